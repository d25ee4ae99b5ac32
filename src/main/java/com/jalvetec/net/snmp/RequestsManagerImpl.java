/*
 * Polls SNMP agents from one background thread that shares a single session with a few blocking
 * callers. Callers put requests, deletions and SET requests on queues; each round the thread moves
 * queued requests into its polling list, sends those that are due, matches replies to senders by
 * request id, expires timed-out ids, applies deletions and sends at most one SET. One lock guards
 * the session and another guards the map of outstanding ids, and suspendPolling/resumePolling
 * bracket changes made from outside the thread. dataServer.packetsCounter counts packets in flight
 * and caps asynchronous sends at numberOfPackets.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.jalvetec.util.Queue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class RequestsManagerImpl implements RequsetsManager {

    /**
     * snmpSessionLock serializes every use of snmpSession, and requestsWaitingForResponseLock
     * guards requestsWaitingForResponse; the send methods take the map lock first and the session
     * lock inside it.
     */
    Object snmpSessionLock = new Object();
    Object requestsWaitingForResponseLock = new Object();

    SnmpSession snmpSession = null;
    /**
     * Maps the request id returned by snmpSession.send to the Request that sent it; an entry
     * leaves on its reply (getWaitingRequest) or on timeout (getTimeouts).
     */
    private Map requestsWaitingForResponse = new HashMap();

    SnmpAPI api = null;

    PollThread pollThread = null;

    /**
     * Upper bound on asynchronous packets in flight, compared with dataServer.packetsCounter; with
     * 1, a new GET or SET waits until the previous reply brings the counter back down.
     */
    int numberOfPackets = 1;
    /**
     * Per-round cap on requests moved from requestsQueue; because the test post-increments its
     * counter, up to 51 requests get through when the queue holds that many.
     */
    int maxPdusToSendInOneTime = 50;

    /**
     * SET requests from setRequest, taken one per polling round from index 0.
     */
    Vector setPoll = new Vector();
    
    DataServerImpl dataServer;

    /**
     * The session is opened and the poll thread started here, so polling is running once
     * construction returns; an SnmpException from open leaves no thread started.
     */
    public RequestsManagerImpl(DataServerImpl dataServer, SnmpAPI api, int retries, int timeout, int numOfPackets)
            throws SnmpException {
    	
    	this.dataServer = dataServer;
    	
        numberOfPackets = numOfPackets;

        this.api = api;
        snmpSession = new SnmpSession(api);

        snmpSession.setRetries(retries);
        snmpSession.setTimeout(timeout);

        snmpSession.open();

        pollThread = new PollThread();

        pollThread.start();
    }

    /**
     * Clearing happens while the thread is suspended, so no round sees a half-cleared state;
     * resetting packetsCounter releases the send cap that the dropped outstanding packets held.
     */
    public void removeAllRequests() {
        pollThread.suspendPolling();

        this.requestsWaitingForResponse.clear();
        dataServer.packetsCounter = 0;

        pollThread.clearAll();

        pollThread.resumePolling();
    }

    /**
     * Suspending first keeps the community from changing in the middle of a polling round.
     */
    public void setNewCommunity(String community) {
        pollThread.suspendPolling();

        snmpSession.setCommunity(community);

        pollThread.resumePolling();
    }

    public void addRequest(Request request) {
        pollThread.addRequest(request);
    }

    /**
     * Only queues the client, and checkForDeleteRequests does the matching later on the poll
     * thread, so true is returned whether or not anything matches.
     */
    public boolean deleteScalar(DataModel client, int reqId, String host) {
    	DataModelClient dataModelClient = new DataModelClient(client, reqId, host);
        pollThread.addDeleteRequest(dataModelClient);
        return true;
    }

    /**
     * Queues the request for checkForSETRequests; the result is always 0.
     */
    public int setRequest(Request SetReq) {
        setPoll.addElement(SetReq);
        return 0;
    }

    /**
     * Works through the queued requests in rounds; outside clearAll, which takes the same monitor
     * as a round, only this thread touches requestsForPolling.
     */
    class PollThread extends Thread {

        private Queue requestsQueue = new Queue();
        private Queue deleteRequestsQueue = new Queue();

        private List requestsForPolling = new LinkedList();

        /**
         * Milliseconds slept between rounds, also passed to needsCurrentPoll as the elapsed time,
         * so request timers count down by 5 per round.
         */
        int waitForResponesInterval = 5;

        /**
         * Requests whose priority is above this are polled with blocking sends; the rest are sent
         * asynchronously.
         */
        int minPriorityToPollSynchronously = 1;

        boolean threadSuspended = false;

        public PollThread() {

        }

        public void addRequest(Request request) {
            requestsQueue.put(request);
        }

        public void addDeleteRequest(DataModelClient client) {
            deleteRequestsQueue.put(client);
        }

        public synchronized void clearAll() {
            requestsQueue.clear();
            deleteRequestsQueue.clear();

            requestsForPolling.clear();
        }

        public synchronized void suspendPolling() {
            threadSuspended = true;
        }

        public synchronized void resumePolling() {
            threadSuspended = false;

            notify();
        }

        /**
         * Each pass blocks while suspended, sleeps, then runs one round; responses and timeouts
         * come before deletions and SETs, so requests they mark finished are already off the list
         * by then.
         */
        public void run() {

            while (true) {

                try {
                    if (threadSuspended) {
                        synchronized (this) {
                            while (threadSuspended)
                                wait();
                        }
                    }
                } catch (InterruptedException e) {
                    // sleep interrupted
                }

                try { // Sleep for default interval, outside the lock that suspendPolling takes
                    Thread.sleep(waitForResponesInterval);
                } catch (InterruptedException e) {
                    // sleep interrupted
                }

                synchronized (this) { // suspendPolling waits for the round in progress
                    if (!threadSuspended) {
                        reupdateFromRequestsQueue();

                        pollRelevantRequests();

                        getResponses();

                        getTimeouts();

                        checkForDeleteRequests();

                        checkForSETRequests();
                    }
                }
            }
        }
        
        /**
         * Sends at most one SET per round, and only while the in-flight count is below
         * numberOfPackets; the counter goes up before the send and comes back down in the
         * request's OnResponse.
         */
        void checkForSETRequests() {
            if (!setPoll.isEmpty() && dataServer.packetsCounter < numberOfPackets) {
                Request setreq = null;
                try {
                	dataServer.packetsCounter++;
                    setreq = (Request) setPoll.elementAt(0);
                    setPoll.removeElementAt(0);

                    if (setreq.needsCurrentPoll(0)) {
                        sendSETRequestToAgent(setreq);
                    }
                } catch (SnmpException e) {
                    setreq.onSNMPTimeout();
                }
            }
        }
        
        /**
         * The id is put in the map inside the same lock as the send, so getResponses can always
         * find it; a null PDU sends nothing.
         */
        void sendSETRequestToAgent(Request request) throws SnmpException {
            int reqid = 0;

            synchronized (requestsWaitingForResponseLock) {

                SnmpPDU pdu = request.getNextPolledPdu();

                if (pdu != null) {
                    synchronized (snmpSessionLock) {
                        reqid = snmpSession.send(pdu);
                    }

                    requestsWaitingForResponse.put(new Integer(reqid), request);
                }

            }
        }

        /**
         * Example: priority 3 makes three blocking round trips (3, 2, 1), each reply going to
         * OnResponse, null when the send failed; the request is then dropped through iter so the
         * caller's iteration stays valid.
         */
        void lowLevelPolling(Request request, Iterator iter) throws SnmpException {
            if (request.GetPriority() > minPriorityToPollSynchronously) {

                int priority = request.GetPriority();

                for (; priority >= minPriorityToPollSynchronously; priority--) {
                    SnmpPDU pdu = null;
                    pdu = sendSyncRequestToAgent(request);
                    request.OnResponse(pdu);
                }

                if (!request.needsFuturePolling()) {
                    iter.remove();
                }
            } else {
                RequestsManagerImpl.this.sendRequestToAgent(request);
            }
        }

        /**
         * receive(0) is polled until it returns null, so every reply queued on the session is
         * handled this round; replies whose id is no longer in the map are dropped.
         */
        void getResponses() {
            SnmpPDU response;

            response = null;

            synchronized (snmpSessionLock) {
                while ((response = snmpSession.receive(0)) != null) {

                    Request waitingRequest = getWaitingRequest(response.getReqid());

                    if (waitingRequest != null) {
                        waitingRequest.OnResponse(response);

                        removeRequestIfNeeded(waitingRequest);
                    }
                }
            }
        }

        /**
         * The entry is removed through the iterator before onSNMPTimeout runs, so the map never
         * keeps an id the session has already given up on.
         */
        void getTimeouts() {
            synchronized (requestsWaitingForResponseLock) {

                Iterator iter = requestsWaitingForResponse.entrySet().iterator();

                for (; iter.hasNext();) {
                    Map.Entry entry = (Map.Entry) iter.next();

                    if (entry != null) {
                        Integer requesID = (Integer) entry.getKey();

                        if (isTimeoutPDU(requesID.intValue())) {

                            Request keyRequest = (Request) entry.getValue();

                            iter.remove();
                            keyRequest.onSNMPTimeout();

                            removeRequestIfNeeded(keyRequest);
                        }
                    }
                }
            }
        }

        /**
         * Only deletions queued when this step starts are handled; later ones wait for the next
         * round. Each request loses every client equal to the deleted one and leaves the polling
         * list once none remain.
         */
        void checkForDeleteRequests() {
            int requestsNumber = deleteRequestsQueue.size();

            for (int i = 0; i < requestsNumber; i++) {
            	DataModelClient client = (DataModelClient) deleteRequestsQueue.get();

                Iterator iter = requestsForPolling.iterator();

                while (iter.hasNext()) {
                    Request theRequest = (Request) iter.next();
                    
                    Vector clients = theRequest.getClients();
                    
                    Iterator clientIter = clients.iterator();
                    while (clientIter.hasNext()) {
                    	DataModelClient nextClient = (DataModelClient) clientIter.next();
                        if (nextClient.equals(client)) {
                        	clientIter.remove();
                            if (clients.isEmpty()) {
                                iter.remove();
                            }
                        }
                    }
                }
            }
        }

        /**
         * Drops the request from the polling list once it reports that it needs no further polls.
         */
        void removeRequestIfNeeded(Request request) {
            if (!request.needsFuturePolling()) {
                requestsForPolling.remove(request);
            }
        }

        /**
         * An SnmpException from one request is swallowed so the remaining requests are still
         * polled this round.
         */
        void pollRelevantRequests() {
        	Iterator iter = requestsForPolling.iterator();

            for (; iter.hasNext();) {
                Request request = (Request) iter.next();

                if (request.needsCurrentPoll(waitForResponesInterval)) {
                    try {
                        lowLevelPolling(request, iter);
                    } catch (SnmpException e) {}
                }
            }
        }

        /**
         * Bounded by the queue size read at entry, so requests added meanwhile wait for the next
         * round; null entries are skipped.
         */
        void reupdateFromRequestsQueue() {
            int requestNum = requestsQueue.size();
            int reqCounter = 0;

            for (int i = 0; i < requestNum && ((reqCounter++) <= maxPdusToSendInOneTime); i++) {
                Request request = (Request) requestsQueue.get();

                if (request != null) {
                    requestsForPolling.add(request);
                }
            }
        }
    }

    
    /**
     * Holds the session lock across the blocking syncSend; a failed send calls onSNMPTimeout and
     * returns null, and so does a null next PDU.
     */
    SnmpPDU sendSyncRequestToAgent(Request request) {
        SnmpPDU response = null;

        synchronized (snmpSessionLock) {

            SnmpPDU pdu = request.getNextPolledPdu();

            if (pdu != null) {
                try {
                    response = snmpSession.syncSend(pdu);
                } catch (Exception e) {
                    request.onSNMPTimeout();
                }
            }
        }

        return response;
    }

    /**
     * While packetsCounter has reached numberOfPackets nothing is sent and the request is tried
     * again on a later round; the PDU is copied before sending, and the id is recorded only after
     * a successful send.
     */
    void sendRequestToAgent(Request request) {
        int reqid = 0;
        
        if (dataServer.packetsCounter < numberOfPackets) {
        	dataServer.packetsCounter++;

            synchronized (requestsWaitingForResponseLock) {

                SnmpPDU pdu = request.getNextPolledPdu();

                pdu = pdu.copy();

                if (pdu != null) {
                    synchronized (snmpSessionLock) {
                        try {
                            reqid = snmpSession.send(pdu);
                            requestsWaitingForResponse.put(new Integer(reqid), request);
                        } catch (Exception e) {
                            request.onSNMPTimeout();
                        }
                    }
                }

                request = null;
            }
        }
    }

    protected boolean isTimeoutPDU(int requesID) {
        boolean timeout = true;

        synchronized (snmpSessionLock) {
            timeout = snmpSession.checkTimeout(requesID);
        }

        return timeout;
    }

    /**
     * Removing the entry instead of reading it means each reply reaches its request at most once.
     */
    public Request getWaitingRequest(int requestID) {
        Request request = null;

        synchronized (requestsWaitingForResponseLock) {
            request = (Request) requestsWaitingForResponse.remove(new Integer(requestID));
        }

        return request;
    }

    /**
     * Sends one blocking GET for the oid with the given community while polling is suspended, so
     * the probe never overlaps a round; returns the first varbind's integer value, or 0 when there
     * is no reply or the value is null.
     */
    public int checkCommunity(String host, String community, String oid) {

        int retVal = 0;

        SnmpPDU response = null;

        SnmpPDU pdu = new SnmpPDU();
        SnmpOID deviceOid = new SnmpOID(oid);

        pdu.addNull(deviceOid);
        pdu.setCommand(SnmpAPI.GET_REQ_MSG);
        pdu.setCommunity(community);
        pdu.setRemoteHost(host);
        pdu.setReqid(0);

        pollThread.suspendPolling();

        synchronized (snmpSessionLock) {
            try {
                response = snmpSession.syncSend(pdu);
            } catch (SnmpException e) {
            }
        }

        pollThread.resumePolling();

        // No response (timeout or send failure) leaves the default result
        if (response == null) {
            return retVal;
        }

        Object valueObject = response.getVariable(0).toValue();

        if (valueObject != null) {
            retVal = ((Integer) valueObject).intValue();
        }

        return retVal;
    }
}
