/*
 * Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), which no
 * registry serves: only the members WizView calls, working over SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import java.nio.charset.StandardCharsets;

import org.snmp4j.smi.AssignableFromLong;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

public class SnmpVar {

    final Variable variable;

    SnmpVar(Variable variable) {
        this.variable = variable;
    }

    /** Type 2 INTEGER, 4 OCTET STRING (one byte per char), 64 IpAddress. */
    public static SnmpVar createVariable(String value, byte type) throws SnmpException {
        try {
            switch (type) {
                case 2:
                    return new SnmpVar(new Integer32(Integer.parseInt(value.trim())));
                case 4:
                    return new SnmpVar(new OctetString(value.getBytes(StandardCharsets.ISO_8859_1)));
                case 64:
                    IpAddress address = new IpAddress();
                    if (!value.matches("\\d{1,3}(\\.\\d{1,3}){3}") || !address.parseAddress(value))
                        throw new SnmpException("Bad IP address: " + value);
                    return new SnmpVar(address);
                // Only types 2, 4 and 64 are built here, and any other type throws. The library's
                // createVariable also builds other SNMP types, such as object identifiers and
                // counters.
                default:
                    throw new SnmpException("Unsupported type " + type);
            }
        } catch (NumberFormatException e) {
            throw new SnmpException("Bad INTEGER: " + value);
        }
    }

    /** INTEGER gives an Integer; Counter32, Gauge32 and TimeTicks a Long; other types their text. */
    public Object toValue() {
        if (variable instanceof Integer32)
            return Integer.valueOf(variable.toInt());
        if (variable instanceof AssignableFromLong)
            return Long.valueOf(variable.toLong());
        return toString();
    }

    public String toString() {
        if (variable instanceof OctetString)
            return new String(((OctetString) variable).getValue(), StandardCharsets.ISO_8859_1);
        if (variable instanceof OID)
            return "." + ((OID) variable).toDottedString();
        if (variable instanceof AssignableFromLong)
            return Long.toString(variable.toLong());
        return variable.toString();
    }
}
