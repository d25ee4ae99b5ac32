/*
 * Holds one event record in public fields filled by the constructor: sequence number, time, type
 * strings, slot, port, severity and acknowledgement status.
 */
package com.evnovan.ui.events;

import java.util.Date;

public class EventData
{
	public long seqID;
	public Date time;
	public String eventType, moduleType;
	public int slotNo, portNo, severity, ackStatus;

	public EventData(long seqID, Date time, String eventType, String moduleType, int slotNo, int portNo, int severity, int ackStatus)
	{
		this.seqID = seqID;
		this.time = time;
		this.eventType = eventType;
		this.moduleType = moduleType;
		this.slotNo = slotNo;
		this.portNo = portNo;
		this.severity = severity;
		this.ackStatus = ackStatus;
	}
}
