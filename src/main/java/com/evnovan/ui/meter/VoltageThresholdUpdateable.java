/*
 * Receives a new low or high voltage threshold, in thousandths of a volt, from Voltmeter.
 */
package com.evnovan.ui.meter;

public interface VoltageThresholdUpdateable 
{
	public void onLowThresholdUpdate(int threshold);
	public void onHighThresholdUpdate(int threshold);
}
