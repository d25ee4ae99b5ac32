package com.evnovan.ui.chassis;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.table.wsCheckBoxTableRenderer;
import com.jalvetec.util.Queue;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;

import java.awt.Color;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class Wiz5xxChassisFrame extends JFrame implements DataModel,
		TemperatureThresholdUpdateable, VoltageThresholdUpdateable {

	boolean vlanPort_entryChanged[] = new boolean[7];

	public static final String VLAN_802_1Q_TABLE[] = {
			".1.3.6.1.4.1.9349.1.5.5.4.1.1", 
			".1.3.6.1.4.1.9349.1.5.5.4.1.2",
			".1.3.6.1.4.1.9349.1.5.5.4.1.3"
	};

	JTable vlan_8021q_Table = new JTable();

	String wiz_560_vlan_8021q_headerStr[] = { "Index", "VID", "P. 1", "P. 2",
			"P. 3", "P. 4", "Daisy", "Uplink", "MNGT" };

	int wiz_560_columnWidth[] = { 0, 86, 57, 57, 57, 57, 57, 57, 57 };

	String wiz_520_vlan_8021q_headerStr[] = { "Index", "VID", "P. 1", "P. 2",
			"P. 3", "P. 4", "Uplink", "MNGT" };

	int wiz_520_columnWidth[] = { 0, 83, 67, 67, 67, 67, 67, 67 };
	
	String wiz_525_vlan_8021q_headerStr[] = { "Index", "VID", "P. 1", "P. 2",
			"P. 3", "P. 4", "Uplink 1", "Uplink 2", "MNGT" };

	int wiz_525_columnWidth[] = { 0, 65, 60, 60, 60, 60, 60, 60, 60 };	

	SortableTableModel vlan_8021q_TableDM;

	JTable transparent_vid_Table = new JTable();

	SortableTableModel transparent_vid_TableDM;

	String wiz_560_transparentVid_headerStr[] = { "VID", "P. 1",
			"P. 2", "P. 3", "P. 4", "Daisy", "Uplink" };

	int wiz_560_transparentVid_columnWidth[] = { 79, 65, 65,
			65, 65, 65, 65 };

	String wiz_520_transparentVid_headerStr[] = { "VID",
			"P. 1", "P. 2", "P. 3", "P. 4", "Uplink" };

	int wiz_520_transparentVid_columnWidth[] = { 79, 78, 78,
			78, 78, 78 };
	
	String wiz_525_transparentVid_headerStr[] = { "VID",
			"P. 1", "P. 2", "P. 3", "P. 4", "Uplink 1", "Uplink 2" };

	int wiz_525_transparentVid_columnWidth[] = { 79, 65, 65,
			65, 65, 65, 65 };	

	Wiz5xxChassisFrameThread thread;

	Queue dataServerQueue;

	DataServer dataServer;

	String ipAddress[];
	String getCommunity[];
	int chassisType;

	long compliance;
	int agentVersion;
	int agentBuild;

	private void sendQueries() {
		String scalarOids560[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0"
		};

		String scalarOidsSNMPv2[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0"
		};
		String scalarOidsVoltageV230[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.5.1.40.0"
		};
		String scalarOidsAvgTemperatureV265[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.5.1.40.0",
				".1.3.6.1.4.1.9349.1.5.1.45.0",
				".1.3.6.1.4.1.9349.1.5.1.47.0",
				".1.3.6.1.4.1.9349.1.1.14.1.0",
				".1.3.6.1.4.1.9349.1.1.14.2.0"
		};
		String scalarOidsResetV289[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.5.1.40.0",
				".1.3.6.1.4.1.9349.1.5.1.45.0",
				".1.3.6.1.4.1.9349.1.5.1.47.0",
				".1.3.6.1.4.1.9349.1.1.14.1.0",
				".1.3.6.1.4.1.9349.1.1.14.2.0",
				".1.3.6.1.4.1.9349.1.1.16.1.0",
				".1.3.6.1.4.1.9349.1.1.16.5.0",
				".1.3.6.1.4.1.9349.1.1.16.10.0"
		};		
		String scalarOidsV227[] = {
				".1.3.6.1.2.1.1.1.0",
				".1.3.6.1.2.1.1.5.0",
				".1.3.6.1.2.1.1.6.0",
				".1.3.6.1.2.1.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.1.0",
				".1.3.6.1.4.1.9349.1.5.1.3.0",
				".1.3.6.1.4.1.9349.1.5.1.2.0",
				".1.3.6.1.4.1.9349.1.5.1.4.0",
				".1.3.6.1.4.1.9349.1.5.1.5.0",
				".1.3.6.1.4.1.9349.1.5.1.20.0",
				".1.3.6.1.4.1.9349.1.5.1.21.0",
				".1.3.6.1.4.1.9349.1.5.1.22.0",
				".1.3.6.1.4.1.9349.1.5.1.31.0",
				".1.3.6.1.4.1.9349.1.5.1.32.0",
				".1.3.6.1.4.1.9349.1.5.1.41.0",
				".1.3.6.1.4.1.9349.1.5.1.42.0",
				".1.3.6.1.4.1.9349.1.5.1.60.0",
				".1.3.6.1.4.1.9349.1.1.14.1.0",
				".1.3.6.1.4.1.9349.1.1.14.2.0"
		};		
		
		// the queried OID set depends on the agent version and build
		String[] oids = scalarOids560;

		if (agentVersion >= 220) {
			oids = scalarOidsSNMPv2;
		}
		if ((agentVersion == 227) && (agentBuild >= 10)) {
			oids = scalarOidsV227;
		}
		if (agentVersion >= 230) {
			oids = scalarOidsVoltageV230;
		}
		if (agentVersion >= 265) {
			oids = scalarOidsAvgTemperatureV265;
		}
		if (agentVersion >= 289) {
			oids = scalarOidsResetV289;
		}
		
		if ((compliance & 0x01) == 1) {
			String[] complianceOids = { 
					".1.3.6.1.4.1.9349.1.1.5.1.0",
					".1.3.6.1.4.1.9349.1.1.5.2.0" };
			String[] newString = new String[oids.length
					+ complianceOids.length];
			for (int i = 0; i < oids.length; i++)
				newString[i] = oids[i];
			for (int i = 0; i < complianceOids.length; i++)
				newString[i + oids.length] = complianceOids[i];
			oids = newString;
		}

		dataServer.addScalar(this, ipAddress, getCommunity, oids, 1, 0);

		if ((chassisType == 7) || (chassisType == 6) || (chassisType == 10)||(chassisType == 11) || (chassisType == 9)
				|| ((chassisType == 8) && (agentVersion >= 230))) {
			String scalarOids560Modules[] = { 
					".1.3.6.1.4.1.9349.1.5.5.6.0",
					".1.3.6.1.4.1.9349.1.5.5.7.0", 
					".1.3.6.1.4.1.9349.1.5.5.8.0" };
			dataServer.addScalar(this, ipAddress, getCommunity,
					scalarOids560Modules, 2, 0);
		}
		if (((chassisType == 7) || (chassisType == 6) || (chassisType == 10)||(chassisType == 11) || (chassisType == 9))
				&& ((agentVersion>280)||((agentVersion == 280) && (agentBuild >= 5)))) {
			String scalarOids560Modules[] = { 
					".1.3.6.1.4.1.9349.1.5.5.10.0",
					".1.3.6.1.4.1.9349.1.5.5.11.0", 
					".1.3.6.1.4.1.9349.1.5.5.12.0" };
			dataServer.addScalar(this, ipAddress, getCommunity,
					scalarOids560Modules, 4, 0);
		}
	}

	private void pollVlanPortsTable() {
		String vlanPorts_5xx_tableOid[] = { 
				".1.3.6.1.4.1.9349.1.5.5.2.1.1",
				".1.3.6.1.4.1.9349.1.5.5.2.1.2",
				".1.3.6.1.4.1.9349.1.5.5.2.1.3",
				".1.3.6.1.4.1.9349.1.5.5.2.1.4", 
				".1.3.6.1.4.1.9349.1.5.5.2.1.5" };

		String vlanPorts_5xx_v230_tableOid[] = { 
				".1.3.6.1.4.1.9349.1.5.5.2.1.1",
				".1.3.6.1.4.1.9349.1.5.5.2.1.2",
				".1.3.6.1.4.1.9349.1.5.5.2.1.3",
				".1.3.6.1.4.1.9349.1.5.5.2.1.4", 
				".1.3.6.1.4.1.9349.1.5.5.2.1.5",
				".1.3.6.1.4.1.9349.1.5.5.2.1.6", 
				".1.3.6.1.4.1.9349.1.5.5.2.1.7" };

		String[] tableOids = vlanPorts_5xx_tableOid;

		if (agentVersion >= 230) {
			tableOids = vlanPorts_5xx_v230_tableOid;
		}

		dataServer.addTable(this, ipAddress, getCommunity, tableOids, 3, 0, -1,
				-1, -1, 1);
	}

	private void pollVlan_802_1q_Row(int vlanId) {
		String[] tableOids = new String[VLAN_802_1Q_TABLE.length];

		for (int i = 0; i < VLAN_802_1Q_TABLE.length; i++) {
			tableOids[i] = new StringBuffer().append(VLAN_802_1Q_TABLE[i])
					.append(".").append(String.valueOf(vlanId)).toString();
		}

		dataServer.addScalar(this, ipAddress, getCommunity, tableOids,
				100 + vlanId, 0);
	}

	public void onSNMPTimeout(String oid, int id) {
		if (isVisible())
			sendQueries();
	}

	public void onSNMPError(String oid, int error, int id, Vector v) {
	}

	public void onTrap(Vector v, String trapOid, String community) {
	}

	public void onUpdateScalar(String oid, Vector v, int id) {
		SnmpQueueElement element = new SnmpQueueElement(id, oid, v, 0);
		dataServerQueue.put(element);
		thread.wake();
	}

	public void onUpdateTable(String oid, Vector v, int id) {
		SnmpQueueElement element = new SnmpQueueElement(id, oid, v, 0);
		dataServerQueue.put(element);
		thread.wake();
	}

	private boolean isWindowClose() {
		boolean changed = false;

		for (int i = 0; i < 7; i++) {
			if (vlanPort_entryChanged[i])
				changed = true;
			vlanPort_entryChanged[i] = false;
		}

		if (changed) // data was changed, but not sent to device
		{
			String buttons[] = new String[2];
			buttons[0] = new String("OK");
			buttons[1] = new String("Cancel");
			if (EvnovanMain.showOptionDialog(
					this,
					"Data was changed, but not sent to device. Do you want to close window?",
					"VLAN", 0, 3, null, buttons, buttons[1]) == 0) {
				return true;
			}
			else {
				return false;
			}
		}

		return true;
	}

	private Object[] build_transparentVid_Row(int[] values) {
		Object row[] = new Object[7];

		if (values == null) {
			values = new int[7];
		}

		row[0] = new Integer(values[0]);

		JCheckBox checkBox1 = new JCheckBox();
		checkBox1.setSelected(true);
		JCheckBox checkBox2 = new JCheckBox();
		checkBox2.setSelected(false);

		for (int i = 0; i < 6; i++) {
			if (values[i + 1] == 1) {
				row[i + 1] = checkBox1;
			} else {
				row[i + 1] = checkBox2;
			}
		}

		return row;
	}

	private void build_transparentVidTable(int[] values) {
		Object rows[][] = new Object[1][7];
		rows[0] = build_transparentVid_Row(values);
		String headerStr[] = null;
		int columnWidth[] = null;

		if (chassisType == 7) {
			headerStr = wiz_520_transparentVid_headerStr;
			columnWidth = wiz_520_transparentVid_columnWidth;
		} else if (chassisType == 9) {
			headerStr = wiz_525_transparentVid_headerStr;
			columnWidth = wiz_525_transparentVid_columnWidth;			
		} else if ((chassisType == 6) || (chassisType == 10) || (chassisType == 11)) {
			headerStr = wiz_560_transparentVid_headerStr;
			columnWidth = wiz_560_transparentVid_columnWidth;
		}

		if (transparent_vid_TableDM.getRowCount() == 0) { // not yet initialized
			transparent_vid_TableDM.setDataVector(rows, headerStr);

		} else {

			transparent_vid_TableDM.setRow(0, rows[0]);
		}
		TableColumnModel tc = transparent_vid_Table.getColumnModel();

		int length = headerStr.length;

		for (int i = 0; i < length; i++) {
			tc.getColumn(i).setWidth(columnWidth[i]);
			tc.getColumn(i).setPreferredWidth(columnWidth[i]);
		}
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		wsCheckBoxTableRenderer checkBoxRenderer = new wsCheckBoxTableRenderer();
		checkBoxRenderer.setBackground(Color.white);

		for (int i = 0; i < length; i++) {
			TableColumn column = transparent_vid_Table.getColumnModel()
					.getColumn(i);
			if (i < 1) {
				column.setCellRenderer(renderer);
			} else {
				column.setCellRenderer(checkBoxRenderer);
			}
		}
	}

	private void build_8021q_Table(Object[] values) {

		Object rows[][] = new Object[0][9];

		if (values != null) {
			rows = new Object[1][9];
			rows[0] = build_8021q_Row(values);
		}
		String headerStr[] = null;
		int columnWidth[] = null;

		if (chassisType == 7) {
			headerStr = wiz_520_vlan_8021q_headerStr;
			columnWidth = wiz_520_columnWidth;
		}
		else if (chassisType == 9) {
			headerStr = wiz_525_vlan_8021q_headerStr;
			columnWidth = wiz_525_columnWidth;
		}
		else if ((chassisType == 6) || (chassisType == 10) || (chassisType == 11)) {
			headerStr = wiz_560_vlan_8021q_headerStr;
			columnWidth = wiz_560_columnWidth;
		}

		if ((vlan_8021q_TableDM == null)
				|| (vlan_8021q_TableDM.getRowCount() == 0)) { // not yet initialized
			vlan_8021q_TableDM.setDataVector(rows, headerStr);

		} else {
			boolean replaced=false;
			
			for (int i=0;i<vlan_8021q_TableDM.getRowCount();i++) {
				if (((Integer)vlan_8021q_TableDM.getValueAt(i,0)).intValue()==((Integer)values[0]).intValue()) {
					replaced=true;
					vlan_8021q_TableDM.setRow(i, rows[0]);
				}
			}
			
			if (replaced==false) {
				vlan_8021q_TableDM.addRow(rows[0]);
			}
			

		}

		TableColumnModel tc = vlan_8021q_Table.getColumnModel();
		TableColumnModel tc_header = vlan_8021q_Table.getTableHeader()
				.getColumnModel();

		int length = headerStr.length;

		for (int i = 0; i < length; i++) {
			if (i == 0) { // hide Index column
				tc.getColumn(i).setMaxWidth(0);
				tc.getColumn(i).setMinWidth(0);
				tc_header.getColumn(0).setMaxWidth(0);
				tc_header.getColumn(0).setMinWidth(0);
			} else {
				tc.getColumn(i).setWidth(columnWidth[i]);
				tc.getColumn(i).setPreferredWidth(columnWidth[i]);
			}
		}

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		wsCheckBoxTableRenderer checkBoxRenderer = new wsCheckBoxTableRenderer();
		checkBoxRenderer.setBackground(Color.white);

		for (int i = 0; i < length; i++) {
			TableColumn column = vlan_8021q_Table.getColumnModel()
					.getColumn(i);
			if (i < 2) {
				column.setCellRenderer(renderer);
			} else {
				column.setCellRenderer(checkBoxRenderer);
			}
		}
	}
}
