/*
 * Declares five answer callbacks and four int codes, one code for each non-trap answer kind; every
 * callback except onTrap receives the host together with a reqId.
 */
package com.jalvetec.net.snmp;

import java.util.Vector;

/**
 * Receiver of the DataServer answers: scalars, tables, timeouts, errors and traps.
 */
public interface DataModel
{
    public static final int UPDATE_SCALAR = 1;
    public static final int UPDATE_TABLE = 2;
    public static final int UPDATE_SNMP_TIMEOUT = 3;
    public static final int UPDATE_SNMP_ERROR = 4;

    public void onUpdateScalar(String host, Vector varBinds, int reqId);

    public void onUpdateTable(String host, Vector rows, int reqId);

    public void onSNMPTimeout(String host, int reqId);

    public void onSNMPError(String host, int errorStatus, int reqId, Vector varBinds);

    public void onTrap(Vector varBinds, String community, String host);
}
