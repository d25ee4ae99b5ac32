package com.jalvetec.net.snmp;

import java.util.Vector;

public class SnmpQueueElement {
    public int requestId;
    public String ip;
    public Vector varBinds;
    public int errorCode;

    public SnmpQueueElement(int requestId, String ip, Vector varBinds, int errorCode) {
        this.requestId = requestId;
        this.ip = ip;
        this.varBinds = varBinds;
        this.errorCode = errorCode;
    }
}
