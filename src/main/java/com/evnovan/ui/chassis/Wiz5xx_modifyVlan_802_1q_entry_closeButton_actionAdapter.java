/*
 * Forwards Close button clicks to the dialog's closeButton_actionPerformed, which clears onOK and
 * hides the dialog.
 */
package com.evnovan.ui.chassis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xx_modifyVlan_802_1q_entry_closeButton_actionAdapter implements ActionListener
{
	Wiz5xx_modifyVlan_802_1q_entry adaptee;

	Wiz5xx_modifyVlan_802_1q_entry_closeButton_actionAdapter(Wiz5xx_modifyVlan_802_1q_entry adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.closeButton_actionPerformed(e);
	}
}
