/*
 * Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), which no
 * registry serves: only the members WizView calls, working over SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;

public class SnmpOID {

    final OID oid;

    public SnmpOID(String oid) {
        this.oid = new OID(oid.startsWith(".") ? oid.substring(1) : oid);
    }

    SnmpOID(OID oid) {
        this.oid = oid;
    }

    public String toString() {
        return "." + oid.toDottedString();
    }
}
