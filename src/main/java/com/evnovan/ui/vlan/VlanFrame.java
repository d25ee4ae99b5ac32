package com.evnovan.ui.vlan;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.text.wsTextField;
import com.jalvetec.util.Queue;
import com.evnovan.globals.ModuleDefinition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

//-*****************************************************************************
//							Class VlanFrame
//	
// 	The VlanFrame is the main Vlan class. It contains all the UI and VLAN
//	functions code. This class implements the DataModel interface.
//
//-*****************************************************************************

public class VlanFrame extends JFrame implements DataModel
{
	VlanFrameThread thread;
	Queue dataServerQueue;
	DataServer dataServer;

	int slotNo;
	int cardModel;
	int userLevel;
	String[] ipAddress;
	String[] getCommunity;
	String[] setCommunity;
	boolean isDemo;
	int agentVersion;
	int agentBuild;
			
	int vlanMode;
	int vlanPorts;
	int uplinkPorts;
	int firstUplinkPortIx;
	int vlanDisabledPorts;
	boolean isConcentrator;
	int concentratorSlots;
	int concentratorPorts;
	
	String[] busPortName = new String[2];
	wsTextField[] portDefaultVlanTag = new wsTextField[10];
	JCheckBox[] portTagRemoveCheckBox = new JCheckBox[10];
	JCheckBox[] portTagInsertCheckBox = new JCheckBox[10];
	JCheckBox e802_1q_checkBox = new JCheckBox();
	JCheckBox pbVlanSelectAll = new JCheckBox();
	
	wsTextField[] vlanId = new wsTextField[16];
	JCheckBox[][] portMembershipCheckBox = new JCheckBox[16][9]; 
	
	JTabbedPane tabbedPanel = new JTabbedPane();
	JPanel e802_1q_PortConfigurationPanel = new JPanel();
	JPanel e802_1q_AdvancedPanel = new JPanel();
	JPanel portBasedConfigurationPanel = new JPanel();
	JButton closeButton = new JButton();
	JButton applyButton = new JButton();
		
	boolean e802_1q_checkBox_changed = false;
	boolean vlanPort_entryChanged[] = new boolean[10];
	boolean vlan802_1Q_entryChanged[] = new boolean[16];
	boolean vlanPortBased_entryChanged[] = new boolean[10];

	public static final int VLAN_PORT_TABLE_REQ_ID = 1;	
	public static final int VLAN_802_1Q_CONFIGURATION_TABLE_REQ_ID = 2;
	public static final int VLAN_PORT_BASED_CONFIGURATION_TABLE_REQ_ID = 3;
	public static final int VLAN_MODE_TABLE_REQ_ID = 4;
	
	public static final int VLAN_MODE_CHANGE_REQ_ID = 10;	
	public static final int VLAN_PORT_CHANGE_REQ_ID = 11;
	public static final int VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID = 12;
	public static final int VLAN_PORT_BASED_CONFIGURATION_CHANGE_REQ_ID = 13;
	public static final int VLAN_PORT_BASED_RESET_TABLE_REQ_ID = 14;
	
	//-*************************************************************************
	//  VLanFrame Constructor
	//-*************************************************************************

	public VlanFrame(int slotNo, int cardModel, int userLevel, DataServer dataServer, 
		String[] ipAddress, String[] getCommunity, String[] setCommunity, 
		ModuleDefinition moduleDefinition, int agentVersion, int agentBuild, boolean isDemo) 
	{

	}

	//-*************************************************************************
	//  Window closing event
	//-*************************************************************************

	class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent windowEvent)
		{

		}
	}

	//-*************************************************************************
	//  Process e802_1_q checkbox action
	//-*************************************************************************
	
	void e802_1_q_checkBox_actionPerformed(ActionEvent actionEvent)
	{

	}
	
	//-*************************************************************************
	//  Process pbVlanSelectAll checkbox action
	//-*************************************************************************
	
	void pbVlanSelectAll_actionPerformed(ActionEvent actionEvent)
	{

	}

	//-*************************************************************************
	//  Process VLAN port change
	//-*************************************************************************

	private void processVlanPortChange(int port)
	{

	}

	//-*************************************************************************
	// Set VLAN backplane port bit if needed
	//-*************************************************************************

	private void setVlanPortBackplanePortBit(int port)
	{

	}

	//-*************************************************************************
	//  Process Vlan802_1Q change
	//-*************************************************************************

	private void processVlan802_1Q_change(int index)
	{

	}

	//-*************************************************************************
	//  Process port-based VLAN configuration  change
	//-*************************************************************************

	private void processPortBasedVlanChange(int port)
	{

	}

	//-*************************************************************************
	//  Close button action
	//-*************************************************************************

	void closeButton_actionPerformed(ActionEvent actionEvent)
	{

	}

	//-*************************************************************************
	//  Send e802_1q mode to agent
	//-*************************************************************************

	void set802_1q_mode()
	{

	}

	//-*************************************************************************
	//  Send vlanPortEntry to agent
	//-*************************************************************************

	void setVlanPortEntry(int index)
	{

	}

	//-*************************************************************************
	//  Send Vlan802_1Q entry to agent
	//-*************************************************************************

	void setVlan802_1Q_Entry(int index)
	{

	}

	//-*************************************************************************
	//  Send Vlan Port-Based entry to agent
	//-*************************************************************************

	void setVlanPortBasedEntry(int index)
	{

	}

	//-*************************************************************************
	//  Reset Port-Based VLAN table
	//-*************************************************************************

	void resetVlanPortBasedTable()
	{

	}

	//-*************************************************************************
	//  Save, or apply, button action
	//-*************************************************************************

	void applyButton_actionPerformed(ActionEvent actionEvent)
	{

	}

	//-*************************************************************************
	//  Get Port membership value
	//-*************************************************************************

	private int getPortMembershipValue(int vlanIndex)
	{
		return 0;
	}

	//-*************************************************************************
	// onSNMPTimeout method implementation of DataModel interface
	//-*************************************************************************

	public void onSNMPTimeout(String trapOID, int errorIndex)
	{

	}

	//-*************************************************************************
	// onSNMPError method implementation of DataModel interface
	//-*************************************************************************

	public void onSNMPError(String trapOID, int errorStatus, int errorIndex,
		Vector bindings)
	{
	
	}

	//-*************************************************************************
	// onTrap method implementation of DataModel interface
	//-*************************************************************************

	public void onTrap(Vector bindings, String trapOID, String sourceIPAddress)
	{

	}

	//-*************************************************************************
	//  onUpdateScalar method implementation of DataModel interface
	//-*************************************************************************

	public void onUpdateScalar(String varId, Vector bindings, int reqFlag)
	{
		SnmpQueueElement snmpQueueElement = new SnmpQueueElement(reqFlag, 
			varId, bindings, 0);
		dataServerQueue.put(snmpQueueElement);
		thread.wake();

	}

	//-*************************************************************************
	//  onUpdateTable method implementation of DataModel interface
	//-*************************************************************************

	public void onUpdateTable(String varId, Vector data, int reqFlag)
	{
		SnmpQueueElement snmpQueueElement = new SnmpQueueElement(reqFlag, 
			varId, data, 0);
		dataServerQueue.put(snmpQueueElement);
		thread.wake();
	}

	//-*************************************************************************
	//  Send SNMP queries to agent
	//-*************************************************************************

	private void sendPropertiesQuery(boolean isDemo)
	{

	}

	//-*************************************************************************
	//  Detect possible window closing event
	//-*************************************************************************
	private boolean isWindowClose()
	{
		return false;
	}

	private void demoData()
	{
	
	}

	//-*************************************************************************
	//  Main internal frame thread
	//-*************************************************************************
	class VlanFrameThread extends Thread
	{
		
		public synchronized void wake()
		{
			notify();
		}
		
		private void parse_vlanPortTable(SnmpQueueElement snmpQueueElement)
		{

		}

		private boolean[] membershipToBits(int membership)
		{
			return new boolean[9];
		}

		private void parse_vlan8021qConfigurationTable(SnmpQueueElement snmpQueueElement)
		{
				
		}

		private void parse_vlanPortBasedConfigurationTable(SnmpQueueElement snmpQueueElement)
		{

		}
	
		private void parse_vlanModeTable(SnmpQueueElement snmpQueueElement)
		{

		}
	
		public synchronized void run()
		{
			
		}
	}
	
	//-*************************************************************************
	//  Focus events
	//-*************************************************************************

	class SymFocus extends FocusAdapter
	{
		public void focusLost(FocusEvent focusEvent)
		{
			
		}
	}
	
	//-*************************************************************************
	//  Key events
	//-*************************************************************************

	class SymKey extends KeyAdapter
	{
		public void keyReleased(KeyEvent keyEvent)
		{
			
		}
	}
	//-*************************************************************************
	//  Action Listener events
	//-*************************************************************************

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent actionEvent)
		{

		}
	}
}
