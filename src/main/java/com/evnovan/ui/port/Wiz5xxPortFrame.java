/*
 * A Swing window that reads and changes the settings of one switch port over SNMP. The constructor
 * lays out tabbed panels with absolute bounds and picks which tabs appear from the chassis type,
 * agent version, compliance bits and port number. It then starts a worker thread and a five-second
 * timer and sends the first queries. sendQueries asks only for the OID group behind the selected
 * tab, and the DataModel callbacks wrap each reply or error in an SnmpQueueElement on
 * dataServerQueue and wake Wiz5xxPortFrameThread, which parses it into the text fields. Button
 * handlers build port-indexed SnmpVarBinds and pass them to dataServer.setScalar unless isDemo is
 * set, and four volatile ready flags keep the timer from polling again while a reply is still
 * pending.
 */
package com.evnovan.ui.port;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.ui.main.EvnovanMain;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.text.wsTextComponent;
import com.jalvetec.util.Queue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Window that configures one switch port.
 */
public class Wiz5xxPortFrame extends JFrame implements DataModel {
    
// Fields

    public final static int GENERAL_PARAMS_REQ_ID = 1;
    /**
     * Ids below SET_PORT_STATUS_REQ_ID (10) tag read polls, and onSNMPError uses that ordering to
     * tell a failed poll from a failed set. A new poll id must stay below 10 and a new set id must
     * be 10 or above, or its errors take the wrong path. The run loop switches on these same ids
     * to choose a parser.
     */
    public final static int RMON_COUNTERS_REQ_ID  = 2;
    public final static int POE_PARAMS_REQ_ID     = 3;
    public final static int MAC_SECURITY_PARAMS_REQ_ID = 4;
    public final static int PNAC_PARAMS_REQ_ID    = 5;

    /**
     * Ids from 10 up tag set requests. On success, run shows a confirmation dialog only for port
     * status, mode, speed, duplex, FEF, MDI mode, flow control and name. The other set ids finish
     * silently, and a failure on any of them reaches the shared error dialog through the queue.
     */
    public final static int SET_PORT_STATUS_REQ_ID    = 10;
    public final static int SET_MODE_REQ_ID          = 11;
    public final static int SET_SPEED_REQ_ID         = 12;
    public final static int SET_DUPLEX_REQ_ID        = 13;
    public final static int SET_FEF_REQ_ID           = 14;
    public final static int SET_MDI_MODE_REQ_ID      = 15;
    public final static int SET_DEFAULT_PRI_REQ_ID   = 17;
    /**
     * Shared by changeEgressRateLimitButton and changeMngtEgressRateLimitButton, which write the
     * same OID. A reply cannot show which of the two buttons sent it.
     */
    public final static int SET_EGRESS_RATE_LIMIT_REQ_ID = 18;
    /**
     * Shared by changeIngressPri0RateLimitButton and changeMngtIngressRateLimitButton, which both
     * write the PRI 0 ingress column.
     */
    public final static int SET_INGRESS_PRI0_RATE_LIMIT_REQ_ID = 19;
    public final static int SET_INGRESS_PRI1_RATE_LIMIT_REQ_ID = 20;
    public final static int SET_INGRESS_PRI2_RATE_LIMIT_REQ_ID = 21;
    public final static int SET_INGRESS_PRI3_RATE_LIMIT_REQ_ID = 22;
    public final static int SET_CLASS_IF8023AC_REQ_ID= 23;
    public final static int SET_CLASS_IFTOS_REQ_ID   = 24;
    public final static int SET_FC_REQ_ID            = 25;

    public final static int NAME_CHANGE_REQ_ID       = 30;

    public final static int RESET_COUNTERS_REQ_ID    = 40;

    /**
     * Used both by changePoeAdminButton and by resetPoePortButton. Both write the same PoE column
     * and differ only in the value sent.
     */
    public final static int SET_POE_STATUS_REQ_ID    = 50;
    public final static int SET_POE_DISCONNECT_MODE_REQ_ID= 51;

    public final static int SET_PORT_MONITORING_MODE_REQ_ID = 60;
    public final static int SET_PORT_MONITORING_DESTINATION_REQ_ID = 61;

    /**
     * This set carries two bindings, mode and approved address, in one request. The run loop
     * matches it with an empty case, so success gives no message.
     */
    public final static int SET_MAC_SECURITY_PARAMS_REQ_ID = 70;

    public final static int SET_PNAC_MODE_REQ_ID     = 80;
    /**
     * Tags the 802.1x session restart set. The run loop has no case for it, so only a failure is
     * reported.
     */
    public final static int RESET_PNAC_SESSION       = 81;

    /**
     * Repeating Swing timer built at the end of the constructor with a 5000 ms period. Its events
     * reach sampleTimer_onEvent through the listener there.
     */
    Timer sampleTimer;

	// screen components
    TitledBorder titledBorder1;
    TitledBorder titledBorder2;
    TitledBorder titledBorder3;
    TitledBorder titledBorder4;
    TitledBorder titledBorder5;
    TitledBorder titledBorder6;
    TitledBorder titledBorder7;
    TitledBorder titledBorder8;
    TitledBorder titledBorder9;
    TitledBorder titledBorder10;
    TitledBorder titledBorder11;
    TitledBorder titledBorder12;
    TitledBorder titledBorder13;
    /**
     * Tabs are added conditionally in the constructor, and sendQueries finds the selected tab by
     * its title. The strings passed to tabbedPanel.add must stay equal to the ones sendQueries
     * compares against, or that tab gets no query.
     */
    JTabbedPane tabbedPanel = new JTabbedPane();
    JPanel generalPanel = new JPanel();
    JPanel rmonPanel = new JPanel();
    /**
     * Shown under the title "QoS" only for the WIZ_560, 640, 660, 520 and 525 chassis types. It
     * holds the QoS panel above the rate limit panel.
     */
    JPanel bwPanel = new JPanel();
    /**
     * Shown under the title "Rate Limit" only for WIZ_220. Its two fields mirror the egress and
     * PRI 0 ingress values that parseGeneralParams also writes into the QoS tab.
     */
    JPanel ratePanel = new JPanel();
    JPanel poePanel = new JPanel();
    /**
     * The port monitoring panel is always added to this panel, but the panel becomes a visible tab
     * only under the agent version checks in the constructor. The MAC security panel joins it only
     * on some ports.
     */
    JPanel advancedPanel = new JPanel();
    
    JPanel propertiesPanel = new JPanel();

    JPanel configPanel = new JPanel();

    //propertiesPanel
    JLabel descriptionLabel = new JLabel();
    JLabel nameLabel = new JLabel();
    JLabel connectorLabel = new JLabel();
    JTextField description = new JTextField();
    JTextField name = new JTextField();
    JTextField connector = new JTextField();
    JLabel adminLabel = new JLabel();
    JLabel operLabel = new JLabel();
    JLabel statusLabel = new JLabel();
    JLabel autoNegLabel = new JLabel();
    JLabel speedLabel = new JLabel();
    JLabel duplexLabel = new JLabel();
    JTextField operStatus = new JTextField();
    JTextField operAutoNeg = new JTextField();
    JTextField operSpeed = new JTextField();
    JTextField operDuplex = new JTextField();
    JTextField adminStatus = new JTextField();
    JTextField adminAutoNeg = new JTextField();
    JTextField adminSpeed = new JTextField();
    JTextField adminDuplex = new JTextField();
    JButton changeAdminStatusButton = new JButton();
    JButton changeAutoNegButton = new JButton();
    JButton changeAdminSpeedButton = new JButton();
    JButton changeAdminDuplexButton = new JButton();
    
    // link-status
    JPanel statusPanel = new JPanel();
    JLabel linkLabel = new JLabel();
    JLabel activityLabel = new JLabel();
    JLabel collisionLabel = new JLabel();
    /**
     * These three toggles serve as status lamps, not controls. They are disabled so clicks do
     * nothing, and parseGeneralParams recolours their backgrounds from the link, activity and
     * collision states.
     */
    JToggleButton activity = new JToggleButton();
    JToggleButton link = new JToggleButton();
    JToggleButton collision = new JToggleButton();

    JLabel wavelengthLabel = new JLabel();
    JTextField wavelength = new JTextField();
    JLabel fiberLabel = new JLabel();
    JTextField fiber = new JTextField();

    // adminFef
    JButton changeAdminFefButton = new JButton();
    JTextField operFef = new JTextField();
    JTextField adminFef = new JTextField();
    JLabel fefLabel = new JLabel();

    // adminMdiMode
    JButton changeAdminMdiModeButton = new JButton();
    JTextField operMdiMode = new JTextField();
    JTextField adminMdiMode = new JTextField();
    JLabel mdiModeLabel = new JLabel();
    
    // adminFc
    JButton changeAdminFcButton = new JButton();
    JTextField operFc = new JTextField();
    JTextField adminFc = new JTextField();
    JLabel fcLabel = new JLabel();

    // name change
    JButton chnageNameButton = new JButton();

    // rmonPanel
    JPanel packetStatisticsPanel = new JPanel();
    JPanel rmonCountersPanel = new JPanel();
    JPanel txCountersPanel = new JPanel();

    JLabel packetsLabel = new JLabel();
    JTextField packets = new JTextField();
    JLabel octetsLabel = new JLabel();
    JTextField octets = new JTextField();

    JLabel broadcastPacketsLabel = new JLabel();
    JTextField broadcastPackets = new JTextField();
    JLabel multicastPacketsLabel = new JLabel();
    JTextField multicastPackets = new JTextField();

    JLabel crcLabel = new JLabel();
    JTextField crc = new JTextField();
    JLabel dropEventsLabel = new JLabel();
    JTextField dropEvents = new JTextField();

    JLabel undersizePktsLabel = new JLabel();
    JTextField undersizePkts = new JTextField();
    JLabel oversizePktsLabel = new JLabel();
    JTextField oversizePkts = new JTextField();

    JLabel fragmentsLabel = new JLabel();
    JTextField fragments = new JTextField();
    JLabel jabbersLabel = new JLabel();
    JTextField jabbers = new JTextField();

    JLabel collisionsLabel = new JLabel();
    JTextField collisions = new JTextField();


    JLabel octs64label = new JLabel();
    JTextField octs64 = new JTextField();
    JLabel octs65label = new JLabel();
    JTextField octs65 = new JTextField();
    JLabel octs128label = new JLabel();
    JTextField octs128 = new JTextField();
    JLabel octs256label = new JLabel();
    JTextField octs256 = new JTextField();
    JLabel octs512label = new JLabel();
    JTextField octs512 = new JTextField();
    JLabel octs1024label = new JLabel();
    JTextField octs1024 = new JTextField();
    
    JLabel txPktsLabel = new JLabel();
    JTextField txPkts = new JTextField();
    JLabel txBroadcastPktsLabel = new JLabel();
    JTextField txBroadcastPkts = new JTextField();
    JLabel txMulticastPktsLabel = new JLabel();
    JTextField txMulticastPkts = new JTextField();

    JButton resetCountersButton = new JButton();

	/**
	 * QOS
	 */
    JPanel rateLimitPanel = new JPanel();
    JPanel qosPanel = new JPanel();

    JLabel egressRateLimitLabel = new JLabel();
    JLabel ingressPri0RateLimitLabel = new JLabel();
    JLabel ingressPri1RateLimitLabel = new JLabel();
    JLabel ingressPri2RateLimitLabel = new JLabel();
    JLabel ingressPri3RateLimitLabel = new JLabel();
    JLabel defaultPriLabel = new JLabel();
    JLabel classIf8023acLabel = new JLabel();
    JLabel classIfTosLabel = new JLabel();


    JTextField egressRateLimit = new JTextField();
    JTextField ingressPri0RateLimit = new JTextField();
    JTextField ingressPri1RateLimit = new JTextField();
    /**
     * The three Value fields show the effective limit for PRI 1 to 3. parseGeneralParams derives
     * it by stepping through the PRI 0 list, because each higher priority is set relative to the
     * one below it.
     */
    JTextField ingressPri1RateLimitValue = new JTextField();
    JTextField ingressPri2RateLimit = new JTextField();
    JTextField ingressPri2RateLimitValue = new JTextField();
    JTextField ingressPri3RateLimit = new JTextField();
    JTextField ingressPri3RateLimitValue = new JTextField();
    JTextField defaultPri = new JTextField();
    JTextField classIf8023ac = new JTextField();
    JTextField classIfTos = new JTextField();
    JButton changeEgressRateLimitButton = new JButton();
    JButton changeIngressPri0RateLimitButton = new JButton();
    JButton changeIngressPri1RateLimitButton = new JButton();
    JButton changeIngressPri2RateLimitButton = new JButton();
    JButton changeIngressPri3RateLimitButton = new JButton();
    JButton changeDefaultPriButton = new JButton();
    JButton changeClassIf8023acButton = new JButton();
    JButton changeClassIfTosButton = new JButton();

    //ratePanel
    JPanel mngtRateLimitPanel = new JPanel();
    
    JLabel mngtEgressRateLimitLabel = new JLabel();
    JLabel mngtIngressRateLimitLabel = new JLabel();
    /**
     * The management rate fields receive the same text as egressRateLimit and
     * ingressPri0RateLimit. This happens in the same parseGeneralParams branches, so they change
     * only when those fields change.
     */
    JTextField mngtEgressRateLimit = new JTextField();
    JTextField mngtIngressRateLimit = new JTextField();
    JButton changeMngtEgressRateLimitButton = new JButton();
    JButton changeMngtIngressRateLimitButton = new JButton();

	// POE parameters
    // poePropertiesPanel
    JPanel poePropertiesPanel = new JPanel();

    JLabel pseDeviceLabel = new JLabel();
    JTextField pseDevice = new JTextField();
    JLabel pdDeviceLabel = new JLabel();
    JTextField pdDevice = new JTextField();
    JLabel pseVoltageLabel = new JLabel();
    JTextField pseVoltage = new JTextField();
    JLabel poePowerLabel = new JLabel();
    JTextField poePower = new JTextField();

    // poeConfigurationPanel
    JPanel poeConfigurationPanel = new JPanel();
    
    /**
     * Disconnect Mode
     */
    JLabel disconnectModeLabel  = new JLabel();
    JTextField disconnectMode   = new JTextField();
    JButton changeDisconnectModeButton = new JButton();

    // poeOutputPanel
    JPanel poeOutputPanel = new JPanel();
    
    JLabel poeAdminLabel  = new JLabel();
    JLabel poeOperLabel   = new JLabel();
    JLabel poeStatusLabel = new JLabel();

    JTextField poeAdmin = new JTextField();
    JTextField poeOper  = new JTextField();

    JButton changePoeAdminButton = new JButton();
    JButton resetPoePortButton   = new JButton();

	/**
	 * Port Mirroring
	 */
    // portMonitoringPanel
    JPanel portMonitoringPanel = new JPanel();

    JLabel portMonitoringModeLabel = new JLabel();
    JTextField portMonitoringMode = new JTextField();
    JButton changePortMonitoringModeButton = new JButton();
    JLabel portMonitoringDestinationLabel = new JLabel();
    JTextField portMonitoringDestination = new JTextField();
    JButton changePortMonitoringDestinationButton = new JButton();

	/**
	 * MAC Security
	 */
	/* MAC Security Parameters ***********/
    // macSecurityPanel
    JPanel macSecurityPanel = new JPanel();

    JLabel detectedMacLabel = new JLabel();
    /**
     * Raw JList whose content is replaced whole by setListData in parseMacSecurityParams.
     * parseGeneralParams greys its background unless the port monitoring mode index is 2.
     */
    JList  detectedMacList = new JList<>();
    JLabel approvedMacLabel = new JLabel();
    JTextField approvedMac = new JTextField();
    JLabel macSecurityModeLabel = new JLabel();
    JTextField macSecurityMode = new JTextField();
    JLabel macSecurityStatusLabel = new JLabel();
    JTextField macSecurityStatus = new JTextField();
    JButton macSecurityModifyButton = new JButton();

	/* PNAC parameters ********************/
    // pnacPanel
    JPanel pnacPanel = new JPanel();

    JLabel pnacModeLabel = new JLabel();
    JTextField pnacMode = new JTextField();
    JButton changePnacModeButton = new JButton();
    
    JLabel pnacSuppAddressLabel = new JLabel();
    JTextField pnacSuppAddress = new JTextField();

    JLabel pnacAuthSessionPortStatusLabel = new JLabel();
    JTextField pnacAuthSessionPortStatus = new JTextField();
    JLabel pnacAuthSessionUserNameLabel = new JLabel();
    JTextField pnacAuthSessionUserName = new JTextField();
    JLabel pnacAuthSessionAuthPaeStateLabel = new JLabel();
    JTextField pnacAuthSessionAuthPaeState = new JTextField();
    JLabel pnacBackendAuthStateLabel = new JLabel();
    JTextField pnacBackendAuthState = new JTextField();
    JButton pnacAuthSessionRestartButton = new JButton();

    JButton closeButton = new JButton();

    /**
     * Worker that drains dataServerQueue. All parsing and the result dialogs run on this thread,
     * not on the Swing event thread.
     */
    Wiz5xxPortFrameThread thread;
    /**
     * Hand-off between the DataServer callbacks, which put elements, and the worker thread, which
     * takes them. It is created in the constructor before the thread starts and before the first
     * query is sent.
     */
    Queue dataServerQueue;
    DataServer dataServer;
    /**
     * Only element 0 is used locally, in the window title. The whole arrays, together with the
     * community arrays, go to every dataServer call.
     */
    String[] ipAddress;
    String[] getCommunity;
    String[] setCommunity;
    /**
     * Compared with EvnovanGlobals.ADMIN. Below it, the constructor disables every change button,
     * and parseGeneralParams keeps the port-dependent buttons off.
     */
    int userLevel;

    /**
     * agentVersion and agentBuild decide which OID lists are sent and how many bindings the
     * parsers read. The thresholds used are 227 build 10, 244, 265 (written 0x0109 in one place)
     * and 282.
     */
    int agentVersion;
    int agentBuild;
    /**
     * Bit mask tested with POE_SUPPORT, PNAC_SUPPORT and NEW_560_HW_4_POE. Each test requires
     * every bit of the constant to be set.
     */
    long compliance;
    /**
     * When set, each handler still shows its dialogs and builds its bindings but returns just
     * before setScalar, so nothing is written to the device.
     */
    boolean isDemo;

    /**
     * Zero-based port number. Every OID index, title and "Port n" label uses portNo + 1.
     */
    int portNo;
    int chassisType;

    /**
     * Each flag is true when no reply is pending for its group. sendQueries sets all four true and
     * then clears the one it polls, each parser sets its flag back to true even after an
     * exception, and sampleTimer_onEvent waits until the relevant flags are all true.
     */
    volatile boolean pnacParamsReady = false;
    volatile boolean poeParamsReady = false;
    volatile boolean rmonParamsReady = false;
    volatile boolean generalParamsReady = false;
    
    /**
     * Replaced by parseMacSecurityParams on every MAC security reply and handed to
     * MacSecurityModifyDialog when the user presses Modify.
     */
    Vector learnedMacAddresses = new Vector();
    /**
     * Computed in the constructor from the chassis type and port number only. sendQueries and
     * sampleTimer_onEvent combine them with the compliance bits before polling or waiting for PoE
     * or 802.1x data.
     */
    boolean portPoeSupport = false;
    boolean portPnacSupport = false;
    

	/**
	 * The constructor runs in a fixed order: layout, conditional tabs, button enabling, queue and
	 * thread, per-port support flags, timer, and finally sendQueries. sendQueries must come last
	 * because it reads portPoeSupport and portPnacSupport, and its replies are put into
	 * dataServerQueue.
	 */
	public Wiz5xxPortFrame(int portNo,
	                        int userLevel,
	                        int chassisType,
	                        DataServer dataServer,
	                        String[] ipAddress,
	                        String[] getCommunity,
	                        String[] setCommunity,
	                        int agentVersion,
	                        int agentBuild,
	                        long compliance,
	                        boolean isDemo) {
		super();
		this.portNo = portNo;
		this.dataServer = dataServer;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;
		this.userLevel = userLevel;
		this.chassisType = chassisType;
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.compliance = compliance;
		this.isDemo = isDemo;

		// With a null layout, every component below is placed only by its setBounds rectangle.
		// Moving one control means editing its coordinates by hand.
		getContentPane().setLayout(null);
		setResizable(false);
		// The height is 580 plus the frame insets, so the content area keeps 580 pixels. For
		// example, insets of 30 top and 5 bottom give a 455 x 615 frame.
		setSize(new Dimension(455, 580 + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom ));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame by integer division. On a 1920 x 1080 screen a 455 x 615 frame lands
		// at (1465/2, 465/2) = (732, 232).
		setLocation((screenSize.width - getSize().width) / 2, (screenSize.height - getSize().height) / 2);
		// A failure to set the icon is ignored, so a missing ICON_IMAGE does not stop the window
		// from opening.
		try {
		   setIconImage(WizViewLoader.ICON_IMAGE);
		} catch (Exception e1) {}
		setTitle("Port " + String.valueOf(portNo + 1) + " Configuration [" + ipAddress[0] + "]");

		tabbedPanel.setTabPlacement(JTabbedPane.BOTTOM);
		tabbedPanel.setBounds(new Rectangle(17, 18, 415, 523));
		generalPanel.setLayout(null);
		rmonPanel.setLayout(null);
		bwPanel.setLayout(null);
		ratePanel.setLayout(null);
		poePanel.setLayout(null);
		advancedPanel.setLayout(null);
		pnacPanel.setLayout(null);

		tabbedPanel.setFont(new java.awt.Font("Dialog", 0, 12));
		// Setting BasicTabbedPaneUI here replaces the tab look of the installed look and feel for
		// this pane only.
		tabbedPanel.setUI(new BasicTabbedPaneUI());



		// All thirteen borders share the same etched colours. The font and colour loops below give
		// them a 12-point Dialog title in black.
		titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Properties");
		titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Configuration");
		titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Status");

		titledBorder4 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Rx Packet Statistics");

		titledBorder5 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"RMON Rx Counters");

		// titledBorder6 ("Rate Limit") is later set on both rateLimitPanel and mngtRateLimitPanel.
		// Changing it changes both panels.
		titledBorder6 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Rate Limit");

		titledBorder7 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"QoS");

		titledBorder8 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Tx Counters");


		titledBorder9 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Properties");
		titledBorder10 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Output");


		titledBorder11 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Port Monitoring");

		titledBorder12 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"MAC Security");

		titledBorder13 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Configuration");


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

		propertiesPanel.setBorder(titledBorder1);
		propertiesPanel.setBounds(new Rectangle(12, 6, 272, 196));
		propertiesPanel.setLayout(null);
		configPanel.setBorder(titledBorder2);
		configPanel.setBounds(new Rectangle(12, 205, 385, 280));
		configPanel.setLayout(null);
		descriptionLabel.setText("Description");
		descriptionLabel.setBounds(new Rectangle(14, 24, 70, 25));
		descriptionLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		descriptionLabel.setForeground(Color.black);
		nameLabel.setText("Name");
		nameLabel.setBounds(new Rectangle(14, 58, 70, 25));
		nameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		nameLabel.setForeground(Color.black);
		connectorLabel.setText("Connector");
		connectorLabel.setBounds(new Rectangle(14, 90, 70, 25));
		connectorLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		connectorLabel.setForeground(Color.black);



		// Every text field in the window is read-only and starts empty or at "0". Values arrive
		// only from the parse methods, and changes go through the small buttons and their dialogs.
		description.setEditable(false);
		description.setText("");
		description.setBounds(new Rectangle(85, 24, 170, 25));
		name.setEditable(false);
		name.setText("");
		name.setBounds(new Rectangle(85, 58, 139, 25));
		connector.setEditable(false);
		connector.setText("");
		connector.setBounds(new Rectangle(85, 90, 170, 25));
		adminLabel.setText("Admin");
		adminLabel.setBounds(new Rectangle(72, 19, 80, 25));
		adminLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		adminLabel.setForeground(Color.black);
		operLabel.setText("Oper");
		operLabel.setBounds(new Rectangle(253, 19, 80, 25));
		operLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		operLabel.setForeground(Color.black);
		statusLabel.setText("Status");
		statusLabel.setBounds(new Rectangle(13, 43, 60, 25));
		statusLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		statusLabel.setForeground(Color.black);
		autoNegLabel.setText("Auto Neg.");
		autoNegLabel.setBounds(new Rectangle(13, 76, 60, 25));
		autoNegLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		autoNegLabel.setForeground(Color.black);
		speedLabel.setText("Speed");
		speedLabel.setBounds(new Rectangle(13, 108, 60, 25));
		speedLabel.setForeground(Color.black);
		speedLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		duplexLabel.setText("Duplex");
		duplexLabel.setBounds(new Rectangle(13, 141, 60, 25));
		duplexLabel.setForeground(Color.black);
		duplexLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		operStatus.setEditable(false);
		operStatus.setText("");
		operStatus.setBounds(new Rectangle(253, 43, 115, 25));
		operAutoNeg.setEditable(false);
		operAutoNeg.setText("");
		operAutoNeg.setBounds(new Rectangle(253, 76, 115, 25));
		operSpeed.setEditable(false);
		operSpeed.setText("");
		operSpeed.setBounds(new Rectangle(253, 108, 115, 25));
		operDuplex.setEditable(false);
		operDuplex.setText("");
		operDuplex.setBounds(new Rectangle(253, 141, 115, 25));
		adminStatus.setEditable(false);
		adminStatus.setText("");
		adminStatus.setBounds(new Rectangle(72, 43, 115, 25));
		adminAutoNeg.setEditable(false);
		adminAutoNeg.setText("");
		adminAutoNeg.setBounds(new Rectangle(72, 76, 115, 25));
		adminSpeed.setEditable(false);
		adminSpeed.setText("");
		adminSpeed.setBounds(new Rectangle(72, 108, 115, 25));
		adminDuplex.setEditable(false);
		adminDuplex.setText("");
		adminDuplex.setBounds(new Rectangle(72, 141, 115, 25));
		changeAdminStatusButton.setBounds(new Rectangle(193, 43, 25, 25));
		changeAdminStatusButton.setForeground(Color.black);
		changeAdminStatusButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeAdminStatusButton.setText("jButton1");
		// Each change button gets an adapter built with this frame. The matching *_actionPerformed
		// method below holds the handling for that button.
		changeAdminStatusButton.addActionListener(new Wiz5xxPortFrame_changeAdminStatusButton_actionAdapter(this));
		changeAutoNegButton.setBounds(new Rectangle(193, 76, 25, 25));
		changeAutoNegButton.setText("jButton2");
		changeAutoNegButton.setForeground(Color.black);
		changeAutoNegButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeAutoNegButton.addActionListener(new Wiz5xxPortFrame_changeAutoNegButton_actionAdapter(this));
		changeAdminSpeedButton.setBounds(new Rectangle(193, 108, 25, 25));
		changeAdminSpeedButton.setText("jButton3");
		changeAdminSpeedButton.setForeground(Color.black);
		changeAdminSpeedButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeAdminSpeedButton.addActionListener(new Wiz5xxPortFrame_changeAdminSpeedButton_actionAdapter(this));
		changeAdminDuplexButton.setBounds(new Rectangle(193, 141, 25, 25));
		changeAdminDuplexButton.setForeground(Color.black);
		changeAdminDuplexButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeAdminDuplexButton.setText("jButton4");
		changeAdminDuplexButton.addActionListener(new Wiz5xxPortFrame_changeAdminDuplexButton_actionAdapter(this));
		statusPanel.setBorder(titledBorder3);
		statusPanel.setBounds(new Rectangle(293, 6, 104, 196));
		statusPanel.setLayout(null);
		linkLabel.setText("Link");
		linkLabel.setBounds(new Rectangle(13, 31, 45, 25));
		linkLabel.setForeground(Color.black);
		linkLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		activityLabel.setText("Activity");
		activityLabel.setBounds(new Rectangle(13, 87, 45, 25));
		activityLabel.setForeground(Color.black);
		activityLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		collisionLabel.setText("Coll.");
		collisionLabel.setBounds(new Rectangle(13, 142, 45, 25));
		collisionLabel.setForeground(Color.black);
		collisionLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		// BasicButtonUI and an explicit bevel border make the background colour visible on the
		// small lamp. The grey set here is the colour parseGeneralParams uses for an inactive
		// state.
		activity.setBackground(Color.gray);
		activity.setUI(new BasicButtonUI());
		activity.setBorder(new javax.swing.border.BevelBorder(BevelBorder.RAISED));
		activity.setText("");
		activity.setBounds(new Rectangle(69, 91, 16, 16));
		activity.setEnabled(false);
		link.setBackground(Color.gray);
		link.setUI(new BasicButtonUI());
		link.setBorder(new javax.swing.border.BevelBorder(BevelBorder.RAISED));
		link.setText("");
		link.setBounds(new Rectangle(69, 35, 16, 16));
		link.setEnabled(false);
		collision.setBackground(Color.gray);
		collision.setUI(new BasicButtonUI());
		collision.setBorder(new javax.swing.border.BevelBorder(BevelBorder.RAISED));
		collision.setText("");
		collision.setBounds(new Rectangle(69, 146, 16, 16));
		collision.setEnabled(false);

		// The wavelength and fiber rows sit under the connector row in the properties panel.
		// parseGeneralParams fills them from offset lookup tables.
		wavelengthLabel.setBounds(new Rectangle(14, 123, 70, 25));
		wavelengthLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		wavelengthLabel.setForeground(Color.black);
		wavelengthLabel.setText("Wavelength");
		wavelength.setBounds(new Rectangle(85, 123, 170, 25));
		wavelength.setText("");
		wavelength.setEditable(false);

		fiberLabel.setBounds(new Rectangle(14, 156, 70, 25));
		fiberLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		fiberLabel.setForeground(Color.black);
		fiberLabel.setText("Fiber");
		fiber.setBounds(new Rectangle(85, 156, 170, 25));
		fiber.setText("");
		fiber.setEditable(false);

		// The FEF, MDI mode and flow control rows continue the config panel's row pitch of about
		// 33 pixels (174, 207, 240). Each row reuses the admin column at x 72, the button at 193
		// and the oper column at 253.
		changeAdminFefButton.setText("jButton4");
		changeAdminFefButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeAdminFefButton.addActionListener(new Wiz5xxPortFrame_changeAdminFefButton_actionAdapter(this));
		changeAdminFefButton.setBounds(new Rectangle(193, 174, 25, 25));
		operFef.setBounds(new Rectangle(253, 174, 115, 25));
		operFef.setText("");
		operFef.setEditable(false);
		adminFef.setBounds(new Rectangle(72, 174, 115, 25));
		adminFef.setText("");
		adminFef.setEditable(false);
		fefLabel.setBounds(new Rectangle(13, 174, 60, 25));
		fefLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		fefLabel.setForeground(Color.black);
		fefLabel.setText("FEF");

		changeAdminMdiModeButton.setText("jButton4");
		changeAdminMdiModeButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeAdminMdiModeButton.addActionListener(new Wiz5xxPortFrame_changeAdminMdiModeButton_actionAdapter(this));
		changeAdminMdiModeButton.setBounds(new Rectangle(193, 207, 25, 25));
		operMdiMode.setBounds(new Rectangle(253, 207, 115, 25));
		operMdiMode.setText("");
		operMdiMode.setEditable(false);
		adminMdiMode.setBounds(new Rectangle(72, 207, 115, 25));
		adminMdiMode.setText("");
		adminMdiMode.setEditable(false);
		mdiModeLabel.setBounds(new Rectangle(13, 207, 60, 25));
		mdiModeLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		mdiModeLabel.setForeground(Color.black);
		mdiModeLabel.setText("MDI Mode");

		changeAdminFcButton.setText("jButton4");
		changeAdminFcButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeAdminFcButton.addActionListener(new Wiz5xxPortFrame_changeAdminFcButton_actionAdapter(this));
		changeAdminFcButton.setBounds(new Rectangle(193, 240, 25, 25));
		operFc.setBounds(new Rectangle(253, 240, 115, 25));
		operFc.setText("");
		operFc.setEditable(false);
		adminFc.setBounds(new Rectangle(72, 240, 115, 25));
		adminFc.setText("");
		adminFc.setEditable(false);
		fcLabel.setBounds(new Rectangle(13, 240, 60, 25));
		fcLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		fcLabel.setForeground(Color.black);
		fcLabel.setText("Flow Ctrl.");


		// The rename button sits beside the narrower name field, which is 139 wide instead of 170
		// to leave room for it.
		chnageNameButton.setBounds(new Rectangle(230, 58, 25, 25));
		chnageNameButton.setToolTipText("Change");
		chnageNameButton.setFont(new java.awt.Font("Dialog", 0, 12));
		chnageNameButton.setText("jButton5");
		chnageNameButton.addActionListener(new Wiz5xxPortFrame_chnageNameButton_actionAdapter(this));

		// The three statistics panels stack vertically: RMON Rx from y 6 to 230, size buckets from
		// 234 to 356, and Tx from 360 to 454.
		rmonCountersPanel.setBorder(titledBorder5);
		rmonCountersPanel.setBounds(new Rectangle(12, 6, 385, 224));
		rmonCountersPanel.setLayout(null);
		packetStatisticsPanel.setBorder(titledBorder4);
		packetStatisticsPanel.setBounds(new Rectangle(12, 234, 385, 122));
		packetStatisticsPanel.setLayout(null);
		txCountersPanel.setBorder(titledBorder8);
		txCountersPanel.setBounds(new Rectangle(12, 360, 385, 94));
		txCountersPanel.setLayout(null);
		// The Close button is placed in the content pane at y 542, just under the tabbed pane
		// whose bounds end at 18 + 523 = 541. It therefore stays visible on every tab.
		closeButton.setBounds(new Rectangle(352, 542, 80, 25));
		closeButton.setFont(new java.awt.Font("Dialog", 0, 12));
		closeButton.setText("Close");
		closeButton.addActionListener(new Wiz5xxPortFrame_closeButton_actionAdapter(this));

		statusPanel.add(activityLabel, null);
		statusPanel.add(activity, null);
		statusPanel.add(link, null);
		statusPanel.add(linkLabel, null);
		statusPanel.add(collision, null);

    statusPanel.add(collisionLabel, null);

    generalPanel.add(configPanel, null);
		generalPanel.add(propertiesPanel, null);
		propertiesPanel.add(nameLabel, null);
		propertiesPanel.add(connectorLabel, null);
		propertiesPanel.add(descriptionLabel, null);
		propertiesPanel.add(description, null);
		propertiesPanel.add(name, null);
		propertiesPanel.add(connector, null);
		propertiesPanel.add(chnageNameButton, null);

    propertiesPanel.add(wavelengthLabel, null);
    propertiesPanel.add(wavelength, null);
    propertiesPanel.add(fiberLabel, null);
    propertiesPanel.add(fiber, null);

    generalPanel.add(statusPanel, null);
		configPanel.add(adminLabel, null);
		configPanel.add(operLabel, null);
		configPanel.add(adminStatus, null);
		configPanel.add(statusLabel, null);
		configPanel.add(changeAdminStatusButton, null);
		configPanel.add(operStatus, null);
		configPanel.add(operAutoNeg, null);
		configPanel.add(changeAutoNegButton, null);
		configPanel.add(adminAutoNeg, null);
		configPanel.add(autoNegLabel, null);
		configPanel.add(speedLabel, null);
		configPanel.add(adminSpeed, null);
		configPanel.add(changeAdminSpeedButton, null);
		configPanel.add(operSpeed, null);
		configPanel.add(operDuplex, null);
		configPanel.add(changeAdminDuplexButton, null);
		configPanel.add(adminDuplex, null);
		configPanel.add(duplexLabel, null);
    configPanel.add(changeAdminFefButton, null);
    configPanel.add(adminFef, null);
    configPanel.add(fefLabel, null);
    configPanel.add(operFef, null);
    configPanel.add(changeAdminMdiModeButton, null);
    configPanel.add(adminMdiMode, null);
    configPanel.add(mdiModeLabel, null);
    configPanel.add(operMdiMode, null);
    configPanel.add(changeAdminFcButton, null);
    configPanel.add(adminFc, null);
    configPanel.add(fcLabel, null);
    configPanel.add(operFc, null);

    packetsLabel.setText("Packets");
		packetsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		packetsLabel.setForeground(Color.black);
		packetsLabel.setBounds(new Rectangle(11, 22, 100, 25));
		packets.setEditable(false);
		// Counters start at "0". parseRmonCounters compares each field's text with String.valueOf
		// of the new value and writes only on a difference.
		packets.setText("0");
		packets.setBounds(new Rectangle(103, 22, 86, 25));
		octetsLabel.setText("Octets");
		octetsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		octetsLabel.setForeground(Color.black);
		octetsLabel.setBounds(new Rectangle(194, 22, 100, 25));
		octets.setEditable(false);
		octets.setText("0");
		octets.setBounds(new Rectangle(286, 22, 86, 25));
		broadcastPacketsLabel.setText("Broadcast Pkts.");
		broadcastPacketsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		broadcastPacketsLabel.setForeground(Color.black);
		broadcastPacketsLabel.setBounds(new Rectangle(11, 54, 100, 25));
		broadcastPackets.setEditable(false);
		broadcastPackets.setText("0");
		broadcastPackets.setBounds(new Rectangle(103, 54, 86, 25));
		multicastPacketsLabel.setText("Multicast Pkts.");
		multicastPacketsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		multicastPacketsLabel.setForeground(Color.black);
		multicastPacketsLabel.setBounds(new Rectangle(194, 54, 100, 25));
		multicastPackets.setEditable(false);
		multicastPackets.setText("0");
		multicastPackets.setBounds(new Rectangle(286, 54, 86, 25));
		crcLabel.setBounds(new Rectangle(11, 86, 100, 25));
		crcLabel.setForeground(Color.black);
		crcLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		crcLabel.setText("CRC Align Err.");
		crc.setEditable(false);
		crc.setText("0");
		crc.setBounds(new Rectangle(103, 86, 86, 25));
		dropEventsLabel.setText("Drop Events");
		dropEventsLabel.setBounds(new Rectangle(194, 86, 100, 25));
		dropEventsLabel.setForeground(Color.black);
		dropEventsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		dropEvents.setEditable(false);
		dropEvents.setText("0");
		dropEvents.setBounds(new Rectangle(286, 86, 86, 25));
		undersizePktsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		undersizePktsLabel.setForeground(Color.black);
		undersizePktsLabel.setBounds(new Rectangle(11, 120, 100, 25));
		undersizePktsLabel.setText("Undersize Pkts.");
		undersizePkts.setEditable(false);
		undersizePkts.setText("0");
		undersizePkts.setBounds(new Rectangle(103, 120, 86, 25));
		oversizePktsLabel.setText("Oversize Pkts.");
		oversizePktsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		oversizePktsLabel.setForeground(Color.black);
		oversizePktsLabel.setBounds(new Rectangle(194, 120, 100, 25));
		oversizePkts.setEditable(false);
		oversizePkts.setText("0");
		oversizePkts.setBounds(new Rectangle(286, 120, 86, 25));
		fragmentsLabel.setBounds(new Rectangle(11, 154, 100, 25));
		fragmentsLabel.setForeground(Color.black);
		fragmentsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		fragmentsLabel.setText("Fragments");
		fragments.setEditable(false);
		fragments.setText("0");
		fragments.setBounds(new Rectangle(103, 154, 86, 25));
		jabbersLabel.setBounds(new Rectangle(194, 154, 100, 25));
		jabbersLabel.setForeground(Color.black);
		jabbersLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		jabbersLabel.setText("Jabbers");
		jabbers.setEditable(false);
		jabbers.setText("0");
		jabbers.setBounds(new Rectangle(286, 154, 86, 25));
		collisionsLabel.setBounds(new Rectangle(11, 188, 100, 25));
		collisionsLabel.setForeground(Color.black);
		collisionsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		collisionsLabel.setText("Collisions");
		collisions.setEditable(false);
		collisions.setText("0");
		collisions.setBounds(new Rectangle(103, 188, 86, 25));
		rmonCountersPanel.add(packetsLabel, null);
    rmonCountersPanel.add(packets, null);

    rmonCountersPanel.add(octetsLabel, null);
    rmonCountersPanel.add(octets, null);

    rmonCountersPanel.add(broadcastPacketsLabel, null);
    rmonCountersPanel.add(broadcastPackets, null);

    rmonCountersPanel.add(multicastPacketsLabel, null);
    rmonCountersPanel.add(multicastPackets, null);

    rmonCountersPanel.add(crcLabel, null);
    rmonCountersPanel.add(crc, null);

    rmonCountersPanel.add(dropEventsLabel, null);
    rmonCountersPanel.add(dropEvents, null);

    rmonCountersPanel.add(undersizePktsLabel, null);
    rmonCountersPanel.add(undersizePkts, null);
    rmonCountersPanel.add(oversizePktsLabel, null);
    rmonCountersPanel.add(oversizePkts, null);
    rmonCountersPanel.add(fragmentsLabel, null);
    rmonCountersPanel.add(fragments, null);
    rmonCountersPanel.add(jabbersLabel, null);
    rmonCountersPanel.add(jabbers, null);
    rmonCountersPanel.add(collisionsLabel, null);
    rmonCountersPanel.add(collisions, null);
    rmonPanel.add(rmonCountersPanel, null);

    // One field per frame-size bucket, filled from bindings 12 to 17 of the statistics reply, in
    // the order the labels run.
    octs64label.setBounds(new Rectangle(11, 22, 100, 25));
    octs64label.setForeground(Color.black);
    octs64label.setFont(new java.awt.Font("Dialog", 0, 12));
    octs64label.setText("64 Octs.");
    octs64.setEditable(false);
    octs64.setText("0");
    octs64.setBounds(new Rectangle(103, 22, 86, 25));
    octs65label.setBounds(new Rectangle(194, 22, 100, 25));
    octs65label.setText("65-127 Octs.");
    octs65label.setFont(new java.awt.Font("Dialog", 0, 12));
    octs65label.setForeground(Color.black);
    octs65.setEditable(false);
    octs65.setText("0");
    octs65.setBounds(new Rectangle(286, 22, 86, 25));
    octs128label.setText("128-255 Octs.");
    octs128label.setFont(new java.awt.Font("Dialog", 0, 12));
    octs128label.setForeground(Color.black);
    octs128label.setBounds(new Rectangle(11, 54, 100, 25));
    octs128.setEditable(false);
    octs128.setText("0");
    octs128.setBounds(new Rectangle(103, 54, 86, 25));
    octs256label.setText("256-511 Octs.");
    octs256label.setBounds(new Rectangle(194, 54, 100, 25));
    octs256label.setFont(new java.awt.Font("Dialog", 0, 12));
    octs256label.setForeground(Color.black);
    octs256.setEditable(false);
    octs256.setText("0");
    octs256.setBounds(new Rectangle(286, 54, 86, 25));
    octs512label.setText("512-1023 Octs.");
    octs512label.setBounds(new Rectangle(11, 86, 106, 25));
    octs512label.setFont(new java.awt.Font("Dialog", 0, 12));
    octs512label.setForeground(Color.black);
    octs512.setEditable(false);
    octs512.setText("0");
    octs512.setBounds(new Rectangle(103, 86, 86, 25));
    octs1024label.setText("1024-1536 Octs.");
    octs1024label.setFont(new java.awt.Font("Dialog", 0, 12));
    octs1024label.setForeground(Color.black);
    octs1024label.setBounds(new Rectangle(194, 86, 113, 25));
    octs1024.setEditable(false);
    octs1024.setText("0");
    octs1024.setBounds(new Rectangle(286, 86, 86, 25));


    packetStatisticsPanel.add(octs64label, null);
    packetStatisticsPanel.add(octs64, null);
    packetStatisticsPanel.add(octs65label, null);
    packetStatisticsPanel.add(octs65, null);
    packetStatisticsPanel.add(octs128label, null);
    packetStatisticsPanel.add(octs128, null);
    packetStatisticsPanel.add(octs256label, null);
    packetStatisticsPanel.add(octs256, null);
		packetStatisticsPanel.add(octs512label, null);
    packetStatisticsPanel.add(octs512, null);
    packetStatisticsPanel.add(octs1024label, null);
    packetStatisticsPanel.add(octs1024, null);
		rmonPanel.add(packetStatisticsPanel, null);

    txPktsLabel.setBounds(new Rectangle(11, 22, 100, 25));
    txPktsLabel.setForeground(Color.black);
    txPktsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    txPktsLabel.setText("Packets");
    txPkts.setEditable(false);
    txPkts.setText("0");
    txPkts.setBounds(new Rectangle(103, 22, 86, 25));
    txBroadcastPktsLabel.setText("Broadcast Pkts.");
    txBroadcastPktsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    txBroadcastPktsLabel.setForeground(Color.black);
    txBroadcastPktsLabel.setBounds(new Rectangle(11, 54, 100, 25));
    txBroadcastPkts.setEditable(false);
    txBroadcastPkts.setText("0");
    txBroadcastPkts.setBounds(new Rectangle(103, 54, 86, 25));
    txMulticastPktsLabel.setText("Multicast Pkts.");
    txMulticastPktsLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    txMulticastPktsLabel.setForeground(Color.black);
    txMulticastPktsLabel.setBounds(new Rectangle(194, 54, 100, 25));
    txMulticastPkts.setEditable(false);
    txMulticastPkts.setText("0");
    txMulticastPkts.setBounds(new Rectangle(286, 54, 86, 25));

    txCountersPanel.add(txPktsLabel, null);
    txCountersPanel.add(txPkts, null);
    txCountersPanel.add(txBroadcastPktsLabel, null);
    txCountersPanel.add(txBroadcastPkts, null);
    txCountersPanel.add(txMulticastPktsLabel, null);
    txCountersPanel.add(txMulticastPkts, null);

    rmonPanel.add(txCountersPanel, null);

    // The Reset button lives on the Statistics tab. Its handler writes 2 to column 18 without
    // asking for confirmation.
    resetCountersButton.setBounds(new Rectangle(316, 465, 80, 25));
    resetCountersButton.setForeground(Color.black);
    resetCountersButton.setFont(new java.awt.Font("Dialog", 0, 12));
    resetCountersButton.setText("Reset");
    resetCountersButton.setToolTipText("Reset counters");
    resetCountersButton.addActionListener(new Wiz5xxPortFrame_resetCountersButton_actionAdapter(this));

		rmonPanel.add(resetCountersButton, null);


    // The rate limit panel starts at y 150, below the QoS panel that spans 6 to 146 on the same
    // tab.
    rateLimitPanel.setBorder(titledBorder6);
    rateLimitPanel.setBounds(new Rectangle(12, 150, 385, 196));
    rateLimitPanel.setLayout(null);
    egressRateLimitLabel.setText("Egress");
    egressRateLimitLabel.setBounds(new Rectangle(13, 24, 90, 25));
    egressRateLimitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    egressRateLimitLabel.setForeground(Color.black);
    egressRateLimit.setEditable(false);
    egressRateLimit.setText("");
    egressRateLimit.setBounds(new Rectangle(110, 24, 115, 25));
    changeEgressRateLimitButton.setBounds(new Rectangle(230, 24, 25, 25));
    changeEgressRateLimitButton.setForeground(Color.black);
    changeEgressRateLimitButton.setFont(new java.awt.Font("Dialog", 0, 12));
    changeEgressRateLimitButton.setText("jButton1");
    changeEgressRateLimitButton.addActionListener(new Wiz5xxPortFrame_changeEgressRateLimitButton_actionAdapter(this));
		ingressPri0RateLimitLabel.setText("Ingress PRI 0");
		ingressPri0RateLimitLabel.setBounds(new Rectangle(13, 57, 90, 25));
		ingressPri0RateLimitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		ingressPri0RateLimitLabel.setForeground(Color.black);
		ingressPri0RateLimit.setEditable(false);
		ingressPri0RateLimit.setText("");
		ingressPri0RateLimit.setBounds(new Rectangle(110, 57, 115, 25));
		changeIngressPri0RateLimitButton.setBounds(new Rectangle(230, 57, 25, 25));
		changeIngressPri0RateLimitButton.setForeground(Color.black);
		changeIngressPri0RateLimitButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeIngressPri0RateLimitButton.setText("jButton1");
		changeIngressPri0RateLimitButton.addActionListener(new Wiz5xxPortFrame_changeIngressPri0RateLimitButton_actionAdapter(this));
		ingressPri1RateLimitLabel.setText("Ingress PRI 1");
		ingressPri1RateLimitLabel.setBounds(new Rectangle(13, 90, 90, 25));
		ingressPri1RateLimitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		ingressPri1RateLimitLabel.setForeground(Color.black);
		ingressPri1RateLimit.setEditable(false);
		ingressPri1RateLimit.setText("");
		ingressPri1RateLimit.setBounds(new Rectangle(110, 90, 115, 25));
		changeIngressPri1RateLimitButton.setBounds(new Rectangle(230, 90, 25, 25));
		changeIngressPri1RateLimitButton.setForeground(Color.black);
		changeIngressPri1RateLimitButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeIngressPri1RateLimitButton.setText("jButton1");
		changeIngressPri1RateLimitButton.addActionListener(new Wiz5xxPortFrame_changeIngressPri1RateLimitButton_actionAdapter(this));
		// The Value fields at x 270 are the derived PRI 1 to 3 limits and have no button, because
		// they follow from the relative settings to their left.
		ingressPri1RateLimitValue.setEditable(false);
		ingressPri1RateLimitValue.setText("");
		ingressPri1RateLimitValue.setBounds(new Rectangle(270, 90, 100, 25));
		ingressPri2RateLimitLabel.setText("Ingress PRI 2");
		ingressPri2RateLimitLabel.setBounds(new Rectangle(13, 123, 90, 25));
		ingressPri2RateLimitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		ingressPri2RateLimitLabel.setForeground(Color.black);
		ingressPri2RateLimit.setEditable(false);
		ingressPri2RateLimit.setText("");
		ingressPri2RateLimit.setBounds(new Rectangle(110, 123, 115, 25));
		changeIngressPri2RateLimitButton.setBounds(new Rectangle(230, 123, 25, 25));
		changeIngressPri2RateLimitButton.setForeground(Color.black);
		changeIngressPri2RateLimitButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeIngressPri2RateLimitButton.setText("jButton1");
		changeIngressPri2RateLimitButton.addActionListener(new Wiz5xxPortFrame_changeIngressPri2RateLimitButton_actionAdapter(this));
		ingressPri2RateLimitValue.setEditable(false);
		ingressPri2RateLimitValue.setText("");
		ingressPri2RateLimitValue.setBounds(new Rectangle(270, 123, 100, 25));
		ingressPri3RateLimitLabel.setText("Ingress PRI 3");
		ingressPri3RateLimitLabel.setBounds(new Rectangle(13, 156, 90, 25));
		ingressPri3RateLimitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		ingressPri3RateLimitLabel.setForeground(Color.black);
		ingressPri3RateLimit.setEditable(false);
		ingressPri3RateLimit.setText("");
		ingressPri3RateLimit.setBounds(new Rectangle(110, 156, 115, 25));
		changeIngressPri3RateLimitButton.setBounds(new Rectangle(230, 156, 25, 25));
		changeIngressPri3RateLimitButton.setForeground(Color.black);
		changeIngressPri3RateLimitButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeIngressPri3RateLimitButton.setText("jButton1");
		changeIngressPri3RateLimitButton.addActionListener(new Wiz5xxPortFrame_changeIngressPri3RateLimitButton_actionAdapter(this));
		ingressPri3RateLimitValue.setEditable(false);
		ingressPri3RateLimitValue.setText("");
		ingressPri3RateLimitValue.setBounds(new Rectangle(270, 156, 100, 25));
		rateLimitPanel.add(egressRateLimitLabel, null);
		rateLimitPanel.add(egressRateLimit, null);
		rateLimitPanel.add(changeEgressRateLimitButton, null);
		rateLimitPanel.add(ingressPri0RateLimitLabel, null);
		rateLimitPanel.add(ingressPri0RateLimit, null);
		rateLimitPanel.add(changeIngressPri0RateLimitButton, null);
		rateLimitPanel.add(ingressPri1RateLimitLabel, null);
		rateLimitPanel.add(ingressPri1RateLimit, null);
		rateLimitPanel.add(ingressPri1RateLimitValue, null);
		rateLimitPanel.add(changeIngressPri1RateLimitButton, null);
		rateLimitPanel.add(ingressPri2RateLimitLabel, null);
		rateLimitPanel.add(ingressPri2RateLimit, null);
		rateLimitPanel.add(changeIngressPri2RateLimitButton, null);
		rateLimitPanel.add(ingressPri2RateLimitValue, null);
		rateLimitPanel.add(ingressPri3RateLimitLabel, null);
		rateLimitPanel.add(ingressPri3RateLimit, null);
		rateLimitPanel.add(changeIngressPri3RateLimitButton, null);
		rateLimitPanel.add(ingressPri3RateLimitValue, null);
		qosPanel.setBorder(titledBorder7);
		qosPanel.setBounds(new Rectangle(12, 6, 385, 140));
		qosPanel.setLayout(null);
		defaultPriLabel.setText("Default PRI");
		defaultPriLabel.setBounds(new Rectangle(13, 24, 90, 25));
		defaultPriLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		defaultPriLabel.setForeground(Color.black);
		defaultPri.setEditable(false);
		defaultPri.setText("");
		defaultPri.setBounds(new Rectangle(110, 24, 115, 25));
		changeDefaultPriButton.setBounds(new Rectangle(230, 24, 25, 25));
		changeDefaultPriButton.setForeground(Color.black);
		changeDefaultPriButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeDefaultPriButton.setText("jButton1");
		changeDefaultPriButton.addActionListener(new Wiz5xxPortFrame_changeDefaultPriButton_actionAdapter(this));
		classIf8023acLabel.setText("Ingress 802.3ac");
		classIf8023acLabel.setBounds(new Rectangle(13, 57, 90, 25));
		classIf8023acLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		classIf8023acLabel.setForeground(Color.black);
		classIf8023ac.setEditable(false);
		classIf8023ac.setText("");
		classIf8023ac.setBounds(new Rectangle(110, 57, 115, 25));
		changeClassIf8023acButton.setBounds(new Rectangle(230, 57, 25, 25));
		changeClassIf8023acButton.setForeground(Color.black);
		changeClassIf8023acButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeClassIf8023acButton.setText("jButton1");
		changeClassIf8023acButton.addActionListener(new Wiz5xxPortFrame_changeClassIf8023acButton_actionAdapter(this));
		classIfTosLabel.setText("Ingress TOS");
		classIfTosLabel.setBounds(new Rectangle(13, 90, 90, 25));
		classIfTosLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		classIfTosLabel.setForeground(Color.black);
		classIfTos.setEditable(false);
		classIfTos.setText("");
		classIfTos.setBounds(new Rectangle(110, 90, 115, 25));
		changeClassIfTosButton.setBounds(new Rectangle(230, 90, 25, 25));
		changeClassIfTosButton.setForeground(Color.black);
		changeClassIfTosButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeClassIfTosButton.setText("jButton1");
		changeClassIfTosButton.addActionListener(new Wiz5xxPortFrame_changeClassIfTosButton_actionAdapter(this));
		qosPanel.add(defaultPriLabel, null);
		qosPanel.add(defaultPri, null);
		qosPanel.add(changeDefaultPriButton, null);
		qosPanel.add(classIf8023acLabel, null);
		qosPanel.add(classIf8023ac, null);
		qosPanel.add(changeClassIf8023acButton, null);
		qosPanel.add(classIfTosLabel, null);
		qosPanel.add(classIfTos, null);
		qosPanel.add(changeClassIfTosButton, null);
		bwPanel.add(rateLimitPanel, null);
		bwPanel.add(qosPanel, null);


    // The WIZ_220 rate panel reuses titledBorder6 and the same control layout as the first two
    // rows of the QoS tab's rate limit panel.
    mngtRateLimitPanel.setBorder(titledBorder6);
    mngtRateLimitPanel.setBounds(new Rectangle(12, 6, 385, 95));
    mngtRateLimitPanel.setLayout(null);
    mngtEgressRateLimitLabel.setText("Egress");
    mngtEgressRateLimitLabel.setBounds(new Rectangle(13, 24, 90, 25));
    mngtEgressRateLimitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    mngtEgressRateLimitLabel.setForeground(Color.black);
    mngtEgressRateLimit.setEditable(false);
    mngtEgressRateLimit.setText("");
    mngtEgressRateLimit.setBounds(new Rectangle(110, 24, 115, 25));
    changeMngtEgressRateLimitButton.setBounds(new Rectangle(230, 24, 25, 25));
    changeMngtEgressRateLimitButton.setForeground(Color.black);
    changeMngtEgressRateLimitButton.setFont(new java.awt.Font("Dialog", 0, 12));
    changeMngtEgressRateLimitButton.setText("jButton1");
    changeMngtEgressRateLimitButton.addActionListener(new Wiz5xxPortFrame_changeMngtEgressRateLimitButton_actionAdapter(this));
		mngtIngressRateLimitLabel.setText("Ingress");
		mngtIngressRateLimitLabel.setBounds(new Rectangle(13, 57, 90, 25));
		mngtIngressRateLimitLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		mngtIngressRateLimitLabel.setForeground(Color.black);
		mngtIngressRateLimit.setEditable(false);
		mngtIngressRateLimit.setText("");
		mngtIngressRateLimit.setBounds(new Rectangle(110, 57, 115, 25));
		changeMngtIngressRateLimitButton.setBounds(new Rectangle(230, 57, 25, 25));
		changeMngtIngressRateLimitButton.setForeground(Color.black);
		changeMngtIngressRateLimitButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changeMngtIngressRateLimitButton.setText("jButton1");
		changeMngtIngressRateLimitButton.addActionListener(new Wiz5xxPortFrame_changeMngtIngressRateLimitButton_actionAdapter(this));
		mngtRateLimitPanel.add(mngtEgressRateLimitLabel, null);
		mngtRateLimitPanel.add(mngtEgressRateLimit, null);
		mngtRateLimitPanel.add(changeMngtEgressRateLimitButton, null);
		mngtRateLimitPanel.add(mngtIngressRateLimitLabel, null);
		mngtRateLimitPanel.add(mngtIngressRateLimit, null);
		mngtRateLimitPanel.add(changeMngtIngressRateLimitButton, null);
		ratePanel.add(mngtRateLimitPanel, null);


    // The PoE tab stacks properties (y 6 to 177), configuration (187 to 252) and output (262 to
    // 350), with the Reset button further down at y 450.
    poePropertiesPanel.setBorder(titledBorder9);
    poePropertiesPanel.setBounds(new Rectangle(12, 6, 385, 171));
    poePropertiesPanel.setLayout(null);
    poeConfigurationPanel.setBorder(titledBorder13);
    poeConfigurationPanel.setBounds(new Rectangle(12, 187, 385, 65));
    poeConfigurationPanel.setLayout(null);
    poeOutputPanel.setBorder(titledBorder10);
    poeOutputPanel.setBounds(new Rectangle(12, 262, 385, 88));
    poeOutputPanel.setLayout(null);
    pseDeviceLabel.setText("PSE Device Type");
    pseDeviceLabel.setBounds(new Rectangle(13, 24, 110, 25));
    pseDeviceLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    pseDeviceLabel.setForeground(Color.black);
    pseDevice.setEditable(false);
    pseDevice.setText("");
    pseDevice.setBounds(new Rectangle(140, 24, 115, 25));
    pdDeviceLabel.setText("PD Device Type");
    pdDeviceLabel.setBounds(new Rectangle(13, 58, 110, 25));
    pdDeviceLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    pdDeviceLabel.setForeground(Color.black);
    pdDevice.setEditable(false);
    pdDevice.setText("");
    pdDevice.setBounds(new Rectangle(140, 58, 115, 25));
    pseVoltageLabel.setText("PSE Voltage");
    pseVoltageLabel.setBounds(new Rectangle(13, 92, 110, 25));
    pseVoltageLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    pseVoltageLabel.setForeground(Color.black);
    pseVoltage.setEditable(false);
    pseVoltage.setText("");
    pseVoltage.setBounds(new Rectangle(140, 92, 115, 25));
    poePowerLabel.setText("Consumed Power");
    poePowerLabel.setBounds(new Rectangle(13, 126, 110, 25));
    poePowerLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    poePowerLabel.setForeground(Color.black);
    poePower.setEditable(false);
    poePower.setText("");
    poePower.setBounds(new Rectangle(140, 126, 115, 25));
    poePropertiesPanel.add(pseDeviceLabel, null);
    poePropertiesPanel.add(pseDevice, null);
    poePropertiesPanel.add(pdDeviceLabel, null);
    poePropertiesPanel.add(pdDevice, null);
    poePropertiesPanel.add(pseVoltageLabel, null);
    poePropertiesPanel.add(pseVoltage, null);
    poePropertiesPanel.add(poePowerLabel, null);
    poePropertiesPanel.add(poePower, null);
    disconnectModeLabel.setText("Disconnect Mode");
    disconnectModeLabel.setBounds(new Rectangle(13, 24, 110, 25));
    disconnectModeLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    disconnectModeLabel.setForeground(Color.black);
    disconnectMode.setEditable(false);
    disconnectMode.setText("");
    disconnectMode.setBounds(new Rectangle(140, 24, 115, 25));
    changeDisconnectModeButton.setBounds(new Rectangle(260, 24, 25, 25));
    changeDisconnectModeButton.setForeground(Color.black);
    changeDisconnectModeButton.setFont(new java.awt.Font("Dialog", 0, 12));
    changeDisconnectModeButton.setText("...");
    changeDisconnectModeButton.addActionListener(new Wiz5xxPortFrame_changeDisconnectModeButton_actionAdapter(this));
		poeConfigurationPanel.add(disconnectModeLabel, null);
		poeConfigurationPanel.add(disconnectMode, null);
		poeConfigurationPanel.add(changeDisconnectModeButton, null);
		poeAdminLabel.setText("Admin");
		poeAdminLabel.setBounds(new Rectangle(72, 19, 80, 25));
		poeAdminLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		poeAdminLabel.setForeground(Color.black);
		poeOperLabel.setText("Oper");
		poeOperLabel.setBounds(new Rectangle(253, 19, 80, 25));
		poeOperLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		poeOperLabel.setForeground(Color.black);
		poeStatusLabel.setText("Status");
		poeStatusLabel.setBounds(new Rectangle(13, 43, 60, 25));
		poeStatusLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		poeStatusLabel.setForeground(Color.black);
		poeAdmin.setEditable(false);
		poeAdmin.setText("");
		poeAdmin.setBounds(new Rectangle(72, 43, 100, 25));
		changePoeAdminButton.setBounds(new Rectangle(177, 43, 25, 25));
		changePoeAdminButton.setForeground(Color.black);
		changePoeAdminButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changePoeAdminButton.setText("...");
		changePoeAdminButton.addActionListener(new Wiz5xxPortFrame_changePoeAdminButton_actionAdapter(this));
		poeOper.setEditable(false);
		poeOper.setText("");
		poeOper.setBounds(new Rectangle(253, 43, 100, 25));
		poeOutputPanel.add(poeAdminLabel, null);
		poeOutputPanel.add(poeOperLabel, null);
		poeOutputPanel.add(poeStatusLabel, null);
		poeOutputPanel.add(poeAdmin, null);
		poeOutputPanel.add(changePoeAdminButton, null);
		poeOutputPanel.add(poeOper, null);
		poePanel.add(poePropertiesPanel, null);
		poePanel.add(poeConfigurationPanel, null);
		poePanel.add(poeOutputPanel, null);
		resetPoePortButton.setBounds(new Rectangle(320, 450, 75, 25));
		resetPoePortButton.setForeground(Color.black);
		resetPoePortButton.setFont(new java.awt.Font("Dialog", 0, 12));
		resetPoePortButton.setText("Reset");
		resetPoePortButton.addActionListener(new Wiz5xxPortFrame_resetPoePortButton_actionAdapter(this));
		poePanel.add(resetPoePortButton, null);

    // The port monitoring panel is added to advancedPanel unconditionally. Its buttons are enabled
    // later by userLevel, chassis type and the reported mode.
    portMonitoringPanel.setBorder(titledBorder11);
    portMonitoringPanel.setBounds(new Rectangle(12, 6, 385, 95));
    portMonitoringPanel.setLayout(null);
    advancedPanel.add(portMonitoringPanel, null);
    portMonitoringModeLabel.setText("Mode");
    portMonitoringModeLabel.setBounds(new Rectangle(13, 24, 90, 25));
    portMonitoringModeLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    portMonitoringModeLabel.setForeground(Color.black);
    portMonitoringMode.setEditable(false);
    portMonitoringMode.setText("");
    portMonitoringMode.setBounds(new Rectangle(110, 24, 145, 25));
    changePortMonitoringModeButton.setBounds(new Rectangle(260, 24, 25, 25));
    changePortMonitoringModeButton.setForeground(Color.black);
    changePortMonitoringModeButton.setFont(new java.awt.Font("Dialog", 0, 12));
    changePortMonitoringModeButton.setText("jButton1");
    changePortMonitoringModeButton.addActionListener(new Wiz5xxPortFrame_changePortMonitoringModeButton_actionAdapter(this));
		portMonitoringDestinationLabel.setText("Destination");
		portMonitoringDestinationLabel.setBounds(new Rectangle(13, 57, 90, 25));
		portMonitoringDestinationLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		portMonitoringDestinationLabel.setForeground(Color.black);
		portMonitoringDestination.setEditable(false);
		portMonitoringDestination.setText("");
		portMonitoringDestination.setBounds(new Rectangle(110, 57, 145, 25));
		changePortMonitoringDestinationButton.setBounds(new Rectangle(260, 57, 25, 25));
		changePortMonitoringDestinationButton.setForeground(Color.black);
		changePortMonitoringDestinationButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changePortMonitoringDestinationButton.setText("jButton1");
		changePortMonitoringDestinationButton.addActionListener(new Wiz5xxPortFrame_changePortMonitoringDestinationButton_actionAdapter(this));
		portMonitoringPanel.add(portMonitoringModeLabel, null);
		portMonitoringPanel.add(portMonitoringMode, null);
		portMonitoringPanel.add(changePortMonitoringModeButton, null);
		portMonitoringPanel.add(portMonitoringDestinationLabel, null);
		portMonitoringPanel.add(portMonitoringDestination, null);
		portMonitoringPanel.add(changePortMonitoringDestinationButton, null);

    // The MAC security panel is configured for every port, but the tab conditions further down
    // decide whether it is ever added to advancedPanel.
    macSecurityPanel.setBorder(titledBorder12);
    macSecurityPanel.setBounds(new Rectangle(12, 107, 385, 220));
    macSecurityPanel.setLayout(null);
    detectedMacLabel.setText("Learned Addresses:");
    detectedMacLabel.setBounds(new Rectangle(13, 19, 120, 25));
    detectedMacLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    detectedMacLabel.setForeground(Color.black);
    macSecurityPanel.add(detectedMacLabel, null);


    // The scroll pane is local, and the list is reached afterwards only through the
    // detectedMacList field. A vertical bar is always shown so the 127-pixel box keeps its width.
    JScrollPane pane = new JScrollPane();
    pane.setBounds(new Rectangle(13, 40, 170, 127));
    pane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    pane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    pane.setOpaque(true);
    macSecurityPanel.add(pane, null);
    detectedMacList.setFont(new java.awt.Font("Dialog", 0, 12));
    detectedMacList.setForeground(Color.black);
    pane.getViewport().add(detectedMacList);
    detectedMacList.setDoubleBuffered(true);
    approvedMacLabel.setText("Approved Address:");
    approvedMacLabel.setBounds(new Rectangle(210, 19, 120, 25));
    approvedMacLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    approvedMacLabel.setForeground(Color.black);
    macSecurityPanel.add(approvedMacLabel, null);
    approvedMac.setBounds(new Rectangle(210, 40, 160, 25));
    approvedMac.setFont(new java.awt.Font("Dialog", 0, 12));
    approvedMac.setForeground(Color.black);
    macSecurityPanel.add(approvedMac, null);
    approvedMac.setEditable(false);
    approvedMac.setDoubleBuffered(true);
    macSecurityModeLabel.setText("Mode:");
    macSecurityModeLabel.setBounds(new Rectangle(210, 70, 120, 25));
    macSecurityModeLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    macSecurityModeLabel.setForeground(Color.black);
    macSecurityPanel.add(macSecurityModeLabel, null);
    macSecurityMode.setBounds(new Rectangle(210, 91, 160, 25));
    macSecurityMode.setFont(new java.awt.Font("Dialog", 0, 12));
    macSecurityMode.setForeground(Color.black);
    macSecurityPanel.add(macSecurityMode, null);
    macSecurityMode.setEditable(false);
    macSecurityMode.setDoubleBuffered(true);
    macSecurityStatusLabel.setText("Status:");
    macSecurityStatusLabel.setBounds(new Rectangle(210, 121, 120, 25));
    macSecurityStatusLabel.setFont(new java.awt.Font("Dialog", 0, 12));
    macSecurityStatusLabel.setForeground(Color.black);
    macSecurityPanel.add(macSecurityStatusLabel, null);
    macSecurityStatus.setBounds(new Rectangle(210, 142, 160, 25));
    macSecurityStatus.setFont(new java.awt.Font("Dialog", 0, 12));
    macSecurityStatus.setForeground(Color.black);
    macSecurityPanel.add(macSecurityStatus, null);
    macSecurityStatus.setEditable(false);
    macSecurityStatus.setDoubleBuffered(true);
    macSecurityModifyButton.setBounds(new Rectangle(13, 180, 80, 25));
    macSecurityModifyButton.setFont(new java.awt.Font("Dialog", 0, 12));
    macSecurityModifyButton.setText("Modify");
    macSecurityModifyButton.addActionListener(new Wiz5xxPortFrame_macSecurityModifyButton_actionAdapter(this));
		macSecurityPanel.add(macSecurityModifyButton, null);
	
		// The 802.1x tab uses the same absolute layout, with rows 32 pixels apart from y 24 down
		// to the Restart button at 226.
		pnacModeLabel.setText("Mode:");
		pnacModeLabel.setBounds(new Rectangle(13, 24, 130, 25));
		pnacModeLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacModeLabel.setForeground(Color.black);
		pnacPanel.add(pnacModeLabel, null);
		pnacMode.setBounds(new Rectangle(145, 24, 115, 25));
		pnacMode.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacMode.setForeground(Color.black);
		pnacPanel.add(pnacMode, null);
		pnacMode.setEditable(false);
		pnacMode.setDoubleBuffered(true);
		changePnacModeButton.setBounds(new Rectangle(265, 24, 25, 25));
		changePnacModeButton.setForeground(Color.black);
		changePnacModeButton.setFont(new java.awt.Font("Dialog", 0, 12));
		changePnacModeButton.setText("...");
		changePnacModeButton.setToolTipText("Change...");
		changePnacModeButton.addActionListener(new Wiz5xxPortFrame_changePnacModeButton_actionAdapter(this));
		pnacPanel.add(changePnacModeButton, null);
		pnacSuppAddressLabel.setText("Supplicant Address:");
		pnacSuppAddressLabel.setBounds(new Rectangle(13, 56, 130, 25));
		pnacSuppAddressLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacSuppAddressLabel.setForeground(Color.black);
		pnacPanel.add(pnacSuppAddressLabel, null);
		pnacSuppAddress.setBounds(new Rectangle(145, 56, 145, 25));
		pnacSuppAddress.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacSuppAddress.setForeground(Color.black);
		pnacPanel.add(pnacSuppAddress, null);
		pnacSuppAddress.setEditable(false);
		pnacSuppAddress.setDoubleBuffered(true);
		pnacAuthSessionPortStatusLabel.setText("Port Status:");
		pnacAuthSessionPortStatusLabel.setBounds(new Rectangle(13, 88, 130, 25));
		pnacAuthSessionPortStatusLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacAuthSessionPortStatusLabel.setForeground(Color.black);
		pnacPanel.add(pnacAuthSessionPortStatusLabel, null);
		pnacAuthSessionPortStatus.setBounds(new Rectangle(145, 88, 145, 25));
		pnacAuthSessionPortStatus.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacAuthSessionPortStatus.setForeground(Color.black);
		pnacPanel.add(pnacAuthSessionPortStatus, null);
		pnacAuthSessionPortStatus.setEditable(false);
		pnacAuthSessionPortStatus.setDoubleBuffered(true);
		pnacAuthSessionUserNameLabel.setText("User Name:");
		pnacAuthSessionUserNameLabel.setBounds(new Rectangle(13, 120, 130, 25));
		pnacAuthSessionUserNameLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacAuthSessionUserNameLabel.setForeground(Color.black);
		pnacPanel.add(pnacAuthSessionUserNameLabel, null);
		pnacAuthSessionUserName.setBounds(new Rectangle(145, 120, 145, 25));
		pnacAuthSessionUserName.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacAuthSessionUserName.setForeground(Color.black);
		pnacPanel.add(pnacAuthSessionUserName, null);
		pnacAuthSessionUserName.setEditable(false);
		pnacAuthSessionUserName.setDoubleBuffered(true);
		pnacAuthSessionAuthPaeStateLabel.setText("Pae State:");
		pnacAuthSessionAuthPaeStateLabel.setBounds(new Rectangle(13, 152, 130, 25));
		pnacAuthSessionAuthPaeStateLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacAuthSessionAuthPaeStateLabel.setForeground(Color.black);
		pnacPanel.add(pnacAuthSessionAuthPaeStateLabel, null);
		pnacAuthSessionAuthPaeState.setBounds(new Rectangle(145, 152, 145, 25));
		pnacAuthSessionAuthPaeState.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacAuthSessionAuthPaeState.setForeground(Color.black);
		pnacPanel.add(pnacAuthSessionAuthPaeState, null);
		pnacAuthSessionAuthPaeState.setEditable(false);
		pnacAuthSessionAuthPaeState.setDoubleBuffered(true);
		pnacBackendAuthStateLabel.setText("Backend Auth. State:");
		pnacBackendAuthStateLabel.setBounds(new Rectangle(13, 184, 130, 25));
		pnacBackendAuthStateLabel.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacBackendAuthStateLabel.setForeground(Color.black);
		pnacPanel.add(pnacBackendAuthStateLabel, null);
		pnacBackendAuthState.setBounds(new Rectangle(145, 184, 145, 25));
		pnacBackendAuthState.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacBackendAuthState.setForeground(Color.black);
		pnacPanel.add(pnacBackendAuthState, null);
		pnacBackendAuthState.setEditable(false);
		pnacBackendAuthState.setDoubleBuffered(true);
		pnacAuthSessionRestartButton.setBounds(new Rectangle(13, 226, 80, 25));
		pnacAuthSessionRestartButton.setForeground(Color.black);
		pnacAuthSessionRestartButton.setFont(new java.awt.Font("Dialog", 0, 12));
		pnacAuthSessionRestartButton.setText("Restart");
		pnacAuthSessionRestartButton.setToolTipText("Restart Session");
		pnacAuthSessionRestartButton.addActionListener(new Wiz5xxPortFrame_pnacAuthSessionRestartButton_actionAdapter(this));
		pnacPanel.add(pnacAuthSessionRestartButton, null);

    // General and Statistics are always the first two tabs, so index 0 selected below is always
    // General.
    tabbedPanel.add(generalPanel, "General");
		tabbedPanel.add(rmonPanel, "Statistics");

		// The five WIZ_5xx chassis types get QoS, get Advanced from agent 244, and get MAC
		// security from 282. For example, a WIZ_560 at agent 282 adds the MAC panel on portNo 0 to
		// 4, while a WIZ_520 adds it only on 0 to 3.
		if(chassisType == EvnovanGlobals.WIZ_560 || chassisType == EvnovanGlobals.WIZ_640 || chassisType == EvnovanGlobals.WIZ_660 || chassisType == EvnovanGlobals.WIZ_520 || chassisType == EvnovanGlobals.WIZ_525) {
		  tabbedPanel.add(bwPanel, "QoS");
      if(agentVersion >= 244)
  		tabbedPanel.add(advancedPanel, "Advanced");
      if((agentVersion >= 282)) {
        if(portNo >= 0 && portNo <= 3)
        advancedPanel.add(macSecurityPanel, null);
        if(((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_640)) && portNo == 4)
        advancedPanel.add(macSecurityPanel, null);
      }
		} else if(chassisType == EvnovanGlobals.WIZ_220) {
		  tabbedPanel.add(ratePanel, "Rate Limit");
      if(agentVersion >= 265)
  		tabbedPanel.add(advancedPanel, "Advanced");
		}

		// PoE tab rules: WIZ_520 and 525 show it on ports 0 to 3. WIZ_560, 660 and 640 show it on
		// ports 0 to 1, or 0 to 3 when every NEW_560_HW_4_POE bit is set. For example, a WIZ_640
		// without that bit on portNo 2 gets no PoE tab.
		if (((compliance & Wiz5xxMibConstants.POE_SUPPORT) == (Wiz5xxMibConstants.POE_SUPPORT))) {

      if(chassisType == EvnovanGlobals.WIZ_520){
        if(portNo >= 0 && portNo <= 3)
			    tabbedPanel.add(poePanel, "PoE");
      }
      if(chassisType == EvnovanGlobals.WIZ_525){
        if(portNo >= 0 && portNo <= 3)
			    tabbedPanel.add(poePanel, "PoE");
      }
      if((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_640)) {
        int lastPoePort = 1;
        if (((compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == (Wiz5xxMibConstants.NEW_560_HW_4_POE)))
            lastPoePort = 3;
        if(portNo >= 0 && portNo <= lastPoePort)
			    tabbedPanel.add(poePanel, "PoE");
      }
		}

    // The 802.1x tab appears on ports 0 to 3 of the five WIZ_5xx chassis types when every
    // PNAC_SUPPORT bit is present.
    if (((compliance & Wiz5xxMibConstants.PNAC_SUPPORT) == (Wiz5xxMibConstants.PNAC_SUPPORT))) {
      if(chassisType == EvnovanGlobals.WIZ_520){
        if(portNo >= 0 && portNo <= 3)
			    tabbedPanel.add(pnacPanel, "802.1x");
      }
      if(chassisType == EvnovanGlobals.WIZ_525){
        if(portNo >= 0 && portNo <= 3)
			    tabbedPanel.add(pnacPanel, "802.1x");
      }
      if((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_640)) {
        if(portNo >= 0 && portNo <= 3)
			    tabbedPanel.add(pnacPanel, "802.1x");
      }
		}

    getContentPane().add(closeButton, null);
		getContentPane().add(tabbedPanel, null);


    tabbedPanel.setSelectedIndex(0);

    // These six buttons start disabled whatever the user level. parseGeneralParams enables some of
    // them from the reported port type, so they stay off until the first general reply arrives.
    changeAdminFefButton.setEnabled(false);

    changeAutoNegButton.setEnabled(false);
		changeAdminSpeedButton.setEnabled(false);
		changeAdminMdiModeButton.setEnabled(false);
		changeAdminFcButton.setEnabled(false);
		changeAdminDuplexButton.setEnabled(false);
		// Below ADMIN, every change and reset button is disabled. The port monitoring mode button
		// is not set here in either branch; parseGeneralParams sets it on each reply.
		if(userLevel < EvnovanGlobals.ADMIN) {
		  changeAdminStatusButton.setEnabled(false);
			chnageNameButton.setEnabled(false);
			changeDefaultPriButton.setEnabled(false);
			changeEgressRateLimitButton.setEnabled(false);
			changeIngressPri0RateLimitButton.setEnabled(false);
			changeIngressPri1RateLimitButton.setEnabled(false);
			changeIngressPri2RateLimitButton.setEnabled(false);
			changeIngressPri3RateLimitButton.setEnabled(false);
			changeMngtEgressRateLimitButton.setEnabled(false);
			changeMngtIngressRateLimitButton.setEnabled(false);
			changeClassIf8023acButton.setEnabled(false);
			changeClassIfTosButton.setEnabled(false);
			resetCountersButton.setEnabled(false);
			changeDisconnectModeButton.setEnabled(false);
			changePoeAdminButton.setEnabled(false);
			changePortMonitoringModeButton.setEnabled(false);
			changePortMonitoringDestinationButton.setEnabled(false);
			resetPoePortButton.setEnabled(false);
      changePnacModeButton.setEnabled(false);
      pnacAuthSessionRestartButton.setEnabled(false);
		} else {
		  changeAdminStatusButton.setEnabled(true);
			chnageNameButton.setEnabled(true);
			changeDefaultPriButton.setEnabled(true);
			changeEgressRateLimitButton.setEnabled(true);
			changeIngressPri0RateLimitButton.setEnabled(true);
			changeIngressPri1RateLimitButton.setEnabled(true);
			changeIngressPri2RateLimitButton.setEnabled(true);
			changeIngressPri3RateLimitButton.setEnabled(true);
			changeMngtEgressRateLimitButton.setEnabled(true);
			changeMngtIngressRateLimitButton.setEnabled(true);
			changeClassIf8023acButton.setEnabled(true);
			changeClassIfTosButton.setEnabled(true);
			resetCountersButton.setEnabled(true);
			changePoeAdminButton.setEnabled(true);
			changePnacModeButton.setEnabled(true);
      pnacAuthSessionRestartButton.setEnabled(true);
      // The disconnect mode button is enabled only on WIZ_560, 660 and 640, even for an
      // administrator.
      if((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_640))
			    changeDisconnectModeButton.setEnabled(true);
      else
			    changeDisconnectModeButton.setEnabled(false);
			// The monitoring destination button is enabled only for the five chassis types that
			// changePortMonitoringDestinationButton_actionPerformed gives a port count.
			if((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_640) || (chassisType == EvnovanGlobals.WIZ_660) || (chassisType == EvnovanGlobals.WIZ_520) || (chassisType == EvnovanGlobals.WIZ_525))
			    changePortMonitoringDestinationButton.setEnabled(true);
      else
			    changePortMonitoringDestinationButton.setEnabled(false);
			resetPoePortButton.setEnabled(true);
		}
		// The queue must exist before the thread starts, because the thread's first action is to
		// read its size.
		dataServerQueue = new Queue();
		thread = new Wiz5xxPortFrameThread();
		// The thread loops forever, waiting on its own monitor between batches. Closing the window
		// only hides it and does not stop the thread.
		thread.start();
    // The listener checks that the event came from sampleTimer before calling sampleTimer_onEvent,
    // so it does nothing for other sources.
    ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			  if(e.getSource() == sampleTimer) {
			    sampleTimer_onEvent();
				}
			}
		};
		// These support flags repeat the PoE and 802.1x tab rules minus the compliance test. For
		// example, a WIZ_660 without NEW_560_HW_4_POE on portNo 2 gets portPnacSupport true and
		// portPoeSupport false.
		if(chassisType == EvnovanGlobals.WIZ_520){
      if(portNo >= 0 && portNo <= 3) {
	      portPoeSupport = true;
        portPnacSupport = true;
      }
    }
		if(chassisType == EvnovanGlobals.WIZ_525){
      if(portNo >= 0 && portNo <= 3) {
	      portPoeSupport = true;
        portPnacSupport = true;
      }
    }
		if((chassisType == EvnovanGlobals.WIZ_560) || (chassisType == EvnovanGlobals.WIZ_640) || (chassisType == EvnovanGlobals.WIZ_660)) {
      int lastPoePort = 1;
      if (((compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == (Wiz5xxMibConstants.NEW_560_HW_4_POE)))
          lastPoePort = 3;
      if(portNo >= 0 && portNo <= lastPoePort)
	       portPoeSupport = true;
      if(portNo >= 0 && portNo <= 3)
	       portPnacSupport = true;
    }

		// samples every 5 seconds
		sampleTimer = new Timer(5000, listener);
		// Timer events run on the Swing event thread, while the ready flags they read are written
		// by the worker thread. That is why the flags are volatile.
		sampleTimer.setRepeats(true);
		sampleTimer.start();
		// The first poll runs before the frame is shown. It queries whichever tab is selected,
		// which is General at this point.
		sendQueries();
	}

  // Polls again only once every outstanding group of replies has arrived.
  void sampleTimer_onEvent() {
    // Closing only hides the frame, so the timer keeps firing but polls nothing until the frame is
    // visible again. show() also sends a query at once.
    if(!isVisible()) return;

    // The poll waits on PoE data only when the compliance bit and portPoeSupport are both true.
    // For example, on a port with portPoeSupport false a stale poeParamsReady does not block the
    // poll.
    if((compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT && !poeParamsReady && portPoeSupport) return;
    if(!rmonParamsReady) return;
    if(!generalParamsReady) return;

    if((compliance & Wiz5xxMibConstants.PNAC_SUPPORT) == Wiz5xxMibConstants.PNAC_SUPPORT && !pnacParamsReady && portPnacSupport) return;
    // sendQueries sets all four flags again right away: true, except the group it polls. The
    // values left after this call come from whichever tab it finds selected.
    pnacParamsReady = false;
    poeParamsReady = false;
    rmonParamsReady = false;
    generalParamsReady = false;

    sendQueries();

  }

  /**
   * Returns the position of the first element equal to s, or -1 when s is absent. For example,
   * ({"On","Off"}, "Off") gives 1. Elements of ss must be non-null because equals is called on
   * them.
   */
  private int getSelectedIx(String[] ss, String s) {
    for(int i=0; i < ss.length;i++) {
      if(ss[i].equals(s))
        return i;
    }
    return -1;
  }

  /**
   * A null result from the prompt ends the handler with no request. Any other text, including an
   * empty string, is sent as the new name.
   */
  void chnageNameButton_actionPerformed(ActionEvent e) {
    String s = EvnovanMain.showInputDialog("Type new name");
    if( s == null)
      return;
    SnmpVarBind[] setPars = new SnmpVarBind[1];
    try {
      // Binds the text with ASN.1 type 2... type 4 (OCTET STRING) to column 7 of the .1.5.3.1.1
      // group, indexed by portNo + 1. For example, portNo 0 writes
      // ".1.3.6.1.4.1.9349.1.5.3.1.1.7.1". The general poll reads the same column back as binding
      // 5, the name.
      setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.7."+(portNo+1)),SnmpVar.createVariable(s,(byte)4));
    } catch (Exception ex) {
      System.out.println("error in set scalar creation");
    }
    if(isDemo) return;
    dataServer.setScalar(this,ipAddress,setCommunity,setPars,NAME_CHANGE_REQ_ID);
  }

  /**
   * The choice handlers share one pattern: preselect the option matching the current text, show a
   * choice dialog, look the answer up in a constants array, and send that position + 1 as an ASN.1
   * INTEGER (type 2). A null answer or a choice absent from the constants array sends nothing.
   */
  void changeAdminStatusButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"On","Off"};
    int index = getSelectedIx(selectables,adminStatus.getText());
    // When the field text matches no option, for example while it is still empty before the first
    // reply, the dialog preselects option 0.
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Admin Status",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    // The second lookup uses ETHERNET_PORT_ADMIN_STATUS, not the local selectables. For example,
    // if that array holds the chosen "Off" at index 1, the value written is 2.
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        // Column 14 is the one the general poll reads as binding 12, adminStatusIdx, so the next
        // poll shows the new value through the same table.
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.14."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      // The demo check comes after the binding is built, so demo mode still runs the whole dialog
      // flow.
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_PORT_STATUS_REQ_ID);
    }
  }

  void changeAutoNegButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"Manual","Auto negotiate"};
    int index = getSelectedIx(selectables,adminAutoNeg.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Auto Negotiate",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    // Column 8 (binding 6 of the general poll) holds the admin auto-negotiation mode.
    // parseGeneralParams treats its value 3 as the case that disables the speed and duplex
    // buttons.
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MODE,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.8."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_MODE_REQ_ID);
    }
  }

  void changeAdminSpeedButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"10Mb","100Mb"};
    int index = getSelectedIx(selectables,adminSpeed.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Speed",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    // The speed index comes from ETHERNET_PORT_ADMIN_SPEED and is written to column 10, which the
    // general poll reads back as binding 8.
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_SPEED,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.10."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_SPEED_REQ_ID);
    }
  }

  void changeAdminDuplexButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"Half","Full"};
    int index = getSelectedIx(selectables,adminDuplex.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Duplex",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    // The duplex index comes from ETHERNET_PORT_ADMIN_DUPLEX and is written to column 12, which
    // the general poll reads back as binding 10.
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_DUPLEX,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.12."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_DUPLEX_REQ_ID);
    }
  }

  void changeAdminFefButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"Support","No support"};
    int index = getSelectedIx(selectables,adminFef.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","FEF",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    // The FEF choice is written to column 16, which the general poll reads back as binding 14.
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_FEF,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.16."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_FEF_REQ_ID);
    }
  }

  void changeAdminMdiModeButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"MDI","MDIX"};
    // The option list depends on the displayed admin mode. With "Auto negotiate" three options are
    // offered (Auto, MDI, MDIX); otherwise only MDI and MDIX are offered.
    if(adminAutoNeg.getText().equals("Auto negotiate"))
    {
        selectables = new String[] {"Auto", "MDI", "MDIX"};
    }
    int index = getSelectedIx(selectables,adminMdiMode.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","MDI Mode",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    // The value sent comes from the choice's position in ETHERNET_PORT_ADMIN_MDI_MODE, not its
    // position in the list shown. It is written to column 23, read back as binding 19.
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.23."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_MDI_MODE_REQ_ID);
    }
  }

  void changeAdminFcButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Enable", "Disable"};
        int index = getSelectedIx(selectables,adminFc.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","Flow Control", JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        // Flow control goes to column 27, which only the longer poll lists include (binding 29).
        // For agents older than 227 build 10 the value is written but never read back.
        index = getSelectedIx(Wiz5xxMibConstants.ADMIN_FLOW_CONTROL,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.27."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_FC_REQ_ID);
        }
  }

  void changeDefaultPriButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"PRI 0","PRI 1","PRI 2","PRI 3"};
        int index = getSelectedIx(selectables,defaultPri.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","Default PRI",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        // Default priority and the rate and class settings below live in the .1.1.4.1.1 column
        // group. Columns 2 to 9 there match general-poll bindings 21 to 28 in order.
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_DEFAULT_PRI,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.2."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_DEFAULT_PRI_REQ_ID);
        }
  }

  void changeEgressRateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Not limited","128Kb","256Kb","512Kb","1Mb","2Mb","4Mb","8Mb"};
        int index = getSelectedIx(selectables,egressRateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        // Column 3 of the QoS group is the egress limit, read back as binding 22. Both the QoS tab
        // and the WIZ_220 rate tab show the value read back.
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.3."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_EGRESS_RATE_LIMIT_REQ_ID);
        }
  }

  /**
   * Same OID, constants and request id as changeEgressRateLimitButton_actionPerformed. Only the
   * preselected text is taken from mngtEgressRateLimit, so both tabs write one setting.
   */
  void changeMngtEgressRateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Not limited","128Kb","256Kb","512Kb","1Mb","2Mb","4Mb","8Mb"};
        int index = getSelectedIx(selectables,mngtEgressRateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.3."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_EGRESS_RATE_LIMIT_REQ_ID);
        }
  }

  void changeIngressPri0RateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Not limited","128Kb","256Kb","512Kb","1Mb","2Mb","4Mb","8Mb"};
        int index = getSelectedIx(selectables,ingressPri0RateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","PRI 0 Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        // Column 4 is the PRI 0 ingress limit, read back as binding 23. Its index also serves as
        // the base of the derived PRI 1 to 3 limits in parseGeneralParams.
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.4."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_INGRESS_PRI0_RATE_LIMIT_REQ_ID);
        }
  }

  /**
   * Writes the PRI 0 ingress column with the PRI 0 constants, preselecting from the WIZ_220 tab's
   * field. It is the management view of the same setting.
   */
  void changeMngtIngressRateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Not limited","128Kb","256Kb","512Kb","1Mb","2Mb","4Mb","8Mb"};
        int index = getSelectedIx(selectables,mngtIngressRateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","PRI 0 Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.4."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_INGRESS_PRI0_RATE_LIMIT_REQ_ID);
        }
  }

  void changeIngressPri1RateLimitButton_actionPerformed(ActionEvent e) {
        // PRI 1 is set relative to PRI 0. parseGeneralParams shows the result by moving (index -
        // 1) entries further along the PRI 0 list, so "Twice of PRI 0" (index 2) moves one entry.
        String[] selectables = {"Same as PRI 0","Twice of PRI 0"};
        int index = getSelectedIx(selectables,ingressPri1RateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","PRI 1 Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI1_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.5."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_INGRESS_PRI1_RATE_LIMIT_REQ_ID);
        }
  }

  void changeIngressPri2RateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Same as PRI 1","Twice of PRI 1"};
        // PRI 2 is relative to PRI 1 in the same way. It is written to column 6 and read back as
        // binding 25.
        int index = getSelectedIx(selectables,ingressPri2RateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","PRI 2 Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI2_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.6."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,SET_INGRESS_PRI2_RATE_LIMIT_REQ_ID);
        }
  }
	
	void changeIngressPri3RateLimitButton_actionPerformed(ActionEvent e) 
	{
		// PRI 3 is relative to PRI 2. It is written to column 7 and read back as binding 26, the
		// last link of the derived-value chain.
		String title  = "PRI 3 Rate Limit";
		String[] selOpt = {"Same as PRI 2", "Twice of PRI 2"};
		int index = getSelectedIx(selOpt, ingressPri3RateLimit.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI3_RATE_LIMIT, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.7." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_INGRESS_PRI3_RATE_LIMIT_REQ_ID);
	}
	
	void changeClassIf8023acButton_actionPerformed(ActionEvent e) 
	{
		String title = "Ingress 802.3ac";
		String[] selOpt = {"Enable", "Disable"};
		int index = getSelectedIx(selOpt, classIf8023ac.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		// Both classification switches use WIZ_QOS_ENA_DIS. 802.3ac goes to column 8 (binding 27),
		// and TOS, below, to column 9 (binding 28).
		index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.8." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_CLASS_IF8023AC_REQ_ID);
	}

	void changeClassIfTosButton_actionPerformed(ActionEvent e) 
	{
		String title = "Ingress TOS";
		String[] selOpt = {"Enable", "Disable"};
		int index = getSelectedIx(selOpt, classIfTos.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.9." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_CLASS_IFTOS_REQ_ID);
	}

	void resetCountersButton_actionPerformed(ActionEvent e) 
	{
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			// Writes the fixed value 2 to column 18 of the .1.5.3.1.1 group for this port. No poll
			// reads column 18, and success shows no message; the effect appears in the next
			// Statistics poll.
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.18." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(2), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, RESET_COUNTERS_REQ_ID);
	}  
    
	/**
	 * Disconnect Mode
	 */
	void changeDisconnectModeButton_actionPerformed(ActionEvent e) 
	{
		String title = "Disconnect Mode";
		// The dialog's options and the lookup use the same PORT_POE_DISCONNECT_MODE array, so a
		// chosen entry maps straight back to its own position.
		String[] selOpt = Wiz5xxMibConstants.PORT_POE_DISCONNECT_MODE;
		int index = getSelectedIx(selOpt, disconnectMode.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.PORT_POE_DISCONNECT_MODE, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			// Column 6 of the .1.1.5.10.1 group is read back by the PoE poll as binding 4,
			// poeDscMode.
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.5.10.1.6." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_POE_DISCONNECT_MODE_REQ_ID);			          
	}

	void changePoeAdminButton_actionPerformed(ActionEvent e) 
	{		
		String[] selOpt = {"On", "Off"};
		String title = "POE Admin";
		int index = getSelectedIx(selOpt, poeAdmin.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		// The On/Off answer is looked up in PORT_POE_STATUS and written to column 2, which the PoE
		// poll reads back as the admin status, binding 0.
		index = getSelectedIx(Wiz5xxMibConstants.PORT_POE_STATUS, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.5.10.1.2." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_POE_STATUS_REQ_ID);			          
	}

	void changePortMonitoringModeButton_actionPerformed(ActionEvent e) 
	{
		// Asks for confirmation on any chassis but WIZ_220 unless MAC security shows
		// EVNOVAN_MAC_MODE[1] and 802.1x shows "Disable". On a port whose 802.1x field was never
		// filled, pnacMode is empty, so the warning appears.
		if((chassisType != EvnovanGlobals.WIZ_220) && (!macSecurityMode.getText().equals(EvnovanMibConstants.EVNOVAN_MAC_MODE[1])
				|| !pnacMode.getText().equals("Disable")))
		{
			int option = EvnovanMain.showOptionDialog(this, 
					"<HTML>" +
					"Warning: Port monitoring, MAC security and 802.1x<BR>" +
					"cannot be active at the same time.<BR>" +
					"You are about to change the port monitoring, Are you sure?"
					,"Port Monitoring", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
					null, null, null);
			if(option != JOptionPane.YES_OPTION)
				return;
		}
		String title = "Port Monitoring Mode";
		String[] selOpt = {"None", "Egress Only", "Egress & Ingress"};
		// 0x0109 is 265 in decimal, the same threshold that shows the Advanced tab on WIZ_220.
		if(agentVersion >= 0x0109) // agents that offer the NV modes
			selOpt = new String[]{"None", "Egress Only", "Egress & Ingress", "NV Egress Only", "NV Egress & Ingress"};
		int index = getSelectedIx(selOpt, portMonitoringMode.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		// The choice is mapped through PORT_MONITORING_MODE and written to column 30, which the
		// longest general poll list reads back as binding 31.
		index = getSelectedIx(Wiz5xxMibConstants.PORT_MONITORING_MODE, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.30." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_PORT_MONITORING_MODE_REQ_ID);		
	}    
    
    void changePortMonitoringDestinationButton_actionPerformed(ActionEvent e) 
    {
        // lastPort is the highest one-based port offered: 6 for WIZ_560, 640, 660 and 525, and 5
        // for WIZ_520. The constructor enables this button only for those five types.
        int lastPort = 0;
        switch(chassisType)
        {
        	case EvnovanGlobals.WIZ_560:
        	case EvnovanGlobals.WIZ_640:
        	case EvnovanGlobals.WIZ_660:
        		lastPort = 6;
        	    break;
        	case EvnovanGlobals.WIZ_520:
        		lastPort = 5;
        	    break;
        	case EvnovanGlobals.WIZ_525:
        		lastPort = 6;
        	    break;
        }
		// The list is sized lastPort - 1 because the frame's own port, portNo + 1, is expected
		// among 1..lastPort and is skipped. For example, a WIZ_520 with portNo 1 gives Port 1,
		// Port 3, Port 4 and Port 5.
		String[] selOpt = new String[lastPort - 1];
		int count = 0;
		for(int i = 1; i <= lastPort; i++)
		{
			if(i != (portNo + 1)) {
				selOpt[count] = "Port " + String.valueOf(i);
				count++;
			}
		}
		String title = "Port Monitoring Dest.";
		int index = getSelectedIx(selOpt, portMonitoringDestination.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		// the port number is the last character of the chosen option
		int port = Integer.parseInt(value.substring(value.length() - 1));
		// The parsed one-based port is written as-is to column 31 of the .1.5.3.1.1 group. The
		// poll reads it back as binding 32 and displays "Port n".
		if(port == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.31." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(port), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_PORT_MONITORING_DESTINATION_REQ_ID);		
	}
	
	void resetPoePortButton_actionPerformed(ActionEvent e) 
	{
		int option = EvnovanMain.showOptionDialog(this, 
				"You are about to reset the POE. Are you sure?","Reset", 
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, null, null);
		// Only an explicit YES continues. Any other answer returns before a request is built.
		if(option != JOptionPane.YES_OPTION)
			return;

		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			// The reset writes 4 to the same PoE admin column the On/Off handler uses, under the
			// same SET_POE_STATUS_REQ_ID.
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.5.10.1.2." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(4), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_POE_STATUS_REQ_ID);			          
	}

	void macSecurityModifyButton_actionPerformed(ActionEvent e) 
	{
		// The warning condition mirrors the port monitoring handler. It appears unless port
		// monitoring shows PORT_MONITORING_MODE[1] and 802.1x shows "Disable", except on WIZ_220.
		if((chassisType != EvnovanGlobals.WIZ_220) && (!portMonitoringMode.getText().equals(Wiz5xxMibConstants.PORT_MONITORING_MODE[1])
				|| !pnacMode.getText().equals("Disable")))
		{
			int option = EvnovanMain.showOptionDialog(this, 
					"<HTML>" +
					"Warning: Port monitoring, MAC security and 802.1x<BR>" +
					"cannot be active at the same time.<BR>" +
					"You are about to change the MAC security, Are you sure?"
					,"MAC Security", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
					null, null, null);
			if(option != JOptionPane.YES_OPTION)
				return;
		}
		// The dialog gets the learned list and the current approved address and mode texts. After
		// show() returns, this method reads onOK, mode and approvedMAC from it.
		MacSecurityModifyDialog dialog = new MacSecurityModifyDialog(this, learnedMacAddresses, 
				 approvedMac.getText(), macSecurityMode.getText());
		dialog.show();
		if(dialog.onOK){
		// The two bindings go out in one request: the mode as an INTEGER to column 2 and the
		// address as an OCTET STRING to column 10 of .1.1.7.10.1. The MAC security poll reads
		// these back as bindings 0 and 4.
		SnmpVarBind[] sbl = new SnmpVarBind[2];
		try {
			sbl[0] =  new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.7.10.1.2." + 
										     (portNo + 1)),
					 SnmpVar.createVariable(String.valueOf(dialog.mode), (byte) 2));
			sbl[1] =  new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.7.10.1.10." + 
							      (portNo + 1)),
							      SnmpVar.createVariable(dialog.approvedMAC, (byte) 4));		
		} catch (Exception se) {
			System.out.println("error in set scalar creation");
		}
		if (isDemo) return;
	    dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_MAC_SECURITY_PARAMS_REQ_ID);
		}
		
	}

	void changePnacModeButton_actionPerformed(ActionEvent e) 
	{
		// The warning appears unless MAC security shows EVNOVAN_MAC_MODE[1] and port monitoring
		// shows PORT_MONITORING_MODE[1], except on WIZ_220. The dialog title reads "MAC Security"
		// even though it guards the 802.1x mode.
		if((chassisType != EvnovanGlobals.WIZ_220) && (!macSecurityMode.getText().equals(EvnovanMibConstants.EVNOVAN_MAC_MODE[1])
				|| !portMonitoringMode.getText().equals(Wiz5xxMibConstants.PORT_MONITORING_MODE[1])))
		{
			int option = EvnovanMain.showOptionDialog(this, 
					"<HTML>" +
					"Warning: Port monitoring, MAC security and 802.1x<BR>" +
					"cannot be active at the same time.<BR>" +
					"You are about to change the 802.1x, Are you sure?"
					,"MAC Security", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
					null, null, null);
			if(option != JOptionPane.YES_OPTION)
				return;
		}
		String title = "Mode";
		String[] selOpt = {"Disable", "Enable"};
		int index = getSelectedIx(selOpt, pnacMode.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		// The answer maps through PNAC_AUTH_MODE to column 2 of .1.1.19.2.1.1, which the 802.1x
		// poll reads back as binding 0.
		index = getSelectedIx(Wiz5xxMibConstants.PNAC_AUTH_MODE, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.19.2.1.1.2." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, SET_PNAC_MODE_REQ_ID);	
	}
	
	void pnacAuthSessionRestartButton_actionPerformed(ActionEvent e) 
	{
		int option = EvnovanMain.showOptionDialog(this, 
				"You are about to restart the session. Are you sure?","Restart", 
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, null, null);
		if(option != JOptionPane.YES_OPTION)
			return;

		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			// The restart writes the constant PNAC_AUTH_RESTART to column 4 of the 802.1x group,
			// which the 802.1x poll does not include.
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.19.2.1.1.4." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(Wiz5xxMibConstants.PNAC_AUTH_RESTART), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, RESET_PNAC_SESSION);			          
	}
    
	void closeButton_actionPerformed(ActionEvent e) 
	{
		// Only hides the frame. The timer, the worker thread and any pending request stay alive,
		// and sampleTimer_onEvent stops polling while the frame is hidden.
		setVisible(false);
	}

	/**
	 * Builds the OID lists, marks every group ready, then clears the flag of and sends only the
	 * group behind the selected tab. The order of each list fixes the binding positions its parser
	 * reads, so a list and its parser must change together.
	 */
	private void sendQueries() {

		// The base general list has 29 columns: bindings 0 to 20 come from .1.5.3.1.1 columns 2 to
		// 17 and 20 to 24, and bindings 21 to 28 from .1.1.4.1.1 columns 2 to 9.
		String[] generalParamsOids = {
			".1.3.6.1.4.1.9349.1.5.3.1.1.2",
			".1.3.6.1.4.1.9349.1.5.3.1.1.3",
			".1.3.6.1.4.1.9349.1.5.3.1.1.4",
			".1.3.6.1.4.1.9349.1.5.3.1.1.5",
			".1.3.6.1.4.1.9349.1.5.3.1.1.6",
			".1.3.6.1.4.1.9349.1.5.3.1.1.7",
			".1.3.6.1.4.1.9349.1.5.3.1.1.8",
			".1.3.6.1.4.1.9349.1.5.3.1.1.9",
			".1.3.6.1.4.1.9349.1.5.3.1.1.10",
			".1.3.6.1.4.1.9349.1.5.3.1.1.11",
			".1.3.6.1.4.1.9349.1.5.3.1.1.12",
			".1.3.6.1.4.1.9349.1.5.3.1.1.13",
			".1.3.6.1.4.1.9349.1.5.3.1.1.14",
			".1.3.6.1.4.1.9349.1.5.3.1.1.15",
			".1.3.6.1.4.1.9349.1.5.3.1.1.16",
			".1.3.6.1.4.1.9349.1.5.3.1.1.17",
			".1.3.6.1.4.1.9349.1.5.3.1.1.20",
			".1.3.6.1.4.1.9349.1.5.3.1.1.21",
			".1.3.6.1.4.1.9349.1.5.3.1.1.22",
			".1.3.6.1.4.1.9349.1.5.3.1.1.23",
			".1.3.6.1.4.1.9349.1.5.3.1.1.24",
			".1.3.6.1.4.1.9349.1.1.4.1.1.2",
			".1.3.6.1.4.1.9349.1.1.4.1.1.3",
			".1.3.6.1.4.1.9349.1.1.4.1.1.4",
			".1.3.6.1.4.1.9349.1.1.4.1.1.5",
			".1.3.6.1.4.1.9349.1.1.4.1.1.6",
			".1.3.6.1.4.1.9349.1.1.4.1.1.7",
			".1.3.6.1.4.1.9349.1.1.4.1.1.8",
			".1.3.6.1.4.1.9349.1.1.4.1.1.9"
		};
		
		// Adds columns 27 and 28 as bindings 29 and 30 (admin and oper flow control), for a total
		// of 31.
		String[] specialGeneralParamsOids1 = {
			".1.3.6.1.4.1.9349.1.5.3.1.1.2",
			".1.3.6.1.4.1.9349.1.5.3.1.1.3",
			".1.3.6.1.4.1.9349.1.5.3.1.1.4",
			".1.3.6.1.4.1.9349.1.5.3.1.1.5",
			".1.3.6.1.4.1.9349.1.5.3.1.1.6",
			".1.3.6.1.4.1.9349.1.5.3.1.1.7",
			".1.3.6.1.4.1.9349.1.5.3.1.1.8",
			".1.3.6.1.4.1.9349.1.5.3.1.1.9",
			".1.3.6.1.4.1.9349.1.5.3.1.1.10",
			".1.3.6.1.4.1.9349.1.5.3.1.1.11",
			".1.3.6.1.4.1.9349.1.5.3.1.1.12",
			".1.3.6.1.4.1.9349.1.5.3.1.1.13",
			".1.3.6.1.4.1.9349.1.5.3.1.1.14",
			".1.3.6.1.4.1.9349.1.5.3.1.1.15",
			".1.3.6.1.4.1.9349.1.5.3.1.1.16",
			".1.3.6.1.4.1.9349.1.5.3.1.1.17",
			".1.3.6.1.4.1.9349.1.5.3.1.1.20",
			".1.3.6.1.4.1.9349.1.5.3.1.1.21",
			".1.3.6.1.4.1.9349.1.5.3.1.1.22",
			".1.3.6.1.4.1.9349.1.5.3.1.1.23",
			".1.3.6.1.4.1.9349.1.5.3.1.1.24",
			".1.3.6.1.4.1.9349.1.1.4.1.1.2",
			".1.3.6.1.4.1.9349.1.1.4.1.1.3",
			".1.3.6.1.4.1.9349.1.1.4.1.1.4",
			".1.3.6.1.4.1.9349.1.1.4.1.1.5",
			".1.3.6.1.4.1.9349.1.1.4.1.1.6",
			".1.3.6.1.4.1.9349.1.1.4.1.1.7",
			".1.3.6.1.4.1.9349.1.1.4.1.1.8",
			".1.3.6.1.4.1.9349.1.1.4.1.1.9",
			".1.3.6.1.4.1.9349.1.5.3.1.1.27",
			".1.3.6.1.4.1.9349.1.5.3.1.1.28"
		};
		
		// Adds columns 30 and 31 as bindings 31 and 32 (monitoring mode and destination), for a
		// total of 33. parseGeneralParams reads those only for agents from 244, matching the
		// choice below.
		String[] specialGeneralParamsOids2 = {
			".1.3.6.1.4.1.9349.1.5.3.1.1.2",
			".1.3.6.1.4.1.9349.1.5.3.1.1.3",
			".1.3.6.1.4.1.9349.1.5.3.1.1.4",
			".1.3.6.1.4.1.9349.1.5.3.1.1.5",
			".1.3.6.1.4.1.9349.1.5.3.1.1.6",
			".1.3.6.1.4.1.9349.1.5.3.1.1.7",
			".1.3.6.1.4.1.9349.1.5.3.1.1.8",
			".1.3.6.1.4.1.9349.1.5.3.1.1.9",
			".1.3.6.1.4.1.9349.1.5.3.1.1.10",
			".1.3.6.1.4.1.9349.1.5.3.1.1.11",
			".1.3.6.1.4.1.9349.1.5.3.1.1.12",
			".1.3.6.1.4.1.9349.1.5.3.1.1.13",
			".1.3.6.1.4.1.9349.1.5.3.1.1.14",
			".1.3.6.1.4.1.9349.1.5.3.1.1.15",
			".1.3.6.1.4.1.9349.1.5.3.1.1.16",
			".1.3.6.1.4.1.9349.1.5.3.1.1.17",
			".1.3.6.1.4.1.9349.1.5.3.1.1.20",
			".1.3.6.1.4.1.9349.1.5.3.1.1.21",
			".1.3.6.1.4.1.9349.1.5.3.1.1.22",
			".1.3.6.1.4.1.9349.1.5.3.1.1.23",
			".1.3.6.1.4.1.9349.1.5.3.1.1.24",
			".1.3.6.1.4.1.9349.1.1.4.1.1.2",
			".1.3.6.1.4.1.9349.1.1.4.1.1.3",
			".1.3.6.1.4.1.9349.1.1.4.1.1.4",
			".1.3.6.1.4.1.9349.1.1.4.1.1.5",
			".1.3.6.1.4.1.9349.1.1.4.1.1.6",
			".1.3.6.1.4.1.9349.1.1.4.1.1.7",
			".1.3.6.1.4.1.9349.1.1.4.1.1.8",
			".1.3.6.1.4.1.9349.1.1.4.1.1.9",
			".1.3.6.1.4.1.9349.1.5.3.1.1.27",
			".1.3.6.1.4.1.9349.1.5.3.1.1.28",
			".1.3.6.1.4.1.9349.1.5.3.1.1.30",
			".1.3.6.1.4.1.9349.1.5.3.1.1.31"
		};
		
		String[] specialGeneralParamsOids;
		
		// Binding 0 is the first listed column and is skipped by parseRmonCounters. Bindings 1 to
		// 17 fill the receive and size-bucket fields, and binding 18, column 19 of .1.5.3.1.1,
		// fills txPkts.
		String[] rmonParamsOids = {
			".1.3.6.1.2.1.16.1.1.1.1",
			".1.3.6.1.2.1.16.1.1.1.3",
			".1.3.6.1.2.1.16.1.1.1.4",
			".1.3.6.1.2.1.16.1.1.1.5",
			".1.3.6.1.2.1.16.1.1.1.6",
			".1.3.6.1.2.1.16.1.1.1.7",
			".1.3.6.1.2.1.16.1.1.1.8",
			".1.3.6.1.2.1.16.1.1.1.9",
			".1.3.6.1.2.1.16.1.1.1.10",
			".1.3.6.1.2.1.16.1.1.1.11",
			".1.3.6.1.2.1.16.1.1.1.12",
			".1.3.6.1.2.1.16.1.1.1.13",
			".1.3.6.1.2.1.16.1.1.1.14",
			".1.3.6.1.2.1.16.1.1.1.15",
			".1.3.6.1.2.1.16.1.1.1.16",
			".1.3.6.1.2.1.16.1.1.1.17",
			".1.3.6.1.2.1.16.1.1.1.18",
			".1.3.6.1.2.1.16.1.1.1.19",
			".1.3.6.1.4.1.9349.1.5.3.1.1.19"
		};
		
		// Adds columns 25 and 26 as bindings 19 and 20, the transmit broadcast and multicast
		// counts.
		String[] specialRmonParamsOids1 = {
			".1.3.6.1.2.1.16.1.1.1.1",
			".1.3.6.1.2.1.16.1.1.1.3",
			".1.3.6.1.2.1.16.1.1.1.4",
			".1.3.6.1.2.1.16.1.1.1.5",
			".1.3.6.1.2.1.16.1.1.1.6",
			".1.3.6.1.2.1.16.1.1.1.7",
			".1.3.6.1.2.1.16.1.1.1.8",
			".1.3.6.1.2.1.16.1.1.1.9",
			".1.3.6.1.2.1.16.1.1.1.10",
			".1.3.6.1.2.1.16.1.1.1.11",
			".1.3.6.1.2.1.16.1.1.1.12",
			".1.3.6.1.2.1.16.1.1.1.13",
			".1.3.6.1.2.1.16.1.1.1.14",
			".1.3.6.1.2.1.16.1.1.1.15",
			".1.3.6.1.2.1.16.1.1.1.16",
			".1.3.6.1.2.1.16.1.1.1.17",
			".1.3.6.1.2.1.16.1.1.1.18",
			".1.3.6.1.2.1.16.1.1.1.19",
			".1.3.6.1.4.1.9349.1.5.3.1.1.19",
			".1.3.6.1.4.1.9349.1.5.3.1.1.25",
			".1.3.6.1.4.1.9349.1.5.3.1.1.26"
		};
		
		String[] specialRmonParamsOids;
		
		// Five per-port PoE columns, 2 to 6, become bindings 0 to 4. The scalar below becomes
		// binding 5, which parsePoeParams reads as the voltage.
		String[] poeParamsOids = {
			".1.3.6.1.4.1.9349.1.1.5.10.1.2",
			".1.3.6.1.4.1.9349.1.1.5.10.1.3",
			".1.3.6.1.4.1.9349.1.1.5.10.1.4",
			".1.3.6.1.4.1.9349.1.1.5.10.1.5",
			".1.3.6.1.4.1.9349.1.1.5.10.1.6"
		};
		
		// This OID already ends in .0 and is copied without the port suffix.
		String[] poeScalarParamsOids = {
			".1.3.6.1.4.1.9349.1.1.5.2.0",
		};
		
		// The order here gives parsePnacParams mode, supplicant address, PAE state, backend state,
		// port status and user name at bindings 0 to 5.
		String[] pnacParamsOids = {
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.2",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.3",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.5",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.6",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.7",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.8"
		};
		
	    // The advanced list is suffixed at build time. It gives mode, three learned addresses,
	    // approved address and status at bindings 0 to 5.
	    String[] advancedParamsOids = new String[6];
	    advancedParamsOids[0]=".1.3.6.1.4.1.9349.1.1.7.10.1.2." + String.valueOf(portNo + 1);
	    advancedParamsOids[1]=".1.3.6.1.4.1.9349.1.1.7.10.1.3." + String.valueOf(portNo + 1);
	    advancedParamsOids[2]=".1.3.6.1.4.1.9349.1.1.7.10.1.4." + String.valueOf(portNo + 1);
	    advancedParamsOids[3]=".1.3.6.1.4.1.9349.1.1.7.10.1.5." + String.valueOf(portNo + 1);
	    advancedParamsOids[4]=".1.3.6.1.4.1.9349.1.1.7.10.1.10." + String.valueOf(portNo + 1);
	    advancedParamsOids[5]=".1.3.6.1.4.1.9349.1.1.7.10.1.14." + String.valueOf(portNo + 1);

		// All groups start ready. Only the one polled below is cleared, so a group the user is not
		// looking at never holds up sampleTimer_onEvent.
		pnacParamsReady = true;	
		poeParamsReady	= true;	
		rmonParamsReady	= true;	
		generalParamsReady = true;
		
		int flagGeneralParams = 0;
		int flagRmonParams = 0;
		int flagPoeParams = 0;
		int flagPnacParams = 0;
		int flagAdvancedParams = 0;
		
		// The selected tab's title decides the single group polled. For example, on "QoS" only the
		// general list is sent and only generalParamsReady is false.
		String selectedTab = tabbedPanel.getTitleAt(tabbedPanel.getSelectedIndex());
		
		if (selectedTab.equals("General")) {
			flagGeneralParams = 1;
			generalParamsReady = false;
		}
		else
		if (selectedTab.equals("Statistics")) {
			flagRmonParams = 1;
			rmonParamsReady	= false;
		}
		else
		if (selectedTab.equals("QoS")) {
			flagGeneralParams = 1;
			generalParamsReady = false;
		}
		else
		if (selectedTab.equals("Advanced")) {
			// The Advanced tab polls both the general list, for the monitoring fields, and the MAC
			// security list. It clears only generalParamsReady, because the MAC security parser
			// sets no flag.
			flagGeneralParams = 1;
			generalParamsReady = false;
            flagAdvancedParams = 1;
		}
		else
		if (selectedTab.equals("Rate Limit")) {
			flagGeneralParams = 1;
			generalParamsReady = false;
		}
		else
		if (selectedTab.equals("PoE")) {
			flagPoeParams = 1;
			poeParamsReady	= false;
		}
		else
		if (selectedTab.equals("802.1x")) {
			flagPnacParams = 1;
			pnacParamsReady	= false;
		}

		specialGeneralParamsOids = generalParamsOids;
		specialRmonParamsOids = rmonParamsOids;

		// agents older than version 227 build 10 do not report these fields
		if (agentVersion > 227 || (agentVersion == 227 && agentBuild >= 10)) {
			
			specialGeneralParamsOids = specialGeneralParamsOids1; 
			specialRmonParamsOids = specialRmonParamsOids1;			
		}
		else {
			
			// For agents before 227 build 10 these fields read "Not available". A later general
			// reply can replace the flow control text, since parseGeneralParams then falls back to
			// index 1.
			adminFc.setText("Not available");
			operFc.setText("Not available");	
			txBroadcastPkts.setText("Not available");
			txMulticastPkts.setText("Not available");
		}
		
		if (agentVersion >= 244) {
		
			// From agent 244 the 33-column list replaces the 31-column one. Every agent that
			// reaches 244 also passes the 227 test above.
			specialGeneralParamsOids = specialGeneralParamsOids2;
		}
		
		// Appends ".<portNo + 1>" in place. This does not pile up across calls, because the array
		// initializers above build fresh arrays on every call.
		for (int i = 0; i < specialGeneralParamsOids.length; i++)
			specialGeneralParamsOids[i] = specialGeneralParamsOids[i] + "." + String.valueOf(portNo + 1);
		
		if (flagGeneralParams != 0)
			dataServer.addScalar (this, ipAddress, getCommunity, specialGeneralParamsOids, GENERAL_PARAMS_REQ_ID, 0);

		for (int i = 0; i < specialRmonParamsOids.length; i++)
			specialRmonParamsOids[i] = specialRmonParamsOids[i] + "." + String.valueOf(portNo + 1);

		if (flagRmonParams != 0)
			dataServer.addScalar (this, ipAddress, getCommunity, specialRmonParamsOids, RMON_COUNTERS_REQ_ID, 0);

		// PoE polling also requires portNo 0 to 3, on top of the compliance bit and
		// portPoeSupport.
		if ((compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT && portPoeSupport && portNo >=0 && portNo <= 3) {

			String[] poeOids = new String[poeParamsOids.length + poeScalarParamsOids.length]; 

			for (int i = 0; i < poeParamsOids.length; i++)	
				poeOids[i] = poeParamsOids[i] +	"." + String.valueOf(portNo + 1);

			// i continues after the per-port entries while j walks the scalar list. With 5 and 1
			// entries, the scalar lands at poeOids[5].
			for (int i = poeParamsOids.length, j = 0; j < poeScalarParamsOids.length; i++, j++)
				poeOids[i] = poeScalarParamsOids[j];	
			
			if (flagPoeParams != 0)
				dataServer.addScalar (this,	ipAddress, getCommunity, poeOids, POE_PARAMS_REQ_ID, 0);	

		}

		if ((compliance & Wiz5xxMibConstants.PNAC_SUPPORT) == Wiz5xxMibConstants.PNAC_SUPPORT && portPnacSupport) {

			String[] pnacOids = new String[pnacParamsOids.length]; 

			for (int i = 0; i < pnacParamsOids.length; i++)	
				pnacOids[i] = pnacParamsOids[i] +	"." + String.valueOf(portNo + 1);

			if (flagPnacParams != 0)
				dataServer.addScalar (this,	ipAddress, getCommunity, pnacOids, PNAC_PARAMS_REQ_ID, 0);	
		}

        if ((
            chassisType == EvnovanGlobals.WIZ_560 ||
            chassisType == EvnovanGlobals.WIZ_640 ||
			chassisType == EvnovanGlobals.WIZ_660 ||
			chassisType == EvnovanGlobals.WIZ_520 ||
			chassisType == EvnovanGlobals.WIZ_525
            ) && agentVersion >= 282) {

            // The MAC security poll covers portNo 0 to 3 on WIZ_520 and 525, and 0 to 4 on
            // WIZ_560, 640 and 660. For example, a WIZ_520 on portNo 4 sends nothing.
            int numberOfPorts = 3;
            if (chassisType == EvnovanGlobals.WIZ_560 ||
				chassisType == EvnovanGlobals.WIZ_640 ||
				chassisType == EvnovanGlobals.WIZ_660)
                numberOfPorts = 4;

            if (portNo >= 0 && portNo <= numberOfPorts && flagAdvancedParams != 0)
                dataServer.addScalar (this, ipAddress, getCommunity, advancedParamsOids, MAC_SECURITY_PARAMS_REQ_ID, 0);
        }
	}

	public void show() {

		// Shows the frame through the inherited show, then polls at once instead of waiting up to
		// five seconds for the timer.
		super.show();
		sendQueries();
	}

	/**
	 * Any timeout, for a poll or for a set, triggers a fresh poll of the selected tab while the
	 * frame is visible. This also resets the ready flags, so a lost reply does not stall
	 * sampleTimer_onEvent.
	 */
	public void onSNMPTimeout(String peer, int requestType) {

		if (isVisible()) {
			sendQueries();
		}
	}

	public void onSNMPError(String peer, int errorStatus, int requestType, Vector vbl) {

		if (requestType < SET_PORT_STATUS_REQ_ID) { // a refused poll: ready again for the next sampleTimer event
			pnacParamsReady = poeParamsReady = rmonParamsReady = generalParamsReady = true;
			return;
		}
		// A failed set is queued with its errorStatus, so the worker shows the generic failure
		// dialog for it instead of parsing.
		SnmpQueueElement selement = new SnmpQueueElement (requestType, peer, vbl, errorStatus);
		dataServerQueue.put(selement);
		thread.wake();
	}

	/**
	 * Traps are ignored by this frame.
	 */
	public void onTrap(Vector vbl, String community, String peerAddress) {}

	public void onUpdateScalar (String peerAddress, Vector vbList, int scalarId) {

		// Replies are queued with error code 0, and their scalarId becomes the requestId the
		// worker switches on.
		SnmpQueueElement selement = new SnmpQueueElement (scalarId, peerAddress, vbList, 0);
		dataServerQueue.put(selement);
		thread.wake();
	}

	public void onUpdateTable (String peerAddress, Vector vbl, int tableId) {

		SnmpQueueElement tableElement = new SnmpQueueElement (tableId, peerAddress, vbl, 0);
		dataServerQueue.put(tableElement);
		thread.wake();
	}

	/**
	 * All parse methods and result dialogs run on this worker thread. The DataServer callbacks
	 * only enqueue an element and call wake.
	 */
	class Wiz5xxPortFrameThread extends Thread {

		/**
		 * Synchronized on the thread object, the same monitor run waits on, so notify reaches a
		 * waiting run loop.
		 */
		public synchronized void wake() {
			notify();
		}
		
		private void parsePoeParams(SnmpQueueElement snmpElem)
		{
			
			try
			{
				// Bindings 0 to 4 are the per-port PoE columns and binding 5 is the scalar. The
				// casts to Integer throw if the agent returns another type, and the catch then
				// leaves the fields unchanged.
				int poeAdminStatus=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(0)).getVariable().toValue()).intValue();
				int poeOperStatus=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(1)).getVariable().toValue()).intValue();
				int poeDeviceType=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(2)).getVariable().toValue()).intValue();
				int poePw=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(3)).getVariable().toValue()).intValue();
				int poeDscMode=( 
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(4)).getVariable().toValue()).intValue();
				int poeVoltage=( 
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(5)).getVariable().toValue()).intValue();
				
				
				// Status values are one-based, so value 1 reads PORT_POE_STATUS[0]. Each field is
				// written only when its text differs.
				String currentStatus = 
					Wiz5xxMibConstants.PORT_POE_STATUS[poeAdminStatus-1];
				if(!currentStatus.equals(poeAdmin.getText()))
					poeAdmin.setText(currentStatus);
				currentStatus = 
					Wiz5xxMibConstants.PORT_POE_STATUS[poeOperStatus-1];
				if(!currentStatus.equals(poeOper.getText()))
					poeOper.setText(currentStatus);
				
				currentStatus =
					Wiz5xxMibConstants.PORT_POE_DEVICE_TYPE[poeDeviceType-1];
				// The fixed PSE text is written only together with a change of the PD device type,
				// so it stays empty until the first successful PoE reply.
				if(!currentStatus.equals(pdDevice.getText()))
				{
					pseDevice.setText("802.3af Source");
					pdDevice.setText(currentStatus);
				}
				float t;
				String s;
				// Power is the product scaled down by 10^6 and voltage is scaled down by 1000. For
				// example, poePw 200 and poeVoltage 48000 give 9.6, shown as "9.6W", and "48.0V".
				t=(float)poePw*poeVoltage/1000000;
				// NumberFormat.getInstance uses the default locale, so the decimal separator and
				// grouping follow the user's settings. It keeps at most two fraction digits.
				NumberFormat nf = NumberFormat.getInstance();
				nf.setMaximumFractionDigits(2);
				s=nf.format(t)+"W";
				if(!s.equals(poePower.getText()))
					poePower.setText(s);
				
				s=String.valueOf(((float)poeVoltage)/1000.0f)+"V";
				if(!s.equals(pseVoltage.getText()))
					pseVoltage.setText(s);
				disconnectMode.setText(
					Wiz5xxMibConstants.PORT_POE_DISCONNECT_MODE[poeDscMode-1]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		// Set after the try block, so a malformed reply still releases the timer's wait.
		poeParamsReady=true;	
		}
		
		private void parsePnacParams(SnmpQueueElement snmpElem)
		{
			try{
				int recPnacMode=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(0)).getVariable().toValue();
				String recPnacSuppMacAddress=((SnmpVarBind)snmpElem.varBinds.elementAt(1)).getVariable().toString();
				int recPnacAuthSessionAuthPaeState=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(2)).getVariable().toValue();
				int recPnacAuthSessionBackendAuthSt=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(3)).getVariable().toValue();
				int recPnacAuthSessionPortStatus=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(4)).getVariable().toValue();
				String recPnacAuthSessionUserName=((SnmpVarBind)snmpElem.varBinds.elementAt(5)).getVariable().toString();
			
				// Any value other than PNAC_AUTH_PORT_ENABLE shows "Disable". The handlers compare
				// against that exact literal.
				String mode="Disable";
				if(recPnacMode==Wiz5xxMibConstants.PNAC_AUTH_PORT_ENABLE)
					mode="Enable";
				pnacMode.setText(mode);
				String sMac=getFormatedMAC(recPnacSuppMacAddress);
				// An all-zero supplicant address is shown as an empty field.
				if(sMac.equals("00:00:00:00:00:00"))
					sMac="";
				pnacSuppAddress.setText(sMac);
				String sSessionPortStatus="";
				// Port status values 1 to 3 have text. Any other value leaves the field empty, and
				// so do unknown values in the two switches below.
				switch(recPnacAuthSessionPortStatus)
				{
					case 1: sSessionPortStatus="Authorized"; break;
					case 2: sSessionPortStatus="Not Authorized"; break;
					case 3: sSessionPortStatus="802.1x Not Active"; break;
				}
				pnacAuthSessionPortStatus.setText(sSessionPortStatus);
				pnacAuthSessionUserName.setText(recPnacAuthSessionUserName);
				
				String sAuthSession="";
				switch(recPnacAuthSessionAuthPaeState)
				{
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_initialize: sAuthSession="Initialize"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_disconnected: sAuthSession="Disconnected"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_connecting: sAuthSession="Connecting"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_authenticating: sAuthSession="Authenticating"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_authenticated: sAuthSession="Authenticated"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_aborting: sAuthSession="Aborting"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_held: sAuthSession="Held"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_forceAuth: sAuthSession="Force Auth."; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_PAE_STATE_forceUnauth: sAuthSession="Force UnAuth."; break;
				}
				pnacAuthSessionAuthPaeState.setText(sAuthSession);
				
				String sBackendAuthState="";
				switch(recPnacAuthSessionBackendAuthSt)
				{
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_request: sBackendAuthState="Request"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_response: sBackendAuthState="Response"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_success: sBackendAuthState="Success"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_fail: sBackendAuthState="Fail"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_timeout: sBackendAuthState="Timeout"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_idle: sBackendAuthState="Idle"; break;
					case Wiz5xxMibConstants.PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_initialize: sBackendAuthState="Initialize"; break;
				}
				pnacBackendAuthState.setText(sBackendAuthState);
				
			}
			catch(Exception ex){
			ex.printStackTrace();
			}
			// Set after the try block, so a failed parse still lets the next poll go out.
			pnacParamsReady=true;
		}
		
		private String getFormatedMAC(String sMac)
		{
			// Assumes each char of the variable's string form holds one byte value. Each becomes
			// lower-case hex, padded to two digits below 0x10, with a colon after the first five.
			// For example, 0x00 0x1A 0x2B 0x03 0x04 0x05 becomes "00:1a:2b:03:04:05".
			char cMac[]=sMac.toCharArray();
			String s=new String();
			for(int i=0;i<cMac.length;i++)
			{
				if(cMac[i]<0x10)
					s+="0";
				s+=Integer.toHexString(cMac[i]);
				if(i<5)
					s+=":";
			}
			return s;						
		}
		
		private void parseMacSecurityParams(SnmpQueueElement snmpElem)
		{
			try{
				
				// Binding 0 is the mode, 1 to 3 are the learned addresses, 4 is the approved
				// address and 5 is the status. Mode and status are one-based indexes into the
				// EVNOVAN_MAC constant arrays.
				int recMacMode = (Integer)((SnmpVarBind)snmpElem.varBinds.
											elementAt(0)).getVariable().toValue();
				String fdbMac[] = new String[3];
				for (int i=0;i<3;i++)
				{
					fdbMac[i]=((SnmpVarBind)snmpElem.varBinds.elementAt(i+1)).
						getVariable().toString();
				}
				
				String recApprovedMac = ((SnmpVarBind)snmpElem.varBinds.
						elementAt(4)).getVariable().toString();
				int recMacStatus =  (Integer)((SnmpVarBind)snmpElem.varBinds.
							elementAt(5)).getVariable().toValue();
			
			String sMode=EvnovanMibConstants.EVNOVAN_MAC_MODE[recMacMode-1];
			
			macSecurityMode.setText(sMode);
			String sStatus=EvnovanMibConstants.EVNOVAN_MAC_STATUS[recMacStatus-1];
			
			macSecurityStatus.setText(sStatus);
			
			// All-zero addresses are dropped, so the list shows between zero and three entries.
			// The same Vector becomes the list data and learnedMacAddresses.
			Vector macList = new Vector();
			for(int i=0;i<3;i++)
			{
				String sMac=getFormatedMAC(fdbMac[i]);
				
				if(!sMac.equals("00:00:00:00:00:00"))
					macList.addElement(sMac);
			}
			detectedMacList.setListData(macList);
			learnedMacAddresses=macList;
			
			String sApprovedMac=getFormatedMAC(recApprovedMac);
			// An all-zero approved address leaves the field's previous text in place rather than
			// clearing it.
			if(!sApprovedMac.equals("00:00:00:00:00:00"))
				approvedMac.setText(sApprovedMac);
			}
			catch(Exception ex){
			ex.printStackTrace();
			}
		}
		
		private void parseRmonCounters(SnmpQueueElement snmpElem)
		{
			try
			{
				// Binding 0 is skipped. Every other value is cast to Long, so a reply of another
				// type throws and the counters keep their old text.
				long dropEv = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(1)).
					getVariable().toValue();
				long octs   = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(2)).
					getVariable().toValue();
				long pkts   = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(3)).
					getVariable().toValue();
				long bPkts  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(4)).
					getVariable().toValue();
				long mPkts  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(5)).
					getVariable().toValue();
				long crcAColPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(6)).
					getVariable().toValue();
				long undSizePkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(7)).
					getVariable().toValue();
				long ovrSizePkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(8)).
					getVariable().toValue();
				long fgtmnts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(9)).
					getVariable().toValue();
				long jbrs = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(10)).
					getVariable().toValue();
				long cols =  (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(11)).
					getVariable().toValue();
				long o64  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(12)).
					getVariable().toValue();
				long o65T127 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(13)).
					getVariable().toValue();
				long o128T255 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(14)).
					getVariable().toValue();
				long o256T511 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(15)).
					getVariable().toValue();
				long o512T1023 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(16)).
					getVariable().toValue();
				long o1024  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(17)).
					getVariable().toValue();
				long tPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(18)).
					getVariable().toValue();
				
				long tBPkts = 0;
				long tMPkts = 0;
				
				// transmit broadcast/multicast counters are only sent by agent 227 build 10 and later
				if(agentVersion>227  || (agentVersion==227 && agentBuild >= 10))
				{
					 tBPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(19)).
						getVariable().toValue();  	
					 tMPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(20)).
						getVariable().toValue();
				}
				
				// Writes go through wsTextComponent.setText and only when the text differs, so
				// unchanged counters are not rewritten every five seconds.
				if(!dropEvents.getText().equals(String.valueOf(dropEv)))
					wsTextComponent.setText(dropEvents,String.valueOf(dropEv)); 
				if(!octets.getText().equals(String.valueOf(octs)))
					wsTextComponent.setText(octets,String.valueOf(octs));
				if(!packets.getText().equals(String.valueOf(pkts)))
					wsTextComponent.setText(packets,String.valueOf(pkts));
				if(!broadcastPackets.getText().equals(String.valueOf(bPkts)))
					wsTextComponent.setText(broadcastPackets,String.valueOf(bPkts));
				if(!multicastPackets.getText().equals(String.valueOf(mPkts)))
					wsTextComponent.setText(multicastPackets,String.valueOf(mPkts));
				if(!crc.getText().equals(String.valueOf(crcAColPkts)))
					wsTextComponent.setText(crc,String.valueOf(crcAColPkts));
				if(!undersizePkts.getText().equals(String.valueOf(undSizePkts)))
					wsTextComponent.setText(undersizePkts,String.valueOf(undSizePkts));
				if(!oversizePkts.getText().equals(String.valueOf(ovrSizePkts)))
					wsTextComponent.setText(oversizePkts,String.valueOf(ovrSizePkts));
				if(!fragments.getText().equals(String.valueOf(fgtmnts)))
					wsTextComponent.setText(fragments,String.valueOf(fgtmnts));
				if(!jabbers.getText().equals(String.valueOf(jbrs)))
					wsTextComponent.setText(jabbers,String.valueOf(jbrs));
				if(!collisions.getText().equals(String.valueOf(cols)))
					wsTextComponent.setText(collisions,String.valueOf(cols));
				if(!octs64.getText().equals(String.valueOf(o64)))
					wsTextComponent.setText(octs64,String.valueOf(o64));
				if(!octs65.getText().equals(String.valueOf(o65T127)))
					wsTextComponent.setText(octs65,String.valueOf(o65T127));
				if(!octs128.getText().equals(String.valueOf(o128T255)))
					wsTextComponent.setText(octs128,String.valueOf(o128T255));
				if(!octs256.getText().equals(String.valueOf(o256T511)))
					wsTextComponent.setText(octs256,String.valueOf(o256T511));
				if(!octs512.getText().equals(String.valueOf(o512T1023)))
					wsTextComponent.setText(octs512,String.valueOf(o512T1023));
				if(!octs1024.getText().equals(String.valueOf(o1024)))
					wsTextComponent.setText(octs1024,String.valueOf(o1024));
				if(!txPkts.getText().equals(String.valueOf(tPkts)))
					wsTextComponent.setText(txPkts,String.valueOf(tPkts));
					
 				
				// Older agents keep the "Not available" text that sendQueries set on the two
				// transmit fields.
				if(agentVersion>227 || (agentVersion==227 && agentBuild >= 10))
				{
					if(!txBroadcastPkts.getText().equals(String.valueOf(tBPkts)))
						wsTextComponent.setText(txBroadcastPkts,String.valueOf(tBPkts));
					if(!txMulticastPkts.getText().equals(String.valueOf(tMPkts)))
						wsTextComponent.setText(txMulticastPkts,String.valueOf(tMPkts));
				}
				
			}
			catch(Exception ex)
			{
			ex.printStackTrace();
			}
			rmonParamsReady=true;
		}

    private void parseGeneralParams(SnmpQueueElement element) {
      try {
        // The binding positions follow the general OID lists in sendQueries. Bindings 0 to 28 are
        // read for every agent, 29 and 30 from 227 build 10, and 31 and 32 from 244.
        int ifType   = (Integer)((SnmpVarBind)element.varBinds.elementAt(0)).getVariable().toValue();
        int fiberIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(1)).getVariable().toValue();
        int connectorIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(2)).getVariable().toValue();
        int wavelengthIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(3)).getVariable().toValue();
        String description = ((SnmpVarBind)element.varBinds.elementAt(4)).getVariable().toString();
        String name        = ((SnmpVarBind)element.varBinds.elementAt(5)).getVariable().toString();
        int adminAutoNegIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(6)).getVariable().toValue();
        int operAutoNegIdx  = (Integer)((SnmpVarBind)element.varBinds.elementAt(7)).getVariable().toValue();
        int adminSpeedIdx   = (Integer)((SnmpVarBind)element.varBinds.elementAt(8)).getVariable().toValue();
        int operSpeedIdx    = (Integer)((SnmpVarBind)element.varBinds.elementAt(9)).getVariable().toValue();
        int adminDuplexIdx  = (Integer)((SnmpVarBind)element.varBinds.elementAt(10)).getVariable().toValue();
        int operDuplexIdx   = (Integer)((SnmpVarBind)element.varBinds.elementAt(11)).getVariable().toValue();

        int adminStatusIdx  = (Integer)((SnmpVarBind)element.varBinds.elementAt(12)).getVariable().toValue();
        int operStatusIdx   = (Integer)((SnmpVarBind)element.varBinds.elementAt(13)).getVariable().toValue();
        int adminFefIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(14)).getVariable().toValue();
        int operFefIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(15)).getVariable().toValue();
        int linkState = (Integer)((SnmpVarBind)element.varBinds.elementAt(16)).getVariable().toValue();
        int activityState = (Integer)((SnmpVarBind)element.varBinds.elementAt(17)).getVariable().toValue();
        int collisionState = (Integer)((SnmpVarBind)element.varBinds.elementAt(18)).getVariable().toValue();

        int adminMdiModeIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(19)).getVariable().toValue();
        int operMdiModeIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(20)).getVariable().toValue();

        int defaultPriIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(21)).getVariable().toValue();
        int egressRateLimitIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(22)).getVariable().toValue();
        int ingressPri0Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(23)).getVariable().toValue();
        int ingressPri1Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(24)).getVariable().toValue();
        int ingressPri2Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(25)).getVariable().toValue();
        int ingressPri3Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(26)).getVariable().toValue();
        int classIf8023acIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(27)).getVariable().toValue();
        int classIfTosIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(28)).getVariable().toValue();

        // When the agent does not report flow control the index defaults to 1, so the fields show
        // ADMIN_FLOW_CONTROL[0] and OPER_FLOW_CONTROL[0].
        int adminFcIdx = 1;
        int operFcIdx = 1;
        if ((Wiz5xxPortFrame.this.agentVersion > 227) || ((Wiz5xxPortFrame.this.agentVersion == 227) && (Wiz5xxPortFrame.this.agentBuild >= 10))) {
          adminFcIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(29)).getVariable().toValue();
          operFcIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(30)).getVariable().toValue();
        }

        int portMonitoringModeIdx     = 1;
        // -1 marks a destination the agent did not report. It later shows as "Not available" and
        // keeps the monitoring mode button disabled.
        int portMonitoringDestinationIdx = -1;
        if (Wiz5xxPortFrame.this.agentVersion >= 244) {
          portMonitoringModeIdx    = (Integer)((SnmpVarBind)element.varBinds.elementAt(31)).getVariable().toValue();
          portMonitoringDestinationIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(32)).getVariable().toValue();
        }

        // When binding 0 equals 3, speed and auto-negotiation stay locked, and FEF and duplex may
        // be enabled for an administrator. FEF is excluded on WIZ_640, WIZ_660 and portNo 5 of
        // WIZ_525, and duplex on WIZ_640 and WIZ_660.
        if (ifType == 3) {
          boolean fefEnabled = false;
          if (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) {
            if ((Wiz5xxPortFrame.this.chassisType != EvnovanGlobals.WIZ_525) ||
                ((Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_525) && (Wiz5xxPortFrame.this.portNo != 5))) {
              fefEnabled = true;
            }
            if (Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_640) {
              fefEnabled = false;
            }
            if (Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_660) {
              fefEnabled = false;
            }
          }
          Wiz5xxPortFrame.this.changeAdminFefButton.setEnabled(fefEnabled);

          boolean duplexEnabled = false;
          if (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) {
            duplexEnabled = true;
          }
          if (Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_640) {
            duplexEnabled = false;
          }
          if (Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_660) {
            duplexEnabled = false;
          }
          Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(duplexEnabled);

          Wiz5xxPortFrame.this.changeAdminSpeedButton.setEnabled(false);
          Wiz5xxPortFrame.this.changeAutoNegButton.setEnabled(false);
        }
        else {
          // Any other type disables FEF. For an administrator, it enables auto-negotiation and
          // duplex except on WIZ_660 ports 2 and 3, and MDI mode except on WIZ_560 port 4.
          Wiz5xxPortFrame.this.changeAdminFefButton.setEnabled(false);

          if (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) {
            boolean autoNegEnabled = true;
            if ((Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_660) &&
                ((Wiz5xxPortFrame.this.portNo == 2) || (Wiz5xxPortFrame.this.portNo == 3))) {
              autoNegEnabled = false;
            }
            Wiz5xxPortFrame.this.changeAutoNegButton.setEnabled(autoNegEnabled);
            Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(autoNegEnabled);
          }

          if (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) {
            if ((Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_560) && (Wiz5xxPortFrame.this.portNo == 4)) {
              Wiz5xxPortFrame.this.changeAdminMdiModeButton.setEnabled(false);
            }
            else {
              Wiz5xxPortFrame.this.changeAdminMdiModeButton.setEnabled(true);
            }
          }
          else {
            Wiz5xxPortFrame.this.changeAdminMdiModeButton.setEnabled(false);
          }

          // Admin mode 3 disables speed and duplex for everyone. Any other mode re-enables both
          // for an administrator, overriding the WIZ_660 duplex setting made above.
          if (adminAutoNegIdx == 3) {
            Wiz5xxPortFrame.this.changeAdminSpeedButton.setEnabled(false);
            Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(false);
          }
          else {
            if (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) {
              Wiz5xxPortFrame.this.changeAdminSpeedButton.setEnabled(true);
              Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(true);
            }
          }
        }

        try {
          // Fiber, connector and wavelength values start at 2, so value 2 reads element 0. A value
          // of 1 or one past the table throws into the empty catch and leaves the field as it was.
          if (!Wiz5xxPortFrame.this.fiber.getText().equals(EvnovanMibConstants.ETHERNET_PORT_FIBER_TYPE[fiberIdx-2])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.fiber, EvnovanMibConstants.ETHERNET_PORT_FIBER_TYPE[fiberIdx-2]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.connector.getText().equals(EvnovanMibConstants.ETHERNET_PORT_CONNECTOR_TYPE[connectorIdx-2])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.connector, EvnovanMibConstants.ETHERNET_PORT_CONNECTOR_TYPE[connectorIdx-2]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.wavelength.getText().equals(EvnovanMibConstants.ETHERNET_PORT_WAVE_LENGTH[wavelengthIdx-2])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.wavelength, EvnovanMibConstants.ETHERNET_PORT_WAVE_LENGTH[wavelengthIdx-2]);
          }
        }
        catch (Exception e) {
        }

        try {
          // Description and name arrive as plain strings and are copied when they differ. The
          // empty catches keep one bad field from stopping the rest.
          if (!Wiz5xxPortFrame.this.description.getText().equals(description)) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.description, description);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.name.getText().equals(name)) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.name, name);
          }
        }
        catch (Exception e) {
        }

        try {
          // The remaining admin and oper lookups are one-based: value n reads element n - 1. For
          // example, adminSpeedIdx 2 reads ETHERNET_PORT_ADMIN_SPEED[1].
          if (!Wiz5xxPortFrame.this.adminSpeed.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_SPEED[adminSpeedIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminSpeed, EvnovanMibConstants.ETHERNET_PORT_ADMIN_SPEED[adminSpeedIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminDuplex.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_DUPLEX[adminDuplexIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminDuplex, EvnovanMibConstants.ETHERNET_PORT_ADMIN_DUPLEX[adminDuplexIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminStatus.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS[adminStatusIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminStatus, EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS[adminStatusIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminAutoNeg.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MODE[adminAutoNegIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminAutoNeg, EvnovanMibConstants.ETHERNET_PORT_ADMIN_MODE[adminAutoNegIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminFef.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_FEF[adminFefIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminFef, EvnovanMibConstants.ETHERNET_PORT_ADMIN_FEF[adminFefIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operSpeed.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_SPEED[operSpeedIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operSpeed, EvnovanMibConstants.ETHERNET_PORT_OPER_SPEED[operSpeedIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operDuplex.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_DUPLEX[operDuplexIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operDuplex, EvnovanMibConstants.ETHERNET_PORT_OPER_DUPLEX[operDuplexIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operStatus.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_STATUS[operStatusIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operStatus, EvnovanMibConstants.ETHERNET_PORT_OPER_STATUS[operStatusIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operAutoNeg.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_MODE[operAutoNegIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operAutoNeg, EvnovanMibConstants.ETHERNET_PORT_OPER_MODE[operAutoNegIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operFef.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_FEF[operFefIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operFef, EvnovanMibConstants.ETHERNET_PORT_OPER_FEF[operFefIdx-1]);
          }
        }
        catch (Exception e) {
        }

        // State 2 lights the lamp: green for link and activity, red for collision. Any other value
        // turns it grey.
        if (linkState == 2) {
          Wiz5xxPortFrame.this.link.setBackground(Color.green);
        }
        else {
          Wiz5xxPortFrame.this.link.setBackground(Color.gray);
        }

        if (activityState == 2) {
          Wiz5xxPortFrame.this.activity.setBackground(Color.green);
        }
        else {
          Wiz5xxPortFrame.this.activity.setBackground(Color.gray);
        }

        if (collisionState == 2) {
          Wiz5xxPortFrame.this.collision.setBackground(Color.red);
        }
        else {
          Wiz5xxPortFrame.this.collision.setBackground(Color.gray);
        }

        try {
          if (!Wiz5xxPortFrame.this.operMdiMode.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_MDI_MODE[operMdiModeIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operMdiMode, EvnovanMibConstants.ETHERNET_PORT_OPER_MDI_MODE[operMdiModeIdx-1]);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }

        try {
          if (!Wiz5xxPortFrame.this.adminMdiMode.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE[adminMdiModeIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminMdiMode, EvnovanMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE[adminMdiModeIdx-1]);
          }
        }
        catch (Exception e) {
        }


        try {
          if (!Wiz5xxPortFrame.this.defaultPri.getText().equals(Wiz5xxMibConstants.WIZ_QOS_DEFAULT_PRI[defaultPriIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.defaultPri, Wiz5xxMibConstants.WIZ_QOS_DEFAULT_PRI[defaultPriIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.egressRateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT[egressRateLimitIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.egressRateLimit, Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT[egressRateLimitIdx-1]);
            // The WIZ_220 management field is updated in the same branch, so it changes only when
            // the QoS field's text differs.
            wsTextComponent.setText(Wiz5xxPortFrame.this.mngtEgressRateLimit, Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT[egressRateLimitIdx-1]);
          }
        }
        catch (Exception e) {
        }

        // Each priority's effective limit is offset from the one below it
        int ingressPri1ValueIdx = ingressPri0Idx + ingressPri1Idx - 1;
        // Each relative setting adds (index - 1) steps along the PRI 0 list. For example, PRI 0 =
        // 3, PRI 1 = 2, PRI 2 = 1 and PRI 3 = 2 give value indexes 4, 4 and 5.
        int ingressPri2ValueIdx = ingressPri1ValueIdx + ingressPri2Idx - 1;
        int ingressPri3ValueIdx = ingressPri2ValueIdx + ingressPri3Idx - 1;

        // When PRI 0 is index 1, the first entry of its list, all three derived values are forced
        // to that same entry, whatever the relative settings say.
        if (ingressPri0Idx == 1) {
          ingressPri1ValueIdx = 1;
          ingressPri2ValueIdx = 1;
          ingressPri3ValueIdx = 1;
        }

        // The derived Value fields are recomputed only when one of the four displayed settings
        // changed, which includes the first reply, when the fields are still empty.
        boolean ingressChanged = false;
        try {
          if (!Wiz5xxPortFrame.this.ingressPri0RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri0Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri0RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri0Idx-1]);
            wsTextComponent.setText(Wiz5xxPortFrame.this.mngtIngressRateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri0Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.ingressPri1RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI1_RATE_LIMIT[ingressPri1Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri1RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI1_RATE_LIMIT[ingressPri1Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.ingressPri2RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI2_RATE_LIMIT[ingressPri2Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri2RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI2_RATE_LIMIT[ingressPri2Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.ingressPri3RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI3_RATE_LIMIT[ingressPri3Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri3RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI3_RATE_LIMIT[ingressPri3Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        if (ingressChanged) {
          try {
            // All three derived indexes read the PRI 0 list. An index past its end throws, and the
            // remaining Value fields keep their old text.
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri1RateLimitValue, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri1ValueIdx-1]);
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri2RateLimitValue, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri2ValueIdx-1]);
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri3RateLimitValue, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri3ValueIdx-1]);
          }
          catch (Exception e) {
          }
        }

        try {
          if (!Wiz5xxPortFrame.this.classIf8023ac.getText().equals(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIf8023acIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.classIf8023ac, Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIf8023acIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.classIfTos.getText().equals(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIfTosIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.classIfTos, Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIfTosIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          // Button enabling is recalculated only when the admin flow control text changes. Index 1
          // leaves it off, except for an administrator on WIZ_640 or 660 when the oper
          // auto-negotiation value is 3.
          if (!Wiz5xxPortFrame.this.adminFc.getText().equals(Wiz5xxMibConstants.ADMIN_FLOW_CONTROL[adminFcIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminFc, Wiz5xxMibConstants.ADMIN_FLOW_CONTROL[adminFcIdx-1]);
            boolean fcEnabled = false;

            if ((adminFcIdx != 1) && (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN)) {
              fcEnabled = true;
            }

            if ((Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_640) && (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) && (operAutoNegIdx == 3)) {
              fcEnabled = true;
            }
            if ((Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_660) && (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) && (operAutoNegIdx == 3)) {
              fcEnabled = true;
            }

            Wiz5xxPortFrame.this.changeAdminFcButton.setEnabled(fcEnabled);

          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operFc.getText().equals(Wiz5xxMibConstants.OPER_FLOW_CONTROL[operFcIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operFc, Wiz5xxMibConstants.OPER_FLOW_CONTROL[operFcIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.portMonitoringMode.getText().equals(Wiz5xxMibConstants.PORT_MONITORING_MODE[portMonitoringModeIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.portMonitoringMode, Wiz5xxMibConstants.PORT_MONITORING_MODE[portMonitoringModeIdx-1]);
          }

          // The learned address list turns white only when the monitoring mode index is 2 and is
          // grey otherwise. This runs on every reply, not only when the text changes.
          if (portMonitoringModeIdx != 2) {
            Wiz5xxPortFrame.this.detectedMacList.setBackground(Color.lightGray);
          }
          else {
            Wiz5xxPortFrame.this.detectedMacList.setBackground(Color.white);
          }
        }
        catch (Exception e) {
        }


        boolean monitoringButtonEnabled = false;
        // The mode button is enabled for an administrator only when the mode index is neither -1
        // nor 1. The index defaults to 1 for agents before 244, so on those agents it stays off.
        if ((portMonitoringModeIdx != -1) && (portMonitoringModeIdx != 1)) {
          if (Wiz5xxPortFrame.this.userLevel >= EvnovanGlobals.ADMIN) {
            monitoringButtonEnabled = true;
          }
        }
        Wiz5xxPortFrame.this.changePortMonitoringModeButton.setEnabled(monitoringButtonEnabled);


        try {
          // A reported destination n shows as "Port n", except on WIZ_220, which shows "Out of
          // Band Port" whatever the number.
          String destinationText = "Not available";
          if (portMonitoringDestinationIdx != -1) {
            destinationText = "Port "+String.valueOf(portMonitoringDestinationIdx);
            if (Wiz5xxPortFrame.this.chassisType == EvnovanGlobals.WIZ_220) {
              destinationText = "Out of Band Port";
            }
          }
          if (!Wiz5xxPortFrame.this.portMonitoringDestination.getText().equals(destinationText)) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.portMonitoringDestination, destinationText);
          }
        }
        catch (Exception e) {
        }


      }
      catch (Exception e) {
        e.printStackTrace();
      }

      // Set after the outer try, so even a reply with too few bindings lets the next general poll
      // go out.
      Wiz5xxPortFrame.this.generalParamsReady = true;
    }


    /**
     * Takes at most one element per pass and waits only when the queue is empty, so a burst of
     * replies is drained before the thread sleeps.
     */
    public void run() {
      while (true) {
        if (Wiz5xxPortFrame.this.dataServerQueue.size() > 0) {
          SnmpQueueElement element = (SnmpQueueElement)Wiz5xxPortFrame.this.dataServerQueue.get();

          // A nonzero error code means a failed set, because failed polls return early in
          // onSNMPError. Every such failure gets the same dialog whatever the request id.
          if (element.errorCode != 0)
            EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                     "Changing the port settings failed. Please consult user manual.",
                                     "Error",
                                     JOptionPane.ERROR_MESSAGE);
          else
          switch (element.requestId) {

            case GENERAL_PARAMS_REQ_ID :
              parseGeneralParams(element);
            break;

            case RMON_COUNTERS_REQ_ID :
              parseRmonCounters(element);
            break;

            case POE_PARAMS_REQ_ID :
              parsePoeParams(element);
            break;

            case MAC_SECURITY_PARAMS_REQ_ID :
              parseMacSecurityParams(element);
            break;

            case PNAC_PARAMS_REQ_ID :
              parsePnacParams(element);
            break;

            case SET_PORT_STATUS_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Admin status was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case SET_MODE_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Mode was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case SET_SPEED_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Speed was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case SET_DUPLEX_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Duplex was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case SET_FEF_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "FEF was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
              break;

            case SET_MDI_MODE_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "MDI mode was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case SET_FC_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Flow Control was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case NAME_CHANGE_REQ_ID :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Name was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;


            case SET_MAC_SECURITY_PARAMS_REQ_ID :
            break;

          }
        }

        synchronized (this) { // only while waiting: a reply's wake() must not wait for a message shown above
          // The size is checked while holding the monitor that wake needs. A reply queued after
          // this check cannot notify until wait has released the monitor, so its wake-up is not
          // lost.
          if (Wiz5xxPortFrame.this.dataServerQueue.size() == 0) {
            try {
              wait();
            }
            catch (Exception e) {
            }
          }
        }
      }
    }
	}
}
