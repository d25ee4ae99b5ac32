/*
 * Receives a new temperature threshold, in whole degrees Celsius, chosen on a Thermometer.
 */
package com.evnovan.ui.meter;

public interface TemperatureThresholdUpdateable 
{
	public void onThresholdUpdate(int threshold);
}
