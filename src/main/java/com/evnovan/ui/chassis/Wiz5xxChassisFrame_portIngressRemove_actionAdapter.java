/*
 * Routes each action event to the frame's portIngressRemove_actionPerformed together with the
 * index fixed at construction, so separate instances carry different indexes to one handler.
 */
package com.evnovan.ui.chassis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxChassisFrame_portIngressRemove_actionAdapter implements ActionListener {
	Wiz5xxChassisFrame adaptee;
	int ix;

	Wiz5xxChassisFrame_portIngressRemove_actionAdapter(Wiz5xxChassisFrame adaptee, int _ix) {
		this.adaptee = adaptee;
		ix = _ix;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.portIngressRemove_actionPerformed(e, ix);
	}
}
