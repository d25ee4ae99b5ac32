/*
 * Keeps the device list in one serialized file of DeviceEntry objects. Every public call reloads
 * the whole Vector from disk, changes or reads it, and writes the whole list back when it changed,
 * so no list is cached between calls. Entries are keyed by IP address: adding replaces any entry
 * with the same IP, and lookup and deletion go through a linear scan in findDevice.
 * getDeviceListNames turns the stored list into display strings, with named devices first and
 * IP-only devices after.
 */
package com.evnovan.general;

import com.evnovan.globals.EvnovanGlobals;
import com.jalvetec.util.FileIo;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class DeviceListManager 
{
    public DeviceListManager()
    {
    }

    /**
     * Merges each incoming entry into the saved list. An existing entry with the same IP is
     * removed and the new one is appended at the end. When findDevice returns null, removeElement
     * finds no match and the list stays as it was. If the incoming Vector repeats an IP, the later
     * element wins. The file is written once, after the loop.
     */
    public void addDevice(Vector deviceList)
    {
        Vector savedList = loadDeviceList();
        for (int i=0; i<deviceList.size(); i++)
         {
            DeviceEntry deviceEntry = (DeviceEntry)deviceList.elementAt(i);
            savedList.removeElement(findDevice(savedList, deviceEntry.deviceIP));
            savedList.addElement(deviceEntry);
         }
        FileIo.writeSerializedFile(EvnovanGlobals.DEVICE_LIST_FILE_NAME, savedList);
    }

    /**
     * Returns an empty Vector instead of null when the file is missing or the read yields null, so
     * callers can iterate without a check.
     */
    public Vector loadDeviceList()
    {
        Vector deviceList = null;

        if (isExist(EvnovanGlobals.DEVICE_LIST_FILE_NAME))
            deviceList = (Vector)FileIo.readSerializedFile(EvnovanGlobals.DEVICE_LIST_FILE_NAME);
        if (deviceList == null)
            deviceList = new Vector();

        return deviceList;
    }

    public void deleteDevice(String ipAddress)
    {
        Vector savedList = loadDeviceList();
        savedList.removeElement(findDevice(savedList, ipAddress));
        FileIo.writeSerializedFile(EvnovanGlobals.DEVICE_LIST_FILE_NAME, savedList);
    }

    public DeviceEntry getDevice(String ipAddress)
    {
        return findDevice(loadDeviceList(), ipAddress);
    }

    private DeviceEntry findDevice(Vector deviceList, String ipAddress)
    {
        for (int i=0; i<deviceList.size(); i++)
         {
            DeviceEntry deviceEntry = (DeviceEntry)deviceList.elementAt(i);
            // Exact, case-sensitive match, and the first match wins. A null ipAddress matches
            // nothing, so the method returns null.
            if (deviceEntry.deviceIP.equals(ipAddress))
                return deviceEntry;
         }
        return null;
    }

    private boolean isExist(String fileName)
    {
        return new File(fileName).exists();
    }

    public Vector getDeviceListNames(boolean sort)
     {
        Vector deviceList = loadDeviceList();

        // Split into named devices and devices known only by IP
        Vector deviceNamesList = new Vector();
        Vector ipList = new Vector();
        for (int i=0; i<deviceList.size(); i++)
         {
            DeviceEntry deviceEntry = (DeviceEntry)deviceList.elementAt(i);
            if (deviceEntry.deviceName.length() <= 0)
             {
                ipList.addElement(deviceEntry.deviceIP);
             }
            else
             {
                deviceNamesList.addElement(deviceEntry.deviceName + " (" + deviceEntry.deviceIP + ")");
             }
         }

        String tmpStringArray[] = new String[deviceNamesList.size()];
        for (int i=0; i<deviceNamesList.size(); i++)
         {
            tmpStringArray[i] = (String)deviceNamesList.elementAt(i);
         }

        List namedList = Arrays.asList(tmpStringArray);
        if (sort)
         Collections.sort(namedList);
        
        tmpStringArray = new String[ipList.size()];
        for (int i=0; i<ipList.size(); i++)
         {
            tmpStringArray[i] = (String)ipList.elementAt(i);
         }

        List ipOnlyList = Arrays.asList(tmpStringArray);
        if (sort)
         Collections.sort(ipOnlyList);

        Vector names = new Vector();
        for (int i=0; i<namedList.size(); i++)
         {
            names.addElement(namedList.get(i));
         }

        for (int i=0; i<ipOnlyList.size(); i++)
         {
            names.addElement(ipOnlyList.get(i));
         }

        return names;
     }
}
