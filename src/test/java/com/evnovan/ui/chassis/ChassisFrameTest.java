/*
 * Tests the device window opened from the main panel's Device label, against DeviceAgent instances
 * loaded from device files, some with values overridden at start. open logs in, waits until the
 * main panel's first poll has set its managementLevel field to 2, and only then fires the label
 * handler and waits for the ChassisFrame. The helpers read the window's private text fields by
 * reflection and poll until either a field or a value held by the agent matches. change drives the
 * usual sequence: a change button, the input dialog it opens, then the result message that
 * follows. Its polls run on the main panel's DataServer, so closeAll in the teardown stops them as
 * well.
 */
package com.evnovan.ui.chassis;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.meter.Thermometer;
import com.jalvetec.ui.graph.PieChart;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The Media Wizard device window as the main panel's Device label opens it, against the Media Wizard stand-ins. */
public class ChassisFrameTest {

    /**
     * Prefixes and a single OID; PS_ROW plus a column and a row (1 for primary, 2 for secondary)
     * names one power supply value.
     */
    static final String MW = ".1.3.6.1.4.1.9349.1.2.2.1.1.", PS_ROW = MW + "3.5.1.";
    static final String LICENSE_KEY = ".1.3.6.1.4.1.9349.1.1.14.2.0";

    DeviceAgent device;
    /**
     * Kept so the power test can read the figures the main panel computed.
     */
    EvnovanMain main;
    ChassisFrame frame;

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        closeAll(); // also stops the window's polls (they run on the main panel's DataServer)
        if (device != null)
            device.stop();
    }

    /** Logs in, waits for the main panel's first poll and clicks its Device label. */
    void open(int level, String password) throws Exception {
        main = mainOf(connect(level, password));
        // The field holds an Integer, so the cast unboxes it before the comparison with 2.
        waitFor("the main panel's poll", () -> (Integer) field(main, "managementLevel") == 2);
        // invokeLater lets the test thread go on to wait for the window without waiting for the
        // handler to return.
        SwingUtilities.invokeLater(main::deviceLabel_mousePressed);
        frame = waitWindow(ChassisFrame.class);
    }

    String shown(String name) {
        return text(frame, name).getText();
    }

    void waitShown(String name, String value) {
        waitFor(name + " showing " + value, () -> value.equals(shown(name)));
    }

    void waitDevice(String oid, String value) {
        waitFor(oid + " = " + value, () -> value.equals(device.get(oid)));
    }

    /**
     * A method named button in this class hides TestSupport's button helpers, so here it looks a
     * button up by field name.
     */
    AbstractButton button(String name) {
        return (AbstractButton) field(frame, name);
    }

    /** A change button: its input dialog, the answer, the worker thread's message. */
    void change(String button, String prompt, String value, String message) {
        click(button(button));
        input(waitMessage(prompt), value);
        answer(waitMessage(message), "OK");
    }

    /** The inventory row whose first column shows that text, or null. */
    static Object[] row(JTable table, String number) {
        // Returns a copy of the first six columns of the first row whose first column matches.
        // Modules use their slot number there, supplies use Primary or Secondary.
        for (int i = 0; i < table.getRowCount(); i++)
            if (number.equals(table.getValueAt(i, 0))) {
                Object[] row = new Object[6];
                for (int j = 0; j < 6; j++)
                    row[j] = table.getValueAt(i, j);
                return row;
            }
        return null;
    }

    @Test
    public void mediaWizard2004ShowsItsSystemEnvironmentSuppliesAndInventoryToAGuest() throws Exception {
        // The override sets that value to 3 at start, which the window shows as the temperature
        // status Warning.
        device = startDevice("mw2004.txt", MW + "4.4.0=3");
        open(0, "guest");
        waitShown("backplaneSerialNumber", "MW04-0502-00211");
        assertEquals("MW2004-lab", shown("sysName"));
        assertEquals("Lab 2, rack 2", shown("sysLocation"));
        waitShown("fan2Speed", "3150 RPM");
        waitShown("voltageField", "5.05V");
        waitFor("temperature status 3", () -> "Warning".equals(((JTextField) field(field(frame, "thermometer"), "temperatureText")).getText()));

        waitShown("secondaryModel", "WIZ-2004A/PS");
        assertEquals("90-264 VAC", shown("primaryMainInput"));
        assertEquals("40", shown("primaryPU"));
        waitShown("secondaryName", "Secondary");
        waitShown("secondaryRevision", "1.2");

        // a guest: the user level is the caller's second argument, not the management level (2) passed after the communities
        assertFalse(button("changeSysNameButton").isEnabled());
        assertFalse(button("primaryPUChangeButton").isEnabled());
        // indexOfTab returns -1 here, meaning a guest never gets the licensing tab.
        assertEquals(-1, ((JTabbedPane) field(frame, "tabbedPanel")).indexOfTab("FW Licensing"));

        JTable inventory = (JTable) field(frame, "inventoryTable");
        waitFor("the modules and supplies in the inventory", () -> row(inventory, "1") != null && "WIZ-801".equals(row(inventory, "1")[1])
                && row(inventory, "Secondary") != null);
        assertEquals("Office switch", row(inventory, "1")[3]);
        assertEquals("8", row(inventory, "1")[5]);
        assertEquals("To building C", row(inventory, "2")[3]);
        // Slot 3 has an empty model column.
        assertEquals("", row(inventory, "3")[1]);
        Object[] primary = row(inventory, "Primary");
        assertEquals("WIZ-2004A/PS", primary[1]);
        assertEquals("WIZ-2004A/PS 90-264 VAC", primary[2]);
        assertEquals("Primary", primary[3]);
        assertEquals("1.2", primary[4]);
    }

    @Test
    public void mediaWizard2016NamePowerUnitsAndLicenceChangesReachTheDeviceAndShowAfterTheNextQuery() throws Exception {
        device = startDevice("mw2016.txt");
        open(2, "techn");
        waitShown("secondaryPU", "100");
        // Document events may fire on any thread while the test thread reads, hence a list that is
        // safe to share.
        List<Boolean> onEdt = new CopyOnWriteArrayList<Boolean>();
        text(frame, "sysName").getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { onEdt.add(SwingUtilities.isEventDispatchThread()); }
            public void removeUpdate(DocumentEvent e) { }
            public void changedUpdate(DocumentEvent e) { }
        });

        change("changeSysNameButton", "Type new name", "MW-B", "System name was changed.");
        waitDevice(".1.3.6.1.2.1.1.5.0", "MW-B");
        waitShown("sysName", "MW-B");
        // Every insert into the name field happened on the event thread.
        assertFalse("the poll shows the name on the event thread", onEdt.contains(false));

        change("secondaryPUChangeButton", "Type new secondary power supply power units", "90", "Secondary power supply power units were changed.");
        waitDevice(PS_ROW + "7.2", "90");
        waitShown("secondaryPU", "90");
        // Only the secondary row changed; the primary keeps 100.
        assertEquals("100", device.get(PS_ROW + "7.1"));

        JTabbedPane tabs = (JTabbedPane) field(frame, "tabbedPanel");
        // Selects the tab that holds the license controls before clicking its button.
        onEdt(() -> tabs.setSelectedIndex(tabs.indexOfTab("FW Licensing")));
        change("changeLicenseKeyButton", "Type license key", "1111-2222-3333-4444", "Firmware License Key was changed.");
        waitDevice(LICENSE_KEY, "1111-2222-3333-4444");
        waitShown("licenseKey", "1111-2222-3333-4444");
    }

    @Test
    public void aRefusedSetShowsItsFailureAndAValueThatIsNoNumberIsNotSent() throws Exception {
        device = startDevice("mw2016.txt");
        open(1, "admin");
        waitShown("primaryName", "Primary");

        device.put(PS_ROW + "4.1", "INTEGER", "0"); // the device now answers a text name with badValue
        click(button("primaryNameChangeButton"));
        input(waitMessage("Type new primary power supply name"), "PS-A");
        answer(waitMessage("Changing the device settings failed."), "OK");
        // The refused set leaves the agent's value at 0.
        assertEquals("0", device.get(PS_ROW + "4.1"));

        click(button("primaryPUChangeButton"));
        input(waitMessage("Type new primary power supply power units"), "ten");
        answer(waitMessage("Invalid value."), "OK");
        // ten is not a number, so nothing is sent and the primary keeps 100.
        assertEquals("100", device.get(PS_ROW + "7.1"));
    }

    @Test
    public void aTemperatureThresholdTypedOnTheThermometerReachesTheDevice() throws Exception {
        device = startDevice("mw2016.txt");
        open(1, "admin");
        Thermometer thermometer = (Thermometer) field(frame, "thermometer");
        JTextField status = (JTextField) field(thermometer, "temperatureText");
        waitFor("the temperature status", () -> "Normal".equals(status.getText()));
        // A press at (5, 5) on the thermometer opens the threshold input.
        SwingUtilities.invokeLater(() -> thermometer.dispatchEvent(new MouseEvent(thermometer, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
        input(waitMessage("Current temperature threshold is 60 Celsius."), "45");
        waitDevice(MW + "4.6.0", "45");
        // The threshold field shows 45 only after the next poll reads it back, and the status
        // stays Normal.
        waitFor("the status after the poll of threshold 45", () -> Integer.valueOf(45).equals(field(thermometer, "threshold")) && "Normal".equals(status.getText()));
    }

    @Test
    public void powerPiesFollowTheMainPanelsFigures() throws Exception {
        device = startDevice("mw2016.txt");
        // Removing columns 1 to 8 of row 2 leaves no secondary supply.
        for (int column = 1; column <= 8; column++)
            device.remove(PS_ROW + column + ".2"); // no secondary supply
        open(0, "guest");
        // Waits until the main panel has computed a positive consumption and the window shows the
        // same float text with status OK.
        waitFor("the consumption of the modules in the primary pie", () -> (Float) field(main, "consumedPower") > 0
                && String.valueOf(field(main, "consumedPower")).equals(shown("primaryConsumed")) && "OK".equals(shown("priStatusField")));
        float consumed = (Float) field(main, "consumedPower");
        PieChart primary = (PieChart) field(frame, "mainPieChart"), secondary = (PieChart) field(frame, "secPieChart");
        assertEquals("100", shown("primaryTotalPu"));
        // The consumed slice is drawn negative in degrees out of a total of 100; consumed 25.0
        // gives -round(25.0 × 360 / 100) = -90.
        assertEquals(-Math.round(consumed * 360 / 100), primary.getSliceangle(1));
        waitShown("secStatusField", "Not available");
        assertEquals(1, secondary.getNumslices());
        // With no secondary supply its pie is one light gray slice.
        assertEquals(Color.lightGray, secondary.getSlicecolor(0));

        // one supply with just the consumed power is too low, as the main panel warns
        device.put(PS_ROW + "7.1", "INTEGER", String.valueOf((int) consumed));
        answer(waitMessage("Power problem, primary power is too low."), "OK");
        waitShown("priStatusField", "Power too low");
        // The consumed slice now takes the whole circle.
        assertEquals(-360, primary.getSliceangle(1));
    }
}
