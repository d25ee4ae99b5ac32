package com.jalvetec.net.snmp;

public interface TrapsManager {
	
    public void registerTrapReceive(DataModel hostObject);

    public void unregisterTrapReceive(DataModel hostObject);
}
