package com.evnovan.ui.chassis;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.text.wsTextField;
import com.jalvetec.util.Queue;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Wiz5xxChassisFrame extends JFrame implements DataModel, TemperatureThresholdUpdateable, VoltageThresholdUpdateable {

	int chassisType;
	int agentVersion;
	Queue dataServerQueue;

	/***** Vlan Tab Items *****/
	// Management port PVID
	JTextField mngtPort = new JTextField();

	// 802.1q Enabling Section
	JCheckBox mngtPort_802_1q_Enable = new JCheckBox();
	JCheckBox mngtPortRemove = new JCheckBox();
	JTable mngtVlan_8021q_Table = new JTable();
	SortableTableModel mngtVlan_8021q_TableDM;
	JButton applyButton = new JButton();
	wsTextField[] port = new wsTextField[7];
	JCheckBox[] portEgressInsert = new JCheckBox[7];
	JCheckBox[] portIngressRemove = new JCheckBox[7];
	JCheckBox[] portEgressRemove = new JCheckBox[7];
	JCheckBox[] portEgressDoubleTag = new JCheckBox[7];
	JCheckBox[] port_802_1q_Enable = new JCheckBox[7];
	JCheckBox vlanTagEnable = new JCheckBox();

	// Vlan Table
	JTable vlan_8021q_Table = new JTable();
	SortableTableModel vlan_8021q_TableDM;

	// Transparent Vid and Enable 
	JTextField transparentVidEnable = new JTextField();

	// Temp variables
	long vlanPortsTableOldChkpnt = -1;
	String vlan_802_1q_Table_oldChkpnt = null;

	class Wiz5xxChassisFrameThread extends Thread {

		// parse Vlan CheckPoints
		private void parse_vlanChkPnts(SnmpQueueElement queueElement) {
			try {
				int vlanTagMode = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue()).intValue();
				long portsTableChkpnt = ((Long)((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toValue()).longValue();
				String newVlan_802_1q_Table_oldChkpnt = ((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toString();

				if (!(newVlan_802_1q_Table_oldChkpnt.equals(vlan_802_1q_Table_oldChkpnt))) {

					for (int i = 0; i < 64; i++) {
						char oldChar = vlan_802_1q_Table_oldChkpnt.charAt(i);
						char newChar = newVlan_802_1q_Table_oldChkpnt.charAt(i);
						if (oldChar != newChar) {
							if (newChar == ((char)0)) {
								// remove that row (with i+1) from 802.1q table and refresh
								if (chassisType == 7 || chassisType == 6 || chassisType == 10 || chassisType == 11 || chassisType == 9) {
									for (int j=0; j < vlan_8021q_TableDM.getRowCount(); j++) {
										if (((Integer)vlan_8021q_TableDM.getValueAt(j, 0)).intValue() == i+1) {
											vlan_8021q_TableDM.removeRow(j);
										}
									}
								}
								if (chassisType == 8) {
									for (int j=0; j < mngtVlan_8021q_TableDM.getRowCount(); j++) {
										if (((Integer)mngtVlan_8021q_TableDM.getValueAt(j, 0)).intValue() == i+1) {
											mngtVlan_8021q_TableDM.removeRow(j);
											if (mngtVlan_8021q_TableDM.getRowCount() == 0) {
												mngtPort_802_1q_Enable.setEnabled(false);
											}
										}
									}
								}
							} else {
								// create / refresh that row (with i+1)
								pollVlan_802_1q_Row(i+1);
							}
						}
					}
					vlan_802_1q_Table_oldChkpnt = newVlan_802_1q_Table_oldChkpnt;
				}
				if (portsTableChkpnt != vlanPortsTableOldChkpnt) {
					pollVlanPortsTable();
					if (vlanTagMode == 1) {
						vlanTagEnable.setSelected(true);
					} else {
						vlanTagEnable.setSelected(false);
					}
					vlanPortsTableOldChkpnt = portsTableChkpnt;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// parse contents of 802.1q Ports Table
		private void parse_portVlanTable(SnmpQueueElement queueElement) {
			try {
				if (queueElement.varBinds != null) {
					int count = queueElement.varBinds.size();
					for (int i = 0; i < count; i++) {
						Vector temp = (Vector)queueElement.varBinds.elementAt(i);
						if (temp != null) {
							// get the port number
							int portNumber = 0;
							try {
								portNumber = ((Integer)((SnmpVarBind)temp.elementAt(0)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							// get PVID
							int pvid = 0;
							try {
								pvid = ((Integer)((SnmpVarBind)temp.elementAt(1)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							// get Ingress Vlan Tag Remove Flag
							int ingressRemoveFlag = 0;
							try {
								ingressRemoveFlag = ((Integer)((SnmpVarBind)temp.elementAt(2)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							//get Egress Vlan Tag Send Flag
							int egressInsertFlag = 0;
							try {
								egressInsertFlag = ((Integer)((SnmpVarBind)temp.elementAt(3)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}
							//get 802.1q Enable Flag
							int port_802_1q_EnableFlag = 0;
							try {
								port_802_1q_EnableFlag = ((Integer)((SnmpVarBind)temp.elementAt(4)).getVariable().toValue()).intValue();
							} catch (Exception e) {
							}

							if (chassisType == 7 || chassisType == 6 || chassisType == 10 || chassisType == 11 || chassisType == 9) {
								try {
									// set that item in the table
									port[portNumber-1].setText(String.valueOf(pvid));
								} catch (Exception e) {
								}
								try {
									if (ingressRemoveFlag == 1) {
										portIngressRemove[portNumber-1].setSelected(true);
									} else {
										portIngressRemove[portNumber-1].setSelected(false);
									}
								} catch (Exception e) {
								}
								try {
									if (egressInsertFlag == 1) {
										portEgressInsert[portNumber-1].setSelected(true);
									} else {
										portEgressInsert[portNumber-1].setSelected(false);
									}
								} catch (Exception e) {
								}
								try {
									if (port_802_1q_EnableFlag == 1) {
										port_802_1q_Enable[portNumber-1].setSelected(true);
									} else {
										port_802_1q_Enable[portNumber-1].setSelected(false);
									}
								} catch (Exception e) {
								}

								if (agentVersion >= 230) {
									// get Egress Remove
									int egressRemove = 0;
									try {
										egressRemove = ((Integer)((SnmpVarBind)temp.elementAt(5)).getVariable().toValue()).intValue();
									} catch (Exception e) {
									}
									// get Egress Double Tag
									int egressDoubleTag = 0;
									try {
										egressDoubleTag = ((Integer)((SnmpVarBind)temp.elementAt(6)).getVariable().toValue()).intValue();
									} catch (Exception e) {
									}
									try {
										if (egressRemove == 1) {
											portEgressRemove[portNumber-1].setSelected(true);
										} else {
											portEgressRemove[portNumber-1].setSelected(false);
										}
									} catch (Exception e) {
									}
									try {
										if (egressDoubleTag == 1) {
											portEgressDoubleTag[portNumber-1].setSelected(true);
										} else {
											portEgressDoubleTag[portNumber-1].setSelected(false);
										}
									} catch (Exception e) {
									}
								}
							}
							if (chassisType == 8) {
								try {
									// set that item in the table
									mngtPort.setText(String.valueOf(pvid));
								} catch (Exception e) {
								}
								// get Mngt Port Egress Vlan Tag Remove Flag
								int mngtPortRemoveFlag = 0;
								try {
									mngtPortRemoveFlag = ((Integer)((SnmpVarBind)temp.elementAt(5)).getVariable().toValue()).intValue();
								} catch (Exception e) {
								}
								try {
									if (mngtPortRemoveFlag == 1) {
										mngtPortRemove.setSelected(true);
									} else {
										mngtPortRemove.setSelected(false);
									}
								} catch (Exception e) {
								}
								try {
									if (port_802_1q_EnableFlag == 1) {
										mngtPort_802_1q_Enable.setSelected(true);
									} else {
										mngtPort_802_1q_Enable.setSelected(false);
									}
								} catch (Exception e) {
								}
							}
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Transparent VID Request
		private void parse_transparentVid(SnmpQueueElement queueElement) {
			String temp = "";
			int transparentVidStatus = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue()).intValue();
			int index = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toValue()).intValue();
			int memberShip = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toValue()).intValue();
			if (transparentVidStatus == 1) {
				temp = "Transparent";
			} else if (transparentVidStatus == 3) {
				temp = "Force Remove";
			} else {
				temp = "Disable";
			}
			transparentVidEnable.setText(temp);
			// set the data in transparentVid table
			int[] data = new int[7];
			data[0] = index;

			boolean[] bitMembership = membershipToBits(memberShip);
			for(int i=0; i<6; i++) {
				int incldefld = 0;
				if (bitMembership[i] == true) {
					incldefld = 1;
				}
				data[i+1] = incldefld;
			}

			build_transparentVidTable(data);
		}

		// Converts SNMP bitSet to 8-bit array
		private boolean[] membershipToBits(int membership) {
			boolean[] membershipBits = new boolean[8];
			for(int i=0; i<8; i++) {
				membershipBits[i] = false;
			}
			if (membership >= 0) {	// check for the negative value
				if ((membership & 128) == 128) {
					membershipBits[7] = true;
				} else {
					membershipBits[7] = false;
				}
				if ((membership & 64) == 64) {
					membershipBits[6] = true;
				} else {
					membershipBits[6] = false;
				}

				if ((membership & 32) == 32) {
					membershipBits[5] = true;
				} else {
					membershipBits[5] = false;
				}

				if ((membership & 16) == 16) {
					membershipBits[4] = true;
				} else {
					membershipBits[4] = false;
				}

				if ((membership & 8) == 8) {
					membershipBits[3] = true;
				} else {
					membershipBits[3] = false;
				}

				if ((membership & 4) == 4) {
					membershipBits[2] = true;
				} else {
					membershipBits[2] = false;
				}

				if ((membership & 2) == 2) {
					membershipBits[1] = true;
				} else {
					membershipBits[1] = false;
				}

				if ((membership & 1) == 1) {
					membershipBits[0] = true;
				} else {
					membershipBits[0] = false;
				}
			}

			return membershipBits;
		}

		// parse VLAN Configuration Row
		private void parse_vlan8021qConfigurationRow(SnmpQueueElement queueElement) {
			try {
				if (queueElement.varBinds != null) {
					((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toString();
					int index = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue()).intValue();
					int vid = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toValue()).intValue();
					int membership = ((Integer)((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toValue()).intValue();

					Object vlanData[] = new Object[10];
					vlanData[0] = new Integer(index);
					vlanData[1] = new Integer(vid);
					// check each bit of the byte and enter the corresponding value in the table
					boolean[] bitMembership = new boolean[8];
					bitMembership = membershipToBits(membership);
					for(int i=0; i<8; i++) {
						vlanData[i+2] = new Boolean(bitMembership[i]);
					}

					if (chassisType == 7 || chassisType == 6 || chassisType == 10 || chassisType == 11 || chassisType == 9) {
						build_8021q_Table(vlanData);
					}
					if (chassisType == 8) {
						build_mngtVlan_Table(vlanData);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public synchronized void run() {
			while(true) {
				if (dataServerQueue.size() > 0) {
					SnmpQueueElement queueElement = (SnmpQueueElement)dataServerQueue.get();
					if (queueElement.requestId < 100) {
						switch (queueElement.requestId) {
							case 1:
								// System Section
								parseGeneralParams(queueElement);
								break;
							case 2:
								// parse Vlan CheckPoints
								parse_vlanChkPnts(queueElement);
								break;
							case 3:
								// parse Port Vlan Table
								parse_portVlanTable(queueElement);
								break;
							case 4:
								// parse Transparent Vid Request
								parse_transparentVid(queueElement);
								break;
							case 10:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "System name was changed.", "Information", 1);
								break;
							case 11:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Location was changed.", "Information", 1);
								break;
							case 12:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Contact was changed.", "Information", 1);
								break;
							case 30:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Aging was changed.", "Information", 1);
								break;
							case 31:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Learning was changed.", "Information", 1);
								break;
							case 32:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Secure NMS Path was changed.", "Information", 1);
								break;
							case 33:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "PONL was changed.", "Information", 1);
								break;
							case 34:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Out Of Band Access was changed.", "Information", 1);
								break;
							case 35:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Firmware License Key was changed.", "Information", 1);
								break;
							case 36:
								// show message box
								EvnovanMain.showMessageDialog(Wiz5xxChassisFrame.this, "Firmware License Features were changed.", "Information", 1);
								break;
						}
					} else if (queueElement.requestId > 100 && queueElement.requestId <= 164) {
						// vlan table request
						parse_vlan8021qConfigurationRow(queueElement);
					}
				}

				if (dataServerQueue.size() == 0) {
					try {
						wait();
					} catch (Exception e) {
					}
				}
			}
		}

	}

	class SymMouse extends MouseAdapter
	{
		public void mouseReleased(MouseEvent event) {
			Object object = event.getSource();
			if (object == vlan_8021q_Table) {
				vlan_8021q_table_mouseReleased(event);
			} else if (object == mngtVlan_8021q_Table) {
				mngtVlan_8021q_Table_mouseReleased(event);
			}
		}

	}

	class SymKey extends KeyAdapter
	{
		public void keyReleased(KeyEvent event) {
			Object object = event.getSource();
			for (int i=0; i<7; i++) {
				if (object == port[i]) {
					applyButton.setEnabled(true);
				}
			}
		}
	}

	class SymFocus extends FocusAdapter
	{
		public void focusLost(FocusEvent event) {
			Object object = event.getSource();
			for (int i=0; i<7; i++) {
				if (object == port[i]) {
					if (applyButton.isEnabled()) {
						processVlanPortChange(i);
					}
				}
			}
		}
	}
}
