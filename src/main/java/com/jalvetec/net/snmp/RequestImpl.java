/*
 * Polls one host for a fixed OID list, using the command from getRequestCommand, and passes each
 * outcome to every DataModelClient in a list that grows when equal requests are merged in. At most
 * one PDU is outstanding: getNextPolledPdu sets isWaitingForResponse, and OnResponse or
 * onSNMPTimeout clears it. needsCurrentPoll counts timeLeft down by the elapsed time it is given.
 * An interval of 0 makes the request one-shot by clearing needsFuturePolling after its first
 * outcome.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpPDU;

import java.util.Iterator;
import java.util.Vector;

public class RequestImpl implements Request
{
    DataServerImpl dataServer;
    
    //parameters of request interface 
    protected int interval;
    protected boolean isWaitingForResponse = false;
    protected boolean needsFuturePolling;
    protected Vector clients = new Vector();
    
    //time related parameters
    protected int priority;
    protected int timeLeft;

    protected PduWrapper initialPduToRequest;

    /**
     * Leaves every field at its default for subclasses; dataServer stays null, which OnResponse
     * and onSNMPTimeout check before touching packetsCounter.
     */
    protected RequestImpl()
    {
    }
    
    public RequestImpl(DataServerImpl ds, DataModel dm, String targetIP, String commString, int interval, int reqId, String[] oids)
    {
        dataServer = ds;
        
        init(dm, targetIP, commString, interval, reqId, oids);
    }

    public Vector getClients() 
    {
        return clients;
    }
            
    /**
     * Mergeable only with another RequestImpl whose template is equal under PduWrapper.equals
     * (same host, community and OIDs) and whose interval is the same.
     */
    public boolean mergable(Object reqO)
    {
        boolean retVal = false;
        
        if(reqO instanceof RequestImpl)
        {
            RequestImpl otherRequest = (RequestImpl) reqO;
            
            if((otherRequest.initialPduToRequest.equals(initialPduToRequest))&&
                (otherRequest.interval == interval))
            {
                retVal = true;
            }
        }        
        
        return retVal;        
    }
    
    /**
     * Appends all of request2's clients, with no duplicate check, and always reports success.
     */
    public synchronized boolean mergeRequest(Request request2) 
    {        
        Vector clients = request2.getClients();
        this.clients.addAll(clients);
        
        return true;
    }    
    
    /**
     * Returns null while a PDU is outstanding, so a second poll cannot go out before the first is
     * answered or times out.
     */
    public SnmpPDU getNextPolledPdu()
    {   
        SnmpPDU retVal = null;
        
        if(!isWaitingForResponse)
        {
            retVal = initialPduToRequest.getPDU();
            
            isWaitingForResponse = true;
        }
        
        return retVal;
    }
    
    /**
     * A null PDU notifies no client but still ends the wait; a PDU with a nonzero error status
     * goes to onSNMPError instead of the update callback.
     */
    public void OnResponse(SnmpPDU sPDU)
    {
         if(dataServer!= null){
          dataServer.packetsCounter--;
          if(dataServer.packetsCounter<0) dataServer.packetsCounter=0;
         }
        
        if(sPDU != null)
        {
            if(goodPDU(sPDU))
            {
                updateClients(sPDU);
            }
            else
            {
                onSNMPError(sPDU);
            }
        }
        
        if(interval == 0)
        {
            needsFuturePolling = false;
        }
        
        isWaitingForResponse = false;
    }
        
    public int GetPriority()
    {
        return priority;
    }
    
    public int getInterval()
    {
        return interval;
    }
    
    public byte getRequestCommand()
    {
        return SnmpAPI.GET_REQ_MSG;
    }
    
    /**
     * The countdown runs only while no reply is pending. Once it reaches zero, the overshoot is
     * carried into the next period: with interval 5 and timeLeft 3, an elapsed 4 leaves -1, so it
     * polls and sets timeLeft to 5 - 1 = 4; an exact multiple such as -5 gives 5.
     */
    public boolean needsCurrentPoll(int difTime)
    {        
        boolean retVal = false;
        
        if(((needsFuturePolling())&&(!isWaitingForResponse)))
        {   
            if(interval == 0)
            {
                retVal = true;
            }
            else
            {
                timeLeft = timeLeft - difTime;      
                
                if(timeLeft <= 0)
                {
                    retVal = true;
                    timeLeft =  interval-(-timeLeft)%interval;      
                }
            }
        }
        
        return retVal;
    }
        
    public boolean needsFuturePolling()
    {
        return needsFuturePolling;
    }
   
    /**
     * timeLeft 0 makes the first needsCurrentPoll call poll at once. getRequestCommand is a
     * virtual call, so a subclass override sets the PDU command here.
     */
    protected void init(DataModel dm, String targetIP,  String commString, int interval, int reqId, String[] oids)
    {
        clients.add(new DataModelClient(dm, reqId, targetIP));

        this.interval = interval;
        
        this.timeLeft = 0;
        priority = 1;
        initialPduToRequest = new PduWrapper(targetIP, commString, oids, getRequestCommand());
        
        needsFuturePolling = true;
        isWaitingForResponse = false;
    }    
    
    /**
     * Each client with a DataModel gets the reply's host and bindings, but its own reqId.
     */
    protected void updateClients(SnmpPDU sPDU)
    {
        Iterator it = clients.iterator();
        
        while(it.hasNext())
        {
            DataModelClient dms = (DataModelClient) it.next();
            
            DataModel dm = dms.getDataModel();
            
            if(dm != null)
            {
                int reqId = dms.getReqId();
                
                Vector vbind = sPDU.getVariableBindings();
                
                dm.onUpdateScalar(sPDU.getRemoteHost(), vbind, reqId);
            }
        }
    }
    
    public void onSNMPTimeout()
    {
         if(dataServer!= null){
          dataServer.packetsCounter--;
          if(dataServer.packetsCounter<0) dataServer.packetsCounter=0;
         }        
        
        if(interval == 0)
        {
            needsFuturePolling = false;
        }
        
        isWaitingForResponse = false;
        
        // The host comes from the stored template, since no reply exists; each client is then told
        // with its own reqId.
        String remoteHost = initialPduToRequest.getPDU().getRemoteHost();
        
        Iterator it = clients.iterator();
        
        while(it.hasNext())
        {
            DataModelClient dms = (DataModelClient) it.next();
            
            DataModel dm = dms.getDataModel();
            
            if(dm != null)
            {
                dm.onSNMPTimeout(remoteHost, dms.getReqId());
            }
        }
    }
        
    protected void onSNMPError(SnmpPDU sPDU)
    {
        Iterator it = clients.iterator();
        
        while(it.hasNext())
        {   
            DataModelClient dms = (DataModelClient) it.next();
        
            DataModel dm = dms.getDataModel();
                   
            if(dm != null)
            {
                int reqId = dms.getReqId();
                dm.onSNMPError(sPDU.getRemoteHost(), sPDU.getErrstat(), reqId, sPDU.getVariableBindings());
            }            
        }
    }
    
    /**
     * Good only for a non-null PDU whose error status is 0.
     */
    protected boolean goodPDU(SnmpPDU pdu)
    {
        boolean answer = false;
        
        if (pdu != null)
        {
            int errstat = pdu.getErrstat();

            if (errstat == 0)
            {
                answer = true;
            }
        }
        
        return answer;        
    }        
}
