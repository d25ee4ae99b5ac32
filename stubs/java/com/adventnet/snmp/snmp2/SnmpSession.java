/*
 * Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), which no
 * registry serves: only the members WizView calls, working over SNMP4J
 * (SNMPv1 over UDP).
 */
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpSession {

    private static final AtomicInteger nextRequestId = new AtomicInteger(1);

    private int retries = 0;
    private int timeout = 5000;
    private String community = "public";
    private int localPort = 0;
    private final Vector clients = new Vector();

    private Snmp snmp;
    private final ConcurrentLinkedQueue responses = new ConcurrentLinkedQueue();
    private final Set timedOut = Collections.synchronizedSet(new HashSet());

    public SnmpSession(SnmpAPI api) {
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void addSnmpClient(SnmpClient client) {
        clients.addElement(client);
    }

    /** Binds the session; a session with a local port (the trap port) receives traps there. */
    public void open() throws SnmpException {
        try {
            DefaultUdpTransportMapping transport;
            if (localPort > 0) {
                // Port 162 is replaced by SnmpAPI.trapPort(), so tests can receive traps on a free
                // port; the library binds the local port exactly as given.
                int port = localPort == SnmpAPI.SNMP_TRAP_PORT ? SnmpAPI.trapPort() : localPort;
                transport = new DefaultUdpTransportMapping(new UdpAddress("0.0.0.0/" + port));
            } else {
                transport = new DefaultUdpTransportMapping();
            }
            snmp = new Snmp(transport);
            if (localPort > 0)
                snmp.addCommandResponder(new CommandResponder() {
                    public <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event) {
                        onTrap(event);
                    }
                });
            snmp.listen();
        } catch (IOException e) {
            throw new SnmpException(e.getMessage());
        }
    }

    public void close() {
        try {
            if (snmp != null)
                snmp.close();
        } catch (IOException e) {
        }
        snmp = null;
    }

    /** Sends asynchronously; the answer is fetched with receive, a timeout seen with checkTimeout. */
    public int send(SnmpPDU pdu) throws SnmpException {
        final int id = nextRequestId.getAndIncrement();
        pdu.setReqid(id);
        final String host = pdu.getRemoteHost();
        final String community = communityOf(pdu);
        ResponseListener listener = new ResponseListener() {
            public <A extends org.snmp4j.smi.Address> void onResponse(ResponseEvent<A> event) {
                ((Snmp) event.getSource()).cancel(event.getRequest(), this);
                if (event.getResponse() == null) {
                    timedOut.add(Integer.valueOf(id));
                } else {
                    SnmpPDU answer = SnmpPDU.fromPDU(event.getResponse(), host, community);
                    answer.setReqid(id);
                    responses.add(answer);
                }
            }
        };
        try {
            snmp().send(pdu.toPDU(), target(host, community), null, listener);
        } catch (IOException | RuntimeException e) {
            throw new SnmpException(e.getMessage());
        }
        return id;
    }

    /** A queued answer, or null (never blocks). */
    public SnmpPDU receive(int reqid) {
        // The reqid argument is ignored here, and the oldest queued answer of any request comes
        // back. The library's receive returns the answer that matches the given request ID.
        return (SnmpPDU) responses.poll();
    }

    /** True once when the request has used up its retries. */
    public boolean checkTimeout(int reqid) {
        return timedOut.remove(Integer.valueOf(reqid));
    }

    /** Sends and waits for the answer; null on timeout. */
    public SnmpPDU syncSend(SnmpPDU pdu) throws SnmpException {
        pdu.setReqid(nextRequestId.getAndIncrement());
        String community = communityOf(pdu);
        try {
            ResponseEvent event = snmp().send(pdu.toPDU(), target(pdu.getRemoteHost(), community));
            if (event == null || event.getResponse() == null)
                return null;
            return SnmpPDU.fromPDU(event.getResponse(), pdu.getRemoteHost(), community);
        } catch (IOException | RuntimeException e) {
            throw new SnmpException(e.getMessage());
        }
    }

    private Snmp snmp() throws SnmpException {
        if (snmp == null)
            open();
        return snmp;
    }

    private String communityOf(SnmpPDU pdu) {
        return pdu.getCommunity() != null ? pdu.getCommunity() : community;
    }

    private CommunityTarget target(String host, String community) {
        CommunityTarget target = new CommunityTarget();
        target.setCommunity(new OctetString(community.getBytes(StandardCharsets.ISO_8859_1)));
        target.setAddress(new UdpAddress(host + "/" + SnmpAPI.agentPort()));
        target.setVersion(SnmpConstants.version1);
        target.setRetries(retries);
        target.setTimeout(timeout);
        return target;
    }

    private void onTrap(CommandResponderEvent event) {
        PDU pdu = event.getPDU();
        if (pdu == null || (pdu.getType() != PDU.V1TRAP && pdu.getType() != PDU.TRAP))
            return;
        event.setProcessed(true);
        String host = event.getPeerAddress() instanceof UdpAddress
                ? ((UdpAddress) event.getPeerAddress()).getInetAddress().getHostAddress() : String.valueOf(event.getPeerAddress());
        SnmpPDU trap = SnmpPDU.fromPDU(pdu, host, new String(event.getSecurityName(), StandardCharsets.ISO_8859_1));
        Vector list = (Vector) clients.clone();
        for (Object client : list)
            ((SnmpClient) client).callback(this, trap, 0);
    }
}
