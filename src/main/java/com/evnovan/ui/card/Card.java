/*
 * Shows one chassis slot or stack unit as an image panel. The panel holds a card image chosen by
 * direction and module width, the module's model label, mdix marks, port panels placed from the
 * module definition, and LED images for the NMS models and for stack units. Callers push state in
 * through setPort and the update...Leds methods. A click opens a configuration window,
 * NmsCardFrame for the two NMS models and EmsCardFrame otherwise, which is created once and then
 * reused. updateCard reuses the panel for another module in the same slot by dropping its ports,
 * mdix marks and EMS window and redrawing. A Swing timer blinks the system LED of NMS cards.
 */
package com.evnovan.ui.card;

import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.wsImagePanel;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.ui.chassis.Chassis;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.port.Port;
import com.evnovan.ui.port.PortGlobals;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * <p>Title: Evnovan Card</p>
 * <p>Description: wsSnmp Card</p>
 * 
 */
public class Card extends wsImagePanel {
    ModuleDefinition moduleDefinition;
    Chassis chassis;
    EvnovanMain main;
    /**
     * addMdix fills this list and updateCard empties it, so the marks of the previous model can be
     * taken off the panel.
     */
    private Vector 	mdixs = new Vector(); // Vector of wsImagePanel with location of mdix
 	/**
 	 * Indexed by port number minus one. An entry stays null until setPort first sees that port.
 	 */
 	public Port[] ports;
	public int cardDirection;
	public Dimension size;

	private int slotNo;
	private int cardModel;
	private int chassisType;
	private JFrame	cardFrame;
	private NmsCardFrame nmsFrame;
	private int userLevel;
	wsImagePanel    modelLabel 	= new wsImagePanel();

	private	int numOfPorts;
	DataServer	dataServer;
	String[]	ipAddress;
	String		getCommunity[];
	String[]	setCommunity;
	int			frameType;
	long compliance;
	boolean		isDemo;

	SymMouse aSymMouse = new SymMouse();
	
	 Timer systemLedTimer;
      SymAction lSymAction = new SymAction();
      int ledTick = 0;

	wsImagePanel	systemLed		= new wsImagePanel();
	wsImagePanel	psMainLed		= new wsImagePanel();
	wsImagePanel	psSecLed		= new wsImagePanel();
	wsImagePanel 	inBandLed		= new wsImagePanel();
	wsImagePanel	outBandLed		= new wsImagePanel();
	wsImagePanel	masterLed		= new wsImagePanel();
	wsImagePanel	slaveLed		= new wsImagePanel();

	boolean isStack = false;
	boolean isMaster = false;
	boolean isSlave = false;
	boolean primaryPsExist = false;
	boolean secPsExist = false;
	boolean isInBand = false;

	boolean  isInOutBandInitialized = false;
	int agentVersion;
	int agentBuild;


	public Card( int slotNo, int cardModel,  int cardDir,int portsNum, int userLevel, int chassisType, 
		DataServer	dataServer, String[] ipAddress, String[] getCommunity,
		String[] setCommunity, ModuleDefinition moduleDefinition,
		int frameType,int agentVersion,int agentBuild, long compliance, Chassis chassis,EvnovanMain main,
		boolean isDemo) {
		super();
		this.slotNo = slotNo;
		this.cardModel = cardModel;
		this.cardDirection = cardDir;
		this.numOfPorts = portsNum;
		this.userLevel = userLevel;
		this.chassisType = chassisType;
		this.dataServer = dataServer;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;
		this.moduleDefinition = moduleDefinition;
		this.frameType = frameType;
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.compliance = compliance;
		this.chassis = chassis;
		this.main = main;
		this.isDemo = isDemo;
		// A 1U direction marks a stack unit. A stack unit gets the stack LEDs and opens its
		// configuration window in stack mode.
		isStack = (cardDir == CardGlobals.CARD_1U);
		// A port number below 1 or above 32 makes setPort throw, and setPort catches the exception
		// and prints it.
		ports = new Port[32];	// the most ports of a slot (EvnovanMain's port tables)

		setLayout(null);
		add(modelLabel);
		// setCardImage reads cardModel, cardDirection and moduleDefinition, so it must run after
		// every field above is assigned.
		setCardImage();

		// NMS leds: system (blinking), power supplies, in/out band
		if (cardModel == ModuleDefinition.WIZ_NMS || cardModel == ModuleDefinition.NMS_2001) {
			boolean vertical = (cardDir == CardGlobals.CARD_VERTICAL);
			addLed(systemLed, vertical ? CardGlobals.NMS_VERTICAL_SYSTEM_LED_LOCATION : CardGlobals.NMS_HORIZONTAL_SYSTEM_LED_LOCATION);
			addLed(psMainLed, vertical ? CardGlobals.NMS_VERTICAL_PS_MAIN_LED_LOCATION : CardGlobals.NMS_HORIZONTAL_PS_MAIN_LED_LOCATION);
			addLed(psSecLed, vertical ? CardGlobals.NMS_VERTICAL_PS_SEC_LED_LOCATION : CardGlobals.NMS_HORIZONTAL_PS_SEC_LED_LOCATION);
			addLed(inBandLed, vertical ? CardGlobals.NMS_VERTICAL_IN_BAND_LED_LOCATION : CardGlobals.NMS_HORIZONTAL_IN_BAND_LED_LOCATION);
			addLed(outBandLed, vertical ? CardGlobals.NMS_VERTICAL_OUT_BAND_LED_LOCATION : CardGlobals.NMS_HORIZONTAL_OUT_BAND_LED_LOCATION);

			// Each 500 ms tick flips the system LED through SymAction, which gives a one-second
			// on/off cycle.
			systemLedTimer = new Timer(500, lSymAction);
			systemLedTimer.setRepeats(true);
			systemLedTimer.start();
		}

		// stack unit leds: power supplies, master/slave
		if (isStack) {
			addLed(psMainLed, CardGlobals.STACK_PS_MAIN_LED_LOCATION);
			addLed(psSecLed, CardGlobals.STACK_PS_SEC_LED_LOCATION);
			addLed(masterLed, CardGlobals.STACK_MASTER_LED_LOCATION);
			addLed(slaveLed, CardGlobals.STACK_SLAVE_LED_LOCATION);
		}

		addMouseListener(aSymMouse);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		setToolTipText("Card Configuration");
	}

	/**
	 * Rebinds the panel to another module in the same slot. Direction, chassis and SNMP settings
	 * stay, and the LEDs and any NMS window are left as they are. Only the EMS window is disposed,
	 * so the next click builds a new one for the new model.
	 */
	public void updateCard(int slotNo, int cardModel, int userLevel) {
		this.slotNo = slotNo;
		this.cardModel = cardModel;
		this.userLevel = userLevel;

		// the ports, mdix and window of the previous module go
		for (int i = 0; i < ports.length; i++) {
			if (ports[i] != null) {
				// Setting ports[i] to null makes the next setPort for that number build a new Port
				// for the new model instead of updating the old one.
				ports[i].removePort();
				remove(ports[i]);
				ports[i] = null;
			}
		}
		for (int i = 0; i < mdixs.size(); i++)
			remove((wsImagePanel) mdixs.elementAt(i));
		// The list is cleared after its panels are removed; drawMdix, called from setCardImage
		// below, refills it for the new model.
		mdixs.removeAllElements();
		if (cardFrame != null) {
			cardFrame.dispose();
			cardFrame = null;
		}

		setCardImage();
		repaint();
	}

	/**
	 * card image by direction and width, the model label and the mdix of the module
	 */
	private void setCardImage() {
		String fileName;
		// x2 stays false when the model has no definition entry, so such a card uses the
		// single-width image.
		boolean x2 = false;
		try {
			x2 = (moduleDefinition.moduleProperties[cardModel].moduleWidth == 2);
		} catch (Exception ex) {
		}

		switch (cardDirection) {
		case CardGlobals.CARD_VERTICAL:
			fileName = x2 ? CardGlobals.CARD_X2_VERTICAL_FILE_NAME : CardGlobals.CARD_VERTICAL_FILE_NAME;
			size = x2 ? CardGlobals.CARD_X2_VERTICAL_DIMENSION : CardGlobals.CARD_VERTICAL_DIMENSION;
			// NMS models change only the file name; the size and the label position keep the
			// values for this direction.
			if (cardModel == ModuleDefinition.WIZ_NMS)
				fileName = CardGlobals.NMS_VERTICAL_FILE_NAME;
			modelLabel.setLocation(CardGlobals.CARD_VERTICAL_MODEL_LOCATION);
			modelLabel.setSize(CardGlobals.CARD_VERTICAL_MODEL_SIZE);
			break;
		case CardGlobals.CARD_HORIZONTAL:
			fileName = x2 ? CardGlobals.CARD_X2_HORIZONTAL_FILE_NAME : CardGlobals.CARD_HORIZONTAL_FILE_NAME;
			size = x2 ? CardGlobals.CARD_X2_HORIZONTAL_DIMENSION : CardGlobals.CARD_HORIZONTAL_DIMENSION;
			if (cardModel == ModuleDefinition.WIZ_NMS)
				fileName = CardGlobals.NMS_HORIZONTAL_FILE_NAME;
			if (cardModel == ModuleDefinition.NMS_2001)
				fileName = CardGlobals.NMS_2001_FILE_NAME;
			modelLabel.setLocation(CardGlobals.CARD_HORIZONTAL_MODEL_LOCATION);
			modelLabel.setSize(CardGlobals.CARD_HORIZONTAL_MODEL_SIZE);
			break;
		// Every direction other than vertical or horizontal, CARD_1U included, uses the stack unit
		// panel.
		default:
			fileName = CardGlobals.CARD_1U_FILE_NAME;
			size = CardGlobals.CARD_1U_DIMENSION;
			modelLabel.setLocation(CardGlobals.CARD_1U_MODEL_LOCATION);
			modelLabel.setSize(CardGlobals.CARD_1U_MODEL_SIZE);
			break;
		}

		try {
			setSize(size);
			setImageURL(Card.class.getResource("images/" + fileName));
			setStyle(wsImagePanel.IMAGE_NORMAL);

			// model label: label file name + _v / _h on cards, as is on a stack unit
			String suffix = (cardDirection == CardGlobals.CARD_VERTICAL) ? "_v" : (cardDirection == CardGlobals.CARD_HORIZONTAL) ? "_h" : "";
			modelLabel.setImageURL(Card.class.getResource("images/" + moduleDefinition.moduleProperties[cardModel].labelFileName + suffix + ".png"));
			modelLabel.setStyle(wsImagePanel.IMAGE_NORMAL);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// drawMdix runs outside the try, so mdix marks are still drawn if the card image or the
		// label failed to load.
		drawMdix();
	}

	private void addLed(wsImagePanel led, Point location) {
		try {
			led.setLocation(location);
			led.setSize(CardGlobals.LED_SIZE);
			// Every LED starts gray (off) until an update method or the blink timer changes it.
			led.setImageURL(Card.class.getResource(getLedFileName(false)));
			led.setStyle(wsImagePanel.IMAGE_NORMAL);
			add(led);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Port numbers start at 1, so port N reads element N-1 of the module's location arrays.
	 */
	private Point getPortLocationInModule(int portNo, int model) {
		return new Point(moduleDefinition.moduleProperties[model].portXlocation[portNo-1],
						 moduleDefinition.moduleProperties[model].portYlocation[portNo-1]);
	}

	/**
	 * A horizontal card uses the vertical layout turned, with the module's y as x and its x as y,
	 * so a port at (4, 30) lands at (30, 4).
	 */
	private Point getHorizontalPortLocation(int portNo, int model) {
		return new Point(getPortLocationInModule(portNo, model).y,
						 getPortLocationInModule(portNo, model).x);
	}
	private Point getVerticalPortLocation(int portNo, int model) {
		return getPortLocationInModule(portNo, model);
	}

	/**
	 * x comes from the portYlocation of the current card model. A missing entry puts the port at x
	 * = 0.
	 */
	private Point get1uPortLocation(int portNo, int model) {
		int x = 0;
		int y = 0;

		try {
			x = moduleDefinition.moduleProperties[cardModel].portYlocation[portNo-1];
		} catch (Exception ex) {
			x = 0;
		}

		// Ports 1 to 16 go to y = 39 and ports 17 to 32 go to y = 1, so port 20 sits at y = 1.
		y = (portNo>16) ? 1 : 39;  // upper row or lower row

		return new Point(x,y);

	}

	/**
	 * The first call for a port number creates and places the Port. Later calls only pass the new
	 * state, the new type and the current model to it.
	 */
	public void setPort(int portNo, int portType, int portState) {
		try {
			if (ports[portNo-1] == null) {
				// Only vertical cards get vertical ports; horizontal cards and 1U units both get
				// horizontal ports.
				int portOrientation = (cardDirection == CardGlobals.CARD_VERTICAL) ? PortGlobals.PORT_VERTICAL : PortGlobals.PORT_HORIZONTAL;
				ports[portNo-1] = new Port(portOrientation, slotNo, portNo, chassisType, cardModel, portType, portState, userLevel, dataServer, ipAddress, getCommunity, setCommunity, moduleDefinition, frameType, agentVersion, agentBuild, compliance, chassis, main, isDemo);
				if (cardDirection == CardGlobals.CARD_VERTICAL)
					ports[portNo-1].setLocation(getVerticalPortLocation(portNo, cardModel));
				else if (cardDirection == CardGlobals.CARD_HORIZONTAL)
					ports[portNo-1].setLocation(getHorizontalPortLocation(portNo, cardModel));
				else
					ports[portNo-1].setLocation(get1uPortLocation(portNo, cardModel));
				add(ports[portNo-1]);
			}
			else
				ports[portNo-1].updatePort(portState, portType, cardModel);
			ports[portNo-1].repaint();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void addMdix(Point location) {
		try {
			wsImagePanel mdix = new wsImagePanel();
			boolean vertical = (cardDirection == CardGlobals.CARD_VERTICAL);
			mdix.setLocation(location);
			mdix.setSize(vertical ? EvnovanGlobals.VERTICAL_MDIX_SIZE : EvnovanGlobals.HORIZONTAL_MDIX_SIZE);
			mdix.setImageURL(Card.class.getResource("images/" + EvnovanGlobals.MDIX_FILE_NAME + (vertical ? "_v.png" : "_h.png")));
			mdix.setStyle(wsImagePanel.IMAGE_NORMAL);
			add(mdix);
			mdixs.addElement(mdix);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void drawMdix() {
		try {
			int[] mdixLocation = moduleDefinition.moduleProperties[cardModel].mdixLocation;
			for (int i = 0; i < mdixLocation.length; i++) {
				// Each mdixLocation value is an offset along the card. On a vertical card it is y
				// with x fixed at 4; otherwise it is x with y fixed at 4.
				if (cardDirection == CardGlobals.CARD_VERTICAL)
					addMdix(new Point(4, mdixLocation[i]));
				else
					addMdix(new Point(mdixLocation[i], 4));
			}
		} catch (Exception ex) {
			// a module without definition has no mdix
		}
	}

	private void onMousePress(Point aPoint) {
		try {
			// The NMS window and the EMS window are kept in separate fields. Each is created on
			// the first click and shown again on later clicks, and setState(NORMAL) restores it if
			// it was minimized.
			if (cardModel == ModuleDefinition.WIZ_NMS || cardModel == ModuleDefinition.NMS_2001) {
				if (nmsFrame == null)
					nmsFrame = new NmsCardFrame(slotNo, dataServer, ipAddress, getCommunity, setCommunity, agentVersion, agentBuild, isDemo);
				nmsFrame.setState(JFrame.NORMAL);
				nmsFrame.show();
			}
			else {
				// The window captures the model, user level and module name when it is created,
				// and updateCard disposes it so a later window uses the current values.
				if (cardFrame == null)
					cardFrame = new EmsCardFrame(slotNo, moduleDefinition.moduleProperties[cardModel].moduleName, cardModel, userLevel, frameType, dataServer, ipAddress, getCommunity, setCommunity, moduleDefinition, agentVersion, agentBuild, isStack, isDemo);
				cardFrame.setState(JFrame.NORMAL);
				cardFrame.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class SymMouse extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			if (e.getSource() == Card.this)
				onMousePress(e.getPoint());
		}
	}


	void systemLedTimer_ActionPerformed(ActionEvent e) {
		try {
			// The LED starts gray. The first tick (ledTick 1) keeps it gray and tick 2 turns it
			// green.
			ledTick++;
			systemLed.setImageURL(Card.class.getResource(getLedFileName(ledTick % 2 == 0)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private String getLedFileName(boolean isOn) {
		// Vertical cards use the _v LED images; horizontal cards and 1U units use the _h images.
		return "images/" + (isOn ? EvnovanGlobals.GREEN_LED_FILE_NAME : EvnovanGlobals.GRAY_LED_FILE_NAME) + ((cardDirection == CardGlobals.CARD_VERTICAL) ? "_v.png" : "_h.png");
	}

	public void updateInOutBandLeds (boolean inBand) {
		isInBand = inBand;
		// Records that the in/out band state has been received. The two band LEDs always show
		// opposite states.
		isInOutBandInitialized = true;
		try {
			inBandLed.setImageURL(Card.class.getResource(getLedFileName(inBand)));
			outBandLed.setImageURL(Card.class.getResource(getLedFileName(!inBand)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void updatePsLeds (boolean psMain, boolean psSec) {
		primaryPsExist = psMain;
		secPsExist = psSec;
		try {
			psMainLed.setImageURL(Card.class.getResource(getLedFileName(psMain)));
			psSecLed.setImageURL(Card.class.getResource(getLedFileName(psSec)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * The power supply LEDs go through updatePsLeds, so a stack unit sets its PS fields and images
	 * the same way an NMS card does.
	 */
	public void updateStackLeds (boolean psMain, boolean psSec, boolean isMaster, boolean isSlave) {
		this.isMaster = isMaster;
		this.isSlave = isSlave;
		updatePsLeds(psMain, psSec);
		try {
			masterLed.setImageURL(Card.class.getResource(getLedFileName(isMaster)));
			slaveLed.setImageURL(Card.class.getResource(getLedFileName(isSlave)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == systemLedTimer)
				systemLedTimer_ActionPerformed(e);
		}
	}


	/**
	 * Returns null until the card is first clicked and again after updateCard. NMS cards always
	 * return null because their window is kept in nmsFrame.
	 */
	public JFrame getCardFrame() {
		return cardFrame;
	}
}
