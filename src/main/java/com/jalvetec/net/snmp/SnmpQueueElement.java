/*
 * Carries one SNMP request or answer between components in public fields. The first constructor
 * fills the single-host answer shape (ip, varBinds); the second fills the multi-host shape with
 * per-host communities, data, a type and the DataModel concerned. Fields outside the chosen shape
 * keep their defaults, null or 0.
 */
package com.jalvetec.net.snmp;

import java.util.Vector;

public class SnmpQueueElement {
    public int requestId;
    public String ip;
    public Vector varBinds;
    public int errorCode;
    public String[] ipAddress;
    public Object[] snmpData; // the OIDs of a request, the values of an answer
    public String[] getCommunity;
    public String[] setCommunity;
    public int type; // DataServer.REQ_TYPE_* of a request, DataModel.UPDATE_* of an answer
    public DataModel dataModel;

    public SnmpQueueElement(int requestId, String ip, Vector varBinds, int errorCode) {
        this.requestId = requestId;
        this.ip = ip;
        this.varBinds = varBinds;
        this.errorCode = errorCode;
    }

    public SnmpQueueElement(int requestId, String[] ipAddress, Object[] snmpData, String[] getCommunity,
                            String[] setCommunity, int type, int errorCode, DataModel dataModel) {
        this.requestId = requestId;
        this.ipAddress = ipAddress;
        this.snmpData = snmpData;
        this.getCommunity = getCommunity;
        this.setCommunity = setCommunity;
        this.type = type;
        this.errorCode = errorCode;
        this.dataModel = dataModel;
    }
}
