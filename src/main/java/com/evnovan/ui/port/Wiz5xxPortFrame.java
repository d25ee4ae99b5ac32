package com.evnovan.ui.port;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.util.Queue;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

public class Wiz5xxPortFrame extends JFrame implements DataModel {
    
    public final static int GENERAL_PARAMS_REQ_ID = 1;
    public final static int RMON_COUNTERS_REQ_ID  = 2;
    public final static int POE_PARAMS_REQ_ID     = 3;
    public final static int MAC_SECURITY_PARAMS_REQ_ID = 4;
    public final static int PNAC_PARAMS_REQ_ID    = 5;

    public final static int SET_PORT_STATUS_REQ_ID    = 10;
    public final static int SET_MODE_REQ_ID          = 11;
    public final static int SET_SPEED_REQ_ID         = 12;
    public final static int SET_DUPLEX_REQ_ID        = 13;
    public final static int SET_FEF_REQ_ID           = 14;
    public final static int SET_MDI_MODE_REQ_ID      = 15;
    public final static int SET_DEFAULT_PRI_REQ_ID   = 17;
    public final static int SET_EGRESS_RATE_LIMIT_REQ_ID = 18;
    public final static int SET_INGRESS_PRI0_RATE_LIMIT_REQ_ID = 19;
    public final static int SET_INGRESS_PRI1_RATE_LIMIT_REQ_ID = 20;
    public final static int SET_INGRESS_PRI2_RATE_LIMIT_REQ_ID = 21;
    public final static int SET_INGRESS_PRI3_RATE_LIMIT_REQ_ID = 22;
    public final static int SET_CLASS_IF8023AC_REQ_ID= 23;
    public final static int SET_CLASS_IFTOS_REQ_ID   = 24;
    public final static int SET_FC_REQ_ID            = 25;

    public final static int NAME_CHANGE_REQ_ID       = 30;

    public final static int RESET_COUNTERS_REQ_ID    = 40;

    public final static int SET_POE_STATUS_REQ_ID    = 50;
    public final static int SET_POE_DISCONNECT_MODE_REQ_ID= 51;

    public final static int SET_PORT_MONITORING_MODE_REQ_ID = 60;
    public final static int SET_PORT_MONITORING_DESTINATION_REQ_ID = 61;

    public final static int SET_MAC_SECURITY_PARAMS_REQ_ID = 70;

    public final static int SET_PNAC_MODE_REQ_ID     = 80;
    public final static int RESET_PNAC_SESSION       = 81;

    Timer sampleTimer;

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
    JTabbedPane tabbedPanel = new JTabbedPane();
    JPanel generalPanel = new JPanel();
    JPanel rmonPanel = new JPanel();
    JPanel bwPanel = new JPanel();
    JPanel ratePanel = new JPanel();
    JPanel poePanel = new JPanel();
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
    JTextField mngtEgressRateLimit = new JTextField();
    JTextField mngtIngressRateLimit = new JTextField();
    JButton changeMngtEgressRateLimitButton = new JButton();
    JButton changeMngtIngressRateLimitButton = new JButton();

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
    JButton resetPeoPortButton   = new JButton();

    // portMonitoringPanel
    JPanel portMonitoringPanel = new JPanel();

    JLabel portMonitoringModeLabel = new JLabel();
    JTextField portMonitoringMode = new JTextField();
    JButton changePortMonitoringModeButton = new JButton();
    JLabel portMonitoringDestinationLabel = new JLabel();
    JTextField portMonitoringDestination = new JTextField();
    JButton changePortMonitoringDestinationButton = new JButton();

    // macSecurityPanel
    JPanel macSecurityPanel = new JPanel();

    JLabel detectedMacLabel = new JLabel();
    JList  detectedMacList = new JList<>();
    JLabel approvedMacLabel = new JLabel();
    JTextField approvedMac = new JTextField();
    JLabel macSecurityModeLabel = new JLabel();
    JTextField macSecurityMode = new JTextField();
    JLabel macSecurityStatusLabel = new JLabel();
    JTextField macSecurityStatus = new JTextField();
    JButton macSecurityModifyButton = new JButton();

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

    Wiz5xxPortFrameThread thread;
    Queue dataServerQueue;
    DataServer dataServer;
    String[] ipAddress;
    String[] getCommunity;
    String[] setCommunity;
    int userLevel;

    int agentVersion;
    int agentBuild;
    long compliance;
    boolean isDemo;

    int portNo;
    int chassisType;

    boolean pnacParamsReady = false;
    boolean poeParamsReady = false;
    boolean rmonParamsReady = false;
    boolean generalParamsReady = false;
    
    Vector learnedMacAddresses = null;
    boolean portPoeSupport = false;
    boolean portPnacSupport = false;
    
}
