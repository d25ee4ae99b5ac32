/*
 * Passes each ActionEvent straight to changeIngressPri0RateLimitButton_actionPerformed of the
 * Wiz5xxPortFrame held since construction; all handling stays in that frame.
 */
package com.evnovan.ui.port;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxPortFrame_changeIngressPri0RateLimitButton_actionAdapter implements ActionListener 
{
	Wiz5xxPortFrame adaptee;

	Wiz5xxPortFrame_changeIngressPri0RateLimitButton_actionAdapter(Wiz5xxPortFrame adaptee) 
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) 
	{
		adaptee.changeIngressPri0RateLimitButton_actionPerformed(e);
	}
}
