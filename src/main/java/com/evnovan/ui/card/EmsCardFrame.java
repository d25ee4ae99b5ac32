/*
 * Opens a configuration window for one module slot or stack unit, reads its properties over SNMP
 * and sends a SET request when the user changes one. SNMP callbacks from the DataServer only queue
 * a SnmpQueueElement and wake a worker thread. That thread sends the first properties query (or
 * feeds made-up values in demo mode), fills the fields from the properties reply, and after each
 * successful SET queries again and shows a confirmation. The change buttons start disabled, and
 * the properties reply enables each one by module capability and user level. Stack units show only
 * the General panel with Reset; modules also show the properties, backplane and VLAN sections.
 */
package com.evnovan.ui.card;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.MediaWizardMibConstants;
import com.evnovan.globals.ModuleProperties;
import com.evnovan.ui.main.EvnovanMain;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.ui.vlan.VlanFrame;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: Evnovan Card Frame</p>
 * <p>Description: wsSnmp Card Frame</p>
 * 
 */

public class EmsCardFrame extends JFrame implements DataModel {
	/**
	 * The worker handles every reply. Callbacks must put the reply into dataServerQueue before
	 * they wake it.
	 */
	CardFrameThread thread;
	Queue dataServerQueue;
	DataServer dataServer;
	ModuleDefinition moduleDefinition;
	VlanFrame vlanFrame;

	JButton resetButton = new JButton();
	String[] ipAddress;
	String getCommunity[];
	String[] setCommunity;
	int slotNo;
	int cardModel;
	int userLevel;
	boolean isStack = false;
	int agentVersion = 0;
	int agentBuild = 0;
	boolean isDemo = false;

	/**
	 * Request ids tag the replies so the worker can tell them apart. Ids 2 to 12 also index the
	 * confirmation texts in CardFrameThread.run.
	 */
	public static final int CARD_PROPERTIES_REQ_ID = 1;
	public static final int NAME_CHANGE_REQ_ID = 2;
	public static final int REDUNDANCY_MODE_CHANGE_REQ_ID = 3;
	public static final int BACKPLANE_PORT_ADMIN_CHANGE_REQ_ID = 4;
	public static final int BACKPLANE_PORT_VLAN_CHANGE_REQ_ID = 5;
	public static final int PROTOCOL_CHANGE_REQ_ID = 6;
	public static final int STACK_RESET_REQ_ID = 7;
	public static final int LEARNING_CHANGE_REQ_ID = 8;
	public static final int AGING_CHANGE_REQ_ID = 9;
	public static final int BACKPLANE_PORT_VLAN_TAG_REQ_ID = 10;
	public static final int BACKPLANE_PORT_INSERT_REMOVE_REQ_ID = 11;
	public static final int RESTORE_TO_DEFAULTS_REQ_ID = 12;

	/**
	 * Holds the last raw value read for the backplane insert/remove column. The starting value 2
	 * means available with no tag bits set, so an edit made before the first reply starts from
	 * zero bits.
	 */
	private int insertRemoveCurrentValue = 2;

	JPanel generalPanel = new JPanel();
	JTextField cardDescription = new JTextField();
	JTextField cardName = new JTextField();
	JLabel descriptionLabel = new JLabel();
	JLabel nameLabel = new JLabel();
	JButton changeNameButton = new JButton();
	JPanel propertiesPanel = new JPanel();
	JLabel managementLevelLabel = new JLabel();
	JTextField managementLevel = new JTextField();
	JLabel specialFirmwareLabel = new JLabel();
	JTextField specialFirmware = new JTextField();
	JLabel muxDemuxLabel = new JLabel();
	JTextField muxDemux = new JTextField();
	JLabel redundancyModeLabel = new JLabel();
	JTextField redundancyMode = new JTextField();
	JButton changeRedundancyModeButton = new JButton();
	JTextField firmwareVersion = new JTextField();
	JLabel firmwareVersionLabel = new JLabel();
	JLabel protocolLabel = new JLabel();
	JTextField protocol = new JTextField();
	JButton changeProtocolButton = new JButton();
	JLabel learningLabel = new JLabel();
	JTextField learning = new JTextField();
	JButton changeLearningButton = new JButton();
	JLabel agingLabel = new JLabel();
	JTextField aging = new JTextField();
	JButton changeAgingButton = new JButton();

	JButton closeButton = new JButton();
	EtchedBorder etchedBorder1 = new EtchedBorder();
	TitledBorder bpPortPanelBorder = new TitledBorder(etchedBorder1,
		"Backplane Port");

	JButton vlanButton = new JButton();
	JButton restoreDefaultsButton = new JButton();

	JPanel bpPanel = new JPanel();
	JLabel bpPortAdminLabel = new JLabel();
	JLabel bpPortVlanConfigLabel = new JLabel();
	JTextField bpPortAdmin = new JTextField();
	JTextField bpPortVlanConfig = new JTextField();
	JButton changeBpPortAdminButton = new JButton();
	JButton changeBpPortVlanConfigButton = new JButton();

	JLabel bpPortVlanTagLabel = new JLabel();
	JLabel bpPortEgressTagLabel = new JLabel();
	JLabel bpPortIngressTagLabel = new JLabel();
	JTextField bpPortVlanTag = new JTextField();
	JTextField bpPortEgressTag = new JTextField();
	JTextField bpPortIngressTag = new JTextField();
	JButton changeBpPortVlanTagButton = new JButton();
	JButton changeBpPortEgressTagButton = new JButton();
	JButton changeBpPortIngressTagButton = new JButton();

	public EmsCardFrame(int slotNo, String moduleName, int cardModel,
						int userLevel, int frameType, DataServer dataServer,
						String[] ipAddress, String[] getCommunity,
						String[] setCommunity,
						ModuleDefinition moduleDefinition, int agentVersion,
						int agentBuild, boolean isStack, boolean isDemo) {
		// --- DataServer ---//
		this.dataServer = dataServer;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;

		// --- General ---//
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.isDemo = isDemo;
		this.isStack = isStack;
		this.slotNo = slotNo;
		this.moduleDefinition = moduleDefinition;
		this.cardModel = cardModel;
		this.userLevel = userLevel;
		this.setResizable(false);

		getContentPane().setLayout(null);
		// A stack window has 260 pixels of content and a module window 650. The frame insets are
		// added on top so the content area keeps those sizes.
		int height = isStack ? 260 : 650;
		setSize(new Dimension(440, height + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - getSize().width) / 2, (screenSize.height - getSize().height) / 2);
		try {
			setIconImage(WizViewLoader.ICON_IMAGE);
		} catch (Exception e1) {}
		// Only the first address appears in the title.
		setTitle(moduleName + (isStack ? " Unit " : " Slot ") + slotNo + " Configuration [" + ipAddress[0] + "]");

		generalPanel.setLayout(null);
		generalPanel.setBorder(new TitledBorder(etchedBorder1, "General"));
		generalPanel.setBounds(new Rectangle(12, 10, 410, 190));
		propertiesPanel.setLayout(null);
		propertiesPanel.setBorder(new TitledBorder(etchedBorder1, "Properties"));
		propertiesPanel.setBounds(new Rectangle(12, 205, 410, 190));
		bpPanel.setLayout(null);
		bpPanel.setBorder(bpPortPanelBorder);
		bpPanel.setBounds(new Rectangle(12, 400, 410, 190));

		addRow(generalPanel, descriptionLabel, "Description", cardDescription, null, 0);
		addRow(generalPanel, nameLabel, "Name", cardName, changeNameButton, 1);
		addRow(generalPanel, managementLevelLabel, "Management level", managementLevel, null, 2);
		addRow(generalPanel, specialFirmwareLabel, "Special firmware", specialFirmware, null, 3);
		addRow(generalPanel, firmwareVersionLabel, "Firmware version", firmwareVersion, null, 4);
		addRow(propertiesPanel, muxDemuxLabel, "Mux / Demux", muxDemux, null, 0);
		addRow(propertiesPanel, redundancyModeLabel, "Redundancy mode", redundancyMode, changeRedundancyModeButton, 1);
		addRow(propertiesPanel, protocolLabel, "Protocol", protocol, changeProtocolButton, 2);
		addRow(propertiesPanel, learningLabel, "Learning", learning, changeLearningButton, 3);
		addRow(propertiesPanel, agingLabel, "Aging", aging, changeAgingButton, 4);
		addRow(bpPanel, bpPortAdminLabel, "Admin status", bpPortAdmin, changeBpPortAdminButton, 0);
		addRow(bpPanel, bpPortVlanConfigLabel, "VLAN configuration", bpPortVlanConfig, changeBpPortVlanConfigButton, 1);
		addRow(bpPanel, bpPortVlanTagLabel, "Default VLAN", bpPortVlanTag, changeBpPortVlanTagButton, 2);
		addRow(bpPanel, bpPortEgressTagLabel, "Egress tag", bpPortEgressTag, changeBpPortEgressTagButton, 3);
		addRow(bpPanel, bpPortIngressTagLabel, "Ingress tag", bpPortIngressTag, changeBpPortIngressTagButton, 4);

		vlanButton.setText("VLAN");
		vlanButton.setBounds(new Rectangle(12, 610, 80, 25));
		restoreDefaultsButton.setText("Restore Defaults");
		restoreDefaultsButton.setBounds(new Rectangle(100, 610, 140, 25));
		resetButton.setText("Reset");
		// Reset and Close sit 40 pixels above the bottom of the content, so their row follows the
		// height chosen above.
		resetButton.setBounds(new Rectangle(12, height - 40, 80, 25));
		closeButton.setText("Close");
		closeButton.setBounds(new Rectangle(342, height - 40, 80, 25));

		getContentPane().add(generalPanel);
		getContentPane().add(closeButton);
		// In the stack layout the properties, backplane and VLAN parts are built but never added
		// to the window.
		if (isStack) {
			getContentPane().add(resetButton);
		} else {
			getContentPane().add(propertiesPanel);
			getContentPane().add(bpPanel);
			getContentPane().add(vlanButton);
			getContentPane().add(restoreDefaultsButton);
		}

		SymAction lSymAction = new SymAction();
		JButton[] buttons = {closeButton, resetButton, changeNameButton, changeRedundancyModeButton, changeProtocolButton,
							 changeLearningButton, changeAgingButton, changeBpPortAdminButton, changeBpPortVlanConfigButton,
							 changeBpPortVlanTagButton, changeBpPortEgressTagButton, changeBpPortIngressTagButton,
							 vlanButton, restoreDefaultsButton};
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].addActionListener(lSymAction);
			buttons[i].setFont(new Font("Dialog", 0, 12));
			// Close and Reset are the first two entries and keep their state here. Every change
			// button waits for parseGeneralParams to enable it.
			if (i > 1) buttons[i].setEnabled(false); // till the module's properties are read
		}
		resetButton.setEnabled(userLevel >= EvnovanGlobals.ADMIN);

		// The queue and the thread must both be set before start, because in demo mode the thread
		// itself calls onUpdateScalar, which uses both fields.
		dataServerQueue = new Queue();
		thread = new CardFrameThread();
		thread.start();
	}

	/** a label, its value and its change button on row "row" of a panel */
	private void addRow(JPanel panel, JLabel label, String text, JTextField field, JButton button, int row) {
		// Rows are 33 pixels apart starting at y = 22, so row 4 is at y = 154. A row with a button
		// gets a 225-wide field so the button fits at x = 360; other fields are 265 wide.
		label.setText(text);
		label.setFont(new Font("Dialog", 0, 12));
		label.setBounds(new Rectangle(14, 22 + row * 33, 115, 25));
		field.setEditable(false);
		field.setBounds(new Rectangle(130, 22 + row * 33, button == null ? 265 : 225, 25));
		panel.add(label);
		panel.add(field);
		if (button != null) {
			button.setText("...");
			button.setToolTipText("Change");
			button.setBounds(new Rectangle(360, 22 + row * 33, 35, 25));
			panel.add(button);
		}
	}

	void sendResetCommand(ActionEvent e) {
		// The reset SET goes to the NMS reset object with no slot suffix, even though the window
		// belongs to one unit.
		if (confirm("Are you sure you want to reset the stack?"))
			sendSet(MediaWizardMibConstants.sNMS_RESET_OID, String.valueOf(MediaWizardMibConstants.DO_RESET), (byte)2, STACK_RESET_REQ_ID);
	}

	private boolean confirm(String question) {
		return EvnovanMain.showOptionDialog(this, question, "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null) == JOptionPane.YES_OPTION;
	}

	/**
	 * Builds a SET with a single binding, where type 2 is an integer and 4 a string. If the value
	 * cannot be encoded, it shows an error and sends nothing.
	 */
	private void sendSet(String oid, String value, byte type, int reqId) {
		SnmpVarBind[] setPars = new SnmpVarBind[1];
		try {
			setPars[0] = new SnmpVarBind(new SnmpOID(oid), SnmpVar.createVariable(value, type));
		} catch (Exception ex) {
			EvnovanMain.showMessageDialog(this, "Invalid value.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Demo mode still checks that the value encodes but sends nothing, so no reply and no
		// confirmation follow.
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, setPars, reqId);
	}

	public void onSNMPTimeout(String host, int reqId) {
	}

	public void onSNMPError(String host, int errorStatus, int reqId,
							Vector varBinds) {
		// a refused SET is shown by the worker thread
		if (reqId != CARD_PROPERTIES_REQ_ID) {
			// Errors on the properties query are dropped, so its fields simply stay empty. A SET
			// error is queued with its status.
			dataServerQueue.put(new SnmpQueueElement(reqId, host, varBinds, errorStatus));
			thread.wake();
		}
	}

	public void onTrap(Vector varBinds, String community, String host) {
	}

	public void onUpdateScalar(String host, Vector varBinds, int reqId) {
		// Every reply is queued with error code 0, including the SET replies that the worker turns
		// into confirmations.
		dataServerQueue.put(new SnmpQueueElement(reqId, host, varBinds, 0));
		thread.wake();
	}

	public void onUpdateTable(String host, Vector rows, int reqId) {
	}

	private void sendPropertiesQuery() {
		String[] oids;
		if (isStack)
			oids = new String[] {MediaWizardMibConstants.WIZ_STACK_DESCRIPTION_OID, MediaWizardMibConstants.WIZ_STACK_NAME_OID,
				MediaWizardMibConstants.WIZ_STACK_MANAGEMENT_LEVEL_OID, MediaWizardMibConstants.WIZ_STACK_SPECIAL_FIRMWARE_VERSION_OID,
				MediaWizardMibConstants.WIZ_STACK_VERSION_OID};
		else
			oids = new String[] {MediaWizardMibConstants.MODULE_DESCRIPTION_OID, MediaWizardMibConstants.MODULE_NAME_OID,
				MediaWizardMibConstants.MODULE_MANAGEMENT_LEVEL_OID, MediaWizardMibConstants.MODULE_SPECIAL_FIRMWARE_VERSION_OID,
				MediaWizardMibConstants.MODULE_FIRMWARE_VERSION_OID, MediaWizardMibConstants.MODULE_MUX_DEMUX_OID,
				MediaWizardMibConstants.MODULE_REDUNDANCY_MODE_OID, MediaWizardMibConstants.MODULE_PROTOCOL_OID,
				MediaWizardMibConstants.MODULE_LEARNING_OID, MediaWizardMibConstants.MODULE_AGING_OID,
				MediaWizardMibConstants.MODULE_BACKPLANE_PORT_ADMIN_OID, MediaWizardMibConstants.MODULE_BACKPLANE_VLAN_CONFIG_OID,
				MediaWizardMibConstants.MODULE_BACKPLANE_DEFAULT_VLAN_OID, MediaWizardMibConstants.MODULE_BACKPLANE_INSERT_REMOVE_OID};
		// Each column OID gets the slot number as its row index, so slot 5 reads column.5. The
		// reply's bindings come back in this order, and parseGeneralParams reads them by position.
		for (int i = 0; i < oids.length; i++)
			oids[i] = oids[i] + "." + slotNo;
		dataServer.addScalar(this, ipAddress, getCommunity, oids, CARD_PROPERTIES_REQ_ID, 0);
	}

	void changeNameButton_actionPerformed(ActionEvent e) {
		// A cancelled dialog returns null and sends nothing; an empty string is still sent.
		String s = EvnovanMain.showInputDialog("Type new name");
		if (s == null)
			return;
		sendSet((isStack ? MediaWizardMibConstants.WIZ_STACK_NAME_OID : MediaWizardMibConstants.MODULE_NAME_OID) + "." + slotNo, s, (byte)4, NAME_CHANGE_REQ_ID);
	}

	/**
	 * Returns the first exact match, or -1 when target is not in source.
	 */
	private int getSelectedIx(String[] source, String target) {
		for (int i = 0; i < source.length; i++)
			if (source[i].equals(target))
				return i;
		return -1;
	}

	/** offers the values but "Not available" (index 0) and returns the chosen value's index in "values", or -1 */
	private int selectValue(String[] values, JTextField field, String title) {
		// With values {NA, A, B}, the dialog offers {A, B}. If the field shows B, B is
		// preselected; picking A returns 1, its index in values.
		String[] selectables = new String[values.length - 1];
		System.arraycopy(values, 1, selectables, 0, selectables.length);
		int index = getSelectedIx(selectables, field.getText());
		// When the field's text is not one of the choices, as with the not-available entry, the
		// first choice is preselected.
		String s = EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selectables, selectables[index < 0 ? 0 : index]);
		return s == null ? -1 : getSelectedIx(values, s);
	}

	private void changeColumn(String[] values, JTextField field, String title, String columnOid, int reqId) {
		int index = selectValue(values, field, title);
		// MIB values count from 1 in the order of the array, so index i is sent as i + 1; index 2
		// sends 3.
		if (index != -1)
			sendSet(columnOid + "." + slotNo, String.valueOf(index + 1), (byte)2, reqId);
	}

	void changeRedundancyModeButton_actionPerformed(ActionEvent e) {
		changeColumn(MediaWizardMibConstants.MODULE_REDUNDANCY_MODE, redundancyMode, "Redundancy Mode", MediaWizardMibConstants.MODULE_REDUNDANCY_MODE_OID, REDUNDANCY_MODE_CHANGE_REQ_ID);
	}

	void changeBpPortAdminButton_actionPerformed(ActionEvent e) {
		changeColumn(MediaWizardMibConstants.MODULE_BACKPLANE_PORT_ADMIN, bpPortAdmin, "Backplane Port", MediaWizardMibConstants.MODULE_BACKPLANE_PORT_ADMIN_OID, BACKPLANE_PORT_ADMIN_CHANGE_REQ_ID);
	}

	void chnageBpPortVlanConfigButton_actionPerformed(ActionEvent e) {
		changeColumn(MediaWizardMibConstants.MODULE_BACKPLANE_VLAN_CONFIG, bpPortVlanConfig, "Backplane VLAN Configuration", MediaWizardMibConstants.MODULE_BACKPLANE_VLAN_CONFIG_OID, BACKPLANE_PORT_VLAN_CHANGE_REQ_ID);
	}

	void changeProtocolButton_actionPerformed(ActionEvent e) {
		changeColumn(MediaWizardMibConstants.MODULE_PROTOCOL, protocol, "Protocol", MediaWizardMibConstants.MODULE_PROTOCOL_OID, PROTOCOL_CHANGE_REQ_ID);
	}

	void changeLearningButton_actionPerformed(ActionEvent e) {
		changeColumn(MediaWizardMibConstants.MODULE_LEARNING, learning, "Learning", MediaWizardMibConstants.MODULE_LEARNING_OID, LEARNING_CHANGE_REQ_ID);
	}

	void changeAgingButton_actionPerformed(ActionEvent e) {
		changeColumn(MediaWizardMibConstants.MODULE_AGING, aging, "Aging", MediaWizardMibConstants.MODULE_AGING_OID, AGING_CHANGE_REQ_ID);
	}

	void changeBpPortVlanTagButton_actionPerformed(ActionEvent e) {
		String s = EvnovanMain.showInputDialog("Type new default VLAN");
		if (s == null)
			return;
		// The typed text is sent as an integer SET on the slot's default VLAN column.
		sendSet(MediaWizardMibConstants.MODULE_BACKPLANE_DEFAULT_VLAN_OID + "." + slotNo, s, (byte)2, BACKPLANE_PORT_VLAN_TAG_REQ_ID);
	}

	// MODULE_BACKPLANE_INSERT_REMOVE: 1 not available, else 2 + 1 (egress tag remove) + 2 (ingress tag insert)
	private void changeInsertRemove(int bit, String[] values, JTextField field, String title) {
		int index = selectValue(values, field, title);
		if (index == -1)
			return;
		// A raw value below 2 counts as no bits set.
		int bits = (insertRemoveCurrentValue < 2) ? 0 : insertRemoveCurrentValue - 2;
		// Picking the third entry (index 2) sets this bit, and any other entry clears it. From raw
		// 3 (bits 1), setting ingress (bit 2) gives bits 3 and sends 5; from raw 5, clearing
		// egress (bit 1) gives bits 2 and sends 4.
		bits = (index == 2) ? (bits | bit) : (bits & ~bit);
		sendSet(MediaWizardMibConstants.MODULE_BACKPLANE_INSERT_REMOVE_OID + "." + slotNo, String.valueOf(bits + 2), (byte)2, BACKPLANE_PORT_INSERT_REMOVE_REQ_ID);
	}

	void changeBpPortEgressTagButton_actionPerformed(ActionEvent e) {
		changeInsertRemove(1, MediaWizardMibConstants.MODULE_BACKPLANE_EGRESS_STATUS, bpPortEgressTag, "Egress Tag");
	}

	void changeBpPortIngressTagButton_actionPerformed(ActionEvent e) {
		changeInsertRemove(2, MediaWizardMibConstants.MODULE_BACKPLANE_INGRESS_STATUS, bpPortIngressTag, "Ingress Tag");
	}

	void closeButton_actionPerformed(ActionEvent e) {
		// Only hides the window. Card keeps the instance and shows it again on the next click, and
		// the worker thread goes on running.
		setVisible(false);
	}


	void vlanButton_actionPerformed(ActionEvent e) {
		// Each card window has one VLAN window, created on first use and shown again afterwards.
		if (vlanFrame == null)
			vlanFrame = new VlanFrame(slotNo, cardModel, userLevel, dataServer, ipAddress, getCommunity, setCommunity, moduleDefinition, agentVersion, agentBuild, isDemo);
		vlanFrame.setState(JFrame.NORMAL);
		vlanFrame.show();
	}

	void restoreDefaultsButton_actionPerformed(ActionEvent e) {
		// Sends the restore action to the slot's row. The worker queries the properties again once
		// the reply arrives.
		if (confirm("Are you sure you want to restore the module's factory defaults?"))
			sendSet(MediaWizardMibConstants.MODULE_RESTORE_FACTORY_DEFAULTS_OID + "." + slotNo, String.valueOf(MediaWizardMibConstants.RESTORE_MODULE_FACTORY_DEFAULTS), (byte)2, RESTORE_TO_DEFAULTS_REQ_ID);
	}

	private void demoData() {
		// a made-up answer in the order of sendPropertiesQuery, handed to the parse (it reads the values only); a stack reads the first five
		Object[] values = {moduleDefinition.moduleProperties[cardModel].moduleName + " module", "demo", 2, 0, 12,
						   1, 1, 2, 2, 3, 2, 4, 1, 2};
		Vector varBinds = new Vector();
		try {
			// Integer entries become integer bindings (type 2) and the others become string
			// bindings (type 4), so intAt's Integer cast works on the demo values.
			for (int i = 0; i < values.length; i++)
				varBinds.addElement(new SnmpVarBind(new SnmpOID(".0"), SnmpVar.createVariable(String.valueOf(values[i]), (byte)((values[i] instanceof Integer) ? 2 : 4))));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Goes through the same queue as a real reply. This runs on the worker thread, so the put
		// happens before that thread first waits.
		onUpdateScalar(ipAddress[0], varBinds, CARD_PROPERTIES_REQ_ID);
	}

	class CardFrameThread extends Thread {
		/**
		 * Must be synchronized to hold the monitor that notify needs; run waits on this same
		 * thread object.
		 */
		public synchronized void wake() {
			notify();
		}

		private int intAt(SnmpQueueElement anElement, int i) {
			// Expects binding i to hold an integer. Any other type throws a ClassCastException,
			// which parseGeneralParams catches, and the fill stops at that field.
			return ((Integer)((SnmpVarBind)anElement.varBinds.elementAt(i)).getVariable().toValue()).intValue();
		}

		/** shows value v as values[v-1]; the button changes it when the flag allows and the value is available */
		private void showValue(JTextField field, String[] values, int v, JButton button, boolean enabled) {
			// MIB values start at 1, so v = 3 shows values[2]. v = 1 is the not-available entry
			// and always leaves the button disabled.
			field.setText(values[v - 1]);
			if (button != null)
				button.setEnabled(enabled && v != 1 && userLevel >= EvnovanGlobals.ADMIN);
		}

		private void parseGeneralParams(SnmpQueueElement anElement) {
			try {
				ModuleProperties module = moduleDefinition.moduleProperties[cardModel];
				cardDescription.setText(((SnmpVarBind)anElement.varBinds.elementAt(0)).getVariable().toString());
				cardName.setText(((SnmpVarBind)anElement.varBinds.elementAt(1)).getVariable().toString());
				// The name can be changed only when the module allows control and the user is at
				// least admin.
				changeNameButton.setEnabled(module.controlEnabled && userLevel >= EvnovanGlobals.ADMIN);
				managementLevel.setText(MediaWizardMibConstants.MODULE_MANAGEMENT_LEVEL[intAt(anElement, 2) - 1]);
				specialFirmware.setText(String.valueOf(intAt(anElement, 3)));
				// The firmware version arrives in tenths, so 12 shows as 1.2.
				firmwareVersion.setText(String.valueOf(intAt(anElement, 4) / 10.0));
				// A stack reply holds only the first five bindings, so parsing stops here.
				if (isStack)
					return;
				showValue(muxDemux, MediaWizardMibConstants.MODULE_MUX_DEMUX, intAt(anElement, 5), null, false);
				// Redundancy mode and protocol have their own capability flags. Learning, aging
				// and backplane admin use controlEnabled, and VLAN configuration uses the
				// port-based VLAN flag.
				showValue(redundancyMode, MediaWizardMibConstants.MODULE_REDUNDANCY_MODE, intAt(anElement, 6), changeRedundancyModeButton, module.controlRedundancyModeEnabled);
				showValue(protocol, MediaWizardMibConstants.MODULE_PROTOCOL, intAt(anElement, 7), changeProtocolButton, module.controlProtocolEnabled);
				showValue(learning, MediaWizardMibConstants.MODULE_LEARNING, intAt(anElement, 8), changeLearningButton, module.controlEnabled);
				showValue(aging, MediaWizardMibConstants.MODULE_AGING, intAt(anElement, 9), changeAgingButton, module.controlEnabled);
				showValue(bpPortAdmin, MediaWizardMibConstants.MODULE_BACKPLANE_PORT_ADMIN, intAt(anElement, 10), changeBpPortAdminButton, module.controlEnabled);
				showValue(bpPortVlanConfig, MediaWizardMibConstants.MODULE_BACKPLANE_VLAN_CONFIG, intAt(anElement, 11), changeBpPortVlanConfigButton, module.vlanPortBased_enabled);
				bpPortVlanTag.setText(String.valueOf(intAt(anElement, 12)));
				insertRemoveCurrentValue = intAt(anElement, 13);
				int bits = insertRemoveCurrentValue - 2;	// -1 not available, else the tag bits
				changeBpPortVlanTagButton.setEnabled(module.vlan802_1Q_enabled && userLevel >= EvnovanGlobals.ADMIN);
				// Egress uses bit 0 and ingress bit 1, each shown as entry 2 when clear or entry 3
				// when set. Raw 4 gives bits 2, so egress shows entry 2 and ingress entry 3.
				showValue(bpPortEgressTag, MediaWizardMibConstants.MODULE_BACKPLANE_EGRESS_STATUS, bits < 0 ? 1 : 2 + (bits & 1), changeBpPortEgressTagButton, module.vlan802_1Q_enabled);
				showValue(bpPortIngressTag, MediaWizardMibConstants.MODULE_BACKPLANE_INGRESS_STATUS, bits < 0 ? 1 : 2 + (bits >> 1 & 1), changeBpPortIngressTagButton, module.vlan802_1Q_enabled);
				// Only the module definition decides the VLAN button; the user level plays no
				// part.
				vlanButton.setEnabled(module.vlanManagementEnabled);
				restoreDefaultsButton.setEnabled(module.controlEnabled && userLevel >= EvnovanGlobals.ADMIN);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void run() {
			// The first query is sent from the worker, so the constructor returns without waiting
			// for SNMP.
			if (isDemo) demoData();
			else sendPropertiesQuery();

			// Indexed by request id. Ids 0 and 1 have no text (1 is the properties reply), and an
			// id past the end gets neither a new query nor a message.
			String[] changed = {null, null, "Name was changed.", "Redundancy mode was changed.", "Backplane port admin status was changed.",
								"Backplane VLAN configuration was changed.", "Protocol was changed.", "The stack is being reset.",
								"Learning was changed.", "Aging was changed.", "Backplane default VLAN was changed.",
								"Backplane tagging was changed.", "The module's factory defaults are being restored."};
			while (true) {
				if (dataServerQueue.size() > 0) {
					SnmpQueueElement element = (SnmpQueueElement)dataServerQueue.get();
					// An error code takes precedence over the request id, and one generic message
					// covers every failed SET.
					if (element.errorCode != 0)
						EvnovanMain.showMessageDialog(EmsCardFrame.this, "Changing the module settings failed. Please consult user manual.", "Error", JOptionPane.ERROR_MESSAGE);
					else if (element.requestId == CARD_PROPERTIES_REQ_ID)
						parseGeneralParams(element);
					else if (element.requestId < changed.length) {
						// Reads all properties again after a successful SET so the fields and the
						// button states match the device. The new reply arrives through the same
						// queue.
						sendPropertiesQuery();
						EvnovanMain.showMessageDialog(EmsCardFrame.this, changed[element.requestId], "Information", JOptionPane.INFORMATION_MESSAGE);
					}
				}
				synchronized (this) { // only while waiting: a reply's wake() must not wait for a message shown above
					// The size check runs under the same lock as wake(), so a reply queued after
					// the check is caught by its notify instead of being missed.
					if (dataServerQueue.size() == 0) {
						try {
							// An interrupt is swallowed and the loop checks the queue again; the
							// loop has no exit.
							wait();
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			// Dispatches on the button instance; every button in the constructor's array shares
			// this one listener.
			if (object == closeButton) closeButton_actionPerformed(event);
			else if (object == resetButton) sendResetCommand(event);
			else if (object == changeNameButton) changeNameButton_actionPerformed(event);
			else if (object == changeRedundancyModeButton) changeRedundancyModeButton_actionPerformed(event);
			else if (object == changeProtocolButton) changeProtocolButton_actionPerformed(event);
			else if (object == changeLearningButton) changeLearningButton_actionPerformed(event);
			else if (object == changeAgingButton) changeAgingButton_actionPerformed(event);
			else if (object == changeBpPortAdminButton) changeBpPortAdminButton_actionPerformed(event);
			else if (object == changeBpPortVlanConfigButton) chnageBpPortVlanConfigButton_actionPerformed(event);
			else if (object == changeBpPortVlanTagButton) changeBpPortVlanTagButton_actionPerformed(event);
			else if (object == changeBpPortEgressTagButton) changeBpPortEgressTagButton_actionPerformed(event);
			else if (object == changeBpPortIngressTagButton) changeBpPortIngressTagButton_actionPerformed(event);
			else if (object == vlanButton) vlanButton_actionPerformed(event);
			else if (object == restoreDefaultsButton) restoreDefaultsButton_actionPerformed(event);
		}
	}

}
