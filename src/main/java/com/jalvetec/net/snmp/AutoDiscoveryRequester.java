package com.jalvetec.net.snmp;

/**
 * Receiver of the AutoDiscovery progress and result.
 */
public interface AutoDiscoveryRequester
{
    public void updateDiscoveryProgress(String ip, int percent, String status);

    /**
     * Receives the found addresses with their sysObjId and sysParam, plus three counts.
     */
    public void discoveredDevices(String[] ip, String[] sysObjId, String[] sysParam, int ipCount, int devicesFound, int knownDevicesFound);
}
