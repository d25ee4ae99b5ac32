/*
 * Routes each action event it receives to the frame's vlanTagEnable_actionPerformed handler,
 * holding the frame given at construction as its only state.
 */
package com.evnovan.ui.chassis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxChassisFrame_vlanTagEnable_actionAdapter implements ActionListener {
	Wiz5xxChassisFrame adaptee;

	Wiz5xxChassisFrame_vlanTagEnable_actionAdapter(Wiz5xxChassisFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.vlanTagEnable_actionPerformed(e);
	}
}
