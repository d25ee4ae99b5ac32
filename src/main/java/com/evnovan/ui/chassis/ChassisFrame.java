/*
 * Shows and edits the settings of one chassis over SNMP in a fixed-size window with General, Power
 * and Inventory tabs, plus an FW Licensing tab for TECH level and above. In live mode the
 * constructor registers two polls with the DataServer, one for scalars and one for the power
 * supply table, each every 3 seconds. Each reply comes in through onUpdateScalar or onUpdateTable
 * and is put on dataServerQueue. A ChassisFrameThread worker takes replies off that queue, hands
 * poll results to the Swing event thread to fill the fields, and shows a confirmation for replies
 * to writes. Changes start from the "..." buttons or the meter threshold callbacks and go out
 * through setVariable as single-variable sets. Demo mode fills the fields with fixed values and
 * sends nothing; the pie charts are drawn only through updatePowerConsumptionPieCharts, and the
 * inventory table is filled from main at construction and on each updateInventoryData call.
 */
package com.evnovan.ui.chassis;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.graph.PieChart;
import com.jalvetec.ui.table.SortButtonRenderer;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.table.WSnumberedString;
import com.jalvetec.util.Queue;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.MediaWizardMibConstants;
import com.evnovan.ui.inventory.InventoryEntry;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.Thermometer;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import com.evnovan.ui.meter.Voltmeter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Implements DataModel so the DataServer can deliver replies, errors and timeouts here, and the
 * two threshold interfaces so the meters can hand user threshold changes back to this frame.
 */
public class ChassisFrame extends JFrame implements DataModel,TemperatureThresholdUpdateable,VoltageThresholdUpdateable
{
	
	/**
	 * Request ids tag each DataServer call and come back with its reply or error. Ids 1 and 2 are
	 * the polls, and every write id is 10 or more, because onSNMPError shows its failure dialog
	 * only for ids of at least SYS_NAME_CHANGE_REQ_ID. A new poll id must stay below 10 and a new
	 * write id must be 10 or above.
	 */
	public static final int GENERAL_PARAMS_REQ_ID 	    			= 1;
	public static final int PS_TABLE_REQ_ID 	    				= 2;
	public static final int SYS_NAME_CHANGE_REQ_ID 				= 10;
	public static final int SYS_LOCATION_CHANGE_REQ_ID 			= 11;
	public static final int SYS_CONTACT_CHANGE_REQ_ID  			= 12;
	public static final int PRIMARY_NAME_CHANGE_REQ_ID 			= 20;
	public static final int SECONDARY_NAME_CHANGE_REQ_ID 			= 21;
	public static final int PRIMARY_PU_CHANGE_REQ_ID 				= 22;
	public static final int SECONDARY_PU_CHANGE_REQ_ID 			= 23;
	/**
	 * The three threshold ids have no case in the worker's switch, so a successful threshold write
	 * shows no confirmation; a failed one still gets the error dialog, since 30, 40 and 41 are all
	 * at least 10.
	 */
	public static final int TEMPERATURE_THRESHOLD_CHANGE_REQ_ID 	= 30;
	public static final int VOLTAGE_HIGH_THRESHOLD_CHANGE_REQ_ID 	= 40;
	public static final int VOLTAGE_LOW_THRESHOLD_CHANGE_REQ_ID 	= 41;
	public static final int FW_LICENSE_KEY_CHANGE_REQ_ID  			= 50;
	public static final int FW_LICENSE_FEATURES_CHANGE_REQ_ID  	= 51;
	
/***************************************************************
 * Member
 **************************************************************/
	ChassisFrameThread thread;
	/**
	 * Shared between the DataServer callbacks, which put replies on it, and the single worker
	 * thread, which takes them off; it is created in the constructor before any query is sent.
	 */
	Queue dataServerQueue;
	DataServer dataServer;
	EvnovanMain main;
	/**
	 * The same three arrays are passed unchanged to every DataServer call; the title reads element
	 * 0, so ipAddress needs at least one entry.
	 */
	String ipAddress[];
	String getCommunity[];
	String setCommunity[];
	/**
	 * userLevel gates editing: ADMIN and above get enabled change buttons and live meter
	 * listeners, and TECH and above get the licensing tab.
	 */
	int userLevel,agentVersion,agentBuild,managementLevel;
	/**
	 * When true, no polls are registered, and setVariable still checks the value but sends
	 * nothing.
	 */
	boolean isDemo;
	/**
	 * Last values drawn by updatePowerConsumptionPieCharts. Starting at -1 makes the first call
	 * redraw unless all three arguments are exactly -1.
	 */
	int mainTotalPu = -1;
	int secTotalPu = -1;
	float totalConsumption = -1;


/***************************************************************
 * GUI
 **************************************************************/	
	JTabbedPane tabbedPanel = new JTabbedPane();
	/**
	 * These panels use a null layout, so every child is placed by setBounds; a component added
	 * without bounds stays invisible.
	 */
	JPanel generalPanel = new JPanel(null);
	JPanel powerPanel = new JPanel(null);
	JPanel inventoryPanel = new JPanel();
	
	JPanel systemPanel = new JPanel(null);
    JLabel sysDescLabel = new JLabel();
    JTextField sysDesc = new JTextField();
    
    JLabel sysNameLabel = new JLabel();
    JTextField sysName = new JTextField();
    JButton changeSysNameButton = new JButton();
    
    JLabel sysLocationLabel = new JLabel();
    JTextField sysLocation = new JTextField();
    JButton changeSysLocationButton = new JButton();    
    
    JLabel sysContactLabel = new JLabel();
    JTextField sysContact = new JTextField();
    JButton changeSysContactButton = new JButton();
    
    // Backplane    
    JPanel backplanePanel = new JPanel(null);    
    JLabel backplaneSerialNumberLabel = new JLabel();    
    JTextField backplaneSerialNumber = new JTextField();    
    JLabel backplaneRevisionLabel = new JLabel();    
    JTextField backplaneRevision = new JTextField();    
    JLabel backplaneDateCodeLabel = new JLabel();
    JTextField backplaneDateCode = new JTextField();
    
    // Environment    
    JPanel environmentPanel = new JPanel(null);
    
    JLabel fan1Label = new JLabel();
    JTextField fan1Speed = new JTextField();
    JLabel fan2Label = new JLabel();
    JTextField fan2Speed = new JTextField();
    JPanel temperaturePanel = new JPanel(null);
    /**
     * Created in the constructor rather than here, because whether it gets this frame as its
     * listener depends on the user level.
     */
    Thermometer thermometer;
        
    // Primary Power Supply Details    
    JPanel primaryPowerSupplyPanel = new JPanel(null);    
    JLabel primaryModelLabel = new JLabel();    
    JTextField primaryModel = new JTextField();    
    JLabel primaryDescriptionLabel = new JLabel();    
    JTextField primaryDescription = new JTextField();
    
    JLabel primaryNameLabel = new JLabel();
    JTextField primaryName = new JTextField();
    JButton primaryNameChangeButton = new JButton();
    
    JLabel primaryMainInputLabel = new JLabel();
    JTextField primaryMainInput = new JTextField();
    
    JLabel primaryPULabel = new JLabel();
    JTextField primaryPU = new JTextField();
    JButton primaryPUChangeButton = new JButton();

    
    JLabel primaryRevisionLabel = new JLabel();
    JTextField primaryRevision = new JTextField();
    
    // Secondary Power Supply Details
    JPanel secondaryPowerSupplyPanel = new JPanel(null);
    
    JLabel secondaryModelLabel = new JLabel();
    JTextField secondaryModel = new JTextField();
    JLabel secondaryDescriptionLabel = new JLabel();
    JTextField secondaryDescription = new JTextField();
    
    JLabel secondaryNameLabel = new JLabel();
    JTextField secondaryName = new JTextField();
    JButton secondaryNameChangeButton = new JButton();
    
    JLabel secondaryMainInputLabel = new JLabel();
    JTextField secondaryMainInput = new JTextField();
    
    JLabel secondaryPULabel = new JLabel();
    JTextField secondaryPU = new JTextField();
    JButton secondaryPUChangeButton = new JButton();

    JLabel secondaryRevisionLabel = new JLabel();    
    JTextField secondaryRevision = new JTextField();
    
    JPanel voltageStatusPanel = new JPanel(null);
    Voltmeter voltmeter;
    JTextField voltageField = new JTextField();
    
    
    JPanel powerConsumptionPanel = new JPanel(null);
    
    JLabel primaryLabel = new JLabel();    
    JLabel primaryTotalPuLabel = new JLabel();    
    JTextField primaryTotalPu = new JTextField();    
    JLabel primaryConsumedLabel = new JLabel();    
    JTextField primaryConsumed = new JTextField();
    
    JLabel secondaryLabel = new JLabel();        
    JLabel secondaryTotalPuLabel = new JLabel();    
    JTextField secondaryTotalPu = new JTextField();    
    JLabel secondaryConsumedLabel = new JLabel();    
    JTextField secondaryConsumed = new JTextField();
    PieChart mainPieChart = new PieChart();
    PieChart secPieChart = new PieChart();
    
    JTextField priStatusField = new JTextField();
	JTextField secStatusField = new JTextField();
	
	JPanel embeddedLicensePanel = new JPanel();
	JLabel licenseFeaturesLabel = new JLabel();
	JTextField licenseFeatures = new JTextField();
	JButton changeLicenseFeaturesButton = new JButton();
    
	JLabel licenseKeyLabel = new JLabel();
	JTextField licenseKey = new JTextField();
	JButton changeLicenseKeyButton = new JButton();
    
    JScrollPane inventoryScrollPane = new JScrollPane();
    JTable inventoryTable = new JTable();
    SortButtonRenderer renderer = new SortButtonRenderer();
    /**
     * Model index of the last column sorted by a header click, or -1 before any click.
     */
    int sortCol = -1;
	boolean isAscent;
	/**
	 * The first updateInventoryData call builds the columns and sets their renderer and widths;
	 * later calls only replace the rows.
	 */
	boolean inventoryTableInitialized = false;
    /**
     * headerStr and columnWidth must stay the same length. The widths add up to
     * 80+100+168+148+85+66 = 647 px, which fits the 651-px scroll pane.
     */
    String headerStr[] = {"Slot/Stack #","Type","Description","Name",
			  				"Version","Ports"};
    int  columnWidth[] = {80,100,168,148,85,66};
    /**
     * Built in the constructor as an anonymous subclass that fixes the column classes and makes
     * cells read-only.
     */
    SortableTableModel inventoryDM;
	
	JButton closeButton = new JButton();
	
/***************************************************************
 *  Constructor
 **************************************************************/
	public ChassisFrame(int chassisType,int userLevel,DataServer dataServer,String ipAddress[],String getCommunity[], String setCommunity[],int managementLevel,int agentVersion,int agentBuild, boolean isDemo,EvnovanMain main)
	{
		// Stores the connection and user settings first, because addRow, the meters and
		// sendQueries read them while the frame is built.
		this.dataServer = dataServer;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;
		this.userLevel = userLevel;
		this.managementLevel = managementLevel;
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.isDemo = isDemo;
		this.main = main;
		
		// A null layout and a fixed size are needed because every component below is placed at
		// absolute pixel positions.
		getContentPane().setLayout(null);
		setResizable(false);
		// 700x490 is treated as the content size; addNotify later grows the frame by its insets.
		setSize(700, 490);
		setTitle("System Configuration [" + ipAddress[0] + "]");
		try
		{
			// If the icon can't be set the failure is ignored and the frame keeps the default
			// icon.
			setIconImage(WizViewLoader.ICON_IMAGE);
		}
		catch (Exception e) { }
		// Centres the frame on the 700x490 size set above. On a 1280x1024 screen it goes to
		// ((1280-700)/2, (1024-490)/2) = (290, 267).
		Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((scrnSize.width - getSize().width) / 2, (scrnSize.height - getSize().height) / 2);
		
		// Only admins get meters with this frame as the listener, so only their threshold edits
		// reach onThresholdUpdate, onLowThresholdUpdate and onHighThresholdUpdate; others get
		// meters with a null listener.
		if (userLevel >= EvnovanGlobals.ADMIN)
		{
			thermometer = new Thermometer(this);
			voltmeter = new Voltmeter(this);
		}
		else
		{
			thermometer = new Thermometer(null);
			voltmeter = new Voltmeter(null);
		}
		
		// The titled borders are declared further down, but field initializers run before the
		// constructor body, so they already exist here. The borders and titles arrays pair up by
		// position and must keep the same length and order.
		TitledBorder borders[] = {systemTitledBorder, backplaneTitledBorder, fansTitledBorder, primaryTitledBorder,
				secondaryTitledBorder, powerTitledBorder, voltageTitledBorder, temperatureTitledBorder};
		String titles[] = {"System", "Backplane", "Fans", "Primary Power Supply",
				"Secondary Power Supply", "Power Consumption", "Voltage", "Temperature"};
		for (int i = 0; i < borders.length; i++)
		{
			borders[i].setTitle(titles[i]);
			borders[i].setTitleFont(new Font("Dialog", 0, 12));
			borders[i].setTitleColor(Color.black);
		}
		
		tabbedPanel.setTabPlacement(javax.swing.SwingConstants.BOTTOM);
		tabbedPanel.setBounds(new Rectangle(15, 14, 670, 430));
		tabbedPanel.setFont(new Font("Dialog", 0, 12));
		
		// General tab: system, backplane, fans, temperature and voltage
		systemPanel.setBorder(systemTitledBorder);
		systemPanel.setBounds(new Rectangle(14, 7, 470, 158));
		// Rows sit 32 px apart, starting at y = 22 inside each bordered panel. The last argument
		// is the total width of the field plus its button.
		addRow(systemPanel, sysDescLabel, "Description", sysDesc, null, 16, 22, 350);
		addRow(systemPanel, sysNameLabel, "Name", sysName, changeSysNameButton, 16, 54, 350);
		addRow(systemPanel, sysLocationLabel, "Location", sysLocation, changeSysLocationButton, 16, 86, 350);
		addRow(systemPanel, sysContactLabel, "Contact", sysContact, changeSysContactButton, 16, 118, 350);
		generalPanel.add(systemPanel);
		
		backplanePanel.setBorder(backplaneTitledBorder);
		backplanePanel.setBounds(new Rectangle(14, 170, 470, 122));
		addRow(backplanePanel, backplaneSerialNumberLabel, "Serial No.", backplaneSerialNumber, null, 16, 22, 350);
		addRow(backplanePanel, backplaneRevisionLabel, "Revision", backplaneRevision, null, 16, 54, 350);
		addRow(backplanePanel, backplaneDateCodeLabel, "Date Code", backplaneDateCode, null, 16, 86, 350);
		generalPanel.add(backplanePanel);
		
		environmentPanel.setBorder(fansTitledBorder);
		environmentPanel.setBounds(new Rectangle(14, 297, 470, 94));
		addRow(environmentPanel, fan1Label, "Fan 1", fan1Speed, null, 16, 22, 350);
		addRow(environmentPanel, fan2Label, "Fan 2", fan2Speed, null, 16, 54, 350);
		generalPanel.add(environmentPanel);
		
		temperaturePanel.setBorder(temperatureTitledBorder);
		temperaturePanel.setBounds(new Rectangle(492, 7, 155, 216));
		thermometer.setLocation(39, 22);
		temperaturePanel.add(thermometer);
		generalPanel.add(temperaturePanel);
		
		voltageStatusPanel.setBorder(voltageTitledBorder);
		voltageStatusPanel.setBounds(new Rectangle(492, 228, 155, 163));
		voltmeter.setBounds(new Rectangle(14, 22, 127, 78));
		voltageStatusPanel.add(voltmeter);
		voltageField.setBounds(new Rectangle(14, 106, 127, 25));
		voltageField.setEditable(false);
		voltageField.setFont(new Font("Dialog", 1, 12));
		voltageField.setHorizontalAlignment(JTextField.CENTER);
		voltageStatusPanel.add(voltageField);
		generalPanel.add(voltageStatusPanel);
		
		// Power tab: the two power supplies and the power consumption
		primaryPowerSupplyPanel.setBorder(primaryTitledBorder);
		primaryPowerSupplyPanel.setBounds(new Rectangle(14, 7, 315, 222));
		addRow(primaryPowerSupplyPanel, primaryModelLabel, "Model", primaryModel, null, 16, 22, 195);
		addRow(primaryPowerSupplyPanel, primaryDescriptionLabel, "Description", primaryDescription, null, 16, 54, 195);
		addRow(primaryPowerSupplyPanel, primaryNameLabel, "Name", primaryName, primaryNameChangeButton, 16, 86, 195);
		addRow(primaryPowerSupplyPanel, primaryMainInputLabel, "Main Input", primaryMainInput, null, 16, 118, 195);
		addRow(primaryPowerSupplyPanel, primaryPULabel, "Power Units", primaryPU, primaryPUChangeButton, 16, 150, 195);
		addRow(primaryPowerSupplyPanel, primaryRevisionLabel, "Revision", primaryRevision, null, 16, 182, 195);
		powerPanel.add(primaryPowerSupplyPanel);
		
		secondaryPowerSupplyPanel.setBorder(secondaryTitledBorder);
		secondaryPowerSupplyPanel.setBounds(new Rectangle(336, 7, 315, 222));
		addRow(secondaryPowerSupplyPanel, secondaryModelLabel, "Model", secondaryModel, null, 16, 22, 195);
		addRow(secondaryPowerSupplyPanel, secondaryDescriptionLabel, "Description", secondaryDescription, null, 16, 54, 195);
		addRow(secondaryPowerSupplyPanel, secondaryNameLabel, "Name", secondaryName, secondaryNameChangeButton, 16, 86, 195);
		addRow(secondaryPowerSupplyPanel, secondaryMainInputLabel, "Main Input", secondaryMainInput, null, 16, 118, 195);
		addRow(secondaryPowerSupplyPanel, secondaryPULabel, "Power Units", secondaryPU, secondaryPUChangeButton, 16, 150, 195);
		addRow(secondaryPowerSupplyPanel, secondaryRevisionLabel, "Revision", secondaryRevision, null, 16, 182, 195);
		powerPanel.add(secondaryPowerSupplyPanel);
		
		powerConsumptionPanel.setBorder(powerTitledBorder);
		powerConsumptionPanel.setBounds(new Rectangle(14, 234, 637, 150));
		primaryLabel.setText("Primary");
		primaryLabel.setBounds(new Rectangle(16, 20, 164, 20));
		powerConsumptionPanel.add(primaryLabel);
		// The consumption rows use a width of 80 so that the status field and the pie chart fit
		// beside them in each half of the panel.
		addRow(powerConsumptionPanel, primaryTotalPuLabel, "Total PU", primaryTotalPu, null, 16, 45, 80);
		addRow(powerConsumptionPanel, primaryConsumedLabel, "Consumed", primaryConsumed, null, 16, 77, 80);
		priStatusField.setBounds(new Rectangle(16, 109, 164, 25));
		priStatusField.setEditable(false);
		powerConsumptionPanel.add(priStatusField);
		mainPieChart.setBounds(new Rectangle(200, 22, 110, 110));
		powerConsumptionPanel.add(mainPieChart);
		secondaryLabel.setText("Secondary");
		secondaryLabel.setBounds(new Rectangle(334, 20, 164, 20));
		powerConsumptionPanel.add(secondaryLabel);
		addRow(powerConsumptionPanel, secondaryTotalPuLabel, "Total PU", secondaryTotalPu, null, 334, 45, 80);
		addRow(powerConsumptionPanel, secondaryConsumedLabel, "Consumed", secondaryConsumed, null, 334, 77, 80);
		secStatusField.setBounds(new Rectangle(334, 109, 164, 25));
		secStatusField.setEditable(false);
		powerConsumptionPanel.add(secStatusField);
		secPieChart.setBounds(new Rectangle(518, 22, 110, 110));
		powerConsumptionPanel.add(secPieChart);
		powerPanel.add(powerConsumptionPanel);
		
		// Inventory tab
		inventoryPanel.setLayout(null);
		inventoryScrollPane.setBounds(new Rectangle(7, 7, 651, 383));
		inventoryScrollPane.getViewport().add(inventoryTable);
		inventoryPanel.add(inventoryScrollPane);
		// Header clicks are handled by HeaderListener, which sorts the model by the clicked
		// column.
		JTableHeader header = inventoryTable.getTableHeader();
		header.addMouseListener(new HeaderListener(header, renderer));
		// Reports columns 0 and 5 as WSnumberedString and the others as String, and makes every
		// cell read-only.
		inventoryDM = new SortableTableModel()
		{
			public Class getColumnClass(int column)
			{
				return (column == 0 || column == 5) ? WSnumberedString.class : String.class;
			}
			
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		inventoryTable.setModel(inventoryDM);
		
		// FW Licensing tab
		embeddedLicensePanel.setLayout(null);
		// The licensing panel is always built, but it is only added as a tab for TECH level and
		// above, so its buttons exist even when unseen.
		addRow(embeddedLicensePanel, licenseFeaturesLabel, "Features", licenseFeatures, changeLicenseFeaturesButton, 16, 22, 240);
		addRow(embeddedLicensePanel, licenseKeyLabel, "Key", licenseKey, changeLicenseKeyButton, 16, 54, 240);
		
		tabbedPanel.add(generalPanel, "General");
		tabbedPanel.add(powerPanel, "Power");
		tabbedPanel.add(inventoryPanel, "Inventory");
		if (userLevel >= EvnovanGlobals.TECH)
			tabbedPanel.add(embeddedLicensePanel, "FW Licensing");
		getContentPane().add(tabbedPanel);
		
		closeButton.setText("Close");
		closeButton.setFont(new Font("Dialog", 0, 12));
		closeButton.setBounds(new Rectangle(605, 452, 80, 25));
		// The close button and every "..." button share symAction, which picks the handler by
		// event source.
		closeButton.addActionListener(symAction);
		getContentPane().add(closeButton);
		
		// The queue and the worker must exist before sendQueries runs, because DataServer replies
		// call onUpdateScalar and onUpdateTable, which put on the queue and wake the thread.
		dataServerQueue = new Queue();
		thread = new ChassisFrameThread();
		thread.start();
		
		// The inventory comes from main in both live and demo mode, and needs inventoryDM, which
		// is set above.
		updateInventoryData();
		
		// Live mode only registers the polls, so the fields stay blank until the first reply is
		// parsed; demo mode fills them at once.
		if (!isDemo)
			sendQueries();
		else
			demoData(chassisType);
	}
	
	/**
	 * Initialized before the constructor body runs despite where it is declared, so addRow and the
	 * close button can attach it.
	 */
	SymAction symAction = new SymAction();
	
	// A label, its read-only field and its change button (enabled by user level) at x, y of a panel
	private void addRow(JPanel panel, JLabel label, String text, JTextField field, JButton button, int x, int y, int width)
	{
		// Worked example with x = 16 and width = 350: the label spans 16 to 96 and the field
		// starts at 100. With a button the field is 318 wide (ending at 418) and the button sits
		// at 16+84+350-25 = 425, ending at 450. Without a button the field itself ends at 450.
		label.setText(text);
		label.setFont(new Font("Dialog", 0, 12));
		label.setForeground(Color.black);
		label.setBounds(new Rectangle(x, y, 80, 25));
		panel.add(label);
		field.setEditable(false);
		field.setFont(new Font("Dialog", 0, 12));
		field.setBounds(new Rectangle(x + 84, y, button == null ? width : width - 32, 25));
		panel.add(field);
		if (button != null)
		{
			button.setText("...");
			button.setToolTipText("Change");
			button.setFont(new Font("Dialog", 0, 12));
			button.setMargin(new Insets(0, 0, 0, 0));
			button.setBounds(new Rectangle(x + 84 + width - 25, y, 25, 25));
			button.addActionListener(symAction);
			// Fields are never editable, so the only way to change a value is a button, and
			// buttons work only for ADMIN and above.
			button.setEnabled(userLevel >= EvnovanGlobals.ADMIN);
			panel.add(button);
		}
	}
	
	/**
	 * Showing the frame also sets it back to normal state, so reopening a minimized chassis window
	 * brings it up in full.
	 */
	public void setVisible(boolean flag)
	{		
		super.setVisible(flag);				
		if (flag)
		{
			setState(Frame.NORMAL);
		}
	}
	
	EtchedBorder etchedBorder1 = new EtchedBorder();
	TitledBorder systemTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder backplaneTitledBorder = new TitledBorder(etchedBorder1);	
	TitledBorder fansTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder primaryTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder secondaryTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder powerTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder voltageTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder temperatureTitledBorder = new TitledBorder(etchedBorder1);	

	/**
	 * Guards addNotify so the inset padding is added only once, even if the peer is created again.
	 */
	boolean frameSizeAdjusted = false;

	/**
	 * Reads the size before super.addNotify, because the insets are only known once the native
	 * peer exists. The frame then grows so the content keeps its 700x490 area. For example, insets
	 * of 30 at the top and 4 elsewhere with no menu bar give 708x524.
	 */
	public void addNotify()
	{
	    // Record the size of the window prior to calling parents addNotify.
	    Dimension size = getSize();

	    super.addNotify();

	    if (frameSizeAdjusted)
	      return;

	    frameSizeAdjusted = true;

	    // Adjust size of frame according to the insets
	    Insets insets = getInsets();
	    // Add room for the menu bar only if one was set on the root pane.
	    JMenuBar mb = this.getRootPane().getJMenuBar();
	    int menuHeight=(mb !=null)?mb.getPreferredSize().height:0;

	    setSize(insets.left + insets.right + size.width,
	            insets.top + insets.bottom + size.height+menuHeight);	  
	}
	
	/**
	 * Only hides the frame; it is not disposed, so the polls and the worker thread stay alive and
	 * showing it again reuses them.
	 */
	void closeButton_actionPerformed(ActionEvent e)
	{		
		setVisible(false);
	}
	
/***************************************************************
 *  SNMP events
 **************************************************************/	
	public void onSNMPTimeout(String host, int reqId)
	{ }
	
	/**
	 * Poll errors (ids 1 and 2) are silent, so the fields keep their last values. Any write id
	 * gets the error dialog.
	 */
	public void onSNMPError(String host, int errorStatus, int reqId, Vector varBinds)
	{
		if (reqId >= SYS_NAME_CHANGE_REQ_ID)
			EvnovanMain.showMessageDialog(this, "Changing the device settings failed. Please consult user manual.", "Error", JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Traps are ignored; this frame relies on polling alone.
	 */
	public void onTrap(Vector varBinds, String community, String host)
	{ }
			
	/**
	 * Called by the DataServer. It only queues the reply under its request id and wakes the
	 * worker, leaving parsing and Swing updates to ChassisFrameThread.
	 */
	public void onUpdateScalar(String host, Vector varBinds, int reqId)
	{
			
			dataServerQueue.put(new SnmpQueueElement(reqId,host,varBinds,0));
			thread.wake();
	}
	
	/**
	 * For the table poll, rows is a Vector holding one Vector of varbinds per table row, as
	 * parsePsTable reads it.
	 */
	public void onUpdateTable(String host, Vector rows, int reqId)
	{
		
			dataServerQueue.put(new SnmpQueueElement(reqId,host,rows,0));
			thread.wake();
	}

	
/***************************************************************
 *  Methods
 **************************************************************/		
	private void sendQueries()
	{
		// This order is the contract with parseGeneralParams, which reads the reply by position 0
		// to 16. Inserting or reordering an entry shifts every later field.
		String generalParams[] = {
				".1.3.6.1.2.1.1.1.0", ".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0", ".1.3.6.1.2.1.1.4.0",
				MediaWizardMibConstants.CHASSIS_SERIAL_NUMBER_OID,
				MediaWizardMibConstants.CHASSIS_REVISION_OID,
				MediaWizardMibConstants.CHASSIS_DATE_CODE_OID,
				MediaWizardMibConstants.FAN_1_RPM_OID,
				MediaWizardMibConstants.FAN_2_RPM_OID,
				MediaWizardMibConstants.TEMPERATURE_READING_OID,
				MediaWizardMibConstants.TEMPERATURE_THRESHOLD_OID,
				MediaWizardMibConstants.VOLTAGE_READING_OID,
				MediaWizardMibConstants.VOLTAGE_THRESHOLD_MIN_VALUE,
				MediaWizardMibConstants.VOLTAGE_THRESHOLD_MAX_VALUE,
				".1.3.6.1.4.1.9349.1.1.14.1.0", ".1.3.6.1.4.1.9349.1.1.14.2.0",
				MediaWizardMibConstants.TEMPERATURE_STATUS_OID };
		
		// The column order must match the indexes showPowerSupply reads: 0 index, 1 model, 2
		// description, 3 name, 4 version, 5 power units, 6 main input.
		String psTable[] = {
				MediaWizardMibConstants.PS_IX_OID, MediaWizardMibConstants.PS_MODEL_OID,
				MediaWizardMibConstants.PS_DESCRIPTION_OID, MediaWizardMibConstants.PS_NAME_OID,
				MediaWizardMibConstants.PS_VERSION_OID, MediaWizardMibConstants.PS_POWER_UNITS_OID,
				MediaWizardMibConstants.PS_MAIN_INPUT_OID };
		
		// polled every 3 seconds by the DataServer, as the main panel polls the chassis
		dataServer.addScalar(this, ipAddress, getCommunity, generalParams, GENERAL_PARAMS_REQ_ID, 3000);
		dataServer.addTable(this, ipAddress, getCommunity, psTable, PS_TABLE_REQ_ID, 3000, -1, -1, -1, 1);
	}
	
	/**
	 * Builds a single varbind and sends it with the set community. If the value can't be converted
	 * to the given type (for example "abc" with type 2), it shows "Invalid value." and sends
	 * nothing. The reply or error returns tagged with reqId to onUpdateScalar or onSNMPError.
	 */
	private void setVariable(String oid, String value, byte type, int reqId)
	{
		SnmpVarBind varbinds[] = new SnmpVarBind[1];
		try
		{
			varbinds[0] = new SnmpVarBind(new SnmpOID(oid), SnmpVar.createVariable(value, type));
		}
		catch (Exception ex)
		{
			EvnovanMain.showMessageDialog(this, "Invalid value.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The demo check comes after the conversion, so demo mode still rejects input that can't
		// be converted.
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, varbinds, reqId);
	}
	
    /**
     * Public entry for the power figures. The primary chart gets (mainPu, secPu) and the secondary
     * chart gets them swapped, so each supply is judged by whether the other one is present.
     */
    public void updatePowerConsumptionPieCharts(int mainPu,int secPu,float consumed)
	{
		// Unchanged figures skip the redraw, so repeated identical calls cost nothing.
		if ((mainPu == mainTotalPu) && (secPu == secTotalPu) && (consumed == totalConsumption))
			return;
		mainTotalPu = mainPu;
		secTotalPu = secPu;
		totalConsumption = consumed;
		updatePieChart(mainPieChart, primaryTotalPu, primaryConsumed, priStatusField, mainPu, secPu, consumed);
		updatePieChart(secPieChart, secondaryTotalPu, secondaryConsumed, secStatusField, secPu, mainPu, consumed);
	}
    
    // The consumed power against the power units of one supply, as EvnovanMain's power warnings reckon it
    private void updatePieChart(PieChart pieChart, JTextField totalPu, JTextField consumedField, JTextField statusField, int pu, int otherPu, float consumed)
	{
		// A supply with zero or negative power units is shown as absent: the chart is disabled and
		// the fields are cleared.
		if (pu <= 0)
		{
			pieChart.setEnabled(false);
			totalPu.setText("");
			consumedField.setText("");
			statusField.setText("Not available");
		}
		else
		{
			// With the other supply present, consumption must exceed this supply's units to be too
			// low; alone, reaching them already counts. With pu 30 and consumed 30, the status is
			// "OK" if otherPu > 0 and "Power too low" if otherPu <= 0.
			boolean tooLow = (otherPu > 0) ? (consumed > pu) : (consumed >= pu);
			pieChart.setEnabled(true);
			// Draws a full green circle, then a red slice from 90 degrees covering the consumed
			// share. With pu 30 and consumed 12 the red angle is -round(12*360/30) = -144.
			// Consumption above pu is clamped, so 45 of 30 gives -360, a full red circle.
			pieChart.setNumslices(2);
			pieChart.setSlicecolor(0, Color.green);
			pieChart.setSlicepoint(0, 0);
			pieChart.setSliceangle(0, 360);
			pieChart.setSlicecolor(1, Color.red);
			pieChart.setSlicepoint(1, 90);
			pieChart.setSliceangle(1, -Math.round(Math.min(consumed, pu) * 360 / pu));
			totalPu.setText(String.valueOf(pu));
			consumedField.setText(String.valueOf(consumed));
			statusField.setText(tooLow ? "Power too low" : "OK");
		}
		// Repaints in both branches, so a supply that drops to zero units also redraws as
		// disabled.
		pieChart.repaint();
	}
    
    /**
     * The handlers below share one pattern: a null dialog result sends nothing, anything else goes
     * to setVariable. The new value shows in its field only when a later poll returns it.
     */
    void changeSysNameButton_actionPerformed(ActionEvent e)
	{
		String newName = EvnovanMain.showInputDialog("Type new name");
		// Text settings go as type 4 and numeric ones as type 2. This OID is the one at index 1 of
		// generalParams, so the next poll shows the new name.
		if (newName != null)
			setVariable(".1.3.6.1.2.1.1.5.0", newName, (byte) 4, SYS_NAME_CHANGE_REQ_ID);
	}
    
    void changeSysLocationButton_actionPerformed(ActionEvent e)
	{
		String newLocation = EvnovanMain.showInputDialog("Type new location");
		if (newLocation != null)
			setVariable(".1.3.6.1.2.1.1.6.0", newLocation, (byte) 4, SYS_LOCATION_CHANGE_REQ_ID);
	}
    
    void changeSysContactButton_actionPerformed(ActionEvent e)
	{
		String newContact = EvnovanMain.showInputDialog("Type new contact");
		if (newContact != null)
			setVariable(".1.3.6.1.2.1.1.4.0", newContact, (byte) 4, SYS_CONTACT_CHANGE_REQ_ID);
	}
    
    void primaryNameChangeButton_actionPerformed(ActionEvent e)
	{
		String newName = EvnovanMain.showInputDialog("Type new primary power supply name");
		// A power supply setting is addressed as the table column OID plus "." and the row index
		// PRIMARY or SECONDARY, the same index parsePsTable matches on.
		if (newName != null)
			setVariable(MediaWizardMibConstants.PS_NAME_OID + "." + MediaWizardMibConstants.PRIMARY, newName, (byte) 4, PRIMARY_NAME_CHANGE_REQ_ID);
	}
    
    void secondaryNameChangeButton_actionPerformed(ActionEvent e)
	{
		String newName = EvnovanMain.showInputDialog("Type new secondary power supply name");
		if (newName != null)
			setVariable(MediaWizardMibConstants.PS_NAME_OID + "." + MediaWizardMibConstants.SECONDARY, newName, (byte) 4, SECONDARY_NAME_CHANGE_REQ_ID);
	}
    
    /**
     * Called by the thermometer only when it was built with this frame as its listener, which is
     * admin level and above.
     */
    public void onThresholdUpdate(int threshold)
	{
		setVariable(MediaWizardMibConstants.TEMPERATURE_THRESHOLD_OID, String.valueOf(threshold), (byte) 2, TEMPERATURE_THRESHOLD_CHANGE_REQ_ID);
	}
    
    // the temperature status the device reports (TEMPERATURE_STATUS_OID)
    private void showTemperatureStatus(int status)
	{
    	// Called from parseGeneralParams on the event thread and from demoData in the constructor;
    	// any value other than the three known statuses shows "Unknown".
    	if (status==Thermometer.NORMAL)
    		this.thermometer.setTemperatureStatus("Normal");
    	else if(status==Thermometer.WARNING)
    		this.thermometer.setTemperatureStatus("Warning");
    	else if(status==Thermometer.DANGER)
    		this.thermometer.setTemperatureStatus("Danger");
    	else
    		this.thermometer.setTemperatureStatus("Unknown");
	}
    
    /**
     * The voltmeter takes the new limit before the set is sent, so it shows the limit even in demo
     * mode or when the set fails, until the next poll passes the device's min and max to
     * voltmeter.update again.
     */
    public void onLowThresholdUpdate(int lowThreshold)
    {
    	voltmeter.setLowThreshold(lowThreshold);
		setVariable(MediaWizardMibConstants.VOLTAGE_THRESHOLD_MIN_VALUE, String.valueOf(lowThreshold), (byte) 2, VOLTAGE_LOW_THRESHOLD_CHANGE_REQ_ID);
    }
    
    public void onHighThresholdUpdate(int highThreshold)
    {
    	voltmeter.setHighThreshold(highThreshold);
		setVariable(MediaWizardMibConstants.VOLTAGE_THRESHOLD_MAX_VALUE, String.valueOf(highThreshold), (byte) 2, VOLTAGE_HIGH_THRESHOLD_CHANGE_REQ_ID);
    }
    
    /**
     * The power units are sent as type 2, so input that isn't a number is rejected by setVariable
     * with "Invalid value.".
     */
    void primaryPUChangeButton_actionPerformed(ActionEvent e)
	{
		String newPu = EvnovanMain.showInputDialog("Type new primary power supply power units");
		if (newPu != null)
			setVariable(MediaWizardMibConstants.PS_POWER_UNITS_OID + "." + MediaWizardMibConstants.PRIMARY, newPu, (byte) 2, PRIMARY_PU_CHANGE_REQ_ID);
	}
    
    void secondaryPUChangeButton_actionPerformed(ActionEvent e)
	{
		String newPu = EvnovanMain.showInputDialog("Type new secondary power supply power units");
		if (newPu != null)
			setVariable(MediaWizardMibConstants.PS_POWER_UNITS_OID + "." + MediaWizardMibConstants.SECONDARY, newPu, (byte) 2, SECONDARY_PU_CHANGE_REQ_ID);
	}
    
    /**
     * The license key OID is the one at index 15 of generalParams, and the license features OID
     * the one at index 14.
     */
    void changeLicenseKeyButton_actionPerformed(ActionEvent e)
	{
		String newKey = EvnovanMain.showInputDialog("Type license key");
		if (newKey != null)
			setVariable(".1.3.6.1.4.1.9349.1.1.14.2.0", newKey, (byte) 4, FW_LICENSE_KEY_CHANGE_REQ_ID);
	}
    
    void changeLicenseFeaturesButton_actionPerformed(ActionEvent e)
	{
		String newFeatures = EvnovanMain.showInputDialog("Type license features");
		if (newFeatures != null)
			setVariable(".1.3.6.1.4.1.9349.1.1.14.1.0", newFeatures, (byte) 4, FW_LICENSE_FEATURES_CHANGE_REQ_ID);
	}
    
    /**
     * CHASSIS_NAMES is indexed by chassisType - 1, so chassis types start at 1.
     */
    private void demoData(int chassisType)
	{
		// made-up values in the shapes the parse shows them; the pies and the inventory come from the main panel's demo
		sysDesc.setText("Evnovan " + EvnovanGlobals.CHASSIS_NAMES[chassisType - 1] + " media conversion chassis");
		sysName.setText("Demo system");
		sysLocation.setText("Earth");
		sysContact.setText("Example Corp");
		backplaneSerialNumber.setText("MW-0433-00057");
		backplaneRevision.setText("B");
		backplaneDateCode.setText("0437");
		fan1Speed.setText("3200 RPM");
		fan2Speed.setText("3150 RPM");
		// The arguments follow the same order the poll passes: reading first, then threshold.
		thermometer.update(38, 60);
		showTemperatureStatus(Thermometer.NORMAL);
		// The order is reading, then min and max thresholds, as in parseGeneralParams; 5050
		// thousandths matches the "5.05V" text.
		voltmeter.update(5050, 4750, 5250);
		voltageField.setText("5.05V");
		licenseFeatures.setText("VLAN,CWDM");
		licenseKey.setText("7B21-C04E-99A1-5E02");
		
		// the supplies of the main panel's demo: two of 30 power units in a 2016 or 2004, one in a 2002 or 2001M
		String model = MediaWizardMibConstants.PS_MODEL[(chassisType == EvnovanGlobals.WIZ_2016) ? 1 : (chassisType == EvnovanGlobals.WIZ_2004) ? 4 : 6];
		JTextField supplies[][] = {{primaryModel, primaryDescription, primaryName, primaryRevision, primaryPU, primaryMainInput},
				{secondaryModel, secondaryDescription, secondaryName, secondaryRevision, secondaryPU, secondaryMainInput}};
		String names[] = {"Primary", "Secondary"};
		// Chassis types up to 3 fill both supplies; any other type fills only the primary, leaving
		// the secondary fields empty.
		for (int i = 0; i < ((chassisType <= 3) ? 2 : 1); i++)
		{
			supplies[i][0].setText(model);
			supplies[i][1].setText(model + " " + MediaWizardMibConstants.PS_MAIN_INPUT[0]);
			supplies[i][2].setText(names[i]);
			supplies[i][3].setText("1.2");
			supplies[i][4].setText("30");
			supplies[i][5].setText(MediaWizardMibConstants.PS_MAIN_INPUT[0]);
		}
	}
    
    /**
     * Rebuilds the inventory table from main's current inventory; an empty inventory gives an
     * empty table.
     */
    public void updateInventoryData()
	{
		Vector inventoryEntries = main.getInventoryData();
		int size = inventoryEntries.size();
		Object table[][] = new Object[size][6];
		for (int i = 0; i < size; i++)
			table[i] = buildTableRow((InventoryEntry)inventoryEntries.elementAt(i));
		if (!inventoryTableInitialized)
		{
			// setDataVector rebuilds the columns, so the header renderer and widths are applied
			// after it, and only on the first call. Later calls keep the columns and swap only the
			// rows.
			inventoryDM.setDataVector(table, headerStr);
			TableColumnModel columnModel = inventoryTable.getColumnModel();
			for (int i = 0; i < headerStr.length; i++)
			{
				columnModel.getColumn(i).setHeaderRenderer(renderer);
				columnModel.getColumn(i).setWidth(columnWidth[i]);
				columnModel.getColumn(i).setPreferredWidth(columnWidth[i]);
			}
			inventoryTableInitialized = true;
		}
		else
		{
			// Removes all rows and adds each new one, rather than calling setDataVector again, so
			// the column setup is kept.
			inventoryDM.removeAll();
			for (int i = 0; i < size; i++)
				inventoryDM.addRow(table[i]);
		}
	}
	
    /**
     * Makes the six cells of one inventory row in headerStr order. The two power supply entries
     * are labelled by name; any other number shows as its digits, so slot 5 becomes "5".
     */
    private Object[] buildTableRow(InventoryEntry entry)
	{
		Object row[] = new Object[6];
		if (entry.number == InventoryEntry.PRIMARY_PSU)
			row[0] = "Primary";
		else if (entry.number == InventoryEntry.SECONDARY_PSU)
			row[0] = "Secondary";
		else
			row[0] = String.valueOf(entry.number);
		row[1] = entry.type;
		row[2] = entry.description;
		row[3] = entry.name;
		row[4] = entry.version;
		row[5] = entry.ports;
		return row;
	}
    
	class HeaderListener extends MouseAdapter 
	{
		JTableHeader     header;
		SortButtonRenderer  renderer;
	
		HeaderListener(JTableHeader header, SortButtonRenderer renderer) {
			this.header   = header;
			this.renderer = renderer;
		}

		/**
		 * Sorts by the pressed column, ignoring presses near a column border. For example, with a
		 * border at x = 80, a press at 78 finds column 0, but x + 4 = 82 finds column 1, so
		 * nothing happens.
		 */
		public void mousePressed(MouseEvent e) {
			int col = header.columnAtPoint(e.getPoint());
			
			// when mouse pressed at the edge of column, 
			// don't press the column
			Point p = new Point(e.getPoint().x+4,e.getPoint().y);
			int right_col = header.columnAtPoint(p);
			p = new Point(e.getPoint().x-4,e.getPoint().y);
			int left_col = header.columnAtPoint(p);
			
			if ((col != left_col) || (col != right_col))
				return;
			
			// Converts the view index to the model index, so sorting still hits the right data
			// after columns are dragged into a new order.
			sortCol = header.getTable().convertColumnIndexToModel(col);
			
			renderer.setPressedColumn(col);
			renderer.setSelectedColumn(col);
			
			header.repaint();

			if (header.getTable().isEditing()) {
				header.getTable().getCellEditor().stopCellEditing();
			}

			// Sorts ascending when the renderer reports DOWN for the pressed column, and
			// descending otherwise.
			isAscent = (renderer.getState(col) == SortButtonRenderer.DOWN);
			((SortableTableModel)header.getTable().getModel()).sortByColumn(sortCol, isAscent);
		}

		/**
		 * Clears the pressed look on every release, including releases of presses that were
		 * ignored at a border.
		 */
		public void mouseReleased(MouseEvent e) {
			renderer.setPressedColumn(-1);                // clear
			header.repaint();
		}
	}
    
	/**
	 * The single consumer of dataServerQueue. It waits on its own monitor and runs for the life of
	 * the program, handing poll results to the event thread.
	 */
	class ChassisFrameThread extends Thread
	{
		/**
		 * Synchronized because notify needs the monitor, the same one that run waits on.
		 */
		public synchronized void wake()
		{
			notify();
		}
		
		/**
		 * Returns the varbind value at position i as text.
		 */
		private String text(Vector varBinds, int i)
		{
			return ((SnmpVarBind)varBinds.elementAt(i)).getVariable().toString();
		}
		
		/**
		 * Expects the value at position i to be an Integer. Any other value throws
		 * ClassCastException, which the parse methods catch.
		 */
		private int number(Vector varBinds, int i)
		{
			return ((Integer)((SnmpVarBind)varBinds.elementAt(i)).getVariable().toValue()).intValue();
		}
		
		/**
		 * Leaves unchanged text alone, so the 3-second poll doesn't replace field contents, and
		 * any selection in them, on every reply.
		 */
		private void show(JTextField field, String text)
		{
			if (!field.getText().equals(text))
				field.setText(text);
		}
		
		/**
		 * Runs on the event thread through invokeLater. If a value is missing or of the wrong
		 * type, the fields already set keep their new values, and the rest keep their old ones
		 * until the next good reply.
		 */
		private void parseGeneralParams(SnmpQueueElement queueData)
		{
			try
			{
				Vector varBinds = queueData.varBinds;
				show(sysDesc, text(varBinds, 0));
				show(sysName, text(varBinds, 1));
				show(sysLocation, text(varBinds, 2));
				show(sysContact, text(varBinds, 3));
				show(backplaneSerialNumber, text(varBinds, 4));
				show(backplaneRevision, text(varBinds, 5));
				show(backplaneDateCode, text(varBinds, 6));
				// Fan speeds come as plain numbers, so 3200 is shown as "3200 RPM".
				show(fan1Speed, number(varBinds, 7) + " RPM");
				show(fan2Speed, number(varBinds, 8) + " RPM");
				// Index 9 is the temperature reading and index 10 its threshold, in generalParams
				// order.
				thermometer.update(number(varBinds, 9), number(varBinds, 10));
				int voltage = number(varBinds, 11);
				voltmeter.update(voltage, number(varBinds, 12), number(varBinds, 13));
				// The voltage comes in thousandths of a volt, so 5050 is shown as "5.05V".
				show(voltageField, voltage / 1000f + "V");
				show(licenseFeatures, text(varBinds, 14));
				show(licenseKey, text(varBinds, 15));
				showTemperatureStatus(number(varBinds, 16));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		/**
		 * Sorts the table rows into the primary and secondary supply by their index column. Any
		 * row whose index isn't PRIMARY counts as secondary, and the last such row wins. A supply
		 * with no row gets blank fields.
		 */
		private void parsePsTable(SnmpQueueElement queueData)
		{
			Vector primary = null;
			Vector secondary = null;
			try
			{
				for (int i = 0; i < queueData.varBinds.size(); i++)
				{
					Vector entity = (Vector)queueData.varBinds.elementAt(i);
					if (number(entity, 0) == MediaWizardMibConstants.PRIMARY)
						primary = entity;
					else
						secondary = entity;
				}
				showPowerSupply(primary, primaryModel, primaryDescription, primaryName, primaryRevision, primaryPU, primaryMainInput);
				showPowerSupply(secondary, secondaryModel, secondaryDescription, secondaryName, secondaryRevision, secondaryPU, secondaryMainInput);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		// a row of the power supply table (index, model, description, name, version x10, power units, main input); none: empty
		private void showPowerSupply(Vector entity, JTextField model, JTextField description, JTextField name, JTextField revision, JTextField pu, JTextField mainInput)
		{
			// The model and main input codes are 1-based positions into PS_MODEL and
			// PS_MAIN_INPUT, so code 2 picks PS_MODEL[1]. A code out of range throws, and
			// parsePsTable then skips the rest of this supply and the whole secondary supply for
			// that reply.
			show(model, entity == null ? "" : MediaWizardMibConstants.PS_MODEL[number(entity, 1) - 1]);
			show(description, entity == null ? "" : text(entity, 2));
			show(name, entity == null ? "" : text(entity, 3));
			// The version comes multiplied by ten, so 12 is shown as "1.2".
			show(revision, entity == null ? "" : String.valueOf(number(entity, 4) / 10.0));
			show(pu, entity == null ? "" : String.valueOf(number(entity, 5)));
			show(mainInput, entity == null ? "" : MediaWizardMibConstants.PS_MAIN_INPUT[number(entity, 6) - 1]);
		}
		
		/**
		 * Called on the worker thread for replies to writes, with this frame as the dialog's
		 * parent.
		 */
		private void showChanged(String message)
		{
			EvnovanMain.showMessageDialog(ChassisFrame.this, message, "Information", JOptionPane.INFORMATION_MESSAGE);
		}
		
		
		/**
		 * Loops for the life of the thread: it waits while the queue is empty, then drains it.
		 */
		public void run()
		{
			while (true)
			{
				try
				{
					// wait for request from other thread (only while waiting: a reply's wake() must not wait for a message shown below)
					synchronized (this)
					{
						// The emptiness check and the wait share one synchronized block, and wake
						// needs the same monitor. A reply put on the queue just after the check
						// therefore can't notify until wait has released the monitor, so the
						// wake-up is never lost.
						if (dataServerQueue.isEmpty())
							wait();
					}
					
					// Drains the whole queue before waiting again, because several replies can
					// arrive for one wake or while a message is open.
					while (!dataServerQueue.isEmpty())
					{
						// A null element is skipped.
						SnmpQueueElement queueData = (SnmpQueueElement)dataServerQueue.get();
						
						if (queueData!=null)
						{
							// Each loop pass declares a new queueData, so each invokeLater
							// Runnable keeps its own reply. Ids with no case, such as the
							// threshold writes, are dropped.
							switch(queueData.requestId)
							{
								// the poll answers are shown on the event thread, which paints the fields and takes the user's input
								case GENERAL_PARAMS_REQ_ID		: SwingUtilities.invokeLater(new Runnable() { public void run() { parseGeneralParams(queueData); } }); break;
								case PS_TABLE_REQ_ID			: SwingUtilities.invokeLater(new Runnable() { public void run() { parsePsTable(queueData); } }); break;
								case SYS_NAME_CHANGE_REQ_ID		: showChanged("System name was changed."); break;
								case SYS_LOCATION_CHANGE_REQ_ID	: showChanged("Location was changed."); break;
								case SYS_CONTACT_CHANGE_REQ_ID	: showChanged("Contact was changed."); break;
								case PRIMARY_NAME_CHANGE_REQ_ID	: showChanged("Primary power supply name was changed."); break;
								case SECONDARY_NAME_CHANGE_REQ_ID	: showChanged("Secondary power supply name was changed."); break;
								case PRIMARY_PU_CHANGE_REQ_ID	: showChanged("Primary power supply power units were changed."); break;
								case SECONDARY_PU_CHANGE_REQ_ID	: showChanged("Secondary power supply power units were changed."); break;
								case FW_LICENSE_KEY_CHANGE_REQ_ID	: showChanged("Firmware License Key was changed."); break;
								case FW_LICENSE_FEATURES_CHANGE_REQ_ID	: showChanged("Firmware License Features were changed."); break;
							}
						}
						
					}
				
				}
				catch(InterruptedException ex)
				{ ex.printStackTrace(); }
			}
		}
	}
	
	/**
	 * Dispatches button clicks by comparing the event source with each button; a source not listed
	 * does nothing.
	 */
	class SymAction implements ActionListener 
	{
		public void actionPerformed(ActionEvent e)
		{
			Object object = e.getSource();
			if (object==closeButton)
				closeButton_actionPerformed(e);
			else if (object==changeSysNameButton)
				changeSysNameButton_actionPerformed(e);
			else if (object==changeSysLocationButton)
				changeSysLocationButton_actionPerformed(e);
			else if (object==changeSysContactButton)
				changeSysContactButton_actionPerformed(e);
			else if (object==primaryNameChangeButton)
				primaryNameChangeButton_actionPerformed(e);
			else if (object==secondaryNameChangeButton)
				secondaryNameChangeButton_actionPerformed(e);
			
			else if (object==primaryPUChangeButton)
				primaryPUChangeButton_actionPerformed(e);
			else if (object==secondaryPUChangeButton)
				secondaryPUChangeButton_actionPerformed(e);
			else if (object==changeLicenseFeaturesButton)
				changeLicenseFeaturesButton_actionPerformed(e);
			else if (object==changeLicenseKeyButton)
				changeLicenseKeyButton_actionPerformed(e);
		}
	}

		
	
}
