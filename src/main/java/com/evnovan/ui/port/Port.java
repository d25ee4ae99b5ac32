/*
 * Draws one network port as an image panel whose picture and size come from its connector type,
 * orientation, status and port number, and opens a port configuration window when it is clicked.
 * The constructor and updatePort(int, int, int) build the image name the same way: connector name,
 * an orientation part, then a status suffix, loaded from images/ next to this class. Clicks go
 * through SymMouse to onMousePress, which picks a window class by frameType through reflection,
 * creates it once and keeps it in portFrame until removePort disposes it. Hovering asks the
 * Chassis to draw or erase a connection line for this port.
 */
package com.evnovan.ui.port;

import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.wsImagePanel;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.ui.chassis.Chassis;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;

import javax.swing.JFrame;

public class Port extends wsImagePanel
{
	/**
	 * Indexed by card model or module type; the constructor's click check guards against null
	 * entries, but getFrameType and the EMS and CWDM branches of onMousePress index it without a
	 * check.
	 */
	ModuleDefinition moduleDefinition;

	DataServer dataServer;

	/**
	 * Window created on the first click and reused afterwards; null again after removePort.
	 */
	JFrame portFrame = null;

	/**
	 * Single listener, added by the constructor only when the port is clickable; updatePort never
	 * adds or removes it.
	 */
	SymMouse aSymMouse = new SymMouse();

	/**
	 * portNo picks the plate image prefix and size, the slot marker, and is used 1-based as index
	 * portNo - 1 into portWindowEnabled.
	 */
	int slotNo, portNo;

	int chassisType, cardModel;

	int userLevel;

	int portOrientation;

	int connectorType;

	/**
	 * Per-agent arrays handed on as they are to whichever port window is opened.
	 */
	String ipAddress[], getCommunity[], setCommunity[];

	/**
	 * One of EMS_FRAME, CWDM_FRAME or WIZ_5XX_FRAME as settled by getFrameType; it indexes
	 * PORT_FRAME_NAMES and selects the constructor argument list.
	 */
	int frameType;

	int agentVersion = 0;

	int agentBuild = 0;

	/**
	 * Only handed to the WIZ_5XX_FRAME window.
	 */
	long compliance = 0;

	/**
	 * Receives drawPortConnection and erasePortConnection calls on hover.
	 */
	Chassis chassis;

	/**
	 * Only handed to the CWDM_FRAME window.
	 */
	EvnovanMain main;

	boolean isDemo;

	/**
	 * state only picks the image suffix and is not stored; later status changes come in through
	 * updatePort.
	 */
	public Port (
		int portOrientation,
		int slotNo,
		int portNo,
		int chassisType,
		int cardModel,
		int connectorType,
		int state,
		int userLevel,
		DataServer dataServer,
		String ipAddress[],
		String getCommunity[],
		String setCommunity[],
		ModuleDefinition moduleDefinition,
		int frameType,
		int agentVersion,
		int agentBuild,
		long compliance,
		Chassis chassis,
		EvnovanMain main,
		boolean isDemo
		)
	{
		super();

		setDoubleBuffered(true);

		// No layout manager, so the slot marker keeps the location and size set on it.
		setLayout(null);

		this.dataServer = dataServer;

		this.slotNo = slotNo;
		this.portNo = portNo;
		this.chassisType = chassisType;
		this.cardModel = cardModel;
		this.userLevel = userLevel;
		this.portOrientation = portOrientation;
		this.connectorType = connectorType;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;
		this.moduleDefinition = moduleDefinition;
		// Must run after moduleDefinition is stored, because getFrameType reads that field.
		this.frameType = getFrameType(cardModel, frameType);
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.compliance = compliance;
		this.chassis = chassis;
		this.main = main;
		this.isDemo = isDemo;

		// connectorType is 1-based: connector 1 reads entry 0 of CONNECTOR_NAMES and
		// CONNECTOR_SIZES, and 0 would index out of range.
		String portImageFile = EvnovanGlobals.CONNECTOR_NAMES[connectorType-1];
		// Stays a 0x0 size if the orientation or the connector size matches no case below.
		Dimension compDim = new Dimension();
		int connectorSize = EvnovanGlobals.CONNECTOR_SIZES[connectorType-1];

		// Example: vertical orientation with status PORT_LINK gives images/ +
		// CONNECTOR_NAMES[connectorType-1] + "_v_lnk.png".
		switch (portOrientation)
		{
		case (PortGlobals.PORT_VERTICAL) :
			portImageFile = portImageFile + "_v";

			switch (connectorSize)
			{
			case (EvnovanGlobals.CONNECTOR_SMALL) :
				compDim = EvnovanGlobals.VERTICAL_CONNECTOR_SIZE_SMALL;
				break;
			case (EvnovanGlobals.CONNECTOR_LARGE) :
				compDim = EvnovanGlobals.VERTICAL_CONNECTOR_SIZE_LARGE;
				break;
			case (EvnovanGlobals.CONNECTOR_TINY) :
				compDim = EvnovanGlobals.VERTICAL_CONNECTOR_SIZE_TINY;
				break;
			}
			break;
		case (PortGlobals.PORT_HORIZONTAL) :
			portImageFile = portImageFile + "_h";

			switch (connectorSize)
			{
			case (EvnovanGlobals.CONNECTOR_SMALL) :
				compDim = EvnovanGlobals.HORIZONTAL_CONNECTOR_SIZE_SMALL;
				break;
			case (EvnovanGlobals.CONNECTOR_LARGE) :
				compDim = EvnovanGlobals.HORIZONTAL_CONNECTOR_SIZE_LARGE;
				break;
			case (EvnovanGlobals.CONNECTOR_TINY) :
				compDim = EvnovanGlobals.HORIZONTAL_CONNECTOR_SIZE_TINY;
				break;
			}
			break;
		case (PortGlobals.PORT_PLATE) :
			String portImagePrefix = "duct_port_";
			// Only ports 4 and 5 use the duct_ex_port_ image set, but the size test below sends
			// any port outside 0 to 3 to DUCT_EXTERNAL_PORT_SIZE, so port 6 gets the duct_port_
			// image at the external size.
			if (portNo == 4 ||
				portNo == 5)
			{
				portImagePrefix = "duct_ex_port_";
			}

			portImageFile = portImagePrefix + portImageFile;

			if (portNo == 0 ||
				portNo == 1 ||
				portNo == 2 ||
				portNo == 3)
			{
				compDim = EvnovanGlobals.DUCT_PORT_SIZE;
			}
			else
			{
				compDim = EvnovanGlobals.DUCT_EXTERNAL_PORT_SIZE;
			}
			break;

		case (PortGlobals.PORT_WLM) :
			// WLM images take the duct_port_ prefix and have no orientation part.
			portImageFile = "duct_port_" + portImageFile;

			// a small connector gets the duct port size, any other a fixed larger one;
			if (connectorSize == EvnovanGlobals.CONNECTOR_SMALL)
			{
				compDim = EvnovanGlobals.DUCT_PORT_SIZE;
			}
			else
			{
				compDim = new Dimension(84, 34);
			}
			break;

		// Built exactly like PORT_WLM; the two differ only in the constructor's click check, where
		// this orientation is not listed.
		case (PortGlobals.PORT_WLM_NO_FRAME) :

			portImageFile = "duct_port_" + portImageFile;

			// a small connector gets the duct port size, any other a fixed larger one;
			if (connectorSize == EvnovanGlobals.CONNECTOR_SMALL)
			{
				compDim = EvnovanGlobals.DUCT_PORT_SIZE;
			}
			else
			{
				compDim = new Dimension(84, 34);
			}
			break;
		}

		// An unknown state adds no suffix, so the file name ends at the orientation part.
		switch (state)
		{
		case (PortGlobals.PORT_LINK) :
			portImageFile = portImageFile + "_lnk";
			break;

		case (PortGlobals.PORT_ACTIVITY) :
			portImageFile = portImageFile + "_act";
			break;

		case (PortGlobals.PORT_OFF) :
			portImageFile = portImageFile + "_bas";
			break;

		case (PortGlobals.PORT_ERROR) :
			portImageFile = portImageFile + "_red";
			break;

		case (PortGlobals.PORT_DISABLE) :
			portImageFile = portImageFile + "_dis";
			break;

		case (PortGlobals.PORT_COLLISION) :
			portImageFile = portImageFile + "_col";
			break;

		case (PortGlobals.PORT_STDBY) :
			portImageFile = portImageFile + "_stdby";
			break;

		case (PortGlobals.PORT_LINK_STDBY) :
			portImageFile = portImageFile + "_lnkstby";
			break;

		case (PortGlobals.PORT_LOOPBACK) :
			portImageFile = portImageFile + "_loop";
			break;

		case (PortGlobals.PORT_LINK_LOOPBACK) :
			portImageFile = portImageFile + "_lnk_loop";
			break;

		case (PortGlobals.PORT_MAC_BLOCKED) :
			portImageFile = portImageFile + "_blocked";
			break;

		case (PortGlobals.PORT_MAC_FWD) :
			portImageFile = portImageFile + "_fwd";
			break;

		case (PortGlobals.PORT_OFF_SEC) :
			portImageFile = portImageFile + "_sec";
			break;
		}

		// A failure here is printed and leaves whatever size, cursor and image were already
		// applied.
		try {
			setSize(compDim);

			// plate and WLM ports always open a port window; other ports only if the module enables it;
			if ( portOrientation == PortGlobals.PORT_PLATE || 
				 portOrientation == PortGlobals.PORT_WLM ||
				 (moduleDefinition != null &&
				  moduleDefinition.moduleProperties != null &&
				  moduleDefinition.moduleProperties[cardModel] != null &&
				  moduleDefinition.moduleProperties[cardModel].portWindowEnabled[portNo - 1])
				)
			{
				// Only clickable ports get the hand cursor, tooltip and aSymMouse; for vertical,
				// horizontal and PORT_WLM_NO_FRAME ports this depends on portWindowEnabled[portNo
				// - 1], so port 1 reads entry 0.
				setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

				setToolTipText("Port Configuration");

				addMouseListener(aSymMouse);
			}
			else
			{
				// With no listener, these ports also get no hover drawing through the chassis.
				setCursor(Cursor.getDefaultCursor());
				setToolTipText(null);
			}

			// The resource is looked up relative to the package of Port, in its images folder.
			setImageURL(Port.class.getResource("images/" + portImageFile + ".png"));
			setStyle(wsImagePanel.IMAGE_NORMAL);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// slot marker image for the ports of cards 45 and 46;
		if (connectorType == 10 && 
			(cardModel == 46 || 
			cardModel == 45)
		   )
		{
			String qssPortImage = null;
			// Ports 1 to 6 map to slot15 down to slot10 (port p shows slot 16 - p, so port 3 shows
			// slot13); port 7 shows slot9 only on card 46, and any other port gets no marker.
			switch (portNo)
			{
			case (1) :
				qssPortImage = "slot15.png";
				break;
			case (2) :
				qssPortImage = "slot14.png";
				break;
			case (3) :
				qssPortImage = "slot13.png";
				break;
			case (4) :
				qssPortImage = "slot12.png";
				break;
			case (5) :
				qssPortImage = "slot11.png";
				break;
			case (6) :
				qssPortImage = "slot10.png";
				break;
			case (7) :
				if (cardModel == 46)
				{
					qssPortImage = "slot9.png";
				}
				break;
			}

			if (qssPortImage != null)
			{
				try
				{
					wsImagePanel aImagePanel = new wsImagePanel();
					// The marker is a 21x4 child placed at (16, 5) inside the port image.
					aImagePanel.setLocation(16, 5);
					aImagePanel.setSize(21, 4);
					add(aImagePanel);
					aImagePanel.setImageURL(Port.class.getResource("images/" + qssPortImage));
					aImagePanel.setStyle(wsImagePanel.IMAGE_NORMAL);
					// Repaints only the marker's rectangle.
					repaint(aImagePanel.getLocation().x, aImagePanel.getLocation().y, aImagePanel.getSize().width, aImagePanel.getSize().height);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * aPoint is not used; any click on the port opens the same window.
	 */
	public void onMousePress (Point aPoint)
	{
		try {
			// Loads the class named by PORT_FRAME_NAMES[frameType] and takes the first entry of
			// getConstructors(); the argument arrays below must match its parameter order and
			// types, or newInstance throws.
			Constructor[] theConstructor = (Class.forName(EvnovanGlobals.PORT_FRAME_NAMES[frameType])).getConstructors();
			Object[] theArguments = null;

			// The arguments are rebuilt on every click but used only when no window exists yet.
			switch (frameType)
			{
			// EMS window: 15 arguments from slot number to isDemo, including this port itself.
			case (EvnovanGlobals.EMS_FRAME) :
				int i = 0;
				theArguments = new Object[15];
				theArguments[i++] = new Integer(slotNo);
				theArguments[i++] = new Integer(portNo);
				theArguments[i++] = new Integer(cardModel);
				theArguments[i++] = new Integer(userLevel);
				theArguments[i++] = moduleDefinition.moduleProperties[cardModel].moduleName;
				theArguments[i++] = new Integer(0); // maxNoOfReq: the port windows do not use it
				theArguments[i++] = dataServer;
				theArguments[i++] = ipAddress;
				theArguments[i++] = getCommunity;
				theArguments[i++] = setCommunity;
				theArguments[i++] = moduleDefinition;
				theArguments[i++] = new Integer(agentVersion);
				theArguments[i++] = new Integer(agentBuild);
				theArguments[i++] = this;
				theArguments[i++] = new Boolean(isDemo);
				break;
			// CWDM window: the EMS list with main inserted before isDemo, 16 in all.
			case (EvnovanGlobals.CWDM_FRAME) :
				int j = 0;
				theArguments = new Object[16];
				theArguments[j++] = new Integer(slotNo);
				theArguments[j++] = new Integer(portNo);
				theArguments[j++] = new Integer(cardModel);
				theArguments[j++] = new Integer(userLevel);
				theArguments[j++] = moduleDefinition.moduleProperties[cardModel].moduleName;
				theArguments[j++] = new Integer(0); // maxNoOfReq: the port windows do not use it
				theArguments[j++] = dataServer;
				theArguments[j++] = ipAddress;
				theArguments[j++] = getCommunity;
				theArguments[j++] = setCommunity;
				theArguments[j++] = moduleDefinition;
				theArguments[j++] = new Integer(agentVersion);
				theArguments[j++] = new Integer(agentBuild);
				theArguments[j++] = this;
				theArguments[j++] = main;
				theArguments[j++] = new Boolean(isDemo);
				break;
			// Wiz5xx window: 11 arguments, without slot, card model, module data or this port, but
			// with chassis type and compliance.
			case (EvnovanGlobals.WIZ_5XX_FRAME) :
				int k = 0;
				theArguments = new Object[11];

				theArguments[k++] = new Integer(portNo);
				theArguments[k++] = new Integer(userLevel);
				theArguments[k++] = new Integer(chassisType);
				theArguments[k++] = dataServer;
				theArguments[k++] = ipAddress;
				theArguments[k++] = getCommunity;
				theArguments[k++] = setCommunity;
				theArguments[k++] = new Integer(agentVersion);
				theArguments[k++] = new Integer(agentBuild);
				theArguments[k++] = new Long(compliance);
				theArguments[k++] = new Boolean(isDemo);
				break;
			}

			// Only the first click builds the window; later clicks reuse it even if updatePort has
			// changed frameType in between.
			if (portFrame == null)
			{
				portFrame = (JFrame) theConstructor[0].newInstance(theArguments);
			}

			// Restores an iconified window before showing it again.
			portFrame.setState(JFrame.NORMAL);
			portFrame.show();
		}
		catch (Exception e)
		{
			// Reflection and constructor failures are only printed, and the click then does
			// nothing more.
			e.printStackTrace();
		}
	}

	/**
	 * Reacts only to events whose source is this panel, so it ignores any other component it might
	 * be attached to.
	 */
	class SymMouse extends MouseAdapter
	{
		public void mouseClicked (MouseEvent event)
		{
			Object object = event.getSource();

			if (object == Port.this)
				onMousePress(event.getPoint());
		}

		public void mouseEntered (MouseEvent event)
		{
			Object object = event.getSource();

			if (object == Port.this)
				onMouseEntered();
		}

		public void mouseExited (MouseEvent event)
		{
			Object object = event.getSource();

			if (object == Port.this)
				onMouseExited();
		}
	}

	/**
	 * Connection drawing on hover happens only for a WIZ_2016 chassis.
	 */
	private void onMouseEntered ()
	{
		if (chassisType == EvnovanGlobals.WIZ_2016)
		{
			chassis.drawPortConnection(this, slotNo, portNo, cardModel);
		}
	}

	/**
	 * Erasing is asked for on every exit, whatever the chassis type.
	 */
	private void onMouseExited ()
	{
		chassis.erasePortConnection(this);
	}

	/**
	 * toolTipText must not be null, since equals is called on it; the tooltip is set only when the
	 * text actually changes.
	 */
	public void updatePort (String toolTipText)
	{
		// tooltips;
		if (!toolTipText.equals(getToolTipText()))
		{
			setToolTipText(toolTipText);
		}
	}

	/**
	 * Rebuilds image and size with the constructor's rules, keeping portOrientation, portNo and
	 * cardModel; cursor, tooltip and mouse listener stay as the constructor left them.
	 */
	public void updatePort (int state, int connectorType, int moduleType)
	{
		this.connectorType = connectorType;
		// The stored frameType is passed in, so once it is WIZ_5XX_FRAME it stays so; otherwise
		// the family of the new moduleType picks CWDM or EMS.
		this.frameType = getFrameType(moduleType, frameType);
		
		String portImageFile = EvnovanGlobals.CONNECTOR_NAMES[connectorType
			- 1];
		Dimension compDim = new Dimension();
		int connectorSize = EvnovanGlobals.CONNECTOR_SIZES[connectorType - 1];

		switch (portOrientation)
		{
		case (PortGlobals.PORT_VERTICAL) :
			portImageFile = portImageFile + "_v";

			switch (connectorSize)
			{
			case (EvnovanGlobals.CONNECTOR_SMALL) :
				compDim = EvnovanGlobals.VERTICAL_CONNECTOR_SIZE_SMALL;
				break;
			case (EvnovanGlobals.CONNECTOR_LARGE) :
				compDim = EvnovanGlobals.VERTICAL_CONNECTOR_SIZE_LARGE;
				break;
			case (EvnovanGlobals.CONNECTOR_TINY) :
				compDim = EvnovanGlobals.VERTICAL_CONNECTOR_SIZE_TINY;
				break;
			}
			break;
		case (PortGlobals.PORT_HORIZONTAL) :
			portImageFile = portImageFile + "_h";

			switch (connectorSize)
			{
			case (EvnovanGlobals.CONNECTOR_SMALL) :
				compDim = EvnovanGlobals.HORIZONTAL_CONNECTOR_SIZE_SMALL;
				break;
			case (EvnovanGlobals.CONNECTOR_LARGE) :
				compDim = EvnovanGlobals.HORIZONTAL_CONNECTOR_SIZE_LARGE;
				break;
			case (EvnovanGlobals.CONNECTOR_TINY) :
				compDim = EvnovanGlobals.HORIZONTAL_CONNECTOR_SIZE_TINY;
				break;
			}
			break;
		case (PortGlobals.PORT_PLATE) :

			String portImagePrefix = "duct_port_";
			if (portNo == 4 ||
				portNo == 5)
			{
				portImagePrefix = "duct_ex_port_";
			}
			portImageFile = portImagePrefix + portImageFile;

			if (portNo == 0 ||
				portNo == 1 ||
				portNo == 2 ||
				portNo == 3)
			{
				compDim = EvnovanGlobals.DUCT_PORT_SIZE;
			}
			else
			{
				compDim = EvnovanGlobals.DUCT_EXTERNAL_PORT_SIZE;
			}
			break;

		case (PortGlobals.PORT_WLM) :
			portImageFile = "duct_port_" + portImageFile;

			if (connectorSize == EvnovanGlobals.CONNECTOR_SMALL)
			{
				compDim = EvnovanGlobals.DUCT_PORT_SIZE;
			}
			else
			{
				compDim = new Dimension(84, 34);
			}
			break;
		case (PortGlobals.PORT_WLM_NO_FRAME) :
			portImageFile = "duct_port_" + portImageFile;

			if (connectorSize == EvnovanGlobals.CONNECTOR_SMALL)
			{
				compDim = EvnovanGlobals.DUCT_PORT_SIZE;
			}
			else
			{
				compDim = new Dimension(84, 34);
			}
			break;
		}

		switch (state)
		{
		case (PortGlobals.PORT_LINK) :
			portImageFile = portImageFile + "_lnk";
			break;

		case (PortGlobals.PORT_ACTIVITY) :
			portImageFile = portImageFile + "_act";
			break;

		case (PortGlobals.PORT_OFF) :
			portImageFile = portImageFile + "_bas";
			break;

		case (PortGlobals.PORT_ERROR) :
			portImageFile = portImageFile + "_red";
			break;

		case (PortGlobals.PORT_DISABLE) :
			portImageFile = portImageFile + "_dis";
			break;

		case (PortGlobals.PORT_COLLISION) :
			portImageFile = portImageFile + "_col";
			break;

		case (PortGlobals.PORT_STDBY) :
			portImageFile = portImageFile + "_stdby";
			break;

		case (PortGlobals.PORT_LINK_STDBY) :
			portImageFile = portImageFile + "_lnkstby";
			break;

		case (PortGlobals.PORT_LOOPBACK) :
			portImageFile = portImageFile + "_loop";
			break;

		case (PortGlobals.PORT_LINK_LOOPBACK) :
			portImageFile = portImageFile + "_lnk_loop";
			break;

		case (PortGlobals.PORT_MAC_BLOCKED) :
			portImageFile = portImageFile + "_blocked";
			break;

		case (PortGlobals.PORT_MAC_FWD) :
			portImageFile = portImageFile + "_fwd";
			break;

		case (PortGlobals.PORT_OFF_SEC) :
			portImageFile = portImageFile + "_sec";
			break;
		}

		try
		{
			setSize(compDim);

			setImageURL(Port.class.getResource("images/" + portImageFile + ".png"));
			setStyle(wsImagePanel.IMAGE_NORMAL);
		}
		catch (Exception e)
		{
			// Unlike the constructor, errors here print only the exception text.
			System.out.println(e.toString());
		}

		// slot marker image for the ports of cards 45 and 46, in place of the one of the last update;
		removeAll();
		// The marker test uses the cardModel stored by the constructor, not moduleType.
		if (connectorType == 10 && 
			(cardModel == 46 || 
			 cardModel == 45)
		   )
		{
			String qssPortImage = null;
			switch (portNo)
			{
			case (1) :
				qssPortImage = "slot15.png";
				break;
			case (2) :
				qssPortImage = "slot14.png";
				break;
			case (3) :
				qssPortImage = "slot13.png";
				break;
			case (4) :
				qssPortImage = "slot12.png";
				break;
			case (5) :
				qssPortImage = "slot11.png";
				break;
			case (6) :
				qssPortImage = "slot10.png";
				break;
			case (7) :
				if (cardModel == 46)
				{
					qssPortImage = "slot9.png";
				}
				break;
			}

			if (qssPortImage != null)
			{
				try
				{
					wsImagePanel aImagePanel = new wsImagePanel();
					aImagePanel.setLocation(16, 5);
					aImagePanel.setSize(21, 4);
					add(aImagePanel);
					aImagePanel.setImageURL(Port.class.getResource("images/" + qssPortImage));
					aImagePanel.setStyle(wsImagePanel.IMAGE_NORMAL);
					repaint(aImagePanel.getLocation().x, aImagePanel.getLocation().y, aImagePanel.getSize().width, aImagePanel.getSize().height);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	// the port window of the module's family: CWDM modules open EmsCwdmPortFrame, the others
	// EmsEthernetPortFrame; plate and WLM ports keep their Wiz5xxPortFrame
	private int getFrameType (int moduleType, int frameType)
	{
		// A frame type of WIZ_5XX_FRAME comes back unchanged without reading moduleDefinition; any
		// other input is replaced by the family test, so a given EMS or CWDM value is not kept.
		if (frameType == EvnovanGlobals.WIZ_5XX_FRAME)
			return frameType;

		return (moduleDefinition.moduleProperties[moduleType].moduleFamily == EvnovanGlobals.CWDM_FAMILY) ?
			EvnovanGlobals.CWDM_FRAME : EvnovanGlobals.EMS_FRAME;
	}

	/**
	 * Disposes the window and clears the reference, so a later onMousePress builds a new one; the
	 * panel is hidden, not removed from its parent.
	 */
	public void removePort ()
	{
		if (portFrame != null)
		{
			portFrame.dispose();
			portFrame = null;
		}

		this.setVisible(false);
	}

	/**
	 * Null until the first successful click and again after removePort.
	 */
	public JFrame getPortFrame ()
	{
		return portFrame;
	}
}
