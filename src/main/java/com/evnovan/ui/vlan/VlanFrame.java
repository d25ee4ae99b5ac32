/*
 * Edits one slot's VLAN settings on an SNMP agent in three tabs: per-port 802.1Q default VLAN and
 * tag handling, 16 802.1Q entries of VLAN ID and member ports, and a port-based grid of the ports
 * each port may send to. The constructor builds the grids and starts VlanFrameThread, which reads
 * four agent tables; replies arrive through the DataModel callbacks, go on dataServerQueue and
 * wake the thread, which has tables parsed on the event thread and re-reads the table a SET
 * changed. Edits set per-row flags that Apply turns into SETs, and parsers skip flagged rows. Demo
 * mode feeds made-up rows through the same queue.
 */
package com.evnovan.ui.vlan;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.MediaWizardMibConstants;
import com.evnovan.ui.main.EvnovanMain;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.text.wsTextField;
import com.jalvetec.util.Queue;
import com.evnovan.globals.ModuleDefinition;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

//-*****************************************************************************
//							Class VlanFrame
//	
// 	The VlanFrame is the main Vlan class. It contains all the UI and VLAN
//	functions code. This class implements the DataModel interface.
//
//-*****************************************************************************

public class VlanFrame extends JFrame implements DataModel
{
	/**
	 * Worker that drains dataServerQueue; started last in the constructor.
	 */
	VlanFrameThread thread;
	/**
	 * Filled by the DataServer callbacks and emptied by the worker, which waits on its own monitor
	 * while the queue is empty.
	 */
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
			
	/**
	 * Mode last read from the agent's mode table; 2 means 802.1Q and matches a ticked checkbox,
	 * while set802_1q_mode sends 2 or 1.
	 */
	int vlanMode;
	/**
	 * Width of the membership grids: the module's front ports, then one backplane column at index
	 * firstUplinkPortIx, so vlanPorts is at most 9, the column count of the grid arrays and of
	 * membershipToBits.
	 */
	int vlanPorts;
	int uplinkPorts;
	int firstUplinkPortIx;
	int vlanDisabledPorts;
	boolean isConcentrator;
	int concentratorSlots;
	int concentratorPorts;
	
	/**
	 * Short name for grid headers and long name for row labels of the backplane port.
	 */
	String[] busPortName = new String[2];
	/**
	 * Sized for 10, but only the first vlanPorts entries are created; the rest stay null.
	 */
	wsTextField[] portDefaultVlanTag = new wsTextField[10];
	JCheckBox[] portTagRemoveCheckBox = new JCheckBox[10];
	JCheckBox[] portTagInsertCheckBox = new JCheckBox[10];
	JCheckBox e802_1q_checkBox = new JCheckBox();
	JCheckBox pbVlanSelectAll = new JCheckBox();
	
	wsTextField[] vlanId = new wsTextField[16];
	/**
	 * 16 entries by up to 9 ports; columns from vlanPorts on stay null, and membershipValue skips
	 * them.
	 */
	JCheckBox[][] portMembershipCheckBox = new JCheckBox[16][9]; 
	/**
	 * Row i holds the ports that port i may send to; only vlanPorts rows and columns are created.
	 */
	JCheckBox[][] portBasedMembershipCheckBox = new JCheckBox[10][9];
	
	JTabbedPane tabbedPanel = new JTabbedPane();
	JPanel e802_1q_PortConfigurationPanel = new JPanel();
	JPanel e802_1q_AdvancedPanel = new JPanel();
	JPanel portBasedConfigurationPanel = new JPanel();
	JButton closeButton = new JButton();
	JButton applyButton = new JButton();
		
	/**
	 * Unsent-edit flags for the mode, each port, each 802.1Q entry and each port-based row: set by
	 * the UI handlers, read by Apply and isWindowClose, reset by clearChanges, and checked by the
	 * parsers so a reply does not overwrite an unsent edit.
	 */
	boolean e802_1q_checkBox_changed = false;
	boolean vlanPort_entryChanged[] = new boolean[10];
	boolean vlan802_1Q_entryChanged[] = new boolean[16];
	boolean vlanPortBased_entryChanged[] = new boolean[10];

	/**
	 * Table query ids 1 to 4 index the columns and rows arrays of sendTableQuery and are reused by
	 * demoData as t + 1.
	 */
	public static final int VLAN_PORT_TABLE_REQ_ID = 1;	
	public static final int VLAN_802_1Q_CONFIGURATION_TABLE_REQ_ID = 2;
	public static final int VLAN_PORT_BASED_CONFIGURATION_TABLE_REQ_ID = 3;
	public static final int VLAN_MODE_TABLE_REQ_ID = 4;
	
	/**
	 * SET ids start at 10: onSNMPError queues only ids from here up, and the worker maps id - 10
	 * through its tableOf array to the table it reads again.
	 */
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
		this.slotNo = slotNo;
		this.cardModel = cardModel;
		this.userLevel = userLevel;
		this.dataServer = dataServer;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.isDemo = isDemo;

		// the module's ports, then its backplane (bus) port
		firstUplinkPortIx = Math.min(moduleDefinition.moduleProperties[cardModel].portXlocation.length, 8);
		uplinkPorts = 1;
		vlanPorts = firstUplinkPortIx + uplinkPorts;
		busPortName[0] = "BP";
		busPortName[1] = "Backplane";

		getContentPane().setLayout(null);
		setResizable(false);
		setSize(new Dimension(505, 550 + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - getSize().width) / 2, (screenSize.height - getSize().height) / 2);
		try {
			setIconImage(WizViewLoader.ICON_IMAGE);
		} catch (Exception e1) {}
		setTitle("VLAN, Slot " + slotNo + " [" + ipAddress[0] + "]");
		// Closing goes through SymWindow to closeButton_actionPerformed, which can keep the window
		// open while edits are unsent.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new SymWindow());

		SymAction lSymAction = new SymAction();
		SymKey lSymKey = new SymKey();
		SymFocus lSymFocus = new SymFocus();
		// Below ADMIN every input built below is created but disabled, so nothing can be flagged
		// or applied.
		boolean canWrite = userLevel >= EvnovanGlobals.ADMIN;

		e802_1q_checkBox.setText("802.1Q VLAN");
		e802_1q_checkBox.setBounds(new Rectangle(17, 8, 200, 25));
		tabbedPanel.setBounds(new Rectangle(17, 38, 470, 470));
		e802_1q_PortConfigurationPanel.setLayout(null);
		e802_1q_AdvancedPanel.setLayout(null);
		portBasedConfigurationPanel.setLayout(null);
		tabbedPanel.add(e802_1q_PortConfigurationPanel, "802.1Q Ports");
		tabbedPanel.add(e802_1q_AdvancedPanel, "802.1Q Entries");
		tabbedPanel.add(portBasedConfigurationPanel, "Port-Based");
		applyButton.setText("Apply");
		applyButton.setBounds(new Rectangle(317, 515, 80, 25));
		// Enabled by the first edit and disabled again by clearChanges.
		applyButton.setEnabled(false);
		closeButton.setText("Close");
		closeButton.setBounds(new Rectangle(407, 515, 80, 25));
		getContentPane().add(e802_1q_checkBox);
		getContentPane().add(tabbedPanel);
		getContentPane().add(applyButton);
		getContentPane().add(closeButton);
		e802_1q_checkBox.addActionListener(lSymAction);
		applyButton.addActionListener(lSymAction);
		closeButton.addActionListener(lSymAction);
		e802_1q_checkBox.setEnabled(canWrite);
		e802_1q_checkBox.setFont(new Font("Dialog", 0, 12));
		pbVlanSelectAll.setFont(new Font("Dialog", 0, 12));
		applyButton.setFont(new Font("Dialog", 0, 12));
		closeButton.setFont(new Font("Dialog", 0, 12));

		// 802.1Q ports: default VLAN, tag remove, tag insert
		addLabel(e802_1q_PortConfigurationPanel, "Port", 15, 10, 80);
		addLabel(e802_1q_PortConfigurationPanel, "Default VLAN", 100, 10, 100);
		addLabel(e802_1q_PortConfigurationPanel, "Tag Remove", 210, 10, 90);
		addLabel(e802_1q_PortConfigurationPanel, "Tag Insert", 310, 10, 90);
		for (int i = 0; i < vlanPorts; i++) {
			// Rows are 30 pixels apart: the backplane row of a 9-column module sits at y = 35 + 8
			// * 30 = 275.
			int y = 35 + i * 30;
			addLabel(e802_1q_PortConfigurationPanel, portName(i), 15, y, 80);
			portDefaultVlanTag[i] = new wsTextField(4, wsTextField.NUMERIC);
			portDefaultVlanTag[i].setBounds(new Rectangle(100, y, 60, 22));
			portDefaultVlanTag[i].addKeyListener(lSymKey);
			portDefaultVlanTag[i].addFocusListener(lSymFocus);
			portTagRemoveCheckBox[i] = new JCheckBox();
			portTagRemoveCheckBox[i].setBounds(new Rectangle(225, y, 22, 22));
			portTagInsertCheckBox[i] = new JCheckBox();
			portTagInsertCheckBox[i].setBounds(new Rectangle(325, y, 22, 22));
			addInput(e802_1q_PortConfigurationPanel, portDefaultVlanTag[i], canWrite);
			addInput(e802_1q_PortConfigurationPanel, portTagRemoveCheckBox[i], canWrite);
			addInput(e802_1q_PortConfigurationPanel, portTagInsertCheckBox[i], canWrite);
			portTagRemoveCheckBox[i].addActionListener(lSymAction);
			portTagInsertCheckBox[i].addActionListener(lSymAction);
		}

		// 802.1Q entries: VLAN ID and member ports
		addLabel(e802_1q_AdvancedPanel, "VLAN ID", 55, 5, 60);
		// Column headers are port numbers 1 to firstUplinkPortIx, then BP for the backplane
		// column.
		for (int j = 0; j < vlanPorts; j++)
			addLabel(e802_1q_AdvancedPanel, j < firstUplinkPortIx ? String.valueOf(j + 1) : busPortName[0], 130 + j * 35, 5, 30);
		// Always 16 entry rows, whatever the port count.
		for (int i = 0; i < 16; i++) {
			int y = 28 + i * 25;
			addLabel(e802_1q_AdvancedPanel, "#" + (i + 1), 15, y, 35);
			vlanId[i] = new wsTextField(4, wsTextField.NUMERIC);
			vlanId[i].setBounds(new Rectangle(55, y, 55, 22));
			vlanId[i].addKeyListener(lSymKey);
			addInput(e802_1q_AdvancedPanel, vlanId[i], canWrite);
			for (int j = 0; j < vlanPorts; j++) {
				portMembershipCheckBox[i][j] = new JCheckBox();
				portMembershipCheckBox[i][j].setBounds(new Rectangle(130 + j * 35, y, 22, 22));
				portMembershipCheckBox[i][j].addActionListener(lSymAction);
				addInput(e802_1q_AdvancedPanel, portMembershipCheckBox[i][j], canWrite);
			}
		}

		// port-based: the ports each port may send to
		pbVlanSelectAll.setText("Select all");
		pbVlanSelectAll.setBounds(new Rectangle(15, 8, 200, 22));
		pbVlanSelectAll.addActionListener(lSymAction);
		addInput(portBasedConfigurationPanel, pbVlanSelectAll, canWrite);
		for (int j = 0; j < vlanPorts; j++)
			addLabel(portBasedConfigurationPanel, j < firstUplinkPortIx ? String.valueOf(j + 1) : busPortName[0], 130 + j * 35, 35, 30);
		for (int i = 0; i < vlanPorts; i++) {
			int y = 60 + i * 28;
			addLabel(portBasedConfigurationPanel, portName(i), 15, y, 100);
			for (int j = 0; j < vlanPorts; j++) {
				portBasedMembershipCheckBox[i][j] = new JCheckBox();
				portBasedMembershipCheckBox[i][j].setBounds(new Rectangle(130 + j * 35, y, 22, 22));
				portBasedMembershipCheckBox[i][j].addActionListener(lSymAction);
				addInput(portBasedConfigurationPanel, portBasedMembershipCheckBox[i][j], canWrite);
			}
		}

		// Created before the thread starts because run queries at once and the replies are put on
		// this queue.
		dataServerQueue = new Queue();
		thread = new VlanFrameThread();
		thread.start();
	}

	/**
	 * With firstUplinkPortIx 6, index 2 gives Port 3 and index 6 gives Backplane.
	 */
	private String portName(int i)
	{
		return i < firstUplinkPortIx ? "Port " + (i + 1) : busPortName[1];
	}

	private void addLabel(JPanel panel, String text, int x, int y, int width)
	{
		JLabel label = new JLabel(text);
		label.setFont(new Font("Dialog", 0, 12));
		label.setBounds(new Rectangle(x, y, width, 22));
		panel.add(label);
	}

	private void addInput(JPanel panel, Component input, boolean enabled)
	{
		input.setEnabled(enabled);
		panel.add(input);
	}

	//-*************************************************************************
	//  Window closing event
	//-*************************************************************************

	class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent windowEvent)
		{
			// The event is null here; the handler does not read it.
			closeButton_actionPerformed(null);
		}
	}

	//-*************************************************************************
	//  Process e802_1_q checkbox action
	//-*************************************************************************
	
	void e802_1_q_checkBox_actionPerformed(ActionEvent actionEvent)
	{
		// True only while the checkbox differs from the agent's mode, so ticking it back clears
		// the flag; Apply stays enabled either way.
		e802_1q_checkBox_changed = (e802_1q_checkBox.isSelected() != (vlanMode == 2));
		applyButton.setEnabled(true);
	}
	
	//-*************************************************************************
	//  Process pbVlanSelectAll checkbox action
	//-*************************************************************************
	
	void pbVlanSelectAll_actionPerformed(ActionEvent actionEvent)
	{
		for (int i = 0; i < vlanPorts; i++) {
			for (int j = 0; j < vlanPorts; j++)
				portBasedMembershipCheckBox[i][j].setSelected(pbVlanSelectAll.isSelected());
			// Every row is flagged, so Apply sees a port-based change and, with Select all ticked,
			// sends one reset instead of row SETs.
			vlanPortBased_entryChanged[i] = true;
		}
		applyButton.setEnabled(true);
	}

	//-*************************************************************************
	//  Process VLAN port change
	//-*************************************************************************

	private void processVlanPortChange(int port)
	{
		vlanPort_entryChanged[port] = true;
		applyButton.setEnabled(true);
	}

	//-*************************************************************************
	// Set VLAN backplane port bit if needed
	//-*************************************************************************

	private void setVlanPortBackplanePortBit(int port)
	{
		// the entry of the port's default VLAN takes the backplane port as a member
		for (int i = 0; i < 16; i++)
			if (vlanId[i].getText().length() > 0 && vlanId[i].getText().equals(portDefaultVlanTag[port].getText())
				&& !portMembershipCheckBox[i][firstUplinkPortIx].isSelected()) {
				// Compares the entry's non-empty VLAN ID text with the port's default VLAN text,
				// so 0100 and 100 do not match. With port default 100 and entry #3 holding 100
				// without a backplane tick, the tick is set and entry #3 flagged for Apply.
				portMembershipCheckBox[i][firstUplinkPortIx].setSelected(true);
				processVlan802_1Q_change(i);
			}
	}

	//-*************************************************************************
	//  Process Vlan802_1Q change
	//-*************************************************************************

	private void processVlan802_1Q_change(int index)
	{
		vlan802_1Q_entryChanged[index] = true;
		applyButton.setEnabled(true);
	}

	//-*************************************************************************
	//  Process port-based VLAN configuration  change
	//-*************************************************************************

	private void processPortBasedVlanChange(int port)
	{
		vlanPortBased_entryChanged[port] = true;
		// Any single grid edit unticks Select all, so Apply sends flagged rows one by one instead
		// of the reset.
		pbVlanSelectAll.setSelected(false);
		applyButton.setEnabled(true);
	}

	//-*************************************************************************
	//  Close button action
	//-*************************************************************************

	void closeButton_actionPerformed(ActionEvent actionEvent)
	{
		// Cancel leaves the edits and flags as they are.
		if (!isWindowClose())
			return;
		// Flags must be cleared before the query, since the parsers skip flagged rows and would
		// leave the discarded edits on screen.
		clearChanges();
		setVisible(false);
		sendPropertiesQuery(isDemo);	// what was not applied goes
	}

	private void clearChanges()
	{
		e802_1q_checkBox_changed = false;
		for (int i = 0; i < 16; i++) {
			vlan802_1Q_entryChanged[i] = false;
			// The per-port flag arrays hold 10 entries, hence the guard while the loop runs to 16.
			if (i < 10) vlanPort_entryChanged[i] = vlanPortBased_entryChanged[i] = false;
		}
		applyButton.setEnabled(false);
	}

	private SnmpVarBind intBind(String oid, int value)
	{
		try {
			// Type 2 is the ASN.1 INTEGER tag; if the bind cannot be built, the trace is printed
			// and null goes into the bind array.
			return new SnmpVarBind(new SnmpOID(oid), SnmpVar.createVariable(String.valueOf(value), (byte)2));
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private void setScalar(SnmpVarBind[] setPars, int reqId)
	{
		// In demo mode nothing is sent, so no reply arrives and no table is read again.
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, setPars, reqId);
	}

	//-*************************************************************************
	//  Send e802_1q mode to agent
	//-*************************************************************************

	void set802_1q_mode()
	{
		// One bind on this slot's mode column: 2 when 802.1Q is ticked, 1 when not.
		setScalar(new SnmpVarBind[] {intBind(MediaWizardMibConstants.VLAN_MODE_VALUE_OID + "." + slotNo,
			e802_1q_checkBox.isSelected() ? 2 : 1)}, VLAN_MODE_CHANGE_REQ_ID);
	}

	//-*************************************************************************
	//  Send vlanPortEntry to agent
	//-*************************************************************************

	void setVlanPortEntry(int index)
	{
		// Index suffix slot.port: slot 3 and index 0 give .3.1.
		String ix = "." + slotNo + "." + (index + 1);
		try {
			// Tag remove and insert send 1 when ticked and 2 when not. Empty or non-numeric
			// default VLAN text makes parseInt throw before any SET, so this port sends nothing
			// and a message names it.
			setScalar(new SnmpVarBind[] {
				intBind(MediaWizardMibConstants.VLAN_PORT_DEFAULT_TAG_OID + ix, Integer.parseInt(portDefaultVlanTag[index].getText())),
				intBind(MediaWizardMibConstants.VLAN_PORT_TAG_REMOVE_OID + ix, portTagRemoveCheckBox[index].isSelected() ? 1 : 2),
				intBind(MediaWizardMibConstants.VLAN_PORT_TAG_INSERT_OID + ix, portTagInsertCheckBox[index].isSelected() ? 1 : 2)},
				VLAN_PORT_CHANGE_REQ_ID);
		} catch (NumberFormatException ex) {
			EvnovanMain.showMessageDialog(this, "Type the default VLAN of " + portName(index) + ".", "VLAN", JOptionPane.ERROR_MESSAGE);
		}
	}

	//-*************************************************************************
	//  Send Vlan802_1Q entry to agent
	//-*************************************************************************

	void setVlan802_1Q_Entry(int index)
	{
		// command: slot, FID, tag, members, 1 add or change / 2 delete (no VLAN ID)
		String tag = vlanId[index].getText();
		// All five binds go in one SET. An empty VLAN ID sends tag 0 with action 2; otherwise
		// action 1. The FID is the entry row plus one, so entry #1 is FID 1.
		setScalar(new SnmpVarBind[] {
			intBind(MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_COMMAND_SLOT_IX_OID, slotNo),
			intBind(MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_COMMAND_FID_IX_OID, index + 1),
			intBind(MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_COMMAND_TAG_OID, tag.length() == 0 ? 0 : Integer.parseInt(tag)),
			intBind(MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_COMMAND_MEMBERSHIP_OID, getPortMembershipValue(index)),
			intBind(MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_COMMAND_ACTION_OID, tag.length() == 0 ? 2 : 1)},
			VLAN_802_1Q_CONFIGURATION_CHANGE_REQ_ID);
	}

	//-*************************************************************************
	//  Send Vlan Port-Based entry to agent
	//-*************************************************************************

	void setVlanPortBasedEntry(int index)
	{
		// Same slot.port suffix as setVlanPortEntry; the value is the row's ticks as a bit mask.
		setScalar(new SnmpVarBind[] {intBind(MediaWizardMibConstants.VLAN_PORT_BASED_CONFIGURATION_MEMBERSHIP_OID + "." + slotNo + "." + (index + 1),
			membershipValue(portBasedMembershipCheckBox[index]))}, VLAN_PORT_BASED_CONFIGURATION_CHANGE_REQ_ID);
	}

	//-*************************************************************************
	//  Reset Port-Based VLAN table
	//-*************************************************************************

	void resetVlanPortBasedTable()
	{
		// every port sends to every port
		SnmpVarBind[] setPars = new SnmpVarBind[vlanPorts];
		// Mask with the low vlanPorts bits set: vlanPorts 7 gives 127, every port including the
		// backplane.
		for (int i = 0; i < vlanPorts; i++)
			setPars[i] = intBind(MediaWizardMibConstants.VLAN_PORT_BASED_CONFIGURATION_MEMBERSHIP_OID + "." + slotNo + "." + (i + 1), (1 << vlanPorts) - 1);
		setScalar(setPars, VLAN_PORT_BASED_RESET_TABLE_REQ_ID);
	}

	//-*************************************************************************
	//  Save, or apply, button action
	//-*************************************************************************

	void applyButton_actionPerformed(ActionEvent actionEvent)
	{
		// Sends in a fixed order: mode, port entries, 802.1Q entries, then port-based rows; each
		// reply makes the worker read that table again.
		if (e802_1q_checkBox_changed)
			set802_1q_mode();
		boolean portBasedChanged = false;
		for (int i = 0; i < vlanPorts; i++) {
			if (vlanPort_entryChanged[i])
				setVlanPortEntry(i);
			portBasedChanged |= vlanPortBased_entryChanged[i];
		}
		for (int i = 0; i < 16; i++)
			if (vlan802_1Q_entryChanged[i])
				setVlan802_1Q_Entry(i);
		// With Select all ticked and any row flagged, one reset covers every row; otherwise only
		// flagged rows are sent.
		if (portBasedChanged && pbVlanSelectAll.isSelected())
			resetVlanPortBasedTable();
		else
			for (int i = 0; i < vlanPorts; i++)
				if (vlanPortBased_entryChanged[i])
					setVlanPortBasedEntry(i);
		// Clears every flag and disables Apply; the views then follow the agent's replies.
		clearChanges();
	}

	//-*************************************************************************
	//  Get Port membership value
	//-*************************************************************************

	private int getPortMembershipValue(int vlanIndex)
	{
		return membershipValue(portMembershipCheckBox[vlanIndex]);
	}

	// bit i is port i+1
	private int membershipValue(JCheckBox[] ports)
	{
		// Bit i is set for a ticked box in column i and null slots count as unticked: ticks in
		// columns 0, 1 and 6 give 1 + 2 + 64 = 67.
		int value = 0;
		for (int i = 0; i < ports.length; i++)
			if (ports[i] != null && ports[i].isSelected())
				value |= 1 << i;
		return value;
	}

	//-*************************************************************************
	// onSNMPTimeout method implementation of DataModel interface
	//-*************************************************************************

	public void onSNMPTimeout(String host, int reqId)
	{
	}

	//-*************************************************************************
	// onSNMPError method implementation of DataModel interface
	//-*************************************************************************

	public void onSNMPError(String host, int errorStatus, int reqId,
		Vector varBinds)
	{
		// a refused SET is shown by the worker thread
		if (reqId >= VLAN_MODE_CHANGE_REQ_ID) {
			// Only SET ids reach the queue, carrying the agent's error status; errors on table
			// queries are not queued.
			dataServerQueue.put(new SnmpQueueElement(reqId, host, varBinds, errorStatus));
			thread.wake();
		}
	}

	//-*************************************************************************
	// onTrap method implementation of DataModel interface
	//-*************************************************************************

	public void onTrap(Vector varBinds, String community, String host)
	{
	}

	//-*************************************************************************
	//  onUpdateScalar method implementation of DataModel interface
	//-*************************************************************************

	public void onUpdateScalar(String host, Vector varBinds, int reqId)
	{
		// Error code 0 marks a normal reply; the worker tells replies apart by request id alone.
		dataServerQueue.put(new SnmpQueueElement(reqId, host, varBinds, 0));
		thread.wake();

	}

	//-*************************************************************************
	//  onUpdateTable method implementation of DataModel interface
	//-*************************************************************************

	public void onUpdateTable(String host, Vector rows, int reqId)
	{
		dataServerQueue.put(new SnmpQueueElement(reqId, host, rows, 0));
		thread.wake();
	}

	//-*************************************************************************
	//  Send SNMP queries to agent
	//-*************************************************************************

	private void sendPropertiesQuery(boolean isDemo)
	{
		if (isDemo) {
			demoData();
			return;
		}
		// One table query per request id, 1 to 4.
		for (int reqId = VLAN_PORT_TABLE_REQ_ID; reqId <= VLAN_MODE_TABLE_REQ_ID; reqId++)
			sendTableQuery(reqId);
	}

	// the rows of this slot: the walk starts after the rows of the slots before
	private void sendTableQuery(int reqId)
	{
		// Column OIDs per table, indexed by request id - 1; reply rows hold them in this order and
		// the parsers read them by position: slot, index, then values.
		String[][] columns = {
			{MediaWizardMibConstants.VLAN_PORT_SLOT_IX_OID, MediaWizardMibConstants.VLAN_PORT_PORT_IX_OID, MediaWizardMibConstants.VLAN_PORT_DEFAULT_TAG_OID,
			 MediaWizardMibConstants.VLAN_PORT_TAG_REMOVE_OID, MediaWizardMibConstants.VLAN_PORT_TAG_INSERT_OID},
			{MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_SLOT_IX_OID, MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_FID_IX_OID,
			 MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_TAG_OID, MediaWizardMibConstants.VLAN_802_1Q_CONFIGURATION_MEMBERSHIP_OID},
			{MediaWizardMibConstants.VLAN_PORT_BASED_CONFIGURATION_SLOT_IX_OID, MediaWizardMibConstants.VLAN_PORT_BASED_CONFIGURATION_PORT_IX_OID,
			 MediaWizardMibConstants.VLAN_PORT_BASED_CONFIGURATION_MEMBERSHIP_OID},
			{MediaWizardMibConstants.VLAN_MODE_SLOT_IX_OID, MediaWizardMibConstants.VLAN_MODE_VALUE_OID}};
		// Rows expected per table: one per port, 16 entries, one per port, one mode row.
		int[] rows = {vlanPorts, 16, vlanPorts, 1};
		// GETNEXT from column.slot (given as slot + 1) for rows slot.port, from column.(slot - 1) for rows slot
		int start = (reqId == VLAN_MODE_TABLE_REQ_ID) ? slotNo : slotNo + 1;
		dataServer.addTable(this, ipAddress, getCommunity, columns[reqId - 1], reqId, 0, rows[reqId - 1], start, -1, 1);
	}

	//-*************************************************************************
	//  Detect possible window closing event
	//-*************************************************************************
	private boolean isWindowClose()
	{
		// Gathers every flag; the i < 10 test keeps the 10-entry port arrays from being read past
		// their end.
		boolean changed = e802_1q_checkBox_changed;
		for (int i = 0; i < 16; i++)
			changed |= vlan802_1Q_entryChanged[i] || (i < 10 && (vlanPort_entryChanged[i] || vlanPortBased_entryChanged[i]));
		if (!changed)
			return true;
		String[] options = {"OK", "Cancel"};
		// Only option 0, OK, returns true; Cancel is preselected and any other answer keeps the
		// window open.
		return EvnovanMain.showOptionDialog(this, "Data was changed, but not sent to device. Do you want to close window?", "VLAN",
			JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]) == 0;
	}

	private void demoData()
	{
		// made-up rows of this slot's four tables as their walks answer them: 802.1Q on; VLAN 1 holds every port, VLAN 100
		// ports 1 and 2 (their default VLAN) and the backplane port, which inserts the tags the ports remove; all send to all
		int all = (1 << vlanPorts) - 1;
		// The VLAN 100 mask is ports 1 and 2 plus the backplane bit: with firstUplinkPortIx 6, 3 |
		// 64 = 67. The mode row has two values, so slotRows puts it at index 0.
		int[][][] tables = {new int[vlanPorts][], {{slotNo, 1, 1, all}, {slotNo, 2, 100, 3 | 1 << firstUplinkPortIx}},
			new int[vlanPorts][], {{slotNo, 2}}};
		for (int i = 0; i < vlanPorts; i++) {
			// Port row: slot, port number, default VLAN (100 for the first two ports, else 1), tag
			// remove 1 on front ports and 2 on the backplane, tag insert the reverse.
			tables[0][i] = new int[] {slotNo, i + 1, i < 2 ? 100 : 1, i < firstUplinkPortIx ? 1 : 2, i < firstUplinkPortIx ? 2 : 1};
			tables[2][i] = new int[] {slotNo, i + 1, all};
		}
		// Each table goes through onUpdateTable, so demo rows take the same queue and parsers as
		// agent replies.
		for (int t = 0; t < tables.length; t++) {
			Vector rows = new Vector();
			for (int r = 0; r < tables[t].length; r++) {
				Vector row = new Vector();
				for (int c = 0; c < tables[t][r].length; c++)
					row.addElement(intBind(".0", tables[t][r][c]));
				rows.addElement(row);
			}
			onUpdateTable(ipAddress[0], rows, t + 1);	// the request ids of the tables
		}
	}

	//-*************************************************************************
	//  Main internal frame thread
	//-*************************************************************************
	class VlanFrameThread extends Thread
	{
		
		/**
		 * notify needs this object's monitor, hence synchronized; it wakes run only while run is
		 * inside wait().
		 */
		public synchronized void wake()
		{
			notify();
		}
		
		/** the rows of this slot's table, each its columns' values; an index out of 0..size-1 is no row */
		private int[][] slotRows(SnmpQueueElement snmpQueueElement, int size)
		{
			// For slot 3, row {3, 2, 100, 67} lands in rows[1] and a two-value mode row {3, 2} in
			// rows[0]. Rows of other slots or with an out-of-range index are dropped, a later row
			// with the same index replaces an earlier one, and a null reply gives all-null rows.
			int[][] rows = new int[size][];
			for (int r = 0; snmpQueueElement.varBinds != null && r < snmpQueueElement.varBinds.size(); r++) {
				Vector row = (Vector)snmpQueueElement.varBinds.elementAt(r);
				int[] values = new int[row.size()];
				for (int c = 0; c < values.length; c++)
					values[c] = ((Integer)((SnmpVarBind)row.elementAt(c)).getVariable().toValue()).intValue();
				int index = (values.length == 2) ? 0 : values[1] - 1;
				if (values[0] == slotNo && index >= 0 && index < size)
					rows[index] = values;
			}
			return rows;
		}

		private void parse_vlanPortTable(SnmpQueueElement snmpQueueElement)
		{
			int[][] rows = slotRows(snmpQueueElement, vlanPorts);
			for (int i = 0; i < vlanPorts; i++)
				if (rows[i] != null && !vlanPort_entryChanged[i]) {	// what is not applied yet stays
					portDefaultVlanTag[i].setText(String.valueOf(rows[i][2]));
					portTagRemoveCheckBox[i].setSelected(rows[i][3] == 1);
					portTagInsertCheckBox[i].setSelected(rows[i][4] == 1);
				}
		}

		/**
		 * Reverse of membershipValue over 9 bits: 67 gives bits 0, 1 and 6.
		 */
		private boolean[] membershipToBits(int membership)
		{
			boolean[] bits = new boolean[9];
			for (int i = 0; i < bits.length; i++)
				bits[i] = ((membership >> i) & 1) == 1;
			return bits;
		}

		private void parse_vlan8021qConfigurationTable(SnmpQueueElement snmpQueueElement)
		{
			int[][] rows = slotRows(snmpQueueElement, 16);
			for (int i = 0; i < 16; i++) {
				if (vlan802_1Q_entryChanged[i])
					continue;
				// A missing row shows an empty ID and no ticks, the same as a deleted entry.
				vlanId[i].setText(rows[i] == null ? "" : String.valueOf(rows[i][2]));
				boolean[] bits = membershipToBits(rows[i] == null ? 0 : rows[i][3]);
				for (int j = 0; j < vlanPorts; j++)
					portMembershipCheckBox[i][j].setSelected(bits[j]);
			}
		}

		private void parse_vlanPortBasedConfigurationTable(SnmpQueueElement snmpQueueElement)
		{
			int[][] rows = slotRows(snmpQueueElement, vlanPorts);
			// all stays true only if every unflagged row ticks every column; a missing row reads
			// as 0 and clears it.
			boolean all = true, changed = false;
			for (int i = 0; i < vlanPorts; i++) {
				changed |= vlanPortBased_entryChanged[i];
				boolean[] bits = membershipToBits(rows[i] == null ? 0 : rows[i][2]);
				// The loop test skips flagged rows entirely, keeping their ticks.
				for (int j = 0; j < vlanPorts && !vlanPortBased_entryChanged[i]; j++) {
					portBasedMembershipCheckBox[i][j].setSelected(bits[j]);
					all &= bits[j];
				}
			}
			// Select all follows the agent only while no row holds an unsent edit.
			if (!changed)
				pbVlanSelectAll.setSelected(all);
		}
	
		private void parse_vlanModeTable(SnmpQueueElement snmpQueueElement)
		{
			int[][] rows = slotRows(snmpQueueElement, 1);
			if (rows[0] != null) {
				// vlanMode is updated even when the checkbox is flagged, so the next checkbox
				// action compares with the agent's latest mode.
				vlanMode = rows[0][1];
				if (!e802_1q_checkBox_changed)
					e802_1q_checkBox.setSelected(vlanMode == 2);
			}
		}
	
		public void run()
		{
			// The first query runs here, so the constructor returns without waiting; in demo mode
			// the made-up rows are queued here.
			sendPropertiesQuery(isDemo);

			while (true) {
				if (dataServerQueue.size() > 0) {
					// One element per pass; the wait below is skipped while more remain.
					SnmpQueueElement snmpQueueElement = (SnmpQueueElement)dataServerQueue.get();
					try {
						switch (snmpQueueElement.requestId) {
							// the tables are shown on the event thread, where the user edits them and their change flags
							case VLAN_PORT_TABLE_REQ_ID: SwingUtilities.invokeLater(new Runnable() { public void run() { parse_vlanPortTable(snmpQueueElement); } }); break;
							case VLAN_802_1Q_CONFIGURATION_TABLE_REQ_ID: SwingUtilities.invokeLater(new Runnable() { public void run() { parse_vlan8021qConfigurationTable(snmpQueueElement); } }); break;
							case VLAN_PORT_BASED_CONFIGURATION_TABLE_REQ_ID: SwingUtilities.invokeLater(new Runnable() { public void run() { parse_vlanPortBasedConfigurationTable(snmpQueueElement); } }); break;
							case VLAN_MODE_TABLE_REQ_ID: SwingUtilities.invokeLater(new Runnable() { public void run() { parse_vlanModeTable(snmpQueueElement); } }); break;
							default:
								// a SET answered: the table shows what the device has now
								int[] tableOf = {VLAN_MODE_TABLE_REQ_ID, VLAN_PORT_TABLE_REQ_ID, VLAN_802_1Q_CONFIGURATION_TABLE_REQ_ID,
									VLAN_PORT_BASED_CONFIGURATION_TABLE_REQ_ID, VLAN_PORT_BASED_CONFIGURATION_TABLE_REQ_ID};
								// Maps id - 10: 10 to table 4, 11 to 1, 12 to 2, 13 and 14 to 3.
								// An id past 14 throws, and the catch below prints it.
								sendTableQuery(tableOf[snmpQueueElement.requestId - VLAN_MODE_CHANGE_REQ_ID]);
								// The failure message follows the query, so the table is refreshed
								// even when the SET was refused.
								if (snmpQueueElement.errorCode != 0)
									EvnovanMain.showMessageDialog(VlanFrame.this, "Changing the VLAN settings failed. Please consult user manual.", "Error", JOptionPane.ERROR_MESSAGE);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The size check is repeated under the monitor: wake() needs the same monitor, so
				// a put and wake() after this check cannot notify before wait() begins, and the
				// wake-up is not lost.
				synchronized (this) { // only while waiting: a reply's wake() must not wait for a message shown above
					if (dataServerQueue.size() == 0) {
						try {
							wait();
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
	
	//-*************************************************************************
	//  Focus events
	//-*************************************************************************

	class SymFocus extends FocusAdapter
	{
		public void focusLost(FocusEvent focusEvent)
		{
			// Acts only when that port's default VLAN was edited, so leaving an untouched field
			// changes no entry.
			for (int i = 0; i < vlanPorts; i++)
				if (focusEvent.getSource() == portDefaultVlanTag[i] && vlanPort_entryChanged[i])
					setVlanPortBackplanePortBit(i);
		}
	}
	
	//-*************************************************************************
	//  Key events
	//-*************************************************************************

	class SymKey extends KeyAdapter
	{
		/**
		 * Any released key, even one that leaves the text unchanged, flags the row and enables
		 * Apply.
		 */
		public void keyReleased(KeyEvent keyEvent)
		{
			Object object = keyEvent.getSource();
			for (int i = 0; i < 16; i++) {
				if (i < vlanPorts && object == portDefaultVlanTag[i])
					processVlanPortChange(i);
				if (object == vlanId[i])
					processVlan802_1Q_change(i);
			}
		}
	}
	//-*************************************************************************
	//  Action Listener events
	//-*************************************************************************

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent actionEvent)
		{
			Object object = actionEvent.getSource();
			if (object == closeButton)
				closeButton_actionPerformed(actionEvent);
			else if (object == applyButton)
				applyButton_actionPerformed(actionEvent);
			else if (object == e802_1q_checkBox)
				e802_1_q_checkBox_actionPerformed(actionEvent);
			else if (object == pbVlanSelectAll)
				pbVlanSelectAll_actionPerformed(actionEvent);
			// Also checks every grid box, since the source may be any of them; the loop covers all
			// 16 entry rows.
			for (int i = 0; i < 16; i++) {
				if (i < vlanPorts && (object == portTagRemoveCheckBox[i] || object == portTagInsertCheckBox[i]))
					processVlanPortChange(i);
				for (int j = 0; j < vlanPorts; j++) {
					if (object == portMembershipCheckBox[i][j])
						processVlan802_1Q_change(i);
					// The i < vlanPorts test must come first: the port-based array has only 10
					// rows, and && skips the index for rows 10 to 15.
					if (i < vlanPorts && object == portBasedMembershipCheckBox[i][j])
						processPortBasedVlanChange(i);
				}
			}
		}
	}
}
