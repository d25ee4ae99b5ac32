/*
 * Modal dialog for entering one 802.1Q VLAN entry: a VID text field plus up to seven port
 * checkboxes whose captions depend on the module type. The caller fills it through show(id, mem),
 * which blocks until OK or Close hides it, then reads onOK, vlanTag and membership. OK runs
 * checkTagID, packs the checked boxes into a bit mask, and refuses an empty membership or a VID
 * already present in the entries array given to the constructor. Key releases on the VID field run
 * the same range check early.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;


public class Wiz5xx_modifyVlan_802_1q_entry extends JDialog
{ 
	wsTextField tagID = new wsTextField(4, 2);
	/**
	 * Seven boxes are always created; those left without a caption are never added to the pane but
	 * still count in getMembership and are set by show.
	 */
	JCheckBox[] port = new JCheckBox[7];
	JLabel tagLabel = new JLabel("VID:");
	JButton okButton = new JButton("OK");
	JButton closeButton = new JButton("Close");

	SymFocus aSymFocus = new SymFocus();
	SymKey aSymKey = new SymKey();

	int entries[];

	public boolean onOK = false;
	/**
	 * Results read by the caller after the modal dialog closes; onOK is true only when every check
	 * in okButton_actionPerformed passed.
	 */
	public int vlanTag = 0, membership = 0;

	public Wiz5xx_modifyVlan_802_1q_entry(int moduleType, int[] entries)
	{ 
		this.entries = entries;

		setTitle("802.1Q VLAN");
		setResizable(false);
		setModal(true);
		// Null layout means every component is placed with absolute setBounds, so the 640 width
		// must hold the checkbox row, whose last box spans x 557 to 624.
		getContentPane().setLayout(null);
		Insets insets = WizViewLoader.FRAME_INSETS;
		setSize(640 + insets.left + insets.right, 
			170 + insets.bottom);
		setVisible(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width-getSize().width)/2, (screenSize.height-getSize().height)/2);

		tagLabel.setBounds(new Rectangle(20, 25, 55, 25));
		tagLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
		tagLabel.setForeground(Color.black);
		getContentPane().add(tagLabel);


		tagID.setEditable(true);
		tagID.setBounds(new Rectangle(70, 25, 60, 25));
		tagID.setFont(new Font("Dialog", Font.PLAIN, 11));
		tagID.addKeyListener(aSymKey);
		tagID.addFocusListener(aSymFocus);
		getContentPane().add(tagID);

		for (int i = 0; i < port.length; i++)
		{
			port[i] = new JCheckBox();
			port[i].setFont(new Font("Dialog", Font.PLAIN, 11));

			// Indexes 0 to 3 are always P. 1 to P. 4; indexes 4 to 6 get captions only for the
			// listed module types, so for WIZ_520 index 6 stays blank and for any other type only
			// four boxes are shown.
			if (i < 4)
				port[i].setText("P. " + String.valueOf(i + 1));

			// port labels depend on the module type
			if (moduleType == EvnovanGlobals.WIZ_560 || 
				moduleType == EvnovanGlobals.WIZ_640 ||
				moduleType == EvnovanGlobals.WIZ_660)
			{
				if (i == 4)
					port[i].setText("Daisy");
				else if (i == 5)
					port[i].setText("Uplink");
				else if (i == 6)
					port[i].setText("MNGT");
			}
			else if (moduleType == EvnovanGlobals.WIZ_520)
			{
				if (i == 4)
					port[i].setText("Uplink");
				else if (i == 5)
					port[i].setText("MNGT");
			}
			else if (moduleType == EvnovanGlobals.WIZ_525)
			{
				if (i == 4)
					port[i].setText("Uplink 1");
				else if (i == 5)
					port[i].setText("Uplink 2");
				else if (i == 6)
					port[i].setText("MNGT");
			}

			port[i].setBounds(new Rectangle(155 + i * 67, 25, 67, 25));

			port[i].setFocusPainted(false);

			if (port[i].getText().length() > 0)
			{
				getContentPane().add(port[i]);
			}
		}

		okButton.setBounds(new Rectangle(200, 105, 80, 25));
		okButton.setFont(new Font("Dialog", Font.PLAIN, 11));
		okButton.addActionListener(new Wiz5xx_modifyVlan_802_1q_entry_okButton_actionAdapter(this));
		okButton.setEnabled(true);
		getContentPane().add(okButton);

		closeButton.setBounds(new Rectangle(300, 105, 80, 25));
		closeButton.setFont(new Font("Dialog", Font.PLAIN, 11));
		closeButton.addActionListener(new Wiz5xx_modifyVlan_802_1q_entry_closeButton_actionAdapter(this));
		closeButton.setEnabled(true);
		getContentPane().add(closeButton);

	}

	class SymFocus extends FocusAdapter
	{
		public void focusLost(FocusEvent event)
		{
			if (event.getSource() == tagID)
			{
				if (!closeButton.isSelected())
				{
				}
			}
		}
	}

	/**
	 * Returns true only for an integer VID in 1..4095; otherwise it clamps the field (below 1
	 * becomes 1, above 4095 or unparsable, including empty, becomes 4095), shows an error and
	 * returns false.
	 */
	private boolean checkTagID()
	{
		int id;

		try
		{
			id = Integer.parseInt(tagID.getText());

			if (id < 1)
			{
				tagID.setText("1");
				EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error",
					JOptionPane.ERROR_MESSAGE);

				return false;
			}
			else if (id > 4095)
			{
				tagID.setText("4095");
				EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error",
					JOptionPane.ERROR_MESSAGE);

				return false;
			}
		}
		catch (Exception ex)
		{
			tagID.setText("4095");
			EvnovanMain.showMessageDialog(this, "Wrong VLAN Tag value (1..4095).", "Error",
				JOptionPane.ERROR_MESSAGE);

			return false;
		}

		return true;
	}

	class SymKey extends KeyAdapter
	{
		/**
		 * Example: typing 5000 triggers on the fourth digit, resets the field to 4095 and shows
		 * the error.
		 */
		public void keyReleased(KeyEvent event)
		{
			if (event.getSource() == tagID && tagID.getText().length() == 4) // a shorter VID may still be typed on; OK checks it
			{
				checkTagID();
			}
		}
	}

	/**
	 * Bit i is set when box i is checked, so P. 1 plus index 6 gives 1 + 64 = 65.
	 */
	private int getMembership()
	{
		int mask = 0, bit = 1;

		for (int i = 0; i < 7; i++)
		{
			if (port[i].isSelected())
				mask = mask + bit;

			bit *= 2;
		}

		return mask;
	}

	void okButton_actionPerformed(ActionEvent event)
	{
		if (!checkTagID())
			return;
			
		// Parsing cannot fail here because checkTagID just accepted the text. vlanTag and
		// membership are assigned before the remaining checks, so they change even when OK is then
		// refused; callers must look at onOK.
		vlanTag = new Integer(tagID.getText()).intValue();
		membership = getMembership();

		boolean memberFound = false;
		for (int i = 0; i < port.length; i++)
		{
			if (port[i].isSelected())
			{
				memberFound = true;
			}
		}

		if (!memberFound)
		{
			EvnovanMain.showMessageDialog(this, "At least one port member must be selected",
				"Error", JOptionPane.ERROR_MESSAGE);

			return;
		}

		// Any match in entries is refused, whatever id the dialog was opened with.
		for (int i = 0; i < entries.length; i++)
		{
			if (entries[i] == vlanTag)
			{
				EvnovanMain.showMessageDialog(this, "VLAN tag already exist.", "Error",
					JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		onOK = true;
		// Hiding the modal dialog returns control from show() to the caller.
		setVisible(false);
	}

	void closeButton_actionPerformed(ActionEvent event)
	{
		onOK = false;
		setVisible(false);
	}

	/**
	 * mem needs at least seven elements, one per checkbox index; super.show() blocks until OK or
	 * Close hides the dialog because the dialog is modal.
	 */
	public void show(int id, boolean[] mem)
	{
		tagID.setText(String.valueOf(id));
		
		for (int i = 0; i < 7; i++)
		{
			port[i].setSelected(mem[i]);
		}

		super.show();
	}
}
