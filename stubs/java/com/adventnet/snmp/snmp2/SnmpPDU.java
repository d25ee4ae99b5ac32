/*
 * Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), which no
 * registry serves: only the members WizView calls, working over SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.VariableBinding;

public class SnmpPDU {

    private Vector varBinds = new Vector();
    private byte command;
    private String remoteHost;
    private String community;
    private int reqid;
    private int errstat;
    private int errindex;

    public SnmpPDU() {
    }

    public void addNull(SnmpOID oid) {
        varBinds.addElement(new SnmpVarBind(oid, new SnmpVar(new Null())));
    }

    public void addVariableBinding(SnmpVarBind varBind) {
        varBinds.addElement(varBind);
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public byte getCommand() {
        return command;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCommunity() {
        return community;
    }

    public void setReqid(int reqid) {
        this.reqid = reqid;
    }

    public int getReqid() {
        return reqid;
    }

    public int getErrstat() {
        return errstat;
    }

    public int getErrindex() {
        return errindex;
    }

    public SnmpOID getObjectID(int index) {
        return index < varBinds.size() ? ((SnmpVarBind) varBinds.elementAt(index)).getObjectID() : null;
    }

    public SnmpVar getVariable(int index) {
        return index < varBinds.size() ? ((SnmpVarBind) varBinds.elementAt(index)).getVariable() : null;
    }

    public Vector getVariableBindings() {
        return new Vector(varBinds);
    }

    public SnmpPDU copy() {
        SnmpPDU copy = new SnmpPDU();
        copy.varBinds = new Vector(varBinds);
        copy.command = command;
        copy.remoteHost = remoteHost;
        copy.community = community;
        copy.reqid = reqid;
        copy.errstat = errstat;
        copy.errindex = errindex;
        return copy;
    }

    /** The SNMP4J form of this request. */
    PDU toPDU() {
        PDUv1 pdu = new PDUv1();
        pdu.setType(command);
        pdu.setRequestID(new org.snmp4j.smi.Integer32(reqid));
        for (Object o : varBinds) {
            SnmpVarBind vb = (SnmpVarBind) o;
            pdu.add(new VariableBinding(vb.getObjectID().oid, vb.getVariable().variable));
        }
        return pdu;
    }

    /** An answer or trap received from host with community. */
    static SnmpPDU fromPDU(PDU pdu, String host, String community) {
        SnmpPDU result = new SnmpPDU();
        for (VariableBinding vb : pdu.getVariableBindings())
            result.varBinds.addElement(new SnmpVarBind(new SnmpOID(vb.getOid()), new SnmpVar(vb.getVariable())));
        result.command = (byte) pdu.getType();
        result.remoteHost = host;
        result.community = community;
        result.reqid = pdu.getRequestID().getValue();
        result.errstat = pdu.getErrorStatus();
        result.errindex = pdu.getErrorIndex();
        return result;
    }
}
