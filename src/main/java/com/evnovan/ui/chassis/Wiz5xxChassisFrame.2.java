package com.evnovan.ui.chassis;

import com.jalvetec.ui.text.wsTextField;
import com.jalvetec.util.Queue;
import com.evnovan.WizViewLoader;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.Thermometer;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import com.evnovan.ui.meter.Voltmeter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicScrollBarUI;
import javax.swing.table.JTableHeader;

public class Wiz5xxChassisFrame extends JFrame implements com.jalvetec.net.snmp.DataModel, TemperatureThresholdUpdateable,
        VoltageThresholdUpdateable {
    javax.swing.Timer sampleTimer;

    JTabbedPane tabbedPanel = new JTabbedPane();
    JPanel generalPanel = new JPanel();
    JPanel vlan8021qPanel = new JPanel();
    JPanel vlan8021qAdvancedcPanel = new JPanel();
    JPanel configPanel = new JPanel();
    JPanel vlanWiz2xxPanel = new JPanel();
    JPanel systemPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder1;
    JPanel modulePanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder2;
    JPanel temperature = new JPanel();
    JPanel voltagePanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder3;
    JPanel parametersPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder5;
    JLabel descriptionLabel = new JLabel();
    JTextField description = new JTextField();
    JLabel nameLabel = new JLabel();
    JTextField name = new JTextField();
    JLabel locationLabel = new JLabel();
    JTextField location = new JTextField();
    JLabel contactLabel = new JLabel();
    JTextField contact = new JTextField();
    JButton changeNameButton = new JButton();
    JButton changeLocationButton = new JButton();
    JButton changeContactButton = new JButton();
    JLabel serialNumberLabel = new JLabel();
    JLabel macAddressLabel = new JLabel();
    JLabel fwVersionLabel = new JLabel();
    JLabel hwRevisionLabel = new JLabel();
    JLabel manufacturingDateLabel = new JLabel();
    JLabel poeTypeLabel = new JLabel();
    javax.swing.border.TitledBorder titledBorder4;
    JPanel secureNmsPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder6;
    JLabel secureNmsLabel = new JLabel();
    JTextField secureNms = new JTextField();
    JButton changeSecureNmsButton = new JButton();
    JPanel outOfBandPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder10;
    JLabel outOfBandLinkLabel = new JLabel();
    JTextField outOfBandLink = new JTextField();
    JLabel outOfBandAccessLabel = new JLabel();
    JTextField outOfBandAccess = new JTextField();
    JButton changeOutOfBandAccessButton = new JButton();
    JPanel mngtPortVlanPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder7;
    JTextField mngtPort = new JTextField();
    JButton mngtPortChangeButton = new JButton();
    JLabel mngtDefVlanIdLabel = new JLabel();
    JLabel mngtPort_en_802_1q_Label = new JLabel();
    JCheckBox mngtPort_802_1q_Enable = new JCheckBox();
    JPanel outOfBandPortVlanPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder11;
    JLabel mngtTagRemoveLabel = new JLabel();
    JCheckBox mngtPortRemove = new JCheckBox();
    JPanel embeddedLicensePanel = new JPanel();
    JLabel licenseFeaturesLabel = new JLabel();
    JTextField licenseFeatures = new JTextField();
    JButton changeLicenseFeaturesButton = new JButton();
    JLabel licenseKeyLabel = new JLabel();
    JTextField licenseKey = new JTextField();
    JButton changeLicenseKeyButton = new JButton();

    JPanel mngtVlanTablePanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder8;
    JTable mngtVlan_8021q_Table = new JTable();
    com.jalvetec.ui.table.SortableTableModel mngtVlan_8021q_TableDM;
    JScrollPane mngtVlan_8021q_ScrollPanel = new JScrollPane();
    JButton addMngt_802_1q_Button = new JButton();
    JButton deleteMngt_802_1q_Button = new JButton();
    JButton closeButton = new JButton();
    JButton applyButton = new JButton();
    JButton resetButton = new JButton();
    JButton defaultButton = new JButton();
    JTextField serialNumber = new JTextField();
    JTextField macAddress = new JTextField();
    JTextField fwVersion = new JTextField();
    JTextField hwRevision = new JTextField();
    JTextField manufacturingDate = new JTextField();
    JTextField poeType = new JTextField();
    Thermometer thermometer;
    Voltmeter voltmeter;
    JLabel voltageReading = new JLabel();
    JLabel poeVoltageLabel = new JLabel();
    JTextField poeVoltage = new JTextField();
    JLabel agingLabel = new JLabel();
    JTextField aging = new JTextField();
    JButton changeAgingButton = new JButton();
    JLabel learningLabel = new JLabel();
    JTextField learning = new JTextField();
    JButton changeLearningButton = new JButton();
    JPanel deviceParametersPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder9;
    JLabel ponlLabel = new JLabel();
    JTextField ponl = new JTextField();
    JButton changePonlButton = new JButton();
    JPanel radiusPanel = new JPanel();
    javax.swing.border.TitledBorder titledBorder13;
    JLabel serverIpLabel = new JLabel();
    JTextField serverIp = new JTextField();
    JLabel sharedSecretLabel = new JLabel();

    int userLevel;

    public Wiz5xxChassisFrame(int userLevel, com.jalvetec.net.snmp.DataServer dataServer, String ipAddress[], String getCommunity[],
            String setCommunity[], int type, int version, int build,
            long complianceMask, boolean isDemo) {
        super();

        final char[] emptyString = new char[64];
        for (int i = 0; i < 64; i++) {
            emptyString[i] = '\u0000';
        }
        vlan_802_1q_Table_oldChkpnt = new String(emptyString);

        this.dataServer = dataServer;
        this.ipAddress = ipAddress;
        this.getCommunity = getCommunity;
        this.setCommunity = setCommunity;

        this.userLevel = userLevel;

        chassisType = type;
        compliance = complianceMask;
        this.isDemo = isDemo;

        agentVersion = version;
        agentBuild = build;

        getContentPane().setLayout(null);
        setResizable(false);

        Insets insets = WizViewLoader.FRAME_INSETS;

        setSize(new Dimension(568 + insets.left + insets.right, 660 + insets.top + insets.bottom));
        setTitle(new StringBuffer().append("System Configuration [").append(ipAddress[0]).append("]").toString());
        try {
            setIconImage(WizViewLoader.ICON_IMAGE);
        } catch (Exception excp) {
        }
        java.awt.Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();

        setLocation((scrnSize.width - getSize().width) / 2, (scrnSize.height - getSize().height) / 2);

        timerEvent = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evnt) {
                if (evnt.getSource() == sampleTimer) {
                    sampleTimer_onEvent();
                }
            }
        };

        SymFocus focusListener = new SymFocus();
        SymKey keyListener = new SymKey();
        SymMouse mouseListener = new SymMouse();

        addWindowListener(new SymWindow());

        if (this.userLevel >= 2) {
            thermometer = new Thermometer(this);
            voltmeter = new Voltmeter(this);
        } else {
            thermometer = new Thermometer(null);
            voltmeter = new Voltmeter(null);
        }

        titledBorder1 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Temperature");
        titledBorder2 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Module");
        titledBorder3 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Voltage");
        titledBorder4 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "System");
        titledBorder5 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Switching Parameters");
        titledBorder6 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "In Band NMS Path");
        titledBorder7 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Management Default VID");
        titledBorder8 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Management VLAN List");
        titledBorder9 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Device Parameters");
        titledBorder10 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Out of Band Port & Path");
        titledBorder11 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Out of Band Port");
        titledBorder12 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Transparent VID");
        titledBorder13 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Radius");

        titledBorder1.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder2.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder3.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder4.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder5.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder6.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder7.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder8.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder9.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder10.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder11.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder12.setTitleFont(new java.awt.Font("Dialog", 0, 12));
        titledBorder13.setTitleFont(new java.awt.Font("Dialog", 0, 12));

        titledBorder1.setTitleColor(Color.black);
        titledBorder2.setTitleColor(Color.black);
        titledBorder3.setTitleColor(Color.black);
        titledBorder4.setTitleColor(Color.black);
        titledBorder5.setTitleColor(Color.black);
        titledBorder6.setTitleColor(Color.black);
        titledBorder7.setTitleColor(Color.black);
        titledBorder8.setTitleColor(Color.black);
        titledBorder9.setTitleColor(Color.black);
        titledBorder10.setTitleColor(Color.black);
        titledBorder11.setTitleColor(Color.black);
        titledBorder12.setTitleColor(Color.black);
        titledBorder13.setTitleColor(Color.black);

        tabbedPanel.setTabPlacement(javax.swing.SwingConstants.BOTTOM);
        tabbedPanel.setBounds(new Rectangle(15, 14, 537, 601));
        tabbedPanel.setFont(new java.awt.Font("Dialog", 0, 12));
        tabbedPanel.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

        // GENERAL
        generalPanel.setLayout(null);

        // 802.1Q PORT CONFIGURATION
        vlan8021qPanel.setLayout(null);
        vlan8021qAdvancedcPanel.setLayout(null);

        // CONFIGURATION
        configPanel.setLayout(null);

        // VLAN Configuration (Wiz2xx)
        vlanWiz2xxPanel.setLayout(null);

        // System Panel
        systemPanel.setBorder(titledBorder4);
        systemPanel.setBounds(new Rectangle(14, 7, 344, 158));
        systemPanel.setLayout(null);

        // Module Inventory Panel
        modulePanel.setBorder(titledBorder2);
        modulePanel.setBounds(new Rectangle(14, 170, 344, 225));
        modulePanel.setLayout(null);

        // Temperature Meter Panel
        temperature.setBorder(titledBorder1);
        temperature.setBounds(new Rectangle(366, 7, 155, 216));
        temperature.setLayout(null);

        // Voltage Meter Panel
        voltagePanel.setBorder(titledBorder3);
        voltagePanel.setBounds(new Rectangle(366, 224, 155, 171));
        voltagePanel.setLayout(null);

        // In Band NMS Path Panel
        secureNmsPanel.setBorder(titledBorder6);
        secureNmsPanel.setBounds(new Rectangle(14, 400, 344, 65));
        secureNmsPanel.setLayout(null);

        // Out of Band Port & Path Panel
        outOfBandPanel.setBorder(titledBorder10);
        outOfBandPanel.setBounds(new Rectangle(14, 470, 344, 97));
        outOfBandPanel.setLayout(null);

        // Management Port Default VID Panel
        mngtPortVlanPanel.setBorder(titledBorder7);
        mngtPortVlanPanel.setBounds(new Rectangle(14, 7, 218, 60));
        mngtPortVlanPanel.setLayout(null);

        // Management VLAN List Panel
        mngtVlanTablePanel.setBorder(titledBorder8);
        mngtVlanTablePanel.setBounds(new Rectangle(14, 75, 218, 230));
        mngtVlanTablePanel.setLayout(null);

        // Out of Band Port Panel
        outOfBandPortVlanPanel.setBorder(titledBorder11);
        outOfBandPortVlanPanel.setBounds(new Rectangle(14, 497, 218, 70));
        outOfBandPortVlanPanel.setLayout(null);

        // System Description
        descriptionLabel.setText("Description");
        descriptionLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        descriptionLabel.setForeground(Color.black);
        descriptionLabel.setBounds(new Rectangle(16, 22, 70, 25));

        description.setEditable(false);
        description.setFont(new java.awt.Font("Dialog", 0, 12));
        description.setText("");
        description.setBounds(new Rectangle(88, 22, 236, 25));

        // System Name
        nameLabel.setBounds(new Rectangle(16, 54, 70, 25));
        nameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        nameLabel.setForeground(Color.black);
        nameLabel.setText("Name");

        name.setBounds(new Rectangle(88, 54, 204, 25));
        name.setFont(new java.awt.Font("Dialog", 0, 12));
        name.setText("");
        name.setEditable(false);

        changeNameButton.setBounds(new Rectangle(299, 54, 25, 25));
        changeNameButton.setToolTipText("Change");
        changeNameButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeNameButton.setText("jButton5");
        changeNameButton.addActionListener(new Wiz5xxChassisFrame_changeNameButton_actionAdapter(this));

        // System Location
        locationLabel.setBounds(new Rectangle(16, 86, 70, 25));
        locationLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        locationLabel.setForeground(Color.black);
        locationLabel.setText("Location");

        location.setBounds(new Rectangle(88, 86, 204, 25));
        location.setText("");
        location.setFont(new java.awt.Font("Dialog", 0, 12));
        location.setEditable(false);

        changeLocationButton.setText("jButton5");
        changeLocationButton.addActionListener(new Wiz5xxChassisFrame_changeLocationButton_actionAdapter(this));
        changeLocationButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeLocationButton.setToolTipText("Change");
        changeLocationButton.setBounds(new Rectangle(299, 86, 25, 25));

        // System Contact
        contactLabel.setBounds(new Rectangle(16, 118, 70, 25));
        contactLabel.setText("Contact");
        contactLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        contactLabel.setForeground(Color.black);

        contact.setBounds(new Rectangle(88, 118, 204, 25));
        contact.setText("");
        contact.setFont(new java.awt.Font("Dialog", 0, 12));
        contact.setEditable(false);

        changeContactButton.setText("jButton5");
        changeContactButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeContactButton.addActionListener(new Wiz5xxChassisFrame_changeContactButton_actionAdapter(this));
        changeContactButton.setToolTipText("Change");
        changeContactButton.setBounds(new Rectangle(299, 118, 25, 25));

        // System Serial Number
        serialNumberLabel.setBounds(new Rectangle(16, 22, 70, 25));
        serialNumberLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        serialNumberLabel.setForeground(Color.black);
        serialNumberLabel.setText("Serial No.");

        serialNumber.setBounds(new Rectangle(90, 22, 236, 25));
        serialNumber.setText("");
        serialNumber.setFont(new java.awt.Font("Dialog", 0, 12));
        serialNumber.setEditable(false);

        // System MAC Address
        macAddressLabel.setBounds(new Rectangle(16, 54, 70, 25));
        macAddressLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        macAddressLabel.setForeground(Color.black);
        macAddressLabel.setText("MAC Addr.");

        macAddress.setBounds(new Rectangle(90, 54, 236, 25));
        macAddress.setFont(new java.awt.Font("Dialog", 0, 12));
        macAddress.setText("");
        macAddress.setEditable(false);

        // System Firmware Version
        fwVersionLabel.setBounds(new Rectangle(16, 86, 70, 25));
        fwVersionLabel.setText("FW Ver.");
        fwVersionLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        fwVersionLabel.setForeground(Color.black);

        fwVersion.setBounds(new Rectangle(90, 86, 236, 25));
        fwVersion.setFont(new java.awt.Font("Dialog", 0, 12));
        fwVersion.setText("");
        fwVersion.setEditable(false);

        // System Hardware Version
        hwRevisionLabel.setBounds(new Rectangle(16, 118, 70, 25));
        hwRevisionLabel.setText("HW Rev.");
        hwRevisionLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        hwRevisionLabel.setForeground(Color.black);

        hwRevision.setBounds(new Rectangle(90, 118, 236, 25));
        hwRevision.setFont(new java.awt.Font("Dialog", 0, 12));
        hwRevision.setText("");
        hwRevision.setEditable(false);

        // System Manufacturing Date
        manufacturingDateLabel.setBounds(new Rectangle(16, 150, 70, 25));
        manufacturingDateLabel.setText("Manuf. Date");
        manufacturingDateLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        manufacturingDateLabel.setForeground(Color.black);

        manufacturingDate.setBounds(new Rectangle(90, 150, 236, 25));
        manufacturingDate.setFont(new java.awt.Font("Dialog", 0, 12));
        manufacturingDate.setText("");
        manufacturingDate.setEditable(false);

        // System PoE
        poeTypeLabel.setBounds(new Rectangle(16, 182, 70, 25));
        poeTypeLabel.setText("PoE Type");
        poeTypeLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        poeTypeLabel.setForeground(Color.black);

        poeType.setBounds(new Rectangle(90, 182, 236, 25));
        poeType.setFont(new java.awt.Font("Dialog", 0, 12));
        poeType.setText("Not available");
        poeType.setEditable(false);

        // Switching Parameters Panel
        parametersPanel.setBorder(titledBorder5);
        parametersPanel.setBounds(new Rectangle(14, 7, 250, 98));
        parametersPanel.setLayout(null);

        // Device Parameters
        deviceParametersPanel.setBorder(titledBorder9);
        deviceParametersPanel.setBounds(new Rectangle(271, 7, 250, 98));
        deviceParametersPanel.setLayout(null);

        learningLabel.setBounds(new Rectangle(16, 22, 70, 25));
        learningLabel.setText("Learning");
        learningLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        learningLabel.setForeground(Color.black);

        learning.setBounds(new Rectangle(90, 22, 110, 25));
        learning.setFont(new java.awt.Font("Dialog", 0, 12));
        learning.setEditable(false);

        changeLearningButton.setBounds(new Rectangle(205, 22, 25, 25));
        changeLearningButton.setForeground(Color.black);
        changeLearningButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeLearningButton.setText("jButton1");
        changeLearningButton.addActionListener(new Wiz5xxChassisFrame_changeLearningButton_actionAdapter(this));
        changeLearningButton.setEnabled(false);

        agingLabel.setBounds(new Rectangle(16, 54, 70, 25));
        agingLabel.setText("Aging");
        agingLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        agingLabel.setForeground(Color.black);

        aging.setBounds(new Rectangle(90, 54, 110, 25));
        aging.setFont(new java.awt.Font("Dialog", 0, 12));
        aging.setEditable(false);

        changeAgingButton.setBounds(new Rectangle(205, 54, 25, 25));
        changeAgingButton.setForeground(Color.black);
        changeAgingButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeAgingButton.setText("jButton1");
        changeAgingButton.addActionListener(new Wiz5xxChassisFrame_changeAgingButton_actionAdapter(this));
        changeAgingButton.setEnabled(false);

        parametersPanel.add(agingLabel);
        parametersPanel.add(aging);
        parametersPanel.add(changeAgingButton);

        parametersPanel.add(learningLabel);
        parametersPanel.add(learning);
        parametersPanel.add(changeLearningButton);

        ponlLabel.setBounds(new Rectangle(16, 22, 70, 25));
        ponlLabel.setText("PONL");
        ponlLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        ponlLabel.setForeground(Color.black);

        ponl.setBounds(new Rectangle(90, 22, 110, 25));
        ponl.setFont(new java.awt.Font("Dialog", 0, 12));
        ponl.setEditable(false);

        changePonlButton.setBounds(new Rectangle(205, 22, 25, 25));
        changePonlButton.setForeground(Color.black);
        changePonlButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changePonlButton.setText("jButton1");
        changePonlButton.addActionListener(new Wiz5xxChassisFrame_changePonlButton_actionAdapter(this));
        changePonlButton.setEnabled(false);

        deviceParametersPanel.add(ponlLabel);
        deviceParametersPanel.add(ponl);
        deviceParametersPanel.add(changePonlButton);

        //RADIUS
        radiusPanel.setBorder(titledBorder13);
        radiusPanel.setBounds(new Rectangle(14, 110, 250, 130));
        radiusPanel.setLayout(null);

        serverIpLabel.setBounds(new Rectangle(16, 22, 90, 25));
        serverIpLabel.setText("Server IP");
        serverIpLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        serverIpLabel.setForeground(Color.black);

        serverIp.setBounds(new Rectangle(110, 22, 120, 25));
        serverIp.setFont(new java.awt.Font("Dialog", 0, 12));
        serverIp.setEditable(false);

        sharedSecretLabel.setBounds(new Rectangle(16, 54, 90, 25));
        sharedSecretLabel.setText("Shared Secret");
        sharedSecretLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        sharedSecretLabel.setForeground(Color.black);

        sharedSecret.setBounds(new Rectangle(110, 54, 120, 25));
        sharedSecret.setFont(new java.awt.Font("Dialog", 0, 12));
        sharedSecret.setEditable(false);

        enableRadiusLabel.setBounds(new Rectangle(16, 86, 90, 25));
        enableRadiusLabel.setText("Authentication");
        enableRadiusLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        enableRadiusLabel.setForeground(Color.black);

        enableRadius.setBounds(new Rectangle(110, 86, 120, 25));
        enableRadius.setFont(new java.awt.Font("Dialog", 0, 12));
        enableRadius.setEditable(false);

        radiusPanel.add(serverIpLabel);
        radiusPanel.add(serverIp);
        radiusPanel.add(sharedSecretLabel);
        radiusPanel.add(sharedSecret);
        radiusPanel.add(enableRadiusLabel);
        radiusPanel.add(enableRadius);

        // Secure NMS Path (In Band)
        secureNmsLabel.setBounds(new Rectangle(16, 22, 70, 25));
        secureNmsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        secureNmsLabel.setForeground(Color.black);
        secureNmsLabel.setText("Access");

        secureNms.setBounds(new Rectangle(88, 22, 204, 25));
        secureNms.setText("");
        secureNms.setFont(new java.awt.Font("Dialog", 0, 12));
        secureNms.setEditable(false);

        changeSecureNmsButton.setText("jButton5");
        changeSecureNmsButton.addActionListener(new Wiz5xxChassisFrame_changeSecureNmsButton_actionAdapter(this));
        changeSecureNmsButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeSecureNmsButton.setToolTipText("Change");
        changeSecureNmsButton.setBounds(new Rectangle(299, 22, 25, 25));

        secureNmsPanel.add(secureNmsLabel);
        secureNmsPanel.add(secureNms);
        secureNmsPanel.add(changeSecureNmsButton);

        // Out Of Band Interface
        outOfBandLinkLabel.setBounds(new Rectangle(16, 22, 72, 25));
        outOfBandLinkLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        outOfBandLinkLabel.setForeground(Color.black);
        outOfBandLinkLabel.setText("Link Status");

        outOfBandLink.setBounds(new Rectangle(88, 22, 204, 25));
        outOfBandLink.setText("");
        outOfBandLink.setFont(new java.awt.Font("Dialog", 0, 12));
        outOfBandLink.setEditable(false);

        outOfBandAccessLabel.setBounds(new Rectangle(16, 54, 70, 25));
        outOfBandAccessLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        outOfBandAccessLabel.setForeground(Color.black);
        outOfBandAccessLabel.setText("Access");

        outOfBandAccess.setBounds(new Rectangle(88, 54, 204, 25));
        outOfBandAccess.setText("");
        outOfBandAccess.setFont(new java.awt.Font("Dialog", 0, 12));
        outOfBandAccess.setEditable(false);

        changeOutOfBandAccessButton.setText("jButton5");
        changeOutOfBandAccessButton.addActionListener(new Wiz5xxChassisFrame_changeOutOfBandAccessButton_actionAdapter(this));
        changeOutOfBandAccessButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeOutOfBandAccessButton.setToolTipText("Change");
        changeOutOfBandAccessButton.setBounds(new Rectangle(299, 54, 25, 25));

        outOfBandPanel.add(outOfBandLinkLabel);
        outOfBandPanel.add(outOfBandLink);

        outOfBandPanel.add(outOfBandAccessLabel);
        outOfBandPanel.add(outOfBandAccess);

        outOfBandPanel.add(changeOutOfBandAccessButton);

        // Close Button
        closeButton.setBounds(new Rectangle(472, 620, 80, 25));
        closeButton.setFont(new java.awt.Font("Dialog", 0, 12));
        closeButton.setText("Close");
        closeButton.addActionListener(new Wiz5xxChassisFrame_closeButton_actionAdapter(this));

        // Apply Button
        applyButton.setBounds(new Rectangle(377, 620, 80, 25));
        applyButton.setFont(new java.awt.Font("Dialog", 0, 12));
        applyButton.setText("Apply");
        applyButton.addActionListener(new Wiz5xxChassisFrame_applyButton_actionAdapter(this));
        applyButton.setEnabled(false);

        // Reset Button
        resetButton.setText("Reset");
        resetButton.addActionListener(new Wiz5xxChassisFrame_resetButton_actionAdapter(this, 2, "You are about to reset the device. Are you sure?"));
        resetButton.setFont(new java.awt.Font("Dialog", 0, 12));
        resetButton.setBounds(new Rectangle(439, 510, 80, 25));

        // Default Button
        defaultButton.setText("Default");
        defaultButton.setToolTipText("Reset to factory defaults");
        defaultButton.addActionListener(new Wiz5xxChassisFrame_resetButton_actionAdapter(this, 3, "You are about to reset settings to factory. Are you sure?"));
        defaultButton.setFont(new java.awt.Font("Dialog", 0, 12));
        defaultButton.setBounds(new Rectangle(439, 540, 80, 25));

        // Voltmeter
        voltmeter.setBounds(new Rectangle(15, 20, 127, 78));

        voltageReading.setBounds(new Rectangle(15, 97, 127, 20));
        voltageReading.setOpaque(true);
        voltageReading.setFont(new java.awt.Font("Dialog", 1, 12));
        voltageReading.setBackground(Color.lightGray);
        voltageReading.setBorder(new javax.swing.border.LineBorder(Color.gray));
        voltageReading.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        voltageReading.setForeground(Color.black);
        voltageReading.setDoubleBuffered(true);
        voltagePanel.add(voltageReading);

        poeVoltageLabel.setText("PoE Out.");
        poeVoltageLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        poeVoltageLabel.setForeground(Color.black);
        poeVoltageLabel.setBounds(new Rectangle(14, 131, 60, 25));
        voltagePanel.add(poeVoltageLabel);

        poeVoltage.setEditable(false);
        poeVoltage.setFont(new java.awt.Font("Dialog", 0, 12));
        poeVoltage.setText("");
        poeVoltage.setBounds(new Rectangle(81, 131, 60, 25));
        voltagePanel.add(poeVoltage);

        // 802.1Q VLAN Port Configuration
        for (int i = 0; i < 4; i++) {
            portLabel[i] = new JLabel(new StringBuffer().append("Port ").append(String.valueOf(i + 1)).toString());
            portLabel[i].setBounds(new Rectangle(23, 63 + i * 36, 70, 25));
            portLabel[i].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[i].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[i]);

            port[i] = new wsTextField(4, 2);
            port[i].setBounds(new Rectangle(85, 63 + i * 36, 70, 25));
            port[i].setEditable(true);
            vlan8021qPanel.add(port[i]);
            port[i].addKeyListener(keyListener);
            port[i].addFocusListener(focusListener);

            portIngressRemove[i] = new JCheckBox();
            portIngressRemove[i].setBounds(new Rectangle(186, 63 + i * 36, 25, 25));
            portIngressRemove[i].setText("");
            portIngressRemove[i].setToolTipText("");
            vlan8021qPanel.add(portIngressRemove[i]);
            portIngressRemove[i].addActionListener(new Wiz5xxChassisFrame_portIngressRemove_actionAdapter(this, i));

            portEgressRemove[i] = new JCheckBox();
            portEgressRemove[i].setBounds(new Rectangle(256, 63 + i * 36, 25, 25));
            portEgressRemove[i].setText("");
            portEgressRemove[i].setToolTipText("");
            vlan8021qPanel.add(portEgressRemove[i]);
            portEgressRemove[i].addActionListener(new Wiz5xxChassisFrame_portEgressRemove_actionAdapter(this, i));

            portEgressInsert[i] = new JCheckBox();
            portEgressInsert[i].setToolTipText("");
            portEgressInsert[i].setText("");
            portEgressInsert[i].setBounds(new Rectangle(326, 63 + i * 36, 25, 25));
            vlan8021qPanel.add(portEgressInsert[i]);
            portEgressInsert[i].addActionListener(new Wiz5xxChassisFrame_portEgressInsert_actionAdapter(this, i));

            portEgressDoubleTag[i] = new JCheckBox();
            portEgressDoubleTag[i].setBounds(new Rectangle(396, 63 + i * 36, 25, 25));
            portEgressDoubleTag[i].setText("");
            portEgressDoubleTag[i].setToolTipText("");
            vlan8021qPanel.add(portEgressDoubleTag[i]);
            portEgressDoubleTag[i].addActionListener(new Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter(this, i));

            port_802_1q_Enable[i] = new JCheckBox();
            port_802_1q_Enable[i].setBounds(new Rectangle(466, 63 + i * 36, 25, 25));
            port_802_1q_Enable[i].setText("");
            port_802_1q_Enable[i].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[i]);
            port_802_1q_Enable[i].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, i));
        }

        if (chassisType == 6 || chassisType == 10 || chassisType == 11) {
            portLabel[4] = new JLabel("Daisy");
            portLabel[4].setBounds(new Rectangle(23, 225, 70, 25));
            portLabel[4].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[4].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[4]);

            portLabel[5] = new JLabel("Uplink");
            portLabel[5].setBounds(new Rectangle(23, 261, 70, 25));
            portLabel[5].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[5].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[5]);

            portLabel[6] = new JLabel("MNGT");
            portLabel[6].setBounds(new Rectangle(23, 323, 70, 25));
            portLabel[6].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[6].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[6]);

            port[4] = new wsTextField(4, 2);
            port[4].setEditable(true);
            port[4].setBounds(new Rectangle(85, 225, 70, 25));
            vlan8021qPanel.add(port[4]);
            port[4].addKeyListener(keyListener);
            port[4].addFocusListener(focusListener);

            port[5] = new wsTextField(4, 2);
            port[5].setEditable(true);
            port[5].setBounds(new Rectangle(85, 261, 70, 25));
            vlan8021qPanel.add(port[5]);
            port[5].addKeyListener(keyListener);
            port[5].addFocusListener(focusListener);

            port[6] = new wsTextField(4, 2);
            port[6].setEditable(true);
            port[6].setBounds(new Rectangle(85, 323, 70, 25));
            vlan8021qPanel.add(port[6]);
            port[6].addKeyListener(keyListener);
            port[6].addFocusListener(focusListener);

            portIngressRemove[4] = new JCheckBox();
            portIngressRemove[4].setBounds(new Rectangle(186, 225, 25, 25));
            portIngressRemove[4].setText("");
            portIngressRemove[4].setToolTipText("");
            vlan8021qPanel.add(portIngressRemove[4]);
            portIngressRemove[4].addActionListener(new Wiz5xxChassisFrame_portIngressRemove_actionAdapter(this, 4));

            portIngressRemove[5] = new JCheckBox();
            portIngressRemove[5].setBounds(new Rectangle(186, 261, 25, 25));
            portIngressRemove[5].setText("");
            portIngressRemove[5].setToolTipText("");
            vlan8021qPanel.add(portIngressRemove[5]);
            portIngressRemove[5].addActionListener(new Wiz5xxChassisFrame_portIngressRemove_actionAdapter(this, 5));

            portEgressRemove[4] = new JCheckBox();
            portEgressRemove[4].setBounds(new Rectangle(256, 225, 25, 25));
            portEgressRemove[4].setText("");
            portEgressRemove[4].setToolTipText("");
            vlan8021qPanel.add(portEgressRemove[4]);
            portEgressRemove[4].addActionListener(new Wiz5xxChassisFrame_portEgressRemove_actionAdapter(this, 4));

            portEgressRemove[5] = new JCheckBox();
            portEgressRemove[5].setBounds(new Rectangle(256, 261, 25, 25));
            portEgressRemove[5].setText("");
            portEgressRemove[5].setToolTipText("");
            vlan8021qPanel.add(portEgressRemove[5]);
            portEgressRemove[5].addActionListener(new Wiz5xxChassisFrame_portEgressRemove_actionAdapter(this, 5));

            portEgressInsert[4] = new JCheckBox();
            portEgressInsert[4].setToolTipText("");
            portEgressInsert[4].setText("");
            portEgressInsert[4].setBounds(new Rectangle(326, 225, 25, 25));
            vlan8021qPanel.add(portEgressInsert[4]);
            portEgressInsert[4].addActionListener(new Wiz5xxChassisFrame_portEgressInsert_actionAdapter(this, 4));

            portEgressInsert[5] = new JCheckBox();
            portEgressInsert[5].setToolTipText("");
            portEgressInsert[5].setText("");
            portEgressInsert[5].setBounds(new Rectangle(326, 261, 25, 25));
            vlan8021qPanel.add(portEgressInsert[5]);
            portEgressInsert[5].addActionListener(new Wiz5xxChassisFrame_portEgressInsert_actionAdapter(this, 5));

            portEgressDoubleTag[4] = new JCheckBox();
            portEgressDoubleTag[4].setBounds(new Rectangle(396, 225, 25, 25));
            portEgressDoubleTag[4].setText("");
            portEgressDoubleTag[4].setToolTipText("");
            vlan8021qPanel.add(portEgressDoubleTag[4]);
            portEgressDoubleTag[4].addActionListener(new Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter(this, 4));

            portEgressDoubleTag[5] = new JCheckBox();
            portEgressDoubleTag[5].setBounds(new Rectangle(396, 261, 25, 25));
            portEgressDoubleTag[5].setText("");
            portEgressDoubleTag[5].setToolTipText("");
            vlan8021qPanel.add(portEgressDoubleTag[5]);
            portEgressDoubleTag[5].addActionListener(new Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter(this, 5));

            port_802_1q_Enable[4] = new JCheckBox();
            port_802_1q_Enable[4].setBounds(new Rectangle(466, 225, 25, 25));
            port_802_1q_Enable[4].setText("");
            port_802_1q_Enable[4].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[4]);
            port_802_1q_Enable[4].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 4));

            port_802_1q_Enable[5] = new JCheckBox();
            port_802_1q_Enable[5].setBounds(new Rectangle(466, 261, 25, 25));
            port_802_1q_Enable[5].setText("");
            port_802_1q_Enable[5].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[5]);
            port_802_1q_Enable[5].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 5));

            port_802_1q_Enable[6] = new JCheckBox();
            port_802_1q_Enable[6].setBounds(new Rectangle(466, 323, 25, 25));
            port_802_1q_Enable[6].setText("");
            port_802_1q_Enable[6].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[6]);
            port_802_1q_Enable[6].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 6));
        } else if (chassisType == 7) {
            portLabel[4] = new JLabel("Uplink");
            portLabel[4].setBounds(new Rectangle(23, 225, 70, 25));
            portLabel[4].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[4].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[4]);

            portLabel[5] = new JLabel("MNGT");
            portLabel[5].setBounds(new Rectangle(23, 261, 70, 25));
            portLabel[5].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[5].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[5]);

            port[4] = new wsTextField(4, 2);
            port[4].setEditable(true);
            port[4].setBounds(new Rectangle(85, 225, 70, 25));
            vlan8021qPanel.add(port[4]);
            port[4].addKeyListener(keyListener);
            port[4].addFocusListener(focusListener);

            port[5] = new wsTextField(4, 2);
            port[5].setEditable(true);
            port[5].setBounds(new Rectangle(85, 261, 70, 25));
            vlan8021qPanel.add(port[5]);
            port[5].addKeyListener(keyListener);
            port[5].addFocusListener(focusListener);

            portIngressRemove[4] = new JCheckBox();
            portIngressRemove[4].setBounds(new Rectangle(186, 225, 25, 25));
            portIngressRemove[4].setText("");
            portIngressRemove[4].setToolTipText("");
            vlan8021qPanel.add(portIngressRemove[4]);
            portIngressRemove[4].addActionListener(new Wiz5xxChassisFrame_portIngressRemove_actionAdapter(this, 4));

            portEgressRemove[4] = new JCheckBox();
            portEgressRemove[4].setBounds(new Rectangle(256, 225, 25, 25));
            portEgressRemove[4].setText("");
            portEgressRemove[4].setToolTipText("");
            vlan8021qPanel.add(portEgressRemove[4]);
            portEgressRemove[4].addActionListener(new Wiz5xxChassisFrame_portEgressRemove_actionAdapter(this, 4));

            portEgressInsert[4] = new JCheckBox();
            portEgressInsert[4].setToolTipText("");
            portEgressInsert[4].setText("");
            portEgressInsert[4].setBounds(new Rectangle(326, 225, 25, 25));
            vlan8021qPanel.add(portEgressInsert[4]);
            portEgressInsert[4].addActionListener(new Wiz5xxChassisFrame_portEgressInsert_actionAdapter(this, 4));

            portEgressDoubleTag[4] = new JCheckBox();
            portEgressDoubleTag[4].setBounds(new Rectangle(396, 225, 25, 25));
            portEgressDoubleTag[4].setText("");
            portEgressDoubleTag[4].setToolTipText("");
            vlan8021qPanel.add(portEgressDoubleTag[4]);
            portEgressDoubleTag[4].addActionListener(new Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter(this, 4));

            port_802_1q_Enable[4] = new JCheckBox();
            port_802_1q_Enable[4].setBounds(new Rectangle(466, 225, 25, 25));
            port_802_1q_Enable[4].setText("");
            port_802_1q_Enable[4].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[4]);
            port_802_1q_Enable[4].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 4));

            port_802_1q_Enable[5] = new JCheckBox();
            port_802_1q_Enable[5].setBounds(new Rectangle(466, 261, 25, 25));
            port_802_1q_Enable[5].setText("");
            port_802_1q_Enable[5].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[5]);
            port_802_1q_Enable[5].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 5));
        } else if (chassisType == 9) {
            portLabel[4] = new JLabel("Uplink 1");
            portLabel[4].setBounds(new Rectangle(23, 225, 70, 25));
            portLabel[4].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[4].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[4]);

            portLabel[5] = new JLabel("Uplink 2");
            portLabel[5].setBounds(new Rectangle(23, 261, 70, 25));
            portLabel[5].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[5].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[5]);

            portLabel[6] = new JLabel("MNGT");
            portLabel[6].setBounds(new Rectangle(23, 323, 70, 25));
            portLabel[6].setFont(new java.awt.Font("Dialog", 0, 12));
            portLabel[6].setForeground(Color.black);
            vlan8021qPanel.add(portLabel[6]);

            port[4] = new wsTextField(4, 2);
            port[4].setEditable(true);
            port[4].setBounds(new Rectangle(85, 225, 70, 25));
            vlan8021qPanel.add(port[4]);
            port[4].addKeyListener(keyListener);
            port[4].addFocusListener(focusListener);

            port[5] = new wsTextField(4, 2);
            port[5].setEditable(true);
            port[5].setBounds(new Rectangle(85, 261, 70, 25));
            vlan8021qPanel.add(port[5]);
            port[5].addKeyListener(keyListener);
            port[5].addFocusListener(focusListener);

            port[6] = new wsTextField(4, 2);
            port[6].setEditable(true);
            port[6].setBounds(new Rectangle(85, 323, 70, 25));
            vlan8021qPanel.add(port[6]);
            port[6].addKeyListener(keyListener);
            port[6].addFocusListener(focusListener);

            portIngressRemove[4] = new JCheckBox();
            portIngressRemove[4].setBounds(new Rectangle(186, 225, 25, 25));
            portIngressRemove[4].setText("");
            portIngressRemove[4].setToolTipText("");
            vlan8021qPanel.add(portIngressRemove[4]);
            portIngressRemove[4].addActionListener(new Wiz5xxChassisFrame_portIngressRemove_actionAdapter(this, 4));

            portIngressRemove[5] = new JCheckBox();
            portIngressRemove[5].setBounds(new Rectangle(186, 261, 25, 25));
            portIngressRemove[5].setText("");
            portIngressRemove[5].setToolTipText("");
            vlan8021qPanel.add(portIngressRemove[5]);
            portIngressRemove[5].addActionListener(new Wiz5xxChassisFrame_portIngressRemove_actionAdapter(this, 5));

            portEgressRemove[4] = new JCheckBox();
            portEgressRemove[4].setBounds(new Rectangle(256, 225, 25, 25));
            portEgressRemove[4].setText("");
            portEgressRemove[4].setToolTipText("");
            vlan8021qPanel.add(portEgressRemove[4]);
            portEgressRemove[4].addActionListener(new Wiz5xxChassisFrame_portEgressRemove_actionAdapter(this, 4));

            portEgressRemove[5] = new JCheckBox();
            portEgressRemove[5].setBounds(new Rectangle(256, 261, 25, 25));
            portEgressRemove[5].setText("");
            portEgressRemove[5].setToolTipText("");
            vlan8021qPanel.add(portEgressRemove[5]);
            portEgressRemove[5].addActionListener(new Wiz5xxChassisFrame_portEgressRemove_actionAdapter(this, 5));

            portEgressInsert[4] = new JCheckBox();
            portEgressInsert[4].setToolTipText("");
            portEgressInsert[4].setText("");
            portEgressInsert[4].setBounds(new Rectangle(326, 225, 25, 25));
            vlan8021qPanel.add(portEgressInsert[4]);
            portEgressInsert[4].addActionListener(new Wiz5xxChassisFrame_portEgressInsert_actionAdapter(this, 4));

            portEgressInsert[5] = new JCheckBox();
            portEgressInsert[5].setToolTipText("");
            portEgressInsert[5].setText("");
            portEgressInsert[5].setBounds(new Rectangle(326, 261, 25, 25));
            vlan8021qPanel.add(portEgressInsert[5]);
            portEgressInsert[5].addActionListener(new Wiz5xxChassisFrame_portEgressInsert_actionAdapter(this, 5));

            portEgressDoubleTag[4] = new JCheckBox();
            portEgressDoubleTag[4].setBounds(new Rectangle(396, 225, 25, 25));
            portEgressDoubleTag[4].setText("");
            portEgressDoubleTag[4].setToolTipText("");
            vlan8021qPanel.add(portEgressDoubleTag[4]);
            portEgressDoubleTag[4].addActionListener(new Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter(this, 4));

            portEgressDoubleTag[5] = new JCheckBox();
            portEgressDoubleTag[5].setBounds(new Rectangle(396, 261, 25, 25));
            portEgressDoubleTag[5].setText("");
            portEgressDoubleTag[5].setToolTipText("");
            vlan8021qPanel.add(portEgressDoubleTag[5]);
            portEgressDoubleTag[5].addActionListener(new Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter(this, 5));

            port_802_1q_Enable[4] = new JCheckBox();
            port_802_1q_Enable[4].setBounds(new Rectangle(466, 225, 25, 25));
            port_802_1q_Enable[4].setText("");
            port_802_1q_Enable[4].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[4]);
            port_802_1q_Enable[4].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 4));

            port_802_1q_Enable[5] = new JCheckBox();
            port_802_1q_Enable[5].setBounds(new Rectangle(466, 261, 25, 25));
            port_802_1q_Enable[5].setText("");
            port_802_1q_Enable[5].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[5]);
            port_802_1q_Enable[5].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 5));

            port_802_1q_Enable[6] = new JCheckBox();
            port_802_1q_Enable[6].setBounds(new Rectangle(466, 323, 25, 25));
            port_802_1q_Enable[6].setText("");
            port_802_1q_Enable[6].setToolTipText("");
            vlan8021qPanel.add(port_802_1q_Enable[6]);
            port_802_1q_Enable[6].addActionListener(new Wiz5xxChassisFrame_port_802_1q_Enable_actionAdapter(this, 6));
        }

        // Default VLAN ID
        defVlanIdLabel.setText("Default VID");
        defVlanIdLabel.setBounds(new Rectangle(84, 11, 98, 25));
        defVlanIdLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        defVlanIdLabel.setForeground(Color.black);
        vlan8021qPanel.add(defVlanIdLabel);

        // Tagged Frames Ingress Remove
        tagIngressRemoveLabel.setBounds(new Rectangle(189, 11, 60, 25));
        tagIngressRemoveLabel.setText("Ing. Tag");
        tagIngressRemoveLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        tagIngressRemoveLabel.setForeground(Color.black);
        tagIngressRemoveLabel.setToolTipText("Ingress Tag Remove");
        vlan8021qPanel.add(tagIngressRemoveLabel);

        JLabel tagIngressRemove = new JLabel();
        tagIngressRemove.setBounds(new Rectangle(189, 25, 60, 25));
        tagIngressRemove.setText("Remove");
        tagIngressRemove.setFont(new java.awt.Font("Dialog", 0, 12));
        tagIngressRemove.setForeground(Color.black);
        tagIngressRemove.setToolTipText("Ingress Tag Remove");
        vlan8021qPanel.add(tagIngressRemove);

        // Tagged Frames Egress Remove
        tagEgressRemoveLabel.setBounds(new Rectangle(259, 11, 60, 25));
        tagEgressRemoveLabel.setText("Egr. Tag");
        tagEgressRemoveLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        tagEgressRemoveLabel.setForeground(Color.black);
        tagEgressRemoveLabel.setToolTipText("Egress Tag Remove");
        vlan8021qPanel.add(tagEgressRemoveLabel);

        JLabel tagEgressRemove = new JLabel();
        tagEgressRemove.setBounds(new Rectangle(259, 25, 60, 25));
        tagEgressRemove.setText("Remove");
        tagEgressRemove.setFont(new java.awt.Font("Dialog", 0, 12));
        tagEgressRemove.setForeground(Color.black);
        tagEgressRemove.setToolTipText("Egress Tag Remove");
        vlan8021qPanel.add(tagEgressRemove);

        // Tagged Frames Egress Insert
        tagEgressInsertLabel.setBounds(new Rectangle(329, 11, 60, 25));
        tagEgressInsertLabel.setText("Egr. Tag");
        tagEgressInsertLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        tagEgressInsertLabel.setForeground(Color.black);
        tagEgressInsertLabel.setToolTipText("Egress Tag Insert");
        vlan8021qPanel.add(tagEgressInsertLabel);

        JLabel tagEgressInsert = new JLabel();
        tagEgressInsert.setBounds(new Rectangle(329, 25, 60, 25));
        tagEgressInsert.setText("Insert");
        tagEgressInsert.setFont(new java.awt.Font("Dialog", 0, 12));
        tagEgressInsert.setForeground(Color.black);
        tagEgressInsert.setToolTipText("Egress Tag Insert");
        vlan8021qPanel.add(tagEgressInsert);

        // Egress Double Tag Support
        egressDoubleTagLabel.setBounds(new Rectangle(399, 11, 60, 25));
        egressDoubleTagLabel.setText("Egr. Dbl.");
        egressDoubleTagLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        egressDoubleTagLabel.setForeground(Color.black);
        egressDoubleTagLabel.setToolTipText("Egress Double Tag Support");
        vlan8021qPanel.add(egressDoubleTagLabel);

        JLabel egressDoubleTag = new JLabel();
        egressDoubleTag.setBounds(new Rectangle(399, 25, 60, 25));
        egressDoubleTag.setText("Tag Sup.");
        egressDoubleTag.setFont(new java.awt.Font("Dialog", 0, 12));
        egressDoubleTag.setForeground(Color.black);
        egressDoubleTag.setToolTipText("Egress Double Tag Support");
        vlan8021qPanel.add(egressDoubleTag);

        // Port 802.1Q Enable
        en_802_1q_Label.setBounds(new Rectangle(469, 11, 60, 25));
        en_802_1q_Label.setText("VLAN");
        en_802_1q_Label.setFont(new java.awt.Font("Dialog", 0, 12));
        en_802_1q_Label.setForeground(Color.black);
        vlan8021qPanel.add(en_802_1q_Label);

        JLabel en_802_1q = new JLabel();
        en_802_1q.setBounds(new Rectangle(469, 25, 60, 25));
        en_802_1q.setText("Filtering");
        en_802_1q.setFont(new java.awt.Font("Dialog", 0, 12));
        en_802_1q.setForeground(Color.black);
        vlan8021qPanel.add(en_802_1q);

        // VLAN Tag Enable
        vlanTagEnable.setToolTipText("");
        vlanTagEnable.setText("802.1Q VLAN filtering enable");
        vlanTagEnable.setBounds(new Rectangle(23, 385, 200, 25));
        vlanTagEnable.setFont(new java.awt.Font("Dialog", 0, 12));
        vlan8021qPanel.add(vlanTagEnable);
        vlanTagEnable.addActionListener(new Wiz5xxChassisFrame_vlanTagEnable_actionAdapter(this));

        // 802.1Q Advanced Panel
        vlan_8021q_ScrollPanel.setBounds(new Rectangle(15, 15, 505, 305));
        vlan_8021q_ScrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        vlan_8021q_ScrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        vlan_8021q_ScrollPanel.setOpaque(true);
        vlan_8021q_ScrollPanel.setUI(new javax.swing.plaf.basic.BasicScrollPaneUI());
        vlan_8021q_ScrollPanel.getHorizontalScrollBar().setUI(new BasicScrollBarUI());
        vlan_8021q_ScrollPanel.getVerticalScrollBar().setUI(new BasicScrollBarUI());
        vlan8021qAdvancedcPanel.add(vlan_8021q_ScrollPanel);

        add_802_1q_Button.setBounds(new Rectangle(15, 340, 80, 25));
        add_802_1q_Button.setFont(new java.awt.Font("Dialog", 0, 12));
        add_802_1q_Button.setText("Add");
        add_802_1q_Button.addActionListener(new Wiz5xxChassisFrame_add_802_1q_Button_actionAdapter(this));
        add_802_1q_Button.setEnabled(false);
        vlan8021qAdvancedcPanel.add(add_802_1q_Button);
        edit_802_1q_Button.setBounds(new Rectangle(115, 340, 80, 25));
        edit_802_1q_Button.setFont(new java.awt.Font("Dialog", 0, 12));
        edit_802_1q_Button.setText("Edit");
        edit_802_1q_Button.addActionListener(new Wiz5xxChassisFrame_edit_802_1q_Button_actionAdapter(this));
        edit_802_1q_Button.setEnabled(false);
        vlan8021qAdvancedcPanel.add(edit_802_1q_Button);
        delete_802_1q_Button.setBounds(new Rectangle(215, 340, 80, 25));
        delete_802_1q_Button.setFont(new java.awt.Font("Dialog", 0, 12));
        delete_802_1q_Button.setText("Delete");
        delete_802_1q_Button.addActionListener(new Wiz5xxChassisFrame_delete_802_1q_Button_actionAdapter(this));
        delete_802_1q_Button.setEnabled(false);
        vlan8021qAdvancedcPanel.add(delete_802_1q_Button);

        vlan_8021q_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        vlan_8021q_Table.setRowHeight(19);
        vlan_8021q_Table.setRowSelectionAllowed(true);
        vlan_8021q_Table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        vlan_8021q_Table.setOpaque(true);
        vlan_8021q_Table.setFont(new java.awt.Font("Dialog", 0, 11));
        vlan_8021q_Table.setBounds(0, 0, 500, 300);
        vlan_8021q_Table.setUI(new javax.swing.plaf.basic.BasicTableUI());
        vlan_8021q_ScrollPanel.getViewport().add(vlan_8021q_Table);
        vlan_8021q_Table.addMouseListener(mouseListener);

        JTableHeader thdr = vlan_8021q_Table.getTableHeader();
        thdr.setFont(new Font("Dialog", Font.PLAIN, 11));
        thdr.setResizingAllowed(false);
        thdr.setUI(new javax.swing.plaf.basic.BasicTableHeaderUI());
        thdr.setReorderingAllowed(false);

        vlan_8021q_TableDM = new com.jalvetec.ui.table.SortableTableModel() {
            // DEFINE EACH COLUMN TYPE
            public Class getColumnClass(int column) {
                switch (column) {
                    case 0:
                        return class$java$lang$Integer != null ? class$java$lang$Integer
                                : (class$java$lang$Integer = class$("java.lang.Integer"));
                    case 1:
                        return class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"));
                    case 2:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 3:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 4:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 5:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 6:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 7:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 8:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    default:
                        return class$java$lang$Object != null ? class$java$lang$Object
                                : (class$java$lang$Object = class$("java.lang.Object"));
                }
            }

            public boolean isCellEditable(int row, int column) {
                return false;
            }

            public void setValueAt(Object value, int row, int column) {
                super.setValueAt(value, row, column);
            }
        };

        //Transparent VID Panel
        transparentVidPanel.setLayout(null);
        transparent_vid_ScrollPanel.setBounds(new Rectangle(15, 25, 495, 43));
        transparent_vid_ScrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        transparent_vid_ScrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        transparent_vid_ScrollPanel.setOpaque(true);
        transparent_vid_ScrollPanel.setUI(new javax.swing.plaf.basic.BasicScrollPaneUI());
        transparent_vid_ScrollPanel.getHorizontalScrollBar().setUI(new BasicScrollBarUI());
        transparent_vid_ScrollPanel.getVerticalScrollBar().setUI(new BasicScrollBarUI());
        transparentVidPanel.add(transparent_vid_ScrollPanel);

        transparent_vid_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        transparent_vid_Table.setRowHeight(19);
        transparent_vid_Table.setRowSelectionAllowed(true);
        transparent_vid_Table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        transparent_vid_Table.setOpaque(true);
        transparent_vid_Table.setUI(new javax.swing.plaf.basic.BasicTableUI());
        transparent_vid_Table.setFont(new java.awt.Font("Dialog", 0, 11));
        transparent_vid_ScrollPanel.getViewport().add(transparent_vid_Table);

        JTableHeader transparent_vid_Hdr = transparent_vid_Table.getTableHeader();
        transparent_vid_Hdr.setFont(new Font("Dialog", Font.PLAIN, 11));
        transparent_vid_Hdr.setUI(new javax.swing.plaf.basic.BasicTableHeaderUI());
        transparent_vid_Hdr.setResizingAllowed(false);
        transparent_vid_Hdr.setReorderingAllowed(false);

        transparent_vid_TableDM = new com.jalvetec.ui.table.SortableTableModel() {
            // DEFINE EACH COLUMN TYPE
            public Class getColumnClass(int column) {
                switch (column) {
                    case 0:
                        return class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"));
                    case 1:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 2:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 3:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 4:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 5:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    case 6:
                        return class$javax$swing$JCheckBox != null ? class$javax$swing$JCheckBox
                                : (class$javax$swing$JCheckBox = class$("javax.swing.JCheckBox"));
                    default:
                        return class$java$lang$Object != null ? class$java$lang$Object
                                : (class$java$lang$Object = class$("java.lang.Object"));
                }
            }

            public boolean isCellEditable(int row, int column) {
                return false;
            }

            public void setValueAt(Object value, int row, int column) {
                super.setValueAt(value, row, column);
            }
        };
        transparent_vid_Table.setModel(transparent_vid_TableDM);

        transparentVidEnableLabel.setBounds(new Rectangle(15, 80, 60, 25));
        transparentVidEnableLabel.setText("Status");
        transparentVidEnableLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        transparentVidEnableLabel.setForeground(Color.black);
        transparentVidPanel.add(transparentVidEnableLabel);

        transparentVidEnable.setBounds(new Rectangle(75, 80, 94, 25));
        transparentVidEnable.setEditable(false);
        transparentVidEnable.setFont(new java.awt.Font("Dialog", 0, 12));
        transparentVidEnable.setForeground(Color.black);
        transparentVidPanel.add(transparentVidEnable);

        edit_transparent_vid_Button.setBounds(new Rectangle(425, 80, 65, 25));
        edit_transparent_vid_Button.setFont(new java.awt.Font("Dialog", 0, 12));
        edit_transparent_vid_Button.setText("Edit");
        edit_transparent_vid_Button.addActionListener(new Wiz5xxChassisFrame_edit_transparent_vid_Button_actionAdapter(this));
        transparentVidPanel.add(edit_transparent_vid_Button);

        // Add tabs to primary panel
        // > General
        modulePanel.add(macAddressLabel, null);
        modulePanel.add(fwVersionLabel, null);
        modulePanel.add(hwRevisionLabel, null);
        modulePanel.add(manufacturingDateLabel, null);
        modulePanel.add(poeTypeLabel, null);
        modulePanel.add(serialNumber, null);
        modulePanel.add(serialNumberLabel, null);
        modulePanel.add(macAddress, null);
        modulePanel.add(fwVersion, null);
        modulePanel.add(hwRevision, null);
        modulePanel.add(manufacturingDate, null);
        modulePanel.add(poeType, null);
        generalPanel.add(resetButton, null);
        generalPanel.add(defaultButton, null);
        tabbedPanel.add(generalPanel, "General");

        // > Management Default VID Panel
        mngtDefVlanIdLabel.setText("Default VID");
        mngtDefVlanIdLabel.setBounds(new Rectangle(16, 22, 70, 25));
        mngtDefVlanIdLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        mngtDefVlanIdLabel.setForeground(Color.black);
        mngtPortVlanPanel.add(mngtDefVlanIdLabel);

        mngtPort.setBounds(new Rectangle(129, 22, 45, 25));
        mngtPort.setEditable(false);
        mngtPortVlanPanel.add(mngtPort);

        mngtPortChangeButton.setText("...");
        mngtPortChangeButton.addActionListener(new Wiz5xxChassisFrame_mngtPortChangeButton_actionAdapter(this));
        mngtPortChangeButton.setFont(new java.awt.Font("Dialog", 0, 12));
        mngtPortChangeButton.setToolTipText("Change");
        mngtPortChangeButton.setBounds(new Rectangle(179, 22, 25, 25));
        mngtPortVlanPanel.add(mngtPortChangeButton);

        // Out of Band 
        mngtTagRemoveLabel.setBounds(new Rectangle(16, 22, 130, 25));
        mngtTagRemoveLabel.setText("Egress Tag Remove");
        mngtTagRemoveLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        mngtTagRemoveLabel.setForeground(Color.black);
        outOfBandPortVlanPanel.add(mngtTagRemoveLabel);

        mngtPortRemove.setToolTipText("");
        mngtPortRemove.setText("");
        mngtPortRemove.setBounds(new Rectangle(157, 22, 25, 25));
        outOfBandPortVlanPanel.add(mngtPortRemove);
        mngtPortRemove.addActionListener(new Wiz5xxChassisFrame_mngtPortRemove_actionAdapter(this));

        // 802.1Q VLAN Configuration Panel
        mngtPort_en_802_1q_Label.setBounds(new Rectangle(16, 315, 160, 25));
        mngtPort_en_802_1q_Label.setText("Enable VLAN Secured NMS");
        mngtPort_en_802_1q_Label.setFont(new java.awt.Font("Dialog", 0, 12));
        mngtPort_en_802_1q_Label.setForeground(Color.black);
        vlanWiz2xxPanel.add(mngtPort_en_802_1q_Label);

        mngtPort_802_1q_Enable.setBounds(new Rectangle(180, 315, 25, 25));
        mngtPort_802_1q_Enable.setText("");
        mngtPort_802_1q_Enable.setToolTipText("");
        vlanWiz2xxPanel.add(mngtPort_802_1q_Enable);
        mngtPort_802_1q_Enable.addActionListener(new Wiz5xxChassisFrame_mngtPort_802_1q_Enable_actionAdapter(this));
        mngtPort_802_1q_Enable.setEnabled(false);

        // [MNGT VLAN LIST]
        mngtVlan_8021q_ScrollPanel.setBounds(new Rectangle(15, 25, 185, 150));
        mngtVlan_8021q_ScrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mngtVlan_8021q_ScrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        mngtVlan_8021q_ScrollPanel.setOpaque(true);
        mngtVlan_8021q_ScrollPanel.setUI(new javax.swing.plaf.basic.BasicScrollPaneUI());
        mngtVlan_8021q_ScrollPanel.getHorizontalScrollBar().setUI(new BasicScrollBarUI());
        mngtVlan_8021q_ScrollPanel.getVerticalScrollBar().setUI(new BasicScrollBarUI());
        mngtVlanTablePanel.add(mngtVlan_8021q_ScrollPanel);

        addMngt_802_1q_Button.setBounds(new Rectangle(15, 190, 80, 25));
        addMngt_802_1q_Button.setFont(new java.awt.Font("Dialog", 0, 12));
        addMngt_802_1q_Button.setText("Add");
        addMngt_802_1q_Button.addActionListener(new Wiz5xxChassisFrame_addMngt_802_1q_Button_actionAdapter(this));
        addMngt_802_1q_Button.setEnabled(false);
        mngtVlanTablePanel.add(addMngt_802_1q_Button);

        deleteMngt_802_1q_Button.setBounds(new Rectangle(110, 190, 80, 25));
        deleteMngt_802_1q_Button.setFont(new java.awt.Font("Dialog", 0, 12));
        deleteMngt_802_1q_Button.setText("Delete");
        deleteMngt_802_1q_Button.addActionListener(new Wiz5xxChassisFrame_deleteMngt_802_1q_Button_actionAdapter(this));
        deleteMngt_802_1q_Button.setEnabled(false);
        mngtVlanTablePanel.add(deleteMngt_802_1q_Button);

        mngtVlan_8021q_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mngtVlan_8021q_Table.setRowHeight(19);
        mngtVlan_8021q_Table.setRowSelectionAllowed(true);
        mngtVlan_8021q_Table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        mngtVlan_8021q_Table.setOpaque(true);
        mngtVlan_8021q_Table.setFont(new java.awt.Font("Dialog", 0, 11));
        mngtVlan_8021q_Table.setUI(new javax.swing.plaf.basic.BasicTableUI());
        mngtVlan_8021q_Table.setBounds(0, 0, 178, 160);
        mngtVlan_8021q_ScrollPanel.getViewport().add(mngtVlan_8021q_Table);
        mngtVlan_8021q_Table.addMouseListener(mouseListener);

        thdr = mngtVlan_8021q_Table.getTableHeader();
        thdr.setFont(new Font("Dialog", Font.PLAIN, 11));
        thdr.setResizingAllowed(false);
        thdr.setUI(new javax.swing.plaf.basic.BasicTableHeaderUI());
        thdr.setReorderingAllowed(false);

        mngtVlan_8021q_TableDM = new com.jalvetec.ui.table.SortableTableModel() {
            // DEFINE EACH COLUMN TYPE
            public Class getColumnClass(int column) {
                switch (column) {
                    case 0:
                        return class$java$lang$Integer != null ? class$java$lang$Integer
                                : (class$java$lang$Integer = class$("java.lang.Integer"));
                    case 1:
                        return class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"));
                    default:
                        return class$java$lang$Object != null ? class$java$lang$Object
                                : (class$java$lang$Object = class$("java.lang.Object"));
                }
            }

            public boolean isCellEditable(int row, int column) {
                return false;
            }

            public void setValueAt(Object value, int row, int column) {
                super.setValueAt(value, row, column);
            }
        };

        if (chassisType == 7 || chassisType == 6 || chassisType == 10
                || chassisType == 11 || chassisType == 9) {
            tabbedPanel.add(vlan8021qPanel, "802.1Q Port Config.");
            tabbedPanel.add(vlan8021qAdvancedcPanel, "802.1Q VLANs");
            vlan_8021q_Table.setModel(vlan_8021q_TableDM);
            build_8021q_Table(null);

            if (agentVersion > 280 || (agentVersion == 280 && agentBuild >= 5)) {
                tabbedPanel.add(transparentVidPanel, "Transparent VID");
                build_transparentVidTable(null);
            }

        }

        // > Configuration Panel
        if (agentVersion >= 220) {
            tabbedPanel.add(configPanel, "Configuration");
            mngtVlan_8021q_Table.setModel(mngtVlan_8021q_TableDM);
            build_mngtVlan_Table(null);
        }
        if (agentVersion < 230) {
            ponl.setText("Not available");
            if (agentBuild < 10) {
                secureNms.setText("Not available");
                changeSecureNmsButton.setEnabled(false);
            } else {
                if (userLevel >= 1) {
                    changeSecureNmsButton.setEnabled(true);
                }
            }
        } else {
            if (userLevel >= 1) {
                changeSecureNmsButton.setEnabled(true);
            } else {
                changeSecureNmsButton.setEnabled(false);
            }
            if (chassisType == 8) {
                tabbedPanel.add(vlanWiz2xxPanel, "VLAN Configuration");
            }
        }

        // Out-of-band port configuration needs agent version 265 or later
        if (agentVersion < 265) {
            outOfBandLink.setText("Not available");
            outOfBandAccess.setText("Not available");
            changeOutOfBandAccessButton.setEnabled(false);
            if ((agentVersion == 227) && (agentBuild >= 10)) {
                if (userLevel >= 2) {
                    tabbedPanel.add(embeddedLicensePanel, "FW Licensing");
                }
            }
        } else {
            if (userLevel >= 2) {
                tabbedPanel.add(embeddedLicensePanel, "FW Licensing");
            }
            if (userLevel >= 1) {
                if (chassisType == 8) {
                    changeOutOfBandAccessButton.setEnabled(true);
                } else {
                    changeOutOfBandAccessButton.setEnabled(false);
                }
            } else {
                changeOutOfBandAccessButton.setEnabled(false);
            }
        }

        systemPanel.add(descriptionLabel, null);
        systemPanel.add(nameLabel, null);
        systemPanel.add(locationLabel, null);
        systemPanel.add(changeNameButton, null);
        systemPanel.add(changeLocationButton, null);
        systemPanel.add(description, null);
        systemPanel.add(contact, null);
        systemPanel.add(changeContactButton, null);
        systemPanel.add(contactLabel, null);
        systemPanel.add(location, null);
        systemPanel.add(name, null);

        generalPanel.add(voltagePanel, null);
        voltagePanel.add(voltmeter);

        generalPanel.add(temperature, null);
        temperature.add(thermometer);

        generalPanel.add(modulePanel, null);
        generalPanel.add(systemPanel, null);
        generalPanel.add(secureNmsPanel, null);
        generalPanel.add(outOfBandPanel, null);

        vlanWiz2xxPanel.add(mngtPortVlanPanel);
        vlanWiz2xxPanel.add(mngtVlanTablePanel);
        vlanWiz2xxPanel.add(outOfBandPortVlanPanel);

        thermometer.setLocation(40, 20);

        configPanel.add(parametersPanel);

        configPanel.add(deviceParametersPanel);
        if (agentVersion >= 289) {
            configPanel.add(radiusPanel);
        }

        licenseFeaturesLabel.setBounds(new Rectangle(16, 22, 70, 25));
        licenseFeaturesLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        licenseFeaturesLabel.setForeground(Color.black);
        licenseFeaturesLabel.setText("Features");

        licenseFeatures.setBounds(new Rectangle(88, 22, 204, 25));
        licenseFeatures.setText("");
        licenseFeatures.setFont(new java.awt.Font("Dialog", 0, 12));
        licenseFeatures.setEditable(false);

        changeLicenseFeaturesButton.setText("jButton5");
        changeLicenseFeaturesButton.addActionListener(new Wiz5xxChassisFrame_changeLicenseFeaturesButton_actionAdapter(this));
        changeLicenseFeaturesButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeLicenseFeaturesButton.setToolTipText("Change");
        changeLicenseFeaturesButton.setBounds(new Rectangle(299, 22, 25, 25));

        licenseKeyLabel.setBounds(new Rectangle(16, 54, 70, 25));
        licenseKeyLabel.setFont(new java.awt.Font("Dialog", 0, 12));
        licenseKeyLabel.setForeground(Color.black);
        licenseKeyLabel.setText("Key");

        licenseKey.setBounds(new Rectangle(88, 54, 204, 25));
        licenseKey.setText("");
        licenseKey.setFont(new java.awt.Font("Dialog", 0, 12));
        licenseKey.setEditable(false);

        changeLicenseKeyButton.setText("jButton5");
        changeLicenseKeyButton.addActionListener(new Wiz5xxChassisFrame_changeLicenseKeyButton_actionAdapter(this));
        changeLicenseKeyButton.setFont(new java.awt.Font("Dialog", 0, 12));
        changeLicenseKeyButton.setToolTipText("Change");
        changeLicenseKeyButton.setBounds(new Rectangle(299, 54, 25, 25));

        embeddedLicensePanel.setLayout(null);
        embeddedLicensePanel.add(licenseFeaturesLabel);
        embeddedLicensePanel.add(licenseFeatures);
        embeddedLicensePanel.add(changeLicenseFeaturesButton);
        embeddedLicensePanel.add(licenseKeyLabel);
        embeddedLicensePanel.add(licenseKey);
        embeddedLicensePanel.add(changeLicenseKeyButton);

        getContentPane().add(closeButton, null);
        getContentPane().add(applyButton, null);
        getContentPane().add(tabbedPanel, null);

        tabbedPanel.setSelectedIndex(0);

        boolean enabled = true;
        if (userLevel < 1) {
            enabled = false;
        }
        changeNameButton.setEnabled(enabled);
        changeLocationButton.setEnabled(enabled);
        changeContactButton.setEnabled(enabled);

        resetButton.setEnabled(enabled);
        defaultButton.setEnabled(enabled);

        add_802_1q_Button.setEnabled(enabled);

        addMngt_802_1q_Button.setEnabled(enabled);
        mngtPortRemove.setEnabled(enabled);
        mngtPortChangeButton.setEnabled(enabled);

        for (int i = 0; i < 7; i++) {
            if (port[i] != null) {
                port[i].setEditable(enabled);
                if (portEgressInsert[i] != null) {
                    portEgressInsert[i].setEnabled(enabled);
                }
                if (portIngressRemove[i] != null) {
                    boolean dis = enabled;
                    if (this.chassisType == 10) {
                        dis = false;
                    }
                    if (this.chassisType == 11) {
                        dis = false;
                    }
                    portIngressRemove[i].setEnabled(dis);
                }

                if (port_802_1q_Enable[i] != null) {
                    port_802_1q_Enable[i].setEnabled(enabled);
                }
            }
        }

        dataServerQueue = new Queue();
        thread = new Wiz5xxChassisFrameThread();
        thread.start();

        if (!isDemo) {
            sampleTimer = new javax.swing.Timer(5000, timerEvent);
            sampleTimer.start();
            sendQueries();
        } else {
            demoData();
        }
    }

}
