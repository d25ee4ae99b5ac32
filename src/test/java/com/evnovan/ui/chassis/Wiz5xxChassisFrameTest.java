/*
 * Opens the Wiz 5xx device window by pressing the main panel's Device label after login, then
 * drives each tab as a user would: clicking change buttons, answering option panes by their text,
 * and checking both the fields shown and the values written into the DeviceAgent. open must run
 * first in each test, since it sets the device and frame fields that the instance helpers read by
 * reflection. Sets are checked with waitDevice or waitShown because the frame writes and polls on
 * its own schedule. close stops the frame's sample Timer before closeAll.
 */
package com.evnovan.ui.chassis;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovan.ui.main.EvnovanMain;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The Wiz 5xx device window as the main panel's Device label opens it, against the plate and WLM220 stand-ins. */
public class Wiz5xxChassisFrameTest {

    static final String E = ".1.3.6.1.4.1.9349.";
    /**
     * E prefixes the device OIDs used here; PORT_VLAN takes a column and a row, so PORT_VLAN +
     * "5.7" is column 5 row 7, and MNGT_ROW is row 3, the MNGT port's row.
     */
    static final String PORT_VLAN = E + "1.5.5.2.1.", MNGT_ROW = ".3";

    DeviceAgent device;
    /**
     * Set only by open, after waitWindow finds the window; close reads it to reach the sample
     * timer.
     */
    Wiz5xxChassisFrame frame;

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        // A Swing Timer keeps firing until stopped, so it is stopped before the windows close;
        // frame is null when open never got that far.
        if (frame != null)
            ((Timer) field(frame, "sampleTimer")).stop();
        closeAll();
        if (device != null)
            device.stop();
    }

    /** Logs in, clicks the Device label and waits for the first poll of the General tab. */
    void open(String file, int level, String password, String... overrides) throws Exception {
        device = startDevice(file, overrides);
        open(level, password);
    }

    void open(int level, String password) throws Exception {
        // connect returns the loader, whose main field is cast to EvnovanMain so the Device label
        // handler can be called directly on the event thread.
        EvnovanMain main = (EvnovanMain) field(connect(level, password), "main");
        onEdt(() -> main.deviceLabel_mousePressed());
        frame = waitWindow(Wiz5xxChassisFrame.class);
        // manufacturingDate stays empty until the first General tab poll lands, and the tests read
        // shown fields with plain assertions after this.
        waitFor("the General tab", () -> !text(frame, "manufacturingDate").getText().isEmpty());
    }

    String shown(String name) {
        return text(frame, name).getText();
    }

    void waitShown(String name, String value) {
        // Waits instead of reading once, because a set only reaches the field on a later poll.
        waitFor(name + " showing " + value, () -> value.equals(shown(name)));
    }

    void waitDevice(String oid, String value) {
        // device.get returns the agent's current value, or null once an OID is removed, which
        // equals never accepts.
        waitFor(oid + " = " + value, () -> value.equals(device.get(oid)));
    }

    AbstractButton button(String name) {
        return (AbstractButton) field(frame, name);
    }

    JCheckBox box(String name, int port) {
        // Index i is port i + 1, held in row i + 1 of the PORT_VLAN table: port_802_1q_Enable 3 is
        // sent as column 5 row 4.
        return ((JCheckBox[]) field(frame, name))[port];
    }

    void tab(String title) {
        JTabbedPane tabs = (JTabbedPane) field(frame, "tabbedPanel");
        // The title is the failure message when the tab is missing, which is how tabs that depend
        // on the login level are checked.
        assertTrue(title, tabs.indexOfTab(title) >= 0);
        // The tab index is looked up again on the event thread, where the selection changes.
        onEdt(() -> tabs.setSelectedIndex(tabs.indexOfTab(title)));
    }

    /** A change button: its selection dialog, the choice, the worker's confirmation, then the next poll. */
    void change(String button, String choice, String message, String field) {
        click(button(button));
        choose(waitMessage("Select option"), choice);
        answer(waitMessage(message), "OK");
        // The choice text is also what the field shows after the poll, such as "16 Sec." for
        // aging.
        waitShown(field, choice);
    }

    /** The table row showing that VID, or -1. */
    static int row(JTable table, int vid) {
        TableModel m = table.getModel();
        // Column 1 is compared as an Integer, so a VID held as a String in the model would never
        // match.
        for (int i = 0; i < m.getRowCount(); i++)
            if (Integer.valueOf(vid).equals(m.getValueAt(i, 1)))
                return i;
        return -1;
    }

    /** Selects a row as a mouse click does (the table's mouse release enables its buttons). */
    static void pick(JTable table, int vid) {
        // The table fills from polls, so the VID is awaited before its row is looked up on the
        // event thread.
        waitFor("VID " + vid + " in the table", () -> row(table, vid) >= 0);
        onEdt(() -> {
            int r = row(table, vid);
            table.setRowSelectionInterval(r, r);
            // The release is placed 5 pixels into row r, at y = r * row height + 5, so the point
            // falls inside the selected row; row 2 with 16-pixel rows gives y = 37.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, r * table.getRowHeight() + 5, 1, false, MouseEvent.BUTTON1));
        });
    }

    static void press(Component c) {
        // invokeLater, because the press opens a dialog that the test answers afterwards, so the
        // press must not wait for its handler to return.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    @Test
    public void generalTabSetsNameLocationContactAndShowsTheModuleStatus() throws Exception {
        open("plate.txt", 1, "admin");
        assertEquals("W560-0412-00871", shown("serialNumber"));
        assertEquals("Rev. C", shown("hwRevision"));
        assertEquals("802.3af", shown("poeType"));
        assertEquals("48.0V", shown("poeVoltage"));
        assertEquals("Up", shown("outOfBandLink"));
        assertEquals("192.168.10.20", shown("serverIp"));
        assertEquals("Enabled", shown("enableRadius"));
        // Level 1 has no FW Licensing tab, so indexOfTab gives -1.
        assertEquals("licences are for level 2", -1, ((JTabbedPane) field(frame, "tabbedPanel")).indexOfTab("FW Licensing"));

        click(button("changeNameButton"));
        input(waitMessage("Type new name"), "plate-2");
        answer(waitMessage("System name was changed."), "OK");
        click(button("changeLocationButton"));
        input(waitMessage("Type new location"), "Lab 3");
        answer(waitMessage("Location was changed."), "OK");
        click(button("changeContactButton"));
        input(waitMessage("Type new contact"), "NOC");
        answer(waitMessage("Contact was changed."), "OK");
        // Only the name is checked in the device; location and contact are checked as shown once
        // polling brings them back.
        waitDevice(".1.3.6.1.2.1.1.5.0", "plate-2");
        waitShown("name", "plate-2");
        waitShown("location", "Lab 3");
        waitShown("contact", "NOC");
    }

    @Test
    public void configurationTabSetsAgingLearningAndPonl() throws Exception {
        open("wlm220.txt", 1, "admin");
        tab("Configuration");
        waitShown("aging", "300 Sec. (5 Min.)");
        change("changeAgingButton", "16 Sec.", "Aging was changed.", "aging");
        waitShown("learning", "Enable");
        change("changeLearningButton", "Disable", "Learning was changed.", "learning");
        // With learning disabled the frame turns the aging button off, so this holds only after
        // the learning change has been polled.
        waitFor("no aging without learning", () -> !button("changeAgingButton").isEnabled());
        change("changePonlButton", "Bidirectional", "PONL was changed.", "ponl");
        // The three objects hold the values the chosen options were sent as, read after all three
        // fields have updated.
        assertEquals("2", device.get(E + "1.5.1.41.0"));
        assertEquals("3", device.get(E + "1.5.1.42.0"));
        assertEquals("5", device.get(E + "1.5.1.40.0"));
    }

    @Test
    public void nmsPathAsksBeforeDisablingThenOutOfBandAccessFollows() throws Exception {
        open("wlm220.txt", 1, "admin");
        waitShown("outOfBandAccess", "Local Only");
        waitShown("secureNms", "All Ports");

        click(button("changeSecureNmsButton"));
        choose(waitMessage("Select option"), "Disabled");
        answer(waitMessage("Make sure you have alternative access to MNGT"), "Cancel");
        // Cancelling the warning must leave the value alone; the pause gives any set time to
        // arrive before 4 is read.
        sleep(500);
        assertEquals("4", device.get(E + "1.5.1.60.0"));

        click(button("changeSecureNmsButton"));
        choose(waitMessage("Select option"), "Disabled");
        answer(waitMessage("Make sure you have alternative access to MNGT"), "OK");
        answer(waitMessage("Secure NMS Path was changed."), "OK");
        waitShown("secureNms", "Disabled");
        // After OK on both dialogs the same object moves from 4 to 5.
        assertEquals("5", device.get(E + "1.5.1.60.0"));

        change("changeOutOfBandAccessButton", "All Ports", "Out Of Band Access was changed.", "outOfBandAccess");
        assertEquals("6", device.get(E + "1.5.1.47.0"));
    }

    @Test
    public void managementVlanDefaultVidEgressRemoveSecuredNmsAndListOfTheWlm220() throws Exception {
        // a fourth row after the MNGT port (row 3) must not show as the MNGT port
        device = startDevice("wlm220.txt");
        for (int column = 1; column <= 7; column++)
            device.put(PORT_VLAN + column + ".4", "INTEGER", column == 1 ? "4" : column == 2 ? "1" : column == 6 ? "1" : "2");
        open(1, "admin");
        tab("VLAN Configuration");
        JTable list = (JTable) field(frame, "mngtVlan_8021q_Table");
        waitFor("the VLAN list", () -> row(list, 20) >= 0);
        waitShown("mngtPort", "10");
        sleep(300);
        // mngtPort shows column 2; after the pause it must still show row 3's 10, not row 4's 1.
        assertEquals("row 3 only", "10", shown("mngtPort"));
        assertFalse(((JCheckBox) field(frame, "mngtPortRemove")).isSelected());
        assertTrue(((JCheckBox) field(frame, "mngtPort_802_1q_Enable")).isSelected());

        click(button("addMngt_802_1q_Button"));
        input(waitMessage("Enter VLAN ID"), "30");
        waitFor("VID 30 in the list", () -> row(list, 30) >= 0);
        // The added VID 30 is written under index 3 of the list's device table.
        assertEquals("30", device.get(E + "1.5.5.4.1.2.3"));

        click(button("mngtPortChangeButton"));
        input(waitMessage("Type new default VLAN Id"), "99");
        // 99 is not in the VLAN list, so the default is refused and the test retries with 30,
        // which was just added.
        answer(waitMessage("Cannot add an entry which does not appear in the VLAN table."), "OK");
        click(button("mngtPortChangeButton"));
        input(waitMessage("Type new default VLAN Id"), "30");
        waitDevice(PORT_VLAN + "2" + MNGT_ROW, "30");
        waitShown("mngtPort", "30");

        pick(list, 30);
        click(button("deleteMngt_802_1q_Button"));
        // VID 30 is now the default, so its delete is refused.
        answer(waitMessage("Cannot delete an entry which equals to the default VLAN Id"), "OK");

        click((JCheckBox) field(frame, "mngtPortRemove"));
        click((JCheckBox) field(frame, "mngtPort_802_1q_Enable"));
        // Unticking both boxes and applying writes the MNGT row: column 6 becomes 1 and column 5
        // becomes 2.
        click(button("applyButton"));
        waitDevice(PORT_VLAN + "6" + MNGT_ROW, "1");
        waitDevice(PORT_VLAN + "5" + MNGT_ROW, "2");

        pick(list, 10);
        click(button("deleteMngt_802_1q_Button"));
        waitFor("VID 10 gone", () -> row(list, 10) < 0);
        // Deleting VID 10 removes the entry under index 1, so its OID reads null.
        assertEquals(null, device.get(E + "1.5.5.4.1.2.1"));
    }

    @Test
    public void vlanTableAddEditDeleteRoundTripThroughTheCheckpoint() throws Exception {
        open("plate.txt", 1, "admin");
        tab("802.1Q VLANs");
        JTable table = (JTable) field(frame, "vlan_8021q_Table");
        waitFor("the VLAN table", () -> row(table, 200) >= 0);
        // A CopyOnWriteArrayList, because the listener adds from the event thread while the test
        // thread reads; each entry records whether one model event ran on that thread.
        List<Boolean> onEdt = new CopyOnWriteArrayList<Boolean>();
        ((TableModel) field(frame, "vlan_8021q_TableDM")).addTableModelListener(e -> onEdt.add(SwingUtilities.isEventDispatchThread()));

        click(button("add_802_1q_Button"));
        Wiz5xx_modifyVlan_802_1q_entry add = waitWindow(Wiz5xx_modifyVlan_802_1q_entry.class);
        setText(text(add, "tagID"), "300");
        click(((JCheckBox[]) field(add, "port"))[0]);
        click(((JCheckBox[]) field(add, "port"))[5]);
        click((AbstractButton) field(add, "okButton"));
        waitFor("VID 300 in the table", () -> row(table, 300) >= 0);
        // Ports 1 and 6 ticked (boxes 0 and 5) give 33 under index 4, 1 + 32.
        assertEquals("33", device.get(E + "1.5.5.4.1.3.4"));

        pick(table, 300);
        click(button("edit_802_1q_Button"));
        Wiz5xx_modifyVlan_802_1q_entry edit = waitWindow(Wiz5xx_modifyVlan_802_1q_entry.class);
        assertEquals("300", text(edit, "tagID").getText());
        setText(text(edit, "tagID"), "100");
        click((AbstractButton) field(edit, "okButton"));
        // 100 already exists, so OK is refused and the edit dialog stays open for the next try.
        answer(waitMessage("VLAN tag already exist."), "OK");
        setText(text(edit, "tagID"), "301");
        click(((JCheckBox[]) field(edit, "port"))[5]);
        click((AbstractButton) field(edit, "okButton"));
        waitFor("VID 301 in place of 300", () -> row(table, 301) >= 0 && row(table, 300) < 0);
        // Unticking port 6 leaves only port 1, so the value drops from 33 to 1.
        assertEquals("1", device.get(E + "1.5.5.4.1.3.4"));
        // In this table column 7 holds port 6's check box.
        waitFor("port 6 off in VID 301", () -> !((JCheckBox) table.getModel().getValueAt(row(table, 301), 7)).isSelected());

        pick(table, 301);
        click(button("delete_802_1q_Button"));
        waitFor("VID 301 gone", () -> row(table, 301) < 0);
        assertEquals(null, device.get(E + "1.5.5.4.1.2.4"));
        // Needs at least one recorded model event and none of them off the event thread.
        assertFalse("the polls change the table on the event thread", onEdt.isEmpty() || onEdt.contains(false));
    }

    @Test
    public void transparentVidIsEditedInItsDialog() throws Exception {
        open("plate.txt", 1, "admin");
        tab("Transparent VID");
        waitShown("transparentVidEnable", "Disable");
        click(button("edit_transparent_vid_Button"));
        Wiz5xx_modifyTransparentVid dialog = waitWindow(Wiz5xx_modifyTransparentVid.class);
        setText(text(dialog, "tagID"), "4000");
        click(((JCheckBox[]) field(dialog, "port"))[0]);
        click(((JCheckBox[]) field(dialog, "port"))[4]);
        // The combo box is changed on the event thread like the other Swing state.
        onEdt(() -> ((JComboBox) field(dialog, "status")).setSelectedItem("Transparent"));
        click((AbstractButton) field(dialog, "okButton"));
        waitShown("transparentVidEnable", "Transparent");
        JTable table = (JTable) field(frame, "transparent_vid_Table");
        waitFor("VID 4000 with port 5", () -> Integer.valueOf(4000).equals(table.getValueAt(0, 0)) && ((JCheckBox) table.getValueAt(0, 5)).isSelected());
        // Ports 1 and 5 ticked (boxes 0 and 4) give 17, 1 + 16.
        assertEquals("17", device.get(E + "1.5.5.12.0"));
    }

    @Test
    public void portConfigurationAndGlobalFilteringAreSentByApply() throws Exception {
        open("plate.txt", 1, "admin");
        tab("802.1Q Port Config.");
        // port is a text field array indexed by port; port 3's field showing 200 marks the first
        // poll of this tab.
        waitFor("the port table", () -> "200".equals(((javax.swing.text.JTextComponent[]) field(frame, "port"))[2].getText()));
        click(box("portIngressRemove", 0));
        setText(((javax.swing.text.JTextComponent[]) field(frame, "port"))[1], "300");
        click(box("portEgressInsert", 1));
        // Egress insert on port 2 meets a remove already set; after Yes, column 4 row 2 becomes 1.
        answer(waitMessage("Egress Tag Remove already selected."), "Yes");
        click(box("portEgressDoubleTag", 2));
        click(box("port_802_1q_Enable", 3));
        click(box("port_802_1q_Enable", 6));
        click((JCheckBox) field(frame, "vlanTagEnable"));
        // Apply is enabled only while changes are unsent; after the sets it turns off again.
        assertTrue(button("applyButton").isEnabled());
        click(button("applyButton"));
        // Each change arrives as column.row: port 1 ingress remove as 3.1, port 2's VID as 2.2,
        // port 3 double tag as 7.3, and the enable boxes of ports 4 and 7 as 5.4 and 5.7.
        waitDevice(PORT_VLAN + "3.1", "1");
        waitDevice(PORT_VLAN + "2.2", "300");
        waitDevice(PORT_VLAN + "4.2", "1");
        waitDevice(PORT_VLAN + "6.2", "2");
        waitDevice(PORT_VLAN + "7.3", "1");
        waitDevice(PORT_VLAN + "5.4", "2");
        waitDevice(PORT_VLAN + "5.7", "2");
        waitDevice(E + "1.5.5.6.0", "2");
        waitFor("Apply off", () -> !button("applyButton").isEnabled());
    }

    @Test
    public void closeAsksWhenPortDataWasNotSent() throws Exception {
        open("plate.txt", 1, "admin");
        tab("802.1Q Port Config.");
        click(box("portEgressDoubleTag", 0));
        click(button("closeButton"));
        answer(waitMessage("Data was changed, but not sent to device."), "Cancel");
        // Cancel must keep the window open; the pause gives a close time to happen before
        // isShowing is read.
        sleep(300);
        assertTrue(frame.isShowing());
        click(button("closeButton"));
        answer(waitMessage("Data was changed, but not sent to device."), "OK");
        waitFor("the window closed", () -> !frame.isShowing());
        // OK closes without sending, so port 1's double tag stays 2 in the device.
        assertEquals("2", device.get(PORT_VLAN + "7.1"));
    }

    @Test
    public void titleBarCloseCancelledKeepsThePortDataForApply() throws Exception {
        open("plate.txt", 1, "admin");
        tab("802.1Q Port Config.");
        click(box("portEgressDoubleTag", 0));
        // invokeLater, because the closing handler shows the warning that is answered on the next
        // line.
        SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        answer(waitMessage("Data was changed, but not sent to device."), "Cancel");
        // An empty onEdt waits for the events queued before it, so isShowing is read after the
        // cancel is handled.
        onEdt(() -> {});
        assertTrue(frame.isShowing());
        click(button("applyButton"));
        // The change survives the cancelled close and Apply sends it as 1.
        waitDevice(PORT_VLAN + "7.1", "1");
    }

    @Test
    public void licenceKeyAndFeaturesForLevel2() throws Exception {
        open("plate.txt", 2, "techn");
        tab("FW Licensing");
        waitShown("licenseKey", "5F2A-91C4-0B7E-33D8");
        click(button("changeLicenseKeyButton"));
        input(waitMessage("Type license key"), "0123-4567-89AB");
        // The dashed key is refused for its length; the 16-character key is then accepted.
        answer(waitMessage("License key length invalid"), "OK");
        click(button("changeLicenseKeyButton"));
        input(waitMessage("Type license key"), "0123456789ABCDEF");
        answer(waitMessage("Firmware License Key was changed."), "OK");
        click(button("changeLicenseFeaturesButton"));
        input(waitMessage("Type license features"), "PNAC");
        answer(waitMessage("Firmware License Features were changed."), "OK");
        waitShown("licenseKey", "0123456789ABCDEF");
        waitShown("licenseFeatures", "PNAC");
    }

    @Test
    public void thresholdsAreSetFromTheMeters() throws Exception {
        open("plate.txt", 2, "techn");
        // The meters respond to a mouse press, so press is used rather than click.
        press((Component) field(frame, "thermometer"));
        input(waitMessage("Current temperature threshold is 70 Celsius"), "55");
        press((Component) field(frame, "voltmeter"));
        answer(waitMessage("Please select the voltage threshold to be changed."), "Low Voltage Threshold");
        input(waitMessage("Current low voltage threshold is 4.7V"), "4.5");
        press((Component) field(frame, "voltmeter"));
        answer(waitMessage("Please select the voltage threshold to be changed."), "High Voltage Threshold");
        input(waitMessage("Current high voltage threshold is 5.3V"), "5.5");
        waitDevice(E + "1.5.1.20.0", "55");
        // Voltages are stored times 1000: 4.5 becomes 4500 and 5.5 becomes 5500.
        waitDevice(E + "1.5.1.21.0", "4500");
        waitDevice(E + "1.5.1.22.0", "5500");
        // The thermometer keeps its threshold as an Integer and the voltmeter its high threshold
        // as a String.
        waitFor("the thresholds shown", () -> Integer.valueOf(55).equals(field(field(frame, "thermometer"), "threshold"))
                && "5.5".equals(field(field(frame, "voltmeter"), "highThreshold")));
    }

    @Test
    public void resetAndFactoryDefaultAskFirst() throws Exception {
        open("plate.txt", 1, "admin");
        click(button("resetButton"));
        answer(waitMessage("You are about to reset the device. Are you sure?"), "No");
        // No must leave the object at 1; the pause gives any set time to arrive.
        sleep(500);
        assertEquals("1", device.get(E + "1.5.1.10.0"));
        click(button("resetButton"));
        answer(waitMessage("You are about to reset the device. Are you sure?"), "Yes");
        // Yes writes 2, and factory default later writes 3 to the same object.
        waitDevice(E + "1.5.1.10.0", "2");
        click(button("defaultButton"));
        answer(waitMessage("You are about to reset settings to factory. Are you sure?"), "Yes");
        waitDevice(E + "1.5.1.10.0", "3");
    }

    @Test
    public void aRefusedSetShowsItsFailure() throws Exception {
        open("plate.txt", 1, "admin");
        // With the object removed the set fails, and the frame shows a message matched by
        // "failed".
        device.remove(E + "1.5.1.10.0");
        click(button("resetButton"));
        answer(waitMessage("You are about to reset the device. Are you sure?"), "Yes");
        answer(waitMessage("failed"), "OK");
    }

    /** Types into a VID field as the user does: what is still being typed is neither refused nor replaced. */
    static void type(JTextComponent field, String text) {
        setText(field, text);
        // The backspace release runs the field's key handling as typing would; the empty onEdt
        // waits for it so the text and the missing warning are checked after it.
        SwingUtilities.invokeLater(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_BACK_SPACE, KeyEvent.CHAR_UNDEFINED)));
        onEdt(() -> {});
        assertEquals(text, field.getText());
        assertNull(findMessage("Wrong VLAN Tag value"));
    }

    @Test
    public void vidDialogsRefuseAnEmptyOrNonNumericVid() throws Exception {
        open("plate.txt", 1, "admin");
        click(button("add_802_1q_Button"));
        Wiz5xx_modifyVlan_802_1q_entry add = waitWindow(Wiz5xx_modifyVlan_802_1q_entry.class);
        // Empty text passes while typing but OK then refuses it with the 1..4095 message.
        type(text(add, "tagID"), "");
        click((AbstractButton) field(add, "okButton"));
        answer(waitMessage("Wrong VLAN Tag value (1..4095)."), "OK");
        click((AbstractButton) field(add, "closeButton"));
        click(button("edit_transparent_vid_Button"));
        Wiz5xx_modifyTransparentVid transparent = waitWindow(Wiz5xx_modifyTransparentVid.class);
        type(text(transparent, "tagID"), "");
        // 0 also passes while typing; x is set without the key event and refused when OK is
        // pressed.
        type(text(transparent, "tagID"), "0");
        setText(text(transparent, "tagID"), "x");
        click((AbstractButton) field(transparent, "okButton"));
        answer(waitMessage("Wrong VLAN Tag value (1..4095)."), "OK");
        click((AbstractButton) field(transparent, "closeButton"));
    }

    @Test
    public void anAgentBelow220ShowsTheGeneralTabAndSetsTheMngtPort() throws Exception {
        // The override makes the agent version V2.10.00, and with it the hardware revision shows
        // Not available.
        open("plate.txt", 1, "admin", E + "1.5.1.3.0=V2.10.00");
        assertEquals("Not available", shown("hwRevision"));
        waitShown("name", "WP560-lab");
        assertEquals("W560-0412-00871", shown("serialNumber"));
        tab("802.1Q Port Config.");
        // Port 7's enable box starts ticked; unticking it is sent as 2 in column 5 row 7.
        waitFor("the port table", () -> box("port_802_1q_Enable", 6).isSelected());
        click(box("port_802_1q_Enable", 6));
        click(button("applyButton"));
        waitDevice(PORT_VLAN + "5.7", "2");
    }
}
