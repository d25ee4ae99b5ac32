/*
 * Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), which no
 * registry serves: only the members WizView calls, working over SNMP4J.
 */
package com.adventnet.snmp.snmp2;

public interface SnmpClient {

    boolean authenticate(SnmpPDU pdu, String community);

    boolean callback(SnmpSession session, SnmpPDU pdu, int requestID);

    void debugPrint(String message);
}
