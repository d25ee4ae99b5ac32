/*
 * Holds an SNMP error number together with the request id and variable bindings it belongs to.
 */
package com.jalvetec.net.snmp;

import java.util.Vector;

public class DSError
{
    Vector varBinds;  
    int errorNumber;
    int reqID;
    
    public DSError(int errorNumber, int reqID, Vector varBinds)
    {
        this.varBinds = varBinds;
        this.reqID = reqID;
        this.errorNumber=errorNumber;
    }     
}
