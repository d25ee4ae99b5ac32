/*
 * Declares the SNMP service used by data models: GET polling of scalars and tables, one-off SETs,
 * trap subscription, removal and community changes. Each call names the DataModel that receives
 * the results.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpVarBind;

public interface DataServer
{
    // a GET request a window puts on its queue for addScalar (apart from the DataModel.UPDATE_* answer types)
    public static final int REQ_TYPE_GET = 10;

    /**
     * targetIP and commString are parallel arrays, with one request per target; in DataServerImpl
     * a rate of 0 polls once.
     */
    public int addScalar(DataModel dm, String[] targetIP, String[] commString, String[] scalars, int reqId, int rate );
    
    public int addTable(DataModel dm, String[] targetIP,String[] commString, String[] columns, int reqId, int rate, int indexStart, int columnsToRequest, int snapShot, int maxCnt);
    
    public int setScalar(DataModel dm,String[] targetIP, String[] commString, SnmpVarBind[] sVarBind, int reqId);
    
    public int receiveTrap(DataModel dm, String[] trapOID);
    
    public int stopTrap(DataModel dm, String[] trapOID);    
    
    public void setNewCommunity(String commString);
    
    public int deleteScalar(DataModel dm, String[] targetIP, int reqId);
    
    public void clearAll();
    
    public int checkCommunity(String targetIP, String community, String oid);
    
}
