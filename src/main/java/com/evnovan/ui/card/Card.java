package com.evnovan.ui.card;

import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.wsImagePanel;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.ui.chassis.Chassis;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.port.Port;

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
    private Vector 	mdixs = new Vector(); // Vector of wsImagePanel with location of mdix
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
	}

	public void updateCard(int slotNo, int cardModel, int userLevel) {
	}

	private Point getPortLocationInModule(int portNo, int moduleNo) {
		return null;
	}

	private Point getHorizontalPortLocation(int portNo, int moduleNo) {
		return new Point(getPortLocationInModule(portNo, moduleNo).y,
						 getPortLocationInModule(portNo, moduleNo).x);
	}
	private Point getVerticalPortLocation(int portNo, int moduleNo) {
		return getPortLocationInModule(portNo, moduleNo);
	}

	private Point get1uPortLocation(int portNo, int moduleNo) {
		int x = 0;
		int y = 0;

		try {
			y = moduleDefinition.moduleProperties[cardModel].portYlocation[portNo-1];
		} catch (Exception ex) {
			y = 0;
		}

		x = (portNo>16) ? 1 : 39;  // upper row or lower row

		return new Point(y,x);

	}

	public void setPort(int portNo, int portType, int portState) {
	}

	private void addMdix(Point location) {
	}

	private void drawMdix() {
	}

	private void onMousePress(Point aPoint) {
	}

	class SymMouse extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
		}
	}


	void systemLedTimer_ActionPerformed(ActionEvent e) {
	}

	private String getLedFileName(boolean led) {
		return "images/";
	}

	public void updateInOutBandLeds (boolean inBand) {
	}


	public void updatePsLeds (boolean psMain, boolean psSec) {
	}


	public void updateStackLeds (boolean isMaster, boolean isSlave, boolean psMain, boolean psSec) {

	}


	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
		}
	}


	public JFrame getCardFrame() {
		return cardFrame;
	}
}
