/*
 * Bundles a responding host, its variable bindings and the request id into one value.
 */
package com.jalvetec.net.snmp;

import java.util.Vector;

public class SnmpResult {

    public String IP;

    public Vector varBinds;

    public int requestID;

    public SnmpResult(String ip, Vector varBinds, int reqID) {
        IP = ip;
        this.varBinds = varBinds;
        this.requestID = reqID;
    }
}
