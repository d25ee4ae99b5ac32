/*
 * Modal dialog that lists discovery results, one row per IP found, with the saved device name in
 * the Name column and the name the scan reported in the Status column. Its only output is
 * login.addDevices: Add devices sets it true, while Close or closing the window sets it false, and
 * each of them then hides the dialog. Because the dialog is modal, the caller reads the flag after
 * setVisible returns. Saved names come from the login form's devices vector and combo model, read
 * at the same position.
 */
package com.evnovan.ui.security;

import com.jalvetec.ui.table.SortButtonRenderer;
import com.jalvetec.ui.table.SortableTableModel;
import com.evnovan.WizViewLoader;
import com.evnovan.general.DeviceListManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

//--- AutoDiscoveryReportDialog class ---//
public class AutoDiscoveryReportDialog extends JDialog {
	JPanel devicesPanel = new JPanel(null);
	JScrollPane devicesScrollPane = new JScrollPane();
	JTable devicesTable = new JTable();
	SortableTableModel devicesDM;
	
	SortButtonRenderer renderer = new SortButtonRenderer();
	int sortCol = -1;
	boolean isAscent;
	
	/**
	 * headerStr and columnWidth are read with the same index, so the two arrays must have the same
	 * length.
	 */
	String[] headerStr = {"IP", "Name", "Status"};
	int[] columnWidth = {100, 155, 75};
	
	JButton addButton = new JButton();
	JButton closeButton = new JButton();
	
	ApplicationLoginForm login;
	DeviceListManager deviceManager;
	
	class SymAction implements ActionListener  {
		
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			
			if (source == addButton)
				addButton_actionPerformed(event);
			else if (source == closeButton)
				closeButton_actionPerformed(event);
		}
	}
	
	class SymWindow extends WindowAdapter {

		public void windowClosing(WindowEvent event) {
			Object source = event.getSource();
			if (source == AutoDiscoveryReportDialog.this)
				AutoDiscoveryReportDialog_windowClosing(event);
		}
	}
	
	public AutoDiscoveryReportDialog(ApplicationLoginForm loginForm, DeviceListManager deviceListManager, int ipCount, int devicesFound, int knownDevicesFound, String[] ip_set, String[] sysObjIds, String[] sysNames) {
		// Modal and owned by the login form, so setVisible(true) blocks the caller until the
		// dialog is hidden.
		super(loginForm, "Report", true);
		
		login = loginForm;	
		deviceManager = deviceListManager;
		// The 300-pixel content height plus the frame insets leaves room for the buttons at y =
		// 245.
		setSize(417, 300+WizViewLoader.FRAME_INSETS.top+WizViewLoader.FRAME_INSETS.bottom);
		getContentPane().setLayout(null);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - getSize().width)/2, (screenSize.height - getSize().height)/2);
		
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		
		devicesPanel.setBounds(10, 10, 390, 230);
		// JDialog.add places the panel in the content pane, which uses a null layout.
		add(devicesPanel);
		devicesScrollPane.setOpaque(true);
		devicesScrollPane.setBounds(0, 0, 390, 230);
		devicesPanel.add(devicesScrollPane);
		devicesTable.setSelectionBackground(Color.black);
		devicesTable.setSelectionForeground(Color.white);
		
		devicesScrollPane.getViewport().add(devicesTable);
		devicesTable.setBounds(0, 0, 388, 208);
		devicesTable.setSelectionBackground(Color.blue);
		devicesTable.setSelectionForeground(Color.white);
		devicesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		devicesDM = new SortableTableModel();
		devicesTable.setModel(devicesDM);
		
		addButton.setText("Add devices");
		addButton.setActionCommand("Add");
		addButton.setBounds(10, 245, 100, 25);
		addButton.addActionListener(lSymAction);
		add(addButton);
		
		closeButton.setText("Close");
		closeButton.setActionCommand("Close");
		closeButton.setBounds(300, 245, 100, 25);
		closeButton.addActionListener(lSymAction);
		add(closeButton);
		
		// With no IPs found, no data is set and the table stays empty, with no columns.
		if (ip_set.length > 0)
			buildTableData(ip_set, sysNames);
	}
	
	/**
	 * Every argument must be non-null, because new String(null) throws.
	 */
	Object[] buildTableRow(String ip, String name, String status) {
		Object ret[] = new Object[3];
		
		ret[0] = new String(ip);
		ret[1] = new String(name);
		ret[2] = new String(status);
		return ret;
	}	
	
	//--- buildTableData ---//
	void buildTableData(String[] ipset, String[] name_set) {
		Object[][] data = new Object[ipset.length][3];
		
	    for (int i=0; i<ipset.length; i++) {
	    	int index = login.devices.indexOf(ipset[i]);
	    	data[i] = buildTableRow(ipset[i], index < 0 ? "" : (String)login.deviceNameComboModel.getElementAt(index), name_set[i]);
	    } 		
	
	    // The header renderer, widths and cell renderer are applied after the data is set, to the
	    // columns the table then holds.
	    devicesDM.setDataVector(data, headerStr);	    	
	    TableColumnModel cm = devicesTable.getColumnModel();
	    int len = headerStr.length;            
	    for (int i = 0; i < len; i++) {
	        cm.getColumn(i).setHeaderRenderer(renderer);
	        cm.getColumn(i).setWidth(columnWidth[i]);
	        cm.getColumn(i).setPreferredWidth(columnWidth[i]);
	    }	 
	
		DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
		tcr.setBackground(Color.lightGray);
	       
   	    for (int i=0; i<3; i++) {
   	    	devicesTable.getColumnModel().getColumn(i).setCellRenderer(tcr);
   	    }
	}	
	
	//--- closeButton_actionPerformed ---//
	void closeButton_actionPerformed (ActionEvent event) {
		// Closing declines the add, so discoveredDevices saves nothing.
		login.addDevices = false;
		setVisible(false);
	}
	
	//--- addButton_actionPerformed ---//
	void addButton_actionPerformed (ActionEvent event) {
		// Tells discoveredDevices to save every device found, once the modal dialog returns.
		login.addDevices = true;
		setVisible(false);
	}
	
	//--- AutoDiscoveryReportDialog_windowClosing ---//
	void AutoDiscoveryReportDialog_windowClosing (WindowEvent event) {
		// Closing the window has the same effect as Close.
		login.addDevices = false;
		setVisible(false);
	}
}
