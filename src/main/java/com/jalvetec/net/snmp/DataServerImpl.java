/*
 * Implements DataServer on one SnmpAPI instance shared by a trap manager and a request manager.
 * addScalar, addTable and setScalar each turn every target address into its own request object and
 * hand it to the request manager. RequestImpl decrements packetsCounter on each reply or timeout,
 * clamping it at 0.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpVarBind;

public class DataServerImpl implements DataServer
{
    SnmpAPI api = null;
    TrapsManager trapsManager = null;
    RequsetsManager requestsManager = null;
    
    int numberOfPackets=1;
    int packetsCounter=0;
    
    /**
     * The API is started before the managers are built; an SnmpException from its construction
     * propagates, and no managers are created.
     */
    public DataServerImpl(int timeout, int retries, int numberOfPaks) throws SnmpException
    {
        numberOfPackets=numberOfPaks;

        api = new SnmpAPI(); //may throw SnmpException
        
        api.start();
        
        trapsManager = new TrapsManagerImpl(api);
        requestsManager = new RequestsManagerImpl(this, api, timeout, retries, numberOfPaks);        
    }
    
    public void setNewCommunity(String commString)
    {
        requestsManager.setNewCommunity(commString);
    }
            
    /**
     * commString[k] pairs with targetIP[k], so commString must be at least as long as targetIP;
     * the method always returns 0.
     */
    public int addScalar(DataModel dm, String[] targetIP, String[] commString, String[] scalars, int reqId, int rate )
    {
        for ( int k = 0; k<targetIP.length; k++)
        {
            RequestImpl request = new RequestImpl(this, dm, targetIP[k], commString[k], rate, reqId, scalars);            
            requestsManager.addRequest(request);     
        }
        
        return 0;
    }
    
    /**
     * Tries every target even after a failure, and returns -1 if any removal failed, otherwise 0.
     */
    public int deleteScalar(DataModel dm, String[] targetIP, int reqId)
    {
        int retValue = 0;
        
        for ( int k = 0; k<targetIP.length; k++)
        {
            if(!requestsManager.deleteScalar(dm, reqId, targetIP[k]))
                retValue = -1;
        }
        
        return retValue;
    }
    public int addTable( DataModel dm, String[] targetIP,String[] commString, String[] columns, int reqId, int rate, int indexStart, int columnsToRequest, int snapShot, int maxCnt )
    {
        for ( int k = 0; k<targetIP.length; k++)
        {
            TableRequestImpl tableRequest = new TableRequestImpl(this, dm, targetIP[k], commString[k], rate, reqId, columns, indexStart, columnsToRequest, snapShot, maxCnt);
            
            requestsManager.addRequest(tableRequest);
        }
        
        return 0;
    }
     

    public int setScalar( DataModel dm, String[] targetIP, String[] commString, SnmpVarBind[] sVarBind, int reqId)
    {
        for ( int k = 0; k<targetIP.length; k++)
        {            
            ScalarSetRequstImpl setReq = new ScalarSetRequstImpl(this, dm, targetIP[k], commString[k], reqId, sVarBind);
            
            requestsManager.setRequest(setReq);
        }
        
        return 0;
    }
    
    /**
     * trapOID is ignored, because registration is per DataModel; the manager's boolean maps to 0
     * or -1.
     */
    public int receiveTrap(DataModel dm, String[] trapOID)
    {
        return trapsManager.registerTrapReceive(dm) ? 0 : -1;
    }
    
    public int stopTrap(DataModel dm, String[] trapOID)
    {
        trapsManager.unregisterTrapReceive(dm);
        
        return 0;
    }
    
    /**
     * Removes every request, then asks the JVM for a garbage collection, which it may ignore.
     */
    public void clearAll() 
    {
        requestsManager.removeAllRequests();
        System.gc();
    }
    
    public int checkCommunity(String targetIP, String communityStr, String oid)
    {
       return requestsManager.checkCommunity(targetIP, communityStr, oid);
    }       
}
