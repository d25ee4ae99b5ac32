/*
 * Walks an SNMP table with repeated GETNEXT requests, each reply becoming the next request, until
 * the walk leaves the first column's OID prefix. Collected rows go to every client in batches of
 * clientUpdateSize, and a walk can stop early at maxRows. needsCurrentPoll restarts the walk every
 * interval, and interval 0 means poll continuously until one walk finishes; replies, timeouts and
 * the timer all reset the walk to initialPduToRequest. isWaitingForResponse keeps only one PDU
 * outstanding at a time.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

import java.util.Iterator;
import java.util.Vector;

class TableRequestImpl extends RequestImpl {

    int maxRows;

    int clientUpdateSize;

    protected Vector responseVarbinds = new Vector();

    int currentRowsCount;

    int currentClientUpdateCounter;

    SnmpPDU nextPduToRequst;

    int numberOfOidsInPdu = 0;

    String firstColumnBaseOid = null;

    boolean pollIsEnabled = false;

    DataServerImpl dataServer;
    
    public TableRequestImpl(DataServerImpl dataServer, DataModel client, String host, String community, int reqID,
            int interval, String[] oids, int maxreq, int hint, int tableUpdateSize, int priority) {
        
    	this.dataServer = dataServer;
    	
    	// Column count later used by getVarBindsAsTable.
    	numberOfOidsInPdu = oids.length;

        if (oids.length > 0) {
            firstColumnBaseOid = oids[0];

            if (hint >= 2) {
                String[] specificOrigids = new String[oids.length];

                String hintAddition = "." + Integer.toString(hint - 1);

                for (int i = 0; i < oids.length; i++) {
                    specificOrigids[i] = new String(oids[i] + hintAddition);
                }

                init(client, host, community, reqID, interval, specificOrigids);
            } else {
                init(client, host, community, reqID, interval, oids);
            }

            currentClientUpdateCounter = 0;

            this.priority = priority;

            clientUpdateSize = tableUpdateSize;

            maxRows = maxreq;

            currentRowsCount = 0;

            nextPduToRequst = initialPduToRequest.getPDU();
        } else {
            // Without OIDs nothing is set up and the request never asks to be polled.
            needsFuturePolling = false;
        }
    }

    public byte getRequestCommand() {
        return SnmpAPI.GETNEXT_REQ_MSG;
    };

    /**
     * Two table requests merge only when maxRows, clientUpdateSize and priority match and the base
     * check also agrees.
     */
    public boolean mergable(Object mergeRequest) {
        boolean retVal = false;

        if (mergeRequest instanceof TableRequestImpl) {
            TableRequestImpl otherTableRequest = (TableRequestImpl) mergeRequest;

            if (otherTableRequest.maxRows == this.maxRows
                    && otherTableRequest.clientUpdateSize == this.clientUpdateSize
                    && otherTableRequest.priority == this.priority && super.mergable(otherTableRequest)) {
                retVal = true;
            }
        }

        return retVal;
    }

    /**
     * Gives out the pending PDU only when none is outstanding; OnResponse clears the flag again.
     */
    public SnmpPDU getNextPolledPdu() {
        SnmpPDU retVal = null;

        if (!isWaitingForResponse) {
            retVal = nextPduToRequst;

            isWaitingForResponse = true;
        }

        return retVal;
    }

    /**
     * Each good reply still inside the first column adds one row. Example with clientUpdateSize 10
     * and maxRows 25: rows 10 and 20 send batches, and at row 25 the last 5 rows go out and the
     * walk restarts. A negative maxRows never ends the walk by count, and leaving the column or an
     * error reply flushes the rows and restarts.
     */
    public void OnResponse(SnmpPDU response) {
    	
    	dataServer.packetsCounter--;
        if (dataServer.packetsCounter < 0) {
        	dataServer.packetsCounter = 0;
        }
        
        if (goodPDU(response)) {
            if (!lastPdu(response)) {
                addResponseVarbind(response);

                currentRowsCount++;
                currentClientUpdateCounter++;

                if (currentClientUpdateCounter >= clientUpdateSize || currentRowsCount >= maxRows) {

                    // Client update needed
                    if ((currentClientUpdateCounter >= clientUpdateSize) && (clientUpdateSize > 0)
                            || (currentRowsCount >= maxRows) && (maxRows > 0)) {
                        updateClients();

                        currentClientUpdateCounter = 0;

                    }

                    if ((currentRowsCount < maxRows) || (maxRows < 0)) // needs more requests
                    {
                        // The reply is reused as the next request, so GETNEXT continues from the
                        // last OID returned.
                        nextPduToRequst = new PduWrapper(response.getRemoteHost(), response
                                .getCommunity(), response, getRequestCommand()).getPDU();
                    } else // done - no more request needed
                    {
                        currentRowsCount = 0;

                        nextPduToRequst = initialPduToRequest.getPDU();

                        // A single-shot walk (interval 0) stops polling once finished; a periodic
                        // one waits for its next timer expiry.
                        if (interval == 0) {
                            needsFuturePolling = false;
                        }

                        pollIsEnabled = false;
                    }
                } else // Neither update to client or error happened -
                // continue to next walk iteration
                {
                    nextPduToRequst = new PduWrapper(response.getRemoteHost(), response.getCommunity(), response
                            , getRequestCommand()).getPDU();
                }
            } else {
                updateClients();
                nextPduToRequst = initialPduToRequest.getPDU();
                currentRowsCount = 0;
                currentClientUpdateCounter = 0;

                if (interval == 0) {
                    needsFuturePolling = false;
                }

                pollIsEnabled = false;
            }
        } else {
            updateClients();
            nextPduToRequst = initialPduToRequest.getPDU();
            currentRowsCount = 0;
            currentClientUpdateCounter = 0;

            if (interval == 0) {
                needsFuturePolling = false;
            }

            pollIsEnabled = false;
        }

        isWaitingForResponse = false;
    }

    /**
     * A timeout discards the collected rows instead of delivering them and resets the walk.
     */
    public void onSNMPTimeout() {
        nextPduToRequst = initialPduToRequest.getPDU();
        currentRowsCount = 0;
        currentClientUpdateCounter = 0;
        pollIsEnabled = false;

        clearResponseVarbinds();

        super.dataServer = dataServer;
        super.onSNMPTimeout();
    }

    void addResponseVarbind(SnmpPDU response) {
        responseVarbinds.add(response.getVariableBindings());
    }

    /**
     * A clone of the rows goes to the clients, so clearing afterwards leaves their data intact;
     * every client gets the same batch with its own reqId, and its table try count is reset to 0.
     */
    protected synchronized void updateClients() {
        Iterator iter = clients.iterator();

        Vector bindsCopy = (Vector) responseVarbinds.clone();

        if (bindsCopy != null) {
            while (iter.hasNext()) {
            	DataModelClient theClient = (DataModelClient) iter.next();

                DataModel hostObject = theClient.getDataModel();

                if (hostObject != null) {
                    int instance = theClient.getReqId();

                    hostObject.onUpdateTable(initialPduToRequest.getPDU().getRemoteHost(), bindsCopy, instance);

                    theClient.setTableTry(0);
                }
            }
        }

        clearResponseVarbinds();
    }

    /**
     * Turns rows into columns: 3 rows of 2 varbinds become 2 vectors of 3, column i taken from
     * element i of each row. Returns null when no rows are held.
     */
    protected Vector getVarBindsAsTable() {
        Vector retVal = null;

        int numOfRows = responseVarbinds.size();

        if (numOfRows > 0) {
            retVal = new Vector(numberOfOidsInPdu);

            for (int theColumn = 0; theColumn < numberOfOidsInPdu; theColumn++) {
                Vector currentColumnVector = new Vector(numOfRows);

                for (int theRow = 0; theRow < numOfRows; theRow++) {
                    Vector currentRow = (Vector) responseVarbinds.elementAt(theRow);

                    currentColumnVector.addElement(currentRow.elementAt(theColumn));
                }

                retVal.addElement(currentColumnVector);
            }
        }

        return retVal;
    }

    protected void clearResponseVarbinds() {
        responseVarbinds.clear();
    }

    /**
     * The walk ends when the first returned OID is missing or no longer starts with the first
     * column's base; a reply with a nonzero error index is never treated as the last one here.
     */
    protected boolean lastPdu(SnmpPDU response) {
        boolean finished = false;

        if (response.getErrindex() == 0) {
            SnmpOID msgObjectId = response.getObjectID(0);

            if (msgObjectId != null) {
                if (!msgObjectId.toString().startsWith(firstColumnBaseOid)) {
                    finished = true;
                }
            } else {
                finished = true;
            }
        }

        return finished;
    }

    /**
     * Example with interval 1000 and timeLeft 3: a 5 ms step gives -2, so timeLeft becomes 1000 -
     * 2 = 998 and the overshoot counts toward the next period. On expiry any rows collected so far
     * are flushed and the walk restarts, and pollIsEnabled keeps the request due every round until
     * the walk ends.
     */
    public boolean needsCurrentPoll(int time) {
        boolean retVal = false;

        if (this.needsFuturePolling() && !isWaitingForResponse) {
            if (interval == 0) {
                retVal = true;
            } else {
                timeLeft = timeLeft - time;

                if (timeLeft <= 0) {
                    retVal = true;

                    timeLeft = interval - (-timeLeft % interval);
                    pollIsEnabled = true;

                    updateClients();
                    nextPduToRequst = initialPduToRequest.getPDU();
                    currentRowsCount = 0;
                    currentClientUpdateCounter = 0;
                } else if (pollIsEnabled) {
                    retVal = true;
                }
            }
        }

        return retVal;
    }
}
