/*
 * Serializable record of one device in the saved list: a display name, the IP address that
 * DeviceListManager uses as its key, and the get and set community strings.
 */
package com.evnovan.general;

import java.io.Serializable;

public class DeviceEntry implements Serializable
{
    public String deviceName;
    public String deviceIP;
    public String getDeviceCommunity;
    public String setDeviceCommunity;

    public DeviceEntry(String deviceName, String deviceIP, String getDeviceCommunity, String setDeviceCommunity)
     {
        this.deviceName = deviceName;
        this.deviceIP = deviceIP;
        this.getDeviceCommunity = getDeviceCommunity;
        this.setDeviceCommunity = setDeviceCommunity;
     }
}
