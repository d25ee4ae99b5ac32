/*
 * Routes each action event to the frame's portEgressDoubleTag_actionPerformed together with the
 * index fixed at construction, so separate instances carry different indexes to one shared
 * handler.
 */
package com.evnovan.ui.chassis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter implements ActionListener {
	Wiz5xxChassisFrame adaptee;
	int ix;
	Wiz5xxChassisFrame_portEgressDoubleTag_actionAdapter(
		Wiz5xxChassisFrame adaptee, int ix) {
		this.adaptee = adaptee;
		this.ix = ix;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.portEgressDoubleTag_actionPerformed(e, ix);
	}
}
