/*
 * Plain data holder for one inventory row: a number plus five text fields, all public and set once
 * by the constructor.
 */
package com.evnovan.ui.inventory;

public class InventoryEntry
{
	/**
	 * The three codes are consecutive (1000, 1001 and 1002), all derived from PRIMARY_PSU.
	 */
	public static final int PRIMARY_PSU		= 1000;
	public static final int SECONDARY_PSU	= PRIMARY_PSU+1;
	public static final int CHASSIS			= PRIMARY_PSU+2;
	public int number;
	public String type;
	public String description;
	public String name;
	public String version;
	public String ports;


	public InventoryEntry(int number, String type, String description, String name, String version, String ports)
	{
		this.number			= number;
		this.type			= type;
		this.description	= description;
		this.name			= name;
		this.version		= version;
		this.ports			= ports;
	}
}
