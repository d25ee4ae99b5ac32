package com.evnovan.ui.chassis;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.table.SortableTableModel;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.Timer;

public class Wiz5xxChassisFrame extends JFrame implements DataModel, TemperatureThresholdUpdateable, VoltageThresholdUpdateable {
	boolean vlanPort_entryChanged[] = new boolean [7] ;
	boolean vlanTagEnableChanged=false;
	// MAIN TAB
	Timer sampleTimer;

	JTextField secureNms = new JTextField();
	JTextField outOfBandAccess = new JTextField();
	// MANAGEMENT VLAN TAB
	JTable mngtVlan_8021q_Table = new JTable();
	SortableTableModel mngtVlan_8021q_TableDM;
	JButton deleteMngt_802_1q_Button = new JButton();
	JButton applyButton = new JButton();
	// ETHERNET TAB
	JTextField aging = new JTextField();
	JTextField learning = new JTextField();
	JTextField ponl = new JTextField();
	// VLAN TAB
	JCheckBox [] portEgressInsert = new JCheckBox [7];
	JCheckBox [] portEgressRemove = new JCheckBox [7];
	JCheckBox vlanTagEnable = new JCheckBox();

	JTable vlan_8021q_Table = new JTable();
	SortableTableModel vlan_8021q_TableDM;
	JButton edit_802_1q_Button = new JButton();
	JButton delete_802_1q_Button = new JButton();

	DataServer dataServer;
	String [] ipAddress;
	String [] setCommunity;
	int chassisType, agentVersion;
	long compliance;
	boolean isDemo;

	long vlanPortsTableOldChkpnt = -1;
	String vlan_802_1q_Table_oldChkpnt = null;

	void sampleTimer_onEvent() {
		if (isVisible()) sendQueries();
	}

	public void show() {
		super.show();
		// MANAGEMENT VLAN TAB
		vlanPortsTableOldChkpnt = -1;
		char [] vlanTableCheckpnt = new char[64];
		for (int i=0; i<64; i++)
		 vlanTableCheckpnt [i] = 0;
		vlan_802_1q_Table_oldChkpnt = new String(vlanTableCheckpnt);

		mngtVlan_8021q_Table.clearSelection();
		delete_802_1q_Button.setEnabled(false);
		// VLANS TAB
		edit_802_1q_Button.setEnabled(false);
		vlan_8021q_Table.clearSelection();
		deleteMngt_802_1q_Button.setEnabled(false);

		if (!isDemo) {
			sampleTimer.start();
			sendQueries();
		} else {
			demoData();
		}
	} // show

	// ************************************************************************

	void resetButton_actionPerformed(ActionEvent e, int pdu, String msg) {
		if (JOptionPane.showOptionDialog(this, msg, "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null) != JOptionPane.YES_OPTION) return;

		SnmpVarBind varbinds[] = new SnmpVarBind[1];
		try {
			 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.4.1.9349.1.5.1.10.0"), SnmpVar.createVariable (String.valueOf(pdu), (byte) 2 ));
		} catch( Exception ex ) {
			System.out.println( "error in set scalar creation" );
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 13 );
	}

	void changeNameButton_actionPerformed(ActionEvent e) {
		String newName = EvnovanMain.showInputDialog("Type new name");
		if (newName != null) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.2.1.1.5.0"), SnmpVar.createVariable (newName, (byte) 4 ));
			} catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 10 );
		}
	}

	void changeLocationButton_actionPerformed(ActionEvent e) {
		String newLocation = EvnovanMain.showInputDialog("Type new location");
		if (newLocation != null) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.2.1.1.6.0"), SnmpVar.createVariable (newLocation, (byte) 4 ));
			} catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 11 );
		}
	}

	void changeContactButton_actionPerformed(ActionEvent e) {
		String newName = EvnovanMain.showInputDialog("Type new contact");
		if (newName != null) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				 varbinds[0] = new SnmpVarBind(new SnmpOID( ".1.3.6.1.2.1.1.4.0"), SnmpVar.createVariable (newName, (byte) 4 ));
			} catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 12 );
		}
	}

	private int getSelectedIx(String [] names, String temp) {
		int sel=-1;
		for (int i=0; i<names.length; i++) {
			if (names[i].equals(temp)) {
				sel=i;
				break;
			}
		}
		return (sel);
	}

	void changeAgingButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"16 Sec.", "300 Sec. (5 Min.)", "1800 Sec. (30 Min.)", "No aging"};
		sel = getSelectedIx(names, aging.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		
		Object ret = null;
		ret = EvnovanMain.showInputDialog(this, "Select option", "Aging", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_AGING, (String)ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.41.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 30 );
		}
		return;
	} // aging_Button

	void changeLearningButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"Enable", "Disable"};
		sel = getSelectedIx(names, learning.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		Object ret = null;
		ret = EvnovanMain.showInputDialog(this, "Select option", "Learning", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_LEARNING, (String)ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.42.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 31 );
		}
		return;
	} // learning_Button

	void changePonlButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"No propogation", "Fiber to Copper", "Copper to Fiber", "Bidirectional"};
		sel = getSelectedIx(names, ponl.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		
		Object ret = null;
		ret = EvnovanMain.showInputDialog(this, "Select option", "PONL", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_PONL, (String)ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.40.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 33 );
		}
		return;
	} // PONL_Button

	void mngtPortChangeButton_actionPerformed(ActionEvent e) {
		String newName = EvnovanMain.showInputDialog("Type new default VLAN Id");
		if (newName == null) return;
		int vlanTag = -1;
		try {
			vlanTag = Integer.parseInt(newName);
			if ((vlanTag<1) || (vlanTag>4095)) {
				vlanTag = 0;
				EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		catch (Exception ex) {
			EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		boolean vlanTagFound = false;
		for (int i=0; i<mngtVlan_8021q_TableDM.getRowCount(); i++) {
			if ((((Integer)mngtVlan_8021q_TableDM.getValueAt(i,1)).intValue()) == Integer.parseInt(newName)) {
				vlanTagFound = true;
				break;
			}
		}
		if (vlanTagFound) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.2.3"), SnmpVar.createVariable (newName, (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 21 );
		} else {
			EvnovanMain.showMessageDialog(this, "Cannot add an entry which does not appear in the VLAN table.", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	void changeSecureNmsButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"User Port(s) Only", "Backbone Port(s) Only", "All Ports"};
		if (chassisType == 8) {
			if (agentVersion >= 269) {
				if ((outOfBandAccess.getText().equals("Disable")) || (outOfBandAccess.getText().equals("Monitoring"))) {
					names = new String[3];
					names[0] = "User Port(s) Only";
					names[1] = "Backbone Port(s) Only";
					names[2] = "All Ports";
				} else if (outOfBandAccess.getText().equals("Local Only")) {
					names = new String[4];
					names[0] = "User Port(s) Only";
					names[1] = "Backbone Port(s) Only";
					names[2] = "All Ports";
					names[3] = "Disabled";
				}
			}
		}
		sel = getSelectedIx(names, secureNms.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		
		Object ret = null;
		ret = EvnovanMain.showInputDialog(this, "Select option", "Access", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;

		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH, (String)ret);
		if (((String)ret).equals("Disabled"))
			if (EvnovanMain.showOptionDialog(this, "Make sure you have alternative access to MNGT", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null) == JOptionPane.CANCEL_OPTION) {
				return;
			}

		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.60.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 32 );
		}
		return;
	} // changeSecureNmsButton

	void changeOutOfBandAccessButton_actionPerformed(ActionEvent e) {
		int sel=-1;
		String [] names = {"Disable", "Local Only", "Local & Fiber", "Local & Copper", "All Ports"};
		if ((compliance & 0x00000002) == 0x00000002) {
			names = new String[6];
			names[0] = "Disable";
			names[1] = "Local Only";
			names[2] = "Local & Fiber";
			names[3] = "Local & Copper";
			names[4] = "All Ports";
			names[5] = "Monitoring";
		}
		if ((secureNms.getText().equals("User Port(s) Only")) || (secureNms.getText().equals("Backbone Port(s) Only")) || (secureNms.getText().equals("All Ports"))) {
			names = new String[2];
			names[0] = "Disable";
			names[1] = "Local Only";
			if ((compliance & 0x00000002) == 0x00000002) {
				names = new String[3];
				names[0] = "Disable";
				names[1] = "Local Only";
				names[2] = "Monitoring";
			}
		} else
			if (secureNms.getText().equals("Disabled")) {
				names = new String[4];
				names[0] = "Local Only";
				names[1] = "Local & Fiber";
				names[2] = "Local & Copper";
				names[3] = "All Ports";
			}
		sel = getSelectedIx(names, outOfBandAccess.getText());
		if ((sel<0) || (sel>=names.length)) sel=0;
		Object ret = null;
		ret = EvnovanMain.showInputDialog(this, "Select option", "Out Of Band Access", JOptionPane.QUESTION_MESSAGE, null, names, names[sel]);
		if (ret == null) return;
		sel = getSelectedIx(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_ACCESS, (String)ret);
		if (sel != -1) {
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.47.0"), SnmpVar.createVariable (String.valueOf(sel+1), (byte) 2 ));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 34 );
		}
		return;
	} // changeOutOfBandAccessButton

	void changeLicenseKeyButton_actionPerformed(ActionEvent e) {
		String licenseKey = EvnovanMain.showInputDialog("Type license key");
		if (licenseKey != null) {
			if (licenseKey.length() != 16) {
				EvnovanMain.showMessageDialog(this, "License key length invalid", "License Key", JOptionPane.ERROR_MESSAGE);
				return;
			}
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.1.14.2.0"), SnmpVar.createVariable (licenseKey, (byte) 4 ));
			}
			catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 35 );
		}
	}

	void changeLicenseFeaturesButton_actionPerformed(ActionEvent e) {
		String features = EvnovanMain.showInputDialog("Type license features");
		if (features != null) {
			if (features.length() > 16) {
				EvnovanMain.showMessageDialog(this, "License features length invalid", "License Features", JOptionPane.ERROR_MESSAGE);
				return;
			}
			SnmpVarBind varbinds[] = new SnmpVarBind[1];
			try {
				varbinds [0] = new SnmpVarBind (new SnmpOID(".1.3.6.1.4.1.9349.1.1.14.1.0"), SnmpVar.createVariable (features, (byte) 4 ));
			}
			catch( Exception ex ) {
				System.out.println( "error in set scalar creation" );
			}
			if (isDemo) return;
			dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 36 );
		}
	}

	void closeButton_actionPerformed(ActionEvent e) {
		boolean bChanged = false;

		// VLANS TAB
		for (int i=0; i<7; i++)
			if (vlanPort_entryChanged[i]) bChanged = true;
		if (vlanTagEnableChanged) bChanged = true;

		if (bChanged) {
			String [] options = new String[2];
			options[0] = new String("OK");
			options[1] = new String("Cancel");
			// index 1 of the custom options is "Cancel"
			if (EvnovanMain.showOptionDialog(this, "Data was changed, but not sent to device. Do you want to close window?", "VLAN", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]) == JOptionPane.NO_OPTION)
				return;
		}

		 // VLANS TAB
		for (int k=0; k<7; k++)
			vlanPort_entryChanged[k] = false;
		vlanTagEnableChanged = false;
		applyButton.setEnabled(false);


		setVisible(false);
	}

	void applyButton_actionPerformed(ActionEvent e) {
		if (isDemo) {
			applyButton.setEnabled(false);
			return;
		}

		  // MANAGEMENT VLAN TAB
		if (chassisType == 8) {
			setVlanMngtPortEntry(3);
		}

		  // VLANS TAB
		if ((chassisType == 7) || (chassisType == 6) || (chassisType == 10) || (chassisType == 11) || (chassisType == 9)) {
			int snmpExchange=0;
			for (int i=0; i<7; i++)
				if (vlanPort_entryChanged[i]) {
					setVlanPortEntry(i);
					snmpExchange++;
				}
			if (vlanTagEnableChanged) {
				setVlanTagEnable();
			}
			// wait until the above snmp exchanges are finished
			try {
				Thread.sleep(snmpExchange*20); snmpExchange=0;
			} catch (Exception ex) {}
			try {
				Thread.sleep(snmpExchange*20); snmpExchange=0;
			} catch (Exception ex) {}
			for (int k=0; k<7; k++)
				vlanPort_entryChanged[k] = false;
			vlanTagEnableChanged = false;
		}

		applyButton.setEnabled(false);
	}

	// VLANS TAB
	void portEgressInsert_actionPerformed(ActionEvent e, int pn) {
		if ((portEgressInsert[pn].isSelected()) && (portEgressRemove[pn].isSelected())) {
			if (EvnovanMain.showOptionDialog(this, "Egress Tag Remove already selected. Do you want to select Tag Insert instead?", "VLAN", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null) != JOptionPane.YES_OPTION) {
				portEgressInsert[pn].setSelected(false);
				return;
			} else {
				portEgressRemove[pn].setSelected(false);
			}
		}

		processVlanPortChange(pn);
	}

	void portIngressRemove_actionPerformed(ActionEvent e, int pn) {
		processVlanPortChange(pn);
	}

	void portEgressRemove_actionPerformed(ActionEvent e, int pn) {
		if ((portEgressRemove[pn].isSelected()) && (portEgressInsert[pn].isSelected())) {
			if (EvnovanMain.showOptionDialog(this, "Egress Tag Insert already selected. Do you want to select Tag Remove instead?", "VLAN", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null) != JOptionPane.YES_OPTION) {
				portEgressRemove[pn].setSelected(false);
				return;
			} else {
				portEgressInsert[pn].setSelected(false);
			}
		}

		processVlanPortChange(pn);
	}

	void portEgressDoubleTag_actionPerformed(ActionEvent e, int pn) {
		processVlanPortChange(pn);
	}

	void port_802_1q_enable_actionPerformed(ActionEvent e, int pn) {
		processVlanPortChange(pn);
	}

	void vlanTagEnable_actionAdapter(ActionEvent e) {
		vlanTagEnableChanged = true;
		applyButton.setEnabled(true);
	}

	void setVlanTagEnable() {
		int value = 2;

		if (vlanTagEnable.isSelected()) value = 1;
		SnmpVarBind varbinds[] = new SnmpVarBind[1];
		try {
			varbinds [0] = new SnmpVarBind (new SnmpOID( ".1.3.6.1.4.1.9349.1.5.5.6.0"), SnmpVar.createVariable (String.valueOf(value), (byte) 2 ));
		}
		catch( Exception ex ) {
			 System.out.println( "error in set scalar creation"+ex.toString() );
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, varbinds, 20 );
	}

	private int find_free802_1q_index() {
		int i;
		boolean free[] = new boolean[64];
		for (i=0; i<vlan_8021q_TableDM.getRowCount(); i++)
		  free[((Integer)vlan_8021q_TableDM.getValueAt(i,0)).intValue()-1] = true;
		for (i=0; i<64;i++) {
			if (!free[i]) {
				return i+1;
			}
		}
		return -1;
	}

	private int [] getVlan_802_1q_entries(int exclude_ix) {
		int i, k, ix, vlan_tag;
		int [] ret = new int [vlan_8021q_TableDM.getRowCount()];
		if (exclude_ix != -1) {
			ret = new int[vlan_8021q_TableDM.getRowCount()-1];
		}
		for (i=0, k=0; i<vlan_8021q_TableDM.getRowCount(); i++) {
			ix = ((Integer)vlan_8021q_TableDM.getValueAt(i,0)).intValue();
			vlan_tag = ((Integer)vlan_8021q_TableDM.getValueAt(i,1)).intValue();
			if (ix!=exclude_ix) {
				ret[k] = vlan_tag; k++;
			}
		}
		return (ret);
	}
} // Wiz5xxChassisFrame
