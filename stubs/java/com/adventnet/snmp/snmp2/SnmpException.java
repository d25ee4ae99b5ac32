/*
 * Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), which no
 * registry serves: only the members WizView calls, working over SNMP4J.
 */
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception {

    public SnmpException(String message) {
        super(message);
    }
}
