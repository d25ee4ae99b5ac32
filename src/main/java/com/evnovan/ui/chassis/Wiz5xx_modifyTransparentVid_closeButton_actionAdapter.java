/*
 * Routes each action event it receives to the dialog's closeButton_actionPerformed handler,
 * passing the event unchanged to the dialog fixed at construction.
 */
package com.evnovan.ui.chassis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xx_modifyTransparentVid_closeButton_actionAdapter implements ActionListener {
	Wiz5xx_modifyTransparentVid adaptee;

	Wiz5xx_modifyTransparentVid_closeButton_actionAdapter(Wiz5xx_modifyTransparentVid adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.closeButton_actionPerformed(e);
	}
}
