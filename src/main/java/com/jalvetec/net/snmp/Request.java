/*
 * Contract between the request manager and one polled request: whether and how two requests merge,
 * which PDU to send next, what to do on a reply or timeout, and when to poll again.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpPDU;

import java.util.Vector;

public interface Request
{
    public Vector getClients();
    
    public boolean mergable(Object obj);
    
    public boolean mergeRequest(Request request2);     
    
    public SnmpPDU getNextPolledPdu();
    
    public void OnResponse(SnmpPDU pdu);
    
    public void onSNMPTimeout();
    
    public int GetPriority();
    
    public int getInterval();
    
    public boolean needsCurrentPoll(int timePased);
    
    public boolean needsFuturePolling();
    
    public byte getRequestCommand();
}
