/*
 * Passes incoming traps on to registered DataModel objects. The trap session is opened on the
 * first registration and closed when the last client leaves, both under the clients lock, and the
 * session calls back into callback, which forwards the bindings, community and sender to each
 * client.
 */
package com.jalvetec.net.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.util.Iterator;
import java.util.Vector;

public class TrapsManagerImpl implements TrapsManager, SnmpClient {

	Vector clients = new Vector();

	boolean isOpen = false;

	TrapSession trapSession = null;

	public TrapsManagerImpl(SnmpAPI api) {
		trapSession = new TrapSession(api, this);
	}

	/**
	 * If the port cannot be opened, the client is taken back out and false is returned. A model
	 * registered twice stays in the list twice and gets each trap twice.
	 */
	public boolean registerTrapReceive(DataModel client) {

		synchronized (clients) {
			clients.addElement(client);

			if (!isOpen) {
				try {
					trapSession.open();
					isOpen = true;
				} catch (SnmpException e) {
					clients.removeElement(client);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Removes only one occurrence, so a model registered twice needs two calls.
	 */
	public void unregisterTrapReceive(DataModel client) {
		
		synchronized (clients) {
			clients.removeElement(client);

			if (isOpen && clients.size() == 0) {
				trapSession.close();
				isOpen = false;
			}
		}
	}

	/**
	 * Clients are notified from a copy taken under the lock, so an onTrap handler can register or
	 * unregister without blocking or disturbing this loop.
	 */
	protected void updateTrapClients(Vector varBindings, String community, String host) {
		
		Vector clientList = null;

		synchronized (clients) {
			clientList = (Vector) clients.clone();
		}

		Iterator iter = clientList.iterator();

		while (iter.hasNext()) {
			DataModel trapRequester = (DataModel) iter.next();

			trapRequester.onTrap(varBindings, community, host);

		}
	}

	/**
	 * Every community is accepted.
	 */
	public boolean authenticate(SnmpPDU pdu, String community) {
		return true;
	}

	public void debugPrint(String message) { }

	/**
	 * Only PDUs from this manager's trap session are passed on, and true is returned only for
	 * them.
	 */
	public boolean callback(SnmpSession session, SnmpPDU pdu, int error_status) {

		boolean result = false;

		if (session == trapSession) {
			result = true;

			updateTrapClients(pdu.getVariableBindings(), pdu.getCommunity(), pdu.getRemoteHost());
		}
		
		return result;
	}
}
