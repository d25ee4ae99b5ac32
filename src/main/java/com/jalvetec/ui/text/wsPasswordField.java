/*
 * A password field whose document filters each insertion by a type code. TEXT caps the length;
 * NUMERIC and PHONE cap it and also check the inserted characters; IP ignores the cap and checks
 * the whole text as it would read after the insert, letting unfinished addresses through. When an
 * enabled, editable IP-type field loses focus, the complete address is checked again; on failure
 * the field beeps and restores the last value given to setText.
 */
package com.jalvetec.ui.text;

import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JPasswordField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class wsPasswordField extends JPasswordField {

	public final static int TEXT = 1;
	public final static int NUMERIC = 2;
	public final static int IP = 3;
	public final static int PHONE = 4;
	
	private int type = 0;
	private String setValue;
	
	/**
	 * Parses up to four dot-separated decimal groups, and an untouched group stays -1 so
	 * unfinished input differs from a typed 0. A broken rule returns early with 0xffff in a slot,
	 * which exceeds 255 and fails both verifiers; "1..2" flags slot 0 this way.
	 */
	private int[] iptoInt(String ip)
	{
		int[] num_array = new int[4];
		
		try
		{
			for (int i=0; i<4; i++)
				num_array[i] = -1;
			
			char[] ip_array = ip.toCharArray();
			int arrIndex = 0;
			
			int prev_array_pos = 0;
			for (int i = 0; i < ip_array.length; i++) {
				if (ip_array[i] != '.')
				{
					if (ip_array[i]<'0' || ip_array[i]>'9')
					{
						Toolkit.getDefaultToolkit().beep();
						num_array[arrIndex] = 0xffff;
						return num_array;
					}
					if (num_array[arrIndex] == -1)
						num_array[arrIndex] = 0;
					
					num_array[arrIndex] = num_array[arrIndex]*10;
					num_array[arrIndex] += ip_array[i]-'0';
					
					// A group longer than one digit may not start with 0: in "10.05",
					// prev_array_pos points at the '0' when the 5 arrives, so slot 1 becomes
					// 0xffff.
					if (i > prev_array_pos)
						if (ip_array[prev_array_pos]=='0')
						{
							num_array[arrIndex] = 0xffff;
							return num_array;
						}
				} 
				else {
					arrIndex++;
					prev_array_pos = i+1;
					if (arrIndex>3)
					{
						num_array[0] = 0xffff;
						return num_array;
					}
					
					if (i==0)
					{
						num_array[0] = 0xffff;
						return num_array;
					}
					
					if (i>0 && arrIndex>0)
					{
						if (ip.substring(i-1, i).equals("."))
						{
							num_array[0] = 0xffff;
							return num_array;
						}
					}
				}				
			}	
		} catch (Exception ex) {
			num_array[0] = 0xffff;
		}
		return num_array;	
	}	
	  
	/**
	 * Check used while typing: -1 (group not yet entered) is accepted, so "192.168" passes. A
	 * first or last group of exactly 0 fails.
	 */
	private boolean verifyIP(String ip)
	{
		int ip_int[] = null;
		
		ip = ip.trim();
		ip_int = iptoInt(ip);
		
		for (int i=0; i<4; i++)
		{
			if ((i==0) || (i==3))
				if (ip_int[i] == 0)
					return false;
			
			if (ip_int[i]<-1 || ip_int[i]>255)
				return false;			
		}
		return true;
	}
	
	/**
	 * Check used on focus loss: all four groups must be present (no -1), nonzero at both ends and
	 * within 0..255.
	 */
	private boolean verify_entireIP(String ip)
	{
		int ip_int[] = null;
		
		ip = ip.trim();
		ip_int = iptoInt(ip);
		
		for (int i=0; i<4; i++)
		{
			if ((i==0) || (i==3))
				if (ip_int[i] == 0)
					return false;
			
			if (ip_int[i]<0 || ip_int[i]>255)
				return false;			
		}
		return true;
	}
	
	private boolean verifyNumeric(String str)
	{
		char ch[] = str.toCharArray();
		
		for (int i=0; i<ch.length; i++) {
			if ((ch[i]<'0') || (ch[i]>'9'))
				return false;
		}
		
		return true;
	}
	
	private boolean verifyPhone(String str)
	{
		char ch[] = str.toCharArray();
		
		for (int i=0; i<ch.length; i++) {
			if ( ((ch[i]<'0') || (ch[i]>'9')) && (ch[i]!=',') )
				return false;
		}
		
		return true;
	}
	
	public class JTextFieldLimit extends PlainDocument {
		  private int limit;
		  private int type;

		  JTextFieldLimit(int limit, int type) {
		    super();
		    this.limit = limit;
		    this.type = type;
		  }

		  public void insertString(int offset, String str, AttributeSet attr)
		      throws BadLocationException {
		    if (str == null)
		      return;

		    if (type == wsPasswordField.TEXT)
		    {
			    if ((getLength() + str.length()) <= limit) {
			      super.insertString(offset, str, attr);
			    }
			    else
			    	Toolkit.getDefaultToolkit().beep();
		    }
		    else if (type == wsPasswordField.NUMERIC){
			    if ((getLength() + str.length()) <= limit) {
				  if (verifyNumeric(str))
				    super.insertString(offset, str, attr);
				  else
					Toolkit.getDefaultToolkit().beep(); }
				else
					Toolkit.getDefaultToolkit().beep();
		    }
		    else if (type == wsPasswordField.IP) {
		    	if (str.equals("0.0.0.0")) {
		    		super.insertString(offset, str, attr); 
		    		
		    		return;
		    	}
		    	// Splices str into the current text at offset and validates the result, so the
		    	// check sees the address the user would end up with.
		    	if (wsPasswordField.this.verifyIP(new StringBuffer(getText(0, getLength())).insert(offset, str).toString()))
				  super.insertString(offset, str, attr); 
				else
				  Toolkit.getDefaultToolkit().beep();
		    } 
		    else if (type == wsPasswordField.PHONE){
				if ((getLength() + str.length()) <= limit) {
				  if (verifyPhone(str))
					super.insertString(offset, str, attr);
				  else
					Toolkit.getDefaultToolkit().beep(); }
				else
					Toolkit.getDefaultToolkit().beep();
			}	    	
		  }
	}  
	  
	public wsPasswordField(int limit, int type) {
 		this.type = type;

		setDocument(new JTextFieldLimit(limit, type));
		super.addFocusListener(aSymFocus);
	}

	public void setText(String value) {
		
		// Remembered as the value the focus listener rolls back to; characters the user types do
		// not update it.
		setValue = value;
		super.setText(value);
	}	

	private SymFocus aSymFocus = new SymFocus();

	class SymFocus extends FocusAdapter {
		public void focusLost(FocusEvent event) {
			if (isEnabled()) 
			{
				// For IP type
				if (isEditable()) 
				{
					if (type == wsPasswordField.IP)
					{
						if (!verify_entireIP(String.valueOf(getPassword()))) {
							Toolkit.getDefaultToolkit().beep();
							
							setText(setValue);
						}
					}
				}
			}
        }
	} 
}
