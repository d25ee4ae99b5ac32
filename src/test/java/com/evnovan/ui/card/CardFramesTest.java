/*
 * Tests the windows that open when a card in the chassis view is clicked, on a module chassis and
 * on a stack. open logs in through TestSupport.connect, waits until the chassis holds a card in
 * the given slot, dispatches a mouse click to it on the event thread and waits for the expected
 * window class. The tests read the window's private text fields and buttons by reflection. They
 * answer the confirmation and input dialogs, then check what the DeviceAgent holds under an OID
 * with device.get. The main panel from the last open is kept in a static field so a test can watch
 * its polling.
 */
package com.evnovan.ui.card;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovan.ui.chassis.Chassis;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The NMS and module windows of a Media Wizard card and of a WizStack unit, opened by a click on the card. */
public class CardFramesTest {

    /**
     * OID prefixes; the tests append a column and a row to them to read what a set wrote on the
     * agent.
     */
    static final String MW = ".1.3.6.1.4.1.9349.1.2.2.1.1.", MODULE = MW + "5.1.", STACK = ".1.3.6.1.4.1.9349.1.2.1.1.1.";

    DeviceAgent device;
    /**
     * Set by open and read by the aging test to see the main panel's name label.
     */
    static EvnovanMain main;

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        closeAll();
        if (device != null)
            device.stop();
    }

    /** Clicks the card of that slot, as the user does, and returns the window it opens. */
    static <T extends Window> T open(int level, String password, int slot, Class<T> window) throws Exception {
        main = mainOf(connect(level, password));
        Chassis chassis = main.chassis;
        // Slots count from 1 while the cards array counts from 0, so slot 17 is cards[16].
        waitFor("the card of slot " + slot, () -> chassis.cards[slot - 1] != null);
        Card card = chassis.cards[slot - 1];
        // A single click at (20, 20) inside the card, dispatched on the event thread.
        onEdt(() -> card.dispatchEvent(new MouseEvent(card, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 20, 20, 1, false)));
        return waitWindow(window);
    }

    /**
     * This and button below hide TestSupport's helpers of the same name inside this class, so text
     * here returns the field's string and button takes a field name rather than a label.
     */
    static String text(Object frame, String name) {
        return ((JTextField) field(frame, name)).getText();
    }

    static JButton button(Object frame, String name) {
        return (JButton) field(frame, name);
    }

    static void showsText(Object frame, String name, String value) {
        waitFor(name + " " + value, () -> value.equals(text(frame, name)));
    }

    @Test
    public void nmsWindowShowsTheNmsAndResetsOrRestoresItOnlyWhenConfirmed() throws Exception {
        device = startDevice("mw2016.txt");
        NmsCardFrame nms = open(1, "admin", 17, NmsCardFrame.class);
        // Waits on the field the window fills last, so the fields asserted right after are already
        // filled.
        showsText(nms, "nmsInOutBand", "In band"); // the last one set
        assertEquals("V3.12.04", text(nms, "swVersion"));
        assertEquals("2006-01-18", text(nms, "swVersionDate"));
        assertEquals("Enhanced", text(nms, "managementLevel"));

        click(button(nms, "resetButton"));
        // Answering No to the reset must send nothing.
        answer(waitMessage("reset the NMS"), "No");
        click(button(nms, "restoreFactDefButton"));
        answer(waitMessage("restore the NMS factory defaults"), "Yes");
        // had the cancelled reset gone out, its answer would come first
        answer(waitMessage("factory defaults are being restored"), "OK");
        // The restore wrote 3 to this object.
        assertEquals("3", device.get(MW + "1.5.0"));

        click(button(nms, "resetButton"));
        answer(waitMessage("reset the NMS"), "Yes");
        answer(waitMessage("The NMS is being reset"), "OK");
        // The confirmed reset wrote 2 to the same object.
        assertEquals("2", device.get(MW + "1.5.0"));
    }

    @Test
    public void moduleWindowShowsTheModuleTableAndChangesItsColumns() throws Exception {
        device = startDevice("mw2016.txt");
        EmsCardFrame frame = open(1, "admin", 1, EmsCardFrame.class);
        // The restore-defaults button turns enabled only after the last property is set, so it
        // serves as the ready signal.
        waitFor("the module's properties", () -> button(frame, "restoreDefaultsButton").isEnabled()); // the last one set
        assertEquals("Floor 2 switch", text(frame, "cardName"));
        assertEquals("WIZ-801 8-port 10/100 Ethernet switch", text(frame, "cardDescription"));
        String[][] shown = {{"managementLevel", "Enhanced"}, {"specialFirmware", "0"}, {"firmwareVersion", "2.3"},
            {"muxDemux", "Not available"}, {"redundancyMode", "Not available"}, {"protocol", "FastEthernet(125M)"},
            {"learning", "Enable"}, {"aging", "Normal (5min.)"}, {"bpPortAdmin", "On"}, {"bpPortVlanConfig", "Copper and Fiber"},
            {"bpPortVlanTag", "1"}, {"bpPortEgressTag", "Unchanged"}, {"bpPortIngressTag", "Unchanged"}};
        // Each pair is a field name and its expected text; the name doubles as the failure
        // message.
        for (String[] s : shown)
            assertEquals(s[0], s[1], text(frame, s[0]));
        // The redundancy mode reads Not available, so its change button stays disabled.
        assertFalse("nothing to change where not available", button(frame, "changeRedundancyModeButton").isEnabled());
        assertTrue(button(frame, "vlanButton").isEnabled());

        click(button(frame, "changeAgingButton"));
        choose(waitMessage("Select option"), "Fast (800uSec)");
        JDialog changed = waitMessage("Aging was changed");
        // the module's answer to the query sent with this message holds up no other poll
        device.put(".1.3.6.1.2.1.1.5.0", "STRING", "renamed");
        // The main panel's label changes while the Aging message is still open, which shows its
        // polling goes on meanwhile.
        waitFor("the main panel polled", () -> "renamed".equals(((JLabel) field(main, "nameLabel")).getText()));
        answer(changed, "OK");
        // Fast (800uSec) is written as 4 in row 1 of that column.
        assertEquals("4", device.get(MODULE + "21.1"));
        showsText(frame, "aging", "Fast (800uSec)");
        click(button(frame, "changeBpPortVlanTagButton"));
        input(waitMessage("Type new default VLAN"), "abc");
        answer(waitMessage("Invalid value."), "OK");
        // abc is not a number, so nothing is sent and the default VLAN stays 1.
        assertEquals("1", device.get(MODULE + "19.1"));

        // egress remove and ingress insert share one column: 2 + 1 (remove) + 2 (insert)
        click(button(frame, "changeBpPortEgressTagButton"));
        choose(waitMessage("Select option"), "Remove");
        answer(waitMessage("Backplane tagging was changed"), "OK");
        // Starting from 2, Remove adds 1, giving 3.
        assertEquals("3", device.get(MODULE + "20.1"));
        showsText(frame, "bpPortEgressTag", "Remove");
        click(button(frame, "changeBpPortIngressTagButton"));
        choose(waitMessage("Select option"), "Insert");
        answer(waitMessage("Backplane tagging was changed"), "OK");
        // Insert adds 2 more, giving 5, while the egress field still shows Remove.
        assertEquals("5", device.get(MODULE + "20.1"));
        showsText(frame, "bpPortIngressTag", "Insert");
        assertEquals("Remove", text(frame, "bpPortEgressTag"));
    }

    @Test
    public void moduleWithoutVlanOrLearningHasThoseButtonsDisabled() throws Exception {
        device = startDevice("mw2016.txt");
        EmsCardFrame frame = open(1, "admin", 3, EmsCardFrame.class); // WIZ-221 CWDM
        waitFor("the module's properties", () -> button(frame, "restoreDefaultsButton").isEnabled());
        assertEquals("CWDM to site B", text(frame, "cardName"));
        assertEquals("Not available", text(frame, "learning"));
        assertFalse(button(frame, "changeLearningButton").isEnabled());
        // On this module only the redundancy mode can be changed, unlike the module in slot 1.
        assertTrue(button(frame, "changeRedundancyModeButton").isEnabled());
        assertFalse("no VLAN on this module", button(frame, "vlanButton").isEnabled());
    }

    @Test
    public void stackUnitWindowShowsTheUnitAndRenamesAndResetsTheStack() throws Exception {
        device = startDevice("wizstack.txt");
        EmsCardFrame frame = open(1, "admin", 2, EmsCardFrame.class);
        showsText(frame, "firmwareVersion", "2.1"); // the last one set
        assertEquals("Unit 2", text(frame, "cardName"));
        assertEquals("WS-108 stack unit, 16 ports", text(frame, "cardDescription"));
        assertEquals("Enhanced", text(frame, "managementLevel"));
        // A null parent means the module property controls were never added to the stack unit's
        // window.
        assertNull("no module properties on a stack unit", button(frame, "vlanButton").getParent());

        click(button(frame, "changeNameButton"));
        input(waitMessage("Type new name"), "Rack top");
        answer(waitMessage("Name was changed"), "OK");
        // The new name lands in the entry ending in 2, the slot that was clicked.
        assertEquals("Rack top", device.get(STACK + "3.1.4.2"));
        showsText(frame, "cardName", "Rack top");

        click(button(frame, "resetButton"));
        answer(waitMessage("reset the stack"), "Yes");
        answer(waitMessage("The stack is being reset"), "OK");
        // The confirmed stack reset wrote 2.
        assertEquals("2", device.get(STACK + "1.5.0"));
    }
}
