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

	JPanel mngtPortVlanPanel = new JPanel();
	TitledBorder titledBorder7;
    JTextField mngtPort             = new JTextField();
    JButton mngtPortChangeButton    = new JButton();	
	JLabel mngtDefVlanIdLabel       = new JLabel();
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

	long vlanPortsTableOldChkpnt = -1;	
	String vlan_802_1q_Table_oldChkpnt = null;


	
    Wiz5xx_modifyVlan_802_1q_entry vlan_802_1q_modifyWindow;
    
    ActionListener timerEvent; 

}
