/*
 * Static helpers that set text on a label, text field, button or password field. They show the
 * full text as a tooltip only when its rendered width reaches the component's current width.
 * Password fields never get a tooltip.
 */
package com.jalvetec.ui.text;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class wsTextComponent {
  
	static public boolean isToolTipNeeded(JComponent obj, String value)
	{
	      Font font = obj.getFont();
	      FontMetrics fm = obj.getFontMetrics(font);
	      int fontWidth = fm.stringWidth(value);
	      Dimension aSize = obj.getSize();
	      int actualWidth = (int)aSize.getWidth();
	      
	      // Size is read at call time, so a component not yet sized has width 0 and any text, even
	      // an empty string, asks for a tooltip.
	      if (fontWidth >= actualWidth)
	    	  return true;
	      
	      return false;
	}
	
	static public void setText(JComponent obj, String value) {
				
		if (obj instanceof JLabel)
			((JLabel)obj).setText(value);
		if (obj instanceof JTextField)
			((JTextField)obj).setText(value);
		if (obj instanceof JButton)
			((JButton)obj).setText(value);
		if (obj instanceof JPasswordField)
			((JPasswordField)obj).setText(value);
		
		if (!(obj instanceof JPasswordField) && isToolTipNeeded(obj, value))
			obj.setToolTipText(value);
		else
			obj.setToolTipText(null);
	}			
}
