/*
 * Standalone login dialog. The user picks a role, a password and a device from a combo filled from
 * the saved device list, and Connect checks these inputs before calling WizViewLoader.connect with
 * the device's IP, communities, name and role. The Manual panel saves or deletes device entries.
 * The Auto-discovery panel scans an IP range with AutoDiscovery, which reports back through the
 * AutoDiscoveryRequester callbacks; those callbacks move their work onto the Swing event thread.
 * The modal report dialog sets addDevices, which decides whether the devices found are saved. Most
 * handlers look up an IP in the devices vector at the combo's selected index.
 */
package com.evnovan.ui.security;

import com.jalvetec.net.snmp.AutoDiscovery;
import com.jalvetec.net.snmp.AutoDiscoveryRequester;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.ui.text.IpVerify;
import com.jalvetec.ui.text.wsPasswordField;
import com.jalvetec.ui.text.wsTextField;
import com.evnovan.WizViewLoader;
import com.evnovan.general.DeviceEntry;
import com.evnovan.general.DeviceListManager;
import com.evnovan.general.PasswordsManager;
import com.evnovan.general.TextParser;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

//--- ApplicationLoginForm class ---//
public class ApplicationLoginForm extends JDialog implements AutoDiscoveryRequester {
	
	JComboBox userNameCombo = new JComboBox();
	wsPasswordField passwordField = new wsPasswordField(20, 1);
	JComboBox deviceNameCombo = new JComboBox();
	JButton connectButton = new JButton();
	JButton closeButton = new JButton();
	JButton detailsButton = new JButton();
	JRadioButton autoDiscoveryRadioButton = new JRadioButton();
	JRadioButton manualRadioButton = new JRadioButton();
	JPanel autoPanel = new JPanel(null);
	wsTextField startIpField = new wsTextField(0, 3);
	wsTextField endIpField = new wsTextField(0, 3);
	wsTextField getCommunityField = new wsTextField(16, 1);
	wsTextField setCommunityField = new wsTextField(16, 1);
	JProgressBar progressBar = new JProgressBar();
	JButton startButton = new JButton();
	JButton stopButton = new JButton();
	JPanel manualPanel = new JPanel(null);
	wsTextField ipAddressField = new wsTextField(0,3);
	wsTextField nameField = new wsTextField(32,1);
	wsTextField getDeviceCommunityField = new wsTextField(16, 1);
	wsTextField setDeviceCommunityField = new wsTextField(16, 1);
	JButton submitButton = new JButton();
	JButton deleteButton = new JButton();
	
	DefaultComboBoxModel userNameComboModel;
	DefaultComboBoxModel deviceNameComboModel = new DefaultComboBoxModel();
	
	/**
	 * Each form creates its own device list manager. All save, delete and lookup operations below
	 * go through it.
	 */
	DeviceListManager deviceManager = new DeviceListManager();
	PasswordsManager passwordsManager = new PasswordsManager();
	
	WizViewLoader main; 
	String[] args;
	/**
	 * When isRelogin is false, Close and closing the window exit the JVM; when it is true, they
	 * only hide the dialog.
	 */
	boolean isDemo, isRelogin;
	DataServer dataServer = null;
	EvnovanMain mainPanel;
	
	/**
	 * The scan started last; Stop and Connect halt it through this reference.
	 */
	AutoDiscovery autoDiscovery;
	/**
	 * Set by AutoDiscoveryReportDialog and read in discoveredDevices after the modal report
	 * closes.
	 */
	public boolean addDevices = false;
	
	JTextField deviceName = new JTextField();
	
	/**
	 * IP addresses found by fillDeviceList. An IP is added only when a saved entry matches the
	 * name, but every name is added to the combo.
	 */
	Vector devices = new Vector();

	//--- AutoDiscoveryRequester callbacks ---//
	public void discoveredDevices(final String[] ip_set, final String[] sysObjIds, final String[] sysNames, final int ipCount, final int devicesFound, final int knownDevicesFound) {
		// The callback's work is posted with invokeLater because it touches Swing components. The
		// report dialog is modal, so setVisible blocks until the user chooses. addDevices is
		// therefore already set when it is read. sysNames must be at least as long as ip_set; a
		// null name is saved as an empty string, with the communities taken from the
		// Auto-discovery panel.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				autoDiscoveryRadioButton.setEnabled(true);
				manualRadioButton.setEnabled(true);
				AutoDiscoveryReportDialog report = new AutoDiscoveryReportDialog(ApplicationLoginForm.this, deviceManager, ipCount, devicesFound, knownDevicesFound, ip_set, sysObjIds, sysNames);
				report.setVisible(true);
				if (addDevices) {
					Vector found = new Vector();
					for (int i=0; i<ip_set.length; i++)
						found.addElement(new DeviceEntry(sysNames[i] == null ? "" : sysNames[i], ip_set[i], getCommunityField.getText().trim(), setCommunityField.getText().trim()));
					deviceManager.addDevice(found);
					fillDeviceList();
				}
			}
		});
	}
	
	public void updateDiscoveryProgress(String ip, final int counter, String g) {
		// Only counter reaches the bar. The bar keeps its default 0 to 100 range, and the bar's
		// model clamps values outside that range.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setValue(counter);
			}
		});
	}
	
	//--- ApplicationLoginForm Constructor ---//
	public ApplicationLoginForm(WizViewLoader m, DataServer dServer, String[] a, boolean Isdemo, boolean Isrelogin, EvnovanMain mp) {
		// Has no owner frame and is non-modal.
		super((Frame)null, false);
		
		main = m;
		dataServer = dServer;
		args = a;
		isDemo = Isdemo;
		isRelogin = Isrelogin;
		mainPanel = mp;
		
		setResizable(false);
		getContentPane().setLayout(null);
		setSize(400, 470+WizViewLoader.FRAME_INSETS.top+WizViewLoader.FRAME_INSETS.bottom);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - getSize().width)/2, (screenSize.height - getSize().height)/2);
		setTitle(TextParser.application_short_name+" - Login ["+WizViewLoader.EMS_VERSION+"]");
		// If the icon cannot be set, the dialog opens without it.
		try {setIconImage(WizViewLoader.ICON_IMAGE);} catch (Exception e) {};
		
		SymAction aSymAction = new SymAction();
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
		
		addLabel(this, "User Name:", 10, 10);
		String[]items = {"Guest", "Admin", "Technician"};
		userNameComboModel = new DefaultComboBoxModel(items);
		userNameCombo.setModel(userNameComboModel);
		userNameCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
		userNameCombo.setBounds(130, 10, 250, 25);
		userNameCombo.setSelectedIndex(0);
		getContentPane().add(userNameCombo);
		
		addLabel(this, "Password:", 10, 45);
		passwordField.setBounds(130, 45, 250, 25);
		getContentPane().add(passwordField);
		
		addLabel(this, "Device:", 10, 80);
		deviceNameCombo.setModel(deviceNameComboModel);
		deviceNameCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
		deviceNameCombo.setBounds(130, 80, 250, 25);
		getContentPane().add(deviceNameCombo);
		
		// The ButtonGroup makes the two radio buttons exclusive. Manual starts selected, which
		// matches the Auto-discovery panel starting hidden.
		ButtonGroup group = new ButtonGroup();
		manualRadioButton.setText("Manual");
		manualRadioButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		manualRadioButton.setBounds(10, 115, 110, 25);
		manualRadioButton.setSelected(true);
		group.add(manualRadioButton);
		getContentPane().add(manualRadioButton);
		autoDiscoveryRadioButton.setText("Auto-discovery");
		autoDiscoveryRadioButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		autoDiscoveryRadioButton.setBounds(130, 115, 150, 25);
		group.add(autoDiscoveryRadioButton);
		getContentPane().add(autoDiscoveryRadioButton);
		
		// Manual panel: the saved device list
		manualPanel.setBorder(new TitledBorder(new EtchedBorder(), "Manual"));
		// Both panels share the same bounds; the radio button handlers show exactly one of them.
		manualPanel.setBounds(10, 145, 370, 235);
		getContentPane().add(manualPanel);
		addLabel(manualPanel, "IP Address:", 10, 25);
		ipAddressField.setBounds(120, 25, 240, 25);
		manualPanel.add(ipAddressField);
		addLabel(manualPanel, "Name:", 10, 60);
		nameField.setBounds(120, 60, 240, 25);
		manualPanel.add(nameField);
		addLabel(manualPanel, "GET Community:", 10, 95);
		getDeviceCommunityField.setBounds(120, 95, 240, 25);
		getDeviceCommunityField.setText("public");
		manualPanel.add(getDeviceCommunityField);
		addLabel(manualPanel, "SET Community:", 10, 130);
		setDeviceCommunityField.setBounds(120, 130, 240, 25);
		setDeviceCommunityField.setText("private");
		manualPanel.add(setDeviceCommunityField);
		submitButton.setText("Submit");
		submitButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		submitButton.setBounds(120, 195, 100, 25);
		manualPanel.add(submitButton);
		deleteButton.setText("Delete");
		deleteButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		deleteButton.setBounds(260, 195, 100, 25);
		manualPanel.add(deleteButton);
		
		// Auto-discovery panel: a range of IP addresses
		autoPanel.setBorder(new TitledBorder(new EtchedBorder(), "Auto-discovery"));
		autoPanel.setBounds(10, 145, 370, 235);
		// Hidden at first because Manual is the selected mode.
		autoPanel.setVisible(false);
		getContentPane().add(autoPanel);
		addLabel(autoPanel, "Start IP Address:", 10, 25);
		startIpField.setBounds(120, 25, 240, 25);
		autoPanel.add(startIpField);
		addLabel(autoPanel, "End IP Address:", 10, 60);
		endIpField.setBounds(120, 60, 240, 25);
		autoPanel.add(endIpField);
		addLabel(autoPanel, "GET Community:", 10, 95);
		getCommunityField.setBounds(120, 95, 240, 25);
		getCommunityField.setText("public");
		autoPanel.add(getCommunityField);
		addLabel(autoPanel, "SET Community:", 10, 130);
		setCommunityField.setBounds(120, 130, 240, 25);
		setCommunityField.setText("private");
		autoPanel.add(setCommunityField);
		progressBar.setBounds(10, 165, 350, 20);
		progressBar.setStringPainted(true);
		autoPanel.add(progressBar);
		startButton.setText("Start");
		startButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		startButton.setBounds(120, 195, 100, 25);
		autoPanel.add(startButton);
		stopButton.setText("Stop");
		stopButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		stopButton.setBounds(260, 195, 100, 25);
		autoPanel.add(stopButton);
		
		closeButton.setText("Close");
		closeButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		closeButton.setBounds(10, 435, 90, 25);
		getContentPane().add(closeButton);
		detailsButton.setText("Details");
		detailsButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		detailsButton.setBounds(150, 435, 90, 25);
		getContentPane().add(detailsButton);
		connectButton.setText("Connect");
		connectButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		connectButton.setBounds(290, 435, 90, 25);
		getContentPane().add(connectButton);
		getRootPane().setDefaultButton(connectButton);
		
		// Every button goes to the single SymAction dispatcher, which tells them apart by source.
		JButton[] buttons = {closeButton, connectButton, detailsButton, submitButton, deleteButton, startButton, stopButton};
		for (int i=0; i<buttons.length; i++)
			buttons[i].addActionListener(aSymAction);
		autoDiscoveryRadioButton.addActionListener(aSymAction);
		manualRadioButton.addActionListener(aSymAction);
		
		// The combo listener is added after the first fill, so the automatic selection made while
		// filling fires no handler. The handler is then called once by hand, with a null event it
		// never reads, to load the first device into the Manual fields.
		fillDeviceList();
		deviceNameCombo.addActionListener(aSymAction);
		if (deviceNameCombo.getItemCount() > 0)
			deviceNameCombo_actionPerformed(null);
	}	
	
	//--- addLabel ---//
	private void addLabel(java.awt.Container container, String text, int x, int y) {
		// Every label gets the same font and a fixed size of 110 by 25 at (x, y). When the dialog
		// itself is passed, the label goes into its content pane.
		JLabel label = new JLabel(text);
		label.setForeground(Color.black);
		label.setFont(new Font("Dialog", Font.PLAIN, 12));
		label.setBounds(x, y, 110, 25);
		if (container == this)
			getContentPane().add(label);
		else
			container.add(label);
	}
	
	//--- fillDeviceList: the device combo and the matching IPs from the saved list ---//
	void fillDeviceList() {
		Vector names = deviceManager.getDeviceListNames(true);
		Vector entries = deviceManager.loadDeviceList();
		devices.removeAllElements();
		deviceNameComboModel.removeAllElements();
		for (int i=0; i<names.size(); i++) {
			String name = (String)names.elementAt(i);
			for (int j=0; j<entries.size(); j++) {
				DeviceEntry entry = (DeviceEntry)entries.elementAt(j);
				if (name.equals(entry.deviceIP) || name.equals(entry.deviceName + " (" + entry.deviceIP + ")")) {
					devices.addElement(entry.deviceIP);
					break;
				}
			}
			deviceNameComboModel.addElement(name);
		}
	}
	
	//--- SymAction Inner Class ---//
	class SymAction implements ActionListener {
			
		/**
		 * Routes each event to its handler by comparing the source with each registered component.
		 */
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source == closeButton)
				closeButton_actionPerformed(event);
			else if (source == connectButton)
				connectButton_actionPerformed (event);
			else if (source == detailsButton) 
				detailsButton_actionPerformed(event);
			else if (source == autoDiscoveryRadioButton)
				autoDiscoveryRadioButton_actionPerformed(event);
			else if (source == manualRadioButton)
				manualRadioButton_actionPerformed(event);
			else if (source == submitButton)
				submitButton_actionPerformed(event);
			else if (source == deleteButton)
				deleteButton_actionPerformed(event);
			else if (source == deviceNameCombo)
				deviceNameCombo_actionPerformed(event);
			else if (source == startButton)
				startButton_actionPerformed(event);
			else if (source == stopButton)
				stopButton_actionPerformed(event);
		}
	}
	
	//--- SymWindow Inner Class ---//
    class SymWindow extends WindowAdapter {
   
    	/**
    	 * Reacts only when the event comes from this dialog.
    	 */
    	public void windowClosing(WindowEvent event) {
    		Object source = event.getSource();
    		if (source == ApplicationLoginForm.this)
    			LoginForm_windowClosing(event);
    	}
    }
    
	//--- detailsButton_actionPerformed ---//
	void detailsButton_actionPerformed (ActionEvent event) {
		// Clears both community fields on the Auto-discovery panel.
		setCommunityField.setText("");
		getCommunityField.setText("");	
	}
	
	//--- autoDiscoveryRadioButton_actionPerforemd ---//
	void autoDiscoveryRadioButton_actionPerformed (ActionEvent event) {
		// Shows exactly one panel, the one that matches the radio button now selected.
		manualPanel.setVisible(!autoDiscoveryRadioButton.isSelected());
		autoPanel.setVisible(!manualPanel.isVisible());
	}
	
	//--- manualRadioButton_actionPerformed ---//
	void manualRadioButton_actionPerformed (ActionEvent event) {
		// Mirrors the Auto-discovery handler, with Manual as the reference.
		manualPanel.setVisible(manualRadioButton.isSelected());
		autoPanel.setVisible(!manualPanel.isVisible());		
	}
	
	//--- LoginForm_windowClosing ---//
	void LoginForm_windowClosing (WindowEvent event) {
	  // Outside relogin, the process exits with status 0; otherwise the dialog is only hidden.
	  if (!isRelogin)
	    System.exit(0);
	  else
	    hide();    
	}
	
	//--- closeButton_actionPerformed ---//
	void closeButton_actionPerformed (ActionEvent event) {
		// Behaves like closing the window.
		if (!isRelogin)
	    	System.exit(0);
		else
	    	hide();
	}
	   
	//--- connectButton_actionPerformed ---//
	  public void connectButton_actionPerformed (ActionEvent event) {
	    // Any running scan is stopped before connecting, and the progress bar is reset.
	    if (autoDiscoveryRadioButton.isSelected()) {     
	    	stopButton_actionPerformed(event);
	    }
	    progressBar.setValue(0);
	    
	  	
	  	// The checks run in a fixed order and stop at the first failure. First the device's IP
	  	// must be non-blank and must pass IpVerify, then the GET and SET communities from the
	  	// Manual panel must be non-blank.
	  	if (deviceNameCombo.getSelectedIndex() < 0 || "".equals((String)devices.elementAt(deviceNameCombo.getSelectedIndex()))) {
	  		EvnovanMain.showMessageDialog(this, "Invalid managed device name was entered (should not be blank).", "Manager Device Name", JOptionPane.ERROR_MESSAGE);
			return;
	  	}
	    if (!IpVerify.Verify((String)devices.elementAt(deviceNameCombo.getSelectedIndex()))) {
	    	EvnovanMain.showMessageDialog(this, "Invalid managed device IP address.", "Manager IP address", JOptionPane.ERROR_MESSAGE);
	    	return;
	    }
	      
	    if(getDeviceCommunityField.getText().trim().equals("")) {
	    	EvnovanMain.showMessageDialog(this, "Invalid SNMP GET Community Name  (Comunity name should not blak).", "SNMP Community Name", JOptionPane.ERROR_MESSAGE);
	    	return;
	    }
	    
		if (setDeviceCommunityField.getText().trim().equals("")) {
			EvnovanMain.showMessageDialog(this, "Invalid SNMP SET Community Name  (Comunity name should not blank).", "SNMP Community Name", JOptionPane.ERROR_MESSAGE);
			return;  
		}
		
		// Guest (index 0) with a password that fails verifyUser goes on only when the IP in the
		// Manual panel belongs to a saved device and the password has exactly 5 characters. An
		// unsaved device returns without any message. In every other case the password must have
		// exactly 5 characters.
		if ((userNameCombo.getSelectedIndex() == 0) && (!passwordsManager.verifyUser(0, String.valueOf(passwordField.getPassword())))) {

			if (deviceManager.getDevice(ipAddressField.getText().trim()) != null) {
				if (passwordField.getPassword().length != 5) {
					try {
			    		EvnovanMain.showMessageDialog(this, "Wrong password (should be of length 5).", "MACRO", JOptionPane.ERROR_MESSAGE);
			    		return;
			    	}
			    	finally {
			    		return;
			    	}
				}
			}
			else
				return;
		}
		else if (passwordField.getPassword().length != 5) {
			EvnovanMain.showMessageDialog(this, "Wrong password field (should be of length 5).", "MACRO", JOptionPane.ERROR_MESSAGE);
		    return;
		}
	  	
	  	// The dialog is hidden, not disposed, before connect is called. The role is sent as the
	  	// index plus one and the device name as the combo text.
	  	setVisible(false);
	  	main.connect((String)devices.elementAt(deviceNameCombo.getSelectedIndex()), getDeviceCommunityField.getText().trim(), setDeviceCommunityField.getText().trim(), (String)deviceNameCombo.getSelectedItem(), userNameCombo.getSelectedIndex()+1, String.valueOf(passwordField.getPassword()));
	}
	  
	  
	//--- getRawIp ---//  
	private String getRawIp(String s) {
		StringBuffer strbuf = new StringBuffer();
		
		String intervalBuffer="";
		for (int i=0; i<4; i++) {			
			intervalBuffer = s.substring(i*4, (i+1)*4-1);	
			if (intervalBuffer.charAt(0) == ' ')
				intervalBuffer = intervalBuffer.substring(1);
			if ((intervalBuffer.length() == 2) && (intervalBuffer.charAt(0) == '0'))
				intervalBuffer = intervalBuffer.substring(1);	
			if (i != 3) 
				intervalBuffer += ".";
			strbuf.append(intervalBuffer);
		}
		return strbuf.toString();
	}
	
	//--- isIpExist ---//
	private boolean isIpExist (String s) {
		// True when the device manager holds an entry for the address.
		return deviceManager.getDevice(s) != null;
	}
	
	//--- getDeviceIndex ---//
	int getDeviceIndex (String newName) {
		// Returns -1 when the name is not in the combo.
		return deviceNameComboModel.getIndexOf(newName);
	}
	  		
	//--- submitButton_actionPerformed ---//
	void submitButton_actionPerformed (ActionEvent event) {
		// The IP must be valid, and a Guest must type a 5-character password before the device
		// list can be changed.
		if (!IpVerify.Verify(ipAddressField.getText().trim())) {
			EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.", "IP Address", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if ((passwordField.getPassword().length != 5) && (userNameCombo.getSelectedIndex() == 0)) {
			EvnovanMain.showMessageDialog(this, "This operation requires user authentication. Type your password.", "MACRO", JOptionPane.ERROR_MESSAGE);
			return;
		}

		String ip = ipAddressField.getText().trim();
		Vector device = new Vector();
		// Builds one entry from the Manual panel fields.
		device.addElement(new DeviceEntry(nameField.getText().trim(), ipAddressField.getText().trim(), getDeviceCommunityField.getText().trim(), setDeviceCommunityField.getText().trim()));
		deviceManager.addDevice(device);
		fillDeviceList();
		// Selects the refreshed combo row whose IP is the one just saved. If that IP is missing
		// from devices, indexOf returns -1 and the selection is cleared.
		deviceNameCombo.setSelectedIndex(devices.indexOf(ip));
	}
	  
	//--- deleteButton_actionPerformed ---//
	void deleteButton_actionPerformed (ActionEvent event) {
		// Uses the same checks as Submit.
		if (!IpVerify.Verify(ipAddressField.getText().trim())) {
			EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.", "IP Address", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if ((passwordField.getPassword().length != 5) && (userNameCombo.getSelectedIndex() == 0)) {
			EvnovanMain.showMessageDialog(this, "This operaton requires user authentication. Type your password.", "MACRO", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Deletes by IP, then refreshes the list. The community fields keep their text.
		deviceManager.deleteDevice(ipAddressField.getText().trim());
		fillDeviceList();
		nameField.setText("");
		ipAddressField.setText("");
		deviceName.setText("");
	}
	    
	//--- deviceNameCombo_actionPerformed ---//
	void deviceNameCombo_actionPerformed (ActionEvent event) {
		// Loads the saved entry for the selected IP into the Manual fields. If no entry is found,
		// the fields keep their previous contents.
		if (deviceNameCombo.getSelectedIndex() != -1) {
			deviceName.setText((String)deviceNameCombo.getSelectedItem());
			DeviceEntry entry = deviceManager.getDevice((String)devices.elementAt(deviceNameCombo.getSelectedIndex()));
			if (entry != null) {
				ipAddressField.setText(entry.deviceIP);
				nameField.setText(entry.deviceName);
				getDeviceCommunityField.setText(entry.getDeviceCommunity);
				setDeviceCommunityField.setText(entry.setDeviceCommunity);
			}
		}
		else {
			// With no selection, the device name text and the IP field are cleared.
			deviceName.setText("");
			ipAddressField.setText("");
		}
	}
	    
	//--- startButton_actionPerformed ---//
	void startButton_actionPerformed (ActionEvent event) {
	    // The range ends are checked untrimmed but passed on trimmed. Both communities must be
	    // non-blank, although only the GET community goes to the scan; the SET community is used
	    // later when the found devices are saved.
	    if (!IpVerify.Verify(startIpField.getText())) {
	    	EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.", "Start IP Address", JOptionPane.ERROR_MESSAGE);
	    	return;
	    }
	    if (!IpVerify.Verify(endIpField.getText())) {
	    	EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.", "End IP Address", JOptionPane.ERROR_MESSAGE);
	    	return;
	    }
	    if (getCommunityField.getText().trim().equals("")) {
	    	EvnovanMain.showMessageDialog(this, "Invalid SNMP GET Community Name  (Comunity name should not blak).", "SNMP Community Name", JOptionPane.ERROR_MESSAGE);
	    	return;
	    }
	    if (setCommunityField.getText().trim().equals("")) {
			EvnovanMain.showMessageDialog(this, "Invalid SNMP SET Community Name  (Comunity name should not blak).", "SNMP Community Name", JOptionPane.ERROR_MESSAGE);
			return; 
		}
			
		// Each Start creates a new AutoDiscovery with this form as requester, so results come back
		// through discoveredDevices and updateDiscoveryProgress.
		autoDiscovery = new AutoDiscovery(this, dataServer, startIpField.getText().trim(), endIpField.getText().trim(), getCommunityField.getText().trim(), new String[0], ".1.3.6.1.2.1.1.5.0");
		// The mode switches stay disabled until discoveredDevices or Stop enables them again.
		autoDiscoveryRadioButton.setEnabled(false);	
		manualRadioButton.setEnabled(false);	
	}
	
	//--- stopButton_actionPerformed ---//
	void stopButton_actionPerformed (ActionEvent event) {
		// Null until the first Start, so Stop pressed before any scan only enables the radio
		// buttons again.
		if (autoDiscovery != null)
			autoDiscovery.stop();
			
		autoDiscoveryRadioButton.setEnabled(true);
		manualRadioButton.setEnabled(true);
	}

}
