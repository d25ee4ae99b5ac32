/*
 * One-shot SNMP SET to a single host: interval 0 makes it due at once, priority 1 keeps it on the
 * asynchronous path, and it never merges with another request. Each response decrements
 * dataServer.packetsCounter, clamped at 0, before the base handling runs.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;

public class ScalarSetRequstImpl extends RequestImpl {

	DataServerImpl dataServer;
    public ScalarSetRequstImpl(DataServerImpl dataServer, DataModel client, String host, String community, int reqId, SnmpVarBind[] vbs) {

        clients.add(new DataModelClient(client, reqId, host));

        interval = 0;

        timeLeft = interval;

        priority = 1;

        this.dataServer = dataServer;
        
        initialPduToRequest = new PduWrapper(host, community, vbs, getRequestCommand());

        needsFuturePolling = true;
    }

    public byte getRequestCommand() {
        return SnmpAPI.SET_REQ_MSG;
    }

    public boolean mergable(Object mergeRequest) {
        return false;
    }

    public boolean mergeRequest(Request otherRequest) {
        return false;
    }
    
    public void OnResponse(SnmpPDU response) {
    	dataServer.packetsCounter--;
        if (dataServer.packetsCounter < 0) {
        	dataServer.packetsCounter = 0;
        }
        super.OnResponse(response);
    }

    /**
     * Copies this class's dataServer into the base field before the base timeout handling uses it.
     */
    public void onSNMPTimeout() {
        super.dataServer = dataServer;
        super.onSNMPTimeout();
    }
}
