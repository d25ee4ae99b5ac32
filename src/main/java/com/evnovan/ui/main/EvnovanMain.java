/*
 * Builds the top panel of a device management client: a header of clickable menu images, labels
 * for the device's identity, and a chassis view chosen by chassis type, which it keeps in step
 * with the device over SNMP. Outside demo mode, requests go out through the shared DataServer with
 * this panel as the DataModel. Replies arrive on onUpdateScalar and onUpdateTable and are queued
 * for the inner MainThread, which routes each one by request id to a parser that updates the
 * chassis, the inventory vector, the event list and any open child window. Only the two duct
 * parsers and onSNMPError set the ready flags that let the three-second timer send a new round, so
 * only plate and WLM chassis are re-polled by the timer. A timeout starts SnmpTimeoutThread, which
 * hides the child windows and shows a lost-communication frame until a general-parameter parser
 * clears communicationFail. Demo mode skips polling and fills the same state from fixed values.
 */
package com.evnovan.ui.main;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.text.wsTextComponent;
import com.jalvetec.ui.wsImagePanel;
import com.jalvetec.util.Queue;
import com.evnovan.WizViewLoader;
import com.evnovan.general.TextParser;
import com.evnovan.globals.MediaWizardMibConstants;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.ui.chassis.Chassis;
import com.evnovan.ui.chassis.ChassisFrame;
import com.evnovan.ui.chassis.Wiz5xxChassisFrame;
import com.evnovan.ui.events.EventData;
import com.evnovan.ui.events.EventsFrame;
import com.evnovan.ui.files.FilesFrame;
import com.evnovan.ui.general.AboutDialog;
import com.evnovan.ui.general.CommunicationLostFrame;
import com.evnovan.ui.inventory.InventoryEntry;
import com.evnovan.ui.inventory.InventoryReportGenerator;
import com.evnovan.ui.port.PortGlobals;
import com.evnovan.ui.security.AccessEntry;
import com.evnovan.ui.security.AccessFrame;
import com.evnovan.ui.security.ApplicationLoginForm;
import com.evnovan.ui.security.PasswordsFrame;
import com.evnovan.ui.traps.TrapEntry;
import com.evnovan.ui.traps.TrapsFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Main panel of the application. It creates the header with the menu
 * buttons and the chassis panel, reacts to user operations and
 * periodically polls the device to keep the chassis panel up to date.
 */ 
public class EvnovanMain extends wsImagePanel implements DataModel
{
	/**
	 * Table of module properties indexed by module type; getModuleType, getModuleConsumption,
	 * getStackType and the demo code read its moduleProperties, and the same instance is handed to
	 * the Chassis so both sides use one table.
	 */
	ModuleDefinition   					moduleDefinition  = new ModuleDefinition();
	MediaWizardMibConstants 			mwMibConstants    = new MediaWizardMibConstants();
	/**
	 * Blinks the events icon: every 500 ms tick flips eventOff and swaps the image, so one on/off
	 * cycle takes a second. Trap-log parsers and demoEvents start it; only a click on the Events
	 * menu stops it.
	 */
	Timer 								eventsIconTimer;
    /**
     * Exists only outside demo mode; ticks every 3000 ms into pollTimer_actionPerformed, which
     * sends a new round only when both ready flags are set.
     */
    Timer 								pollTimer;
	/**
	 * One listener serves both timers; SymAction compares the event source with eventsIconTimer
	 * and pollTimer to pick the handler.
	 */
	SymAction 							lSymAction 		 = new SymAction();
	wsImagePanel								eventsIcon 	 = new wsImagePanel();
	/**
	 * Which image the blinking events icon shows now; true means the next tick loads the 'on'
	 * image.
	 */
	boolean 							eventOff		 = true;
    /**
     * Set by onSNMPTimeout and cleared by the general-parameter parsers on MainThread, while
     * SnmpTimeoutThread loops until it turns false; volatile makes that loop see the write made on
     * the other thread.
     */
    volatile boolean 				  	        communicationFail= false;
	WizViewLoader 						loader;
	/**
	 * Consumer of dataServerQueue; started in the constructor before any request is sent, so every
	 * reply has a reader.
	 */
	MainThread                                      thread;
	SnmpTimeoutThread                               snmpTimeoutThread;
	/**
	 * Hand-off from the DataModel callbacks to MainThread: onUpdateScalar and onUpdateTable put
	 * SnmpQueueElement items here and MainThread.run takes them one at a time, so all reply
	 * parsing happens on that one thread.
	 */
	Queue                                           dataServerQueue;
    DataServer                                      dataServer     			= null;
    ApplicationLoginForm                            loginDialog;
	JFrame						                    mainFrame;

	/**
	 * Holds EventData in arrival order; getEventsList hands out this same vector, ackEvent edits
	 * it in place, and a drop in sysUpTime empties it.
	 */
	private Vector                                  eventsList 	= new Vector(); // Event information fetched from the management agent
	/**
	 * False until the first full event log has been parsed or the demo events built; while false,
	 * a changed sequence number only updates lastSeqID and no new-events request is sent.
	 */
	private boolean                                 eventsListReady=false;		
	/**
	 * Last event sequence number reported by the device, -1 before any and after a reset; a
	 * new-events request asks for rows starting at lastSeqID+1.
	 */
	private long                                    lastSeqID	= -1;
	/**
	 * Last sysUpTime received, in hundredths of a second; a smaller value in a later reply is
	 * treated as a device reset, and getTimeFromTick measures event ages from it.
	 */
	long                                            upTime 		= 0;
	
    /**
     * Agent firmware version as an integer, e.g. 304; it gates OID groups at 195, 207, 265, 282
     * and 289 and the Files menu, and addChassis shows it divided by 100.
     */
    int                                             agentVersion = 0;
    int                                             agentBuild   = 0; 
    /**
     * Capability bit set; code tests it with masks such as POE_SUPPORT and PNAC_SUPPORT in the
     * form (compliance & mask) == mask.
     */
    long                                            compliance   = 0;
    
    /**
     * Shared by the four static dialog helpers: while true, any other helper call sleeps in 100 ms
     * steps before showing its own dialog.
     */
    public static boolean                 			isDialogOpen = false;
    public static boolean                 			newNap = false;	// Mdix: images of the new NAP
    
    /**
     * Lets parseModuleTable push the NMS-only power figure once even when no module change is
     * detected; cleared after that first push.
     */
    private boolean                                 firstTimeConsumedPowerUpdated=true;

	// Trap destinations and access list table content 
	private Vector                                  trapDestTable = new Vector();
	/**
	 * Latest AccessEntry rows from the access list table; handed to AccessFrame when it is first
	 * created and after each table reply.
	 */
	private Vector                                  accessListTable = new Vector();
	/**
	 * Access list admin status from ACCESS_LIST_PARAMS; -1 until the first reply, and
	 * accessLabel_mousePressed passes it to a new AccessFrame only once it is not -1.
	 */
	private int                                     accessListAdminStatus = -1;
		
    /**
     * Chassis view built in addChassis; parsers draw cards, ports and LEDs through it, and its
     * slotPartner, portPartner, portDescription and portName arrays are written from this panel.
     */
    public                   						Chassis chassis;
    /**
     * Header size plus chassis height, set by addChassis; the width stays the header width.
     */
    public   				 						Dimension size = new Dimension();
	
	/**
	 * Family flags set by addChassis from chassisType: media wizard for WIZ_2016, 2004, 2002 and
	 * 2001, stack for WIZSTACK, plate for WIZ_560, 640 and 660, and WLM for WIZ_520, 220 and 525.
	 * sendSystemQueries and onSNMPTimeout pick their requests from them.
	 */
	private boolean                                 isMediaWizard = false;
	private boolean			  						isWizStack    = false;
	private boolean									isPlate	  	  = false;
	private boolean									isWLM 	  	  = false;

	// ===============================================================================================================================
	// Application menu panels
	// ===============================================================================================================================
	private wsImagePanel deviceLabel  	= new wsImagePanel();
	private wsImagePanel reportLabel  	= new wsImagePanel();
	private wsImagePanel filesLabel   	= new wsImagePanel();
	private wsImagePanel aboutLabel   	= new wsImagePanel();
	private wsImagePanel eventsLabel  	= new wsImagePanel();
	private wsImagePanel trapLabel    	= new wsImagePanel();
	private wsImagePanel loginLabel   	= new wsImagePanel();
	private wsImagePanel passwordsLabel = new wsImagePanel();
	private wsImagePanel accessLabel  	= new wsImagePanel();
	private JLabel ipLabel  		= new JLabel();
	private JLabel nameLabel  		= new JLabel();
	private JLabel locationLabel  		= new JLabel();
	private JLabel contactLabel  		= new JLabel();
	
	/**
	 * Created anew by SnmpTimeoutThread at each outage and hidden by the general-parameter parsers
	 * when a reply comes back.
	 */
	private CommunicationLostFrame			communicationLostFrame;
	/**
	 * Child windows are created on the first click of their menu entry and then reused; parsers
	 * and processSnmpTimeout touch each one only when it is not null.
	 */
	private ChassisFrame                    chassisFrame;
	private FilesFrame								filesFrame;
	private AboutDialog								aboutDialog;
	private EventsFrame                     eventsFrame;
	private PasswordsFrame								passwordsFrame;
	private TrapsFrame								trapsFrame;
	private AccessFrame								accessFrame;
	private Wiz5xxChassisFrame               wiz5xxChassisFrame;
	private InventoryReportGenerator	            report;
	
	// ===============================================================================================================================
	// Application internal parameters
	// ===============================================================================================================================
	private int 	chassisType;						
	/**
	 * Address array passed to every DataServer call; element 0 is the one shown in the IP label
	 * and the lost-communication frame.
	 */
	private String  ipAddress[];				    
	private String  getCommunity[];
	private String  setCommunity[];
	/**
	 * Compared with EvnovanGlobals.ADMIN to allow the Files, Traps and Access menus.
	 */
	private int     userLevel;
	private String  password;
	private boolean isDemo;
	private int     plateOrientation;
	/**
	 * Read from position 5 of the general or management parameter reply and passed to ChassisFrame
	 * when it is created.
	 */
	private int     managementLevel;
	/**
	 * Keeps the power warning in parsePsTable to one dialog; parseModuleTable resets it whenever
	 * module content changes, so a new module set is checked again.
	 */
	private boolean powerRedundancyMessageShown=false;
	// ===============================================================================================================================
	// Device panel related parameters
	// ===============================================================================================================================
	// These variable are used by the chassis layer to determine which modules are installed in the chassis
	private float	consumedPower 	= 0;
	/**
	 * Power units reported for the primary and secondary supply; parsePsTable sets both to 0
	 * before reading, so a missing supply counts as 0.
	 */
	private int  	mainPsPu         	= 0;
	private int  	secPsPu           	= 0;
	/**
	 * Slot-indexed (slot-1) module state; the constructor sets only the first 16 entries to
	 * NO_CARD and empty names, so index 16 keeps its default. Comparing replies with these shadows
	 * is how the parsers detect changes.
	 */
	private int 	moduleList[]  	  	= new int[17];
	/**
	 * Last PS status and stack mode per stack slot; a difference from a new stack table row forces
	 * the slot's LEDs to be redrawn.
	 */
	private int 	stackPsShadow[]   	= new int[17]; 
	private int 	stackModeShadow[] 	= new int[17];
	/**
	 * Last firmware version per slot; a change marks the module content as changed.
	 */
	private int 	moduleVersion[]  	= new int[17];   
	private String 	moduleName[]  	    = new String[17];   
	
	/**
	 * Port state per [slot-1][port-1]; -1 means nothing drawn yet, so the first poll redraws every
	 * port. Plate and WLM units use row 0 only.
	 */
	private int 	portFigure[][] 		= new int[16][32]; 
	private int 	portConnector[][] 	= new int[16][32]; 
	private int 	portPhyType[][]  	= new int[16][32]; 
	/**
	 * Last PoE status per port of a plate or WLM unit; -1 until first drawn.
	 */
	private int 	portPoeStatus[]  	= new int[16];

	/**
	 * 1-based slot of the NMS card for media wizard chassis, -1 otherwise; code indexes
	 * chassis.cards[nmsSlotIx-1], so PS and in/out band LED updates need it set.
	 */
	private int 	nmsSlotIx 			= -1;
	
	/**
	 * Number of unchanged polls a port keeps showing activity or collision before falling back;
	 * each poll with unchanged counters lowers its countdown by one.
	 */
	private static final int ACTIVITY_DELAY_TIME=7; //*3000 = 21 seconds
	private static final int COLLISION_DELAY_TIME=7;//*3000 = 21 seconds
	/**
	 * Previous transmit, receive and errored counters per port; -1 marks the first sample, which
	 * sets no activity or collision, so ports do not blink on start-up.
	 */
	private int 			 prev_rx[][] 		 = new int[16][32];
	private int 			 prev_tx[][] 		 = new int[16][32];
	private int 			 prev_errored[][] 	 = new int[16][32];
	/**
	 * Countdown and remembered state per port: the remembered activity (6 is inactive) or bus
	 * state (3 is normal) is shown again while the countdown runs.
	 */
	private int 			 activityDelay[][]   = new int[16][32];
	private int 			 prevActivity[][]   = new int[16][32];
	private int 			 collisionDelay[][]  = new int[16][32];
	private int 			 prevCollision[][]   = new int[16][32];

	/**
	 * Written only for slot 16 rows when a concentrator is installed, indexed port-1 for ports 1
	 * to 7.
	 */
	private int 	ethernetBusLink[] 	= new int[7]; // link status of each concentrator port 
	/**
	 * Set from slot 16 rows of the module table to 45, 46 or NO_CARD; parsePortsTable uses it to
	 * choose how many slot 16 ports drive bus legs.
	 */
	private int 	consentratorType 	= EvnovanGlobals.NO_CARD; //255=no consentrator installed

	// ===============================================================================================================================
	// Inventory related parameters
	// ===============================================================================================================================
	private Vector inventoryEntries = new Vector(); // Inventory table data  
	/**
	 * PS presence seen in the previous PS table reply; a change triggers an inventory refresh in
	 * ChassisFrame.
	 */
	private boolean old_primaryPsExist = false;
	private boolean old_secPsExist	= false;
    /**
     * Inventory row for the NMS card, built once in addChassis and put back into inventoryEntries
     * after every module table reply and demo module build.
     */
    private InventoryEntry nmsInventoryEntry;
	
	// ===============================================================================================================================
	// Request ids and SNMP OIDs
	// ===============================================================================================================================
	public static final int GENERAL_PARAMS_REQ_ID	 	= 1;
	public static final int MODULES_TABLE_REQ_ID		= 2;
	public static final int PORTS_TABLE_REQ_ID 			= 3;
	public static final int PS_TABLE_REQ_ID 			= 4;
	public static final int TRAP_LOG_TABLE_REQ_ID		= 5;
	public static final int TRAP_LOG_NEW_EVENTS_REQ_ID 	= 6;
	public static final int TRAP_DEST_TABLE_REQ_ID 		= 7;
	public static final int EVENT_ACK_REQ_ID            = 10;
	public static final int TRAP_DEST_COMMAND_REQ_ID    = 11;
	public static final int MGT_PARAMS_REQ_ID           = 12;
	public static final int STACK_TABLE_REQ_ID          = 13;
	public static final int DUCT_GENERAL_PARAMS_REQ_ID	= 14;
	public static final int DUCT_PORTS_TABLE_REQ_ID		= 15;
	public static final int DUCT_TRAP_LOG_TABLE_REQ_ID 	= 16;
	public static final int DUCT_TRAP_LOG_NEW_EVENTS_REQ_ID 	= 17;
	public static final int ACCESS_LIST_TABLE_REQ_ID	= 18;
	public static final int ACCESS_LIST_COMMAND_REQ_ID	= 19;
	public static final int ACCESS_LIST_GET_PARAMS_REQ_ID	= 20;
	public static final int ACCESS_LIST_SET_STATUS_REQ_ID	= 21;

	/**
	 * The first four OIDs are the standard MIB-II system objects sysContact, sysName, sysLocation
	 * and sysUpTime, read by position 0 to 3; position 4 is read as the event sequence number.
	 * Replies are parsed by position, so the order is part of the contract.
	 */
	public final static String  DUCT_GENERAL_PARAMS_GROUP[] = {
			  ".1.3.6.1.2.1.1.4.0", ".1.3.6.1.2.1.1.5.0", 
			  ".1.3.6.1.2.1.1.6.0", ".1.3.6.1.2.1.1.3.0",
			  ".1.3.6.1.4.1.9349.1.1.3.1.0"};
	
	/**
	 * Same five OIDs plus two that parseDuctGeneralParams reads at positions 5 and 6 as the
	 * out-of-band link status and its tooltip text; used only for WIZ_220 at agentVersion 265 or
	 * later.
	 */
	public final static String  WLM_220_ver265_GENERAL_PARAMS_GROUP[] = {
							  ".1.3.6.1.2.1.1.4.0", ".1.3.6.1.2.1.1.5.0", 
							  ".1.3.6.1.2.1.1.6.0", ".1.3.6.1.2.1.1.3.0",
							  ".1.3.6.1.4.1.9349.1.1.3.1.0", 
							  ".1.3.6.1.4.1.9349.1.5.1.45.0", 
							  ".1.3.6.1.4.1.9349.1.5.1.46.0"};
	
	/**
	 * Read by position in parseDuctPortsTable as port, link status, expansion, connector and phy
	 * type; optional PoE, MAC security and PNAC columns are appended after these five.
	 */
	public final static String  DUCT_PORTS_TABLE[] = {
		".1.3.6.1.4.1.9349.1.5.3.1.1.1", 
		".1.3.6.1.4.1.9349.1.5.3.1.1.20",
		".1.3.6.1.4.1.9349.1.5.3.1.1.14",
		".1.3.6.1.4.1.9349.1.5.3.1.1.4", 
		".1.3.6.1.4.1.9349.1.5.3.1.1.2"};
		
	/**
	 * Appended to the duct port columns when compliance has POE_SUPPORT; its value lands at
	 * position 5 of each row.
	 */
	public final static String  POE_PORTS_TABLE[] = {
			".1.3.6.1.4.1.9349.1.1.5.10.1.3"};
			
	/**
	 * Eight columns read by position as sequence id, tick, generic, specific, module type, slot,
	 * port and ack status; ackEvent writes the eighth column of one row.
	 */
	public final static String  TRAP_LOG_TABLE[] = {	
		".1.3.6.1.4.1.9349.1.1.3.3.1.1", 
		".1.3.6.1.4.1.9349.1.1.3.3.1.2",
		".1.3.6.1.4.1.9349.1.1.3.3.1.3", 
		".1.3.6.1.4.1.9349.1.1.3.3.1.4",
		".1.3.6.1.4.1.9349.1.1.3.3.1.5", 
		".1.3.6.1.4.1.9349.1.1.3.3.1.6",
		".1.3.6.1.4.1.9349.1.1.3.3.1.7", 
		".1.3.6.1.4.1.9349.1.1.3.3.1.8"};

	/**
	 * Six-column event log for plate and WLM units: sequence id, tick, generic, specific, port and
	 * ack status, with no module type or slot.
	 */
	public final static String  DUCT_TRAP_LOG_TABLE[] = {	
		".1.3.6.1.4.1.9349.1.1.3.3.1.1", 
		".1.3.6.1.4.1.9349.1.1.3.3.1.2",
		".1.3.6.1.4.1.9349.1.1.3.3.1.3", 
		".1.3.6.1.4.1.9349.1.1.3.3.1.4",
		".1.3.6.1.4.1.9349.1.1.3.3.1.7", 
		".1.3.6.1.4.1.9349.1.1.3.3.1.8"};
	
	/**
	 * Index and address columns, turned into TrapEntry rows by parseTrapDestTable.
	 */
	public final static String  TRAP_DEST_TABLE[] = {	
		".1.3.6.1.4.1.9349.1.1.3.9.1.1", 
		".1.3.6.1.4.1.9349.1.1.3.9.1.2"};
	
	/**
	 * Index and address columns, turned into AccessEntry rows by parseAccessListTable.
	 */
	public final static String  ACCESS_LIST_TABLE[] = {	
		".1.3.6.1.4.1.9349.1.1.10.10.1.1", 
		".1.3.6.1.4.1.9349.1.1.10.10.1.2"};
	
	/**
	 * Access list admin status; read here, and written through the same OID by
	 * setAccessListStatus.
	 */
	public final static String ACCESS_LIST_PARAMS[] = {
	    ".1.3.6.1.4.1.9349.1.1.10.11.1.0"};
    
	
	/**
	 * Set by parseDuctGeneralParams, parseDuctPortsTable and onSNMPError for the duct ids, and
	 * cleared by pollTimer_actionPerformed before a new round; no other code sets them.
	 */
	boolean generalParamsReady = false;
	boolean portsTableReady    = false;
	/**
	 * True until the first duct round, which alone requests the full duct event log; later rounds
	 * fetch only new events.
	 */
	boolean firstPoll          = true;
	
    /**
     * Stores the login parameters, clears per-slot state, starts MainThread, builds the header,
     * menu panels and labels, adds the chassis, then either fills demo data or sends the first
     * queries and starts the poll timer. The thread starts early so it exists before demoEvents
     * calls its helpers and before any reply can be queued.
     */
    public EvnovanMain(int 			chassisType, 
    		          String  			ipAddress[], 
					  String  			getCommunity[], 
					  String  			setCommunity[], 
					  int 				userLevel, 
					  String			password, 
					  DataServer 		dataServer, 
					  WizViewLoader 	loader, 
					  int 				agentVersion, 
					  int 				agentBuild, 
					  boolean 			isDemo, 
					  int				plateOrientation,
					  long				compliance,
					  ApplicationLoginForm loginDialog,
					  JFrame	mainFrame)
	{
		// Arrays are stored by reference; the same arrays go on to Chassis and every child window.
		this.ipAddress 		    = ipAddress;
		this.getCommunity 		= getCommunity;
		this.setCommunity		= setCommunity;
		this.userLevel	        = userLevel;
		this.password           = password;
		this.dataServer         = dataServer;
		this.loader	            = loader;
		this.agentVersion       = agentVersion;
		this.agentBuild         = agentBuild;
		this.isDemo             = isDemo;
		this.plateOrientation   = plateOrientation;
		this.compliance         = compliance;
		this.loginDialog        = loginDialog;
		this.mainFrame          = mainFrame;
		
		// Absolute layout: every child is placed with setLocation and setSize, using positions
		// from EvnovanGlobals.
		setLayout(null);
		
		// Clear card modules arrays
		for(int i=0;i<16;i++)
		{
			// Slots start empty and ports unknown (-1), so the first module and port replies
			// always count as changes and get drawn.
			moduleList[i] 	= EvnovanGlobals.NO_CARD;
			moduleName[i]   = "";
			portPoeStatus[i]= -1;
			
			for(int j=0;j<32;j++)
			{
				portFigure[i][j]  	 = -1;
				portConnector[i][j]  = -1;
				portPhyType[i][j]    = -1;
				prev_rx[i][j]    	 = -1;
				prev_tx[i][j]    	 = -1;
				prev_errored[i][j]   = -1;
				activityDelay[i][j]  = 0;
				// 6 and 3 are the inactive and normal values that parsePortsTable falls back to
				// when a countdown ends.
				prevActivity[i][j]   = 6;
				collisionDelay[i][j] = 0;
				prevCollision[i][j]  = 3;
			}
		}
		
		for (int i=0;i<7;i++)
			ethernetBusLink[i] = -1;
		
		// Must exist before thread.start, because MainThread.run reads it straight away.
		dataServerQueue = new Queue();

		// Start MainThread 
		thread = new MainThread();
		// The thread finds the queue empty and waits until onUpdateScalar or onUpdateTable wakes
		// it.
		thread.start();

		// Add the header image to the panel
		// ------------------------------------------------------------------------------
		try {
			// Image errors are only printed, so a missing image leaves the panel without a picture
			// and construction goes on; the menu panels below follow the same pattern.
			setSize(EvnovanGlobals.HEADER_SIZE);
			setImageURL(EvnovanMain.class.getResource("images/header.png"));
			setStyle(3);
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// Add the device menu panels
		// ------------------------------------------------------------------------------
		// 'Device' panel
		// ------------------------------------------------------------------------------
		try {
			// Menu panels start with their '_o' image; SymMouse switches to the '_i' image on
			// mouse enter and back on exit.
			deviceLabel.setSize(EvnovanGlobals.DEVICE_LABEL_SIZE);
			deviceLabel.setImageURL(EvnovanMain.class.getResource("images/device_o.png"));
			deviceLabel.setStyle(3);
			deviceLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		deviceLabel.setLocation(EvnovanGlobals.DEVICE_LABEL_POSITION);
		add(deviceLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'Report' panel
		// ------------------------------------------------------------------------------
		try {
			reportLabel.setSize(EvnovanGlobals.REPORT_LABEL_SIZE);
			reportLabel.setImageURL(EvnovanMain.class.getResource("images/report_o.png"));
			reportLabel.setStyle(3);
			reportLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
		catch(Exception e) {
			e.printStackTrace();
		}
		reportLabel.setLocation(EvnovanGlobals.REPORT_LABEL_POSITION);
		add(reportLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'Files' panel
		// ------------------------------------------------------------------------------
		try {
			filesLabel.setSize(EvnovanGlobals.FILES_LABEL_SIZE);
			filesLabel.setImageURL(EvnovanMain.class.getResource("images/files_o.png"));
			filesLabel.setStyle(3);
			filesLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		filesLabel.setLocation(EvnovanGlobals.FILES_LABEL_POSITION);
		add(filesLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'About' panel
		// ------------------------------------------------------------------------------
		try {
			aboutLabel.setSize(EvnovanGlobals.ABOUT_LABEL_SIZE);
			aboutLabel.setImageURL(EvnovanMain.class.getResource("images/about_o.png"));
			aboutLabel.setStyle(3);
			aboutLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));			
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		aboutLabel.setLocation(EvnovanGlobals.ABOUT_LABEL_POSITION);
		add(aboutLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'Events' panel
		// ------------------------------------------------------------------------------
		try {
			eventsLabel.setSize(EvnovanGlobals.EVENTS_LABEL_SIZE);
			eventsLabel.setImageURL(EvnovanMain.class.getResource("images/event_o.png"));
			eventsLabel.setStyle(3);
			eventsLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		eventsLabel.setLocation(EvnovanGlobals.EVENTS_LABEL_POSITION);
		add(eventsLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'Traps' panel
		// ------------------------------------------------------------------------------
		try {
			trapLabel.setSize(EvnovanGlobals.TRAP_LABEL_SIZE);
			trapLabel.setImageURL(EvnovanMain.class.getResource("images/trap_o.png"));
			trapLabel.setStyle(3); 
			trapLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		trapLabel.setLocation(EvnovanGlobals.TRAP_LABEL_POSITION);
		add(trapLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'Login' panel
		// ------------------------------------------------------------------------------
		try {
			loginLabel.setSize(EvnovanGlobals.LOGIN_LABEL_SIZE);
			loginLabel.setImageURL(EvnovanMain.class.getResource("images/login_o.png"));
			loginLabel.setStyle(3);
			loginLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		loginLabel.setLocation(EvnovanGlobals.LOGIN_LABEL_POSITION);
		add(loginLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'Passwords' panel
		// ------------------------------------------------------------------------------
		try {
			passwordsLabel.setSize(EvnovanGlobals.PASSWORDS_LABEL_SIZE);
			passwordsLabel.setImageURL(EvnovanMain.class.getResource("images/password_o.png"));
			passwordsLabel.setStyle(3);
			passwordsLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));	
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		passwordsLabel.setLocation(EvnovanGlobals.PASSWORDS_LABEL_POSITION);
		add(passwordsLabel);
		// ------------------------------------------------------------------------------

		// ------------------------------------------------------------------------------
		// 'Access' panel
		// ------------------------------------------------------------------------------
		try {
			accessLabel.setSize(EvnovanGlobals.ACCESS_LABEL_SIZE);
			accessLabel.setImageURL(EvnovanMain.class.getResource("images/access_o.png"));
			accessLabel.setStyle(3);
			accessLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));		
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		accessLabel.setLocation(EvnovanGlobals.ACCESS_LABEL_POSITION);
		add(accessLabel);
		// ------------------------------------------------------------------------------
		
		// ------------------------------------------------------------------------------
		// 'IP' label
		// ------------------------------------------------------------------------------
		try
	    {
            // The four identity labels are 177 pixels wide; their text comes from the set...Label
            // methods, called by the general-parameter parsers or demoSystemParams.
            ipLabel.setSize(177,12);
            ipLabel.setLocation(EvnovanGlobals.IP_ADDRESS_LOCATION);
            ipLabel.setOpaque(false);
            ipLabel.setForeground(new Color(0x6699));
            add(ipLabel);
            nameLabel.setSize(177,15);
	        nameLabel.setOpaque(false);
	        nameLabel.setLocation(EvnovanGlobals.NAME_LOCATION);
	        nameLabel.setForeground(new Color(0x6699));
	        add(nameLabel);
	        locationLabel.setSize(177,15);
	        locationLabel.setLocation(EvnovanGlobals.LOCATION_LOCATION);
	        locationLabel.setOpaque(false);
	        locationLabel.setForeground(new Color(0x6699));
	        add(locationLabel);
	        contactLabel.setSize(177,15);
	        contactLabel.setLocation(EvnovanGlobals.CONTACT_LOCATION);
	        contactLabel.setOpaque(false);
	        contactLabel.setForeground(new Color(0x6699));
	        add(contactLabel);
	    }
		catch(Exception e) {
			e.printStackTrace();
		}					
		// ------------------------------------------------------------------------------
		
		SymMouse symMouse = new SymMouse();
		
		// Define actions for the events
		deviceLabel.addMouseListener(symMouse);
		// One SymMouse instance is registered on all nine menu panels and tells them apart by
		// event source.
		reportLabel.addMouseListener(symMouse);
		filesLabel.addMouseListener(symMouse);
		aboutLabel.addMouseListener(symMouse);
		eventsLabel.addMouseListener(symMouse);
		trapLabel.addMouseListener(symMouse);
		loginLabel.addMouseListener(symMouse);
		passwordsLabel.addMouseListener(symMouse);
		accessLabel.addMouseListener(symMouse);
		
		// Created here but not started; the trap-log parsers, parseNewTraps and demoEvents start
		// it when there is something to show.
		eventsIconTimer=new Timer(500,lSymAction);
		eventsIconTimer.setRepeats(true);
		
		// Create notification / event icon for update traps
		// ------------------------------------------------------------------------------
		try {
			// Fixed position and size for the events icon, which starts with the 'off' image.
			eventsIcon.setLocation(649,2);
			eventsIcon.setSize(34,36);
			eventsIcon.setImageURL(EvnovanMain.class.getResource("images/"+EvnovanGlobals.EVENTS_ICON_OFF_FILE_NAME));
			eventsIcon.setStyle(3);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		add(eventsIcon);
		// ------------------------------------------------------------------------------
		
		// Add the appropriate chassis
		addChassis(chassisType);

		// addChassis, just above, has already set chassisType, the family flags and nmsSlotIx that
		// both branches rely on.
		if (this.isDemo)
		{
			demoSystemParams();
		}
		else
		{
		    // The first round goes out at once instead of waiting for the first 3000 ms tick.
		    sendSystemQueries();
		    pollTimer = new Timer(3000, lSymAction);
			pollTimer.setRepeats(true);
			pollTimer.start();				
		}
	}
	
	/**
	 * Rejects model codes outside 1 to 11 with an error dialog and System.exit, then builds the
	 * Chassis, grows the panel to hold it, sets the family flags and, for media wizard models,
	 * creates empty inventory rows up to nmsSlotIx and the NMS card entry.
	 */
	private void addChassis(int chassisType)
	{
		if (chassisType<1 || chassisType>11)
		{
			showMessageDialog(new JFrame(), TextParser.application_short_name+" is connected to an unknown device. Please contact "+TextParser.company_name+" "+TextParser.company_name_suffix+" for further information", "System",  JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
		
		chassis = new Chassis(chassisType, userLevel, dataServer,  ipAddress, getCommunity, setCommunity, moduleDefinition, 0, agentVersion, agentBuild, this,isDemo, plateOrientation, compliance);
		this.chassisType=chassisType;
		// Panel height is the header height plus the chassis height; the width stays the header
		// width.
		int height = EvnovanGlobals.HEADER_SIZE.height + chassis.size.height;
		int width = EvnovanGlobals.HEADER_SIZE.width;
		Dimension d = new Dimension(width, height);
		setSize(d);
		size = d;
		chassis.setLocation(0,EvnovanGlobals.HEADER_SIZE.height);
		add(chassis);
		
		// Add inventory data
		// ====================================================
		NumberFormat numberFormat;
		String nmsVersion;
		int inventoryStart=0;
		
		// In-range codes without a case fall to default, leaving all flags false and no inventory
		// rows; such a chassis gets no requests from sendSystemQueries.
		switch(this.chassisType)
		{
			case EvnovanGlobals.WIZSTACK:
				isMediaWizard=false;
				isWizStack=true;
				isWLM=false;
				isPlate=false;
			break;
			
			case EvnovanGlobals.WIZ_2016:
				isMediaWizard=true;
				isWizStack=false;
				// nmsSlotIx and inventoryStart are equal for each media wizard model, so the
				// placeholder rows cover every slot up to and including the NMS slot; e.g.
				// WIZ_2004 gets rows 1 to 4 with the NMS in slot 4.
				nmsSlotIx=17;
				isWLM=false;
				isPlate=false;
				inventoryStart=17;
			break;
			
			case EvnovanGlobals.WIZ_2004:
				isMediaWizard=true;
				isWizStack=false;
				nmsSlotIx=4;
				isWLM=false;
				isPlate=false;
				inventoryStart=4;
			break;
			
			case EvnovanGlobals.WIZ_2002:
				isMediaWizard=true;
				isWizStack=false;
				nmsSlotIx=2;
				isWLM=false;
				isPlate=false;
				inventoryStart=2;
			break;
			
			case EvnovanGlobals.WIZ_2001:
				isMediaWizard=true;
				isWizStack=false;
				nmsSlotIx=2;
				isWLM=false;
				isPlate=false;
				inventoryStart=2;
			break;
			
			// Plate and WLM models leave nmsSlotIx at -1, so no NMS card or inventory row is made
			// for them.
			case EvnovanGlobals.WIZ_560:
			case EvnovanGlobals.WIZ_640:
			case EvnovanGlobals.WIZ_660:
				isMediaWizard=false;
				isWizStack=false;
				isWLM=false;
				isPlate=true;
			break;
			
			case EvnovanGlobals.WIZ_520:
				isMediaWizard=false;
				isWizStack=false;
				isWLM=true;
				isPlate=false;
			break;

			case EvnovanGlobals.WIZ_220:
				isMediaWizard=false;
				isWizStack=false;
				isWLM=true;
				isPlate=false;
			break;

			case EvnovanGlobals.WIZ_525:
				isMediaWizard=false;
				isWizStack=false;
				isWLM=true;
				isPlate=false;
			break;

			default:
			break;
		}
		
		// Add empty inventory entries
		for(int i=0;i<inventoryStart;i++)
		{
			// Placeholder rows numbered 1 to inventoryStart; parseModuleTable only replaces rows
			// by number, so it can fill only slots that have a row here, while
			// replaceInventoryEntry adds a row when none matches.
			InventoryEntry ie = new InventoryEntry(i+1, "", "", "", "", "");
			inventoryEntries.addElement(ie);
		}
		
		// Only media wizard models set nmsSlotIx, so only they draw an NMS card and get an NMS
		// inventory row.
		if( nmsSlotIx != -1)
		{
		    
		    if (chassisType!=EvnovanGlobals.WIZ_2001)
		    {
				// NMS is inserted
				chassis.setCard(nmsSlotIx, ModuleDefinition.WIZ_NMS, 0);
			
				// The agent version is shown with exactly two decimals: 304 becomes 3.04 and 250
				// becomes 2.50, with the decimal separator of the default locale.
				double x = (double)(agentVersion)/100;
				numberFormat = NumberFormat.getInstance();
				numberFormat.setMaximumFractionDigits(2);
				numberFormat.setMinimumFractionDigits(2);
				nmsVersion=numberFormat.format(x);
				nmsInventoryEntry = new InventoryEntry(nmsSlotIx,getModuleType(ModuleDefinition.WIZ_NMS),"NMS Module",  "",nmsVersion, "1"); 
			}
			else
		    {
		       // WIZ_2001 uses the NMS_2001 card and leaves the version column empty.
		       chassis.setCard(nmsSlotIx, ModuleDefinition.NMS_2001, 0);
		       nmsInventoryEntry = new InventoryEntry(nmsSlotIx,getModuleType(ModuleDefinition.NMS_2001),"NMS Module",  "","", "1");
		    }
		}
	}

	void pollTimer_actionPerformed(ActionEvent e)
	{
		// Starts the next round only after both duct replies have been handled; clearing the flags
		// first makes later ticks wait for this round's replies. For media wizard and stack
		// chassis the flags are never set, so ticks do nothing there.
		if (generalParamsReady && portsTableReady)
		{
			generalParamsReady=false;
			portsTableReady=false;
		    sendSystemQueries();	    
		}
	}

	/**
	 * Swaps a menu panel's image by file name under images/; load errors are printed only.
	 */
	void menuLabel_mouseEvent(wsImagePanel menuLabel, String fileName)
	{
		try
		{
			menuLabel.setImageURL(EvnovanMain.class.getResource("images/"+fileName));
		}
		catch(Exception ee)
		{ 
			ee.printStackTrace();
		}
	}

	/**
	 * Opens the chassis details window for the model family, creating it on first use: media
	 * wizard models get ChassisFrame, plate and WLM models Wiz5xxChassisFrame, and the stack model
	 * only a message.
	 */
	public void deviceLabel_mousePressed()
	{
		if (chassisType==EvnovanGlobals.WIZ_2016 || chassisType==EvnovanGlobals.WIZ_2004 || chassisType==EvnovanGlobals.WIZ_2002 || chassisType==EvnovanGlobals.WIZ_2001)
		{
			if (chassisFrame ==null)
			{
				chassisFrame = new ChassisFrame(chassisType, userLevel, dataServer,  ipAddress, getCommunity, setCommunity, managementLevel, agentVersion, agentBuild, isDemo, this);
			}
			
			chassisFrame.setState(JFrame.NORMAL);
			chassisFrame.show();
			// Pushes the current supply and consumption figures each time the window opens, since
			// parsers send them only while the window exists.
			chassisFrame.updatePowerConsumptionPieCharts(mainPsPu, secPsPu, consumedPower);
		}
		else if (chassisType==EvnovanGlobals.WIZ_560 || chassisType==EvnovanGlobals.WIZ_640 ||chassisType==EvnovanGlobals.WIZ_660 ||chassisType==EvnovanGlobals.WIZ_520 ||chassisType==EvnovanGlobals.WIZ_220 || chassisType==EvnovanGlobals.WIZ_525 )
		{
			if (wiz5xxChassisFrame==null)
			{
				wiz5xxChassisFrame = new Wiz5xxChassisFrame(userLevel, dataServer, ipAddress, getCommunity, setCommunity, chassisType, agentVersion, agentBuild, compliance, isDemo);
			}
			
			wiz5xxChassisFrame.setState(JFrame.NORMAL);
			wiz5xxChassisFrame.show();
		}
		else
		{
			showMessageDialog(new JFrame(), "Invalid window for Stack system.", "Error",  JOptionPane.INFORMATION_MESSAGE);
		}
	}

	void reportLabel_mousePressed()
	{
		showMessageDialog(new JFrame(), "Invalid option for web application.", "Error",  JOptionPane.INFORMATION_MESSAGE);
	}

	public void filesLabel_mousePressed()
	{
		// Firmware gate: media wizard and stack models need agentVersion 304, the 520, 525, 560,
		// 640 and 660 need 247, and WIZ_220 is refused only at version 227 below build 10; e.g.
		// WIZ_220 227 build 9 is refused, while build 10 or version 226 passes.
		if (
		    ((chassisType==EvnovanGlobals.WIZSTACK || chassisType==EvnovanGlobals.WIZ_2016 || chassisType==EvnovanGlobals.WIZ_2004 || chassisType==EvnovanGlobals.WIZ_2002 || chassisType==EvnovanGlobals.WIZ_2001) && agentVersion<304) ||
		    ((chassisType==EvnovanGlobals.WIZ_520 || chassisType==EvnovanGlobals.WIZ_525 || chassisType==EvnovanGlobals.WIZ_560 || chassisType==EvnovanGlobals.WIZ_640 || chassisType==EvnovanGlobals.WIZ_660) && agentVersion<247) ||
		    (chassisType==EvnovanGlobals.WIZ_220 && (agentVersion==227 && agentBuild<10))
		   )
		{
			showMessageDialog(new JFrame(), "Option not supported in this firmware version.", "Error", JOptionPane.INFORMATION_MESSAGE);
		}
		else if (userLevel >=EvnovanGlobals.ADMIN) // read and write
		{
			// Past the firmware gate, only ADMIN level or higher gets the window, which is created
			// once and reused.
			if (filesFrame ==null)
			{
				filesFrame = new FilesFrame(chassisType, userLevel, dataServer,  ipAddress, getCommunity, setCommunity, agentVersion, agentBuild, this,isDemo);
			}
			
			filesFrame.setState(JFrame.NORMAL);
			filesFrame.show();
		}
		else
		{
			showMessageDialog(new JFrame(), "You are not allowed to use this option.", "Security", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	void aboutLabel_mousePressed()
	{
		if (aboutDialog ==null)
		{
			aboutDialog = new AboutDialog(isDemo);
		}
		
		aboutDialog.show();
	}


	/**
	 * Opening the events window stops the blinking icon and forces the 'off' image; eventOff is
	 * left as it is.
	 */
	void eventsLabel_mousePressed()
	{
		if (eventsFrame ==null)
		{
			eventsFrame = new EventsFrame(this, userLevel, chassisType, ipAddress);
		}
		
		eventsFrame.setState(JFrame.NORMAL);
		eventsFrame.show();
		// Stopping here is the only place the blinking ends; new unacknowledged events start it
		// again.
		eventsIconTimer.stop();
    	try {
    		eventsIcon.setImageURL(EvnovanMain.class.getResource("images/"+EvnovanGlobals.EVENTS_ICON_OFF_FILE_NAME));
    		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Trap destinations are handed over only when the window is first made; later table replies
	 * reach it through parseTrapDestTable.
	 */
	void trapLabel_mousePressed()
	{
		if (userLevel >=EvnovanGlobals.ADMIN)
		{
			if (trapsFrame ==null)
			{
				trapsFrame = new TrapsFrame(this, userLevel, ipAddress);
				trapsFrame.updateData(trapDestTable);
			}
			
			trapsFrame.setState(JFrame.NORMAL);
			trapsFrame.show();
		}
		else
		{
			showMessageDialog(new JFrame(), "You are not allowed to use this option.", "Security", JOptionPane.INFORMATION_MESSAGE);
		}
	}


	public void relogin(String ipAddress0, String ipAddress1, String community, String password, int userLevel, String language)
	{
	}

	void loginLabel_mousePressed()
	{
		showMessageDialog(new JFrame(), "Invalid option for web application.", "Error", JOptionPane.INFORMATION_MESSAGE);
	}

	void passwordsLabel_mousePressed()
	{
		showMessageDialog(new JFrame(), "Changing passwords in web application is done via Telnet console.", "Passwords", JOptionPane.INFORMATION_MESSAGE);
	}
	
	void accessLabel_mousePressed()
	{
		if (userLevel >=EvnovanGlobals.ADMIN)
		{
			if (accessFrame ==null)
			{
				accessFrame = new AccessFrame(this, userLevel, ipAddress);
				accessFrame.updateData(accessListTable);
				// Admin status is passed only if a params reply has already arrived; otherwise
				// parseAccessListParams delivers it later.
				if (this.accessListAdminStatus != -1)
					accessFrame.updateAdminStatus(this.accessListAdminStatus);
			
			}
			
			accessFrame.setState(JFrame.NORMAL);
			accessFrame.show();
		}
		else
		{
			showMessageDialog(new JFrame(), "You are not allowed to use this option.", "Security", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Label setters used by the parsers and demo code; the text goes through
	 * wsTextComponent.setText.
	 */
	public void setIpLabel(String s)
	{
		wsTextComponent.setText(ipLabel, s);
	}

    public void setNameLabel(String s)
	{
		wsTextComponent.setText(nameLabel, s);
	}
    
    public void setLocationLabel(String s)
	{
		wsTextComponent.setText(locationLabel, s);
	}
    
    public void setContactLabel(String s)
	{
		wsTextComponent.setText(contactLabel, s);
	}
	
	// Implemented methods from DataModel interface
	// ===============================================================
	public void onSNMPTimeout(String netAddress, int requestId)
	{
		// The flag is tested before it is set, so a new SnmpTimeoutThread starts only when no
		// outage was in progress.
		if(!communicationFail)
		{
			snmpTimeoutThread=new SnmpTimeoutThread();
			snmpTimeoutThread.start();
		}
		
		communicationFail=true;
		
		if(isPlate || isWLM)
		{   
		    String [] ductGeneralParamsGroup=DUCT_GENERAL_PARAMS_GROUP;
		    // Same group choice as in sendSystemQueries, so the reply layout matches what
		    // parseDuctGeneralParams reads.
		    if (chassisType==EvnovanGlobals.WIZ_220 && agentVersion >=265)
		    {
		        ductGeneralParamsGroup=WLM_220_ver265_GENERAL_PARAMS_GROUP;
		    }
			dataServer.addScalar(this, ipAddress, getCommunity, ductGeneralParamsGroup, DUCT_GENERAL_PARAMS_REQ_ID, 0);
			String[] ductPorts=DUCT_PORTS_TABLE;
			
			// The column list is built exactly as in sendSystemQueries: the base five, then PoE,
			// then MAC security, then PNAC. E.g. a WIZ_560 at version 289 with both PoE and PNAC
			// bits asks for 5+1+1+1 = 8 columns.
			if((compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT)
			{
			    String [] ductPortsPoE = new String [ductPorts.length + POE_PORTS_TABLE.length];
			    int blockIndex=0;
			    
			    for(int i=0;i<ductPorts.length;i++)
			    {
			        ductPortsPoE[blockIndex]=ductPorts[i];
			        blockIndex++;
			    }
			    
			    for(int i=0;i<POE_PORTS_TABLE.length;i++)
			    {
			        ductPortsPoE[blockIndex]=POE_PORTS_TABLE[i];
			        blockIndex++;
			    }
			    
			    ductPorts=ductPortsPoE;
			}
			
			// Append the MAC security status OID for firmware 282 and later
			if(agentVersion >=282 && (chassisType==EvnovanGlobals.WIZ_560 || chassisType==EvnovanGlobals.WIZ_640 || chassisType==EvnovanGlobals.WIZ_660 || chassisType==EvnovanGlobals.WIZ_520 || chassisType==EvnovanGlobals.WIZ_525))
			{
			    String [] ductPortsMac = new String [ductPorts.length + 1];
			    int blockIndex=0;
			    
			    for(int i=0;i<ductPorts.length;i++)
			    {
			        ductPortsMac[blockIndex]=ductPorts[i];
			        blockIndex++;
			    }
			    
			    ductPortsMac[blockIndex]=".1.3.6.1.4.1.9349.1.1.7.10.1.14";
			    ductPorts=ductPortsMac;
			}
			
			// Append the PNAC port status OID for firmware 289 and later when PNAC is supported
			if(agentVersion >=289 && (chassisType==EvnovanGlobals.WIZ_560 || chassisType==EvnovanGlobals.WIZ_640 || chassisType==EvnovanGlobals.WIZ_660 || chassisType==EvnovanGlobals.WIZ_520 || chassisType==EvnovanGlobals.WIZ_525) && ((compliance & Wiz5xxMibConstants.PNAC_SUPPORT) == Wiz5xxMibConstants.PNAC_SUPPORT))
			{
			    String [] ductPortsPnac = new String [ductPorts.length + 1];
			    int blockIndex=0;
			    
			    for(int i=0;i<ductPorts.length;i++)
			    {
			        ductPortsPnac[blockIndex]=ductPorts[i];
			        blockIndex++;
			    }
			    
			    ductPortsPnac[blockIndex]=".1.3.6.1.4.1.9349.1.1.19.2.1.1.7";
			    ductPorts=ductPortsPnac;
			}
			
			// parseDuctPortsTable finds the extra columns by the same conditions, so any change to
			// how this list is built must be mirrored there.
			dataServer.addTable(this, ipAddress, getCommunity, ductPorts, DUCT_PORTS_TABLE_REQ_ID,0,-1,-1,-1,1);
		}
		
		
	}

	/**
	 * Handles error replies: each of the three command ids shows a dialog on its window if that
	 * window exists, an access mode error also tells AccessFrame the set failed, and a duct poll
	 * error marks both ready flags so the timer retries. Other ids are ignored.
	 */
	public void onSNMPError(String netAddress, int errorStatus, int requestId, Vector varBinds)
	{
	    // Setting the access list mode was denied by the manager
		if(requestId==ACCESS_LIST_SET_STATUS_REQ_ID)
		{
			if(accessFrame!=null)
			{	
				showMessageDialog(accessFrame, "Setting the access list mode failed. Please consult user manual.", "Error",  JOptionPane.ERROR_MESSAGE);
				
				accessFrame.setModeFailed();
			}
		}
		else
		// Access list change was denied by the manager
		if(requestId==ACCESS_LIST_COMMAND_REQ_ID)
		{
			if(accessFrame!=null)
			{	
				showMessageDialog(accessFrame, "Changing managers access list failed. Please consult user manual.", "Error",  JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		// Trap destination change was denied by the manager
		if(requestId==TRAP_DEST_COMMAND_REQ_ID)
		{
			if(trapsFrame!=null)
			{	
				showMessageDialog(trapsFrame, "Changing trap destinations failed. Please consult user manual.", "Error",  JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		// An error answer to a poll: poll again on the next timer event
		if(requestId==DUCT_GENERAL_PARAMS_REQ_ID || requestId==DUCT_PORTS_TABLE_REQ_ID)
		{
			// Both flags are set whichever of the two failed, so the next tick sends a full round
			// even if the other reply is still due.
			generalParamsReady=true;
			portsTableReady=true;
		}
	}

	public void onTrap(Vector varBinds, String community, String ipAddress)
	{
		
	}

	/**
	 * Callback for scalar replies; wraps the reply with its request id and queues it, then wakes
	 * MainThread, so parsing never runs on the calling thread.
	 */
	public void onUpdateScalar(String ipAddress, Vector varBinds, int requestId)
	{
		SnmpQueueElement item = new SnmpQueueElement(requestId, ipAddress,varBinds,0);
        dataServerQueue.put(item);
        // wake is called after put, so the woken thread finds the new item.
        thread.wake();
	}

	public void onUpdateTable(String ipAddress, Vector varBinds, int requestId)
	{
		// Table replies take the same path as scalar ones; run tells them apart only by request
		// id.
		SnmpQueueElement item = new SnmpQueueElement(requestId, ipAddress,varBinds,0);
        dataServerQueue.put(item);
        thread.wake();
	}
	
	// Send poll queries to get system parameters (not used in demo mode)
	private void sendSystemQueries()
	{
		 // Builds the OID groups for the chassis family and sends them. Each array is a positional
		 // contract with its parser; this one omits the last OID of generalParamsGroup (fan
		 // status), and parseGeneralParams reads position 7 only when agentVersion is 195 or more,
		 // which keeps the two in step.
		 String[] generalParamsGroupPre195 = {
		        ".1.3.6.1.2.1.1.4.0", ".1.3.6.1.2.1.1.5.0", 
				".1.3.6.1.2.1.1.6.0", ".1.3.6.1.2.1.1.3.0",
				".1.3.6.1.4.1.9349.1.1.3.1.0",
				".1.3.6.1.4.1.9349.1.2.2.1.1.1.3.0", 
				".1.3.6.1.4.1.9349.1.2.2.1.1.1.4.0"};
		 
		 String[] generalParamsGroup = {
		        ".1.3.6.1.2.1.1.4.0", ".1.3.6.1.2.1.1.5.0", 
				".1.3.6.1.2.1.1.6.0", ".1.3.6.1.2.1.1.3.0",
				".1.3.6.1.4.1.9349.1.1.3.1.0",
				".1.3.6.1.4.1.9349.1.2.2.1.1.1.3.0", 
				".1.3.6.1.4.1.9349.1.2.2.1.1.1.4.0", 
				".1.3.6.1.4.1.9349.1.2.2.1.1.4.7.0"
		        };

		 // Stack group: the same first five OIDs, then two read by parseMgtParams at positions 5
		 // and 6.
		 String[] stackGeneralParamsGroup = {
		        ".1.3.6.1.2.1.1.4.0", ".1.3.6.1.2.1.1.5.0", 
				".1.3.6.1.2.1.1.6.0", ".1.3.6.1.2.1.1.3.0",
				".1.3.6.1.4.1.9349.1.1.3.1.0",
				".1.3.6.1.4.1.9349.1.2.1.1.1.1.3.0", 
				".1.3.6.1.4.1.9349.1.2.1.1.1.1.4.0" };

		 // parseModuleTable reads the six columns by position as slot, type, ports, description,
		 // name and version, so the array order, not the OID suffix, decides what each variable
		 // gets.
		 String[] moduleTable = {
		        ".1.3.6.1.4.1.9349.1.2.2.1.1.5.1.1", ".1.3.6.1.4.1.9349.1.2.2.1.1.5.1.2", 
				".1.3.6.1.4.1.9349.1.2.2.1.1.5.1.5", ".1.3.6.1.4.1.9349.1.2.2.1.1.5.1.3",
				".1.3.6.1.4.1.9349.1.2.2.1.1.5.1.4", ".1.3.6.1.4.1.9349.1.2.2.1.1.5.1.14" };	

		 // Read by parseStackTable by position as slot, type, description, name, PS status and
		 // mode.
		 String[] stackTable = {
		        ".1.3.6.1.4.1.9349.1.2.1.1.1.3.1.1", ".1.3.6.1.4.1.9349.1.2.1.1.1.3.1.2", 
				".1.3.6.1.4.1.9349.1.2.1.1.1.3.1.3", ".1.3.6.1.4.1.9349.1.2.1.1.1.3.1.4",
				".1.3.6.1.4.1.9349.1.2.1.1.1.3.1.11", ".1.3.6.1.4.1.9349.1.2.1.1.1.3.1.8" };	
		
		 // Twelve columns read by position in parsePortsTable as slot, port, connector, phy type,
		 // link, activity, expansion, bus, packets out, packets in, errored and bridge.
		 String[] portsTablePre207 = {
		        ".1.3.6.1.4.1.9349.1.1.2.1.1.1.1", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.2", 
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.6", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.3",
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.28", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.29", 
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.14", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.30", 
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.32", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.33",
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.34", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.36"};
		
		 // The same twelve plus four that parsePortsTable reads only when agentVersion is 207 or
		 // more: partner slot, partner port, description and name.
		 String[] portsTable = {
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.1", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.2", 
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.6", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.3",
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.28", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.29", 
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.14", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.30", 
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.32", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.33",
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.34", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.36",
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.37", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.38",
				".1.3.6.1.4.1.9349.1.1.2.1.1.1.7", ".1.3.6.1.4.1.9349.1.1.2.1.1.1.8"};
		 
		 // Read by parsePsTable by position as index, power units, type, description, name and
		 // version.
		 String[] psTable = {
				".1.3.6.1.4.1.9349.1.2.2.1.1.3.5.1.1", ".1.3.6.1.4.1.9349.1.2.2.1.1.3.5.1.7", 
				".1.3.6.1.4.1.9349.1.2.2.1.1.3.5.1.2", ".1.3.6.1.4.1.9349.1.2.2.1.1.3.5.1.3",
				".1.3.6.1.4.1.9349.1.2.2.1.1.3.5.1.4", ".1.3.6.1.4.1.9349.1.2.2.1.1.3.5.1.5" };
		 
		 					        
		// Exactly one of the two version checks holds; e.g. 194 uses the shorter group and 195 the
		// longer one.
		if(isMediaWizard)
		{

		    // Use the smaller poll for older versions
			if(agentVersion <195)	
			dataServer.addScalar(this, ipAddress, getCommunity, generalParamsGroupPre195, GENERAL_PARAMS_REQ_ID,3000);
			
			if(agentVersion >=195)
			dataServer.addScalar(this, ipAddress, getCommunity, generalParamsGroup, GENERAL_PARAMS_REQ_ID,3000);
			
			dataServer.addTable(this, ipAddress,getCommunity, moduleTable, MODULES_TABLE_REQ_ID,3000,-1,-1,-1,1);
			dataServer.addTable(this, ipAddress,getCommunity, psTable, PS_TABLE_REQ_ID,3000,-1,-1,-1,1);
		}
		
		if(isWizStack)
		{
			dataServer.addScalar(this, ipAddress, getCommunity, stackGeneralParamsGroup, MGT_PARAMS_REQ_ID,3000);
			dataServer.addTable(this, ipAddress,getCommunity, stackTable, STACK_TABLE_REQ_ID,3000,-1,-1,-1,1);
		}
		
		if(isMediaWizard || isWizStack)
		{
		
		    // Use the smaller poll for older versions
			if(agentVersion <207)		
			dataServer.addTable(this, ipAddress,getCommunity, portsTablePre207, PORTS_TABLE_REQ_ID,3000,-1,-1,-1,1);
			
			if(agentVersion >=207)	
			dataServer.addTable(this, ipAddress,getCommunity, portsTable, PORTS_TABLE_REQ_ID,3000,-1,-1,-1,1);
			
			// Full event log request; later, new events are fetched by the general-parameter
			// parsers starting from lastSeqID+1.
			dataServer.addTable(this, ipAddress,getCommunity, TRAP_LOG_TABLE, TRAP_LOG_TABLE_REQ_ID,0,-1,-1,-1,1);
		    dataServer.addTable(this, ipAddress,getCommunity, TRAP_DEST_TABLE, TRAP_DEST_TABLE_REQ_ID,3000,-1,-1,-1,1);
		    dataServer.addTable(this, ipAddress,getCommunity, ACCESS_LIST_TABLE, ACCESS_LIST_TABLE_REQ_ID,3000,-1,-1,-1,1);
		    dataServer.addScalar(this, ipAddress, getCommunity, ACCESS_LIST_PARAMS, ACCESS_LIST_GET_PARAMS_REQ_ID,3000);
		}
		
		// Plate and WLM units build their port column list with the same steps as onSNMPTimeout.
		if(isPlate || isWLM)
	    {
		    String [] ductGeneralParamsGroup=DUCT_GENERAL_PARAMS_GROUP;
		    if (chassisType==EvnovanGlobals.WIZ_220 && agentVersion >=265)
		    {
		       ductGeneralParamsGroup=WLM_220_ver265_GENERAL_PARAMS_GROUP;
		    }
		    
		    dataServer.addScalar(this, ipAddress, getCommunity, ductGeneralParamsGroup, DUCT_GENERAL_PARAMS_REQ_ID,0);
		    dataServer.addScalar(this, ipAddress, getCommunity, ACCESS_LIST_PARAMS, ACCESS_LIST_GET_PARAMS_REQ_ID,0);
		    String[] ductPorts=DUCT_PORTS_TABLE;
			
			if((compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT)
			{
			    String [] ductPortsPoE = new String [ductPorts.length + POE_PORTS_TABLE.length];
			    int blockIndex=0;
			    
			    for(int i=0;i<ductPorts.length;i++)
			    {
			        ductPortsPoE[blockIndex]=ductPorts[i];
			        blockIndex++;
			    }
			    
			    for(int i=0;i<POE_PORTS_TABLE.length;i++)
			    {
			        ductPortsPoE[blockIndex]=POE_PORTS_TABLE[i];
			        blockIndex++;
			    }
			    
			    ductPorts=ductPortsPoE;
			}
			
			// Append the MAC security status OID for firmware 282 and later
			if(agentVersion >=282 && (chassisType==EvnovanGlobals.WIZ_560 || chassisType==EvnovanGlobals.WIZ_640 || chassisType==EvnovanGlobals.WIZ_660 || chassisType==EvnovanGlobals.WIZ_520 || chassisType==EvnovanGlobals.WIZ_525))
			{
			    String [] ductPortsMac = new String [ductPorts.length + 1];
			    int blockIndex=0;
			    
			    for(int i=0;i<ductPorts.length;i++)
			    {
			        ductPortsMac[blockIndex]=ductPorts[i];
			        blockIndex++;
			    }
			    
			    ductPortsMac[blockIndex]=".1.3.6.1.4.1.9349.1.1.7.10.1.14";
			    ductPorts=ductPortsMac;
			}
			
			// Append the PNAC port status OID for firmware 289 and later when PNAC is supported
			if(agentVersion >=289 && (chassisType==EvnovanGlobals.WIZ_560 || chassisType==EvnovanGlobals.WIZ_640 || chassisType==EvnovanGlobals.WIZ_660 || chassisType==EvnovanGlobals.WIZ_520 || chassisType==EvnovanGlobals.WIZ_525) && ((compliance & Wiz5xxMibConstants.PNAC_SUPPORT) == Wiz5xxMibConstants.PNAC_SUPPORT))
			{
			    String [] ductPortsPnac = new String [ductPorts.length + 1];
			    int blockIndex=0;
			    
			    for(int i=0;i<ductPorts.length;i++)
			    {
			        ductPortsPnac[blockIndex]=ductPorts[i];
			        blockIndex++;
			    }
			    
			    ductPortsPnac[blockIndex]=".1.3.6.1.4.1.9349.1.1.19.2.1.1.7";
			    ductPorts=ductPortsPnac;
			}
		    
			dataServer.addTable(this, ipAddress,getCommunity, ductPorts, DUCT_PORTS_TABLE_REQ_ID,0,-1,-1,-1,1);
		    dataServer.addTable(this, ipAddress,getCommunity, ACCESS_LIST_TABLE, ACCESS_LIST_TABLE_REQ_ID,0,-1,-1,-1,1);
		    dataServer.addTable(this, ipAddress,getCommunity, TRAP_DEST_TABLE, TRAP_DEST_TABLE_REQ_ID,0,-1,-1,-1,1);
			
		    // The full duct event log is requested only on the first round; later rounds rely on
		    // parseDuctGeneralParams to fetch new rows when the sequence number moves.
		    if (firstPoll)
		    {
		       firstPoll=false;
		       dataServer.addTable(this, ipAddress,getCommunity, DUCT_TRAP_LOG_TABLE, DUCT_TRAP_LOG_TABLE_REQ_ID,0,-1,-1,-1,1);
		    }
	    }
	   
	}
	
	
	// get the type name
	private String getModuleType(int type)
	{
		// Lookup by module type; an out-of-range type or a missing entry throws and yields an
		// empty name, e.g. the demo's getModuleType(-1) gives an empty string.
		try
		{		
			return moduleDefinition.moduleProperties[type].moduleName;
		}
		catch(Exception e) // if the module does not exist in the file 
		{
			return "";
		}
	}

	/**
	 * Power consumption of a module type, 0 when the type is not in the table, so unknown modules
	 * add nothing to the total.
	 */
	private float getModuleConsumption(int type)
	{
		try
		{		
			return moduleDefinition.moduleProperties[type].powerConsumption;
		}
		catch(Exception e) // if the module does not exist in the file
		{
			return 0;
		}
	}

	/**
	 * Same lookup as getModuleType, used for stack rows.
	 */
	private String getStackType(int type)
	{
		try
		{		
			return moduleDefinition.moduleProperties[type].moduleName;
		}
		catch(Exception e) // if the module does not exist in the file 
		{
			return "";
		}
	}
	
	/**
	 * Shows modal message boxes one at a time: if another helper's dialog is up, it sleeps in 100
	 * ms steps until isDialogOpen clears, then sets the flag, shows the box and clears the flag
	 * once the box closes. The caller is blocked throughout, so a call from MainThread pauses
	 * reply processing.
	 */
	public static void showMessageDialog(Component parentComponent, String message, String title, int messageType)
	{
		if(isDialogOpen)
		{
			while(isDialogOpen)
			{
				try
				{
					Thread.sleep(100);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		isDialogOpen=true;
		JOptionPane.showMessageDialog(parentComponent,message,title,messageType);
		isDialogOpen=false;
	}
	
	/**
	 * Same queuing as showMessageDialog for a plain input dialog; returns the typed text, or null
	 * when the dialog is cancelled.
	 */
	public static String showInputDialog(String message)
	{
		if(isDialogOpen)
		{
			while(isDialogOpen)
			{
				try
				{
					Thread.sleep(100);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		isDialogOpen=true;
		String outString = JOptionPane.showInputDialog(message);
		isDialogOpen=false;
		return outString;
	}
	
	/**
	 * Same queuing for an input dialog with choices; the chosen value is cast to String before it
	 * is returned.
	 */
	public static String showInputDialog(Component parentComponent,
            String message,
            String title,
            int messageType,
            Icon icon,
            Object[] selectionValues,
            Object initialSelectionValue)
	{
		if(isDialogOpen)
		{
			while(isDialogOpen)
			{
				try
				{
					Thread.sleep(100);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		isDialogOpen=true;
		String outString = (String)JOptionPane.showInputDialog(parentComponent, message, title, messageType, icon, selectionValues, initialSelectionValue);
		isDialogOpen=false;
		return outString;
	}
	
	/**
	 * Same queuing for an option dialog; returns the index of the chosen option as JOptionPane
	 * reports it.
	 */
	public static int showOptionDialog(Component parentComponent,
            String message,
            String title,
            int optionType,
            int messageType,
            Icon icon,
            Object[] options,
            Object initialValue)
	{
		if(isDialogOpen)
		{
			while(isDialogOpen)
			{
				try
				{
					Thread.sleep(100);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		isDialogOpen=true;
		int outInt = JOptionPane.showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue);
		isDialogOpen=false;
		return outInt;
	}

	/**
	 * Returns the live list, not a copy; callers share it with MainThread, which keeps appending
	 * to it.
	 */
	public Vector getEventsList()
	{
		return eventsList;
	}
	
	/**
	 * Returns the live inventory vector that the module, PS and stack parsers rewrite in place.
	 */
	public Vector getInventoryData()
	{
		return inventoryEntries;
	}

	/**
	 * Sends the trap destination command as two set varbinds, the address and the index, tagged
	 * TRAP_DEST_COMMAND_REQ_ID; on success MainThread requests the destination table again, and on
	 * error onSNMPError shows a dialog. Does nothing in demo mode, and returns without sending if
	 * a varbind cannot be built.
	 */
	public void setTrapDest(String address, int index)
	{
		if (isDemo) return;
		
		SnmpVarBind setVariable[] = new SnmpVarBind[2];
		
		try {           // 1.3.6.1.4.1.9349.1.1.3.10.x.0
		     setVariable[0] = new SnmpVarBind(
		                                            new SnmpOID(".1.3.6.1.4.1.9349.1.1.3.10.1.0"),
		                                            SnmpVar.createVariable(address,(byte) 64)
		                                         );
		
		     // initializing the second varbind
		
		     setVariable[1] = new SnmpVarBind(
		                                            new SnmpOID(".1.3.6.1.4.1.9349.1.1.3.10.2.0"),
		                                            SnmpVar.createVariable(Integer.toString(index),(byte) 2)
		                                        );
		  
		   } catch (Exception er) { System.out.println("error in set scalar creation"); return; }

		dataServer.setScalar(this, ipAddress, setCommunity, setVariable, TRAP_DEST_COMMAND_REQ_ID);
	}
	
	/**
	 * Same two-varbind command for the access list; a success reply has no case in MainThread.run,
	 * so the window changes only with the next access list table reply.
	 */
	public void setAccessList(String address, int index)
	{
		if (isDemo) return;
		
		SnmpVarBind setVariable[] = new SnmpVarBind[2];
		
		try {           
		     setVariable[0] = new SnmpVarBind(
		                                            new SnmpOID(".1.3.6.1.4.1.9349.1.1.10.11.2.0"),
		                                            SnmpVar.createVariable(address,(byte) 64)
		                                         );
		
		     setVariable[1] = new SnmpVarBind(
		                                            new SnmpOID(".1.3.6.1.4.1.9349.1.1.10.11.3.0"),
		                                            SnmpVar.createVariable(Integer.toString(index),(byte) 2)
		                                        );
		  
		   } catch (Exception er) { System.out.println("error in set scalar creation"); return; }

		dataServer.setScalar(this, ipAddress, setCommunity, setVariable, ACCESS_LIST_COMMAND_REQ_ID);
	}
	
	/**
	 * Sets the access list admin status; an error reply makes onSNMPError tell AccessFrame that
	 * the mode change failed.
	 */
	public void setAccessListStatus(int status)
	{
		if (isDemo) return;
		
		SnmpVarBind setVariable[] = new SnmpVarBind[1];
		
		try {           
		     setVariable[0] = new SnmpVarBind(
		                                            new SnmpOID(".1.3.6.1.4.1.9349.1.1.10.11.1.0"),
		                                            SnmpVar.createVariable(String.valueOf(status), (byte) 2)
		                                         );
		} catch (Exception er) { System.out.println("error in set scalar creation"); }

		dataServer.setScalar(this, ipAddress, setCommunity, setVariable, ACCESS_LIST_SET_STATUS_REQ_ID);
	}
	
	/**
	 * Acknowledges one event: writes 2 into the ack column of row seqID on the device, e.g. seqID
	 * 7 targets OID suffix .3.3.1.8.7, then marks the local copy with ackStatus 2 at once, without
	 * waiting for the reply.
	 */
	public void ackEvent(long seqID)
	{
		if (isDemo) return;
			
		SnmpVarBind setVariable[] = new SnmpVarBind[1];
		
		try {           
		     setVariable[0] = new SnmpVarBind(
		                                            new SnmpOID(".1.3.6.1.4.1.9349.1.1.3.3.1.8."+seqID),
		                                            SnmpVar.createVariable("2", (byte) 2)
		                                         );
		  
		   } catch (Exception er) { System.out.println("error in set scalar creation"); }

		dataServer.setScalar(this, ipAddress, setCommunity, setVariable, EVENT_ACK_REQ_ID);
		// Stops at the first event with that sequence id; removing and reinserting at the same
		// index keeps the list order.
		int found=0;
		for (int i=0;found==0 && i<eventsList.size();i++)
		{
			
			EventData event = (EventData)eventsList.elementAt(i);
			if (event.seqID==seqID)
			{
				 event.ackStatus=2;
				 eventsList.removeElementAt(i);
				 eventsList.insertElementAt(event, i);
				 found=1;
			}
		} 
	}

	/**
	 * Timer tick: loads the image opposite to the current state, then flips eventOff.
	 */
	void eventsIconTimer_ActionPerformed(ActionEvent event)
	{
	    try {
	      if (eventOff)
  	          eventsIcon.setImageURL(EvnovanMain.class.getResource("images/"+EvnovanGlobals.EVENTS_ICON_ON_FILE_NAME));
	      else    
  		      eventsIcon.setImageURL(EvnovanMain.class.getResource("images/"+EvnovanGlobals.EVENTS_ICON_OFF_FILE_NAME));    		      
  		    }
  		catch(Exception e)
  		{
  	        e.printStackTrace();
  		}
  		eventOff=!eventOff;
	}

	// the slots ("1".."16") of the equipped modules that have an optical port
	public Vector getEquippedOpticalModules()
	{
		// Walks all 16 slots and lists, as "1" to "16", the equipped ones that have at least one
		// optical port.
		Vector slots = new Vector();
		for(int i=0;i<portConnector.length;i++)
			if(moduleList[i]!=EvnovanGlobals.NO_CARD && getOpticalPortsInAModule(i+1).size()>0)
				slots.addElement(String.valueOf(i+1));
		return slots;
	}

	// the ports ("1".."32") of the module in that slot whose connector is optical (not other, rj45 or led)
	public Vector getOpticalPortsInAModule(int slot)
	{
		// Slots outside 1 to 16 give an empty list, which also covers partner values of -1.
		Vector ports = new Vector();
		if(slot<1 || slot>portConnector.length) // no slot, e.g. no partner (-1)
			return ports;
		for(int j=0;j<portConnector[slot-1].length;j++)
		{
			// Connector codes are 1-based indexes into CONNECTOR_NAMES, so code 3 reads
			// CONNECTOR_NAMES[2]; values below 1 mean no port there.
			int connector = portConnector[slot-1][j]; // -1: no port
			if(connector<1)
				continue;
			String name = EvnovanGlobals.CONNECTOR_NAMES[connector-1];
			if(!name.equals("other") && !name.equals("rj45") && !name.equals("led"))
				ports.addElement(String.valueOf(j+1));
		}
		return ports;
	}

	// -------------------------- for demo mode --------------------------
	private void demoEvents(int chassisType) 
	{
		// Builds a fixed event list for demo mode: the five system events are acknowledged (2) and
		// the port events are not (1). Times come from getTimeFromTick with the demo uptime of
		// 100000, so tick 200 lands 998 seconds before now. The constructor has already created
		// the thread whose helpers are called here.
		EventData e1 = new EventData(1L, thread.getTimeFromTick(0L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_SYSTEM_START),getModuleType(-1), -1, -1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_SYSTEM_START),2);
		eventsList.addElement(e1);
		EventData e2 = new EventData(2L, thread.getTimeFromTick(200L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_POWER_SUPPLY_FAIL),getModuleType(-1), -1, -1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_POWER_SUPPLY_FAIL),2);
		eventsList.addElement(e2);
		EventData e3 = new EventData(3L, thread.getTimeFromTick(210L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_POWER_SUPPLY_OK),getModuleType(-1), -1, -1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_POWER_SUPPLY_OK),2);
		eventsList.addElement(e3);
		EventData e4 = new EventData(4L, thread.getTimeFromTick(310L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_TEMPERATURE_HIGH),getModuleType(-1), -1, -1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_TEMPERATURE_HIGH),2);
		eventsList.addElement(e4);
		EventData e5 = new EventData(5L, thread.getTimeFromTick(315L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_TEMPERATURE_NORMAL),getModuleType(-1), -1, -1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_TEMPERATURE_NORMAL),2);
		eventsList.addElement(e5);

		// Model-specific events: WIZ_2001 and 2002 end at event 8, WIZ_2004 adds 9 to 12, WIZ_2016
		// adds 9 to 17, and WIZSTACK has its own 6 to 12.
		if (chassisType==EvnovanGlobals.WIZ_2001 || chassisType==EvnovanGlobals.WIZ_2002 || chassisType==EvnovanGlobals.WIZ_2004 || chassisType==EvnovanGlobals.WIZ_2016)
		{
			EventData e6 = new EventData(6L, thread.getTimeFromTick(1000L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(43), 1, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e6);
			EventData e7 = new EventData(7L, thread.getTimeFromTick(1200L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),getModuleType(43), 1, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),1);
			eventsList.addElement(e7);
			EventData e8 = new EventData(8L, thread.getTimeFromTick(1300L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(43), 1, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e8);
		}

		if (chassisType==EvnovanGlobals.WIZ_2004 || chassisType==EvnovanGlobals.WIZ_2016)
		{
			EventData e9 = new EventData(9L, thread.getTimeFromTick(2100L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_FAULT),getModuleType(98), 3, 3, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_FAULT),1);
			eventsList.addElement(e9);
			EventData e10 = new EventData(10L, thread.getTimeFromTick(2100L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_FAULT),getModuleType(98), 3, 4, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_FAULT),1);
			eventsList.addElement(e10);
			EventData e11 = new EventData(11L, thread.getTimeFromTick(2150L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_FAULT_CLEARED),getModuleType(98), 3, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_FAULT_CLEARED),1);
			eventsList.addElement(e11);
			EventData e12 = new EventData(12L, thread.getTimeFromTick(2150L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_FAULT_CLEARED),getModuleType(98), 3, 2, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_FAULT_CLEARED),1);
			eventsList.addElement(e12);
		}

		if (chassisType==EvnovanGlobals.WIZ_2016)
		{
			EventData e13 = new EventData(13L, thread.getTimeFromTick(3500L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(43), 8, 2, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e13);
			EventData e14 = new EventData(14L, thread.getTimeFromTick(3550L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),getModuleType(43), 8, 2, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),1);
			eventsList.addElement(e14);
			EventData e15 = new EventData(15L, thread.getTimeFromTick(3800L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(43), 8, 2, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e15);

		    EventData e16 = new EventData(16L, thread.getTimeFromTick(4400L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),getModuleType(38), 13, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),1);
			eventsList.addElement(e16);
			
			EventData e17 = new EventData(17L, thread.getTimeFromTick(4400L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),getModuleType(38), 13, 3, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),1);
			eventsList.addElement(e17);
		}

		if (chassisType==EvnovanGlobals.WIZSTACK)
		{
			EventData e6 = new EventData(6L, thread.getTimeFromTick(1000L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(4), 1, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e6);
			EventData e7 = new EventData(7L, thread.getTimeFromTick(1200L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),getModuleType(19), 1, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_UP),1);
			eventsList.addElement(e7);
			EventData e8 = new EventData(8L, thread.getTimeFromTick(1300L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(19), 1, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e8);
			
			EventData e9 = new EventData(9L, thread.getTimeFromTick(1700L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(17), 2, 15, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e9);
			EventData e10 = new EventData(10L, thread.getTimeFromTick(2300L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(17), 3, 16, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e10);
			EventData e11 = new EventData(11L, thread.getTimeFromTick(4500L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(19), 7, 17, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e11);
			EventData e12 = new EventData(12L, thread.getTimeFromTick(8100L),thread.getEventDescription(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),getModuleType(19), 6, 1, EvnovanMibConstants.getEventSeverity(6, EvnovanMibConstants.TRAP_PORT_LINK_DOWN),1);
			eventsList.addElement(e12);
		}


		// The icon starts blinking in demo mode whatever the ack states, and the list is marked
		// ready before being pushed to an open EventsFrame.
		eventsIconTimer.start();
		eventsListReady=true;
		if (eventsFrame!=null)
			eventsFrame.updateData(eventsList);
	}

	/**
	 * Demo supply state: one supply gives the primary 30 power units, two give both 30. It indexes
	 * chassis.cards[nmsSlotIx-1], so only media wizard models call it.
	 */
	private void demoPsTable(int numPS) 
	{
		boolean primaryPsExist = false;
		boolean secPsExist = false;
		
		
		if(numPS >=1)
		{
			primaryPsExist = true;
			mainPsPu = 30;
		}
			

		if(numPS >=2)
		{
			secPsExist = true;
			secPsPu = 30;
		}
			
		chassis.cards[nmsSlotIx-1].updatePsLeds(primaryPsExist,secPsExist);
		chassis.updatePsLeds(primaryPsExist,secPsExist);
		if (chassisFrame!=null)
			chassisFrame.updatePowerConsumptionPieCharts(mainPsPu, secPsPu, consumedPower);
	}

	/**
	 * Draws demo ports for stack slots 0 to numSlots-1. moduleList must already hold each slot's
	 * type, which demoStacks sets first, because the port count and connectors come from that
	 * type's demoConnectorType.
	 */
	private void demoWizStackPorts(int numSlots)
	{
		for(int i=0;i<numSlots;i++)
		{
			
			for(int j=0;j<moduleDefinition.moduleProperties[moduleList[i]].demoConnectorType.length;j++)
			{
				int connectorType=moduleDefinition.moduleProperties[moduleList[i]].demoConnectorType[j];
				int linkStatus = 3;
				int activity = 6;
				int expansion = 2;
				int collision = 3;
				int bridge = 2;
				int slotPartner=-1;
				int portPartner=-1;
				
				switch(i)
				{
					case 0: 
					   {
						  if(j == 0
						  			|| j == 1
									|| j == 3
									|| j == 4
									|| j == 23
									|| j == 28
									|| j == 29
									|| j == 30
									|| j == 31)
						  	linkStatus=2;
						  	
						  	
						  if ((j==0)
									|| (j==3)
									|| (j==28)
									|| (j==29))
							activity=2;
					   }
					break;
					
					case 1: 
					   {
						  linkStatus=2;
					   }
					break;
					
					case 3: 
					   {
						  linkStatus=2;
					   }
					break;
					
					case 4: 
					   {
						  linkStatus=2;
					   }
					break;
					
					case 5: 
					   {
						if(j == 1
									|| j == 2)
						    linkStatus=2;
					   }
					break;
					
					case 6: 
					   {
						   linkStatus=2;
					   }
					break;
					
					case 7: 
					   {
						   linkStatus=2;
					   }
					break;

					default:
					break;
					
				}//slot switch	
				
				
			    // Stack demo ports get no partners; -1 is written for every port.
			    chassis.slotPartner[i][j]=slotPartner;
			    chassis.portPartner[i][j]=portPartner;
								

				// Figure selection as done for polled ports
				int figure = PortGlobals.PORT_OFF;
				// Later tests override earlier ones, giving link, then activity, collision,
				// standby, disable and loopback in rising precedence, the same order
				// parsePortsTable uses.
				if (linkStatus==2)
					figure=PortGlobals.PORT_LINK;
				if ((activity!=6) && (activity!=1))
					figure=PortGlobals.PORT_ACTIVITY;
				if (collision==2)
					figure=PortGlobals.PORT_COLLISION;
				if (bridge==3)
				{
					if (linkStatus==2)
						figure=PortGlobals.PORT_LINK_STDBY;
					else
						figure=PortGlobals.PORT_STDBY;
				}
				if (expansion==3)
					figure=PortGlobals.PORT_DISABLE;
				if (expansion==4)
				{
					if (figure==PortGlobals.PORT_LINK)
						figure=PortGlobals.PORT_LINK_LOOPBACK;
					else
						figure=PortGlobals.PORT_LOOPBACK;
				}
							
				chassis.setPort(i,j+1,connectorType,figure);
				portFigure[i][j]=figure;
				portConnector[i][j]=connectorType;				
			}//port for	
		}//slot for
	}
	
	/**
	 * Same scheme for media wizard slots, with fixed per-slot link, activity, collision, standby,
	 * disable, loopback and partner values; moduleList must already be filled by demoModules.
	 */
	private void demoMediaWizardPorts(int numSlots)
	{
		for(int i=0;i<numSlots;i++)
		{
			
			for(int j=0;j<moduleDefinition.moduleProperties[moduleList[i]].demoConnectorType.length;j++)
			{
				int connectorType=moduleDefinition.moduleProperties[moduleList[i]].demoConnectorType[j];
				int linkStatus = 3;
				int activity = 6;
				int expansion = 2;
				int collision = 3;
				int bridge = 2;
				int slotPartner=-1;
				int portPartner=-1;
				
				switch(i)
				{
					case 0: 
					{
						if (j==0 
							|| j==2 
							|| j==3 
							|| j==6)
							linkStatus=2;
						
						if (j==0 
							|| j==3)
							activity=2;
					}
					break;
					
					case 1: 
					{
						if (j==0 
							|| j==2 
							|| j==1 
							|| j==4)
							linkStatus=2;

						// Partner values are 1-based slot and port numbers written into the
						// chassis partner arrays; e.g. slot index 1 port index 0 points to slot 12
						// port 2.
						if (j==0)
						{
						   slotPartner=12;
						   portPartner=2;
						}

						if (j==2)
							collision=2;
					}
					break;
					
					case 2: 
					{
						if (j==0 
							|| j==1)
						{
							linkStatus=2;
							activity=2;
						}
						
						if (j==2 
							|| j==3)
							bridge=3;
					}
					break;
					
					case 4: 
					{
						linkStatus=2;
					}
					break;
					
					case 5: 
					{
						if (j==1 || j==2)
							expansion=3;
						
					}
					break;
					
					case 6: 
					{
						linkStatus=2;
						
						if (j==0)
							activity=2;
					}
					break;
					
					case 8: 
					{
						linkStatus=2;
						
						if (j==7)
							expansion=3;
					}
					break;
					
					case 9: 
					{
						linkStatus=2;
						
						if (j==4)
						{
						   slotPartner=12;
						   portPartner=1;
						}
					}
					break;
					
					case 10: 
					{
						linkStatus=2;
						activity=2;
					}
					break;
					
					case 11: 
					{
						linkStatus=2;
						
						if (j==0)
						{
						   slotPartner=10;
						   portPartner=5;
						}
						
						if (j==1)
						{
						   slotPartner=2;
						   portPartner=1;
						}
					}
					break;
					
					case 13: 
					{
						if (j==0 
							|| j==2)
							linkStatus=2;
					}
					break;
					
					case 14: 
					{
						if (j==0 
							|| j==2)
							linkStatus=2;
							
						if (j==0)
							expansion=4;
							
						if (j==1)
							bridge=3;
					}
					break;
					
					case 15: 
					{
						linkStatus=2;
					}
					break;

					default:
					break;
					
				}//slot switch	
				
				// Non-demo partner data comes from parsePortsTable at version 207 and later; here
				// every port gets either a fixed pair or -1.
				chassis.slotPartner[i][j]=slotPartner;
			    chassis.portPartner[i][j]=portPartner;
								

				// Figure selection as done for polled ports
				int figure = PortGlobals.PORT_OFF;
				if (linkStatus==2)
					figure=PortGlobals.PORT_LINK;
				if ((activity!=6) && (activity!=1))
					figure=PortGlobals.PORT_ACTIVITY;
				if (collision==2)
					figure=PortGlobals.PORT_COLLISION;
				if (bridge==3)
				{
					if (linkStatus==2)
						figure=PortGlobals.PORT_LINK_STDBY;
					else
						figure=PortGlobals.PORT_STDBY;
				}
				if (expansion==3)
					figure=PortGlobals.PORT_DISABLE;
				if (expansion==4)
				{
					if (figure==PortGlobals.PORT_LINK)
						figure=PortGlobals.PORT_LINK_LOOPBACK;
					else
						figure=PortGlobals.PORT_LOOPBACK;
				}
							
				chassis.setPort(i,j+1,connectorType,figure);
				portFigure[i][j]=figure;
				portConnector[i][j]=connectorType;	
									
			}//port for	
		}//slot for
	}
	
	
	/**
	 * Fills stack slots 1 to numStacks with fixed module types 4, 3 and 2, their inventory rows
	 * and stack LEDs, and records type and name in moduleList and moduleName for demoWizStackPorts
	 * to read.
	 */
	private void demoStacks(int numStacks)
	{
		for(int i=0;i<numStacks;i++)
		{
			InventoryEntry ie;
			int moduleType=-1;
			String moduleDescription=null;
			String name=null;
			int ports=-1;
			
			switch(i)
			{
				case 0: 
				   {
					   moduleType=4;
					   moduleDescription="WS-116 stack module";
					   name="demo";
					   ports=32;
				   }
				break;
				
				case 1: 
				   {
					   moduleType=4;
					   moduleDescription="WS-116 stack module";
					   name="demo";
					   ports=32;
				   }
				break;
				
				case 2: 
				   {
					   moduleType=4;
					   moduleDescription="WS-116 stack module";
					   name="demo";
					   ports=32;
				   }
				break;
				
				case 3: 
				   {
					   moduleType=3;
					   moduleDescription="WS-112 stack module";
					   name="demo";
					   ports=24;
				   }
				break;
				
				case 4: 
				   {
					   moduleType=3;
					   moduleDescription="WS-112 stack module";
					   name="demo";
					   ports=24;
				   }
				break;
				
				case 5: 
				   {
					   moduleType=3;
					   moduleDescription="WS-112 stack module";
					   name="demo";
					   ports=24;
				   }
				break;
				
				case 6: 
				   {
					   moduleType=2;
					   moduleDescription="WS-112 stack module";
					   name="demo";
					   ports=16;
				   }
				break;
				
				case 7: 
				   {
					   moduleType=2;
					   moduleDescription="WS-112 stack module";
					   name="demo";
					   ports=16;
				   }
				break;

				default:
				break;
			}//slot switch	

			// The firmware column is fixed at "1.2" in demo mode.
			ie = new InventoryEntry(i+1, getModuleType(moduleType), moduleDescription, name, "1.2", String.valueOf(ports)); // demo mode hard coded version 1.2
			replaceInventoryEntry(ie);					
			chassis.setCard(i+1, moduleType, ports);
			
			boolean first=false;
			
			// updateStackLeds gets primary, secondary, master and slave flags; only the first slot
			// is drawn as master, every other one as slave.
			if(i==0)
				first=true;
			
			chassis.cards[i].updateStackLeds(true,true,first,!first);
			
			moduleList[i]=moduleType;
			moduleName[i]=name;
			
		}//slot for
	}
	
	/**
	 * Fills the first numOfModules slots with fixed demo modules, rebuilds their inventory rows,
	 * sums consumption starting from the NMS card and pushes inventory and power figures to an
	 * open ChassisFrame.
	 */
	private void demoModules(int numOfModules)
	{
		// The total starts at the NMS card's consumption, as in parseModuleTable, so modules add
		// on top of it.
		float tmpConsumedPower = moduleDefinition.moduleProperties[ModuleDefinition.WIZ_NMS].powerConsumption;  
		
		for(int i=0;i<numOfModules;i++)
		{
			InventoryEntry ie;
			int moduleType=-1;
			String moduleDescription=null;
			String name=null;
			int ports=-1;
			
			switch(i)
			{
				case 0: 
				   {
					   moduleType=43;
					   moduleDescription="Wiz-801 module";
					   name="demo";
					   ports=8;
				   }
				break;
				
				case 1: 
				   {
					   moduleType=34;
					   moduleDescription="Wiz-510 module";
					   name="demo";
					   ports=5;
				   }
				break;
				
				case 2: 
				   {
					   moduleType=98;
					   moduleDescription="Wiz-221 module";
					   name="demo";
					   ports=4;
				   }
				break;
				
				case 3: 
				   {
					   moduleType=15;
					   moduleDescription="Wiz-113 module";
					   name="demo";
					   ports=2;
				   }
				break;
				
				case 4: 
				   {
					   moduleType=41;
					   moduleDescription="Wiz-601 module";
					   name="demo";
					   ports=2;
				   }
				break;
				
				case 5: 
				   {
					   moduleType=44;
					   moduleDescription="Wiz-805 module";
					   name="demo";
					   ports=6;
				   }
				break;
				
				case 6: 
				   {
					   moduleType=49;
					   moduleDescription="Wiz-810 module";
					   name="demo";
					   ports=5;
				   }
				break;
				
				case 7: 
				   {
					   moduleType=65;
					   moduleDescription="Wiz-201 module";
					   name="demo";
					   ports=2;
				   }
				break;
				
				case 8: 
				   {
					   moduleType=43;
					   moduleDescription="Wiz-801 module";
					   name="demo";
					   ports=8;
				   }
				break;
				
				case 9: 	
				   {
					   moduleType=49;
					   moduleDescription="Wiz-801 module";
					   name="demo";
					   ports=5;
					}
				break;	
				
				case 10: 	
				   {
					   moduleType=9;
					   moduleDescription="Wiz-801 module";
					   name="demo";
					   ports=4;
					}
				break;	
				
				case 11: 	
				   {
					   moduleType=50;
					   moduleDescription="Wiz-912 module";
					   name="demo";
					   ports=3;
					}
				break;	
				
				case 12: 	
				   {
					   moduleType=8;
					   moduleDescription="Wiz-103 module";
					   name="demo";
					   ports=2;
					}	
				break;	
				
				case 13: 	
				   {
					   moduleType=38;
					   moduleDescription="Wiz-545 module";
					   name="demo";
					   ports=5;
					}		
				break;	
				
				case 14: 	
				   {
					   moduleType=67;
					   moduleDescription="Wiz-801 module";
					   name="demo";
					   ports=8;
					}		
				break;	
				
				case 15: 	
				   {
					   moduleType=64;
					   moduleDescription="Wiz-208 module";
					   name="demo";
					   ports=8;
					}		
				break;	

				default:
				break;
				
			}//switch
			
			ie = new InventoryEntry(i+1, getModuleType(moduleType), moduleDescription, name, "1.2", String.valueOf(ports)); // hard coded version 1.2 for demo mode
			replaceInventoryEntry(ie);	
			// Adds each module's consumption; e.g. with one module the total is the NMS figure
			// plus the figure for module type 43.
			tmpConsumedPower += getModuleConsumption(moduleType);				
			chassis.setCard(i+1, moduleType, ports);
			moduleList[i]=moduleType;
			moduleName[i]=name;
		}//for
		
		// The NMS row is put back after the modules, as parseModuleTable does after each reply.
		replaceInventoryEntry(nmsInventoryEntry);
		if (chassisFrame!=null)
			chassisFrame.updateInventoryData();
		
		consumedPower = tmpConsumedPower;

		if (chassisFrame!=null)
			chassisFrame.updatePowerConsumptionPieCharts(mainPsPu, secPsPu, consumedPower);
		
	}
	
	// Puts the entry in place of its slot's placeholder, as the module parse does, or adds it
	private void replaceInventoryEntry(InventoryEntry ie)
	{
		// Matches on number and replaces only the first match.
		for(int j=0;j<inventoryEntries.size();j++)
		{
			if (((InventoryEntry)inventoryEntries.elementAt(j)).number==ie.number)
			{
				inventoryEntries.setElementAt(ie,j);
				return;
			}
		}
		inventoryEntries.addElement(ie);
	}

	/**
	 * Sets fixed identity labels, then events, then per-model modules, ports and supplies; modules
	 * come before ports because the port drawers read moduleList.
	 */
	private void demoSystemParams()
	{
		setContactLabel("Example Corp");
		setNameLabel("Demo system");
		setLocationLabel("Earth");
		setIpLabel(ipAddress[0]);

		demoEvents(chassisType);

		// Plate and WLM models fall to default and get only the labels and events in demo mode.
		switch(chassisType)
		{
			case EvnovanGlobals.WIZSTACK:
				demoStacks(8);
				demoWizStackPorts(8);
			break;
			
			case EvnovanGlobals.WIZ_2016:
				chassis.cards[nmsSlotIx-1].updateInOutBandLeds(true);
				chassis.updateFanLed(MediaWizardMibConstants.FANS_STATUS_OK);
				demoModules(16);
				demoMediaWizardPorts(16);
				demoPsTable(2);
			break;
			
			case EvnovanGlobals.WIZ_2004:
				chassis.cards[nmsSlotIx-1].updateInOutBandLeds(true);
				chassis.updateFanLed(MediaWizardMibConstants.FANS_STATUS_OK);
				demoModules(3);
				demoMediaWizardPorts(3);
				demoPsTable(2);
			break;
				
			case EvnovanGlobals.WIZ_2002:
				chassis.cards[nmsSlotIx-1].updateInOutBandLeds(true);
				chassis.updateFanLed(MediaWizardMibConstants.FANS_STATUS_OK);
				demoModules(1);
				demoMediaWizardPorts(1);
				demoPsTable(1);
			break;
			
			case EvnovanGlobals.WIZ_2001:
				chassis.cards[nmsSlotIx-1].updateInOutBandLeds(true);
				chassis.updateFanLed(MediaWizardMibConstants.FANS_STATUS_OK);
				demoModules(1);
				demoMediaWizardPorts(1);
				demoPsTable(1);
			break;

			default:
			break;
		}
	}
	// -------------------------------------------------------------------

	class MainThread extends Thread
    {
        /**
         * Single consumer thread: run takes replies from dataServerQueue in order and routes each
         * by request id to a parse method, so parse methods never run at the same time as each
         * other.
         */
        public MainThread()
        {
		
        }
		
        /**
         * synchronized so notify holds the monitor that run waits on; wakes the thread if it is
         * waiting.
         */
        public synchronized void wake()
        {
            notify();
        }

		/**
		 * Parses a media wizard general-parameter reply by position: identity strings, uptime,
		 * event sequence, management level, in/out band mode and, from version 195, fan status. It
		 * also ends a communication outage and requests new events when the sequence number has
		 * moved.
		 */
		private void parseGeneralParams(SnmpQueueElement item)
		{
			try {
				// A reply means the device answers again: re-enable the loader, hide the
				// lost-communication frame and clear the flag that SnmpTimeoutThread is waiting
				// on.
				if(communicationFail)
				{
					loader.setEnabled(true);
					communicationLostFrame.hide();
					communicationFail=false;
				}
				
			    int fanStatus;
			    
				// Get Contact, Sys. name, Sys location and Sys. Up time
				// ------------------------------------------------------------------------------------
				//  Group 1
		        //  ------------------------------------------------------------------------------------
				String contact 		= ((SnmpVarBind)item.varBinds.elementAt(0)).getVariable().toString();
				String sysName		= ((SnmpVarBind)item.varBinds.elementAt(1)).getVariable().toString();
				String sysLocation  = ((SnmpVarBind)item.varBinds.elementAt(2)).getVariable().toString();
				long   sysUpTime 	= ((Long)((SnmpVarBind)item.varBinds.elementAt(3)).getVariable().toValue()).longValue(); 
				long   sequnceID    = ((Long)((SnmpVarBind)item.varBinds.elementAt(4)).getVariable().toValue()).longValue(); //config table event sequence
				// In/out band mode is at position 6 and management level at position 5, following
				// the generalParamsGroup order.
				int    inOutBand    = ((Integer)((SnmpVarBind)item.varBinds.elementAt(6)).getVariable().toValue()).intValue();

				managementLevel=((Integer)((SnmpVarBind)item.varBinds.elementAt(5)).getVariable().toValue()).intValue();
		
				// Only the two known values change the NMS LED; any other value leaves it as it
				// was.
				if(inOutBand==MediaWizardMibConstants.IN_BAND)
				chassis.cards[nmsSlotIx-1].updateInOutBandLeds(true);
				
				if(inOutBand==MediaWizardMibConstants.OUT_BAND)
				chassis.cards[nmsSlotIx-1].updateInOutBandLeds(false);
				
				setContactLabel(contact);
				setNameLabel(sysName);
				setLocationLabel(sysLocation);
				setIpLabel(ipAddress[0]);
				
				// Uptime went backwards, e.g. 50000 then 1200, so the event log is stale: clear it
				// and restart sequence tracking from -1.
				if (upTime > sysUpTime) // The chassis has been reset
				{
					if (eventsFrame!=null)
						eventsFrame.clearEventsTable();
					eventsList.removeAllElements();
					lastSeqID=-1;
				}
				upTime = sysUpTime;
	
				// E.g. lastSeqID 5 and a new sequence of 8 request log rows from 6 on; before the
				// first full log is in, only lastSeqID is updated.
				if (lastSeqID!=sequnceID)
				{
					if (eventsListReady)
				    	dataServer.addTable(EvnovanMain.this, ipAddress, getCommunity, TRAP_LOG_TABLE, TRAP_LOG_NEW_EVENTS_REQ_ID, 0, -1, (int)(lastSeqID+1), -1,1);

					lastSeqID=sequnceID;
				 }

				// Update fan status
				if(agentVersion>=195)
				{
					// Position 7 exists only in the group sent to version 195 and later.
					fanStatus  = ((Integer)((SnmpVarBind)item.varBinds.elementAt(7)).getVariable().toValue()).intValue();
					chassis.updateFanLed(fanStatus);
				}
				
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}
		
		/**
		 * Parses the media wizard module table: each row replaces its slot's inventory row,
		 * updates the concentrator type for slot 16, and compares name, version and type with the
		 * shadows; a type change clears the slot's ports and redraws the card. The power total is
		 * rebuilt from scratch each reply, starting with the NMS figure.
		 */
		private void parseModuleTable(SnmpQueueElement item)
		{
			boolean contentChanged = false;
			float tmpConsumedPower = moduleDefinition.moduleProperties[ModuleDefinition.WIZ_NMS].powerConsumption;
			
			try {
				if(item.varBinds==null)
					return;

				int elementCount = item.varBinds.size();
			
				for(int i=0;i<elementCount;++i)
				{
					Vector entity = (Vector)item.varBinds.elementAt(i);
					if(entity != null)
					{
						int slot = ((Integer)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).intValue();
						int type = ((Integer)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).intValue();
						int ports = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
						String description = ((SnmpVarBind)entity.elementAt(3)).getVariable().toString();
						String name = ((SnmpVarBind)entity.elementAt(4)).getVariable().toString();
						int version = ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
						
						// Port count as text; 0 ports shows as an empty column.
						String finalPort = new String(new Integer(ports).toString());
						
						if (ports == 0)
							finalPort = "";

						InventoryEntry ie = new InventoryEntry(slot, "", "", "", "", ""); // default
						
						// Slot 16 rows decide the concentrator type: 45 or 46 are kept, any other
						// type clears it.
						if(slot==16 && type==46)
						{
							consentratorType=46;
						}
						
						if(slot==16 && type==45)
						{
							consentratorType=45;
						}
						
						if(slot==16 && type!=46 && type!=45)
						{
							consentratorType=EvnovanGlobals.NO_CARD;
						}
						
						if (type!=EvnovanGlobals.NO_CARD)
						{
						  
						   // Firmware is shown with one decimal, e.g. version 23 becomes 2.3; 0 or
						   // -1 show as empty.
						   double x = (double)(version)/(double)10;
						   
						   NumberFormat numberFormat;
						   numberFormat = NumberFormat.getInstance();
						   numberFormat.setMaximumFractionDigits(1);
						   numberFormat.setMinimumFractionDigits(1);
						   String firmware=numberFormat.format(x);
						   
						   if( (version==0) || (version==-1) )
						      firmware="";	   
							     
						   ie = new InventoryEntry(slot, getModuleType(type), description, name, firmware, finalPort);
							
						   tmpConsumedPower += getModuleConsumption(type);  
						}
				

						// Replaces the row with the same slot number in place; a slot with no
						// placeholder row is not added.
						for(int j=0;j<inventoryEntries.size();j++)
						{
							InventoryEntry ie1=(InventoryEntry)inventoryEntries.elementAt(j);
							if  (ie1.number==ie.number)
							{
								inventoryEntries.removeElement(ie1);
								inventoryEntries.insertElementAt(ie,j);
								break;
							}
						}
						
						// Name and version changes only mark the content as changed; they do not
						// redraw the card.
						if(!moduleName[slot-1].equals(name))
						{
							contentChanged=true;
							moduleName[slot-1]=name;
						}

						if(moduleVersion[slot-1]!=version)
						{
							contentChanged=true;
							moduleVersion[slot-1]=version;
						}
			
						// New module type: reset the slot's port shadows so the next ports reply
						// redraws every port of the new card, then draw the card.
						if(moduleList[slot-1]!=type)
						{
							for(int j=0;j<portConnector[0].length;j++) // Avoid displaying events of the previous module
							{
								portConnector[slot-1][j]=-1;
								portFigure[slot-1][j]=-1;
								portPhyType[slot-1][j]=-1;
							}
							
							chassis.setCard(slot,type,ports);
							moduleList[slot-1]=type;
							contentChanged=true;
						}
						
					}
				}

				// Module rows may overwrite the NMS slot's row, so the stored NMS entry is put
				// back in its place.
				for(int j=0;j<inventoryEntries.size();j++)
				{
					InventoryEntry ie2=(InventoryEntry)inventoryEntries.elementAt(j);
						
						if (ie2.number==nmsInventoryEntry.number)
						{	
							inventoryEntries.removeElement(ie2);
							inventoryEntries.insertElementAt(nmsInventoryEntry,j);
							break;
						}
				}
				
				// On any change, refresh an open ChassisFrame and re-arm the power warning so the
				// next PS table reply checks the new total.
				if(contentChanged)
				{
					if (chassisFrame!=null)
						chassisFrame.updateInventoryData();
					
					consumedPower = tmpConsumedPower; 

					if (chassisFrame!=null)
						chassisFrame.updatePowerConsumptionPieCharts(mainPsPu, secPsPu, consumedPower);
					powerRedundancyMessageShown=false;
				}
				
				// fix the NMS power consumption only once
				if(firstTimeConsumedPowerUpdated && tmpConsumedPower == moduleDefinition.moduleProperties[ModuleDefinition.WIZ_NMS].powerConsumption)
				{
					// Covers a chassis without modules: the total equals the NMS figure and
					// nothing was marked changed, so it is pushed here once.
					consumedPower = tmpConsumedPower; 

					if (chassisFrame!=null)
						chassisFrame.updatePowerConsumptionPieCharts(mainPsPu, secPsPu, consumedPower);
					
					firstTimeConsumedPowerUpdated=false;
				}
			
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}

		/**
		 * Parses the media wizard and stack ports table. Activity and collision are not taken as
		 * reported: they are derived from packet and error counters between polls and held for a
		 * few polls, then combined with link, bridge and expansion into one port figure. A port is
		 * redrawn only if its slot is equipped and its figure or connector changed; slot 16 rows
		 * also drive the concentrator bus legs.
		 */
		private void parsePortsTable(SnmpQueueElement item)
		{
			try {
				if(item.varBinds==null)
					return;
						
				int elementCount = item.varBinds.size();
				
				for(int i=0;i<elementCount;++i)
				{
					Vector entity = (Vector)item.varBinds.elementAt(i);
					if(entity != null)
					{
						int slot = ((Integer)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).intValue();
						int port = ((Integer)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).intValue();
						int connector = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
						int phyType = ((Integer)((SnmpVarBind)entity.elementAt(3)).getVariable().toValue()).intValue();
						int processedLinkStatus = ((Integer)((SnmpVarBind)entity.elementAt(4)).getVariable().toValue()).intValue();
						int processedActivity= ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
						int processedExpantion= ((Integer)((SnmpVarBind)entity.elementAt(6)).getVariable().toValue()).intValue();
						int processedBus = ((Integer)((SnmpVarBind)entity.elementAt(7)).getVariable().toValue()).intValue();
						int processedPckOut	= ((Integer)((SnmpVarBind)entity.elementAt(8)).getVariable().toValue()).intValue();
						int processedPckIn = ((Integer)((SnmpVarBind)entity.elementAt(9)).getVariable().toValue()).intValue();
						int processedErrored = ((Integer)((SnmpVarBind)entity.elementAt(10)).getVariable().toValue()).intValue();
						int processedBridge = ((Integer)((SnmpVarBind)entity.elementAt(11)).getVariable().toValue()).intValue();
						
						// Partner and text columns exist only in the column list sent to version
						// 207 and later.
						if(agentVersion>=207)
						{
							int partnerSlot = ((Integer)((SnmpVarBind)entity.elementAt(12)).getVariable().toValue()).intValue();
							int partnerPort = ((Integer)((SnmpVarBind)entity.elementAt(13)).getVariable().toValue()).intValue();
							String description = ((SnmpVarBind)entity.elementAt(14)).getVariable().toString();
							String name = ((SnmpVarBind)entity.elementAt(15)).getVariable().toString();
							
							chassis.slotPartner[slot-1][port-1]=partnerSlot;
							chassis.portPartner[slot-1][port-1]=partnerPort;
							chassis.portDescription[slot-1][port-1]=description;
							chassis.portName[slot-1][port-1]=name;
						}
						
						// Counters are compared only when activity reads 1 and both counters are
						// valid; -1 counters skip the whole block.
						if (processedActivity==1 && 
								     (processedPckOut!=-1 && processedPckIn!=-1) // this could happen if chassis was just inserted
								    )
						{
							// Activity
	    				    if (
					    		((processedPckOut!=prev_tx[slot-1][port-1]) && prev_tx[slot-1][port-1]!=-1) // prevent sending events for the first poll
					    	   )
							{
					    		// E.g. prev_tx 100 and a new count of 120 set transmit activity
					    		// and restart the 7-poll hold.
					    		processedActivity=5; // transmit activity
								activityDelay[slot-1][port-1] = ACTIVITY_DELAY_TIME;
								prevActivity[slot-1][port-1] = processedActivity;
							}

							if (
					    		((processedPckIn!=prev_rx[slot-1][port-1]) && prev_rx[slot-1][port-1]!=-1) // prevent sending events for the first poll
					    	   )
							{
					    		processedActivity=4; // receive activity
								activityDelay[slot-1][port-1] = ACTIVITY_DELAY_TIME;
								prevActivity[slot-1][port-1] = processedActivity;
							}

							// Checked last, so a change in both counters overrides the
							// single-direction values 5 and 4.
							if (
					    		((processedPckOut!=prev_tx[slot-1][port-1]) && (processedPckIn!=prev_rx[slot-1][port-1])	&& prev_tx[slot-1][port-1]!=-1) // prevent sending events for the first poll
					    	   )
							{
					    		processedActivity=3; // transmit and receive activity
								activityDelay[slot-1][port-1] = ACTIVITY_DELAY_TIME;
								prevActivity[slot-1][port-1] = processedActivity;
							}

					    	// Counters unchanged: keep showing the remembered activity and count
					    	// down; after 7 unchanged polls it returns to 6, inactive.
					    	if (
							    ((processedPckOut==prev_tx[slot-1][port-1])	&& (processedPckIn==prev_rx[slot-1][port-1]))
							   )
							{
								processedActivity=prevActivity[slot-1][port-1]; // keep the remembered activity
								activityDelay[slot-1][port-1]--;
								if (activityDelay[slot-1][port-1]==0)
								{
									processedActivity=6; //Back to inactive
									prevActivity[slot-1][port-1] = processedActivity;
								}
							}
							
							// Save current values to the memory
							prev_tx[slot-1][port-1]=processedPckOut; 
							// Saved after the comparisons, so the next poll compares against this
							// sample.
							prev_rx[slot-1][port-1]=processedPckIn; 
						}

						// Collision is derived the same way from the errored counter: a change
						// sets bus state 2 and holds it for COLLISION_DELAY_TIME unchanged polls,
						// while the first sample only records the counter.
						if ((processedBus==1) && (processedErrored!=-1)) 
					    {
							if (processedErrored!=prev_errored[slot-1][port-1])
						    {
					    		if (prev_errored[slot-1][port-1]!=-1) // prevent sending events for the first poll 
					    		{
					    			processedBus=2; //Connection established errored 
					    			collisionDelay[slot-1][port-1] = COLLISION_DELAY_TIME;
					    			prevCollision[slot-1][port-1] = processedBus;
					    		}
					    		// Save current values to the memory
					    	    prev_errored[slot-1][port-1]=processedErrored; 
						    }
						    else  
							{
								processedBus=prevCollision[slot-1][port-1]; // keep the remembered collision state
								collisionDelay[slot-1][port-1]--;
								if (collisionDelay[slot-1][port-1]==0)
								{
									processedBus=3; //Back to normal
									prevCollision[slot-1][port-1] = processedBus;
								}
							}
					    }

						// Same precedence as the demo drawers: link, then activity, collision,
						// standby, disable and loopback, each later test overriding the earlier.
						int figure = PortGlobals.PORT_OFF;
						
						if (processedLinkStatus==2)
							figure=PortGlobals.PORT_LINK;

						if ((processedActivity!=6) && (processedActivity!=1))
							figure=PortGlobals.PORT_ACTIVITY;

						if (processedBus==2)
							figure=PortGlobals.PORT_COLLISION;
						
						if (processedBridge==3)
						{
							if (processedLinkStatus==2)
							{
								figure=PortGlobals.PORT_LINK_STDBY;
							}
							else
							{
								figure=PortGlobals.PORT_STDBY;		
							}
						}
						
						if (processedExpantion==3)
							figure=PortGlobals.PORT_DISABLE;

						if (processedExpantion==4)
						{
							if (figure==PortGlobals.PORT_LINK)
								figure=PortGlobals.PORT_LINK_LOOPBACK;
							else
								figure=PortGlobals.PORT_LOOPBACK;
						}
						
						// Empty slots are never drawn; equipped ports are redrawn only when their
						// figure or connector changed, which keeps chassis updates to real
						// changes.
						if (
							(moduleList[slot-1]!=EvnovanGlobals.NO_CARD)
								&&
							(
								(portFigure[slot-1][port-1]!=figure)
									||
								(portConnector[slot-1][port-1]!=connector)
							)
						   ) 					
						{	
							chassis.setPort(slot-1,port,connector,figure);
							portFigure[slot-1][port-1]=figure;
							portConnector[slot-1][port-1]=connector;
							portPhyType[slot-1][port-1]=phyType;
						}
						
						// Concentrator in slot 16: type 46 uses ports 1 to 7 and type 45 ports 1
						// to 6; each port's link drives bus leg 16-port, e.g. port 1 drives leg 15
						// and port 7 leg 9.
						if((slot==16) && (consentratorType!=EvnovanGlobals.NO_CARD))
						{
						    int lastActivePort=0;
						    
						    if (consentratorType==46)
						        lastActivePort=7;
						    
						    if (consentratorType==45)
						        lastActivePort=6;
						    
						    // limit the device to active ports	
						    if (port<=lastActivePort)
						    {
						        if (processedLinkStatus==2)
						        {
		            	          // UP
								  chassis.setBusLeg(16-port,true);
						        }
						        else
						        {
								  chassis.setBusLeg(16-port,false);
						        }
						        
						        // Remembers the raw link status of each concentrator port, indexed
						        // port-1.
						        ethernetBusLink[port-1]=processedLinkStatus;
						    }    
						}
						
						
					}
				}
			}
			catch(Exception exception)
			{ 
			    // An exception abandons the rest of the reply; rows already handled stay drawn.
			    System.out.println("parsePortsTable()  "+exception.toString());
			}
		}

		/**
		 * Rebuilds supply state from the PS table: zeroes both power unit figures, drops the old
		 * PSU rows from the end of the inventory, adds one row per supply, updates the PS LEDs and
		 * pie charts, and shows at most one power warning until module content changes.
		 */
		private void parsePsTable(SnmpQueueElement item)
		{
			boolean primaryPsExist = false;
			boolean secPsExist = false;

			mainPsPu = 0;
			secPsPu = 0;
						
			try {		
				
				if(item.varBinds!=null)
				{
					int elementCount = item.varBinds.size();

					// An empty table returns early, after the power units were already zeroed;
					// LEDs and warnings are not touched.
					if(elementCount==0)
						return;

					// PSU rows are always appended last, so checking the last element twice
					// removes both old rows when present.
					for(int loop=0;loop<2;loop++)
					{
							InventoryEntry ie = (InventoryEntry)inventoryEntries.lastElement();
							
							if ((ie.number==InventoryEntry.PRIMARY_PSU) || (ie.number==InventoryEntry.SECONDARY_PSU))
							{
								inventoryEntries.removeElement(ie);
							}
					}
					
	  				for(int i=0;i<elementCount;++i)
					{
						Vector entity = (Vector)item.varBinds.elementAt(i);
						if(entity != null)
						{
							int psIndex     = ((Integer)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).intValue();
							int psPowerPU   = ((Integer)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).intValue();
							int psType      = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
							String psDesc   = ((SnmpVarBind)entity.elementAt(3)).getVariable().toString();
							String psName   = ((SnmpVarBind)entity.elementAt(4)).getVariable().toString();
							
							double x = (double)(((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue())/(double)10;
					   
							NumberFormat numberFormat;
							numberFormat = NumberFormat.getInstance();
							numberFormat.setMaximumFractionDigits(1);
							numberFormat.setMinimumFractionDigits(1);
							
							String firmware=numberFormat.format(x);
							
							InventoryEntry ie;
							if(psIndex==1)
							{
							    primaryPsExist=true;
							    mainPsPu=psPowerPU;
							    // psType is a 1-based index into PS_MODEL; row index 1 is the
							    // primary supply and any other index the secondary.
							    ie = new InventoryEntry(InventoryEntry.PRIMARY_PSU, MediaWizardMibConstants.PS_MODEL[psType-1], psDesc,psName, firmware, "");
							}
							else
							{
							    secPsExist=true;
							    secPsPu=psPowerPU;
							    ie = new InventoryEntry(InventoryEntry.SECONDARY_PSU, MediaWizardMibConstants.PS_MODEL[psType-1], psDesc, psName, firmware, "");
							}  
							inventoryEntries.add(ie);	
						}
					}
				}
			}
			catch(Exception exception)
			{ 
			    System.out.println("EvnovanMain.parsePsTable()   "+exception.toString());
			}
			
			// The inventory window is refreshed only when presence changed, even though the rows
			// are rebuilt on every reply.
			if((old_primaryPsExist!=primaryPsExist) || (old_secPsExist!=secPsExist))
			{
				old_primaryPsExist=primaryPsExist;
				old_secPsExist=secPsExist;
				if (chassisFrame!=null)
					chassisFrame.updateInventoryData();
			}

			chassis.cards[nmsSlotIx-1].updatePsLeds(primaryPsExist,secPsExist);
			chassis.updatePsLeds(primaryPsExist,secPsExist);
			if (chassisFrame!=null)
				chassisFrame.updatePowerConsumptionPieCharts(mainPsPu, secPsPu, consumedPower);
			
			if (!powerRedundancyMessageShown)
			{
				if (primaryPsExist && secPsExist)
				{
					// With both supplies, a warning fires when consumption exceeds either one;
					// e.g. 40 against a primary of 30 and a secondary of 50 reports the primary. A
					// single supply already warns at equality.
					if ((consumedPower>secPsPu) && (consumedPower>mainPsPu))
					{
						showMessageDialog(new JFrame(), "Power redundancy problem, both primary and secondary power are too low.", "Power", JOptionPane.WARNING_MESSAGE);
						powerRedundancyMessageShown=true;
					}
					else
					{
						if (consumedPower>mainPsPu)
						{
							showMessageDialog(new JFrame(), "Power redundancy problem, primary power is too low.", "Power", JOptionPane.WARNING_MESSAGE);
							powerRedundancyMessageShown=true;
						}
						else
						{
							if (consumedPower>secPsPu)
							{
								showMessageDialog(new JFrame(), "Power redundancy problem, secondary power is too low.", "Power", JOptionPane.WARNING_MESSAGE);
								powerRedundancyMessageShown=true;
							}
						}
					}
				}
				else
				{
					if (primaryPsExist && !secPsExist)
					{
						if (consumedPower>=mainPsPu)
						{
							showMessageDialog(new JFrame(), "Power problem, primary power is too low.", "Power", JOptionPane.WARNING_MESSAGE);
							powerRedundancyMessageShown=true;
						}
					}
					else
					{
						if (!primaryPsExist && secPsExist)
						{
							if (consumedPower>=secPsPu)
							{
								showMessageDialog(new JFrame(), "Power problem, secondary power is too low.", "Power", JOptionPane.WARNING_MESSAGE);
								powerRedundancyMessageShown=true;
							}
						}
					}
				}
			}
		}
		
		/**
		 * Converts an event tick to wall-clock time: the age in ticks is upTime minus tick, and
		 * ticks are hundredths of a second; e.g. upTime 360000 and tick 300000 give 60000 ticks,
		 * 600 seconds before now. Demo mode pins upTime at 100000.
		 */
		public Date getTimeFromTick(long tick)
		{
			long tickTime;
			long sysTime;

			if (isDemo)
				upTime = 100000L; 
			
			tickTime = upTime-tick;  // get the difference between the current uptime and the event
			sysTime = System.currentTimeMillis()-(10*tickTime); // ticks are hundredths of a second
			return new Date(sysTime);
		}
		
		/**
		 * Only generic type 6 has a text table; other types and lookup failures give "Unknown
		 * event".
		 */
		private String getEventDescription(int generic, int specific)
		{
			try {
				if (generic==6) // enterprise specific trap
				{
					return EvnovanMibConstants.getSpecificType(specific);
				}
				else
				{
					return "Unknown event";
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return "Unknown event";
			}
		}

		/**
		 * Parses the full media wizard event log: every row becomes an EventData appended to
		 * eventsList, the icon starts blinking if any row has an ack status other than 2, and the
		 * list is marked ready so later sequence changes fetch only new rows.
		 */
		private void parseTrapLogTable(SnmpQueueElement item)
		{
			boolean allEventsChecked = true;			
			Vector newElements = new Vector();
			
			try {
				if(item.varBinds!=null)
				{
					int elementCount = item.varBinds.size();

					for(int i=0;i<elementCount;++i)
					{
						Vector entity = (Vector)item.varBinds.elementAt(i);
						if(entity != null)
						{
							long seqID = ((Long)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).longValue();
							long tick = ((Long)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).longValue(); 
							int generic  = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
							int specific  = ((Integer)((SnmpVarBind)entity.elementAt(3)).getVariable().toValue()).intValue(); 
							int moduleType = ((Integer)((SnmpVarBind)entity.elementAt(4)).getVariable().toValue()).intValue();
							int slot = ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
							int port = ((Integer)((SnmpVarBind)entity.elementAt(6)).getVariable().toValue()).intValue();
							int ackstatus = ((Integer)((SnmpVarBind)entity.elementAt(7)).getVariable().toValue()).intValue();
							
							EventData e = new EventData(seqID,getTimeFromTick(tick),getEventDescription(generic, specific),getModuleType(moduleType), slot, port, EvnovanMibConstants.getEventSeverity(generic, specific),ackstatus);
							// Rows are appended without checking for existing sequence ids.
							eventsList.addElement(e);
							newElements.addElement(e);
							if (ackstatus!=2)
								allEventsChecked=false;
						}
					}
					if (!allEventsChecked)
					{
						eventsIconTimer.start();
					}
				}

				// Marked ready even when the reply had no rows.
				eventsListReady=true;
				if (eventsFrame!=null)
					eventsFrame.updateData(newElements);
					
				
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}

		/**
		 * Parses new media wizard events fetched from lastSeqID+1: appends them, passes them to an
		 * open EventsFrame and shows one dialog if any has MAJOR severity.
		 */
		private void parseNewTraps(SnmpQueueElement item)
		{
			boolean warning = false;
			Vector newElements =new Vector();

			try {
		
				if(item.varBinds==null)
				return;
						
				int elementCount = item.varBinds.size();

				for(int i=0;i<elementCount;++i)
				{
					Vector entity = (Vector)item.varBinds.elementAt(i);
					if(entity != null)
					{
						long seqID = ((Long)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).longValue();
						long tick = ((Long)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).longValue(); 
						int generic  = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
						int specific  = ((Integer)((SnmpVarBind)entity.elementAt(3)).getVariable().toValue()).intValue(); 
						int moduleType = ((Integer)((SnmpVarBind)entity.elementAt(4)).getVariable().toValue()).intValue();
						int slot = ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
						int port = ((Integer)((SnmpVarBind)entity.elementAt(6)).getVariable().toValue()).intValue();
						int ackstatus = ((Integer)((SnmpVarBind)entity.elementAt(7)).getVariable().toValue()).intValue();
						
						EventData e = new EventData(seqID,getTimeFromTick(tick),getEventDescription(generic, specific),getModuleType(moduleType), slot, port, EvnovanMibConstants.getEventSeverity(generic, specific),ackstatus);
						eventsList.addElement(e);
						newElements.addElement(e);
						
						if (EvnovanMibConstants.getEventSeverity(generic, specific)==EvnovanGlobals.MAJOR)
							warning=true;
					}
				}
				if (newElements.size()>0)
				{
					if (eventsFrame!=null)
						eventsFrame.updateData(newElements);
				}
				// The dialog is modal, so MainThread waits here until it is closed and queued
				// replies wait with it.
				if (warning)
					showMessageDialog(EvnovanMain.this, "New events recieved", null, JOptionPane.INFORMATION_MESSAGE);
				// Starts blinking for any non-null reply, even one without rows.
				eventsIconTimer.start();
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}
		
		/**
		 * Same as parseTrapLogTable for the six-column duct log; events get slot -1 and an empty
		 * module name.
		 */
		private void parseDuctTrapLogTable(SnmpQueueElement item)
		{
			boolean allEventsChecked = true;			
			Vector newElements = new Vector();
		
			try {
				if(item.varBinds!=null)
				{
					int elementCount = item.varBinds.size();

					for(int i=0;i<elementCount;++i)
					{
						Vector entity = (Vector)item.varBinds.elementAt(i);
						if(entity != null)
						{
							long seqID = ((Long)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).longValue();
							long tick = ((Long)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).longValue(); 
							int generic  = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
							int specific  = ((Integer)((SnmpVarBind)entity.elementAt(3)).getVariable().toValue()).intValue(); 
							int port = ((Integer)((SnmpVarBind)entity.elementAt(4)).getVariable().toValue()).intValue();
							int ackstatus = ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
							
							// Port is at position 4 in the duct layout, where the full log has
							// module type.
							EventData e = new EventData(seqID,getTimeFromTick(tick),getEventDescription(generic, specific),"", -1, port, EvnovanMibConstants.getEventSeverity(generic, specific),ackstatus);
							eventsList.addElement(e);
							newElements.addElement(e);
							if (ackstatus!=2)
								allEventsChecked=false;
						}
					}
					if (!allEventsChecked)
					{
						eventsIconTimer.start();
					}
				}

				eventsListReady=true;
				if (eventsFrame!=null)
					eventsFrame.updateData(newElements);
					
				
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}

		/**
		 * Same as parseNewTraps for the six-column duct log layout.
		 */
		private void parseNewDuctTraps(SnmpQueueElement item)
		{
			boolean warning = false;
			Vector newElements = new Vector();

			try {
		
				if(item.varBinds==null)
				return;		
						
				int elementCount = item.varBinds.size();

				for(int i=0;i<elementCount;++i)
				{
					Vector entity = (Vector)item.varBinds.elementAt(i);
					if(entity != null)
					{
						long seqID = ((Long)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).longValue();
						long tick = ((Long)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).longValue(); 
						int generic  = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
						int specific  = ((Integer)((SnmpVarBind)entity.elementAt(3)).getVariable().toValue()).intValue(); 
						int port = ((Integer)((SnmpVarBind)entity.elementAt(4)).getVariable().toValue()).intValue();
						int ackstatus = ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
						
						EventData e = new EventData(seqID,getTimeFromTick(tick),getEventDescription(generic, specific),"", -1, port, EvnovanMibConstants.getEventSeverity(generic, specific),ackstatus);
						eventsList.addElement(e);
						newElements.addElement(e);
						
						if (EvnovanMibConstants.getEventSeverity(generic, specific)==EvnovanGlobals.MAJOR)
							warning=true;
					}
				}
				
				if (newElements.size()>0)
				{
					if (eventsFrame!=null)
						eventsFrame.updateData(newElements);
				}
				
				if (warning)
					showMessageDialog(EvnovanMain.this, "New events recieved", null, JOptionPane.INFORMATION_MESSAGE);
				
				eventsIconTimer.start();
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}

		/**
		 * Replaces trapDestTable with the rows of this reply and pushes it to an open TrapsFrame;
		 * a reply with null varBinds keeps the old rows but still pushes them.
		 */
		private void parseTrapDestTable(SnmpQueueElement item)
		{
			try {
				if(item.varBinds!=null)
				{
					int elementCount = item.varBinds.size();
					
					trapDestTable.removeAllElements();
					
					for(int i=0;i<elementCount;++i)
					{
						Vector entity = (Vector)item.varBinds.elementAt(i);
						if(entity != null)
						{
							int index = ((Integer)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).intValue();
							String address = ((SnmpVarBind)entity.elementAt(1)).getVariable().toString();
								
							TrapEntry te = new TrapEntry(index, address);
							
							trapDestTable.addElement(te);	
						}
					}
				}
				if (trapsFrame!=null)
					trapsFrame.updateData(trapDestTable);
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}

		/**
		 * Same rebuild for the access list table and AccessFrame.
		 */
		private void parseAccessListTable(SnmpQueueElement item)
		{
			try {
				if(item.varBinds!=null)
				{
					int elementCount = item.varBinds.size();
					
					accessListTable.removeAllElements();
					
					for(int i=0;i<elementCount;++i)
					{
						Vector entity = (Vector)item.varBinds.elementAt(i);
						if(entity != null)
						{
							int index = ((Integer)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).intValue();
							String address = ((SnmpVarBind)entity.elementAt(1)).getVariable().toString();
								
							AccessEntry ae = new AccessEntry(index, address);
							
							accessListTable.addElement(ae);	
						}
					}
				}
				if (accessFrame!=null)
					accessFrame.updateData(accessListTable);
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}

		/**
		 * Stores the admin status from the single varbind; a malformed reply is ignored and the
		 * old value kept.
		 */
		private void parseAccessListParams(SnmpQueueElement item)
		{
			try {
					int adminStatus= ((Integer)((SnmpVarBind)item.varBinds.elementAt(0)).getVariable().toValue()).intValue();
							
					accessListAdminStatus = adminStatus;
					if (accessFrame!=null)
						accessFrame.updateAdminStatus(adminStatus);
			}
			catch(Exception exception)
			{ 
			}
		}

		/**
		 * Stack counterpart of parseGeneralParams: ends an outage, updates the identity labels,
		 * detects resets by uptime and requests new events from the full event log; no LEDs are
		 * driven from it.
		 */
		private void parseMgtParams(SnmpQueueElement item)
		{
			try {
				if(communicationFail)
				{
					loader.setEnabled(true);
					communicationLostFrame.hide();
					communicationFail=false;
				}
				
				// Get Contact, Sys. name , Sys location and Sys. Up time
				// ------------------------------------------------------------------------------------
				//  Group 1
		        //  ------------------------------------------------------------------------------------
				String contact 		= ((SnmpVarBind)item.varBinds.elementAt(0)).getVariable().toString();
				String sysName		= ((SnmpVarBind)item.varBinds.elementAt(1)).getVariable().toString();
				String sysLocation  = ((SnmpVarBind)item.varBinds.elementAt(2)).getVariable().toString();
				long   sysUpTime 	= ((Long)((SnmpVarBind)item.varBinds.elementAt(3)).getVariable().toValue()).longValue(); 
				long   sequnceID  = ((Long)((SnmpVarBind)item.varBinds.elementAt(4)).getVariable().toValue()).longValue(); //config table event sequence
				int    inOutBand          = ((Integer)((SnmpVarBind)item.varBinds.elementAt(6)).getVariable().toValue()).intValue();

				// Management level sits at position 5 of stackGeneralParamsGroup.
				managementLevel=((Integer)((SnmpVarBind)item.varBinds.elementAt(5)).getVariable().toValue()).intValue();
				
				setContactLabel(contact);
				setNameLabel(sysName);
				setLocationLabel(sysLocation);
				setIpLabel(ipAddress[0]);

				if (upTime > sysUpTime) // The chassis has been reset 
				{
					if (eventsFrame!=null)
						eventsFrame.clearEventsTable();
					eventsList.removeAllElements();
					lastSeqID=-1;
				}
				upTime = sysUpTime;
	
				if (lastSeqID!=sequnceID)
				{
					 if (eventsListReady)
				        dataServer.addTable(EvnovanMain.this, ipAddress, getCommunity, TRAP_LOG_TABLE, TRAP_LOG_NEW_EVENTS_REQ_ID, 0, -1, (int)(lastSeqID+1), -1,1);

					lastSeqID=sequnceID;
				 }
				 
		
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		}
		
		private void parseStackTable(SnmpQueueElement item)
		{
			boolean contentChanged=false;
			
			try {
				if(item.varBinds==null)
				return;
				
				// The inventory is rebuilt from scratch on every reply, in row order.
				inventoryEntries.removeAllElements();
				
				int elementCount = item.varBinds.size();
			
				for(int i=0;i<elementCount;++i)
				{
					Vector entity = (Vector)item.varBinds.elementAt(i);
					if(entity != null)
					{
						int slot = ((Integer)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).intValue();
						int type = ((Integer)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).intValue();
						String description = ((SnmpVarBind)entity.elementAt(2)).getVariable().toString();
						String name  = ((SnmpVarBind)entity.elementAt(3)).getVariable().toString();

						int psStatus  = ((Integer)((SnmpVarBind)entity.elementAt(4)).getVariable().toValue()).intValue();

						int mode   = ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
						
						int ports = 0;
						
						try {
							// Port count comes from WIZ_STACK_PORTS at index type-2; a type
							// outside that table gives 0, shown as an empty column.
							ports=MediaWizardMibConstants.WIZ_STACK_PORTS[type-2];
						}
						catch(Exception e)
						{
					
						}
						
						String finalPort = new String(new Integer(ports).toString());
						
						if (ports == 0)
							finalPort = "";

						InventoryEntry ie = new InventoryEntry(slot,"","", "", "", "");
						
						if(type!=EvnovanGlobals.NO_CARD)
						    ie = new InventoryEntry(slot,getStackType(type),description, name, "", finalPort);
						    
						inventoryEntries.addElement(ie);	

						if(!moduleName[slot-1].equals(name))
						{
							contentChanged=true;
							moduleName[slot-1]=name;
						}
		
						// A change of type, PS status or mode clears the slot's port shadows and
						// redraws the LEDs; the card itself is redrawn only when the type changed.
						if(moduleList[slot-1]!=type || stackPsShadow[slot-1]!=psStatus || stackModeShadow[slot-1]  != mode)
						{
							for(int j=0;j<portConnector[0].length;j++) // Avoid displaying events of the previous module
							{
								portConnector[slot-1][j]=-1;
								portFigure[slot-1][j]=-1;
								portPhyType[slot-1][j]=-1;
							}
							
							if(moduleList[slot-1]!=type)
							chassis.setCard(slot,type,ports);
							
							moduleList[slot-1]=type;
							stackPsShadow[slot-1]=psStatus;
							stackModeShadow[slot-1]=mode;
							boolean primaryPs=false;
							boolean secPs=false;
							boolean isMaster=false;
							boolean isSlave=false;
							
							// PS status maps to main, secondary or both, and mode to master or
							// slave; other values leave those flags false.
							if(psStatus==MediaWizardMibConstants.WIZ_STACK_PS_MAIN)
							    primaryPs=true;
							
							if(psStatus==MediaWizardMibConstants.WIZ_STACK_PS_SEC)
							    secPs=true;
							
							if(psStatus==MediaWizardMibConstants.WIZ_STACK_PS_BOTH)
							{
							    primaryPs=true;
							    secPs=true;
							}
							
							if(mode==MediaWizardMibConstants.WIZ_STACK_MASTER)
							    isMaster=true;
							
							if(mode==MediaWizardMibConstants.WIZ_STACK_SLAVE)
							    isSlave=true;
							
							// Empty stack slots get no LED update.
							if(type!=EvnovanGlobals.NO_CARD)
								chassis.cards[slot-1].updateStackLeds(primaryPs, secPs, isMaster, isSlave);
							
							contentChanged=true;
						}
					}
				}
					
				if(contentChanged)
				{
					if (chassisFrame!=null)
						chassisFrame.updateInventoryData();
				}
			}
			catch(Exception exception)
			{ 
			   exception.printStackTrace();
			}
		}
		
		/**
		 * Parses the plate and WLM general parameters: ends an outage, updates the labels, drives
		 * the WIZ_220 out-of-band port from version 265, tracks resets and new events from the
		 * duct log, and finally sets generalParamsReady.
		 */
		private void parseDuctGeneralParams(SnmpQueueElement item)
		{
			try {
				if(communicationFail)
				{
					loader.setEnabled(true);
					communicationLostFrame.hide();
					communicationFail=false;
				}
				
				
				String contact 		= ((SnmpVarBind)item.varBinds.elementAt(0)).getVariable().toString();
				String sysName		= ((SnmpVarBind)item.varBinds.elementAt(1)).getVariable().toString();
				String sysLocation  = ((SnmpVarBind)item.varBinds.elementAt(2)).getVariable().toString();
				long   sysUpTime 	= ((Long)((SnmpVarBind)item.varBinds.elementAt(3)).getVariable().toValue()).longValue(); 
				long   sequnceID  = ((Long)((SnmpVarBind)item.varBinds.elementAt(4)).getVariable().toValue()).longValue(); //config table event sequence
				
				// Positions 5 and 6 exist only in the WIZ_220 group for version 265 and later;
				// status 2 draws the port as linked.
				if (chassisType==EvnovanGlobals.WIZ_220 && agentVersion >=265)
				{
				    int   outOfBandLinkStatus = ((Integer)((SnmpVarBind)item.varBinds.elementAt(5)).getVariable().toValue()).intValue();
			        String outOfBandLinkText		= ((SnmpVarBind)item.varBinds.elementAt(6)).getVariable().toString();
			        int outOfBandLinkFigure=PortGlobals.PORT_OFF;
			        
			        if(outOfBandLinkStatus==2)
						outOfBandLinkFigure=PortGlobals.PORT_LINK;
			            
				    chassis.setWlmPort(2, 2, outOfBandLinkFigure, -1, false);
				    chassis.setPortToolTipText(2,outOfBandLinkText);
				}
				
				setContactLabel(contact);
				setNameLabel(sysName);
				setLocationLabel(sysLocation);
				setIpLabel(ipAddress[0]);

				if (upTime > sysUpTime) // The chassis has been reset 
				{
				    if (eventsFrame!=null)
				    {
					    eventsFrame.clearEventsTable();
				    }
				    eventsList.removeAllElements();
				    lastSeqID=-1;
				}
				
				upTime = sysUpTime;
	
				// Same sequence handling as parseGeneralParams, but against DUCT_TRAP_LOG_TABLE.
				if (lastSeqID!=sequnceID)
				{
					 if (eventsListReady)
				        dataServer.addTable(EvnovanMain.this, ipAddress, getCommunity, DUCT_TRAP_LOG_TABLE, DUCT_TRAP_LOG_NEW_EVENTS_REQ_ID, 0, -1, (int)(lastSeqID+1), -1,1); 	

					lastSeqID=sequnceID;
				 }
				 
		
			}
			catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
			
			// Set outside the try, so a failed parse still lets the timer start the next round.
			generalParamsReady=true;
		}
		
		/**
		 * Parses the plate and WLM ports table. It reads the five base columns, then the optional
		 * PoE, MAC security and PNAC columns, whose positions follow the same compliance and
		 * version checks used to build the column list. It then derives one figure per port and
		 * redraws a port only when its figure, connector or PoE status changed.
		 */
		private void parseDuctPortsTable(SnmpQueueElement item)
		{
		    try {
		         if(item.varBinds!=null)
		         {
			         int elementCount = item.varBinds.size();
			         
			         for(int i=0;i<elementCount;++i)
			         {
			            Vector entity = (Vector)item.varBinds.elementAt(i);
			            
			            if(entity != null)
			            {
			                // Figure
					        int port 	 = ((Integer)((SnmpVarBind)entity.elementAt(0)).getVariable().toValue()).intValue();
			                int linkStatus= ((Integer)((SnmpVarBind)entity.elementAt(1)).getVariable().toValue()).intValue();
			                int expantion = ((Integer)((SnmpVarBind)entity.elementAt(2)).getVariable().toValue()).intValue();
			                
			                // Connector
			                int connector = ((Integer)((SnmpVarBind)entity.elementAt(3)).getVariable().toValue()).intValue();
			                
			                // Phy type
			                int phy = ((Integer)((SnmpVarBind)entity.elementAt(4)).getVariable().toValue()).intValue();
			            
			                // -1 marks no PoE column, which also tells the code below that the MAC
			                // column sits at position 5.
			                int poeStatus=-1;
			                
			                if((compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT)
			                {
			                    poeStatus = ((Integer)((SnmpVarBind)entity.elementAt(5)).getVariable().toValue()).intValue();
			                    
			                    // Ports past a model's PoE range get status 1 whatever was read:
			                    // past port 1 on WIZ_220, past 4 on WIZ_520 and 525, and past 4 or
			                    // 2 on 560, 640 and 660 depending on NEW_560_HW_4_POE. E.g. port 6
			                    // of a WIZ_520 gets 1.
			                    if (chassisType==EvnovanGlobals.WIZ_220)
			                    {
			                        if(port>1)
				                         poeStatus=1;
			                    }
			                    else
			                    if (chassisType==EvnovanGlobals.WIZ_520)
			                    {
			                        if(port>4)
				                        poeStatus=1;
			                    }
			                    else
			                    if(chassisType==EvnovanGlobals.WIZ_525)
			                    {
				                    if(port>4)
				                        poeStatus=1;
			                    }
			                    else
			                    if((chassisType==EvnovanGlobals.WIZ_560) || (chassisType==EvnovanGlobals.WIZ_640) || (chassisType==EvnovanGlobals.WIZ_660))
			                    {
			                        if((compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == Wiz5xxMibConstants.NEW_560_HW_4_POE)
			                        {
								    	if(port>4)
				                            poeStatus=1;
								    }
								    else
								    {
								        if(port>2)
				                             poeStatus=1;
								    }
			                    }
			                    
			                    
			                }
			               
			                int figure=PortGlobals.PORT_OFF;
			                
			                if(linkStatus==2) //UP
			                   figure=PortGlobals.PORT_LINK;

			                // From version 282 these models have the MAC security column at
			                // position 5, or 6 behind a PoE column; PNAC, when read, comes right
			                // after it.
			                if (agentVersion >=282 && (chassisType==EvnovanGlobals.WIZ_560 || chassisType==EvnovanGlobals.WIZ_640 || chassisType==EvnovanGlobals.WIZ_660 || chassisType==EvnovanGlobals.WIZ_520 || chassisType==EvnovanGlobals.WIZ_525))
			                {
			                    // Check MAC security and PNAC port state
			                    if (linkStatus==2)
			                    {
			                        int index=5;
			                        
			                        if(poeStatus!=-1)
			                            index=6;
			                        
			                        int macSecurityStatus = ((Integer)((SnmpVarBind)entity.elementAt(index)).getVariable().toValue()).intValue();
			                        
			                        int pnacPortStatus = -1;
			                        
			                        if (agentVersion >=289 && (compliance & Wiz5xxMibConstants.PNAC_SUPPORT) == Wiz5xxMibConstants.PNAC_SUPPORT)
			                            pnacPortStatus = ((Integer)((SnmpVarBind)entity.elementAt(index+1)).getVariable().toValue()).intValue();
			                        
			                        // Link up: MAC status 3 blocks and 4 forwards, and a PNAC
			                        // status of 1 or 2 then overrides that with forwarding or
			                        // blocked.
			                        if(macSecurityStatus==3)
			                            figure=PortGlobals.PORT_MAC_BLOCKED;
			                        else
			                        if(macSecurityStatus==4)
			                             figure=PortGlobals.PORT_MAC_FWD;
			                            
			                        if (pnacPortStatus==1)
			                             figure=PortGlobals.PORT_MAC_FWD;           
			                        else
			                        if(pnacPortStatus==2)
			                             figure=PortGlobals.PORT_MAC_BLOCKED;
			                    }
			                    else
			                    {
			                        int index=5;
			                        
			                        if(poeStatus!=-1)
			                            index=6;
			                        
			                        int macSecurityStatus = ((Integer)((SnmpVarBind)entity.elementAt(index)).getVariable().toValue()).intValue();
			   
			                        int pnacPortStatus = -1;
			                        
			                        if (agentVersion >=289 && (compliance & Wiz5xxMibConstants.PNAC_SUPPORT) == Wiz5xxMibConstants.PNAC_SUPPORT)
			                            pnacPortStatus = ((Integer)((SnmpVarBind)entity.elementAt(index+1)).getVariable().toValue()).intValue();
			                        
			                        // Link down: any of those security states gives the
			                        // secured-off figure.
			                        if(macSecurityStatus==3)
			                            figure=PortGlobals.PORT_OFF_SEC;
			                        else
			                        if(macSecurityStatus==4)
			                             figure=PortGlobals.PORT_OFF_SEC;
			                            
                                    if (pnacPortStatus==1)
			                             figure=PortGlobals.PORT_OFF_SEC;           
			                        else
			                        if(pnacPortStatus==2)
			                             figure=PortGlobals.PORT_OFF_SEC;
			                    }
			                }
			                
			                
			                // Expansion 3 overrides all other figures with the disabled figure.
			                if(expantion==3)
			                    figure=PortGlobals.PORT_DISABLE;
			                
			                
			                // Single-unit models use row 0 of the port arrays, with port-1 as the
			                // column.
			                if(portFigure[0][port-1]!=figure || portConnector[0][port-1]!=connector || portPoeStatus[port-1]!=poeStatus)
			                {
			                   // Plate and WLM units use different chassis calls; the remembered
			                   // state is updated either way.
			                   if (isPlate)
			                      chassis.setPlatePort(port-1,connector, figure, poeStatus); 
			                   else
			                   if (isWLM)
			                      chassis.setWlmPort(port-1,connector, figure, poeStatus,true);
			                 
			                   // Remember port figure, connector and poe status
			               	   portFigure[0][port-1]=figure;
							   portConnector[0][port-1]=connector;
							   portPoeStatus[port-1]=poeStatus;
			                }
			            }
			         }
		         }                
		    }
		    catch(Exception exception)
			{ 
				exception.printStackTrace();
			}
		    
		    // Set after the try, so a failed parse still lets the timer continue.
		    portsTableReady=true;
		}
		
		
		
        /**
         * Handles one queued reply per pass and waits when the queue is empty. The size is checked
         * again inside the monitor that wake uses, so a put followed by wake cannot slip in
         * between the check and the wait.
         */
        public void run()
        {
			SnmpQueueElement item;

            while(true)
            {
                if(dataServerQueue.size()>0)
                {
                     // get is called only after size showed an item, and this thread is the only
                     // consumer.
                     item = (SnmpQueueElement)(dataServerQueue.get());

                    switch (item.requestId)
                    {
						case GENERAL_PARAMS_REQ_ID:
						    parseGeneralParams(item);
						break;

						case DUCT_GENERAL_PARAMS_REQ_ID:
							parseDuctGeneralParams(item);
						break;

						case MGT_PARAMS_REQ_ID:
							parseMgtParams(item);
						break;

						case MODULES_TABLE_REQ_ID:
						    parseModuleTable(item);
						break;
						
						case DUCT_PORTS_TABLE_REQ_ID:
						    parseDuctPortsTable(item);
						break;

						case PORTS_TABLE_REQ_ID:
							parsePortsTable(item);
						break;

						case PS_TABLE_REQ_ID:
							parsePsTable(item);
						break;
						
						case TRAP_LOG_TABLE_REQ_ID:
							parseTrapLogTable(item);
						break;
						
						case DUCT_TRAP_LOG_TABLE_REQ_ID:
							parseDuctTrapLogTable(item);
						break;
						
						case TRAP_LOG_NEW_EVENTS_REQ_ID:
							parseNewTraps(item);
						break;
						
						case DUCT_TRAP_LOG_NEW_EVENTS_REQ_ID:
							parseNewDuctTraps(item);
						break;
						
						// A successful trap destination command reloads the table, so TrapsFrame
						// shows the device's resulting list.
						case TRAP_DEST_COMMAND_REQ_ID:
						    // Reload the trap destinations after a change
						    dataServer.addTable(EvnovanMain.this, ipAddress, getCommunity, TRAP_DEST_TABLE, TRAP_DEST_TABLE_REQ_ID, 0, -1, -1, -1,1);
						break;
						
						case TRAP_DEST_TABLE_REQ_ID:
							parseTrapDestTable(item);
						break;
						
						
						case STACK_TABLE_REQ_ID:
							parseStackTable(item);
						break;

						case ACCESS_LIST_TABLE_REQ_ID:
							parseAccessListTable(item);
						break;

						case ACCESS_LIST_GET_PARAMS_REQ_ID:
							parseAccessListParams(item);
						break;

						// Replies to EVENT_ACK, ACCESS_LIST_COMMAND, ACCESS_LIST_SET_STATUS and
						// any unknown id are dropped here.
						default:
						break;
                    }
                }

                if(dataServerQueue.size()==0)
                {
                    try {
                       synchronized(this) { if(dataServerQueue.size()==0) wait(); }
                    }
                    catch(Exception exp)
                    {
						exp.printStackTrace();
                    }
                }
            }
        }
    }
	
	/**
	 * Runs once per outage: disables the loader, hides every open child window, shows a fresh
	 * CommunicationLostFrame and then sleeps in 100 ms steps until a general-parameter parser
	 * clears communicationFail.
	 */
	class SnmpTimeoutThread extends Thread
    {
        public SnmpTimeoutThread()
        {
		
        }
		
        public synchronized void wake()
        {
            notify();
        }

		private void processSnmpTimeout()
		{
			loader.setEnabled(false);
			
			if (chassisFrame!=null)
			{
				if (chassisFrame.isVisible())
					chassisFrame.hide();
			}
			if (aboutDialog!=null)
			{
				if (aboutDialog.isVisible())
					aboutDialog.hide();
			}
			if (eventsFrame!=null)
			{
				if (eventsFrame.isVisible())
					eventsFrame.hide();
			}
			if (passwordsFrame!=null)
			{
				if (passwordsFrame.isVisible())
					passwordsFrame.hide();
			}
			if (trapsFrame!=null)
			{
				if (trapsFrame.isVisible())
					trapsFrame.hide();
			}
				
			if (filesFrame!=null)
			{		
				if (filesFrame.isVisible())
					filesFrame.hide();
			}
				
			if (accessFrame!=null)
			{		
				if (accessFrame.isVisible())
					accessFrame.hide();
			}

			if (wiz5xxChassisFrame!=null)
			{		
				if (wiz5xxChassisFrame.isVisible())
					wiz5xxChassisFrame.hide();
			}
				
			// Any earlier lost-communication frame is disposed before a new one is shown, so only
			// one is on screen.
			if (communicationLostFrame!=null)
				communicationLostFrame.dispose();
				
			communicationLostFrame=new CommunicationLostFrame(ipAddress[0],loader);
			communicationLostFrame.show();
				
			// Keeps the thread alive for the whole outage; the frame is hidden by the parser that
			// clears the flag, not here.
			while(communicationFail)
			{
				try
				{
				    Thread.sleep(100);
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
				}
			}
		}
		
        public synchronized void run()
        {
			processSnmpTimeout();
		}
    }
	
	// ===============================================================
	// Events definition
	// ===============================================================
	class SymAction implements ActionListener
	{
		/**
		 * Routes a timer tick by its source: the events icon blink or the poll.
		 */
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == eventsIconTimer)
			{
				eventsIconTimer_ActionPerformed(event);
			}
			else if (object == pollTimer)
				pollTimer_actionPerformed(event);
		}
	}	
	
	class SymMouse extends MouseAdapter
	{
		/**
		 * Routes a click on a menu panel to its handler by comparing the source with each panel.
		 */
		public void mouseClicked(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == deviceLabel)
			{
				deviceLabel_mousePressed();
			}
			else if (object == reportLabel)
			{
				reportLabel_mousePressed();
			}
			else if (object == filesLabel)
			{
				filesLabel_mousePressed();
			}
			else if (object == aboutLabel)
			{
				aboutLabel_mousePressed();
			}
			else if (object == eventsLabel)
			{
				eventsLabel_mousePressed();
			}
			else if (object == trapLabel)
			{
				trapLabel_mousePressed();
			}
			else if (object == loginLabel)
			{
				loginLabel_mousePressed();
			}
			else if (object == passwordsLabel)
			{
				passwordsLabel_mousePressed();
			}
			else if (object == accessLabel)
			{
				accessLabel_mousePressed();
			}
		}
		
		/**
		 * Restores each panel's '_o' image when the pointer leaves it.
		 */
		public void mouseExited(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == deviceLabel)
			{
				menuLabel_mouseEvent(deviceLabel,"device_o.png");
			}
			else if (object == reportLabel)
			{
				menuLabel_mouseEvent(reportLabel,"report_o.png");
			}
			else if (object == filesLabel)
			{
				menuLabel_mouseEvent(filesLabel,"files_o.png");
			}
			else if (object == aboutLabel)
			{
				menuLabel_mouseEvent(aboutLabel,"about_o.png");
			}
			else if (object == eventsLabel)
			{
				menuLabel_mouseEvent(eventsLabel,"event_o.png");
			}
			else if (object == trapLabel)
			{
				menuLabel_mouseEvent(trapLabel,"trap_o.png");
			}
			else if (object == loginLabel)
			{
				menuLabel_mouseEvent(loginLabel,"login_o.png");
			}
			else if (object == passwordsLabel)
			{
				menuLabel_mouseEvent(passwordsLabel,"password_o.png");
			}
			else if (object == accessLabel)
			{
				menuLabel_mouseEvent(accessLabel,"access_o.png");
			}
		}
		
		/**
		 * Shows each panel's '_i' image while the pointer is over it.
		 */
		public void mouseEntered(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == deviceLabel)
			{
				menuLabel_mouseEvent(deviceLabel,"device_i.png");
			}
			else if (object == reportLabel)
			{
				menuLabel_mouseEvent(reportLabel,"report_i.png");
			}
			else if (object == filesLabel)
			{
				menuLabel_mouseEvent(filesLabel,"files_i.png");
			}
			else if (object == aboutLabel)
			{
				menuLabel_mouseEvent(aboutLabel,"about_i.png");
			}
			else if (object == eventsLabel)
			{
				menuLabel_mouseEvent(eventsLabel,"event_i.png");
			}
			else if (object == trapLabel)
			{
				menuLabel_mouseEvent(trapLabel,"trap_i.png");
			}
			else if (object == loginLabel)
			{
				menuLabel_mouseEvent(loginLabel,"login_i.png");
			}
			else if (object == passwordsLabel)
			{
				menuLabel_mouseEvent(passwordsLabel,"password_i.png");
			}
			else if (object == accessLabel)
			{
				menuLabel_mouseEvent(accessLabel,"access_i.png");
			}
		}
	}
}
