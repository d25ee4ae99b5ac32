/*
 * Shows a modal dialog for editing one transparent VLAN ID: a VID field, up to six port check
 * boxes and a status combo box, all prefilled from the constructor arguments. The constructor
 * leaves the dialog hidden; because it is modal, a setVisible(true) call blocks until OK or Close
 * hides it, after which the public fields hold the result. OK validates the VID to 1..4095, packs
 * the checked ports into a bit mask and maps the status choice to 1..3 before setting onOK, while
 * Close only clears onOK. The VID is also checked as soon as four characters are typed.
 */
package com.evnovan.ui.chassis;

import com.jalvetec.ui.text.wsTextField;
import com.evnovan.WizViewLoader;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.globals.EvnovanGlobals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class Wiz5xx_modifyTransparentVid extends JDialog {
	JLabel tagLabel = new JLabel("VID:");
	wsTextField tagID = new wsTextField(4,2);

	JLabel portsLabel = new JLabel("Trunk Ports:");
	JCheckBox port[] = new JCheckBox[6];
	JLabel statusLabel = new JLabel("Status:");
	JComboBox status = new JComboBox(new String[] {"Transparent", "Disable", "Force Remove"});

	JButton okButton = new JButton("OK");
	JButton closeButton = new JButton("Close");
	
	SymFocus aSymFocus = new SymFocus();
	SymKey aSymKey = new SymKey();

	/**
	 * Set true only by an OK that passes validation; vlanTag, membership and enable are filled in
	 * only on that path.
	 */
	public boolean onOK = false;
	public int vlanTag = 0;
	public int membership = 0;
	public int enable = 0;	// 1-Transparent, 2-Disable, 3-Force Remove

	/**
	 * portArray must hold at least six entries, one per check box, or the loop below throws.
	 * statusText is matched against the three combo labels; text matching none leaves the first
	 * item, Transparent, selected.
	 */
	public Wiz5xx_modifyTransparentVid(int boardType,  boolean[] portArray, int vlan, String statusText) {
		setTitle("Transparent VID");
		setResizable(false);
		setModal(true);
		getContentPane().setLayout(null);

		Insets ins = WizViewLoader.FRAME_INSETS;
		setSize(720+ins.left+ins.right,170+ins.bottom);
		setVisible(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog using the size set just above, so setSize must run before this.
		setLocation((screenSize.width - getSize().width) / 2,(screenSize.height - getSize().height) / 2);

		tagLabel.setBounds(new Rectangle(20, 25, 35, 25));
		tagLabel.setFont(new Font("Dialog", Font.PLAIN, 11));  
		tagLabel.setForeground(Color.black);
		getContentPane().add(tagLabel);

		tagID.setEditable(true);
		tagID.setBounds(new Rectangle(60, 25, 105, 25));
		tagID.setFont(new Font("Dialog", Font.PLAIN, 11));
		tagID.addKeyListener(aSymKey);
		tagID.addFocusListener(aSymFocus);
		getContentPane().add(tagID);
		tagID.setText(String.valueOf(vlan));

		portsLabel.setBounds(new Rectangle(185, 25, 65, 25));
		portsLabel.setFont(new Font("Dialog", Font.PLAIN, 11));  
		portsLabel.setForeground(Color.black);
		getContentPane().add(portsLabel);

		for(int i=0; i<port.length; i++) {
			port[i] = new JCheckBox();
			port[i].setFont(new Font("Dialog", Font.PLAIN, 11));
			// Indexes 0..3 are always labelled P. 1 to P. 4 whatever the board type.
			if ( i < 4 ) {
				port[i].setText("P. "+String.valueOf(i+1));
			}

			// the two extra ports are named by board type; unnamed ones are not shown
			if ( boardType == EvnovanGlobals.WIZ_560 
				  || boardType == EvnovanGlobals.WIZ_640
				  || boardType == EvnovanGlobals.WIZ_660) {
				if (i == 4) port[i].setText("Daisy");
				else if (i == 5) port[i].setText("Uplink");
			} else if (boardType == EvnovanGlobals.WIZ_520) {
				if (i == 4) port[i].setText("Uplink");
			} else if (boardType == EvnovanGlobals.WIZ_525) {
				if (i == 4) port[i].setText("Uplink 1");
				else if (i == 5) port[i].setText("Uplink 2");
			}

			// Boxes sit 75 pixels apart, so index 5 lands at x = 255 + 5 * 75 = 630, inside the
			// 720-pixel width.
			port[i].setBounds(new Rectangle(255 + i * 75, 25, 70, 25));
			port[i].setFocusPainted(false);
			if ( port[i].getText().length() > 0 ) {
				getContentPane().add(port[i]);
			}
			// Unnamed boxes are still created and set from portArray, so a selected hidden box
			// still adds its bit in getMembership, e.g. index 5 on a WIZ_520.
			port[i].setSelected(portArray[i]);
		}

		statusLabel.setBounds(new Rectangle(20, 65, 35, 25));
		statusLabel.setFont(new Font("Dialog", Font.PLAIN, 11));  
		statusLabel.setForeground(Color.black);
		getContentPane().add(statusLabel);

		status.setEditable(false);
		status.setBounds(new Rectangle(60, 65, 105, 23));
		status.setFont(new Font("Dialog", Font.PLAIN, 11));
		getContentPane().add(status);
		status.setSelectedItem(statusText);

        okButton.setBounds(new Rectangle(217, 105, 80, 25));
        okButton.setFont(new Font("Dialog", Font.PLAIN, 11));
		okButton.addActionListener(new Wiz5xx_modifyTransparentVid_okButton_actionAdapter(this));
		okButton.setEnabled(true);
		getContentPane().add(okButton);

        closeButton.setBounds(new Rectangle(317, 105, 80, 25));
        closeButton.setFont(new Font("Dialog", Font.PLAIN, 11));
		closeButton.addActionListener(new Wiz5xx_modifyTransparentVid_closeButton_actionAdapter(this));
		closeButton.setEnabled(true);
		getContentPane().add(closeButton);
	}

	/**
	 * Returns true only for an integer from 1 to 4095. On failure it shows an error and writes a
	 * bound into the field: zero or negative becomes 1, above 4095 becomes 4095, and non-numeric
	 * or empty text also becomes 4095.
	 */
	private boolean checkTagID() {
		try {
			int vid = Integer.parseInt(tagID.getText());
			if (vid < 1 ) {
				tagID.setText("1");
				EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			} else if (vid > 4095) {
				tagID.setText("4095");
				EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} catch (Exception e) {
			tagID.setText("4095");
			EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		return true;
	}

	// bit mask of the selected ports, port 0 in the lowest bit
	private int getMembership() {		  
		// Adds 2^i for each selected box i, e.g. boxes 0 and 2 give 1 + 4 = 5; with six boxes the
		// result stays within 0..63.
		int membership = 0;

		int bit = 1;
		for (int i=0; i<port.length; i++) {
			if ( port[i].isSelected() )
				membership += bit;
			bit *= 2;
		}
    
		return membership;
	}

	/**
	 * A failed check returns before anything is stored, so the dialog stays open and onOK and the
	 * public fields keep their previous values.
	 */
	void okButton_actionPerformed(ActionEvent e) {
		if ( !checkTagID() )
			return;

		// Cannot throw here, since checkTagID has just parsed the same text successfully.
		vlanTag = new Integer(tagID.getText()).intValue();
		membership = getMembership();
		// Combo index 0..2 becomes 1..3 in label order, matching the codes noted on the enable
		// field.
		enable = (status.getSelectedIndex() + 1);

		onOK = true;
		// Hiding the modal dialog releases the setVisible(true) call that showed it, letting the
		// caller read the results.
		setVisible(false);
	}

	void closeButton_actionPerformed(ActionEvent e) {
		// Only onOK changes; vlanTag, membership and enable keep whatever values they last had.
		onOK = false;
		setVisible(false);
	}

/**
 * Validates once the field reaches four characters, so typing 5000 resets the field to 4095 and
 * shows the error straight away.
 */
class SymKey extends KeyAdapter {
	public void keyReleased(KeyEvent event) {
		Object object = event.getSource();
		if ( object == tagID && tagID.getText().length() == 4 ) { // a shorter VID may still be typed on; OK checks it
			checkTagID();
		}
	}
}

class SymFocus extends FocusAdapter {
	public void focusLost(FocusEvent event) {
		Object object = event.getSource();
		if ( object == tagID ) {
			if ( !closeButton.isSelected() )
			;
		}
	}
}

}
