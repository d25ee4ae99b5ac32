/*
 * Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), which no
 * registry serves: only the members WizView calls, working over SNMP4J.
 */
package com.adventnet.snmp.snmp2;

public class SnmpAPI {

    public static final byte GET_REQ_MSG = (byte) 0xA0;
    public static final byte GETNEXT_REQ_MSG = (byte) 0xA1;
    public static final byte SET_REQ_MSG = (byte) 0xA3;

    public static final int SNMP_TRAP_PORT = 162;

    /** Remote agent port: 161, or the system property wizview.snmp.port (a port of this machine for tests). */
    public static int agentPort() {
        return Integer.getInteger("wizview.snmp.port", 161);
    }

    /** Trap port: 162, or the system property wizview.snmp.trapPort. */
    public static int trapPort() {
        return Integer.getInteger("wizview.snmp.trapPort", SNMP_TRAP_PORT);
    }

    public SnmpAPI() throws SnmpException {
    }

    /**
     * Empty here, unlike AdventNet, where start() runs the API thread.
     */
    public void start() {
    }
}
