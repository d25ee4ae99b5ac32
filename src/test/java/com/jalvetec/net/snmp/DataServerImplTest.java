package com.jalvetec.net.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.DatagramSocket;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/** DataServerImpl over the SNMP library stand-in, against a small SNMPv1 responder on loopback. */
public class DataServerImplTest {

    static final String[] AGENT = { "127.0.0.1" };
    static final String[] COMMUNITY = { "public" };
    static final String TABLE = ".1.3.6.1.4.1.9349.1.1.3.9.1";

    static Snmp responder;
    static final TreeMap<OID, Variable> mib = new TreeMap<OID, Variable>();
    static int trapPort;

    /** Records each callback as {kind, host, reqId or status, data}. */
    static class Recorder implements DataModel {
        final LinkedBlockingQueue<Object[]> events = new LinkedBlockingQueue<Object[]>();
        public void onUpdateScalar(String host, Vector varBinds, int reqId) { events.add(new Object[] { "scalar", host, reqId, varBinds }); }
        public void onUpdateTable(String host, Vector rows, int reqId) { events.add(new Object[] { "table", host, reqId, rows }); }
        public void onSNMPTimeout(String host, int reqId) { events.add(new Object[] { "timeout", host, reqId, null }); }
        public void onSNMPError(String host, int errorStatus, int reqId, Vector varBinds) { events.add(new Object[] { "error", host, reqId, errorStatus }); }
        public void onTrap(Vector varBinds, String community, String host) { events.add(new Object[] { "trap", host, community, varBinds }); }

        Object[] next(long seconds) throws InterruptedException {
            return events.poll(seconds, TimeUnit.SECONDS);
        }
    }

    @BeforeClass
    public static void startResponder() throws Exception {
        mib.put(new OID("1.3.6.1.2.1.1.1.0"), new OctetString(new byte[] { (byte) 0x57, (byte) 0x00, (byte) 0xE9 }));
        mib.put(new OID("1.3.6.1.2.1.1.2.0"), new OID("1.3.6.1.4.1.9349.1.5.1.1"));
        mib.put(new OID("1.3.6.1.2.1.1.3.0"), new TimeTicks(4200));
        mib.put(new OID("1.3.6.1.2.1.1.5.0"), new OctetString("plate"));
        mib.put(new OID("1.3.6.1.2.1.16.1.1.1.5.1"), new Counter32(77));
        mib.put(new OID("1.3.6.1.4.1.9349.1.1.12.1.1.0"), new IpAddress("10.1.2.3"));
        mib.put(new OID("1.3.6.1.4.1.9349.1.5.1.6.0"), new Integer32(2));
        for (int row = 1; row <= 3; row++) {
            mib.put(new OID(TABLE.substring(1) + ".1." + row), new Integer32(row));
            mib.put(new OID(TABLE.substring(1) + ".2." + row), new OctetString("row" + row));
        }
        int port;
        try (DatagramSocket s = new DatagramSocket(0)) { port = s.getLocalPort(); }
        try (DatagramSocket s = new DatagramSocket(0)) { trapPort = s.getLocalPort(); }
        System.setProperty("wizview.snmp.port", Integer.toString(port));
        System.setProperty("wizview.snmp.trapPort", Integer.toString(trapPort));
        responder = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + port)));
        responder.addCommandResponder(new CommandResponder() {
            public <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event) {
                answer(event);
            }
        });
        responder.listen();
    }

    @AfterClass
    public static void stopResponder() throws Exception {
        responder.close();
    }

    /** GET, GETNEXT and SET as SNMPv1: noSuchName (2) for a missing object, badValue (3) for a wrong type. */
    static void answer(CommandResponderEvent event) {
        PDU request = event.getPDU();
        PDU response = new PDUv1();
        response.setType(PDU.RESPONSE);
        response.setRequestID(request.getRequestID());
        synchronized (mib) {
            for (int i = 0; i < request.size(); i++) {
                VariableBinding vb = request.get(i);
                Map.Entry<OID, Variable> entry = null;
                if (request.getType() == PDU.GETNEXT)
                    entry = mib.higherEntry(vb.getOid());
                else if (mib.containsKey(vb.getOid()))
                    entry = mib.floorEntry(vb.getOid());
                if (entry == null || (request.getType() == PDU.SET && entry.getValue().getSyntax() != vb.getVariable().getSyntax())) {
                    response = new PDUv1();
                    response.setType(PDU.RESPONSE);
                    response.setRequestID(request.getRequestID());
                    response.addAll(request.getVariableBindings());
                    response.setErrorStatus(entry == null ? 2 : 3);
                    response.setErrorIndex(i + 1);
                    break;
                }
                if (request.getType() == PDU.SET)
                    mib.put(vb.getOid(), vb.getVariable());
                response.add(request.getType() == PDU.SET ? vb : new VariableBinding(entry.getKey(), entry.getValue()));
            }
        }
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                    event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                    event.getStateReference(), new org.snmp4j.mp.StatusInformation());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String value(Vector varBinds, int i) {
        return ((SnmpVarBind) varBinds.elementAt(i)).getVariable().toString();
    }

    @Test
    public void addScalarGivesTypedValues() throws Exception {
        Recorder dm = new Recorder();
        DataServerImpl ds = new DataServerImpl(1, 2000, 5);
        ds.addScalar(dm, AGENT, COMMUNITY, new String[] { ".1.3.6.1.4.1.9349.1.5.1.6.0", ".1.3.6.1.2.1.1.3.0",
                ".1.3.6.1.2.1.16.1.1.1.5.1", ".1.3.6.1.2.1.1.1.0", ".1.3.6.1.4.1.9349.1.1.12.1.1.0", ".1.3.6.1.2.1.1.2.0" }, 7, 0);
        Object[] e = dm.next(5);
        assertEquals("scalar", e[0]);
        assertEquals("127.0.0.1", e[1]);
        assertEquals(7, e[2]);
        Vector vbs = (Vector) e[3];
        assertEquals(Integer.valueOf(2), ((SnmpVarBind) vbs.elementAt(0)).getVariable().toValue());
        assertEquals(Long.valueOf(4200), ((SnmpVarBind) vbs.elementAt(1)).getVariable().toValue());
        assertEquals(Long.valueOf(77), ((SnmpVarBind) vbs.elementAt(2)).getVariable().toValue());
        assertEquals("W\u0000\u00e9", value(vbs, 3));
        assertEquals("10.1.2.3", value(vbs, 4));
        assertEquals(".1.3.6.1.4.1.9349.1.5.1.1", value(vbs, 5));
        assertEquals(".1.3.6.1.2.1.1.2.0", ((SnmpVarBind) vbs.elementAt(5)).getObjectID().toString());
    }

    @Test
    public void addTableWalksFromTheStartIndexHint() throws Exception {
        Recorder dm = new Recorder();
        DataServerImpl ds = new DataServerImpl(1, 2000, 5);
        String[] columns = { TABLE + ".1", TABLE + ".2" };
        ds.addTable(dm, AGENT, COMMUNITY, columns, 11, 0, -1, -1, -1, 1);
        Object[] e = dm.next(5);
        assertEquals("table", e[0]);
        assertEquals(11, e[2]);
        Vector rows = (Vector) e[3];
        assertEquals(3, rows.size());
        assertEquals("row3", value((Vector) rows.elementAt(2), 1));

        ds.addTable(dm, AGENT, COMMUNITY, columns, 12, 0, -1, 3, -1, 1);
        rows = (Vector) dm.next(5)[3];
        assertEquals(1, rows.size());
        assertEquals("3", value((Vector) rows.elementAt(0), 0));
    }

    @Test
    public void setScalarAnswersAndAnErrorReachesOnSNMPError() throws Exception {
        Recorder dm = new Recorder();
        DataServerImpl ds = new DataServerImpl(1, 2000, 5);
        ds.setScalar(dm, AGENT, COMMUNITY, new SnmpVarBind[] {
                new SnmpVarBind(new SnmpOID(".1.3.6.1.2.1.1.5.0"), SnmpVar.createVariable("renamed", (byte) 4)) }, 21);
        Object[] e = dm.next(5);
        assertEquals("scalar", e[0]);
        assertEquals(21, e[2]);
        assertEquals(new OctetString("renamed"), mib.get(new OID("1.3.6.1.2.1.1.5.0")));

        ds.setScalar(dm, AGENT, COMMUNITY, new SnmpVarBind[] {
                new SnmpVarBind(new SnmpOID(".1.3.6.1.2.1.1.5.0"), SnmpVar.createVariable("5", (byte) 2)) }, 22);
        e = dm.next(5);
        assertEquals("error", e[0]);
        assertEquals(22, e[2]);
        assertEquals(3, e[3]);

        ds.addScalar(dm, AGENT, COMMUNITY, new String[] { ".1.3.6.1.2.1.1.9.0" }, 23, 0);
        e = dm.next(5);
        assertEquals("error", e[0]);
        assertEquals(23, e[2]);
        assertEquals(2, e[3]);
    }

    @Test
    public void pollingGoesOnAfterFiveSetTimeouts() throws Exception {
        Recorder dm = new Recorder();
        DataServerImpl ds = new DataServerImpl(0, 200, 5);
        // an agent that does not answer, and an address that a SET cannot even be sent to
        for (String[] deadAgent : new String[][] { { "127.0.0.2" }, { "::::" } }) {
            for (int i = 0; i < 6; i++)
                ds.setScalar(dm, deadAgent, COMMUNITY, new SnmpVarBind[] {
                        new SnmpVarBind(new SnmpOID(".1.3.6.1.2.1.1.5.0"), SnmpVar.createVariable("x", (byte) 4)) }, 30 + i);
            for (int i = 0; i < 6; i++) {
                Object[] e = dm.next(5);
                assertNotNull("timeout " + i, e);
                assertEquals("timeout", e[0]);
                assertEquals(deadAgent[0], e[1]);
            }
            ds.addScalar(dm, AGENT, COMMUNITY, new String[] { ".1.3.6.1.2.1.1.5.0" }, 40, 0);
            Object[] e = dm.next(5);
            assertNotNull(e);
            assertEquals("scalar", e[0]);
            assertEquals(40, e[2]);
        }
    }

    @Test
    public void deleteScalarAndClearAllStopPolling() throws Exception {
        Recorder dm = new Recorder();
        DataServerImpl ds = new DataServerImpl(1, 2000, 5);
        String[] oids = { ".1.3.6.1.2.1.1.5.0" };
        ds.addScalar(dm, AGENT, COMMUNITY, oids, 50, 100);
        assertNotNull(dm.next(5));
        assertNotNull(dm.next(5));
        ds.deleteScalar(dm, AGENT, 50);
        Thread.sleep(500);
        dm.events.clear();
        assertNull(dm.next(1));

        ds.addScalar(dm, AGENT, COMMUNITY, oids, 51, 100);
        ds.addTable(dm, AGENT, COMMUNITY, new String[] { TABLE + ".1" }, 52, 100, -1, -1, -1, 1);
        assertNotNull(dm.next(5));
        ds.clearAll();
        Thread.sleep(500);
        dm.events.clear();
        assertNull(dm.next(1));

        // clearAll while the poll thread goes through the requests, or while answers are awaited, leaves it polling
        ds.addTable(dm, AGENT, COMMUNITY, new String[] { TABLE + ".1" }, 53, 0, -1, -1, -1, 200);
        Thread.sleep(50);
        ds.clearAll();
        for (int k = 0; k < 100; k++) {
            for (int i = 0; i < 20; i++)
                ds.addScalar(dm, AGENT, COMMUNITY, oids, 54, 10);
            Thread.sleep(5);
            ds.clearAll();
        }
        dm.events.clear();
        ds.addScalar(dm, AGENT, COMMUNITY, oids, 55, 0);
        assertNotNull(dm.next(5));
    }

    @Test
    public void checkCommunityAsksTheGivenAgent() throws Exception {
        assertEquals(2, new DataServerImpl(1, 2000, 5).checkCommunity("127.0.0.1", "public", ".1.3.6.1.4.1.9349.1.5.1.6.0"));
    }

    @Test
    public void trapsReachOnTrapUntilStopTrap() throws Exception {
        Recorder dm = new Recorder();
        DataServerImpl ds = new DataServerImpl(1, 2000, 5);
        try (DatagramSocket taken = new DatagramSocket(trapPort)) {
            assertEquals(-1, ds.receiveTrap(dm, null));
        }
        assertEquals(0, ds.receiveTrap(dm, null));
        sendTrap();
        Object[] e = dm.next(5);
        assertEquals("trap", e[0]);
        assertEquals("127.0.0.1", e[1]);
        assertEquals("public", e[2]);
        assertEquals("plate", value((Vector) e[3], 0));

        ds.stopTrap(dm, null);
        sendTrap();
        assertNull(dm.next(1));
    }

    static void sendTrap() throws Exception {
        PDUv1 trap = new PDUv1();
        trap.setType(PDU.V1TRAP);
        trap.setEnterprise(new OID("1.3.6.1.4.1.9349"));
        trap.setGenericTrap(6);
        trap.setSpecificTrap(21);
        trap.add(new VariableBinding(new OID("1.3.6.1.2.1.1.5.0"), new OctetString("plate")));
        CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + trapPort), new OctetString("public"));
        target.setVersion(SnmpConstants.version1);
        Snmp sender = new Snmp(new DefaultUdpTransportMapping());
        sender.send(trap, target);
        sender.close();
    }
}
