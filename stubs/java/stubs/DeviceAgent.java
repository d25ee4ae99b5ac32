/*
 * Stand-in for a real Wiz 5xx plate / WLM unit / Media Wizard / WizStack
 * device (not part of the product): a plain SNMPv1 agent on SNMP4J that serves
 * one device from a data file in stubs/devices/, so WizView can be run and
 * tested without the hardware.
 *
 *   java -cp target/wizview.jar:target/classes stubs.DeviceAgent stubs/devices/<file> [OID=value ...]
 *
 * It listens on 127.0.0.1, UDP port 161 or the system property wizview.snmp.port
 * (the property WizView's SNMP client uses), and sends its traps to port 162 or
 * wizview.snmp.trapPort of every trap destination in its table.
 *
 * Data file: one object a line, "OID TYPE VALUE" (VALUE is the rest of the line,
 * may be empty). TYPE is INTEGER, STRING (text, one byte a char, ISO-8859-1),
 * HEX (raw octets as hex digits, ':' allowed between bytes), OID, IPADDRESS,
 * COUNTER (Counter32), GAUGE (Gauge32) or TIMETICKS. Lines starting with # are
 * comments. Lines starting with a letter are the device's own settings:
 *   community.get NAME    community.set NAME    password.LEVEL PASSWORD
 * An OID=value argument replaces a file value and keeps the file's type; a
 * setting=value argument replaces a setting.
 *
 * Lines typed on standard input: "event GENERIC SPECIFIC SLOT PORT" (logs an
 * event and sends it as a trap), "get OID", "put OID TYPE VALUE", "remove OID".
 *
 * What it does besides GET/GETNEXT/SET on its objects (SNMPv1 rules: unknown
 * community or SET with the GET community: no answer, but for the login object;
 * missing object:
 * noSuchName; other syntax than the stored one: badValue; a SET is all or
 * nothing), OIDs .1.1... and .1.5... below .1.3.6.1.4.1.9349:
 *   - sysUpTime is the time since this object was made, in hundredths;
 *   - login .1.1.10.1.0 = "level,password" (levels 1 Guest, 2 Admin, 3 Technician
 *     as WizView sends them): genErr unless the password.LEVEL setting;
 *   - trap destinations .1.1.3.10.{1,2}.0 and access list .1.1.10.11.{2,3}.0
 *     (address, 1 add / 2 delete) add and remove rows {1 index, 2 address}.index
 *     of .1.1.3.9.1 / .1.1.10.10.1 (lowest free index, at most 10 rows; genErr
 *     when full or when the address to delete is not there);
 *   - 802.1Q commands .1.5.5.5.{1..4}.0 add, change or remove row "index" of
 *     .1.5.5.4.1 and mark byte index-1 of the checkpoint .1.5.5.8.0;
 *     a SET in the VLAN port table .1.5.5.2.1 advances the checkpoint .1.5.5.7.0;
 *   - Media Wizard 802.1Q commands .1.1.4.1.1.3.{1 slot, 2 FID, 3 tag, 4 members, 5 action}.0:
 *     action 1 adds or changes, 2 removes row slot.FID of .1.1.4.1.1.2.1 (its 4 columns are
 *     commands 1..4);
 *   - a SET of a port admin status (.1.5.3.1.1.14.port, .1.1.2.1.1.1.14.slot.port)
 *     logs an event (link down when 3 = off, else link up) in .1.1.3.3.1 and
 *     sends it as a trap;
 *   - a SET of 2 to a plate/WLM port's counter reset .1.5.3.1.1.18.port sets the
 *     port's counters (RMON etherStats .1.3.6.1.2.1.16.1.1.1.col.port, tx
 *     counters .1.5.3.1.1.col.port) to 0;
 *   - a file command .1.1.12.3.2.2.0 shows as in progress in .1.1.12.3.2.3.0 and,
 *     1.5 s later (applied when it is next read), as done: command 1 (ready),
 *     status 0x1F (success) when a server .1.1.12.1.1.0 and a file name
 *     .1.1.12.3.2.1.0 are set, else 0x29; a new command while busy: genErr.
 */
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.AssignableFromLong;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class DeviceAgent implements CommandResponder {

    static final String E = "1.3.6.1.4.1.9349.";
    static final OID SYS_UPTIME = new OID("1.3.6.1.2.1.1.3.0");
    static final OID LOGIN = new OID(E + "1.1.10.1.0");
    static final OID EVENT_SEQ = new OID(E + "1.1.3.1.0");
    static final OID TRAP_LOG = new OID(E + "1.1.3.3.1");
    static final String TRAP_DEST_TABLE = E + "1.1.3.9.1", TRAP_DEST_ADDRESS = E + "1.1.3.10.1.0", TRAP_DEST_ACTION = E + "1.1.3.10.2.0";
    static final String ACCESS_TABLE = E + "1.1.10.10.1", ACCESS_ADDRESS = E + "1.1.10.11.2.0", ACCESS_ACTION = E + "1.1.10.11.3.0";
    static final String VLAN_ROW = E + "1.5.5.4.1", VLAN_CMD = E + "1.5.5.5.";
    static final OID VLAN_ACTION = new OID(VLAN_CMD + "4.0");
    static final OID VLAN_PORT_TABLE = new OID(E + "1.5.5.2.1");
    static final String MW_VLAN_ROW = E + "1.1.4.1.1.2.1", MW_VLAN_CMD = E + "1.1.4.1.1.3.";
    static final OID MW_VLAN_ACTION = new OID(MW_VLAN_CMD + "5.0");
    static final OID VLAN_PORTS_CHECKPOINT = new OID(E + "1.5.5.7.0"), VLAN_ROWS_CHECKPOINT = new OID(E + "1.5.5.8.0");
    static final OID PLATE_PORT_ADMIN = new OID(E + "1.5.3.1.1.14"), CHASSIS_PORT_ADMIN = new OID(E + "1.1.2.1.1.1.14");
    static final OID PLATE_PORT_TABLE = new OID(E + "1.5.3.1.1"), PLATE_COUNTERS_RESET = new OID(E + "1.5.3.1.1.18"), ETHER_STATS = new OID("1.3.6.1.2.1.16.1.1.1");
    static final OID FILE_SERVER = new OID(E + "1.1.12.1.1.0"), FILE_NAME = new OID(E + "1.1.12.3.2.1.0");
    static final OID FILE_COMMAND = new OID(E + "1.1.12.3.2.2.0"), FILE_STATUS = new OID(E + "1.1.12.3.2.3.0"), FILE_PROGRESS = new OID(E + "1.1.12.3.2.4.0");
    static final String FILES_TABLE = E + "1.1.12.2.1.1";
    static final String[] MODULE_TYPE_COLUMNS = {E + "1.2.2.1.1.5.1.2.", E + "1.2.1.1.1.3.1.2."};
    static final int MAX_ROWS = 10, FILE_DELAY_MS = 1500;
    static final int NO_SUCH_NAME = 2, BAD_VALUE = 3, GEN_ERR = 5;

    private final TreeMap<OID, Variable> mib = new TreeMap<>();
    private final Map<OID, String> types = new HashMap<>();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private int port;
    private final long bootMillis = System.currentTimeMillis();
    private long fileCommandDue = -1;
    private Snmp snmp;
    private DefaultUdpTransportMapping transport;

    /** The device of a data file, with "OID"/"setting" -> value overrides, on a UDP port (0: any free port). */
    public DeviceAgent(File file, Map<String, String> overrides, int port) throws IOException {
        this.port = port;
        int n = 0;
        for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1)) {
            n++;
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            String[] p = line.split("\\s+", 3);
            try {
                if (isOid(p[0])) {
                    if (p.length < 2)
                        throw new IllegalArgumentException("no type");
                    OID oid = oid(p[0]);
                    if (mib.containsKey(oid))
                        throw new IllegalArgumentException("object given twice");
                    put(oid, p[1], p.length > 2 ? p[2] : "");
                } else {
                    setting(p[0], line.substring(p[0].length()).strip());
                }
            } catch (RuntimeException e) {
                throw new IOException(file + ":" + n + ": " + e.getMessage() + ": " + line, e);
            }
        }
        if (overrides != null)
            for (Map.Entry<String, String> o : overrides.entrySet()) {
                if (!isOid(o.getKey())) {
                    setting(o.getKey(), o.getValue());
                    continue;
                }
                OID oid = oid(o.getKey());
                if (!types.containsKey(oid))
                    throw new IllegalArgumentException("override of an object not in " + file + ": " + o.getKey());
                put(oid, types.get(oid), o.getValue());
            }
        if (!mib.containsKey(SYS_UPTIME))
            put(SYS_UPTIME, "TIMETICKS", "0");
        if (!settings.containsKey("community.get") || !settings.containsKey("community.set"))
            throw new IOException(file + ": community.get and community.set are needed");
    }

    public DeviceAgent(String file, Map<String, String> overrides, int port) throws IOException {
        this(new File(file), overrides, port);
    }

    /** Overrides as "OID=value" / "setting=value" strings. */
    public DeviceAgent(String file, String[] overrides, int port) throws IOException {
        this(new File(file), parseOverrides(overrides), port);
    }

    static Map<String, String> parseOverrides(String[] args) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String a : args == null ? new String[0] : args) {
            int eq = a.indexOf('=');
            if (eq < 1)
                throw new IllegalArgumentException("not OID=value: " + a);
            map.put(a.substring(0, eq), a.substring(eq + 1));
        }
        return map;
    }

    private void setting(String key, String value) {
        if (!key.equals("community.get") && !key.equals("community.set") && !key.matches("password\\.\\d+"))
            throw new IllegalArgumentException("unknown setting " + key);
        settings.put(key, value);
    }

    private static boolean isOid(String s) {
        return !s.isEmpty() && (s.charAt(0) == '.' || Character.isDigit(s.charAt(0)));
    }

    private static OID oid(String s) {
        String t = s.startsWith(".") ? s.substring(1) : s;
        if (!t.matches("\\d+(\\.\\d+)*"))
            throw new IllegalArgumentException("bad OID " + s);
        return new OID(t);
    }

    // ---------------------------------------------------------------- running

    /** Opens the socket on 127.0.0.1 and answers requests (again after stop, on the same port). */
    public synchronized void start() throws IOException {
        if (snmp != null)
            return;
        transport = new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("127.0.0.1"), port));
        MessageDispatcher dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        snmp = new Snmp(dispatcher, transport);
        snmp.addCommandResponder(this);
        snmp.listen();
        port = transport.getListenAddress().getPort(); // port 0: keep the one chosen for a later start
    }

    /** Closes the socket: the device no longer answers (its objects stay as they are). */
    public synchronized void stop() {
        if (snmp == null)
            return;
        try {
            snmp.close();
        } catch (IOException e) {
        }
        snmp = null;
        transport = null;
    }

    /** The UDP port it listens on (with port 0: the one chosen at the first start). */
    public synchronized int getPort() {
        return port;
    }

    // ---------------------------------------------------------------- API for tests

    /** The current value as text (numbers in decimal, STRING as text, HEX as hex digits), or null. */
    public synchronized String get(String oid) {
        settleFileCommand();
        OID o = oid(oid);
        Variable v = value(o);
        return v == null ? null : text(v, types.get(o));
    }

    /** Adds or replaces an object (TYPE as in the data file). */
    public synchronized void put(String oid, String type, String value) {
        put(oid(oid), type, value);
    }

    /** Removes an object and everything under it; returns how many objects went. */
    public synchronized int remove(String oidPrefix) {
        OID prefix = oid(oidPrefix);
        List<OID> gone = new ArrayList<>();
        for (OID o : mib.tailMap(prefix, true).keySet()) {
            if (!o.startsWith(prefix))
                break;
            gone.add(o);
        }
        for (OID o : gone) {
            mib.remove(o);
            types.remove(o);
        }
        return gone.size();
    }

    /** Logs an event in the trap log (next sequence number) and sends it as a trap to every trap destination. */
    public synchronized void event(int generic, int specific, int slot, int portNo) {
        if (generic < 0 || generic > 6)
            throw new IllegalArgumentException("generic trap code 0..6: " + generic);
        long seq = number(mib.get(EVENT_SEQ)) + 1;
        put(EVENT_SEQ, types.getOrDefault(EVENT_SEQ, "COUNTER"), Long.toString(seq));
        int moduleType = 0;
        for (String column : MODULE_TYPE_COLUMNS) {
            Variable t = mib.get(new OID(column + slot));
            if (t instanceof Integer32)
                moduleType = t.toInt();
        }
        long ticks = upTime();
        String[][] row = {{"1", "COUNTER", Long.toString(seq)}, {"2", "TIMETICKS", Long.toString(ticks)},
                {"3", "INTEGER", Integer.toString(generic)}, {"4", "INTEGER", Integer.toString(specific)},
                {"5", "INTEGER", Integer.toString(moduleType)}, {"6", "INTEGER", Integer.toString(slot)},
                {"7", "INTEGER", Integer.toString(portNo)}, {"8", "INTEGER", "1"}};
        for (String[] c : row)
            put(new OID(TRAP_LOG + "." + c[0] + "." + seq), c[1], c[2]);
        if (snmp == null)
            return;
        PDUv1 trap = new PDUv1();
        trap.setType(PDU.V1TRAP);
        trap.setEnterprise(new OID("1.3.6.1.4.1.9349"));
        trap.setGenericTrap(generic);
        trap.setSpecificTrap(specific);
        trap.setTimestamp(ticks);
        trap.setAgentAddress(new IpAddress("127.0.0.1"));
        for (int column : new int[] {1, 5, 6, 7}) {
            OID o = new OID(TRAP_LOG + "." + column + "." + seq);
            trap.add(new VariableBinding(o, mib.get(o)));
        }
        int trapPort = Integer.getInteger("wizview.snmp.trapPort", 162);
        for (Variable address : rows(TRAP_DEST_TABLE + ".2").values()) {
            CommunityTarget<UdpAddress> target = new CommunityTarget<>(new UdpAddress(address + "/" + trapPort),
                    new OctetString(settings.get("community.get")));
            target.setVersion(SnmpConstants.version1);
            try {
                snmp.send(trap, target);
            } catch (IOException | RuntimeException e) {
                System.err.println("DeviceAgent: trap to " + address + ": " + e.getMessage());
            }
        }
    }

    // ---------------------------------------------------------------- SNMP

    public synchronized <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event) {
        PDU request = event.getPDU();
        event.setProcessed(true);
        if (request == null || event.getMessageProcessingModel() != org.snmp4j.mp.MessageProcessingModel.MPv1)
            return;
        String community = new String(event.getSecurityName(), StandardCharsets.ISO_8859_1);
        boolean canSet = community.equals(settings.get("community.set"));
        boolean canGet = canSet || community.equals(settings.get("community.get"));
        int type = request.getType();
        // the login object may also be SET with the GET community (a guest logs in with it)
        boolean login = request.size() == 1 && request.get(0).getOid().equals(LOGIN);
        if (!canGet || (type == PDU.SET && !canSet && !login))
            return; // a real SNMPv1 agent stays silent
        if (type != PDU.GET && type != PDU.GETNEXT && type != PDU.SET)
            return;
        settleFileCommand();
        List<? extends VariableBinding> asked = request.getVariableBindings();
        PDUv1 response = new PDUv1();
        response.setType(PDU.RESPONSE);
        response.setRequestID(request.getRequestID());
        List<VariableBinding> portAdminSets = new ArrayList<>();
        int[] error = type == PDU.SET ? set(asked, portAdminSets) : read(asked, type == PDU.GETNEXT, response);
        if (error != null) {
            response = new PDUv1();
            response.setType(PDU.RESPONSE);
            response.setRequestID(request.getRequestID());
            response.setErrorStatus(error[0]);
            response.setErrorIndex(error[1]);
        }
        if (error != null || type == PDU.SET)
            for (VariableBinding vb : asked)
                response.add(new VariableBinding(vb.getOid(), vb.getVariable()));
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                    event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                    event.getStateReference(), new StatusInformation());
        } catch (Exception e) {
            System.err.println("DeviceAgent: answer not sent: " + e);
        }
        for (VariableBinding vb : portAdminSets) {
            // port admin status: .col.port or .col.slot.port
            OID o = vb.getOid();
            int portNo = o.get(o.size() - 1);
            int slot = o.startsWith(CHASSIS_PORT_ADMIN) ? o.get(o.size() - 2) : 0;
            event(6, vb.getVariable().toInt() == 3 ? 50 : 51, slot, portNo);
        }
    }

    /** GET / GETNEXT: fills the response, or returns {status, index}. */
    private int[] read(List<? extends VariableBinding> asked, boolean next, PDU response) {
        for (int i = 0; i < asked.size(); i++) {
            OID o = asked.get(i).getOid();
            if (next)
                o = mib.higherKey(o);
            Variable v = o == null ? null : value(o);
            if (v == null)
                return new int[] {NO_SUCH_NAME, i + 1};
            response.add(new VariableBinding(o, v));
        }
        return null;
    }

    /** SET, all or nothing: returns {status, index} or null; port admin SETs are added to events. */
    private int[] set(List<? extends VariableBinding> asked, List<VariableBinding> events) {
        TreeMap<OID, Variable> savedMib = new TreeMap<>(mib);
        Map<OID, String> savedTypes = new HashMap<>(types);
        long savedDue = fileCommandDue;
        Map<OID, Integer> done = new HashMap<>();
        int[] error = null;
        for (int i = 0; i < asked.size() && error == null; i++) {
            OID o = asked.get(i).getOid();
            Variable v = asked.get(i).getVariable();
            Variable old = mib.get(o);
            if (old == null || o.equals(SYS_UPTIME))
                error = new int[] {NO_SUCH_NAME, i + 1};
            else if (old.getSyntax() != v.getSyntax())
                error = new int[] {BAD_VALUE, i + 1};
            else if (o.equals(LOGIN))
                error = login(new String(((OctetString) v).getValue(), StandardCharsets.ISO_8859_1)) ? null : new int[] {GEN_ERR, i + 1};
            else if (o.equals(FILE_COMMAND) && old.toInt() != 1)
                error = new int[] {GEN_ERR, i + 1}; // still busy with the last command
            else {
                mib.put(o, v);
                done.put(o, i + 1);
            }
        }
        if (error == null)
            error = commands(done, events);
        if (error != null) {
            mib.clear();
            mib.putAll(savedMib);
            types.clear();
            types.putAll(savedTypes);
            fileCommandDue = savedDue;
            events.clear();
        }
        return error;
    }

    /** What the device does after the values of a SET are stored. */
    private int[] commands(Map<OID, Integer> done, List<VariableBinding> events) {
        int[] error = null;
        Integer at = done.get(new OID(TRAP_DEST_ACTION));
        if (at != null)
            error = tableCommand(TRAP_DEST_TABLE, TRAP_DEST_ADDRESS, TRAP_DEST_ACTION, at);
        at = done.get(new OID(ACCESS_ACTION));
        if (error == null && at != null)
            error = tableCommand(ACCESS_TABLE, ACCESS_ADDRESS, ACCESS_ACTION, at);
        at = done.get(VLAN_ACTION);
        if (error == null && at != null)
            error = vlanCommand(at);
        at = done.get(MW_VLAN_ACTION);
        if (error == null && at != null)
            error = mwVlanCommand(at);
        if (error != null)
            return error;
        boolean portsChanged = false;
        for (OID o : done.keySet()) {
            portsChanged |= o.startsWith(VLAN_PORT_TABLE);
            if (o.startsWith(PLATE_COUNTERS_RESET) && o.size() == PLATE_COUNTERS_RESET.size() + 1 && mib.get(o).toInt() == 2)
                for (Map.Entry<OID, Variable> e : mib.entrySet())
                    if (e.getValue() instanceof Counter32 && e.getKey().last() == o.last()
                            && ((e.getKey().startsWith(ETHER_STATS) && e.getKey().size() == ETHER_STATS.size() + 2)
                                || (e.getKey().startsWith(PLATE_PORT_TABLE) && e.getKey().size() == o.size())))
                        e.setValue(new Counter32(0));
            if ((o.startsWith(PLATE_PORT_ADMIN) && o.size() == PLATE_PORT_ADMIN.size() + 1)
                    || (o.startsWith(CHASSIS_PORT_ADMIN) && o.size() == CHASSIS_PORT_ADMIN.size() + 2))
                events.add(new VariableBinding(o, mib.get(o)));
        }
        if (portsChanged && mib.containsKey(VLAN_PORTS_CHECKPOINT))
            put(VLAN_PORTS_CHECKPOINT, types.get(VLAN_PORTS_CHECKPOINT), Long.toString(number(mib.get(VLAN_PORTS_CHECKPOINT)) + 1));
        if (done.containsKey(FILE_COMMAND)) {
            int opcode = mib.get(FILE_COMMAND).toInt();
            if (opcode != 1) {
                mib.put(FILE_STATUS, new Integer32(opcode)); // in progress: the status shows the operation
                if (mib.containsKey(FILE_PROGRESS))
                    mib.put(FILE_PROGRESS, new Integer32(0));
                fileCommandDue = System.currentTimeMillis() + FILE_DELAY_MS;
            }
        }
        return null;
    }

    private boolean login(String levelAndPassword) {
        int comma = levelAndPassword.indexOf(',');
        if (comma < 1)
            return false;
        String expected = settings.get("password." + levelAndPassword.substring(0, comma).strip());
        return expected != null && expected.equals(levelAndPassword.substring(comma + 1));
    }

    /** Trap destinations / access list: address + 1 add / 2 delete on a table of index, address. */
    private int[] tableCommand(String table, String addressOid, String actionOid, int at) {
        Variable address = mib.get(new OID(addressOid));
        int action = mib.get(new OID(actionOid)).toInt();
        Integer found = null;
        for (Map.Entry<Integer, Variable> row : rows(table + ".2").entrySet())
            if (row.getValue().equals(address))
                found = row.getKey();
        if (action == 1) {
            if (found != null)
                return null;
            for (int index = 1; index <= MAX_ROWS; index++)
                if (!mib.containsKey(new OID(table + ".2." + index))) {
                    put(new OID(table + ".1." + index), "INTEGER", Integer.toString(index));
                    mib.put(new OID(table + ".2." + index), address);
                    types.put(new OID(table + ".2." + index), "IPADDRESS");
                    return null;
                }
            return new int[] {GEN_ERR, at}; // table full
        }
        if (action == 2) {
            if (found == null)
                return new int[] {GEN_ERR, at};
            remove(table + ".1." + found);
            remove(table + ".2." + found);
            return null;
        }
        return new int[] {BAD_VALUE, at};
    }

    /** 802.1Q command: row index, VID, members, 1 add/modify or 2 delete; marks the row checkpoint. */
    private int[] vlanCommand(int at) {
        int index = intAt(VLAN_CMD + "1.0"), action = intAt(VLAN_CMD + "4.0");
        if (index < 1 || index > 64 || (action != 1 && action != 2))
            return new int[] {BAD_VALUE, at};
        Variable checkpoint = mib.get(VLAN_ROWS_CHECKPOINT);
        byte[] bytes = new byte[64];
        if (checkpoint instanceof OctetString) {
            byte[] old = ((OctetString) checkpoint).getValue();
            System.arraycopy(old, 0, bytes, 0, Math.min(old.length, 64));
        }
        if (action == 1) {
            put(new OID(VLAN_ROW + ".1." + index), "INTEGER", Integer.toString(index));
            put(new OID(VLAN_ROW + ".2." + index), "INTEGER", Integer.toString(intAt(VLAN_CMD + "2.0")));
            put(new OID(VLAN_ROW + ".3." + index), "INTEGER", Integer.toString(intAt(VLAN_CMD + "3.0")));
            bytes[index - 1] = (byte) ((bytes[index - 1] & 0xFF) % 255 + 1); // a new non-zero value
        } else {
            for (int column = 1; column <= 3; column++)
                remove(VLAN_ROW + "." + column + "." + index);
            bytes[index - 1] = 0;
        }
        if (checkpoint != null)
            mib.put(VLAN_ROWS_CHECKPOINT, new OctetString(bytes));
        return null;
    }

    /** Media Wizard 802.1Q command: row slot.FID of the 802.1Q table = commands 1..4; 1 add/change, 2 remove. */
    private int[] mwVlanCommand(int at) {
        String index = "." + intAt(MW_VLAN_CMD + "1.0") + "." + intAt(MW_VLAN_CMD + "2.0");
        int action = intAt(MW_VLAN_CMD + "5.0");
        if (action != 1 && action != 2)
            return new int[] {BAD_VALUE, at};
        for (int column = 1; column <= 4; column++)
            if (action == 1)
                put(new OID(MW_VLAN_ROW + "." + column + index), "INTEGER", Integer.toString(intAt(MW_VLAN_CMD + column + ".0")));
            else
                remove(MW_VLAN_ROW + "." + column + index);
        return null;
    }

    private int intAt(String oid) {
        Variable v = mib.get(new OID(oid));
        return v == null ? 0 : v.toInt();
    }

    /** The file command finishes FILE_DELAY_MS after it was set (applied when the device is next read). */
    private void settleFileCommand() {
        if (fileCommandDue < 0 || System.currentTimeMillis() < fileCommandDue)
            return;
        fileCommandDue = -1;
        Variable server = mib.get(FILE_SERVER), name = mib.get(FILE_NAME);
        boolean ok = server != null && !server.toString().equals("0.0.0.0") && name instanceof OctetString && ((OctetString) name).length() > 0;
        mib.put(FILE_COMMAND, new Integer32(1));
        mib.put(FILE_STATUS, new Integer32(ok ? 0x1F : 0x29));
        if (ok && mib.containsKey(FILE_PROGRESS))
            for (Map.Entry<Integer, Variable> row : rows(FILES_TABLE + ".2").entrySet())
                if (row.getValue().equals(name) && mib.get(new OID(FILES_TABLE + ".3." + row.getKey())) != null)
                    mib.put(FILE_PROGRESS, mib.get(new OID(FILES_TABLE + ".3." + row.getKey())));
    }

    // ---------------------------------------------------------------- values

    /** Rows of one column indexed by a single number: index -> value. */
    private SortedMap<Integer, Variable> rows(String column) {
        OID prefix = new OID(column);
        SortedMap<Integer, Variable> rows = new TreeMap<>();
        for (Map.Entry<OID, Variable> e : mib.tailMap(prefix, false).entrySet()) {
            if (!e.getKey().startsWith(prefix))
                break;
            if (e.getKey().size() == prefix.size() + 1)
                rows.put(e.getKey().last(), e.getValue());
        }
        return rows;
    }

    private long upTime() {
        return (System.currentTimeMillis() - bootMillis) / 10;
    }

    private Variable value(OID o) {
        if (o.equals(SYS_UPTIME))
            return new TimeTicks(upTime());
        return mib.get(o);
    }

    private static long number(Variable v) {
        return v == null ? 0 : v instanceof AssignableFromLong ? v.toLong() : v.toInt();
    }

    private void put(OID oid, String type, String value) {
        String t = type.toUpperCase();
        mib.put(oid, parse(t, value));
        types.put(oid, t);
    }

    static Variable parse(String type, String value) {
        String v = value.strip();
        switch (type) {
            case "INTEGER":
                return new Integer32(Integer.parseInt(v));
            case "STRING":
                return new OctetString(value.getBytes(StandardCharsets.ISO_8859_1));
            case "HEX": {
                String hex = v.replaceAll("[:\\s-]", "");
                if (!hex.matches("([0-9a-fA-F]{2})*"))
                    throw new IllegalArgumentException("bad HEX " + value);
                byte[] bytes = new byte[hex.length() / 2];
                for (int i = 0; i < bytes.length; i++)
                    bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                return new OctetString(bytes);
            }
            case "OID":
                return oid(v);
            case "IPADDRESS":
                if (!v.matches("\\d{1,3}(\\.\\d{1,3}){3}"))
                    throw new IllegalArgumentException("bad IPADDRESS " + value);
                return new IpAddress(v);
            case "COUNTER":
                return new Counter32(Long.parseLong(v));
            case "GAUGE":
                return new Gauge32(Long.parseLong(v));
            case "TIMETICKS":
                return new TimeTicks(Long.parseLong(v));
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
    }

    static String text(Variable v, String type) {
        if (v instanceof OctetString) {
            byte[] b = ((OctetString) v).getValue();
            if (!"HEX".equals(type))
                return new String(b, StandardCharsets.ISO_8859_1);
            StringBuilder s = new StringBuilder();
            for (byte x : b)
                s.append(String.format("%02x", x & 0xFF));
            return s.toString();
        }
        if (v instanceof OID)
            return "." + ((OID) v).toDottedString();
        if (v instanceof AssignableFromLong)
            return Long.toString(v.toLong());
        return v.toString();
    }

    // ---------------------------------------------------------------- main

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java [-Dwizview.snmp.port=N] stubs.DeviceAgent stubs/devices/<file> [OID=value ...]");
            System.exit(2);
        }
        String[] overrides = new String[args.length - 1];
        System.arraycopy(args, 1, overrides, 0, overrides.length);
        DeviceAgent agent;
        try {
            agent = new DeviceAgent(args[0], overrides, Integer.getInteger("wizview.snmp.port", 161));
            agent.start();
        } catch (IOException | IllegalArgumentException e) {
            System.err.println("DeviceAgent: " + e.getMessage());
            System.exit(1);
            return;
        }
        System.out.println("DeviceAgent: " + args[0] + " on 127.0.0.1/" + agent.getPort()
                + "; type: event GENERIC SPECIFIC SLOT PORT | get OID | put OID TYPE VALUE | remove OID");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.ISO_8859_1));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.strip().split("\\s+");
            try {
                if (w[0].equals("event") && w.length == 5)
                    agent.event(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                else if (w[0].equals("get") && w.length == 2)
                    System.out.println(agent.get(w[1]));
                else if (w[0].equals("put") && w.length >= 3) {
                    String[] p = line.strip().split("\\s+", 4);
                    agent.put(p[1], p[2], p.length > 3 ? p[3] : "");
                } else if (w[0].equals("remove") && w.length == 2)
                    System.out.println(agent.remove(w[1]) + " removed");
                else if (!w[0].isEmpty())
                    System.err.println("? event GENERIC SPECIFIC SLOT PORT | get OID | put OID TYPE VALUE | remove OID");
            } catch (RuntimeException e) {
                System.err.println("? " + e.getMessage());
            }
        }
        Thread.currentThread().join(); // standard input closed: keep serving until killed
    }
}
