package com.evnovan.ui.card;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.ui.vlan.VlanFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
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

	}

	void sendResetCommand(ActionEvent e) {
	}


	public void onSNMPTimeout(String source, int errStatus) {
	}

	public void onSNMPError(String source, int errStatus, int errIndex,
							Vector varBinds) {
	}

	public void onTrap(Vector vars, String generic, String source) {
	}

	public void onUpdateScalar(String command, Vector answer, int reqId) {
	}

	public void onUpdateTable(String command, Vector answer, int reqId) {
	}

	private void sendPropertiesQuery() {
	}

	void changeNameButton_actionPerformed(ActionEvent e) {
	}

	private int getSelectedIx(String[] source, String target) {
		return -1;
	}

	void changeRedundancyModeButton_actionPerformed(ActionEvent e) {
	}

	void changeBpPortAdminButton_actionPerformed(ActionEvent e) {
	}

	void chnageBpPortVlanConfigButton_actionPerformed(ActionEvent e) {
	}

	void changeProtocolButton_actionPerformed(ActionEvent e) {
	}

	void changeLearningButton_actionPerformed(ActionEvent e) {
	}

	void changeAgingButton_actionPerformed(ActionEvent e) {
	}

	void changeBpPortVlanTagButton_actionPerformed(ActionEvent e) {
	}

	void changeBpPortEgressTagButton_actionPerformed(ActionEvent e) {
	}

	void changeBpPortIngressTagButton_actionPerformed(ActionEvent e) {
	}

	void closeButton_actionPerformed(ActionEvent e) {
		setVisible(false);
	}


	void vlanButton_actionPerformed(ActionEvent e) {
	}

	void restoreDefaultsButton_actionPerformed(ActionEvent e) {

	}

	private void demoData() {
	}

	class CardFrameThread extends Thread {
		public synchronized void wake() {
			notify();
		}

		private void parseGeneralParams(SnmpQueueElement anElement) {

		}

		public synchronized void run() {
		}
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
		}
	}

}
