/*
 * Operations for queueing SNMP polls, deletions and SETs, changing the community, probing a host
 * and clearing every request.
 */
package com.jalvetec.net.snmp;

public interface RequsetsManager {
    void addRequest(Request request);

    boolean deleteScalar(DataModel hostObject, int instance, String host);

    int setRequest(Request SetReq);

    void setNewCommunity(String newCommunity);

    int checkCommunity(String host, String community, String oid);

    void removeAllRequests();
}
