/*
 * A text field whose document filters each insertion by a type code chosen at construction; a
 * second constructor builds a bounded numeric entry (STRICKED_NUMERIC). TEXT caps the length, and
 * NUMERIC and PHONE also check the inserted characters. IP, MASK_IP and MAC check the whole text
 * as it would read after the insert, letting unfinished groups through, while the bounded type
 * checks characters and a length derived from its bounds. When an enabled, editable field loses
 * focus, IP, MASK_IP, MAC and bounded fields check the complete value again and, on failure, beep
 * and restore the last value passed to setText.
 */
package com.jalvetec.ui.text;

import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class wsTextField extends JTextField {
	public static final int TEXT = 1;
	public static final int NUMERIC = 2;
	public static final int IP = 3;
	public static final int MASK_IP = 4;
	public static final int PHONE = 5;
	public static final int MAC = 6;
	
	/**
	 * Type code set only by the min/max constructor; it lies far from the other codes (1 to 6).
	 */
	public static final int STRICKED_NUMERIC = 0xffff;

	private int type = 0;
	private String setValue;
	/**
	 * Bounds kept on the field for the focus-loss range check; the document holds its own copy for
	 * the insert-time checks.
	 */
	private int minValue, maxValue;

	/**
	 * -1 marks a group not yet typed. 0xffff marks a broken rule: a non-digit, a leading zero in a
	 * multi-digit group, a fifth group, a leading dot or two dots in a row. The verifiers then
	 * reject it as above 255.
	 */
	private int[] iptoInt(String ip) {
		int[] num_array = new int[4];

		try {
			for (int i = 0; i < 4; i++)
				num_array[i] = -1;

			char[] ip_array = ip.toCharArray();
			int arrIndex = 0;

			int prev_array_pos = 0;
			for (int i = 0; i < ip_array.length; i++) {
				if (ip_array[i] != '.') {
					if (ip_array[i] < '0' || ip_array[i] > '9') {
						Toolkit.getDefaultToolkit().beep();
						num_array[arrIndex] = 0xffff;
						return num_array;
					}
					if (num_array[arrIndex] == -1)
						num_array[arrIndex] = 0;

					num_array[arrIndex] = num_array[arrIndex] * 10;
					num_array[arrIndex] += ip_array[i] - '0';

					if (i > prev_array_pos)
						if (ip_array[prev_array_pos] == '0') {
							num_array[arrIndex] = 0xffff;
							return num_array;
						}
				} else {
					arrIndex++;
					prev_array_pos = i + 1;
					if (arrIndex > 3) {
						num_array[0] = 0xffff;
						return num_array;
					}

					if (i == 0) {
						num_array[0] = 0xffff;
						return num_array;
					}

					if (i > 0 && arrIndex > 0) {
						if (ip.substring(i - 1, i).equals(".")) {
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

	private boolean verifyIP(String ip) {
		int ip_int[] = null;

		ip = ip.trim();
		ip_int = iptoInt(ip);

		for (int i = 0; i < 4; i++) {
			if ((i == 0) || (i == 3))
				if (ip_int[i] == 0)
					return false;

			if (ip_int[i] < -1 || ip_int[i] > 255)
				return false;
		}
		return true;
	}

	private boolean verifyMaskIP(String ip) {
		int ip_int[] = null;

		ip = ip.trim();
		ip_int = iptoInt(ip);

		for (int i = 0; i < 4; i++) {
			if (ip_int[i] < -1 || ip_int[i] > 255) {
				return false;
			}
		}
		return true;
	}

	private boolean verify_entireIP(String ip) {
		int ip_int[] = null;

		ip = ip.trim();
		ip_int = iptoInt(ip);

		for (int i = 0; i < 4; i++) {
			if ((i == 0) || (i == 3))
				if (ip_int[i] == 0)
					return false;

			if (ip_int[i] < 0 || ip_int[i] > 255)
				return false;
		}
		return true;
	}

	private boolean verify_entireMaskIP(String ip) {
		int ip_int[] = null;

		ip = ip.trim();
		ip_int = iptoInt(ip);

		for (int i = 0; i < 4; i++) {
			if (ip_int[i] < 0 || ip_int[i] > 255)
				return false;
		}
		return true;
	}

	/**
	 * Parses up to six hexadecimal groups split by ':' or '.', ignoring case. -1 marks an untyped
	 * group; 0x00ffffff marks a broken rule (bad character, seventh group, leading or doubled
	 * separator). Digits subtract 0x30 and letters subtract 0x37, so "0A" gives 0*16+10 = 10.
	 */
	public static int[] macToInt(String mac) {

		int num_array[] = new int[6];

		try {

			for (int i = 0; i < 6; i++)
				num_array[i] = -1;

			mac = mac.toUpperCase();
			char[] mac_array = mac.toCharArray();

			int arrIndex = 0;
			for (int i = 0; i < mac_array.length; i++) {

				if (mac_array[i] == ':' || mac_array[i] == '.') {
					arrIndex++;
					if (arrIndex > 5) {
						num_array[0] = 0x00ffffff;
						return num_array;
					}

					if (i == 0) {
						num_array[0] = 0x00ffffff;
						return num_array;
					}

					if (i > 0 && arrIndex > 0) {
						if (mac.substring(i - 1, i).equals(".")
								|| mac.substring(i - 1, i).equals(":")) {
							num_array[0] = 0x00ffffff;
							return num_array;
						}
					}

				} else {
					if ((mac_array[i] < '0' || mac_array[i] > '9')
							&& (mac_array[i] < 'A' || mac_array[i] > 'F')) {
						Toolkit.getDefaultToolkit().beep();
						num_array[arrIndex] = 0x00ffffff;
						return num_array;
					}

					if (num_array[arrIndex] == -1)
						num_array[arrIndex] = 0;

					int dec = mac_array[i] - 0x30;
					if (mac_array[i] >= 'A')
						dec = mac_array[i] - 0x37;

					num_array[arrIndex] = num_array[arrIndex] * 16;
					num_array[arrIndex] += dec;

				}
			}
		} catch (Exception ex) {
			num_array[0] = 0x00ffffff;
		}

		return num_array;

	}

	/**
	 * Unfinished addresses pass because -1 is allowed, but a group whose value exceeds 255 fails:
	 * "1FF" gives 511.
	 */
	private boolean verifyMAC(String mac) {
		int mac_int[] = null;

		mac = mac.trim();
		mac_int = macToInt(mac);

		for (int i = 0; i < 6; i++) {

			if (mac_int[i] < -1 || mac_int[i] > 255)
				return false;
		}
		return true;
	}

	/**
	 * Focus-loss check: all six groups must be present and within 0..255.
	 */
	private boolean verify_entireMAC(String mac) {
		int mac_int[] = null;

		mac = mac.trim();
		mac_int = macToInt(mac);

		for (int i = 0; i < 6; i++) {

			if (mac_int[i] < 0 || mac_int[i] > 255)
				return false;
		}
		return true;
	}

	private boolean verifyNumeric(String str) {
		char ch[] = str.toCharArray();

		for (int i = 0; i < ch.length; i++) {
			if ((ch[i] < '0') || (ch[i] > '9'))
				return false;
		}

		return true;
	}

	/**
	 * Insert-time check for the bounded type. The allowed length is the longer decimal length of
	 * the two bounds, each widened by fractionDigit+1 when decimals are allowed. For -5..100 with
	 * 2 fraction digits that is max(2+3, 3+3) = 6, and an insert is refused once the existing text
	 * already has 6 characters, not counting str.
	 */
	private boolean verifyNumeric(String str, int caret, int minValue, int maxValue,
			boolean isIntegerOnly, int fractionDigit) {
		char ch[] = str.toCharArray();
		int max_length = 0;
		int min_length = 0;
		
		String strMin = String.valueOf(minValue);
		String strMax = String.valueOf(maxValue);
		
		min_length = strMin.length();
		max_length = strMax.length();
		
		if (!isIntegerOnly)
		{
			if (((float)Math.round(minValue)) == minValue)
				min_length += fractionDigit+1;
			if (((float)Math.round(maxValue)) == maxValue)
				max_length += fractionDigit+1;
		}
		
		max_length = (min_length>max_length) ?min_length :max_length;
		
		if (max_length <= getText().length())
			return false;
		
		Vector whitelist = new Vector();
		
		for (int i=0x30; i<=0x39; i++)
			whitelist.addElement(new Integer(i));
		
		// '-' joins the allowed characters only when the lower bound is negative, and '.' only
		// when decimals are allowed.
		if (minValue<0)
			whitelist.addElement(new Integer('-'));
		
		if (!isIntegerOnly)
			whitelist.addElement(new Integer('.'));
		
		for (int i = 0; i < ch.length; i++) {
			
			boolean ch_found = false;
			for (int j=0; j<whitelist.size(); j++)
			{
				Character char_val = (char)(((Integer)whitelist.elementAt(j)).intValue());
				
				// These tests run before each whitelist match. '-' is refused unless inserted at
				// offset 0, and '.' is refused at offset 0 or when the current text already has a
				// '.' past its first character.
				if (ch[i] == '-' && caret>0) 
					return false;
				
				if (ch[i] == '.' && caret==0)
					return false;
					
				if (ch[i] == '.' && getText().indexOf('.')>0)
					return false;
				
				if (char_val.charValue() == ch[i]) {
					ch_found = true;
					break;
				}
			}
			
			if (ch_found == false)
				return false;
		}

		return true;
	}
	
	/**
	 * Focus-loss check: the whole text must parse as a float within [minValue, maxValue]. Empty or
	 * unfinished text such as "-" fails to parse, so the field reverts.
	 */
	private boolean verify_entireNumeric(String str, int minValue, int maxValue) {
		
		float value = 0;
		try {
			value = Float.parseFloat(str);
		}
		catch (Exception e)
		{
			return false;
		}
		
		if (value < minValue)
			return false;
		if (value > maxValue)
			return false;
		
		return true;
	}

	private boolean verifyPhone(String str) {
		char ch[] = str.toCharArray();

		for (int i = 0; i < ch.length; i++) {
			if (((ch[i] < '0') || (ch[i] > '9')) && (ch[i] != ','))
				return false;
		}

		return true;
	}

	public class JTextFieldLimit extends PlainDocument {
		private int limit;
		private int type;
		private int minValue;
		private int maxValue;
		private boolean isIntegerOnly;
		private int numberOfFractionDigits;

		JTextFieldLimit(int limit, int type) {
			super();
			this.limit = limit;
			this.type = type;
		}

		JTextFieldLimit(int minValue, int maxValue, boolean isIntegerOnly, int numberOfFractionDigits)
		{
			super();
			this.type = STRICKED_NUMERIC;
			this.minValue = minValue;
			this.maxValue = maxValue;
			this.isIntegerOnly = isIntegerOnly;
			this.numberOfFractionDigits = numberOfFractionDigits;
		}
		
		public void insertString(int offset, String str, AttributeSet attr)
				throws BadLocationException {
			if (str == null)
				return;
			// the text as it reads after this insertion
			String result = new StringBuffer(getText(0, getLength())).insert(offset, str).toString();

			// TEXT, NUMERIC and PHONE test the length sum and at most the inserted characters. The
			// IP, MASK_IP and MAC branches judge result and never read limit.
			if (type == wsTextField.TEXT) {
				if ((getLength() + str.length()) <= limit) {
					super.insertString(offset, str, attr);
				} else
					Toolkit.getDefaultToolkit().beep();
			} else if (type == wsTextField.NUMERIC) {
				if ((getLength() + str.length()) <= limit) {
					if (verifyNumeric(str))
						super.insertString(offset, str, attr);
					else
						Toolkit.getDefaultToolkit().beep();
				} else
					Toolkit.getDefaultToolkit().beep();
			} else if (type == wsTextField.IP) {
				if (str.equals("0.0.0.0")) {
					super.insertString(offset, str, attr);

					return;
				}
				if (wsTextField.this.verifyIP(result))
					super.insertString(offset, str, attr);
				else
					Toolkit.getDefaultToolkit().beep();
			} else if (type == wsTextField.MASK_IP) {
				if (verifyMaskIP(result))
					super.insertString(offset, str, attr);
				else
					Toolkit.getDefaultToolkit().beep();
			} else if (type == wsTextField.PHONE) {
				if ((getLength() + str.length()) <= limit) {
					if (verifyPhone(str))
						super.insertString(offset, str, attr);
					else
						Toolkit.getDefaultToolkit().beep();
				} else
					Toolkit.getDefaultToolkit().beep();
			} else if (type == wsTextField.MAC) {
				if (str.equals("00:00:00:00:00:00")) {
					super.insertString(offset, str, attr);

					return;
				}
				if (wsTextField.this.verifyMAC(result))
					super.insertString(offset, str, attr);
				else
					Toolkit.getDefaultToolkit().beep();
			} else if (type == wsTextField.STRICKED_NUMERIC) {
				// offset is passed as the caret, so the sign and point rules depend on where the
				// text lands, not on the text's final form.
				if (verifyNumeric(str, offset, minValue, maxValue, isIntegerOnly, numberOfFractionDigits))
					super.insertString(offset, str, attr);
				else
					Toolkit.getDefaultToolkit().beep();
			}
		}
	}

	public wsTextField(int limit, int type) {
		this.type = type;

		setDocument(new JTextFieldLimit(limit, type));
		super.addFocusListener(aSymFocus);
	}

	public wsTextField(int minValue, int maxValue, boolean isIntegerOnly, int fractionDigit)
	{
		this.type = STRICKED_NUMERIC;
		this.minValue = minValue;
		this.maxValue = maxValue;
		
		setDocument(new JTextFieldLimit(minValue, maxValue, isIntegerOnly, fractionDigit));
		super.addFocusListener(aSymFocus);
	}
	
	/**
	 * Stored as the rollback value for the focus listener; user typing never changes it.
	 */
	public void setText(String value) {

		setValue = value;
		super.setText(value);
	}

	/**
	 * Field initializers run before the constructor body, so aSymFocus already exists when the
	 * constructors register it.
	 */
	private SymFocus aSymFocus = new SymFocus();

	/**
	 * TEXT, NUMERIC and PHONE fields get no focus-loss check. For the other types, failing text is
	 * replaced by setValue, which stays null until setText is first called.
	 */
	class SymFocus extends FocusAdapter {
		public void focusLost(FocusEvent event) {
			if (isEnabled() && isEditable()) {

				if (type == wsTextField.IP) {
					if (!verify_entireIP(getText())) {
						Toolkit.getDefaultToolkit().beep();

						setText(setValue);
					}
				} else if (type == wsTextField.MASK_IP) {
					if (!verify_entireMaskIP(getText())) {
						Toolkit.getDefaultToolkit().beep();

						setText(setValue);
					}
				} else if (type == wsTextField.MAC) {
					if (!verify_entireMAC(getText())) {
						Toolkit.getDefaultToolkit().beep();

						setText(setValue);
					}
				}
				else if (type == wsTextField.STRICKED_NUMERIC)
				{
					if (!verify_entireNumeric(getText(), minValue, maxValue)) {
						Toolkit.getDefaultToolkit().beep();
						setText(setValue);
					}
				}
			}
		}
	}
}
