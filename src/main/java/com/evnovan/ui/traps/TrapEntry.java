/*
 * Value pair of a trap destination's number and target IP address, turned into a table row by
 * TrapsFrame.
 */
package com.evnovan.ui.traps;

public class TrapEntry
{
	int number;
	String ipAddress;
	public TrapEntry(int number, String ipAddress)
	{
		this.number = number;	
		this.ipAddress = ipAddress;
	}
}
