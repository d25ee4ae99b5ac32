/*
 * Lets DataModel objects subscribe to and unsubscribe from incoming SNMP traps.
 */
package com.jalvetec.net.snmp;

public interface TrapsManager {
	
    public boolean registerTrapReceive(DataModel hostObject);

    public void unregisterTrapReceive(DataModel hostObject);
}
