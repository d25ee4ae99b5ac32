/*
 * Scans an IPv4 range for SNMP agents. A sender thread walks the addresses from startIp to endIp
 * and asks the DataServer for a one-shot GET of sysObjectID.0, plus sysParamOid when it is given.
 * The DataServer's callbacks put each answer, error or timeout on dataServerQueue and wake a
 * receiver thread. The receiver takes elements one at a time, reports progress, counts responding
 * hosts and keeps those whose sysObjectID is in sysObjId, or every responder when that list is
 * empty. Once the sender has finished and the replies taken equal the queries sent, the receiver
 * hands the kept addresses, object ids and parameters to the requester; stop() ends the scan
 * without that report.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.util.Queue;

import java.util.Vector;

public class AutoDiscovery implements DataModel
{
    AutoDiscoveryThread sendThread;
    SnmpThread recieveThread;
    Queue dataServerQueue;
    
    AutoDiscoveryRequester requester;
    DataServer dataServer;
    /**
     * Number of addresses in the range, set by the sender before its first query; the receiver
     * divides by it for the progress percentage.
     */
    int count = 0;
    /**
     * Incremented by the sender after each query; the receiver compares it with its own reply
     * count to decide that the scan is over.
     */
    int queriesSent = 0;
    String startIp;
    String endIp;
    String communityString;
    String sysObjId[];
    String sysParamOid;
    
    /**
     * Volatile because stop() sets it on the caller's thread while both worker threads poll it;
     * once true, callbacks drop results and the receiver exits without reporting.
     */
    volatile boolean stopRequest = false;
    /**
     * Set only after the sender's loop runs to its end, so a stopped scan never sets it.
     */
    boolean allQueriesSent = false;
    
    /**
     * Both threads start here, receiver first; the scan begins as soon as the object is built and
     * needs no further call.
     */
    public AutoDiscovery(AutoDiscoveryRequester requster, DataServer dataServer, String startIp, String endIp, String communityString, String sysObjId[], String sysParamOid)
    {
        stopRequest = false;
        
        this.requester = requster;
        this.dataServer = dataServer;
        this.startIp = startIp;
        this.endIp = endIp;
        this.communityString = communityString;
        this.sysObjId = sysObjId;
        this.sysParamOid = sysParamOid;
        
        dataServerQueue = new Queue();
        
        recieveThread = new SnmpThread();
        recieveThread.start();
        
        sendThread = new AutoDiscoveryThread();
        sendThread.start();
    }
    
    /**
     * Only the receiver is woken; the sender notices the flag after its current query and returns.
     */
    public void stop()
    {
        stopRequest = true;
        recieveThread.wake();
    }
    
    public void onSNMPTimeout(String host, int reqId)
    {
        if (!stopRequest)
        {
            // A timeout is queued like any reply, with request id -1 and code 6, so it still
            // counts toward the replies the receiver waits for but is not counted as a device.
            SnmpQueueElement elem = new SnmpQueueElement(-1, host, null, 6);
            dataServerQueue.put(elem);
                   
            recieveThread.wake();
        }
    }
    
    public void onTrap(Vector varBinds, String community, String host)
    {
        //don't process traps
    }
        
    public void onUpdateScalar(String host, Vector varBinds, int reqID)
    {
        if (!stopRequest)
        {
            // Scalar and table answers are queued the same way with code 0, which the receiver
            // treats as an error-free reply.
            SnmpQueueElement elem = new SnmpQueueElement(reqID, host, varBinds, 0);
            dataServerQueue.put(elem);
            
            recieveThread.wake();
        }
    }
    
    public void onUpdateTable(String remoteHost, Vector varBinds, int reqId)
    {
        if (!stopRequest)
        {
            SnmpQueueElement elem = new SnmpQueueElement(reqId, remoteHost, varBinds, 0);
            dataServerQueue.put(elem);
            
            recieveThread.wake();
        }
    }
    
    public void onSNMPError(String host, int errorStatus, int reqID, Vector varBinds)
    {
        if (!stopRequest)
        {
            // The agent's error status is queued as the code; a nonzero status counts the host as
            // responding but never adds it to the kept list.
            SnmpQueueElement elem = new SnmpQueueElement(reqID, host, varBinds, errorStatus);
            dataServerQueue.put(elem);
            
            recieveThread.wake();
        }
    }
    
    class AutoDiscoveryThread extends Thread
    {
        String currentIp;
        
        public synchronized void wake()
        {
            notify();
        }
        
        private int[] ipToInt(String ip)
        {
            int ipInt[] = new int[4];
            
            try
            {
                //convert string to integer array
                char elements[] = ip.toCharArray();

                int index = 0;
                for (int i = 0; i < elements.length; i++)
                {
                    if (elements[i] == '.')
                    {
                        index++;
                    }
                    else
                    {
                        ipInt[index] = ipInt[index] * 10 + (elements[i] - '0');
                    }
                }
            }
            catch (Exception e)
            {
            }
            
            return ipInt;
        }
        
        private int getIpCount()
        {
            int count = 0;
            
            int startIpInt[] = ipToInt(startIp);
            int endIpInt[] = ipToInt(endIp);
            
            try
            {
                boolean more = true;
                while (more)
                {
                    startIpInt[3]++;

                    //update octets (the last one skips 255, the others take it)
                    for (int i = 3; i > 0; i--)
                    {
                        if (startIpInt[i] >= ((i == 3) ? 255 : 256))
                        {
                            startIpInt[i] = 1;
                            startIpInt[i - 1]++;
                        }
                    }

                    // These checks compare octet by octet, most significant first, to detect that
                    // the stepped address has moved past endIp.
                    if (startIpInt[0] > endIpInt[0])
                    {
                        more = false;
                    }

                    if ((startIpInt[0] == endIpInt[0]) && (startIpInt[1] > endIpInt[1]))
                    {
                        more = false;
                    }

                    if ((startIpInt[0] == endIpInt[0]) && (startIpInt[1] == endIpInt[1]) && (startIpInt[2] > endIpInt[2]))
                    {
                        more = false;
                    }

                    if ((startIpInt[0] == endIpInt[0]) && (startIpInt[1] == endIpInt[1]) && (startIpInt[2] == endIpInt[2]) && (startIpInt[3] > endIpInt[3]))
                    {
                        more = false;
                    }

                    count++;
                }
            }
            catch(Exception e)
            {
            }
            
            return count;            
        }
        
        private void nextIp()
        {   
            int temp[] = ipToInt(currentIp);
            
            try
            {
                //increment
                temp[3] = temp[3] + 1;

                //update octets (the last one skips 255, the others take it)
                for (int i = 3; i > 0; i--)
                {
                    if (temp[i] >= ((i == 3) ? 255 : 256))
                    {
                        temp[i] = 1;
                        temp[i - 1] = temp[i - 1] + 1;
                    }
                }

                String octet1 = new String(new Integer(temp[0]).toString());
                String octet2 = new String(new Integer(temp[1]).toString());
                String octet3 = new String(new Integer(temp[2]).toString());
                String octet4 = new String(new Integer(temp[3]).toString());

                currentIp = octet1 + "." + octet2 + "." + octet3 + "." + octet4;
            }
            catch (Exception e)
            {
            }
        }
        
        /**
         * Asks for sysObjectID.0 and, when set, sysParamOid in the same GET, so a reply's first
         * binding is the object id and its second is the parameter. Rate 0 makes the request
         * one-shot, and queryId becomes the reqId echoed back in the callbacks.
         */
        private void sendQuery(int queryId)
        {
            String tempIpString[] = new String[1];
            tempIpString[0] = currentIp;
            
            String tempCommunityString[] = new String[1];
            tempCommunityString[0] = communityString;
            
            int size = 1;
            
            if (sysParamOid != null)
            {
                size++;
            }
            
            String tempOidString[] = new String[size];
            tempOidString[0] = ".1.3.6.1.2.1.1.2.0";
            
            if (sysParamOid != null)
            {
                tempOidString[1] = sysParamOid;
            }
            
            dataServer.addScalar(AutoDiscovery.this, tempIpString, tempCommunityString, tempOidString, queryId, 0);
        }
        
        /**
         * Queries are numbered 1 to count. The stop flag is checked after each send, so one more
         * query can go out after stop(). Only a full pass sets allQueriesSent and wakes the
         * receiver, which lets the receiver finish even if it has already taken every reply.
         */
        public synchronized void run()
        {
            currentIp = startIp;
            
            count = getIpCount();

            for(int i = 1; i <= count; i++)
            {
                sendQuery(i);
                queriesSent++;
                nextIp();
                
                if (stopRequest)
                {
                    return;
                }
            }
            
            allQueriesSent = true;            
            recieveThread.wake();
        }
    }
    
    class SnmpThread extends Thread
    {
        int queriesRecieved = 0;
        int devicesFound = 0;
        int knownDevicesFound = 0;
        
        /**
         * Parallel lists: index k of deviceIp, deviceObjId and deviceParam describes the same kept
         * device, and deviceIp is the list searched for duplicates.
         */
        Vector deviceIp = new Vector();
        Vector deviceObjId = new Vector();
        Vector deviceParam = new Vector();
        
        /**
         * Synchronized on this thread, whose run() holds the monitor except inside wait(). A
         * producer's notify therefore cannot fall between the receiver's empty-queue check and its
         * wait, and callers block while an element is being processed.
         */
        public synchronized void wake()
        {
            notify();
        }
        
        public synchronized void run()
        {
            while (!stopRequest) // stop ends the scan without a report
            {   
                if (dataServerQueue.size() > 0)
                {
                    queriesRecieved++;
                    
                    SnmpQueueElement elem = (SnmpQueueElement)dataServerQueue.get();

                    // Progress is replies taken over addresses in the range; the 3rd reply of 12
                    // gives 25.
                    int percent = (int)(((float)queriesRecieved / (float)count) * 100);
                    requester.updateDiscoveryProgress(elem.ip, percent, "Processing");
        
                    boolean newDevice;
                            
                    // Any non-timeout reply, including an error reply, adds one to devicesFound
                    // unless the host's address is already in deviceIp.
                    if (elem.errorCode != 6) //timeout
                    {
                        newDevice = true;
                        
                        for (int j = 0; j < deviceIp.size(); j++)
                        {
                            if (((String)deviceIp.elementAt(j)).equals(elem.ip))
                            {
                                newDevice = false;
                            }
                        }
                        
                        if (newDevice == true)
                        {
                            devicesFound++;
                        }
                    }
                    
                    // Only error-free replies can be kept. The first binding's value is taken as
                    // the object id and the second, if present, as the parameter; a missing
                    // binding leaves them null.
                    if (elem.errorCode == 0)
                    {
                        String sysObjIdOid = null;
                        String sysParam = null;
                        
                        try
                        {
                            SnmpVarBind tempVar = (SnmpVarBind)elem.varBinds.elementAt(0);
                            sysObjIdOid = tempVar.getVariable().toString();

                            if (elem.varBinds.size() > 1)
                            {
                                SnmpVarBind tempVar2 = (SnmpVarBind)elem.varBinds.elementAt(1);
                                sysParam = tempVar2.getVariable().toString();
                            }
                        }
                        catch (Exception e)
                        {
                        }
                                    
                        // With a non-empty sysObjId, a host is kept when its object id string
                        // equals any entry. The inner duplicate check stops a host from being
                        // added again when the list repeats an id or the host replies twice.
                        if (sysObjId.length > 0)
                        {
                            for (int j = 0; j < sysObjId.length; j++)
                            {
                                if (sysObjId[j].equals(sysObjIdOid))
                                {
                                    newDevice = true;

                                    for (int k = 0; k < deviceIp.size(); k++)
                                    {
                                        if (((String)deviceIp.elementAt(k)).equals(elem.ip))
                                        {
                                            newDevice = false;
                                        }
                                    }

                                    if (newDevice == true)
                                    {
                                        knownDevicesFound++;

                                        deviceIp.addElement(elem.ip);
                                        deviceObjId.addElement(sysObjIdOid);
                                        deviceParam.addElement(sysParam);
                                    }
                                }
                            }
                        }
                        else
                        {
                            // An empty sysObjId keeps every error-free responder.
                            newDevice = true;

                            for (int j = 0; j < deviceIp.size(); j++)
                            {
                                if (((String)deviceIp.elementAt(j)).equals(elem.ip))
                                {
                                    newDevice = false;
                                }
                            }

                            if (newDevice == true)
                            {
                                knownDevicesFound++;
                                
                                deviceIp.addElement(elem.ip);
                                deviceObjId.addElement(sysObjIdOid);                                
                                deviceParam.addElement(sysParam);
                            }
                        }
                    }
                }
                    
                    // This check runs on every pass, not only after an element is taken, so the
                    // sender's final wake ends the scan when all replies were processed earlier.
                    // The three lists are copied into equal-length arrays and handed over with the
                    // range size and both counters.
                    if ((allQueriesSent == true) && (queriesRecieved == queriesSent))
                    {
                        //done!
                        String tempIp[] = new String[deviceIp.size()];
                        String tempObjId[] = new String[deviceObjId.size()];
                        String tempParam[] = new String[deviceParam.size()];
                        
                        for (int k = 0; k < deviceIp.size(); k++)
                        {
                            tempIp[k] = (String)deviceIp.elementAt(k);
                            tempObjId[k] = (String)deviceObjId.elementAt(k);
                            tempParam[k] = (String)deviceParam.elementAt(k);
                        }
                        
                        requester.discoveredDevices(tempIp, tempObjId, tempParam, count, devicesFound, knownDevicesFound);
                        break;
                    }
                
                // Sleeps only when nothing is queued; wait() releases the monitor so a callback's
                // wake() can get in, and any exception just resumes the loop.
                if ((dataServerQueue.size() == 0))
                {
                    try
                    {
                        wait();
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
        }
    }       
}
