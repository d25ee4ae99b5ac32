/*
 * Routes each action event to the frame's resetButton_actionPerformed together with the int value
 * and message string fixed at construction, so differently configured instances share one handler.
 */
package com.evnovan.ui.chassis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxChassisFrame_resetButton_actionAdapter implements ActionListener {
	Wiz5xxChassisFrame adaptee;
	int value;
	String msg;

	Wiz5xxChassisFrame_resetButton_actionAdapter(Wiz5xxChassisFrame adaptee, int _value, String _msg) {
		this.adaptee = adaptee;
		this.value = _value;
		this.msg = _msg;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.resetButton_actionPerformed(e, value, msg);
	}
}
