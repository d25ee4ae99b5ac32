/*
 * Exercises the VLAN window against a device agent started from mw2016.txt. The setup logs in,
 * clicks the slot-1 card and opens its module window. It then presses the VLAN button once it is
 * enabled and waits until values from all four tables have reached the widgets. Each test edits
 * widgets found by name through the field helper, presses Apply or Close, and checks what the
 * agent holds under the OID prefixes below. Teardown closes every window before stopping the
 * agent, and each setup starts from a cleaned working directory and a new agent.
 */
package com.evnovan.ui.vlan;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovan.ui.card.Card;
import com.evnovan.ui.card.EmsCardFrame;
import com.evnovan.ui.chassis.Chassis;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The VLAN window of the Media Wizard 2016's switch module in slot 1, opened from its module window. */
public class VlanFrameTest {

    /**
     * The last arc of an OID built from these prefixes is the 1-based entry or port, as in ENTRIES
     * + "4.1.2" for entry 2 and PORTS + "3.1.5" for port 5.
     */
    static final String VLAN = ".1.3.6.1.4.1.9349.1.1.4.1.", PORTS = VLAN + "1.1.1.", ENTRIES = VLAN + "1.2.1.", PORT_BASED = VLAN + "2.1.1.";

    DeviceAgent device;
    VlanFrame vlan;

    @Before
    public void open() throws Exception {
        cleanWorkingDirectory();
        device = startDevice("mw2016.txt");
        Chassis chassis = mainOf(connect(1, "admin")).chassis;
        waitFor("the card of slot 1", () -> chassis.cards[0] != null);
        Card card = chassis.cards[0];
        // A synthetic click at (20, 20) inside the card, dispatched on the event thread, is what
        // opens the module window.
        onEdt(() -> card.dispatchEvent(new MouseEvent(card, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 20, 20, 1, false)));
        EmsCardFrame module = waitWindow(EmsCardFrame.class);
        JButton vlanButton = (JButton) field(module, "vlanButton");
        waitFor("the VLAN button", vlanButton::isEnabled);
        click(vlanButton);
        vlan = waitWindow(VlanFrame.class);
        // Setup waits for a value from each table: entry 2's VLAN ID, port 9's default VLAN and
        // both mode check boxes. This keeps the tests from acting on a window whose tables are
        // only partly filled.
        waitFor("the four VLAN tables", () -> "100".equals(vlanId(1).getText()) && "1".equals(defaultVlan(8).getText())
                && ((JCheckBox) field(vlan, "pbVlanSelectAll")).isSelected() && ((JCheckBox) field(vlan, "e802_1q_checkBox")).isSelected());
    }

    @After
    public void close() {
        closeAll();
        // The device field stays null when startDevice fails, and the check keeps teardown from
        // adding a second error.
        if (device != null)
            device.stop();
    }

    /**
     * Indices here and in the two helpers below are 0-based, so vlanId(2) is entry 3 and member(1,
     * 8) is entry 2's ninth, backplane port.
     */
    JTextField vlanId(int entry) {
        return ((JTextField[]) field(vlan, "vlanId"))[entry];
    }

    JTextField defaultVlan(int port) {
        return ((JTextField[]) field(vlan, "portDefaultVlanTag"))[port];
    }

    JCheckBox member(int entry, int port) {
        return ((JCheckBox[][]) field(vlan, "portMembershipCheckBox"))[entry][port];
    }

    /** Types into a field as the user does: the text, then the key released (to the field's listeners, whatever has the focus). */
    static void type(JTextField field, String text) {
        onEdt(() -> {
            field.setText(text);
            // Calling the listeners directly skips focus and the event queue. The event always
            // names the 0 key, whatever text was set.
            for (KeyListener listener : field.getKeyListeners())
                listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0'));
        });
    }

    void apply() {
        click((JButton) field(vlan, "applyButton"));
    }

    @Test
    public void showsTheVlanTablesAndSendsChangedEntriesAndPorts() throws Exception {
        // member bits 15 of entry 2: ports 1..4, not 5 nor the backplane port (bit 8)
        waitFor("entry 2 on ports 1..4", () -> {
            // Nine ports, indices 0 to 8. Since 15 is bits 0..3, exactly indices 0..3 must be
            // ticked and all others clear.
            for (int port = 0; port < 9; port++)
                if (member(1, port).isSelected() != port < 4)
                    return false;
            return true;
        });
        assertEquals("1", defaultVlan(4).getText());

        click(member(1, 3));
        click(member(1, 8));
        type(vlanId(2), "200");
        click(member(2, 4));
        type(defaultVlan(4), "200");
        click(((JCheckBox[]) field(vlan, "portTagRemoveCheckBox"))[4]);
        apply();
        // Unticking index 3 and ticking the backplane port leaves bits 0..2 and 8 of entry 2: 1 +
        // 2 + 4 + 256 = 263.
        waitFor("entry 2 with ports 1..3 and the backplane port", () -> "263".equals(device.get(ENTRIES + "4.1.2")));
        // Port 5 alone is bit 4, which gives 16. The checks that follow show that its default VLAN
        // and its tag-remove box reached the port table.
        waitFor("a new entry 3, VLAN 200 on port 5", () -> "16".equals(device.get(ENTRIES + "4.1.3")));
        assertEquals("200", device.get(ENTRIES + "3.1.3"));
        assertEquals("200", device.get(PORTS + "3.1.5"));
        assertEquals("1", device.get(PORTS + "4.1.5"));
        waitFor("Apply off", () -> !((JButton) field(vlan, "applyButton")).isEnabled());

        type(vlanId(2), ""); // no VLAN ID: the entry goes
        apply();
        // The agent reads an absent object as null, which is how the deleted entry shows.
        waitFor("entry 3 removed", () -> device.get(ENTRIES + "3.1.3") == null);
        waitFor("its row cleared in the window", () -> !member(2, 4).isSelected());
    }

    @Test
    public void portBasedSelectAllResetsTheTableAndTheModeFollowsTheCheckBox() throws Exception {
        JCheckBox[][] portBased = (JCheckBox[][]) field(vlan, "portBasedMembershipCheckBox");
        click(portBased[0][1]);
        // Unticking a single cell is enough to clear the select-all box.
        assertFalse(((JCheckBox) field(vlan, "pbVlanSelectAll")).isSelected());
        apply();
        // Cell [0][1] removes port 2 from port 1's row: all nine bits, 511, minus bit 1 (value 2)
        // gives 509.
        waitFor("port 1 without port 2", () -> "509".equals(device.get(PORT_BASED + "3.1.1")));

        // Ticking select-all again refills the table. Unticking the 802.1q box, which has been
        // ticked since setup, changes the mode that Apply sends.
        click((JCheckBox) field(vlan, "pbVlanSelectAll"));
        click((JCheckBox) field(vlan, "e802_1q_checkBox"));
        apply();
        waitFor("every port to every port again", () -> "511".equals(device.get(PORT_BASED + "3.1.1")));
        waitFor("port-based mode", () -> "1".equals(device.get(VLAN + "3.1.2.1")));
    }

    @Test
    public void closeWithUnsentChangesAsksAndACancelKeepsTheWindow() throws Exception {
        // Entry 1 gains the backplane port in the window only, so Close finds an unsent change.
        click(member(0, 8));
        click((JButton) field(vlan, "closeButton"));
        answer(waitMessage("not sent to device"), "Cancel");
        assertTrue(vlan.isShowing());

        click((JButton) field(vlan, "closeButton"));
        // OK closes the window without sending. The agent keeps 255 (bits 0..7, the backplane bit
        // clear), and the window reloads the device's entry.
        answer(waitMessage("not sent to device"), "OK");
        waitFor("the window closed", () -> !vlan.isShowing());
        assertEquals("255", device.get(ENTRIES + "4.1.1"));
        waitFor("the device's entry shown again", () -> !member(0, 8).isSelected());
        // With nothing unsent, Close raises no question.
        click((JButton) field(vlan, "closeButton"));
        assertNull("nothing unsent, no question", findMessage("not sent to device"));
    }
}
