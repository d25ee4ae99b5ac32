package com.evnovan.ui.chassis;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.text.wsTextField;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Wiz5xxChassisFrame extends JFrame implements DataModel, TemperatureThresholdUpdateable, VoltageThresholdUpdateable {


    boolean[] vlanPort_entryChanged = new boolean[7];
    JTextField mngtPort = new JTextField();
    JCheckBox mngtPort_802_1q_Enable = new JCheckBox();
    JCheckBox mngtPortRemove = new JCheckBox();

    JTable mngtVlan_8021q_Table = new JTable();
    SortableTableModel mngtVlan_8021q_TableDM;

    JButton deleteMngt_802_1q_Button = new JButton();

    JButton applyButton = new JButton();

    wsTextField[] port = new wsTextField[7];
    JCheckBox[] portEgressInsert = new JCheckBox[7];
    JCheckBox[] portIngressRemove = new JCheckBox[7];
    JCheckBox[] portEgressRemove = new JCheckBox[7];
    JCheckBox[] portEgressDoubleTag = new JCheckBox[7];
    JCheckBox[] port_802_1q_Enable = new JCheckBox[7];

    JTable vlan_8021q_Table = new JTable();
    SortableTableModel vlan_8021q_TableDM;

    JButton edit_802_1q_Button = new JButton();
    JButton delete_802_1q_Button = new JButton();

    JTable transparent_vid_Table = new JTable();
    SortableTableModel transparent_vid_TableDM;

    JTextField transparentVidEnable = new JTextField();

    DataServer dataServer;
    String[] ipAddress;
    String[] setCommunity;
    int userLevel;
    int chassisType;
    boolean isDemo;
    int agentVersion;


    Wiz5xx_modifyVlan_802_1q_entry vlan_802_1q_modifyWindow;

    void add_802_1q_Button_actionAdapter(ActionEvent e) {

        int index = find_free802_1q_index();
        if (index == -1) {
            EvnovanMain.showMessageDialog(this, "802.1Q VLAN table has reached the maximum size.", "Error", JOptionPane.ERROR_MESSAGE);
        } else {
            vlan_802_1q_modifyWindow = new Wiz5xx_modifyVlan_802_1q_entry(chassisType, getVlan_802_1q_entries(-1));
            vlan_802_1q_modifyWindow.show();

            if ((vlan_802_1q_modifyWindow != null) && (vlan_802_1q_modifyWindow.onOK)) {
                int membership = vlan_802_1q_modifyWindow.membership;
                int vlanTag = vlan_802_1q_modifyWindow.vlanTag;

                SnmpVarBind[] varBinds = new SnmpVarBind[4];

                try {
                    varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
                    varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.2.0"), SnmpVar.createVariable(String.valueOf(vlanTag), (byte) 2));
                    varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.3.0"), SnmpVar.createVariable(String.valueOf(membership), (byte) 2));
                    varBinds[3] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("1", (byte) 2));
                } catch (Exception e2) {
                    System.out.println("error in set scalar creation" + e2.toString());
                }
                vlan_8021q_Table.clearSelection();

                if (isDemo)
                    return;

                dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 22);
            }
        }
    }

    void edit_802_1q_Button_actionAdapter(ActionEvent e) {
        int selRow = vlan_8021q_Table.getSelectedRow();
        int index = ((Integer) vlan_8021q_TableDM.getValueAt(selRow, 0)).intValue();
        int vlanTag = ((Integer) vlan_8021q_TableDM.getValueAt(selRow, 1)).intValue();
        boolean[] membership = new boolean[7];
        for (int i = 0; i < (vlan_8021q_TableDM.getColumnCount() - 2); i++)
            membership[i] = ((JCheckBox) (vlan_8021q_TableDM.getValueAt(selRow, i + 2))).isSelected();


        vlan_802_1q_modifyWindow = new Wiz5xx_modifyVlan_802_1q_entry(chassisType, getVlan_802_1q_entries(index));
        vlan_802_1q_modifyWindow.show(vlanTag, membership);

        if ((vlan_802_1q_modifyWindow != null) && (vlan_802_1q_modifyWindow.onOK)) {
            int newMembership = vlan_802_1q_modifyWindow.membership;
            int newVlanTag = vlan_802_1q_modifyWindow.vlanTag;

            SnmpVarBind[] varBinds = new SnmpVarBind[4];

            try {
                varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
                varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.2.0"), SnmpVar.createVariable(String.valueOf(newVlanTag), (byte) 2));
                varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.3.0"), SnmpVar.createVariable(String.valueOf(newMembership), (byte) 2));
                varBinds[3] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("1", (byte) 2));
            } catch (Exception e2) {
                System.out.println("error in set scalar creation" + e2.toString());
            }

            if (isDemo)
                return;

            dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 22);
        }
        delete_802_1q_Button.setEnabled(false);
        edit_802_1q_Button.setEnabled(false);

        vlan_8021q_Table.clearSelection();

    }

    void delete_802_1q_Button_actionAdapter(ActionEvent e) {
        SnmpVarBind[] varBinds = new SnmpVarBind[2];
        int selRow = vlan_8021q_Table.getSelectedRow();
        int index = ((Integer) vlan_8021q_TableDM.getValueAt(selRow, 0)).intValue();

        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
            varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("2", (byte) 2));
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 22);
        delete_802_1q_Button.setEnabled(false);
        edit_802_1q_Button.setEnabled(false);

        vlan_8021q_Table.clearSelection();

    }

    void vlan_8021q_table_mouseReleased(MouseEvent e) {
        if (userLevel >= 1) {
            edit_802_1q_Button.setEnabled(true);
            delete_802_1q_Button.setEnabled(true);
        }
    }

    void edit_transparent_vid_Button_actionAdapter(ActionEvent e) {
        int vlanTag = ((Integer) transparent_vid_Table.getValueAt(0, 0)).intValue();
        boolean[] membership = new boolean[6];

        for (int i = 0; i < (transparent_vid_Table.getColumnCount() - 1); i++)
            membership[i] = ((JCheckBox) (transparent_vid_TableDM.getValueAt(0, i + 1))).isSelected();

        Wiz5xx_modifyTransparentVid vlan_802_1q_modifyWindow = new Wiz5xx_modifyTransparentVid(chassisType, membership, vlanTag, transparentVidEnable.getText());
        vlan_802_1q_modifyWindow.show();

        if ((vlan_802_1q_modifyWindow != null) && (vlan_802_1q_modifyWindow.onOK)) {
            int newMembership = vlan_802_1q_modifyWindow.membership;
            int newVlanTag = vlan_802_1q_modifyWindow.vlanTag;
            int enable = vlan_802_1q_modifyWindow.enable;

            SnmpVarBind[] varBinds = new SnmpVarBind[3];

            try {
                varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.10.0"), SnmpVar.createVariable(String.valueOf(enable), (byte) 2));
                varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.11.0"), SnmpVar.createVariable(String.valueOf(newVlanTag), (byte) 2));
                varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.12.0"), SnmpVar.createVariable(String.valueOf(newMembership), (byte) 2));
            } catch (Exception e2) {
                System.out.println("error in set scalar creation" + e2.toString());
            }

            if (isDemo)
                return;

            dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 40);
        }
        delete_802_1q_Button.setEnabled(false);
        edit_802_1q_Button.setEnabled(false);
    }

    void mngtPortRemove_actionPerformed(ActionEvent e) {
        applyButton.setEnabled(true);
    }

    boolean mngtPortDefaultVidExistInTable() {
        for (int i = 0; i < mngtVlan_8021q_TableDM.getRowCount(); i++) {
            if (((Integer) mngtVlan_8021q_TableDM.getValueAt(i, 1)).intValue() == Integer.parseInt(mngtPort.getText()))
                return true;
        }
        return false;
    }

    void mngtPort_802_1q_Enable_actionPerformed(ActionEvent e) {
        if (mngtPort_802_1q_Enable.isSelected()) {
            if (!mngtPortDefaultVidExistInTable()) {
                EvnovanMain.showMessageDialog(this, "Please enter valid Default VLAN Id, which exists in the VLAN table.", "Error", JOptionPane.ERROR_MESSAGE);
                mngtPort_802_1q_Enable.setSelected(false);
            } else
                applyButton.setEnabled(true);
        } else
            applyButton.setEnabled(true);
    }

    void setVlanMngtPortEntry(int index) {
        int removeInt = 2;                //off
        if (mngtPortRemove.isSelected()) removeInt = 1; //on

        int _802_1qInt = 2;  //off
        if (mngtPort_802_1q_Enable.isSelected()) _802_1qInt = 1;  //on

        SnmpVarBind[] varBinds = new SnmpVarBind[2];
        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.6." + index), SnmpVar.createVariable(String.valueOf(removeInt), (byte) 2));
            varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.5." + index), SnmpVar.createVariable(String.valueOf(_802_1qInt), (byte) 2));
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 21);
    }


    private int find_freeMngt_1q_index() {
        boolean[] used = new boolean[64];    //up to 64 vlan entries

        for (int i = 0; i < mngtVlan_8021q_TableDM.getRowCount(); i++) {
            used[((Integer) mngtVlan_8021q_TableDM.getValueAt(i, 0)).intValue() - 1] = true;
        }

        for (int i = 0; i < 64; i++)
            if (! used[i]) return i + 1;


        return -1;
    }

    void addMngt_802_1q_Button_actionPerformed(ActionEvent e) {
        int index = find_freeMngt_1q_index();
        if (index == -1) {
            EvnovanMain.showMessageDialog(this, "VLAN table has reached the maximum size.", "Error", JOptionPane.ERROR_MESSAGE);
        } else {
            String newVlan = EvnovanMain.showInputDialog(this, "Enter VLAN ID", "Add",
                    JOptionPane.QUESTION_MESSAGE, null, null, null);

            if (newVlan != null) {
                int vlanTag = -1;

                try {
                    vlanTag = Integer.parseInt(newVlan);
                } catch (Exception e2) {
                }
                if ((vlanTag < 1) || (vlanTag > 4095)) {
                    EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                SnmpVarBind[] varBinds = new SnmpVarBind[4];

                try {
                    varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
                    varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.2.0"), SnmpVar.createVariable(String.valueOf(vlanTag), (byte) 2));
                    varBinds[2] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.3.0"), SnmpVar.createVariable(String.valueOf(0), (byte) 2));
                    varBinds[3] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("1", (byte) 2));
                } catch (Exception e2) {
                    System.out.println("error in set scalar creation" + e2.toString());
                }
                mngtVlan_8021q_Table.clearSelection();

                if (isDemo)
                    return;

                dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 22);
            }
        }
    }

    void deleteMngt_802_1q_Button_actionPerformed(ActionEvent e) {
        int selRow = mngtVlan_8021q_Table.getSelectedRow();
        int index = ((Integer) mngtVlan_8021q_TableDM.getValueAt(selRow, 0)).intValue();

        int vlanTag = ((Integer) mngtVlan_8021q_TableDM.getValueAt(selRow, 1)).intValue();
        if (mngtPort_802_1q_Enable.isSelected() && (vlanTag == Integer.parseInt(mngtPort.getText()))) {
            EvnovanMain.showMessageDialog(this, "Cannot delete an entry which equals to the default VLAN Id", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        SnmpVarBind[] varBinds = new SnmpVarBind[2];

        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.1.0"), SnmpVar.createVariable(String.valueOf(index), (byte) 2));
            varBinds[1] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.5.4.0"), SnmpVar.createVariable("2", (byte) 2));
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }
        mngtVlan_8021q_Table.clearSelection();
        deleteMngt_802_1q_Button.setEnabled(false);

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 22);
    }

    void mngtVlan_8021q_Table_mouseReleased(MouseEvent e) {
        if (userLevel >= 1) {
            deleteMngt_802_1q_Button.setEnabled(true);
        }
    }

    private void processVlanPortChange(int index) {
        int vlanID;
        try {
            vlanID = Integer.parseInt(port[index].getText());
            if ((vlanID < 1) || (vlanID > 4095)) {
                port[index].setText("4095");
                EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } catch (Exception ex1) {
            port[index].setText("4095");
            EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        vlanPort_entryChanged[index] = true;
        applyButton.setEnabled(true);
    }

    void setVlanPortEntry(int index) {
        int egressInsertInt = 2;                //off
        if (portEgressInsert[index] != null) {
            if (portEgressInsert[index].isSelected()) egressInsertInt = 1; //on
        } else
            egressInsertInt = -1;

        int ingressRemoveInt = 2;                //off
        if (portIngressRemove[index] != null) {
            if (portIngressRemove[index].isSelected()) ingressRemoveInt = 1; //on
        } else
            ingressRemoveInt = -1;

        int egressRemoveInt = 2;                //off
        if (portEgressRemove[index] != null) {
            if (portEgressRemove[index].isSelected()) egressRemoveInt = 1; //on
        } else
            egressRemoveInt = -1;

        int egressDoubleTagInt = 2;                //off
        if (portEgressDoubleTag[index] != null) {
            if (portEgressDoubleTag[index].isSelected()) egressDoubleTagInt = 1; //on
        } else
            egressDoubleTagInt = -1;

        int _802_1qInt = 2;  //off
        if (port_802_1q_Enable[index] != null) {
            if (port_802_1q_Enable[index].isSelected()) _802_1qInt = 1;  //on
        } else
            _802_1qInt = -1;


        int i, entries = 4;
        if (agentVersion >= 230)
            entries += 2;

        if (egressInsertInt == -1) entries--;
        if (ingressRemoveInt == -1) entries--;
        if (egressRemoveInt == -1) entries--;
        if (egressDoubleTagInt == -1) entries--;
        if (_802_1qInt == -1) entries--;

        SnmpVarBind[] varBinds = new SnmpVarBind[entries];
        try {
            varBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.2." + (index + 1)), SnmpVar.createVariable(port[index].getText(), (byte) 2));
            i = 1;
            if (ingressRemoveInt != -1) {
                varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.3." + (index + 1)), SnmpVar.createVariable(String.valueOf(ingressRemoveInt), (byte) 2));
                i++;
            }

            if (egressInsertInt != -1) {
                varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.4." + (index + 1)), SnmpVar.createVariable(String.valueOf(egressInsertInt), (byte) 2));
                i++;
            }

            if (_802_1qInt != -1) {
                varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.5." + (index + 1)), SnmpVar.createVariable(String.valueOf(_802_1qInt), (byte) 2));
                i++;
            }
            if (agentVersion >= 230) {
                if (egressRemoveInt != -1) {
                    varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.6." + (index + 1)), SnmpVar.createVariable(String.valueOf(egressRemoveInt), (byte) 2));
                    i++;
                }

                if (egressDoubleTagInt != -1) {
                    varBinds[i] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.5.2.1.7." + (index + 1)), SnmpVar.createVariable(String.valueOf(egressDoubleTagInt), (byte) 2));
                    i++;
                }
            }
        } catch (Exception e2) {
            System.out.println("error in set scalar creation" + e2.toString());
        }

        if (isDemo)
            return;

        dataServer.setScalar(this, ipAddress, setCommunity, varBinds, 21);
    }

}
