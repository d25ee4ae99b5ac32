/*
 * Holds two separate code sets read by Port: orientation codes 1 to 5, which choose the image name
 * part and size, and status codes 1 to 13, which choose the file suffix; the values overlap, so a
 * code means something only in the argument it is passed as.
 */
package com.evnovan.ui.port;

public class PortGlobals
{
	public static final int PORT_VERTICAL = 1;
	public static final int PORT_HORIZONTAL = 2;
	public static final int PORT_PLATE = 3;
	public static final int PORT_WLM = 4;
	public static final int PORT_WLM_NO_FRAME = 5;

	public static final int PORT_LINK = 1;
	public static final int PORT_ACTIVITY = 2;
	public static final int PORT_OFF = 3;
	public static final int PORT_ERROR = 4;
	public static final int PORT_DISABLE = 5;
	public static final int PORT_COLLISION = 6;
	public static final int PORT_STDBY = 7;
	public static final int PORT_LINK_STDBY = 8;
	public static final int PORT_LOOPBACK = 9;
	public static final int PORT_LINK_LOOPBACK = 10;
	public static final int PORT_MAC_BLOCKED = 11;
	public static final int PORT_MAC_FWD	= 12;
	public static final int PORT_OFF_SEC = 13;
}
