/*
 * Pairs a row number with a manager IP address for the access-list table.
 */
package com.evnovan.ui.security;

//--- AccessEntry class ---//
public class AccessEntry {
	int number;
	String ipAddress;
	
	//--- AccessEntry Constructor ---//
	public AccessEntry (int num, String ipA) {
		number = num;
		ipAddress = ipA;
	}
}
