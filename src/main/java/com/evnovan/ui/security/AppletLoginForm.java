/*
 * Non-modal login dialog that collects a user role, a password, and SNMP GET and SET community
 * strings, then passes them to WizViewLoader.connect. It asks for no device address, so connect
 * receives null for both the address and the device name. The Close button and closing the window
 * both call closeBrowser. The role is sent as the combo index plus one, so Guest is 1, Admin is 2
 * and Technician is 3.
 */
package com.evnovan.ui.security;

import com.jalvetec.ui.text.wsPasswordField;
import com.jalvetec.ui.text.wsTextField;
import com.evnovan.WizViewLoader;
import com.evnovan.general.TextParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

//--- AppletLoginForm class ---//
public class AppletLoginForm extends JDialog{
	
	JComboBox userNameCombo = new JComboBox();
	wsPasswordField passwordField = new wsPasswordField(20, 1);
	wsTextField getCommunity = new wsTextField(20, 1);
	wsTextField setCommunity = new wsTextField(20, 1);
	
	DefaultComboBoxModel userNameComboModel;
	
	JButton connectButton = new JButton();
	JButton closeButton = new JButton();
	
	WizViewLoader main;
	
	//--- AppletLoginForm Constructor ---//
	public AppletLoginForm(WizViewLoader m, Frame frame) {
		// Non-modal, so the owner frame stays usable while the dialog is open.
		super(frame, false);
		
		setResizable(false);
		getContentPane().setLayout(null);
		
		main = m;
		// The 230-pixel content height plus the frame insets leaves room for the buttons at y =
		// 190 under the null layout.
		setSize(345, 230+WizViewLoader.FRAME_INSETS.top+WizViewLoader.FRAME_INSETS.bottom);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog on the screen using its size set above.
		setLocation((screenSize.width - getSize().width)/2, (screenSize.height - getSize().height)/2);
		setTitle(TextParser.application_short_name+" - Login ["+WizViewLoader.EMS_VERSION+"]");
		
		SymAction aSymAction = new SymAction();
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
		
		JLabel userNameLabel = new JLabel();
		userNameLabel.setText("User Name:");
		userNameLabel.setForeground(Color.black);
		userNameLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		userNameLabel.setBounds(10,10,105,25);
		getContentPane().add(userNameLabel);
				
		// The order of these items sets the role number that connect receives.
		String[]items = {"Guest", "Admin", "Technician"};
		userNameComboModel = new DefaultComboBoxModel(items);
		
		
		userNameCombo.setModel(userNameComboModel);
		userNameCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
		userNameCombo.setBounds(130, 10, 200, 25);
		// Guest is selected by default.
		userNameCombo.setSelectedIndex(0);
		getContentPane().add(userNameCombo);
				
		JLabel passwordLabel = new JLabel();
		passwordLabel.setText("Password:");
		// Ties the label to the password field for accessibility and mnemonics.
		passwordLabel.setLabelFor(passwordField);
		getContentPane().add(passwordLabel);
		passwordLabel.setForeground(Color.black);
		passwordLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		passwordLabel.setBounds(10, 50, 105, 25);
			
		passwordField.setBounds(130, 50, 200, 25);
		getContentPane().add(passwordField);
				
		JLabel getCommunityLabel = new JLabel();
		getCommunityLabel.setText("GET Community:");
		getCommunityLabel.setLabelFor(getCommunity);
		getContentPane().add(getCommunityLabel);
		getCommunityLabel.setForeground(Color.black);
		getCommunityLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		getCommunityLabel.setBounds(10, 90, 105, 25);
				
		getCommunity.setBounds(130, 90, 200, 25);
		getContentPane().add(getCommunity);
		// The GET community starts with this default text, which the user can change.
		getCommunity.setText("public");
			
		JLabel setCommunityLabel = new JLabel();
		setCommunityLabel.setText("SET Community:");
		setCommunityLabel.setLabelFor(setCommunity);
		getContentPane().add(setCommunityLabel);
		setCommunityLabel.setForeground(Color.black);
		setCommunityLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		setCommunityLabel.setBounds(10, 130, 105, 25);
			
		setCommunity.setBounds(130, 130, 200, 25);
		getContentPane().add(setCommunity);
		// The SET community starts with this default text, which the user can change.
		setCommunity.setText("private");
		
		connectButton.setText("Connect");
		connectButton.setActionCommand("Connect");
		connectButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		connectButton.setBounds(110, 190, 80, 25);
		connectButton.addActionListener(aSymAction);
		getContentPane().add(connectButton);
		
		closeButton.setText("Close");
		closeButton.setActionCommand("Close");
		closeButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		closeButton.setBounds(10, 190, 80, 25);
		closeButton.addActionListener(aSymAction);
		getContentPane().add(closeButton);
		
		// Pressing Enter activates Connect.
		getRootPane().setDefaultButton(connectButton);
	}	
	
	//--- SymAction Inner Class ---//
	class SymAction implements ActionListener {
		
		/**
		 * Only the Close and Connect buttons are registered, so other sources are ignored.
		 */
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source == closeButton)
				closeButton_actionPerformed(event);
			else if (source == connectButton)
				connectButton_actionPerformed (event);
	  }
   }
		
	//--- SymWindow Inner Class ---//
   class SymWindow extends WindowAdapter {
   
      public void windowClosing(WindowEvent event) {
         Object source = event.getSource();
         // Reacts only when the event comes from this dialog.
         if (source == AppletLoginForm.this)
         	 LoginForm_windowClosing(event);
      }
   }
   
   /** LoginForm_windowClosing */
   void LoginForm_windowClosing (WindowEvent event) {
   	  // Closing the window has the same effect as Close and calls closeBrowser.
   	  main.closeBrowser();
   }
   
   /** closeButton_actionPerformed */
   void closeButton_actionPerformed (ActionEvent event) {
     main.closeBrowser();
   }
   
   /** connectButton_actionPerformed */
   public void connectButton_actionPerformed (ActionEvent event) {
     // The password char array is turned into a String. The role is the selected index plus one,
     // so Admin at index 1 is sent as 2. The dialog stays visible after connect is called.
     main.connect(null, getCommunity.getText(), setCommunity.getText(), null, userNameCombo.getSelectedIndex()+1, String.valueOf(passwordField.getPassword()));
   } 
}
