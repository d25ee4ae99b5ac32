/*
 * An SNMP session bound to the standard trap port that hands every PDU it receives to the given
 * client's callback.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpSession;

class TrapSession extends SnmpSession {
    public TrapSession(SnmpAPI api, SnmpClient client) {
        super(api);
        setLocalPort(api.SNMP_TRAP_PORT);
        addSnmpClient(client);
    }
}
