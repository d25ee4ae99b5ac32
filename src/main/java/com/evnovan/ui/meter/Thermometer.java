/*
 * Draws a thermometer gauge: a background image carrying a column of coloured bars whose height
 * follows the temperature, above a read-only text field with the reading. Callers push readings
 * through update, which rebuilds the bars only when temperature or threshold differs from the
 * stored pair and then stores both. A mouse press prompts for a new threshold and passes an
 * accepted value to the TemperatureThresholdUpdateable from the constructor; the stored threshold
 * changes only through a later update.
 */
package com.evnovan.ui.meter;

import com.jalvetec.ui.wsImagePanel;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Thermometer extends wsImagePanel 
{
	TemperatureThresholdUpdateable updateable;
	JTextField temperatureText = new JTextField();

	SymMouse symMouse = new SymMouse();

	wsImagePanel backgroundImage = new wsImagePanel();
	JPanel bar[] = new JPanel[20];
	/**
	 * Both start at -99, so the first update with any other pair redraws.
	 */
	int temperature = -99;
	int threshold = -99;

	public final float MAX_VAL = 97.5f;
	public final float MIN_VAL = -7.5f;
	public final int ZERO_Y = 130;	

	// Temperature status readings (as MediaWizardMibConstants TEMPERATURE_STATUS_*)
	public static final int NORMAL = 2;
	public static final int WARNING = 3;
	public static final int DANGER = 4;
	
	public Thermometer(TemperatureThresholdUpdateable updateable) 
	{
		setLayout(null);
		this.updateable = updateable;
		setSize(77, 184);
		setOpaque(false);

		temperatureText.setEditable(false);
		temperatureText.setBounds(0, 164, 77, 20);
		temperatureText.setFont(new Font("Dialog", Font.BOLD, 12));
		temperatureText.setForeground(Color.black);
		temperatureText.setBackground(Color.lightGray);
		temperatureText.setHorizontalAlignment(JTextField.CENTER);
		add(temperatureText);

		try 
		{
			backgroundImage.setSize(77, 165);
			backgroundImage.setImageURL(Thermometer.class.getResource("images/" + EvnovanGlobals.THERMOMETER_BACKGROUND_IMAGE_FILE_NAME));
			backgroundImage.setStyle(3);
			backgroundImage.setLocation(0, 0);
			backgroundImage.setLayout(null);
		} 
		catch (Exception e) 
		{
			System.out.println(e.toString());
		}	
		add(backgroundImage);		

		addMouseListener(symMouse);
	}

	public void update(int temperature, int threshold) 
	{
		int barHeight;
		int barCount;
		int y;
		int prevY;

		if (temperature != this.temperature || threshold != this.threshold) 
		{
			// A reading of -1 shows as not available, yet the bars below are still drawn from -1.
			if (temperature != -1) 
			{
				temperatureText.setText(new String((new Integer(temperature)).toString()) + " Celsius");
			}
			else 
			{
				temperatureText.setText("Not available");
			}
			
			Color color;
			// A reading equal to the threshold is still green.
			if (temperature <= threshold) 
			{
				color = Color.green;
			}
			else 
			{
				color = Color.red;
			}

			float value = (float)temperature;
			if (value > MAX_VAL)
			{
				value = MAX_VAL;
			}
			
			// calculates values to display the temperature measured in
			// the thermometer
			barHeight = (int)((value - MIN_VAL) * 1.0666666f);
			// The span from MIN_VAL to MAX_VAL, 105 degrees, maps onto about 112 pixels cut into
			// 8-pixel steps, and any remainder adds one partial bar: for 25, (25 + 7.5) *
			// 1.0666666 truncates to 34, giving 4 full bars plus 1.
			barCount = barHeight / 8;
			if (barHeight % 8 > 0) 
			{
				barCount++;
			}

			y = ZERO_Y;
			prevY = ZERO_Y - barHeight;

			for (int i = 0; i < barCount; i++) 
			{
				int height;
				int panelY;

				// Lower bars are 7 high on an 8-pixel pitch, leaving a 1-pixel gap, and the top
				// bar takes the remaining 1 to 8 pixels; for 25 the bars start at y 123, 115, 107
				// and 99, and the top one is 2 high at y 96.
				if (i < barCount - 1) 
				{
					height = 7;
					panelY = y - height;
				}
				else 
				{
					height = barHeight - ((barCount - 1) * 8);
					panelY = y - height;
				}

				// Bars are made on demand as children of the background image, whose null layout
				// keeps the bounds set below.
				if (bar[i] == null) 
				{
					bar[i] = new JPanel(null);
					backgroundImage.add(bar[i]);
				}
				bar[i].setBounds(28, panelY, 10, height);
				bar[i].setBackground(color);

				y -= 8;				
			}
			// Bars above the new count are removed and nulled, so a later, taller reading makes
			// them again.
			for (int i = barCount; i < bar.length; i++) 
			{
				if (bar[i] != null) 
				{
					backgroundImage.remove(bar[i]);
					bar[i] = null;
				}
			}
		}
		this.temperature = temperature;
		this.threshold = threshold;
	}

	public void setTemperatureStatus(String status) 
	{
		temperatureText.setText(status);
	}

	private void onMousePress(Point where) 
	{
		if (updateable != null) 
		{
			// The prompt shows the stored field; the parsed local below shadows it. A null reply
			// changes nothing.
			String input = EvnovanMain.showInputDialog("Current temperature threshold is " + threshold + " Celsius. Enter a new threshold");
			if (input == null) 
			{
				return;
			}
			try 
			{
				int threshold = (new Integer(input)).intValue();
				// Accepts 0 to 90 inclusive; a reply that is not an integer throws from new
				// Integer and reaches the catch.
				if (threshold < 0 || threshold > 90) 
				{
					EvnovanMain.showMessageDialog(new JFrame(), "Value out of range. Please enter a valid value [0-90]", "Thermometer", JOptionPane.ERROR_MESSAGE);
					return;
				}
				updateable.onThresholdUpdate(threshold);
			}
			catch (Exception e) 
			{
				EvnovanMain.showMessageDialog(new JFrame(), "Invalid value. Please enter a valid value [0-90]", "Thermometer", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	class SymMouse extends MouseAdapter 
	{
		public void mousePressed(MouseEvent event) 
		{
			Object object = event.getSource();
			if (object == Thermometer.this) 
			{
				onMousePress(event.getPoint());
			}
		}
	}
}
