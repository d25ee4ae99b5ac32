/*
 * Routes each action event it receives to the frame's edit_transparent_vid_Button_actionPerformed
 * handler, passing the event unchanged to the frame fixed at construction.
 */
package com.evnovan.ui.chassis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxChassisFrame_edit_transparent_vid_Button_actionAdapter implements ActionListener {
	Wiz5xxChassisFrame adaptee;

	Wiz5xxChassisFrame_edit_transparent_vid_Button_actionAdapter(
		Wiz5xxChassisFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.edit_transparent_vid_Button_actionPerformed(e);
	}
}
