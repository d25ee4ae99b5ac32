/*
 * Holds a file's name, size and location, set once by the constructor.
 */
package com.evnovan.ui.files;

public class FilesEntry
{
	String name;
	int size;
	String location;
	public FilesEntry(String name, int size, String location)
	{
		this.name = name;
		this.size = size;
		this.location = location;
	}
}
