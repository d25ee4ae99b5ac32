/*
 * Holds a template SNMP PDU for one host and community, and tells whether two templates ask for
 * the same objects. The first two constructors bind each OID to a null value, taken either from a
 * string list or from another PDU's bindings, which suits GET-style commands. The third
 * constructor keeps the given bindings with their values, as a SET needs. getPDU hands out a
 * request-ready version for sending.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Iterator;
import java.util.Vector;

public class PduWrapper 
{
    protected SnmpPDU pdu = null;
    
    public PduWrapper(String remoteHost, String community, String[] oids, byte command)
    {
        pdu = new SnmpPDU();
        
        for(int i=0; i < oids.length; i++)
        {
            SnmpOID soid = new SnmpOID(oids[i]);
            pdu.addNull(soid);
        }
        pdu.setCommand(command);
        pdu.setRemoteHost(remoteHost);
        pdu.setCommunity(community);
    }
    
    /**
     * Only the OIDs of sPDU are used; its values are replaced by nulls.
     */
    public PduWrapper(String remoteHost, String community, SnmpPDU sPDU, byte command)
    {
        pdu = new SnmpPDU();
        Vector svbV = sPDU.getVariableBindings();
    
        Iterator it = svbV.iterator();

        while(it.hasNext())
        {
            SnmpVarBind svb = (SnmpVarBind) it.next();
            SnmpOID soid = svb.getObjectID();
            pdu.addNull(soid);
        }
        pdu.setCommand(command);
        pdu.setRemoteHost(remoteHost);
        pdu.setCommunity(community);
    }
    
    public PduWrapper(String remoteHost, String community, SnmpVarBind[] snmpVarBind, byte command)
    {
        pdu = new SnmpPDU();
                
        for(int i=0; i < snmpVarBind.length; i++)
        {            
            SnmpVarBind svb = snmpVarBind[i];                        
            pdu.addVariableBinding(svb);
        }
        
        pdu.setCommand(command);
        pdu.setRemoteHost(remoteHost);
        pdu.setCommunity(community);
    }
    
    /**
     * Equal when host and community match, binding counts match, and every OID of o_ is found,
     * compared as strings, among this PDU's OIDs; order and command are ignored. With repeated
     * OIDs the test is one-sided: x holding {a,b} equals y holding {a,a}, but y.equals(x) is false
     * because b is missing from y.
     */
    public boolean equals(Object o_)
    {
        boolean retVal = false;
        
        if(o_ instanceof PduWrapper)
        {
            PduWrapper ps = (PduWrapper) o_;
            
            if((java.util.Objects.equals(ps.getPDU().getRemoteHost(), pdu.getRemoteHost()))&&(
                java.util.Objects.equals(ps.getPDU().getCommunity(), pdu.getCommunity())))
            {
                Vector foreignV = ps.pdu.getVariableBindings();
                Vector myV = pdu.getVariableBindings();
                boolean notEqual = false;
            
                int size_f = foreignV.size();
                int size_m = myV.size();
            
                if(size_f != size_m)
                    notEqual = true;
                else
                {               
                    Iterator it = foreignV.iterator();

                    while((it.hasNext())&&(!notEqual))
                    {
                        SnmpVarBind svb = (SnmpVarBind) it.next();

                        boolean found = false;

                        SnmpOID sOID = svb.getObjectID();

                        Iterator it_my = myV.iterator();

                        while(it_my.hasNext())
                        {
                            SnmpVarBind svbm = (SnmpVarBind) it_my.next();

                            SnmpOID soidm = svbm.getObjectID();

                            if(soidm.toString().equals(sOID.toString()))
                            {
                                found = true;
                                break;
                            }
                        }

                        if(found == false)
                            notEqual = true;
                    }
                }
                
                if(!notEqual)
                    retVal = true;
            }
        }
        
        return retVal;
    }

    /**
     * Returns copy() of the stored PDU with its request id set to 0; if copy() throws, the stored
     * PDU itself is returned without that reset.
     */
    public SnmpPDU getPDU()
    {
        try
        {
            SnmpPDU s = pdu.copy();
            s.setReqid(0);
            return s;
        }
        catch(Exception e)
        {
            return pdu;
        }
    }    
}
