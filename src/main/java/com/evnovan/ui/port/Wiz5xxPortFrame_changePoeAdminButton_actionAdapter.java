/*
 * Delivers each ActionEvent to changePoeAdminButton_actionPerformed of the Wiz5xxPortFrame
 * supplied when the listener was built.
 */
package com.evnovan.ui.port;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxPortFrame_changePoeAdminButton_actionAdapter implements ActionListener 
{
	Wiz5xxPortFrame adaptee;

	Wiz5xxPortFrame_changePoeAdminButton_actionAdapter(Wiz5xxPortFrame adaptee) 
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) 
	{
		adaptee.changePoeAdminButton_actionPerformed(e);
	}
}
