/*
 * Draws a device front panel as a Swing image panel and keeps its parts in step with the status
 * calls it receives. The constructor picks the layout from the chassis type. Slot chassis get a
 * Card array that setCard fills. The 560/640/660 plates get four port sub-panels arranged by plate
 * orientation. WIZ_520, WIZ_525 and WIZ_220 place their ports straight on the chassis. Each status
 * method (setCard, setPlatePort, setWlmPort and the LED updates) creates its component on the
 * first report and only updates it afterwards. drawPortConnection and erasePortConnection share
 * five line panels and the connectionSlot/Port fields, so only one connection is on screen at a
 * time, and SymMouse routes clicks on the chassis and on PoE icons.
 */
package com.evnovan.ui.chassis;

import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.wsImagePanel;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.MediaWizardMibConstants;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.ui.bus.EthernetBus;
import com.evnovan.ui.card.Card;
import com.evnovan.ui.card.CardGlobals;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.port.Port;
import com.evnovan.ui.port.PortGlobals;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class Chassis
	extends wsImagePanel
{
	/**
	 * Set by the constructor: 3 for WizStack, 2 for the 2001/2002/2004 and 1 for the 2016. It is
	 * passed unchanged to every Card and stays 0 for the plate and port-only types.
	 */
	public int cardDirection;
	ModuleDefinition moduleDefinition;	// card definitions
	EthernetBus bus;
	/**
	 * Indexed by slot minus one, and the constructor fixes the length per type. A null entry is an
	 * empty slot. The array stays null for the 5xx and 220 types, which use ports instead of
	 * cards.
	 */
	public Card[] cards;				// cards
	public Dimension size;				// initial size
	int chassisType;
	DataServer dataServer;
	int userLevel;
	String[] ipAddress;			// IP address
	String[] getCommunity;
	String[] setCommunity;
	int frameType;
	int agentVersion;
	int agentBuild;
	EvnovanMain main;
	boolean isDemo;
	int plateOrientation;		// orientation
	long compliance;			// compliance definition

	/**
	 * Starts at -1, so the first updateFanLed call draws the LED unless a status of -1 is
	 * reported.
	 */
	int prevFanStatus = -1;		// fan prev status

	wsImagePanel psMainLed = new wsImagePanel();
	wsImagePanel psSecLed = new wsImagePanel();
	wsImagePanel fanLed = new wsImagePanel();
	boolean primaryPsExist = false;
	boolean secPsExist = false;
	
	/**
	 * The five segments of the one connection drawn by drawPortConnection. They are reused for
	 * every connection, so a new drawing moves these panels instead of adding more.
	 */
	wsImagePanel line1 = new wsImagePanel();
	wsImagePanel line2 = new wsImagePanel();
	wsImagePanel line3 = new wsImagePanel();
	wsImagePanel line4 = new wsImagePanel();
	wsImagePanel line5 = new wsImagePanel();

	/**
	 * Indexed [slot-1][port-1], giving room for 16 slots of 32 ports each. drawPortConnection
	 * treats a partner slot or port below 1, including the default 0, as no partner.
	 */
	public int[][] portPartner = new int[16][32];
	public int[][] slotPartner = new int[16][32];
	public String[][] portDescription = new String[16][32];
	public String[][] portName = new String[16][32];

	/**
	 * Both ends of the connection now drawn, or -1 when there is none. isOptimizedDrawingEnabled
	 * tests connectionSlot1 to know whether lines lie over the cards.
	 */
	int connectionSlot1 = -1;
	int connectionPort1 = -1;
	int connectionSlot2 = -1;
	int connectionPort2 = -1;

	// duct plate

	wsImagePanel plate_ports_panel_1	= new wsImagePanel();
	wsImagePanel plate_ports_panel_2 		= new wsImagePanel();
    wsImagePanel plate_uplink_port_panel = new wsImagePanel();
    wsImagePanel plate_port5_panel 		= new wsImagePanel();

	/**
	 * Plate or chassis ports by zero-based port id. The constructor sets the length (6 for
	 * 560/640/660 and 525, 5 for 520, 3 for 220), and each entry is created on that port's first
	 * status report.
	 */
	Port[] ports;
	wsImagePanel platePwrLed				= new wsImagePanel();	
	wsImagePanel plateMgmtLed 			= new wsImagePanel();    
	wsImagePanel[] platePortLeds;
	wsImagePanel[] platePoeLeds;				// PoE state LEDs
	wsImagePanel   platePoePwrLed = new wsImagePanel();	// PoE power LED
	wsImagePanel   poeLabel       = new wsImagePanel();	// PoE label
	/**
	 * Allocated only when compliance has POE_SUPPORT. Every method that fills or reads it checks
	 * that bit first, and SymMouse only gets clicks from icons that were created.
	 */
	wsImagePanel[] poeStatusLeds;				// PoE status icons

    /**
     * One listener shared by the chassis and all PoE icons; mouseClicked tells them apart by the
     * event source.
     */
    SymMouse aSymMouse = new SymMouse();

    /**
     * Clickable area in chassis coordinates. It is set only by the constructor branches that
     * register aSymMouse on the chassis.
     */
    Rectangle chassisBounds;


	/**
	 * Copies every argument into a field so that the Cards and Ports built later get the same
	 * agent, community and user-level data. The switch then chooses array sizes, background size
	 * and image name, and builds the panel tree for the plate types. Any exception during setup is
	 * printed, and the constructor returns with whatever was built so far.
	 */
	public Chassis(int chassisType, int userLevel, DataServer dataServer, String[] ipAddress, String[] getCommunity,
	 String[] setCommunity, ModuleDefinition moduleDefinition, int frameType, int agentVersion, int agentBuild,
	 EvnovanMain main,
	 boolean isDemo,
	 int plateOrientation,
	 long compliance)
	{
		super();
		this.chassisType = chassisType;
		this.userLevel = userLevel;
		this.dataServer = dataServer;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;
		this.moduleDefinition = moduleDefinition;
		this.frameType = frameType;
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.main = main;
		this.isDemo = isDemo;
		this.plateOrientation = plateOrientation;
		this.compliance = compliance;

		String chassisName = "";

		try
		{
			switch( chassisType )
			{
				case EvnovanGlobals.WIZSTACK: // WizStack
				{
					cardDirection = 3;
					cards = new Card[8];
					// Slot chassis index the name table at chassisType-1, while WIZ_520/525/220
					// use chassisType and the plates use fixed entries 5 and 6. The name then
					// becomes the background image file name at the end of the constructor.
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType-1];
					size = EvnovanGlobals.WIZSTACK_SIZE;
					break;
				}
				case EvnovanGlobals.WIZ_2004: // EvnoVan-2004
				{
					cardDirection = 2;
					cards = new Card[4];
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType-1];
					size = EvnovanGlobals.WIZ_2004_SIZE;

					// chassis status leds
					psMainLed.setLocation( 158, 190 );
					// Only the 2004 places all three status LEDs. The 2002 adds just the main PS
					// LED and the other types add none, so updatePsLeds and updateFanLed change
					// panels that are not shown there.
					psSecLed.setLocation( 158, 205 );
					fanLed.setLocation( 158, 175 );
	
					add( psMainLed );
					add( psSecLed );
					add( fanLed );
					break;
				}
				case EvnovanGlobals.WIZ_2002: // EvnoVan-2002
				{
					cardDirection = 2;
					cards = new Card[2];
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType-1];
					size = EvnovanGlobals.WIZ_2002_SIZE;

					// chassis status led
					psMainLed.setLocation( 594, 111 );

					add( psMainLed );
					break;
				}
				case EvnovanGlobals.WIZ_2001: // EvnoVan-2001
				{
					cardDirection = 2;
					cards = new Card[2];
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType-1];
					size = EvnovanGlobals.WIZ_2001_SIZE;
					break;
				}
				case EvnovanGlobals.WIZ_2016: // EvnoVan-2016
				{
					cardDirection = 1;
					cards = new Card[17];
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType-1];
					size = EvnovanGlobals.WIZ_2016_SIZE;
					break;
				}
				case EvnovanGlobals.WIZ_560:
				case EvnovanGlobals.WIZ_640:
				case EvnovanGlobals.WIZ_660:
				{
					// Registered on the chassis itself so that clicks inside chassisBounds reach
					// SymMouse.
					addMouseListener(aSymMouse);

					if ((compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT)
					{
						// Seven entries, while setPlatePort fills at most ids 0 to 5.
						poeStatusLeds = new wsImagePanel[7];
					}

					// The orientation picks the background (horizontal or vertical), the click
					// bounds and where the four sub-panels sit. Orientations 0 and 180 share the
					// horizontal panel images, and 90 and 270 share the vertical ones.
					if( plateOrientation == Wiz5xxMibConstants.PLATE_ORIENTATION_0 ||
						plateOrientation == Wiz5xxMibConstants.PLATE_ORIENTATION_180 )
					{
						// horizontal
						chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[5];
						size = EvnovanGlobals.DUCT_H_SIZE;
						chassisBounds = new Rectangle(245, 42, 458, 225);

						if( plateOrientation == Wiz5xxMibConstants.PLATE_ORIENTATION_0 )
						{
							plate_ports_panel_1.setLocation( EvnovanGlobals.DUCT_0_PORTS_PANEL_1_LOCATION );
							plate_ports_panel_2.setLocation( EvnovanGlobals.DUCT_0_PORTS_PANEL_2_LOCATION );
                            plate_uplink_port_panel.setLocation( EvnovanGlobals.DUCT_0_UPLINK_PORT_PANEL_LOCATION );
                            plate_port5_panel.setLocation( EvnovanGlobals.DUCT_0_DAISY_PANEL_LOCATION );
						}
						else
						{
							// 180
							plate_ports_panel_1.setLocation( EvnovanGlobals.DUCT_180_PORTS_PANEL_1_LOCATION );
							plate_ports_panel_2.setLocation( EvnovanGlobals.DUCT_180_PORTS_PANEL_2_LOCATION );
                            plate_uplink_port_panel.setLocation( EvnovanGlobals.DUCT_180_UPLINK_PORT_PANEL_LOCATION );
                            plate_port5_panel.setLocation( EvnovanGlobals.DUCT_180_DAISY_PANEL_LOCATION );
						}
						// Image
						plate_uplink_port_panel.setImageURL( Chassis.class.getResource( "images/duct_h_uplink_port_panel.png" ) );
						plate_port5_panel.setImageURL( Chassis.class.getResource( "images/duct_h_daisy_port_panel.png" ) );
						plate_uplink_port_panel.setSize( EvnovanGlobals.DUCT_H_UPLINK_PORT_PANEL_SIZE );
						plate_port5_panel.setSize( EvnovanGlobals.DUCT_H_DAISY_PANEL_SIZE );
					}
					else if( plateOrientation == Wiz5xxMibConstants.PLATE_ORIENTATION_90 ||
						plateOrientation == Wiz5xxMibConstants.PLATE_ORIENTATION_270 )
					{
						// vertical
						chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[6];
						size = EvnovanGlobals.DUCT_V_SIZE;
						chassisBounds = new Rectangle(434, 27, 243, 424);

						if( plateOrientation == Wiz5xxMibConstants.PLATE_ORIENTATION_90 )
						{
							plate_ports_panel_1.setLocation( EvnovanGlobals.DUCT_90_PORTS_PANEL_1_LOCATION );
							plate_ports_panel_2.setLocation( EvnovanGlobals.DUCT_90_PORTS_PANEL_2_LOCATION );
                            plate_uplink_port_panel.setLocation( EvnovanGlobals.DUCT_90_UPLINK_PORT_PANEL_LOCATION );
                            plate_port5_panel.setLocation( EvnovanGlobals.DUCT_90_DAISY_PANEL_LOCATION );
						}
						else
						{
							// 270
							plate_ports_panel_1.setLocation( EvnovanGlobals.DUCT_270_PORTS_PANEL_1_LOCATION );
							plate_ports_panel_2.setLocation( EvnovanGlobals.DUCT_270_PORTS_PANEL_2_LOCATION );
                            plate_uplink_port_panel.setLocation( EvnovanGlobals.DUCT_270_UPLINK_PORT_PANEL_LOCATION );
                            plate_port5_panel.setLocation( EvnovanGlobals.DUCT_270_DAISY_PANEL_LOCATION );
						}
                        // Image
						plate_uplink_port_panel.setImageURL( Chassis.class.getResource( "images/duct_v_uplink_port_panel.png" ) );
						plate_port5_panel.setImageURL( Chassis.class.getResource( "images/duct_v_daisy_port_panel.png" ) );
						plate_uplink_port_panel.setSize( EvnovanGlobals.DUCT_V_UPLINK_PORT_PANEL_SIZE );
						plate_port5_panel.setSize( EvnovanGlobals.DUCT_V_DAISY_PANEL_SIZE );
					}

					// Six plate ports: setPlatePort puts ids 0-1 on the first panel, 2-3 on the
					// second, 4 on the port 5 panel and 5 on the uplink panel.
					ports = new Port[6];
					platePortLeds = new wsImagePanel[6];
					platePoeLeds = new wsImagePanel[6];

					// ports (1,2)
					String portImgName = "duct_ports_1_2.png";
					// The checks run in order and the last match wins. A 640 or 660 gets the 6xx
					// image even when compliance has NEW_560_HW_4_POE, so that bit only changes a
					// 560's image.
					if( (compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == Wiz5xxMibConstants.NEW_560_HW_4_POE )
						portImgName = "new_duct_ports_1_2.png";

                    if (chassisType == EvnovanGlobals.WIZ_640)
						portImgName = "duct_6xx_ports_1_2.png";

                    if (chassisType == EvnovanGlobals.WIZ_660)
                        portImgName = "duct_6xx_ports_1_2.png";

					plate_ports_panel_1.setImageURL( Chassis.class.getResource( "images/" + portImgName ) );
					plate_ports_panel_1.setSize( EvnovanGlobals.DUCT_PORTS_PANEL_1_SIZE );
					plate_ports_panel_1.setStyle( wsImagePanel.IMAGE_NORMAL );
					add( plate_ports_panel_1 );

					// ports (3,4)
					portImgName = "duct_ports_3_4.png";
					if( (compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == Wiz5xxMibConstants.NEW_560_HW_4_POE )
						portImgName = "new_duct_ports_3_4.png";

                    if (chassisType == EvnovanGlobals.WIZ_640)
						portImgName = "duct_6xx_ports_3_4.png";

                    if (chassisType == EvnovanGlobals.WIZ_660)
                        portImgName = "duct_6xx_ports_3_4.png";

					plate_ports_panel_2.setImageURL( Chassis.class.getResource( "images/" + portImgName ) );
					plate_ports_panel_2.setSize( EvnovanGlobals.DUCT_PORTS_PANEL_2_SIZE );
					plate_ports_panel_2.setStyle( wsImagePanel.IMAGE_NORMAL );
					add( plate_ports_panel_2 );
					
					// plate uplink ports
					plate_uplink_port_panel.setStyle( wsImagePanel.IMAGE_NORMAL );
					add( plate_uplink_port_panel );
					
					// plate daisy ports (Port 5)
					plate_port5_panel.setStyle( wsImagePanel.IMAGE_NORMAL );
					add( plate_port5_panel );

					// Null layouts keep the ports and LEDs added later at the absolute locations
					// taken from the EvnovanGlobals tables.
					plate_ports_panel_1.setLayout(null);
					plate_ports_panel_2.setLayout(null);
					plate_uplink_port_panel.setLayout(null);
                    plate_port5_panel.setLayout(null);

					// led: power

					String ledImgName = "duct_led_green.png";
					platePwrLed.setImageURL( Chassis.class.getResource( "images/" + ledImgName ) );
					platePwrLed.setSize( EvnovanGlobals.DUCT_LED_SIZE );
					// Same precedence as the images: the NEW_560_HW_4_POE choice comes first and
					// is then overwritten for a 640 or 660.
					if ((compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == Wiz5xxMibConstants.NEW_560_HW_4_POE)
						platePwrLed.setLocation( EvnovanGlobals.NEW_DUCT_PWR_LED_LOCATION );
					else
						platePwrLed.setLocation( EvnovanGlobals.DUCT_PWR_LED_LOCATION );
					
                    if (chassisType == EvnovanGlobals.WIZ_640)
						platePwrLed.setLocation( EvnovanGlobals.DUCT_6xx_PWR_LED_LOCATION );

                    if (chassisType == EvnovanGlobals.WIZ_660)
                        platePwrLed.setLocation( EvnovanGlobals.DUCT_6xx_PWR_LED_LOCATION );

					platePwrLed.setStyle( wsImagePanel.IMAGE_NORMAL );
					plate_ports_panel_2.add( platePwrLed );

					// led : mgmt
					plateMgmtLed.setImageURL( Chassis.class.getResource( "images/" + ledImgName ) );
					plateMgmtLed.setSize( EvnovanGlobals.DUCT_LED_SIZE );
					plateMgmtLed.setStyle( wsImagePanel.IMAGE_NORMAL );
					// Here the precedence is reversed, because this branch is tested first. With
					// NEW_560_HW_4_POE the mgmt LED goes to the first panel at the new location,
					// even on a 640 or 660.
					if ((compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == Wiz5xxMibConstants.NEW_560_HW_4_POE) {
						plateMgmtLed.setLocation( EvnovanGlobals.NEW_DUCT_MNGT_LED_LOCATION );
						plate_ports_panel_1.add( plateMgmtLed );
					}
					else if (chassisType == EvnovanGlobals.WIZ_560) {
						plateMgmtLed.setLocation( EvnovanGlobals.DUCT_MGMT_LED_LOCATION );
						plate_ports_panel_1.add( plateMgmtLed );
					}
                    else if ((chassisType == EvnovanGlobals.WIZ_640) || (chassisType == EvnovanGlobals.WIZ_660)) {
						plateMgmtLed.setLocation( EvnovanGlobals.DUCT_6xx_MGMT_LED_LOCATION );
						plate_ports_panel_2.add( plateMgmtLed );
					}

					break;
				}
				case EvnovanGlobals.WIZ_520:
				{
					// Five ports placed directly on the chassis by setWlmPort; no Card array and
					// no sub-panels.
					ports = new Port[5];
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType];
					size = EvnovanGlobals.WIZ_520_SIZE;

					addMouseListener(aSymMouse);

					chassisBounds = new Rectangle(190, 235, 518, 80);

					// PoE label
					if( (compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT )
					{
						poeLabel.setImageURL( Chassis.class.getResource( "images/" + "wlm_poe_label.png" ) );
						poeLabel.setSize( EvnovanGlobals.WIZ_52X_POE_LABEL_SIZE );
						poeLabel.setLocation( EvnovanGlobals.WIZ_52X_POE_LABEL_LOCATION );
						poeLabel.setStyle( wsImagePanel.IMAGE_NORMAL );

						add( poeLabel );

						poeStatusLeds = new wsImagePanel[5];
					}
					break;
				}
				case EvnovanGlobals.WIZ_525:
				{
					ports = new Port[6];
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType];
					size = EvnovanGlobals.WIZ_525_SIZE;

					addMouseListener(aSymMouse);

					chassisBounds = new Rectangle(190, 235, 518, 80);

					// PoE label
					if( (compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT )
					{
						poeLabel.setImageURL( Chassis.class.getResource( "images/" + "wlm_poe_label.png" ) );
						poeLabel.setSize( EvnovanGlobals.WIZ_52X_POE_LABEL_SIZE );
						poeLabel.setLocation( EvnovanGlobals.WIZ_52X_POE_LABEL_LOCATION );
						poeLabel.setStyle( wsImagePanel.IMAGE_NORMAL );

						add( poeLabel );

						poeStatusLeds = new wsImagePanel[6];
					}
					break;
				}
				case EvnovanGlobals.WIZ_220:
				{
					ports = new Port[3];
					platePortLeds = new wsImagePanel[2];
					chassisName = EvnovanGlobals.CHASSIS_TYPE_NAMES[chassisType];
					// Agent version 227 appends "bu" to the name, which selects a different
					// background image file.
					if (agentVersion == 227)
					{
						chassisName = chassisName+"bu";
					}
					size = EvnovanGlobals.WIZ_220_SIZE;

					addMouseListener(aSymMouse);

					chassisBounds = new Rectangle(190, 235, 518, 80);

					// PoE label
					if( (compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT )
					{
						poeLabel.setImageURL( Chassis.class.getResource( "images/" + "wlm_poe_label.png" ) );
						poeLabel.setSize( EvnovanGlobals.WIZ_52X_POE_LABEL_SIZE );
						poeLabel.setLocation( EvnovanGlobals.WIZ_52X_POE_LABEL_LOCATION );
						poeLabel.setStyle( wsImagePanel.IMAGE_NORMAL );

						add( poeLabel );

						poeStatusLeds = new wsImagePanel[3];
					}
					break;
				}
				default:
					break;
			}

			// Shared by every type: a null layout so cards and ports keep absolute positions, then
			// the background image chosen from chassisName.
			setLayout( null );
			setSize( size );
			setImageURL( Chassis.class.getResource( "images/" + chassisName + ".png" ) );
			setStyle( wsImagePanel.IMAGE_NORMAL );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * prints the card set in the chassis
	 */
	public void setCard( int slot, int cardModel, int ports )
	{
System.out.println( "setCard. slot = "+ slot +"   cardModel = "+ cardModel +"  ports = "+ ports );
		try
		{
			// Slot origin table for the chassis type, falling back to the WizStack table for any
			// other type. Entry slot-1 is where a new card is placed.
			Point[] slots = EvnovanGlobals.WIZSTACK_SLOTS;
			if( chassisType == EvnovanGlobals.WIZ_2016 )
				slots = EvnovanGlobals.WIZ_2016_SLOTS;
			else if( chassisType == EvnovanGlobals.WIZ_2004 )
				slots = EvnovanGlobals.WIZ_2004_SLOTS;
			else if( chassisType == EvnovanGlobals.WIZ_2002 )
				slots = EvnovanGlobals.WIZ_2002_SLOTS;
			else if( chassisType == EvnovanGlobals.WIZ_2001 )
				slots = EvnovanGlobals.WIZ_2001_SLOTS;

			// slot is one-based. A NO_CARD report removes the card if there is one. A model in an
			// empty slot creates and places a Card. A model in an occupied slot lets the existing
			// Card update itself, so repeated reports do not rebuild it.
			if( cardModel == EvnovanGlobals.NO_CARD )
			{
				// module removed
				if( cards[slot-1] != null )
				{
					remove( cards[slot-1] );
					cards[slot-1] = null;
				}
			}
			else if( cards[slot-1] == null )
			{
				cards[slot-1] = new Card( slot, cardModel, cardDirection, ports, userLevel, chassisType, dataServer, ipAddress, getCommunity, setCommunity, moduleDefinition, frameType, agentVersion, agentBuild, compliance, this, main, isDemo );
				cards[slot-1].setLocation( slots[slot-1] );
				add( cards[slot-1] );
			}
			else
				cards[slot-1].updateCard( slot, cardModel, userLevel );

			// the concentrator in slot 16 of a 2016 brings the Ethernet bus
			if( chassisType == EvnovanGlobals.WIZ_2016 && slot == 16 )
			{
				// Model 807 gets BUS_9_16 and 806 gets BUS_10_16. Any other model in slot 16,
				// NO_CARD included, removes the bus.
				if( cardModel == ModuleDefinition.WIZ_806 || cardModel == ModuleDefinition.WIZ_807 )
					addEthernetBus( cardModel == ModuleDefinition.WIZ_807 ? EthernetBus.BUS_9_16 : EthernetBus.BUS_10_16 );
				else
					removeEthernetBus();
			}
			repaint();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * returns card location
	 */
	public Point getCardLocation( int slot )
	{
		// slot is one-based and must hold a card; an empty slot throws NullPointerException here.
		return cards[slot-1].getLocation();
	}

	private void addEthernetBus( int busType )
	{
		// Removing first keeps at most one bus child, so a change from 806 to 807 replaces the
		// drawing instead of stacking two.
		removeEthernetBus();
		bus = new EthernetBus( busType );
		add( bus );
		bus.repaint();
	}

	private void removeEthernetBus()
	{
		if( bus != null )
		{
			remove( bus );
			bus = null;
			repaint();
		}
	}

	public void setBusLeg( int leg, boolean connect )
	{
		// Leg changes are dropped while no bus is shown, for example before slot 16 of a 2016
		// reports a concentrator.
		if( bus != null )
			bus.setLeg( leg, connect );
	}

	private String getLedFileName( boolean isOn )
	{
		// The path is relative, so Chassis.class.getResource resolves it under this class's
		// package. For example, isOn true gives "images/" + GREEN_LED_FILE_NAME + "_v.png".
		String fileName = "images/";

		if( isOn )
			fileName += EvnovanGlobals.GREEN_LED_FILE_NAME + "_v.png";
		else
			fileName += EvnovanGlobals.GRAY_LED_FILE_NAME + "_v.png";

		return fileName;
	}

	public void updatePsLeds( boolean primary, boolean secondary )
	{
		// Stores both existence flags, then redraws both LEDs on every call; unlike updateFanLed
		// it does not skip repeated values.
		primaryPsExist = primary;
		secPsExist = secondary;
		try
		{
			psMainLed.setSize( CardGlobals.LED_SIZE );
			psMainLed.setImageURL( Chassis.class.getResource( getLedFileName( primary ) ) );
			psMainLed.setStyle( wsImagePanel.IMAGE_NORMAL );
			psSecLed.setSize( CardGlobals.LED_SIZE );
			psSecLed.setImageURL( Chassis.class.getResource( getLedFileName( secondary ) ) );
			psSecLed.setStyle( wsImagePanel.IMAGE_NORMAL );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	public void updateFanLed( int fanStatus )
	{
		// Unchanged status skips the image reload and repaint.
		if( fanStatus == prevFanStatus )
			return;
		prevFanStatus = fanStatus;
		try
		{
			fanLed.setSize( CardGlobals.LED_SIZE );
			// Green only for FANS_STATUS_OK; every other value shows gray.
			fanLed.setImageURL( Chassis.class.getResource( getLedFileName( fanStatus == MediaWizardMibConstants.FANS_STATUS_OK ) ) );
			fanLed.setStyle( wsImagePanel.IMAGE_NORMAL );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * draws the connection of the port to its partner (slot and port partner of the port table), if it has one:
	 * out of the side of its card, over the cards and into the side of the partner's card
	 */
	public void drawPortConnection( Port source, int slot, int port, int type )
	{
		// Partner lookup uses one-based slot and port minus one. The method returns without
		// drawing when there is no partner, when the partner slot has no card, or when that card
		// lacks the port. It does not erase first, because the line panels are only moved.
		int slot2 = slotPartner[slot-1][port-1];
		int port2 = portPartner[slot-1][port-1];
		if( slot2 < 1 || port2 < 1 || cards[slot2-1] == null || cards[slot2-1].ports[port2-1] == null )
			return;

		Rectangle card1 = cards[slot-1].getBounds();
		Rectangle card2 = cards[slot2-1].getBounds();
		Rectangle port1 = SwingUtilities.convertRectangle( cards[slot-1], source.getBounds(), this );
		Rectangle port2Bounds = SwingUtilities.convertRectangle( cards[slot2-1], cards[slot2-1].ports[port2-1].getBounds(), this );
		// Example: card1 at x=100 width 60 in slot 3, partner in slot 5 with card2.x=220. Then
		// right is true, x1=158 and x2=220. The path goes out of the right side, up to top,
		// across, and down into card2's left side. With slot2 == slot, x2 equals x1 and the path
		// returns on the same side.
		boolean right = slot2 >= slot;	// to the right: out of the right side, into the partner's left side (its right side on the same card)
		int x1 = right ? card1.x + card1.width - 2 : card1.x;
		int x2 = right ? ( slot2 == slot ? x1 : card2.x ) : card2.x + card2.width - 2;
		int y1 = port1.y + port1.height / 2;
		int y2 = port2Bounds.y + port2Bounds.height / 2;
		// Eight pixels above the higher of the two cards, so the horizontal run clears both of
		// them.
		int top = Math.min( card1.y, card2.y ) - 8;

		// Each call orders its points so that x1 <= x2 and y1 <= y2, as setLine needs. top lies
		// above both port rows, so the vertical runs always go from top downward.
		setLine( line1, right ? port1.x + port1.width : x1, y1, right ? x1 : port1.x, y1 );
		setLine( line2, x1, top, x1, y1 );
		setLine( line3, Math.min( x1, x2 ), top, Math.max( x1, x2 ), top );
		setLine( line4, x2, top, x2, y2 );
		// When the partner is to the right, line5 runs from x2 to the port's left edge. When it is
		// on the same card or to the left, line5 runs from the port's right edge to x2.
		setLine( line5, slot2 > slot ? x2 : port2Bounds.x + port2Bounds.width, y2, slot2 > slot ? port2Bounds.x : x2, y2 );

		// Recorded after the lines are placed, which switches isOptimizedDrawingEnabled to false.
		connectionSlot1 = slot;
		connectionPort1 = port;
		connectionSlot2 = slot2;
		connectionPort2 = port2;
	}

	// one straight piece of a connection, from (x1, y1) to (x2, y2) with x1 <= x2 and y1 <= y2, over the cards
	private void setLine( wsImagePanel line, int x1, int y1, int x2, int y2 )
	{
		try
		{
			line.setImageURL( Chassis.class.getResource( "images/connection_line.png" ) );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		// The +2 gives each segment a thickness of 2 pixels. A horizontal run with y1 == y2
		// becomes a 2-pixel-tall strip, and x2 - x1 + 2 covers both end points.
		line.setBounds( x1, y1, x2 - x1 + 2, y2 - y1 + 2 );
		// Index 0 puts the segment at the front of the z-order, so it paints over the cards.
		// Adding a panel that is already a child moves it instead of duplicating it, because AWT's
		// add first removes a component from its current parent.
		add( line, 0 );
		repaint( line.getBounds() );
	}

	public void erasePortConnection( Port source )
	{
		wsImagePanel[] lines = { line1, line2, line3, line4, line5 };
		for( int i = 0; i < lines.length; i++ )
		{
			// Only segments that are currently children are handled. Each area is repainted before
			// removal so the cards underneath are redrawn without the segment.
			if( lines[i].getParent() == this )
			{
				repaint( lines[i].getBounds() );
				remove( lines[i] );
			}
		}
		// Resets the markers, so isOptimizedDrawingEnabled returns true again.
		connectionSlot1 = connectionPort1 = connectionSlot2 = connectionPort2 = -1;
	}

	// while a connection lies over the cards, a card that repaints (its LEDs) repaints the lines over it
	public boolean isOptimizedDrawingEnabled()
	{
		// Swing asks this to decide whether children may overlap. Returning false while a
		// connection exists makes a repaint of one card also paint the line segments stacked above
		// it.
		return connectionSlot1 == -1;
	}

	public void setPort( int slotIndex, int port, int connectorType, int portState )
	{
		// slotIndex is zero-based here, unlike setCard and getCardLocation. Reports for empty
		// slots are ignored.
		if( cards[slotIndex] != null )
			cards[slotIndex].setPort( port, connectorType, portState );
	}

	public void setPortToolTipText( int portId, String msg )
	{
		try {
			// Works only on ports already created by setPlatePort or setWlmPort. For any other id
			// the exception is printed and nothing changes.
			ports[portId].updatePort( msg );
		}
		catch( Exception e ) {
			e.printStackTrace();
		}
	}
	
	public void setPlatePort( int portId, int connectorType, int portState, int poeState )
	{
		try {
			// The first report for a port id builds the port, its link LED and its PoE icons.
			// Later reports take the else branch and only swap images.
			if( ports[portId] == null )
			{
				ports[portId] = new Port(PortGlobals.PORT_PLATE, 0, portId, chassisType, 0, connectorType, portState, userLevel, dataServer, ipAddress, getCommunity, setCommunity, moduleDefinition, EvnovanGlobals.WIZ_5XX_FRAME, agentVersion, agentBuild, compliance, this, main, isDemo);
				ports[portId].setLocation( EvnovanGlobals.DUCT_PORT_LOCATION[portId] );
				// Routes the port to its sub-panel: ids 0-1 to the first, 2-3 to the second, 4 to
				// the port 5 panel, and any other id (5) to the uplink panel.
				if( portId == 0 || portId == 1 ) 
				{
					plate_ports_panel_1.add( ports[portId] );
					plate_ports_panel_1.repaint();
				} else if( portId == 2 || portId == 3 ) 
				{
					plate_ports_panel_2.add( ports[portId] );
					plate_ports_panel_2.repaint();
				} else if ( portId == 4) {
					plate_port5_panel.add( ports[portId] );
					plate_port5_panel.repaint();
				} else {
					plate_uplink_port_panel.add( ports[portId] );
					plate_uplink_port_panel.repaint();
				}

				// add link led
				try {
				// The LED has its own try, and its failures are ignored, so the port still
				// appears. A later update then hits the null LED and the outer handler prints the
				// exception.
				platePortLeds[portId] = new wsImagePanel();
				if( portState == PortGlobals.PORT_LINK )
					platePortLeds[portId].setImageURL( Chassis.class.getResource( "images/duct_led_green.png" ) );
				else
					platePortLeds[portId].setImageURL( Chassis.class.getResource( "images/duct_led_off.png" ) );

				platePortLeds[portId].setSize( EvnovanGlobals.DUCT_LED_SIZE );

				// Same precedence as in the constructor: the base table, then NEW_560_HW_4_POE,
				// then the 6xx table for a 640 or 660.
				platePortLeds[portId].setLocation( EvnovanGlobals.DUCT_PORT_LED_LOCATION[portId] );
				if( (compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == Wiz5xxMibConstants.NEW_560_HW_4_POE )
					platePortLeds[portId].setLocation( EvnovanGlobals.NEW_DUCT_PORT_LED_LOCATION[portId] );
                if (chassisType == EvnovanGlobals.WIZ_640) {
                    platePortLeds[portId].setLocation( EvnovanGlobals.DUCT_6xx_PORT_LED_LOCATION[portId] );
                }
                if (chassisType == EvnovanGlobals.WIZ_660) {
                    platePortLeds[portId].setLocation( EvnovanGlobals.DUCT_6xx_PORT_LED_LOCATION[portId] );
                }
				platePortLeds[portId].setStyle( wsImagePanel.IMAGE_NORMAL );

				// The LEDs use a different split from the ports: ids 0, 1 and 5 go to the first
				// panel and 2, 3 and 4 to the second.
				if( portId == 0 || portId == 1 || portId == 5) {
					plate_ports_panel_1.add( platePortLeds[portId] );
					plate_ports_panel_1.repaint();
				} else {
					plate_ports_panel_2.add( platePortLeds[portId] );
					plate_ports_panel_2.repaint();
				}

				} catch ( Exception e ) {

				}

				if( (compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT )
				{
					String poeStatusIcon = null;
					String poeStatusLed = null;
					boolean showPoe = false;
					// The PoE power LED is added to panel 2 on the first report of each port.
					// Adding it again only keeps it on that panel.
					if( chassisType == EvnovanGlobals.WIZ_640 )
					{
						platePoePwrLed.setImageURL( Chassis.class.getResource( "images/duct_led_green.png" ) );
						platePoePwrLed.setSize( EvnovanGlobals.DUCT_LED_SIZE );
						platePoePwrLed.setLocation( EvnovanGlobals.DUCT_POE_PWR_LED_LOCATION );
						platePoePwrLed.setStyle( wsImagePanel.IMAGE_NORMAL );

						plate_ports_panel_2.add( platePoePwrLed );
					}
					if(chassisType == EvnovanGlobals.WIZ_660) {
					    platePoePwrLed.setImageURL( Chassis.class.getResource( "images/duct_led_green.png" ) );
                        platePoePwrLed.setSize( EvnovanGlobals.DUCT_LED_SIZE );
                        platePoePwrLed.setLocation( EvnovanGlobals.DUCT_POE_PWR_LED_LOCATION );
                        platePoePwrLed.setStyle( wsImagePanel.IMAGE_NORMAL );

                        plate_ports_panel_2.add( platePoePwrLed );
                    }

					// Only PORT_POE_OFF and PORT_POE_ON show the icon and the PoE LED; any other
					// state leaves both hidden.
					if( poeState == Wiz5xxMibConstants.PORT_POE_OFF )
					{
						poeStatusIcon = "poe_off.png";
						poeStatusLed = "duct_led_off.png";
						showPoe = true;
					}
					else if( poeState == Wiz5xxMibConstants.PORT_POE_ON )
					{
						poeStatusIcon = "poe_on.png";
						poeStatusLed = "duct_led_green.png";
						showPoe = true;
					}

					// add poe status icons
					poeStatusLeds[portId] = new wsImagePanel();
					poeStatusLeds[portId].setImageURL( Chassis.class.getResource( "images/"+ poeStatusIcon ) );
					poeStatusLeds[portId].setSize( EvnovanGlobals.POE_ICON_SIZE );
					poeStatusLeds[portId].setLocation( EvnovanGlobals.WP_POE_ICON_LOCATION[portId] );
					poeStatusLeds[portId].setStyle( wsImagePanel.IMAGE_NORMAL );
					poeStatusLeds[portId].setVisible( showPoe );

					// add poe link led
					platePoeLeds[portId] = new wsImagePanel();
					platePoeLeds[portId].setImageURL( Chassis.class.getResource( "images/"+ poeStatusLed ) );
					platePoeLeds[portId].setSize( EvnovanGlobals.DUCT_LED_SIZE );
					// No base location exists for the PoE LED, so on a 560 without
					// NEW_560_HW_4_POE it keeps location x = 0.
					if( (compliance & Wiz5xxMibConstants.NEW_560_HW_4_POE) == Wiz5xxMibConstants.NEW_560_HW_4_POE )
						platePoeLeds[portId].setLocation( EvnovanGlobals.NEW_DUCT_POE_LED_LOCATION[portId] );
                    if (chassisType == EvnovanGlobals.WIZ_640) {
                        platePoeLeds[portId].setLocation( EvnovanGlobals.DUCT_6xx_POE_LED_LOCATION[portId] );
                    }
                    if (chassisType == EvnovanGlobals.WIZ_660) {
                        platePoeLeds[portId].setLocation( EvnovanGlobals.DUCT_6xx_POE_LED_LOCATION[portId] );
                    }
					platePoeLeds[portId].setStyle( wsImagePanel.IMAGE_NORMAL );
					platePoeLeds[portId].setVisible( showPoe );

					if( portId == 0 || portId == 1 || portId == 5 ) {
						plate_ports_panel_1.add( poeStatusLeds[portId] );
						// An x of 0 means no table placed this LED. Such a LED is created and
						// updated but never added to a panel.
						if( platePoeLeds[portId] != null &&
								platePoeLeds[portId].getLocation().getX() != 0 )
							plate_ports_panel_1.add( platePoeLeds[portId] );
					} else {
						plate_ports_panel_2.add( poeStatusLeds[portId] );
						if( platePoeLeds[portId] != null &&
								platePoeLeds[portId].getLocation().getX() != 0 )
							plate_ports_panel_2.add( platePoeLeds[portId] );
					}
					poeStatusLeds[portId].repaint();
					platePoeLeds[portId].repaint();

					// Clicks on the icon go to SymMouse, which opens the port whose id matches the
					// icon's array index.
					poeStatusLeds[portId].addMouseListener( aSymMouse );

					// Cursor
					poeStatusLeds[portId].setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
					poeStatusLeds[portId].setToolTipText( "Port Configuration" );
				}
			}
			else
			{
				// set low level colors
				ports[portId].updatePort( portState, connectorType, 0 );
				ports[portId].repaint();

				// Link LED
				if( portState == PortGlobals.PORT_LINK )
					platePortLeds[portId].setImageURL( Chassis.class.getResource( "images/duct_led_green.png" ) );
				else
					platePortLeds[portId].setImageURL( Chassis.class.getResource( "images/duct_led_off.png" ) );
				platePortLeds[portId].repaint();

				// Relies on the PoE icon and LED arrays filled on the first report. Both are
				// guarded by the same compliance bit, so they exist whenever this branch runs.
				if( (compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT )
				{
					String poeStatusIcon = null;
					String poeStatusLed = null;
					boolean showPoe = false;
					if( poeState == Wiz5xxMibConstants.PORT_POE_OFF )
					{
						poeStatusIcon = "poe_off.png";
						poeStatusLed = "duct_led_off.png";
						showPoe = true;
					}
					else if( poeState == Wiz5xxMibConstants.PORT_POE_ON )
					{
						poeStatusIcon = "poe_on.png";
						poeStatusLed = "duct_led_green.png";
						showPoe = true;
					}

					poeStatusLeds[portId].setImageURL( Chassis.class.getResource( "images/"+ poeStatusIcon ) );
					poeStatusLeds[portId].setVisible( showPoe );
					poeStatusLeds[portId].repaint();

					platePoeLeds[portId].setImageURL( Chassis.class.getResource( "images/"+ poeStatusLed ) );
					platePoeLeds[portId].setVisible( showPoe );
					platePoeLeds[portId].repaint();
				}
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	 /**
	  * sets WLM port
	  */
	 public void setWlmPort( int portId, int connectorType, int portState, int poeState, boolean isFront )
	 {
		 try {
			 if( ports[portId] == null )
			 {
				// isFront chooses between the framed PORT_WLM drawing and PORT_WLM_NO_FRAME.
				int portOrientation = PortGlobals.PORT_WLM;
				if( !isFront )
					portOrientation = PortGlobals.PORT_WLM_NO_FRAME;
				ports[portId] = new Port(portOrientation, 0, portId, chassisType, 0, connectorType, portState, userLevel, dataServer, ipAddress, getCommunity, setCommunity, moduleDefinition, EvnovanGlobals.WIZ_5XX_FRAME, agentVersion, agentBuild, compliance, this, main,  isDemo);
				// Each type has its own location table indexed by port id. Another type would
				// leave the port at its default location.
				if( chassisType == EvnovanGlobals.WIZ_220 )
					ports[portId].setLocation( EvnovanGlobals.WIZ_220_PORT_LOCATION[portId] );
				else if( chassisType == EvnovanGlobals.WIZ_520 )
					ports[portId].setLocation( EvnovanGlobals.WIZ_520_PORT_LOCATION[portId] );
				else if( chassisType == EvnovanGlobals.WIZ_525 )
					ports[portId].setLocation( EvnovanGlobals.WIZ_525_PORT_LOCATION[portId] );

				// some tuning of x position
				if( ports[portId].getSize().width < 84 && connectorType != 2 )
				{
					int xPos = ports[portId].getLocation().x + 17;
					int yPos = ports[portId].getLocation().y;

					ports[portId].setLocation( xPos, yPos );
				}

				 add( ports[portId] );
				 ports[portId].repaint();

				 if( (compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT )
				 {
						 String poeStatusIcon = null;
						 boolean showPoe = false;
						 if( poeState == Wiz5xxMibConstants.PORT_POE_OFF )
						 {
								poeStatusIcon = "poe_off.png";
								showPoe = true;
						 }
						 else if( poeState == Wiz5xxMibConstants.PORT_POE_ON )
						 {
								poeStatusIcon = "poe_on.png";
								showPoe = true;
						 }

					 // add poe status icons
					 poeStatusLeds[portId] = new wsImagePanel();
					 poeStatusLeds[portId].setImageURL( Chassis.class.getResource( "images/"+ poeStatusIcon ) );
					 poeStatusLeds[portId].setSize( EvnovanGlobals.POE_ICON_SIZE );
					 poeStatusLeds[portId].setLocation( EvnovanGlobals.WLM_POE_ICON_LOCATION[portId] );
					 // On a 220 the icon takes x from the port table, without the 17-pixel shift,
					 // and y from the WLM icon table.
					 if( chassisType == EvnovanGlobals.WIZ_220 )
						 poeStatusLeds[portId].setLocation( EvnovanGlobals.WIZ_220_PORT_LOCATION[portId].x, EvnovanGlobals.WLM_POE_ICON_LOCATION[portId].y );
					 poeStatusLeds[portId].setStyle( wsImagePanel.IMAGE_NORMAL );
					 poeStatusLeds[portId].setVisible( showPoe );

					 add( poeStatusLeds[portId] );
					 poeStatusLeds[portId].repaint();

					 poeStatusLeds[portId].addMouseListener( aSymMouse );

					 // Cursor
					 poeStatusLeds[portId].setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
					 poeStatusLeds[portId].setToolTipText( "Port Configuration" );
				 }
			 }
			 else
			 {
				  // set low level colors
				  ports[portId].updatePort( portState, connectorType, 0 );
				  ports[portId].repaint();
				 
				 if( (compliance & Wiz5xxMibConstants.POE_SUPPORT) == Wiz5xxMibConstants.POE_SUPPORT )
				 {
					 String poeStatusIcon = null;
					 boolean showPoe = false;
					 if( poeState == Wiz5xxMibConstants.PORT_POE_OFF )
					 {
						poeStatusIcon = "poe_off.png";
						showPoe = true;
					 }
					 else if( poeState == Wiz5xxMibConstants.PORT_POE_ON )
					 {
						poeStatusIcon = "poe_on.png";
						showPoe = true;
					 }

					 poeStatusLeds[portId].setImageURL( Chassis.class.getResource( "images/"+ poeStatusIcon ) );
					 poeStatusLeds[portId].setVisible( showPoe );
					 poeStatusLeds[portId].repaint();
				 }
			 }
		 } catch ( Exception e ) {
			 e.printStackTrace();
		 }
	 }

	 /**
	  * Handles clicks for the chassis background and for every PoE icon that setPlatePort or
	  * setWlmPort created.
	  */
	 class SymMouse extends MouseAdapter
    {
        public void mouseClicked(MouseEvent event)
        {
            Object object = event.getSource();
            if( object == Chassis.this )
            {
            	// clicked on chassis part
            	int xPos = event.getX();
            	int yPos = event.getY();

            	Rectangle bounds = chassisBounds;
            	// Both edges are inclusive. With bounds (190, 235, 518, 80), x from 190 to 708 and
            	// y from 235 to 315 are accepted, one pixel more than Rectangle.contains allows.
            	if( xPos >= bounds.x && xPos <= bounds.x+bounds.width &&
            		yPos >= bounds.y && yPos <= bounds.y+bounds.height )
            		main.deviceLabel_mousePressed();
            }
            else
            {
            	// The icon's index is the port id, so a click on icon i opens ports[i]. Icons
            	// whose port is missing are ignored.
            	for( int i = 0; i < poeStatusLeds.length; i++ )
            	{
                	if( object == poeStatusLeds[i] && ports[i] != null )
                 		ports[i].onMousePress(null);
                }
            }
        }
	}
}
