package com.evnovan.ui.chassis;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.text.wsTextField;
import com.jalvetec.util.Queue;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.Thermometer;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import com.evnovan.ui.meter.Voltmeter;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import com.evnovan.WizViewLoader;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import javax.swing.BorderFactory;
import javax.swing.plaf.basic.BasicScrollBarUI;
import javax.swing.table.JTableHeader;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.ui.main.EvnovanMain;
import java.awt.event.ActionEvent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import java.awt.event.MouseEvent;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.table.wsCheckBoxTableRenderer;
import java.util.Vector;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import com.jalvetec.ui.text.wsTextComponent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

public class Wiz5xxChassisFrame 
extends JFrame
implements DataModel,
           TemperatureThresholdUpdateable,
           VoltageThresholdUpdateable
{
	
	boolean[] vlanPort_entryChanged = new boolean [7];
	boolean vlanTagEnableChanged = false;
	
	public static final int GENERAL_PARAMS_REQ_ID                    =  1; 
	public static final int VLAN_CHKPNT_REQ_ID                       =  2; 
	public static final int PORT_VLAN_TABLE_REQ_ID                   =  3; 
	public static final int TRANSPARENT_VID_REQ_ID                   =  4; 
	
	public static final int SYS_NAME_CHANGE_REQ_ID                   = 10;
	public static final int SYS_LOCATION_CHANGE_REQ_ID               = 11;
	public static final int SYS_CONTACT_CHANGE_REQ_ID                = 12;
	public static final int RESET_COMMAND_REQ_ID                     = 13;	
	public static final int VLAN_MODE_CHANGE_REQ_ID                  = 20; 
	public static final int VLAN_PORT_CHANGE_REQ_ID                  = 21;
	public static final int VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID  = 22;	
	public static final int TEMPERATURE_THRESHOLD_CHANGE_REQ_ID      = 23;
	public static final int VOLTAGE_HIGH_THRESHOLD_CHANGE_REQ_ID     = 24;
	public static final int VOLTAGE_LOW_THRESHOLD_CHANGE_REQ_ID      = 25;
	
	public static final int SET_AGING_REQ_ID                         = 30;	
	public static final int SET_LEARNING_REQ_ID                      = 31;	
	public static final int SET_NMS_PATH_REQ_ID                      = 32;	
	public static final int SET_PONL_REQ_ID                          = 33;	
	public static final int SET_OUT_OF_BAND_ACCESS_REQ_ID            = 34;
	public static final int FW_LICENSE_KEY_CHANGE_REQ_ID             = 35;	
	public static final int FW_LICENSE_FEATURES_CHANGE_REQ_ID        = 36;
	
	public static final int SET_TRANSPARENT_VID_TAG_AND_MEMBERS      = 40;
	
	public static final int VLAN_802_1Q_ROW_REQ_ID                   = 100; 

	public static final String[] VLAN_802_1Q_TABLE = {
	   ".1.3.6.1.4.1.9349.1.5.5.4.1.1", ".1.3.6.1.4.1.9349.1.5.5.4.1.2", 
	   ".1.3.6.1.4.1.9349.1.5.5.4.1.3" 
    };                                                   
	
	
	// MAIN TAB
	javax.swing.Timer sampleTimer;

	JTabbedPane tabbedPanel = new JTabbedPane();
	JPanel generalPanel      = new JPanel();
	JPanel vlan8021qPanel    = new JPanel();
	JPanel vlan8021qAdvancedcPanel    = new JPanel();
	JPanel configPanel       = new JPanel();
	JPanel vlanWiz2xxPanel   = new JPanel();

	JPanel systemPanel       = new JPanel();
	TitledBorder titledBorder1;
	JPanel modulePanel    = new JPanel();
	TitledBorder titledBorder2;

	JPanel temperature       = new JPanel();
	JPanel voltagePanel      = new JPanel();
	TitledBorder titledBorder3;
    JPanel parametersPanel   = new JPanel();
	TitledBorder titledBorder5;

	JLabel descriptionLabel = new JLabel();
	JTextField description   = new JTextField();
	JLabel nameLabel         = new JLabel();
	JTextField name          = new JTextField();
	JLabel locationLabel     = new JLabel();
	JTextField location      = new JTextField();
	JLabel contactLabel      = new JLabel();
	JTextField contact       = new JTextField();
	JButton changeNameButton    = new JButton();
	JButton changeLocationButton = new JButton();
	JButton changeContactButton  = new JButton();
	JLabel serialNumberLabel = new JLabel();
	JLabel macAddressLabel   = new JLabel();
	JLabel fwVersionLabel    = new JLabel();
	JLabel hwRevisionLabel   = new JLabel();
	JLabel manufacturingDateLabel = new JLabel();
	JLabel poeTypeLabel          = new JLabel();

	TitledBorder titledBorder4;
	JPanel secureNmsPanel        = new JPanel();
	TitledBorder titledBorder6;
	JLabel secureNmsLabel   = new JLabel();
	JTextField secureNms    = new JTextField();
	JButton changeSecureNmsButton = new JButton();

	JPanel outOfBandPanel         = new JPanel();
	TitledBorder titledBorder10;
	JLabel outOfBandLinkLabel   = new JLabel();
    JTextField outOfBandLink    = new JTextField();
	JLabel outOfBandAccessLabel = new JLabel();
    JTextField outOfBandAccess  = new JTextField();
	JButton changeOutOfBandAccessButton = new JButton();

	/***** Vlan Tab Items *****/
	// Management port PVID
	JPanel mngtPortVlanPanel = new JPanel();
	TitledBorder titledBorder7;
    JTextField mngtPort             = new JTextField();
    JButton mngtPortChangeButton    = new JButton();	
	JLabel mngtDefVlanIdLabel       = new JLabel();
	// 802.1q Enabling Section
	JLabel mngtPort_en_802_1q_Label = new JLabel();
    JCheckBox mngtPort_802_1q_Enable = new JCheckBox();
    JPanel outOfBandPortVlanPanel = new JPanel();
	TitledBorder titledBorder11;	
	JLabel mngtTagRemoveLabel = new JLabel();
    JCheckBox mngtPortRemove  = new JCheckBox();
    	
	JPanel embeddedLicensePanel = new JPanel();
	JLabel licenseFeaturesLabel = new JLabel();
	JTextField licenseFeatures  = new JTextField();
	JButton changeLicenseFeaturesButton = new JButton();
	JLabel licenseKeyLabel = new JLabel();
	JTextField licenseKey  = new JTextField();
	JButton changeLicenseKeyButton      = new JButton();

	// MANAGEMENT VLAN TAB
	JPanel mngtVlanTablePanel = new JPanel();
	TitledBorder titledBorder8;
	JTable mngtVlan_8021q_Table = new JTable();
	String []mngtVlan_8021q_headerStr = { "Index", "VID"};
	int mngtVlan_8021q_columnWidth[] = {0, 167};
	SortableTableModel mngtVlan_8021q_TableDM;	
	JScrollPane mngtVlan_8021q_ScrollPanel = new JScrollPane();
	JButton addMngt_802_1q_Button = new JButton();
    JButton deleteMngt_802_1q_Button = new JButton();       
	JButton closeButton = new JButton();
    JButton applyButton = new JButton();
    JButton resetButton = new JButton();
    JButton defaultButton = new JButton();

    JTextField serialNumber = new JTextField();
    JTextField macAddress   = new JTextField();
    JTextField fwVersion    = new JTextField();
    JTextField hwRevision   = new JTextField();
    JTextField manufacturingDate = new JTextField();
    JTextField poeType          = new JTextField();
    Thermometer thermometer;  
    Voltmeter voltmeter;  
    JLabel voltageReading = new JLabel();   
    JLabel poeVoltageLabel          = new JLabel();
    JTextField poeVoltage           = new JTextField();    
	// ETHERNET TAB
	JLabel agingLabel       = new JLabel();
	JTextField aging        = new JTextField();
	JButton changeAgingButton = new JButton();
	JLabel learningLabel    = new JLabel();
	JTextField learning     = new JTextField();
	JButton changeLearningButton = new JButton();

   JPanel deviceParametersPanel = new JPanel();
   TitledBorder titledBorder9;
   JLabel ponlLabel = new JLabel();
   JTextField ponl  = new JTextField();
   JButton changePonlButton = new JButton();

   JPanel radiusPanel = new JPanel();
   TitledBorder titledBorder13;
   JLabel serverIpLabel     = new JLabel();
   JTextField serverIp      = new JTextField();
   JLabel sharedSecretLabel = new JLabel();
   JTextField sharedSecret  = new JTextField();
   JLabel enableRadiusLabel = new JLabel();
   JTextField enableRadius  = new JTextField();   
   
	// VLAN TAB
   JLabel[] portLabel = new JLabel[7];
   wsTextField port[] = new wsTextField[7];      
   JLabel defVlanIdLabel = new JLabel();
   JLabel tagEgressInsertLabel = new JLabel();
   JLabel tagIngressRemoveLabel = new JLabel();
   JLabel tagEgressRemoveLabel = new JLabel();
   JLabel egressDoubleTagLabel = new JLabel();
   JLabel en_802_1q_Label = new JLabel();
      
   JCheckBox[] portEgressInsert = new JCheckBox[7];
   JCheckBox[] portIngressRemove = new JCheckBox[7];
   JCheckBox[] portEgressRemove = new JCheckBox[7];
   JCheckBox[] portEgressDoubleTag = new JCheckBox[7];
   JCheckBox[] port_802_1q_Enable = new JCheckBox[7];
   JCheckBox vlanTagEnable = new JCheckBox();

	// Vlan Table
   JTable vlan_8021q_Table = new JTable();
   
   String []wiz_560_vlan_8021q_headerStr = { 
   "Index", "VID", "P. 1", "P. 2", "P. 3", "P. 4", "Daisy", "Uplink", "MNGT"};
   int wiz_560_columnWidth[] = {0, 86, 57, 57, 57, 57, 57, 57, 57};

   String []wiz_520_vlan_8021q_headerStr = { 
   "Index", "VID", "P. 1", "P. 2", "P. 3", "P. 4", "Uplink", "MNGT"};
   int wiz_520_columnWidth[] = {0, 83, 67, 67, 67, 67, 67, 67};
      
   
   String []wiz_525_vlan_8021q_headerStr = { 
   "Index", "VID", "P. 1", "P. 2", "P. 3", "P. 4", "Uplink 1", "Uplink 2", "MNGT"};
   int wiz_525_columnWidth[] = {0, 65, 60, 60, 60, 60, 60, 60, 60};

   SortableTableModel vlan_8021q_TableDM;	
   JScrollPane vlan_8021q_ScrollPanel = new JScrollPane();

   JButton add_802_1q_Button = new JButton();
   JButton edit_802_1q_Button = new JButton();
   JButton delete_802_1q_Button = new JButton();
   
   JPanel transparentVidPanel = new JPanel();
   TitledBorder titledBorder12; 
   JTable transparent_vid_Table = new JTable();

   SortableTableModel transparent_vid_TableDM;	
   JScrollPane transparent_vid_ScrollPanel = new JScrollPane();


    String []wiz_560_transparentVid_headerStr = {"VID", "P. 1", "P. 2", "P. 3", "P. 4", "Daisy", "Uplink"};          
    int wiz_560_transparentVid_columnWidth[] = {79, 65, 65, 65, 65, 65, 65};

    String []wiz_520_transparentVid_headerStr = {"VID", "P. 1", "P. 2", "P. 3", "P. 4", "Uplink"};          
    int wiz_520_transparentVid_columnWidth[] = {79, 78, 78, 78, 78, 78};

    String []wiz_525_transparentVid_headerStr = {"VID", "P. 1", "P. 2", "P. 3", "P. 4", "Uplink 1", "Uplink 2"};          
    int wiz_525_transparentVid_columnWidth[] = {79, 65, 65, 65, 65, 65, 65};

   JButton edit_transparent_vid_Button = new JButton();

	// Transparent Vid and Enable 
   JLabel transparentVidEnableLabel = new JLabel();
   JTextField transparentVidEnable       = new JTextField();



	Wiz5xxChassisFrameThread thread;
	Queue dataServerQueue; 	
	DataServer dataServer;
	String []ipAddress;
	String []getCommunity;
	String []setCommunity;	
	int userLevel;
	int chassisType;
	long compliance;
	boolean isDemo;
	int  agentVersion;
	int  agentBuild;    

	// Temp variables
	long vlanPortsTableOldChkpnt = -1;	
	String vlan_802_1q_Table_oldChkpnt = null;


	
    Wiz5xx_modifyVlan_802_1q_entry vlan_802_1q_modifyWindow;
    
    ActionListener timerEvent; 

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
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE); // SymWindow hides it unless the user keeps unsent changes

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

        if (chassisType == EvnovanGlobals.WIZ_560 || chassisType == EvnovanGlobals.WIZ_640 || chassisType == EvnovanGlobals.WIZ_660) {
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
        } else if (chassisType == EvnovanGlobals.WIZ_520) {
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
        } else if (chassisType == EvnovanGlobals.WIZ_525) {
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
                        return Integer.class;
                    case 1:
                        return String.class;
                    case 2:
                        return JCheckBox.class;
                    case 3:
                        return JCheckBox.class;
                    case 4:
                        return JCheckBox.class;
                    case 5:
                        return JCheckBox.class;
                    case 6:
                        return JCheckBox.class;
                    case 7:
                        return JCheckBox.class;
                    case 8:
                        return JCheckBox.class;
                    default:
                        return Object.class;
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
                        return String.class;
                    case 1:
                        return JCheckBox.class;
                    case 2:
                        return JCheckBox.class;
                    case 3:
                        return JCheckBox.class;
                    case 4:
                        return JCheckBox.class;
                    case 5:
                        return JCheckBox.class;
                    case 6:
                        return JCheckBox.class;
                    default:
                        return Object.class;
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
                        return Integer.class;
                    case 1:
                        return String.class;
                    default:
                        return Object.class;
                }
            }

            public boolean isCellEditable(int row, int column) {
                return false;
            }

            public void setValueAt(Object value, int row, int column) {
                super.setValueAt(value, row, column);
            }
        };

        if (chassisType == EvnovanGlobals.WIZ_520 || chassisType == EvnovanGlobals.WIZ_560 || chassisType == EvnovanGlobals.WIZ_640
                || chassisType == EvnovanGlobals.WIZ_660 || chassisType == EvnovanGlobals.WIZ_525) {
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
            if (chassisType == EvnovanGlobals.WIZ_220) {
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
                if (chassisType == EvnovanGlobals.WIZ_220) {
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
                    boolean ingressRemoveEnabled = enabled;
                    if (this.chassisType == EvnovanGlobals.WIZ_640) {
                        ingressRemoveEnabled = false;
                    }
                    if (this.chassisType == EvnovanGlobals.WIZ_660) {
                        ingressRemoveEnabled = false;
                    }
                    portIngressRemove[i].setEnabled(ingressRemoveEnabled);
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

	void sampleTimer_onEvent() {
		if (isVisible()) sendQueries();
	}

	public void show() {
		super.show();
		// MANAGEMENT VLAN TAB
		vlanPortsTableOldChkpnt = -1;
		char [] vlanTableCheckpnt = new char[64];
		for (int i=0; i<64; i++)
		 vlanTableCheckpnt [i] = 0;
		vlan_802_1q_Table_oldChkpnt = new String(vlanTableCheckpnt);

		mngtVlan_8021q_Table.clearSelection();
		delete_802_1q_Button.setEnabled(false);
		// VLANS TAB
		edit_802_1q_Button.setEnabled(false);
		vlan_8021q_Table.clearSelection();
		deleteMngt_802_1q_Button.setEnabled(false);

		if (!isDemo) {
			sampleTimer.start();
			sendQueries();
		} else {
			demoData();
		}
	} // show

	// ************************************************************************

	void resetButton_actionPerformed(ActionEvent e, int resetCommand, String msg) {
		if (JOptionPane.showOptionDialog(this, msg, "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null) != JOptionPane.YES_OPTION) return;

		SnmpVarBind varbinds[] = new SnmpVarBind[1];
		try {
			 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.4.1.9349.1.5.1.10.0"), SnmpVar.createVariable (String.valueOf(resetCommand), (byte) 2 ));
		} catch( Exception ex ) {
			System.out.println( "error in set scalar creation" );
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, varbinds, RESET_COMMAND_REQ_ID );
	}

	void changeNameButton_actionPerformed(ActionEvent e) {
		String newName = EvnovanMain.showInputDialog("Type new name");
		if (newName != null) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.2.1.1.5.0"), SnmpVar.createVariable (newName, (byte) 4 ));
			} catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SYS_NAME_CHANGE_REQ_ID );
		}
	}

	void changeLocationButton_actionPerformed(ActionEvent e) {
		String newLocation = EvnovanMain.showInputDialog("Type new location");
		if (newLocation != null) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.2.1.1.6.0"), SnmpVar.createVariable (newLocation, (byte) 4 ));
			} catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SYS_LOCATION_CHANGE_REQ_ID );
		}
	}

	void changeContactButton_actionPerformed(ActionEvent e) {
		String newName = EvnovanMain.showInputDialog("Type new contact");
		if (newName != null) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.2.1.1.4.0"), SnmpVar.createVariable (newName, (byte) 4 ));
			} catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SYS_CONTACT_CHANGE_REQ_ID );
		}
	}

	private int getSelectedIx(String [] names, String temp) {
		int sel=-1;
		for (int i=0; i<names.length; i++) {
			if (names[i].equals(temp)) {
				sel=i;
				break;
			}
		}
		return (sel);
	}

	void changeAgingButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"16 Sec.", "300 Sec. (5 Min.)", "1800 Sec. (30 Min.)", "No aging"};
		sel = getSelectedIx(names, aging.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		
		String ret = EvnovanMain.showInputDialog(this, "Select option", "Aging", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_AGING, ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.41.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SET_AGING_REQ_ID );
		}
		return;
	} // aging_Button

	void changeLearningButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"Enable", "Disable"};
		sel = getSelectedIx(names, learning.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		String ret = EvnovanMain.showInputDialog(this, "Select option", "Learning", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_LEARNING, ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.42.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SET_LEARNING_REQ_ID );
		}
		return;
	} // learning_Button

	void changePonlButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"No propogation", "Fiber to Copper", "Copper to Fiber", "Bidirectional"};
		sel = getSelectedIx(names, ponl.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		
		String ret = EvnovanMain.showInputDialog(this, "Select option", "PONL", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_PONL, ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.40.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SET_PONL_REQ_ID );
		}
		return;
	} // PONL_Button

	void mngtPortChangeButton_actionPerformed(ActionEvent e) {
		String newName = EvnovanMain.showInputDialog("Type new default VLAN Id");
		if (newName == null) return;
		int vlanTag = -1;
		try {
			vlanTag = Integer.parseInt(newName);
			if ((vlanTag<1) || (vlanTag>4095)) {
				EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		catch (Exception ex) {
			EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		boolean vlanTagFound = false;
		for (int i=0; i<mngtVlan_8021q_TableDM.getRowCount(); i++) {
			if ((((Integer)mngtVlan_8021q_TableDM.getValueAt(i,1)).intValue()) == Integer.parseInt(newName)) {
				vlanTagFound = true;
				break;
			}
		}
		if (vlanTagFound) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.2.3"), SnmpVar.createVariable (newName, (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, VLAN_PORT_CHANGE_REQ_ID );
		} else {
			EvnovanMain.showMessageDialog(this, "Cannot add an entry which does not appear in the VLAN table.", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	void changeSecureNmsButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"User Port(s) Only", "Backbone Port(s) Only", "All Ports"};
		if (chassisType == EvnovanGlobals.WIZ_220) {
			if (agentVersion >= 269) {
				if ((outOfBandAccess.getText().equals("Disable")) || (outOfBandAccess.getText().equals("Monitoring"))) {
					names = new String[3];
					names[0] = "User Port(s) Only";
					names[1] = "Backbone Port(s) Only";
					names[2] = "All Ports";
				} else if (outOfBandAccess.getText().equals("Local Only")) {
					names = new String[4];
					names[0] = "User Port(s) Only";
					names[1] = "Backbone Port(s) Only";
					names[2] = "All Ports";
					names[3] = "Disabled";
				}
			}
		}
		sel = getSelectedIx(names, secureNms.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		
		String ret = EvnovanMain.showInputDialog(this, "Select option", "Access", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;

		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH, ret);
		if (ret.equals("Disabled"))
			if (EvnovanMain.showOptionDialog(this, "Make sure you have alternative access to MNGT", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null) != JOptionPane.OK_OPTION) {
				return;
			}

		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.60.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SET_NMS_PATH_REQ_ID );
		}
		return;
	} // changeSecureNmsButton

	void changeOutOfBandAccessButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"Disable", "Local Only", "Local & Fiber", "Local & Copper", "All Ports"};
		if ((compliance & 0x00000002) == 0x00000002) {
			names = new String[6];
			names[0] = "Disable";
			names[1] = "Local Only";
			names[2] = "Local & Fiber";
			names[3] = "Local & Copper";
			names[4] = "All Ports";
			names[5] = "Monitoring";
		}
		if ((secureNms.getText().equals("User Port(s) Only")) || (secureNms.getText().equals("Backbone Port(s) Only")) || (secureNms.getText().equals("All Ports"))) {
			names = new String[2];
			names[0] = "Disable";
			names[1] = "Local Only";
			if ((compliance & 0x00000002) == 0x00000002) {
				names = new String[3];
				names[0] = "Disable";
				names[1] = "Local Only";
				names[2] = "Monitoring";
			}
		} else
			if (secureNms.getText().equals("Disabled")) {
				names = new String[4];
				names[0] = "Local Only";
				names[1] = "Local & Fiber";
				names[2] = "Local & Copper";
				names[3] = "All Ports";
			}
		sel = getSelectedIx(names, outOfBandAccess.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		String ret = EvnovanMain.showInputDialog(this, "Select option", "Out Of Band Access", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_ACCESS, ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.47.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, SET_OUT_OF_BAND_ACCESS_REQ_ID );
		}
		return;
	} // changeOutOfBandAccessButton

	void changeLicenseKeyButton_actionPerformed(ActionEvent e) {
		String licenseKey = EvnovanMain.showInputDialog("Type license key");
		if (licenseKey != null) {
			if (licenseKey.length() != 16) {
				EvnovanMain.showMessageDialog(this, "License key length invalid", "License Key", JOptionPane.ERROR_MESSAGE);
				return;
			}
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.1.14.2.0"), SnmpVar.createVariable (licenseKey, (byte) 4 ));
			}
			catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, FW_LICENSE_KEY_CHANGE_REQ_ID );
		}
	}

	void changeLicenseFeaturesButton_actionPerformed(ActionEvent e) {
		String features = EvnovanMain.showInputDialog("Type license features");
		if (features != null) {
			if (features.length() > 16) {
				EvnovanMain.showMessageDialog(this, "License features length invalid", "License Features", JOptionPane.ERROR_MESSAGE);
				return;
			}
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.1.14.1.0"), SnmpVar.createVariable (features, (byte) 4 ));
			}
			catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, FW_LICENSE_FEATURES_CHANGE_REQ_ID );
		}
	}

	void closeButton_actionPerformed(ActionEvent e) {
		boolean bChanged = false;

		// VLANS TAB
		for (int i=0; i<7; i++)
			if (vlanPort_entryChanged[i]) bChanged = true;
		if (vlanTagEnableChanged) bChanged = true;

		if (bChanged) {
			String [] options = new String[2];
			options[0] = new String("OK");
			options[1] = new String("Cancel");
			// index 0 of the custom options is "OK"; "Cancel" or the dialog closed keeps the window
			if (EvnovanMain.showOptionDialog(this, "Data was changed, but not sent to device. Do you want to close window?", "VLAN", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]) != JOptionPane.YES_OPTION)
				return;
		}

		 // VLANS TAB
		for (int k=0; k<7; k++)
			vlanPort_entryChanged[k] = false;
		vlanTagEnableChanged = false;
		applyButton.setEnabled(false);


		setVisible(false);
	}

	void applyButton_actionPerformed(ActionEvent e) {
		if (isDemo) {
			applyButton.setEnabled(false);
			return;
		}

		  // MANAGEMENT VLAN TAB
		if (chassisType == EvnovanGlobals.WIZ_220) {
			setVlanMngtPortEntry(3);
		}

		  // VLANS TAB
		if ((chassisType == EvnovanGlobals.WIZ_520) || (chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_640) || (chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_525)) {
			int snmpExchange=0;
			for (int i=0; i<7; i++)
				if (vlanPort_entryChanged[i]) {
					setVlanPortEntry(i);
					snmpExchange++;
				}
			if (vlanTagEnableChanged) {
				setVlanTagEnable();
			}
			// wait until the above snmp exchanges are finished
			try {
				Thread.sleep(snmpExchange*20); snmpExchange=0;
			} catch (Exception ex) {}
			try {
				Thread.sleep(snmpExchange*20); snmpExchange=0;
			} catch (Exception ex) {}
			for (int k=0; k<7; k++)
				vlanPort_entryChanged[k] = false;
			vlanTagEnableChanged = false;
		}

		applyButton.setEnabled(false);
	}

	// VLANS TAB
	void portEgressInsert_actionPerformed(ActionEvent e, int pn) {
		if ((portEgressInsert[pn].isSelected()) && (portEgressRemove[pn].isSelected())) {
			if (EvnovanMain.showOptionDialog(this, "Egress Tag Remove already selected. Do you want to select Tag Insert instead?", "VLAN", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null) != JOptionPane.YES_OPTION) {
				portEgressInsert[pn].setSelected(false);
				return;
			} else {
				portEgressRemove[pn].setSelected(false);
			}
		}

		processVlanPortChange(pn);
	}

	void portIngressRemove_actionPerformed(ActionEvent e, int pn) {
		processVlanPortChange(pn);
	}

	void portEgressRemove_actionPerformed(ActionEvent e, int pn) {
		if ((portEgressRemove[pn].isSelected()) && (portEgressInsert[pn].isSelected())) {
			if (EvnovanMain.showOptionDialog(this, "Egress Tag Insert already selected. Do you want to select Tag Remove instead?", "VLAN", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null) != JOptionPane.YES_OPTION) {
				portEgressRemove[pn].setSelected(false);
				return;
			} else {
				portEgressInsert[pn].setSelected(false);
			}
		}

		processVlanPortChange(pn);
	}

	void portEgressDoubleTag_actionPerformed(ActionEvent e, int pn) {
		processVlanPortChange(pn);
	}

	void port_802_1q_enable_actionPerformed(ActionEvent e, int pn) {
		processVlanPortChange(pn);
	}

	void vlanTagEnable_actionPerformed(ActionEvent e) {
		vlanTagEnableChanged = true;
		applyButton.setEnabled(true);
	}

	void setVlanTagEnable() {
		int value = 2;

		if (vlanTagEnable.isSelected()) value = 1;
		SnmpVarBind varbinds[] = new SnmpVarBind[1];
		try {
			varbinds [0] = new SnmpVarBind (new SnmpOID( ".1.3.6.1.4.1.9349.1.5.5.6.0"), SnmpVar.createVariable (String.valueOf(value), (byte) 2 ));
		}
		catch( Exception ex ) {
			 System.out.println( "error in set scalar creation"+ex.toString() );
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, varbinds, VLAN_MODE_CHANGE_REQ_ID );
	}

	private int find_free802_1q_index() {
		int i;
		boolean used[] = new boolean[64];
		for (i=0; i<vlan_8021q_TableDM.getRowCount(); i++)
		  used[((Integer)vlan_8021q_TableDM.getValueAt(i,0)).intValue()-1] = true;
		for (i=0; i<64;i++) {
			if (!used[i]) {
				return i+1;
			}
		}
		return -1;
	}

	private int [] getVlan_802_1q_entries(int exclude_ix) {
		int i, k, ix, vlan_tag;
		int [] ret = new int [vlan_8021q_TableDM.getRowCount()];
		if (exclude_ix != -1) {
			ret = new int[vlan_8021q_TableDM.getRowCount()-1];
		}
		for (i=0, k=0; i<vlan_8021q_TableDM.getRowCount(); i++) {
			ix = ((Integer)vlan_8021q_TableDM.getValueAt(i,0)).intValue();
			vlan_tag = ((Integer)vlan_8021q_TableDM.getValueAt(i,1)).intValue();
			if (ix!=exclude_ix) {
				ret[k] = vlan_tag; k++;
			}
		}
		return (ret);
	}

    void add_802_1q_Button_actionPerformed(ActionEvent e) {

        int index = find_free802_1q_index();
        if (index == -1) {
            EvnovanMain.showMessageDialog(this, "802.1Q VLAN table has reached the maximum size.", "Error", JOptionPane.ERROR_MESSAGE);
        } else {
            vlan_802_1q_modifyWindow = new Wiz5xx_modifyVlan_802_1q_entry(chassisType, getVlan_802_1q_entries(-1));
            vlan_802_1q_modifyWindow.show();

            if ((vlan_802_1q_modifyWindow != null) && (vlan_802_1q_modifyWindow.onOK)) {
                int membership = vlan_802_1q_modifyWindow.membership;
                int vlanTag = vlan_802_1q_modifyWindow.vlanTag;

                SnmpVarBind[] varBinds = new SnmpVarBind[4];

                try {
                    varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
                    varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.2.0"), SnmpVar.createVariable(String.valueOf(vlanTag), (byte) 2));
                    varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.3.0"), SnmpVar.createVariable(String.valueOf(membership), (byte) 2));
                    varBinds[3] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("1", (byte) 2));
                } catch (Exception e2) {
                    System.out.println("error in set scalar creation" + e2.toString());
                }
                vlan_8021q_Table.clearSelection();

                if (isDemo)
                    return;

                dataServer.setScalar(this, ipAddress, setCommunity, varBinds, VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID);
            }
        }
    }

    void edit_802_1q_Button_actionPerformed(ActionEvent e) {
        int selRow = vlan_8021q_Table.getSelectedRow();
        int index = ((Integer) vlan_8021q_TableDM.getValueAt(selRow, 0)).intValue();
        int vlanTag = ((Integer) vlan_8021q_TableDM.getValueAt(selRow, 1)).intValue();
        boolean[] membership = new boolean[7];
        for (int i = 0; i < (vlan_8021q_TableDM.getColumnCount() - 2); i++)
            membership[i] = ((JCheckBox) (vlan_8021q_TableDM.getValueAt(selRow, i + 2))).isSelected();


        vlan_802_1q_modifyWindow = new Wiz5xx_modifyVlan_802_1q_entry(chassisType, getVlan_802_1q_entries(index));
        vlan_802_1q_modifyWindow.show(vlanTag, membership);

        if ((vlan_802_1q_modifyWindow != null) && (vlan_802_1q_modifyWindow.onOK)) {
            int newMembership = vlan_802_1q_modifyWindow.membership;
            int newVlanTag = vlan_802_1q_modifyWindow.vlanTag;

            SnmpVarBind[] varBinds = new SnmpVarBind[4];

            try {
                varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
                varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.2.0"), SnmpVar.createVariable(String.valueOf(newVlanTag), (byte) 2));
                varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.3.0"), SnmpVar.createVariable(String.valueOf(newMembership), (byte) 2));
                varBinds[3] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("1", (byte) 2));
            } catch (Exception e2) {
                System.out.println("error in set scalar creation" + e2.toString());
            }

            if (isDemo)
                return;

            dataServer.setScalar(this, ipAddress, setCommunity, varBinds, VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID);
        }
        delete_802_1q_Button.setEnabled(false);
        edit_802_1q_Button.setEnabled(false);

        vlan_8021q_Table.clearSelection();

    }

    void delete_802_1q_Button_actionPerformed(ActionEvent e) {
        SnmpVarBind[] varBinds = new SnmpVarBind[2];
        int selRow = vlan_8021q_Table.getSelectedRow();
        int index = ((Integer) vlan_8021q_TableDM.getValueAt(selRow, 0)).intValue();

        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
            varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("2", (byte) 2));
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID);
        delete_802_1q_Button.setEnabled(false);
        edit_802_1q_Button.setEnabled(false);

        vlan_8021q_Table.clearSelection();

    }

    void vlan_8021q_table_mouseReleased(MouseEvent e) {
        if (userLevel >= 1) {
            edit_802_1q_Button.setEnabled(true);
            delete_802_1q_Button.setEnabled(true);
        }
    }

    void edit_transparent_vid_Button_actionPerformed(ActionEvent e) {
        int vlanTag = ((Integer) transparent_vid_Table.getValueAt(0, 0)).intValue();
        boolean[] membership = new boolean[6];

        for (int i = 0; i < (transparent_vid_Table.getColumnCount() - 1); i++)
            membership[i] = ((JCheckBox) (transparent_vid_TableDM.getValueAt(0, i + 1))).isSelected();

        Wiz5xx_modifyTransparentVid transparentVidWindow = new Wiz5xx_modifyTransparentVid(chassisType, membership, vlanTag, transparentVidEnable.getText());
        transparentVidWindow.show();

        if ((transparentVidWindow != null) && (transparentVidWindow.onOK)) {
            int newMembership = transparentVidWindow.membership;
            int newVlanTag = transparentVidWindow.vlanTag;
            int enable = transparentVidWindow.enable;

            SnmpVarBind[] varBinds = new SnmpVarBind[3];

            try {
                varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.10.0"), SnmpVar.createVariable(String.valueOf(enable), (byte) 2));
                varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.11.0"), SnmpVar.createVariable(String.valueOf(newVlanTag), (byte) 2));
                varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.12.0"), SnmpVar.createVariable(String.valueOf(newMembership), (byte) 2));
            } catch (Exception e2) {
                System.out.println("error in set scalar creation" + e2.toString());
            }

            if (isDemo)
                return;

            dataServer.setScalar(this, ipAddress, setCommunity, varBinds, SET_TRANSPARENT_VID_TAG_AND_MEMBERS);
        }
        delete_802_1q_Button.setEnabled(false);
        edit_802_1q_Button.setEnabled(false);
    }

    void mngtPortRemove_actionPerformed(ActionEvent e) {
        applyButton.setEnabled(true);
    }

    boolean mngtPortDefaultVidExistInTable() {
        for (int i = 0; i < mngtVlan_8021q_TableDM.getRowCount(); i++) {
            if (((Integer) mngtVlan_8021q_TableDM.getValueAt(i, 1)).intValue() == Integer.parseInt(mngtPort.getText()))
                return true;
        }
        return false;
    }

    void mngtPort_802_1q_Enable_actionPerformed(ActionEvent e) {
        if (mngtPort_802_1q_Enable.isSelected()) {
            if (!mngtPortDefaultVidExistInTable()) {
                EvnovanMain.showMessageDialog(this, "Please enter valid Default VLAN Id, which exists in the VLAN table.", "Error", JOptionPane.ERROR_MESSAGE);
                mngtPort_802_1q_Enable.setSelected(false);
            } else
                applyButton.setEnabled(true);
        } else
            applyButton.setEnabled(true);
    }

    void setVlanMngtPortEntry(int index) {
        int removeInt = 2;                //off
        if (mngtPortRemove.isSelected()) removeInt = 1; //on

        int _802_1qInt = 2;  //off
        if (mngtPort_802_1q_Enable.isSelected()) _802_1qInt = 1;  //on

        SnmpVarBind[] varBinds = new SnmpVarBind[2];
        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.6." + index), SnmpVar.createVariable(String.valueOf(removeInt), (byte) 2));
            varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.5." + index), SnmpVar.createVariable(String.valueOf(_802_1qInt), (byte) 2));
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, VLAN_PORT_CHANGE_REQ_ID);
    }


    private int find_freeMngt_1q_index() {
        boolean[] used = new boolean[64];    //up to 64 vlan entries

        for (int i = 0; i < mngtVlan_8021q_TableDM.getRowCount(); i++) {
            used[((Integer) mngtVlan_8021q_TableDM.getValueAt(i, 0)).intValue() - 1] = true;
        }

        for (int i = 0; i < 64; i++)
            if (! used[i]) return i + 1;


        return -1;
    }

    void addMngt_802_1q_Button_actionPerformed(ActionEvent e) {
        int index = find_freeMngt_1q_index();
        if (index == -1) {
            EvnovanMain.showMessageDialog(this, "VLAN table has reached the maximum size.", "Error", JOptionPane.ERROR_MESSAGE);
        } else {
            String newVlan = EvnovanMain.showInputDialog(this, "Enter VLAN ID", "Add",
                    JOptionPane.QUESTION_MESSAGE, null, null, null);

            if (newVlan != null) {
                int vlanTag = -1;

                try {
                    vlanTag = Integer.parseInt(newVlan);
                } catch (Exception e2) {
                }
                if ((vlanTag < 1) || (vlanTag > 4095)) {
                    EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                SnmpVarBind[] varBinds = new SnmpVarBind[4];

                try {
                    varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
                    varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.2.0"), SnmpVar.createVariable(String.valueOf(vlanTag), (byte) 2));
                    varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.3.0"), SnmpVar.createVariable(String.valueOf(0), (byte) 2));
                    varBinds[3] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("1", (byte) 2));
                } catch (Exception e2) {
                    System.out.println("error in set scalar creation" + e2.toString());
                }
                mngtVlan_8021q_Table.clearSelection();

                if (isDemo)
                    return;

                dataServer.setScalar(this, ipAddress, setCommunity, varBinds, VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID);
            }
        }
    }

    void deleteMngt_802_1q_Button_actionPerformed(ActionEvent e) {
        int selRow = mngtVlan_8021q_Table.getSelectedRow();
        int index = ((Integer) mngtVlan_8021q_TableDM.getValueAt(selRow, 0)).intValue();

        int vlanTag = ((Integer) mngtVlan_8021q_TableDM.getValueAt(selRow, 1)).intValue();
        if (mngtPort_802_1q_Enable.isSelected() && (vlanTag == Integer.parseInt(mngtPort.getText()))) {
            EvnovanMain.showMessageDialog(this, "Cannot delete an entry which equals to the default VLAN Id", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        SnmpVarBind[] varBinds = new SnmpVarBind[2];

        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
            varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("2", (byte) 2));
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }
        mngtVlan_8021q_Table.clearSelection();
        deleteMngt_802_1q_Button.setEnabled(false);

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID);
    }

    void mngtVlan_8021q_Table_mouseReleased(MouseEvent e) {
        if (userLevel >= 1) {
            deleteMngt_802_1q_Button.setEnabled(true);
        }
    }

    private void processVlanPortChange(int index) {
        int vlanID;
        try {
            vlanID = Integer.parseInt(port[index].getText());
            if ((vlanID < 1) || (vlanID > 4095)) {
                port[index].setText("4095");
                EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } catch (Exception ex1) {
            port[index].setText("4095");
            EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        vlanPort_entryChanged[index] = true;
        applyButton.setEnabled(true);
    }

    void setVlanPortEntry(int index) {
        int egressInsertInt = 2;                //off
        if (portEgressInsert[index] != null) {
            if (portEgressInsert[index].isSelected()) egressInsertInt = 1; //on
        } else
            egressInsertInt = -1;

        int ingressRemoveInt = 2;                //off
        if (portIngressRemove[index] != null) {
            if (portIngressRemove[index].isSelected()) ingressRemoveInt = 1; //on
        } else
            ingressRemoveInt = -1;

        int egressRemoveInt = 2;                //off
        if (portEgressRemove[index] != null) {
            if (portEgressRemove[index].isSelected()) egressRemoveInt = 1; //on
        } else
            egressRemoveInt = -1;

        int egressDoubleTagInt = 2;                //off
        if (portEgressDoubleTag[index] != null) {
            if (portEgressDoubleTag[index].isSelected()) egressDoubleTagInt = 1; //on
        } else
            egressDoubleTagInt = -1;

        int _802_1qInt = 2;  //off
        if (port_802_1q_Enable[index] != null) {
            if (port_802_1q_Enable[index].isSelected()) _802_1qInt = 1;  //on
        } else
            _802_1qInt = -1;


        int i, entries = 4;
        if (agentVersion >= 230)
            entries += 2;

        if (egressInsertInt == -1) entries--;
        if (ingressRemoveInt == -1) entries--;
        if ((agentVersion >= 230) && (egressRemoveInt == -1)) entries--;
        if ((agentVersion >= 230) && (egressDoubleTagInt == -1)) entries--;
        if (_802_1qInt == -1) entries--;

        SnmpVarBind[] varBinds = new SnmpVarBind[entries];
        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.2." + (index + 1)), SnmpVar.createVariable(port[index].getText(), (byte) 2));
            i = 1;
            if (ingressRemoveInt != -1) {
                varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.3." + (index + 1)), SnmpVar.createVariable(String.valueOf(ingressRemoveInt), (byte) 2));
                i++;
            }

            if (egressInsertInt != -1) {
                varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.4." + (index + 1)), SnmpVar.createVariable(String.valueOf(egressInsertInt), (byte) 2));
                i++;
            }

            if (_802_1qInt != -1) {
                varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.5." + (index + 1)), SnmpVar.createVariable(String.valueOf(_802_1qInt), (byte) 2));
                i++;
            }
            if (agentVersion >= 230) {
                if (egressRemoveInt != -1) {
                    varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.6." + (index + 1)), SnmpVar.createVariable(String.valueOf(egressRemoveInt), (byte) 2));
                    i++;
                }

                if (egressDoubleTagInt != -1) {
                    varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.7." + (index + 1)), SnmpVar.createVariable(String.valueOf(egressDoubleTagInt), (byte) 2));
                    i++;
                }
            }
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, VLAN_PORT_CHANGE_REQ_ID);
    }

	private void sendQueries() {
		String scalarOids560[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0"
		};

		String scalarOidsSNMPv2[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0"
		};
		String scalarOidsVoltageV230[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.5.1.40.0"
		};
		String scalarOidsAvgTemperatureV265[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.5.1.40.0",
				".1.3.6.1.4.1.9349.1.5.1.45.0",
				".1.3.6.1.4.1.9349.1.5.1.47.0",
				".1.3.6.1.4.1.9349.1.1.14.1.0",
				".1.3.6.1.4.1.9349.1.1.14.2.0"
		};
		String scalarOidsResetV289[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.5.1.40.0",
				".1.3.6.1.4.1.9349.1.5.1.45.0",
				".1.3.6.1.4.1.9349.1.5.1.47.0",
				".1.3.6.1.4.1.9349.1.1.14.1.0",
				".1.3.6.1.4.1.9349.1.1.14.2.0",
				".1.3.6.1.4.1.9349.1.1.16.1.0",
				".1.3.6.1.4.1.9349.1.1.16.5.0",
				".1.3.6.1.4.1.9349.1.1.16.10.0"
		};		
		String scalarOidsV227[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.1.14.1.0",
				".1.3.6.1.4.1.9349.1.1.14.2.0"
		};		
		
		// the queried OID set depends on the agent version and build
		String[] oids = scalarOids560;

		if (agentVersion >= 220) {
			oids = scalarOidsSNMPv2;
		}
		if ((agentVersion == 227) && (agentBuild >= 10)) {
			oids = scalarOidsV227;
		}
		if (agentVersion >= 230) {
			oids = scalarOidsVoltageV230;
		}
		if (agentVersion >= 265) {
			oids = scalarOidsAvgTemperatureV265;
		}
		if (agentVersion >= 289) {
			oids = scalarOidsResetV289;
		}
		
		if ((compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT) {
			String[] complianceOids = { 
					".1.3.6.1.4.1.9349.1.1.5.1.0",
					".1.3.6.1.4.1.9349.1.1.5.2.0" };
			String[] newString = new String[oids.length
					+ complianceOids.length];
			for (int i = 0; i < oids.length; i++)
				newString[i] = oids[i];
			for (int i = 0; i < complianceOids.length; i++)
				newString[i + oids.length] = complianceOids[i];
			oids = newString;
		}

		dataServer.addScalar(this, ipAddress, getCommunity, oids, GENERAL_PARAMS_REQ_ID, 0);

		if ((chassisType == EvnovanGlobals.WIZ_520) || (chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_640)||(chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_525)
				|| ((chassisType == EvnovanGlobals.WIZ_220) && (agentVersion >= 230))) {
			String vlanChkpntOids[] = { 
					".1.3.6.1.4.1.9349.1.5.5.6.0",
					".1.3.6.1.4.1.9349.1.5.5.7.0", 
					".1.3.6.1.4.1.9349.1.5.5.8.0" };
			dataServer.addScalar(this, ipAddress, getCommunity,
					vlanChkpntOids, VLAN_CHKPNT_REQ_ID, 0);
		}
		if (((chassisType == EvnovanGlobals.WIZ_520) || (chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_640)||(chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_525))
				&& ((agentVersion>280)||((agentVersion == 280) && (agentBuild >= 5)))) {
			String transparentVidOids[] = { 
					".1.3.6.1.4.1.9349.1.5.5.10.0",
					".1.3.6.1.4.1.9349.1.5.5.11.0", 
					".1.3.6.1.4.1.9349.1.5.5.12.0" };
			dataServer.addScalar(this, ipAddress, getCommunity,
					transparentVidOids, TRANSPARENT_VID_REQ_ID, 0);
		}
	}

	private void pollVlanPortsTable() {
		String vlanPorts_5xx_tableOid[] = { 
				".1.3.6.1.4.1.9349.1.5.5.2.1.1",
				".1.3.6.1.4.1.9349.1.5.5.2.1.2",
				".1.3.6.1.4.1.9349.1.5.5.2.1.3",
				".1.3.6.1.4.1.9349.1.5.5.2.1.4", 
				".1.3.6.1.4.1.9349.1.5.5.2.1.5" };

		String vlanPorts_5xx_v230_tableOid[] = { 
				".1.3.6.1.4.1.9349.1.5.5.2.1.1",
				".1.3.6.1.4.1.9349.1.5.5.2.1.2",
				".1.3.6.1.4.1.9349.1.5.5.2.1.3",
				".1.3.6.1.4.1.9349.1.5.5.2.1.4", 
				".1.3.6.1.4.1.9349.1.5.5.2.1.5",
				".1.3.6.1.4.1.9349.1.5.5.2.1.6", 
				".1.3.6.1.4.1.9349.1.5.5.2.1.7" };

		String[] tableOids = vlanPorts_5xx_tableOid;

		if (agentVersion >= 230) {
			tableOids = vlanPorts_5xx_v230_tableOid;
		}

		dataServer.addTable(this, ipAddress, getCommunity, tableOids, PORT_VLAN_TABLE_REQ_ID, 0, -1,
				-1, -1, 1);
	}

	private void pollVlan_802_1q_Row(int vlanId) {
		String[] tableOids = new String[VLAN_802_1Q_TABLE.length];

		for (int i = 0; i < VLAN_802_1Q_TABLE.length; i++) {
			tableOids[i] = new StringBuffer().append(VLAN_802_1Q_TABLE[i])
					.append(".").append(String.valueOf(vlanId)).toString();
		}

		dataServer.addScalar(this, ipAddress, getCommunity, tableOids,
				VLAN_802_1Q_ROW_REQ_ID + vlanId, 0);
	}

	public void onSNMPTimeout(String host, int id) {
		if (isVisible())
			sendQueries();
	}

	public void onSNMPError(String host, int error, int id, Vector v) {
		// a refused SET: shown by the worker thread
		if (id >= 10 && id < 100) {
			dataServerQueue.put(new SnmpQueueElement(id, host, v, error));
			thread.wake();
		}
	}

	public void onTrap(Vector v, String community, String host) {
	}

	public void onUpdateScalar(String host, Vector v, int id) {
		SnmpQueueElement element = new SnmpQueueElement(id, host, v, 0);
		dataServerQueue.put(element);
		thread.wake();
	}

	public void onUpdateTable(String host, Vector v, int id) {
		SnmpQueueElement element = new SnmpQueueElement(id, host, v, 0);
		dataServerQueue.put(element);
		thread.wake();
	}

	private boolean isWindowClose() {
		boolean changed = false;

		for (int i = 0; i < 7; i++) {
			if (vlanPort_entryChanged[i])
				changed = true;
		}

		if (changed) // data was changed, but not sent to device
		{
			String buttons[] = new String[2];
			buttons[0] = new String("OK");
			buttons[1] = new String("Cancel");
			if (EvnovanMain.showOptionDialog(
					this,
					"Data was changed, but not sent to device. Do you want to close window?",
					"VLAN", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, buttons, buttons[1]) == JOptionPane.YES_OPTION) {
				for (int i = 0; i < 7; i++) // the changes are dropped only when the window closes
					vlanPort_entryChanged[i] = false;
				return true;
			}
			else {
				return false;
			}
		}

		return true;
	}

	private Object[] build_transparentVid_Row(int[] values) {
		Object row[] = new Object[7];

		if (values == null) {
			values = new int[7];
		}

		row[0] = new Integer(values[0]);

		JCheckBox checkBox1 = new JCheckBox();
		checkBox1.setSelected(true);
		JCheckBox checkBox2 = new JCheckBox();
		checkBox2.setSelected(false);

		for (int i = 0; i < 6; i++) {
			if (values[i + 1] == 1) {
				row[i + 1] = checkBox1;
			} else {
				row[i + 1] = checkBox2;
			}
		}

		return row;
	}

	private void build_transparentVidTable(int[] values) {
		Object rows[][] = new Object[1][7];
		rows[0] = build_transparentVid_Row(values);
		String headerStr[] = null;
		int columnWidth[] = null;

		if (chassisType == EvnovanGlobals.WIZ_520) {
			headerStr = wiz_520_transparentVid_headerStr;
			columnWidth = wiz_520_transparentVid_columnWidth;
		} else if (chassisType == EvnovanGlobals.WIZ_525) {
			headerStr = wiz_525_transparentVid_headerStr;
			columnWidth = wiz_525_transparentVid_columnWidth;			
		} else if ((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_640) || (chassisType == EvnovanGlobals.WIZ_660)) {
			headerStr = wiz_560_transparentVid_headerStr;
			columnWidth = wiz_560_transparentVid_columnWidth;
		}

		if (transparent_vid_TableDM.getRowCount() == 0) { // not yet initialized
			transparent_vid_TableDM.setDataVector(rows, headerStr);

		} else {

			transparent_vid_TableDM.setRow(0, rows[0]);
		}
		TableColumnModel tc = transparent_vid_Table.getColumnModel();

		int length = headerStr.length;

		for (int i = 0; i < length; i++) {
			tc.getColumn(i).setWidth(columnWidth[i]);
			tc.getColumn(i).setPreferredWidth(columnWidth[i]);
		}
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		wsCheckBoxTableRenderer checkBoxRenderer = new wsCheckBoxTableRenderer();
		checkBoxRenderer.setBackground(Color.white);

		for (int i = 0; i < length; i++) {
			TableColumn column = transparent_vid_Table.getColumnModel()
					.getColumn(i);
			if (i < 1) {
				column.setCellRenderer(renderer);
			} else {
				column.setCellRenderer(checkBoxRenderer);
			}
		}
	}

	private void build_8021q_Table(Object[] values) {

		Object rows[][] = new Object[0][9];

		if (values != null) {
			rows = new Object[1][9];
			rows[0] = build_8021q_Row(values);
		}
		String headerStr[] = null;
		int columnWidth[] = null;

		if (chassisType == EvnovanGlobals.WIZ_520) {
			headerStr = wiz_520_vlan_8021q_headerStr;
			columnWidth = wiz_520_columnWidth;
		}
		else if (chassisType == EvnovanGlobals.WIZ_525) {
			headerStr = wiz_525_vlan_8021q_headerStr;
			columnWidth = wiz_525_columnWidth;
		}
		else if ((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_640) || (chassisType == EvnovanGlobals.WIZ_660)) {
			headerStr = wiz_560_vlan_8021q_headerStr;
			columnWidth = wiz_560_columnWidth;
		}

		if ((vlan_8021q_TableDM == null)
				|| (vlan_8021q_TableDM.getRowCount() == 0)) { // not yet initialized
			vlan_8021q_TableDM.setDataVector(rows, headerStr);

		} else {
			boolean replaced=false;
			
			for (int i=0;i<vlan_8021q_TableDM.getRowCount();i++) {
				if (((Integer)vlan_8021q_TableDM.getValueAt(i,0)).intValue()==((Integer)values[0]).intValue()) {
					replaced=true;
					vlan_8021q_TableDM.setRow(i, rows[0]);
				}
			}
			
			if (!replaced) {
				vlan_8021q_TableDM.addRow(rows[0]);
			}
			

		}

		TableColumnModel tc = vlan_8021q_Table.getColumnModel();
		TableColumnModel tc_header = vlan_8021q_Table.getTableHeader()
				.getColumnModel();

		int length = headerStr.length;

		for (int i = 0; i < length; i++) {
			if (i == 0) { // hide Index column
				tc.getColumn(i).setMaxWidth(0);
				tc.getColumn(i).setMinWidth(0);
				tc_header.getColumn(0).setMaxWidth(0);
				tc_header.getColumn(0).setMinWidth(0);
			} else {
				tc.getColumn(i).setWidth(columnWidth[i]);
				tc.getColumn(i).setPreferredWidth(columnWidth[i]);
			}
		}

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		wsCheckBoxTableRenderer checkBoxRenderer = new wsCheckBoxTableRenderer();
		checkBoxRenderer.setBackground(Color.white);

		for (int i = 0; i < length; i++) {
			TableColumn column = vlan_8021q_Table.getColumnModel()
					.getColumn(i);
			if (i < 2) {
				column.setCellRenderer(renderer);
			} else {
				column.setCellRenderer(checkBoxRenderer);
			}
		}
	}

    private void build_mngtVlan_Table(Object[] data){
		Object[][] mngtVlan_802_1q_TableData=new Object[0][9];
		if(data!=null && data.length>0){
			if (userLevel >= 1) {
				mngtPort_802_1q_Enable.setEnabled(true);
			} else {
				mngtPort_802_1q_Enable.setEnabled(false);
			}
		}
		else{
			mngtPort_802_1q_Enable.setEnabled(false);
		}
		if(data!=null){
			mngtVlan_802_1q_TableData=new Object[1][9];
			mngtVlan_802_1q_TableData[0]=build_8021q_Row(data);
		}

		//started building table...
		if(mngtVlan_8021q_TableDM==null || mngtVlan_8021q_TableDM.getRowCount()==0){
			mngtVlan_8021q_TableDM.setDataVector(mngtVlan_802_1q_TableData, mngtVlan_8021q_headerStr);
		}
		else{
			boolean matchHappened=false;
			for(int i=0;i<mngtVlan_8021q_TableDM.getRowCount();i++){
				if(((Integer)mngtVlan_8021q_TableDM.getValueAt(i,0)).intValue()==((Integer)data[0]).intValue()){
					matchHappened=true;
					mngtVlan_8021q_TableDM.setRow(i, mngtVlan_802_1q_TableData[0]);
				}
			}
			if(!matchHappened){
				mngtVlan_8021q_TableDM.addRow(mngtVlan_802_1q_TableData[0]);
			}
		}


		TableColumnModel mngtVlan8021qTableColumnModel = mngtVlan_8021q_Table.getColumnModel();
        TableColumnModel headerModel = mngtVlan_8021q_Table.getTableHeader().getColumnModel();


		int headerLength = mngtVlan_8021q_headerStr.length;
		for (int i = 0; i < headerLength; i++) {
		    if (i==0) { // Port Index Column Property
                mngtVlan8021qTableColumnModel.getColumn(i).setMaxWidth(0);
                mngtVlan8021qTableColumnModel.getColumn(i).setMinWidth(0);
                headerModel.getColumn(0).setMaxWidth(0);
                headerModel.getColumn(0).setMinWidth(0);
		    }
		    else {
		        mngtVlan8021qTableColumnModel.getColumn(i).setWidth(mngtVlan_8021q_columnWidth[i]);
				mngtVlan8021qTableColumnModel.getColumn(i).setPreferredWidth(mngtVlan_8021q_columnWidth[i]);
		    }
		}

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		for(int i=0; i<headerLength; i++)
			{
			mngtVlan_8021q_Table.getColumnModel().getColumn(i).setCellRenderer(renderer);
			}
		//finished building table.

	}

	private Object[] build_8021q_Row(Object[] src){
		Object[] tempRow8021q=new Object[9];
		tempRow8021q[0]=src[0];
		tempRow8021q[1]=src[1];

		JCheckBox mngtVlan8021qCheckBox=new JCheckBox();
		mngtVlan8021qCheckBox.setSelected(true);
		JCheckBox mngtVlan8021qCheckBox1=new JCheckBox();
		mngtVlan8021qCheckBox1.setSelected(false);
		for(int i=0;i<7;i++){
			if(((Boolean)src[i+2]).booleanValue())
				tempRow8021q[i+2]=mngtVlan8021qCheckBox;
			else
				tempRow8021q[i+2]=mngtVlan8021qCheckBox1;
		}
		return tempRow8021q;
	}


	public void onThresholdUpdate(int adjustedValue){
		SnmpVarBind[] varBinds = new SnmpVarBind[1];
      	try {
    		varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.20.0"),SnmpVar.createVariable(String.valueOf(adjustedValue),(byte)2));
      	} 
      	catch (Exception ex) {
        	System.out.println("error in set scalar creation");
      	}
		if (isDemo) return;
  		dataServer.setScalar(this,ipAddress,setCommunity,varBinds,TEMPERATURE_THRESHOLD_CHANGE_REQ_ID);
    }

	public void onLowThresholdUpdate(int adjustedValue){
		SnmpVarBind[] varBinds = new SnmpVarBind[1];
      	try {
    		varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.21.0"),SnmpVar.createVariable(String.valueOf(adjustedValue),(byte)2));
      	} 
      	catch (Exception ex) {
        	System.out.println("error in set scalar creation");
      	}
		if (isDemo) return;
  		dataServer.setScalar(this,ipAddress,setCommunity,varBinds,VOLTAGE_LOW_THRESHOLD_CHANGE_REQ_ID);
    }

	public void onHighThresholdUpdate(int adjustedValue){
		SnmpVarBind[] varBinds = new SnmpVarBind[1];
      	try {
    		varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.22.0"),SnmpVar.createVariable(String.valueOf(adjustedValue),(byte)2));
      	} 
      	catch (Exception ex) {
        	System.out.println("error in set scalar creation");
      	}
		if (isDemo) return;
  		dataServer.setScalar(this,ipAddress,setCommunity,varBinds,VOLTAGE_HIGH_THRESHOLD_CHANGE_REQ_ID);
    }

	private void demoData() {
    }

    class Wiz5xxChassisFrameThread extends Thread {	
		public synchronized void wake() {
			notify();
		}
	
 	    private void parseGeneralParams(SnmpQueueElement sqe){
    		try {
	  			String tempDescription = ((SnmpVarBind)sqe.varBinds.elementAt(0)).getVariable().toString();
  				String tempName = ((SnmpVarBind)sqe.varBinds.elementAt(1)).getVariable().toString();
  				String tempLocation = ((SnmpVarBind)sqe.varBinds.elementAt(2)).getVariable().toString();
  				String tempContact = ((SnmpVarBind)sqe.varBinds.elementAt(3)).getVariable().toString();
  				String tempSerialNumber = ((SnmpVarBind)sqe.varBinds.elementAt(4)).getVariable().toString();
  				String tempFwVersion = ((SnmpVarBind)sqe.varBinds.elementAt(5)).getVariable().toString();
  				String tempMacAddress = ((SnmpVarBind)sqe.varBinds.elementAt(6)).getVariable().toString();
	   			int voltage = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(7)).getVariable().toValue()).intValue();
   				int currentTemperature = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(8)).getVariable().toValue()).intValue();
				int temperatureThreshold = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(9)).getVariable().toValue()).intValue();
		        int minVoltageLimit=((Integer)((SnmpVarBind) sqe.varBinds.elementAt(10)).getVariable().toValue()).intValue();
		        int maxVoltageLimit=((Integer)((SnmpVarBind) sqe.varBinds.elementAt(11)).getVariable().toValue()).intValue();
				int hardwareRevisionIndex = 12;
		        String tempHardwareRevision = (agentVersion < 220) ? "Not available" : ((SnmpVarBind)sqe.varBinds.elementAt(hardwareRevisionIndex)).getVariable().toString();
		        String tempManufacturingDate = (agentVersion < 220) ? "Not available" : ((SnmpVarBind)sqe.varBinds.elementAt(13)).getVariable().toString();
				int agingIndex = 14;
				int secureNmsPathIndex = 16;
				String tempLicenseFeatures, tempLicenseKey;	

    	    	if (agentVersion >= 220) {			
					int agingValue = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(agingIndex)).getVariable().toValue()).intValue();
					int learningValue = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(15)).getVariable().toValue()).intValue();
					if (!learning.getText().equals(Wiz5xxMibConstants.WIZ_5XX_LEARNING[learningValue-1])) {
			    		wsTextComponent.setText(learning,Wiz5xxMibConstants.WIZ_5XX_LEARNING[learningValue-1]);
                		if(learningValue!=1 && chassisType==EvnovanGlobals.WIZ_220 && userLevel>=1) changeLearningButton.setEnabled(true);
					}
					if (!aging.getText().equals(Wiz5xxMibConstants.WIZ_5XX_AGING[agingValue-1])) {
						wsTextComponent.setText(aging,Wiz5xxMibConstants.WIZ_5XX_AGING[agingValue-1]);
					}
					if((agingValue!=1 && learningValue!=3) && userLevel>=1) changeAgingButton.setEnabled(true);
					else changeAgingButton.setEnabled(false);
				}

     	    	if (agentVersion==227 && agentBuild>=10){
					int secureNmsPath = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(secureNmsPathIndex)).getVariable().toValue()).intValue();
					tempLicenseFeatures = ((SnmpVarBind)sqe.varBinds.elementAt(secureNmsPathIndex+1)).getVariable().toString();
					tempLicenseKey = ((SnmpVarBind)sqe.varBinds.elementAt(secureNmsPathIndex+2)).getVariable().toString();
					if (!secureNms.getText().equals(Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[secureNmsPath-1])) {
						wsTextComponent.setText(secureNms,Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[secureNmsPath-1]);
					}

					//license
					if (!licenseFeatures.getText().equals(tempLicenseFeatures)) {
						licenseFeatures.setText(tempLicenseFeatures);
					}
					if (!licenseKey.getText().equals(tempLicenseKey)) {
						licenseKey.setText(tempLicenseKey);
	      			}
    	    	}
				if (agentVersion>=230) {
					int secureNmsPath = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(secureNmsPathIndex)).getVariable().toValue()).intValue();		
				   	int ponlStatus = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(secureNmsPathIndex + 1)).getVariable().toValue()).intValue();	

					if (!secureNms.getText().equals(Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[secureNmsPath-1])) {
						wsTextComponent.setText(secureNms,Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[secureNmsPath-1]);
					}
					if (!ponl.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_PONL[ponlStatus-1])) {
						wsTextComponent.setText(ponl,EvnovanMibConstants.ETHERNET_PORT_ADMIN_PONL[ponlStatus-1]);
						if ((ponlStatus != 1) && (userLevel >= 1))
							changePonlButton.setEnabled(true);
					}
				}
				
				
				if(agentVersion>=265){
					int outBandLink = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(18)).getVariable().toValue()).intValue();
					int outBandAccess = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(19)).getVariable().toValue()).intValue();
					
					tempLicenseFeatures = ((SnmpVarBind)sqe.varBinds.elementAt(20)).getVariable().toString();
					tempLicenseKey = ((SnmpVarBind)sqe.varBinds.elementAt(21)).getVariable().toString();
					
					if (!outOfBandLink.getText().equals(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_LINK[outBandLink-1])) {
						outOfBandLink.setText(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_LINK[outBandLink-1]);
					}
					if (!outOfBandAccess.getText().equals(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_ACCESS[outBandAccess-1])) {
						outOfBandAccess.setText(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_ACCESS[outBandAccess-1]);
					}
					
					if(chassisType==EvnovanGlobals.WIZ_220){
						if(outBandAccess==2 || outBandAccess==3){
							if (userLevel >= 1) {
				        		changeSecureNmsButton.setEnabled(true);
							}
							else {
				        		changeSecureNmsButton.setEnabled(false);
							}							
						}
						else changeSecureNmsButton.setEnabled(false);
					}

					
					//license
					if (!licenseFeatures.getText().equals(tempLicenseFeatures)) {
						licenseFeatures.setText(tempLicenseFeatures);
					}
					if (!licenseKey.getText().equals(tempLicenseKey)) {
						licenseKey.setText(tempLicenseKey);
	      			}
				}
				
				if (agentVersion>=289){
			   			   	int radiusIndex = 22;
				    String radiusServerIp = ((SnmpVarBind)sqe.varBinds.elementAt(radiusIndex)).getVariable().toString();
					String sharedSecretKey = ((SnmpVarBind)sqe.varBinds.elementAt(radiusIndex + 1)).getVariable().toString();
					int radiusEnableValue = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(radiusIndex + 2)).getVariable().toValue()).intValue();

					serverIp.setText(radiusServerIp);
					sharedSecret.setText(sharedSecretKey);
					String isEnabled = "Disabled";
					if(radiusEnableValue == 1){
						isEnabled = "Enabled";
					}
					enableRadius.setText(isEnabled);

				}
				
    	    	//for PoE Type..
				if(((compliance&Wiz5xxMibConstants.POE_SUPPORT)==Wiz5xxMibConstants.POE_SUPPORT)){
					int poeTypeIndex=((Integer)((SnmpVarBind)sqe.varBinds.elementAt(sqe.varBinds.size()-2)).getVariable().toValue()).intValue();
			    	int poeVoltageInMillivolts = ((Integer)((SnmpVarBind)
    						sqe.varBinds.elementAt(sqe.varBinds.size()-1)).getVariable().toValue()).intValue();
					if (!poeType.getText().equals(Wiz5xxMibConstants.POE_MODULE_TYPE[poeTypeIndex - 1])) {
						poeType.setText(Wiz5xxMibConstants.POE_MODULE_TYPE[poeTypeIndex - 1]);
					}
					String poeVoltageInVolts= new StringBuffer().append(String.valueOf(new Float((float)poeVoltageInMillivolts/1000))).append("V").toString();
					if (!poeVoltage.getText().equals(poeVoltageInVolts)) {
						poeVoltage.setText(poeVoltageInVolts);
					}
				}

				//checkpoint upon any change..
				if (tempDescription.compareTo(description.getText()) != 0) {
					wsTextComponent.setText(description,tempDescription);
  				}

				if (tempName.compareTo(name.getText()) != 0) {
					wsTextComponent.setText(name,tempName);
  				}

  				if (tempLocation.compareTo(location.getText()) != 0) {
					wsTextComponent.setText(location,tempLocation);
  				}

				if (tempContact.compareTo(contact.getText()) != 0) {
					wsTextComponent.setText(contact,tempContact);
  				}

				if (tempSerialNumber.equals("0")) {
					String serialNumberStr = "Not available";
					if(!serialNumber.getText().equals(serialNumberStr)) wsTextComponent.setText(serialNumber,serialNumberStr);
  				}
				else if (tempSerialNumber.compareTo(serialNumber.getText()) != 0) {
					wsTextComponent.setText(serialNumber,tempSerialNumber);
  				}

  				if (tempFwVersion.compareTo(fwVersion.getText()) != 0) {
	  				wsTextComponent.setText(fwVersion,tempFwVersion);
  				}

  				if (tempMacAddress.compareTo(macAddress.getText()) != 0) {
	  				wsTextComponent.setText(macAddress,tempMacAddress);
  				}

				if (!tempHardwareRevision.equals(hwRevision.getText())) {
					wsTextComponent.setText(hwRevision, tempHardwareRevision);
				}

				if (!tempManufacturingDate.equals(manufacturingDate.getText())) {
					wsTextComponent.setText(manufacturingDate, tempManufacturingDate);
				}
  				
	  			thermometer.update(currentTemperature,temperatureThreshold);
				voltmeter.update(voltage,minVoltageLimit,maxVoltageLimit);
				voltageReading.setText(new StringBuffer().append(String.valueOf(voltage/1000f)).append("V").toString());
			}catch (Exception ex) {
		        ex.printStackTrace();
	   		}
		}

		// parse Vlan CheckPoints
		private void parse_vlanChkPnts(SnmpQueueElement queueElement) {
			try {
				int vlanTagMode = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue()).intValue();
				long portsTableChkpnt = ((Long)((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toValue()).longValue();
				String newVlan_802_1q_TableChkpnt = ((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toString();

				if (!(newVlan_802_1q_TableChkpnt.equals(vlan_802_1q_Table_oldChkpnt))) {

					for (int i = 0; i < 64; i++) {
						char oldChar = vlan_802_1q_Table_oldChkpnt.charAt(i);
						char newChar = newVlan_802_1q_TableChkpnt.charAt(i);
						if (oldChar != newChar) {
							if (newChar == ((char)0)) {
								// remove that row (with i+1) from 802.1q table and refresh
								if (chassisType == EvnovanGlobals.WIZ_520 || chassisType == EvnovanGlobals.WIZ_560 || chassisType == EvnovanGlobals.WIZ_640 || chassisType == EvnovanGlobals.WIZ_660 || chassisType == EvnovanGlobals.WIZ_525) {
									for (int j=0; j < vlan_8021q_TableDM.getRowCount(); j++) {
										if (((Integer)vlan_8021q_TableDM.getValueAt(j, 0)).intValue() == i+1) {
											vlan_8021q_TableDM.removeRow(j);
										}
									}
								}
								if (chassisType == EvnovanGlobals.WIZ_220) {
									for (int j=0; j < mngtVlan_8021q_TableDM.getRowCount(); j++) {
										if (((Integer)mngtVlan_8021q_TableDM.getValueAt(j, 0)).intValue() == i+1) {
											mngtVlan_8021q_TableDM.removeRow(j);
											if (mngtVlan_8021q_TableDM.getRowCount() == 0) {
												mngtPort_802_1q_Enable.setEnabled(false);
											}
										}
									}
								}
							} else {
								// create / refresh that row (with i+1)
								pollVlan_802_1q_Row(i+1);
							}
						}
					}
					vlan_802_1q_Table_oldChkpnt = newVlan_802_1q_TableChkpnt;
				}
				if (portsTableChkpnt != vlanPortsTableOldChkpnt) {
					pollVlanPortsTable();
					if (vlanTagMode == 1) {
						vlanTagEnable.setSelected(true);
					} else {
						vlanTagEnable.setSelected(false);
					}
					vlanPortsTableOldChkpnt = portsTableChkpnt;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// parse contents of 802.1q Ports Table
		private void parse_portVlanTable(SnmpQueueElement queueElement) {
			try {
				if (queueElement.varBinds != null) {
					int count = queueElement.varBinds.size();
					for (int i = 0; i < count; i++) {
						Vector row = (Vector)queueElement.varBinds.elementAt(i);
						if (row != null) {
							// get the port number
							int portNumber = 0;
							try {
								portNumber = ((Integer)((SnmpVarBind)row.elementAt(0)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							// get PVID
							int pvid = 0;
							try {
								pvid = ((Integer)((SnmpVarBind)row.elementAt(1)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							// get Ingress Vlan Tag Remove Flag
							int ingressRemoveFlag = 0;
							try {
								ingressRemoveFlag = ((Integer)((SnmpVarBind)row.elementAt(2)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							//get Egress Vlan Tag Send Flag
							int egressInsertFlag = 0;
							try {
								egressInsertFlag = ((Integer)((SnmpVarBind)row.elementAt(3)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							//get 802.1q Enable Flag
							int port_802_1q_EnableFlag = 0;
							try {
								port_802_1q_EnableFlag = ((Integer)((SnmpVarBind)row.elementAt(4)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}

							if (chassisType == EvnovanGlobals.WIZ_520 || chassisType == EvnovanGlobals.WIZ_560 || chassisType == EvnovanGlobals.WIZ_640 || chassisType == EvnovanGlobals.WIZ_660 || chassisType == EvnovanGlobals.WIZ_525) {
								try {
									// set that item in the table
									port[portNumber-1].setText(String.valueOf(pvid));
								} catch (Exception e) {
								}
								try {
									if (ingressRemoveFlag == 1) {
										portIngressRemove[portNumber-1].setSelected(true);
									} else {
										portIngressRemove[portNumber-1].setSelected(false);
									}
								} catch (Exception e) {
								}
								try {
									if (egressInsertFlag == 1) {
										portEgressInsert[portNumber-1].setSelected(true);
									} else {
										portEgressInsert[portNumber-1].setSelected(false);
									}
								} catch (Exception e) {
								}
								try {
									if (port_802_1q_EnableFlag == 1) {
										port_802_1q_Enable[portNumber-1].setSelected(true);
									} else {
										port_802_1q_Enable[portNumber-1].setSelected(false);
									}
								} catch (Exception e) {
								}

								if (agentVersion >= 230) {
									// get Egress Remove
									int egressRemove = 0;
									try {
										egressRemove = ((Integer)((SnmpVarBind)row.elementAt(5)).getVariable().toValue()).intValue();
									} catch (Exception e) {
									}
									// get Egress Double Tag
									int egressDoubleTag = 0;
									try {
										egressDoubleTag = ((Integer)((SnmpVarBind)row.elementAt(6)).getVariable().toValue()).intValue();
									} catch (Exception e) {
									}
									try {
										if (egressRemove == 1) {
											portEgressRemove[portNumber-1].setSelected(true);
										} else {
											portEgressRemove[portNumber-1].setSelected(false);
										}
									} catch (Exception e) {
									}
									try {
										if (egressDoubleTag == 1) {
											portEgressDoubleTag[portNumber-1].setSelected(true);
										} else {
											portEgressDoubleTag[portNumber-1].setSelected(false);
										}
									} catch (Exception e) {
									}
								}
							}
							if ((chassisType == EvnovanGlobals.WIZ_220) && (portNumber == 3)) {
								try {
									// set that item in the table
									mngtPort.setText(String.valueOf(pvid));
								} catch (Exception e) {
								}
								// get Mngt Port Egress Vlan Tag Remove Flag
								int mngtPortRemoveFlag = 0;
								try {
									mngtPortRemoveFlag = ((Integer)((SnmpVarBind)row.elementAt(5)).getVariable().toValue()).intValue();
								} catch (Exception e) {
								}
								try {
									if (mngtPortRemoveFlag == 1) {
										mngtPortRemove.setSelected(true);
									} else {
										mngtPortRemove.setSelected(false);
									}
								} catch (Exception e) {
								}
								try {
									if (port_802_1q_EnableFlag == 1) {
										mngtPort_802_1q_Enable.setSelected(true);
									} else {
										mngtPort_802_1q_Enable.setSelected(false);
									}
								} catch (Exception e) {
								}
							}
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Transparent VID Request
		private void parse_transparentVid(SnmpQueueElement queueElement) {
			String statusText = "";
			int transparentVidStatus = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue()).intValue();
			int vid = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toValue()).intValue();
			int membership = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toValue()).intValue();
			if (transparentVidStatus == 1) {
				statusText = "Transparent";
			} else if (transparentVidStatus == 3) {
				statusText = "Force Remove";
			} else {
				statusText = "Disable";
			}
			transparentVidEnable.setText(statusText);
			// set the data in transparentVid table
			int[] data = new int[7];
			data[0] = vid;

			boolean[] bitMembership = membershipToBits(membership);
			for(int i=0; i<6; i++) {
				int member = 0;
				if (bitMembership[i]) {
					member = 1;
				}
				data[i+1] = member;
			}

			build_transparentVidTable(data);
		}

		// Converts SNMP bitSet to 8-bit array
		private boolean[] membershipToBits(int membership) {
			boolean[] membershipBits = new boolean[8];
			for(int i=0; i<8; i++) {
				membershipBits[i] = false;
			}
			if (membership >= 0) {	// check for the negative value
				if ((membership & 128) == 128) {
					membershipBits[7] = true;
				} else {
					membershipBits[7] = false;
				}
				if ((membership & 64) == 64) {
					membershipBits[6] = true;
				} else {
					membershipBits[6] = false;
				}

				if ((membership & 32) == 32) {
					membershipBits[5] = true;
				} else {
					membershipBits[5] = false;
				}

				if ((membership & 16) == 16) {
					membershipBits[4] = true;
				} else {
					membershipBits[4] = false;
				}

				if ((membership & 8) == 8) {
					membershipBits[3] = true;
				} else {
					membershipBits[3] = false;
				}

				if ((membership & 4) == 4) {
					membershipBits[2] = true;
				} else {
					membershipBits[2] = false;
				}

				if ((membership & 2) == 2) {
					membershipBits[1] = true;
				} else {
					membershipBits[1] = false;
				}

				if ((membership & 1) == 1) {
					membershipBits[0] = true;
				} else {
					membershipBits[0] = false;
				}
			}

			return membershipBits;
		}

		// parse VLAN Configuration Row
		private void parse_vlan8021qConfigurationRow(SnmpQueueElement queueElement) {
			try {
				if (queueElement.varBinds != null) {
					int index = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue()).intValue();
					int vid = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toValue()).intValue();
					int membership = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toValue()).intValue();

					Object vlanData[] = new Object[10];
					vlanData[0] = new Integer(index);
					vlanData[1] = new Integer(vid);
					// check each bit of the byte and enter the corresponding value in the table
					boolean[] bitMembership = membershipToBits(membership);
					for(int i=0; i<8; i++) {
						vlanData[i+2] = new Boolean(bitMembership[i]);
					}

					if (chassisType == EvnovanGlobals.WIZ_520 || chassisType == EvnovanGlobals.WIZ_560 || chassisType == EvnovanGlobals.WIZ_640 || chassisType == EvnovanGlobals.WIZ_660 || chassisType == EvnovanGlobals.WIZ_525) {
						build_8021q_Table(vlanData);
					}
					if (chassisType == EvnovanGlobals.WIZ_220) {
						build_mngtVlan_Table(vlanData);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void run() {
			while(true) {
				if (dataServerQueue.size() > 0) {
					SnmpQueueElement queueElement = (SnmpQueueElement)dataServerQueue.get();
					if (queueElement.errorCode != 0) {
						// show message box
						EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Changing the device settings failed. Please consult user manual.", "Error", JOptionPane.ERROR_MESSAGE);
					} else if (queueElement.requestId < VLAN_802_1Q_ROW_REQ_ID) {
						switch (queueElement.requestId) {
							// the poll answers are shown on the event thread, where the user works with the same fields and tables
							case GENERAL_PARAMS_REQ_ID:
								// System Section
								SwingUtilities.invokeLater(new Runnable() { public void run() { parseGeneralParams(queueElement); } });
								break;
							case VLAN_CHKPNT_REQ_ID:
								// parse Vlan CheckPoints
								SwingUtilities.invokeLater(new Runnable() { public void run() { parse_vlanChkPnts(queueElement); } });
								break;
							case PORT_VLAN_TABLE_REQ_ID:
								// parse Port Vlan Table
								SwingUtilities.invokeLater(new Runnable() { public void run() { parse_portVlanTable(queueElement); } });
								break;
							case TRANSPARENT_VID_REQ_ID:
								// parse Transparent Vid Request
								SwingUtilities.invokeLater(new Runnable() { public void run() { parse_transparentVid(queueElement); } });
								break;
							case SYS_NAME_CHANGE_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "System name was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case SYS_LOCATION_CHANGE_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Location was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case SYS_CONTACT_CHANGE_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Contact was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case SET_AGING_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Aging was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case SET_LEARNING_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Learning was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case SET_NMS_PATH_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Secure NMS Path was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case SET_PONL_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "PONL was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case SET_OUT_OF_BAND_ACCESS_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Out Of Band Access was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case FW_LICENSE_KEY_CHANGE_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Firmware License Key was changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
							case FW_LICENSE_FEATURES_CHANGE_REQ_ID:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Firmware License Features were changed.", "Information", JOptionPane.INFORMATION_MESSAGE);
								break;
						}
					} else if (queueElement.requestId > VLAN_802_1Q_ROW_REQ_ID && queueElement.requestId <= VLAN_802_1Q_ROW_REQ_ID + 64) {
						// vlan table request
						SwingUtilities.invokeLater(new Runnable() { public void run() { parse_vlan8021qConfigurationRow(queueElement); } });
					}
				}

				synchronized (this) { // only while waiting: a reply's wake() must not wait for a message shown above
					if (dataServerQueue.size() == 0) {
						try {
							wait();
						} catch (Exception e) {
						}
					}
				}
			}
		}

	}

    class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == Wiz5xxChassisFrame.this) {
				if(isWindowClose()){
	 			    vlanPortsTableOldChkpnt=-1;
					setVisible(false);
				}
			}
		}
	}

	class SymMouse extends MouseAdapter
	{
		public void mouseReleased(MouseEvent event) {
			Object object = event.getSource();
			if (object == vlan_8021q_Table) {
				vlan_8021q_table_mouseReleased(event);
			} else if (object == mngtVlan_8021q_Table) {
				mngtVlan_8021q_Table_mouseReleased(event);
			}
		}

	}

	class SymKey extends KeyAdapter
	{
		public void keyReleased(KeyEvent event) {
			Object object = event.getSource();
			for (int i=0; i<7; i++) {
				if (object == port[i]) {
					applyButton.setEnabled(true);
				}
			}
		}
	}

	class SymFocus extends FocusAdapter
	{
		public void focusLost(FocusEvent event) {
			Object object = event.getSource();
			for (int i=0; i<7; i++) {
				if (object == port[i]) {
					if (applyButton.isEnabled()) {
						processVlanPortChange(i);
					}
				}
			}
		}
	}
} // Wiz5xxChassisFrame
