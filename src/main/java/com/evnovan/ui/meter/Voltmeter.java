/*
 * Shows a voltage gauge by swapping the panel's whole image for one of a set of pictures chosen by
 * the current reading, and keeps the low and high thresholds as volt strings for the edit prompts.
 * update picks the picture and refreshes both strings; each setter refreshes one. A mouse press
 * asks which threshold to change, reads a new value in volts, converts it to whole thousandths and
 * passes it to the VoltageThresholdUpdateable given to the constructor. The stored strings change
 * only through update or the setters, never through the prompt.
 */
package com.evnovan.ui.meter;

import com.jalvetec.ui.wsImagePanel;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Voltmeter extends wsImagePanel 
{
	VoltageThresholdUpdateable updateable;
	wsImagePanel meter = new wsImagePanel();

	SymMouse symMouse = new SymMouse();

	/**
	 * Each holds the threshold divided by 1000 as Float.toString writes it, so 4500 becomes "4.5",
	 * and is shown in the edit prompt; only update and the setters assign them.
	 */
	String lowThreshold;
	String highThreshold;

	public Voltmeter(VoltageThresholdUpdateable updateable) 
	{
		setLayout(null);
		this.updateable = updateable;
		setSize(127, 78);

		try 
		{
			// Start-up picture, shown until the first update; a load failure is only printed.
			setImageURL(Voltmeter.class.getResource("images/vm_0000.png"));
			setStyle(3);
		} 
		catch (Exception e) 
		{
			System.out.println(e.toString());
		}

		addMouseListener(symMouse);

		repaint();
	}

	public void update(int currentVoltage, int lowVoltage, int highVoltage)
	{
		// The default equals the first band's picture, so any reading at or below 4100 shows
		// vm_4000.
		String name = "vm_4000.png";
		if (currentVoltage <= 4100) { name = "vm_4000.png"; }
		// Every band from here excludes its lower bound and includes its upper one, so at most one
		// branch assigns. This band is wider, 4101 to 4212, and the ones after it are 25 wide,
		// each named after its middle value: 4950 falls in 4937 < v <= 4962 and picks vm_4950.png.
		if (currentVoltage > 4100 && currentVoltage <= 4212) { name = "vm_4200.png"; }	
		if (currentVoltage > 4212 && currentVoltage <= 4237) { name = "vm_4225.png"; }
		if (currentVoltage > 4237 && currentVoltage <= 4262) { name = "vm_4250.png"; }
		if (currentVoltage > 4262 && currentVoltage <= 4287) { name = "vm_4275.png"; }
		if (currentVoltage > 4287 && currentVoltage <= 4312) { name = "vm_4300.png"; }
		if (currentVoltage > 4312 && currentVoltage <= 4337) { name = "vm_4325.png"; }
		if (currentVoltage > 4337 && currentVoltage <= 4362) { name = "vm_4350.png"; }
		if (currentVoltage > 4362 && currentVoltage <= 4387) { name = "vm_4375.png"; }
		if (currentVoltage > 4387 && currentVoltage <= 4412) { name = "vm_4400.png"; }
		if (currentVoltage > 4412 && currentVoltage <= 4437) { name = "vm_4425.png"; }
		if (currentVoltage > 4437 && currentVoltage <= 4462) { name = "vm_4450.png"; }
		if (currentVoltage > 4462 && currentVoltage <= 4487) { name = "vm_4475.png"; }
		if (currentVoltage > 4487 && currentVoltage <= 4512) { name = "vm_4500.png"; }
		if (currentVoltage > 4512 && currentVoltage <= 4537) { name = "vm_4525.png"; }
		if (currentVoltage > 4537 && currentVoltage <= 4562) { name = "vm_4550.png"; }
		if (currentVoltage > 4562 && currentVoltage <= 4587) { name = "vm_4575.png"; }
		if (currentVoltage > 4587 && currentVoltage <= 4612) { name = "vm_4600.png"; }		
		if (currentVoltage > 4612 && currentVoltage <= 4637) { name = "vm_4625.png"; }
		if (currentVoltage > 4637 && currentVoltage <= 4662) { name = "vm_4650.png"; }
		if (currentVoltage > 4662 && currentVoltage <= 4687) { name = "vm_4675.png"; }
		if (currentVoltage > 4687 && currentVoltage <= 4712) { name = "vm_4700.png"; }
		if (currentVoltage > 4712 && currentVoltage <= 4737) { name = "vm_4725.png"; }
		if (currentVoltage > 4737 && currentVoltage <= 4762) { name = "vm_4750.png"; }
		if (currentVoltage > 4762 && currentVoltage <= 4787) { name = "vm_4775.png"; }
		if (currentVoltage > 4787 && currentVoltage <= 4812) { name = "vm_4800.png"; }
		if (currentVoltage > 4812 && currentVoltage <= 4837) { name = "vm_4825.png"; }
		if (currentVoltage > 4837 && currentVoltage <= 4862) { name = "vm_4850.png"; }
		if (currentVoltage > 4862 && currentVoltage <= 4887) { name = "vm_4875.png"; }
		if (currentVoltage > 4887 && currentVoltage <= 4912) { name = "vm_4900.png"; }
		if (currentVoltage > 4912 && currentVoltage <= 4937) { name = "vm_4925.png"; }
		if (currentVoltage > 4937 && currentVoltage <= 4962) { name = "vm_4950.png"; }
		if (currentVoltage > 4962 && currentVoltage <= 4987) { name = "vm_4975.png"; }
		if (currentVoltage > 4987 && currentVoltage <= 5012) { name = "vm_5000.png"; }		
		if (currentVoltage > 5012 && currentVoltage <= 5037) { name = "vm_5025.png"; }
		if (currentVoltage > 5037 && currentVoltage <= 5062) { name = "vm_5050.png"; }
		if (currentVoltage > 5062 && currentVoltage <= 5087) { name = "vm_5075.png"; }
		if (currentVoltage > 5087 && currentVoltage <= 5112) { name = "vm_5100.png"; }
		if (currentVoltage > 5112 && currentVoltage <= 5137) { name = "vm_5125.png"; }
		if (currentVoltage > 5137 && currentVoltage <= 5162) { name = "vm_5150.png"; }
		if (currentVoltage > 5162 && currentVoltage <= 5187) { name = "vm_5175.png"; }
		if (currentVoltage > 5187 && currentVoltage <= 5212) { name = "vm_5200.png"; }
		if (currentVoltage > 5212 && currentVoltage <= 5237) { name = "vm_5225.png"; }
		if (currentVoltage > 5237 && currentVoltage <= 5262) { name = "vm_5250.png"; }
		if (currentVoltage > 5262 && currentVoltage <= 5287) { name = "vm_5275.png"; }
		if (currentVoltage > 5287 && currentVoltage <= 5312) { name = "vm_5300.png"; }
		if (currentVoltage > 5312 && currentVoltage <= 5337) { name = "vm_5325.png"; }
		if (currentVoltage > 5337 && currentVoltage <= 5362) { name = "vm_5350.png"; }
		if (currentVoltage > 5362 && currentVoltage <= 5387) { name = "vm_5375.png"; }
		if (currentVoltage > 5387 && currentVoltage <= 5412) { name = "vm_5400.png"; }		
		if (currentVoltage > 5412 && currentVoltage <= 5437) { name = "vm_5425.png"; }
		if (currentVoltage > 5437 && currentVoltage <= 5462) { name = "vm_5450.png"; }
		if (currentVoltage > 5462 && currentVoltage <= 5487) { name = "vm_5475.png"; }
		if (currentVoltage > 5487 && currentVoltage <= 5512) { name = "vm_5500.png"; }
		if (currentVoltage > 5512 && currentVoltage <= 5537) { name = "vm_5525.png"; }
		if (currentVoltage > 5537 && currentVoltage <= 5562) { name = "vm_5550.png"; }
		if (currentVoltage > 5562 && currentVoltage <= 5587) { name = "vm_5575.png"; }
		if (currentVoltage > 5587 && currentVoltage <= 5612) { name = "vm_5600.png"; }
		if (currentVoltage > 5612 && currentVoltage <= 5637) { name = "vm_5625.png"; }
		if (currentVoltage > 5637 && currentVoltage <= 5662) { name = "vm_5650.png"; }
		if (currentVoltage > 5662 && currentVoltage <= 5687) { name = "vm_5675.png"; }
		if (currentVoltage > 5687 && currentVoltage <= 5712) { name = "vm_5700.png"; }
		if (currentVoltage > 5712 && currentVoltage <= 5737) { name = "vm_5725.png"; }
		if (currentVoltage > 5737 && currentVoltage <= 5762) { name = "vm_5750.png"; }
		if (currentVoltage > 5762 && currentVoltage <= 5787) { name = "vm_5775.png"; }
		// The last two bands are wide again: 5788 to 5900 shows vm_5800, and any higher reading
		// shows vm_6000.
		if (currentVoltage > 5787 && currentVoltage <= 5900) { name = "vm_5800.png"; }
		if (currentVoltage > 5900)   { name = "vm_6000.png"; }
					
		try 
		{
			// The picture is looked up in the images folder beside this class; if this throws, the
			// exception is printed and the threshold strings below are still refreshed.
			setImageURL(Voltmeter.class.getResource("images/" + name));
			setStyle(3);
		} 
		catch (Exception e) 
		{
			System.out.println(e.toString());
		}

		// Thresholds arrive in thousandths and are kept as volt strings: 4500 becomes "4.5".
		highThreshold = (new Float((float)highVoltage / 1000)).toString();
		lowThreshold = (new Float((float)lowVoltage / 1000)).toString();
		
		repaint();
	}

	public void setLowThreshold(int lowVoltage)
	{
		// Same conversion as update, without changing the picture or repainting.
		lowThreshold = (new Float((float)lowVoltage / 1000)).toString();
	}

	public void setHighThreshold(int highVoltage)
	{
		highThreshold = (new Float((float)highVoltage / 1000)).toString();
	}

	/**
	 * Prompts for one threshold in volts and returns it in thousandths, or -1 when the reply is
	 * null, out of range or not a number, showing an error in the last two cases. A valid result
	 * is never -1, so callers read -1 as no change.
	 */
	private int getThreshold(String type, String currentValue) 
	{
		String input = EvnovanMain.showInputDialog("Current " + type + " voltage threshold is " + currentValue 
				+ "V. Enter a new threshold");
		if (input == null) 
		{
			return -1;
		}
		try 
		{
			// The volt figure is scaled by 1000 and truncated toward zero: "4.5" gives 4500, while
			// "0.0009" gives 0 and is rejected below.
			float tmpValue = (new Float(input)).floatValue() * 1000;
			int value = (new Float(tmpValue)).intValue();
			// Accepts 1 to 9998 inclusive.
			if (value <= 0 || value >= 9999) 
			{
				EvnovanMain.showMessageDialog(new JFrame(),
									"Value out of range. Please enter a valid value [0-9.999]",
									"Voltage",
									JOptionPane.ERROR_MESSAGE);
				return -1;
			}
			return value;
		}
		catch (Exception e) 
		{
			EvnovanMain.showMessageDialog(new JFrame(),
								"Invalid value. Please enter a valid value [0-9.999]",
								"Voltage",
								JOptionPane.ERROR_MESSAGE);
		}
		return -1;
	}

	private void onMousePress() 
	{
		if (updateable != null) 
		{
			String[] values = new String[3];
			values[0] = new String("Low Voltage Threshold");
			values[1] = new String("High Voltage Threshold");
			values[2] = new String("Cancel");
			int result = EvnovanMain.showOptionDialog(this, 
									   "Please select the voltage threshold to be changed.", 
									   "Voltage", 
									   JOptionPane.YES_NO_OPTION, 
									   JOptionPane.QUESTION_MESSAGE, 
									   null, 
									   values, 
									   values[2]);
			// The reply is compared with YES_OPTION (0) for the low entry and NO_OPTION (1) for
			// the high one; any other value, such as 2, leaves both thresholds alone.
			if (result == JOptionPane.YES_OPTION) 
			{
				int threshold = getThreshold("low", lowThreshold);
				// A -1 means the prompt was cancelled or rejected, so nothing is reported.
				if (threshold != -1) 
				{
					updateable.onLowThresholdUpdate(threshold);
				}
			}
			if (result == JOptionPane.NO_OPTION) 
			{
				int threshold = getThreshold("high", highThreshold);
				if (threshold != -1) 
				{
					updateable.onHighThresholdUpdate(threshold);
				}
			}
		}
	}

	class SymMouse extends MouseAdapter 
	{
		public void mousePressed(MouseEvent event) 
		{
			Object object = event.getSource();
			// Only presses whose source is this panel open the dialogs.
			if (object == Voltmeter.this) 
			{
				onMousePress();
			}
		}
	}
}
