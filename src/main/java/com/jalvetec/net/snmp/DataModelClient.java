/*
 * Identifies one subscriber of a request: the DataModel to call back, the reqId echoed in those
 * calls and the target address, plus a tableTry counter starting at 0.
 */
package com.jalvetec.net.snmp;

public class DataModelClient
{
    protected DataModel dataModel = null;
    
    protected int reqId;
    
    protected String targetIP = new String();
    
    protected int tableTry;
    
    public int getTableTry()
    {
        return tableTry;
    }
    
    public void setTableTry(int t)
    {
        this.tableTry = t;
    }
    
    public DataModelClient(DataModel dm, int reqId, String targetIP)
    {
        dataModel = dm;
        this.reqId = reqId;
        this.targetIP = targetIP;
        tableTry=0;
    }
        
    public DataModel getDataModel() 
    {
        return dataModel;
    }
    
    public int getReqId()
    {
        return reqId;
    }
    
    public String getTargetIP()
    {
        return targetIP;
    }
    
    /**
     * Matches on the same DataModel instance, an equal reqId and an equal address. It takes a
     * DataModelClient, not Object, so it overloads Object.equals, and Vector lookups such as
     * contains do not use it.
     */
    public boolean equals(DataModelClient dmc)
    {
        boolean res = false;
        
        if (dataModel == dmc.getDataModel() && reqId ==dmc.getReqId() && targetIP.equals(dmc.getTargetIP()))
            res = true;
        return res;
    }
}
