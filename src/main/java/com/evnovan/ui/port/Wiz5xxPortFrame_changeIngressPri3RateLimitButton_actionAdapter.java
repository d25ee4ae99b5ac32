/*
 * Passes each ActionEvent straight to changeIngressPri3RateLimitButton_actionPerformed of the
 * Wiz5xxPortFrame held since construction; all handling stays in that frame.
 */
package com.evnovan.ui.port;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wiz5xxPortFrame_changeIngressPri3RateLimitButton_actionAdapter implements ActionListener 
{
	Wiz5xxPortFrame adaptee;

	Wiz5xxPortFrame_changeIngressPri3RateLimitButton_actionAdapter(Wiz5xxPortFrame adaptee) 
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) 
	{
		adaptee.changeIngressPri3RateLimitButton_actionPerformed(e);
	}
}
