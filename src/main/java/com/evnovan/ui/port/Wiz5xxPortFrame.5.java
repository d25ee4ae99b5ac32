package com.evnovan.ui.port;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class Wiz5xxPortFrame extends JFrame implements DataModel {

	private static final int CHASSIS_GS510TP = 6;
	private static final int CHASSIS_GS2110TP = 7;
	private static final int CHASSIS_GS2510TP = 9;
	private static final int CHASSIS_GS510TUP = 10;
	private static final int CHASSIS_GS750E = 11;
	
	static final int SCALAR_ID_GENERAL = 1;
	static final int SCALAR_ID_RMON = 2;
	static final int SCALAR_ID_POE = 3;
	static final int SCALAR_ID_ADVANCED = 4;
	static final int SCALAR_ID_PNAC = 5;

	JTabbedPane tabbedPanel = new JTabbedPane();

	Wiz5xxPortFrameThread thread;

	Queue dataServerQueue;
	DataServer dataServer;

	String[] ipAddress;
	String[] getCommunity;

	int 	agentVersion;	
	int 	agentBuild;		
	long	compliance;
	int		portNo;
	int		chassisType;

	boolean pnacParamsReady 	= false;
	boolean poeParamsReady 		= false;
	boolean rmonParamsReady 	= false;
	boolean generalParamsReady 	= false;
		
	boolean portPoeSupport 		= false;
	boolean portPnacSupport 	= false;

	// screen components
	JTextField operFc = new JTextField();
	JTextField adminFc = new JTextField();
	
	JTextField txBroadcastPkts = new JTextField();
    JTextField txMulticastPkts = new JTextField();

	private void sendQueries() {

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
		
		String[] poeParamsOids = {
			".1.3.6.1.4.1.9349.1.1.5.10.1.2",
			".1.3.6.1.4.1.9349.1.1.5.10.1.3",
			".1.3.6.1.4.1.9349.1.1.5.10.1.4",
			".1.3.6.1.4.1.9349.1.1.5.10.1.5",
			".1.3.6.1.4.1.9349.1.1.5.10.1.6"
		};
		
		String[] poeScalarParamsOids = {
			".1.3.6.1.4.1.9349.1.1.5.2.0",
		};
		
		String[] pnacParamsOids = {
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.2",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.3",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.5",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.6",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.7",
			".1.3.6.1.4.1.9349.1.1.19.2.1.1.8"
		};
		
	    String[] advancedParamsOids = new String[6];
	    advancedParamsOids[0]=".1.3.6.1.4.1.9349.1.1.7.10.1.2." + String.valueOf(portNo + 1);
	    advancedParamsOids[1]=".1.3.6.1.4.1.9349.1.1.7.10.1.3." + String.valueOf(portNo + 1);
	    advancedParamsOids[2]=".1.3.6.1.4.1.9349.1.1.7.10.1.4." + String.valueOf(portNo + 1);
	    advancedParamsOids[3]=".1.3.6.1.4.1.9349.1.1.7.10.1.5." + String.valueOf(portNo + 1);
	    advancedParamsOids[4]=".1.3.6.1.4.1.9349.1.1.7.10.1.10." + String.valueOf(portNo + 1);
	    advancedParamsOids[5]=".1.3.6.1.4.1.9349.1.1.7.10.1.14." + String.valueOf(portNo + 1);

		pnacParamsReady = true;	
		poeParamsReady	= true;	
		rmonParamsReady	= true;	
		generalParamsReady = true;
		
		int flagGeneralParams = 0;
		int flagRmonParams = 0;
		int flagPoeParams = 0;
		int flagPnacParams = 0;
		int flagAdvancedParams = 0;
		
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
			
			adminFc.setText("Not available");
			operFc.setText("Not available");	
			txBroadcastPkts.setText("Not available");
			txMulticastPkts.setText("Not available");
		}
		
		if (agentVersion >= 244) {
		
			specialGeneralParamsOids = specialGeneralParamsOids2;
		}
		
		for (int i = 0; i < specialGeneralParamsOids.length; i++)
			specialGeneralParamsOids[i] = specialGeneralParamsOids[i] + "." + String.valueOf(portNo + 1);
		
		if (flagGeneralParams != 0)
			dataServer.addScalar (this, ipAddress, getCommunity, specialGeneralParamsOids, SCALAR_ID_GENERAL, 0);

		for (int i = 0; i < specialRmonParamsOids.length; i++)
			specialRmonParamsOids[i] = specialRmonParamsOids[i] + "." + String.valueOf(portNo + 1);

		if (flagRmonParams != 0)
			dataServer.addScalar (this, ipAddress, getCommunity, specialRmonParamsOids, SCALAR_ID_RMON, 0);

		if ((compliance & 1) == 1 && portPoeSupport && portNo >=0 && portNo <= 3) {

			String[] poeOids = new String[poeParamsOids.length + poeScalarParamsOids.length]; 

			for (int i = 0; i < poeParamsOids.length; i++)	
				poeOids[i] = poeParamsOids[i] +	"." + String.valueOf(portNo + 1);

			for (int i = poeParamsOids.length, j = 0; j < poeScalarParamsOids.length; i++, j++)
				poeOids[i] = poeScalarParamsOids[j];	
			
			if (flagPoeParams != 0)
				dataServer.addScalar (this,	ipAddress, getCommunity, poeOids, SCALAR_ID_POE, 0);	

		}

		if ((compliance & 8) == 8 && portPnacSupport) {

			String[] pnacOids = new String[pnacParamsOids.length]; 

			for (int i = 0; i < pnacParamsOids.length; i++)	
				pnacOids[i] = pnacParamsOids[i] +	"." + String.valueOf(portNo + 1);

			if (flagPnacParams != 0)
				dataServer.addScalar (this,	ipAddress, getCommunity, pnacOids, SCALAR_ID_PNAC, 0);	
		}

        if ((
            chassisType == CHASSIS_GS510TP ||
            chassisType == CHASSIS_GS510TUP ||
			chassisType == CHASSIS_GS750E ||
			chassisType == CHASSIS_GS2110TP ||
			chassisType == CHASSIS_GS2510TP
            ) && agentVersion >= 282) {

            int numberOfPorts = 3;
            if (chassisType == CHASSIS_GS510TP ||
				chassisType == CHASSIS_GS510TUP ||
				chassisType == CHASSIS_GS750E)
                numberOfPorts = 4;

            if (portNo >= 0 && portNo <= numberOfPorts && flagAdvancedParams != 0)
                dataServer.addScalar (this, ipAddress, getCommunity, advancedParamsOids, SCALAR_ID_ADVANCED, 0);
        }
	}

	public void show() {

		super.show();
		sendQueries();
	}

	public void onSNMPTimeout(String peer, int requestType) {

		if (isVisible()) {
			sendQueries();
		}
	}

	public void onSNMPError(String peer, int requestType, int errorStatus, Vector vbl) {}

	public void onTrap(Vector vbl, String peerAddress, String community) {}

	public void onUpdateScalar (String peerAddress, Vector vbList, int scalarId) {

		SnmpQueueElement selement = new SnmpQueueElement (scalarId, peerAddress, vbList, 0);
		dataServerQueue.put(selement);
		thread.wake();
	}

	public void onUpdateTable (String peerAddress, Vector vbl, int tableId) {

		SnmpQueueElement tableElement = new SnmpQueueElement (tableId, peerAddress, vbl, 0);
		dataServerQueue.put(tableElement);
		thread.wake();
	}

	class Wiz5xxPortFrameThread extends Thread {

		public synchronized void wake() {
			notify();
		}
	}
}
