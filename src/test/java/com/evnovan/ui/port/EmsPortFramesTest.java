/*
 * Drives the port windows of a connected device end to end. Each test starts a device from a data
 * file, logs in through connect, and reaches a port by waiting until the chassis has built its
 * card and port objects. Clicks and hovers are sent as synthetic mouse events on the event
 * dispatch thread, and dialogs are answered through the shared helpers. Results are checked on the
 * device values and on what the window shows after it polls again. Opened frames are kept so that
 * teardown can end their polling threads before the device stops.
 */
package com.evnovan.ui.port;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evnovan.WizViewLoader;
import com.evnovan.ui.chassis.Chassis;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.ui.wsImagePanel;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The Media Wizard port windows as a click on a port of a card opens them, and the cross-connection on hover. */
public class EmsPortFramesTest {

    /**
     * Tests append a further number and then the slot and port of the window opened, so PORT +
     * "8.12.2" belongs to the window from open(12, 2). FIRMWARE is one full value that a test
     * overrides before login.
     */
    static final String PORT = ".1.3.6.1.4.1.9349.1.1.2.1.1.1.", FIRMWARE = ".1.3.6.1.4.1.9349.1.2.2.1.1.1.1.0";

    DeviceAgent device;
    WizViewLoader loader;
    /**
     * Every window opened through open, so close can end each one's thread even when a test fails
     * part way.
     */
    List<JFrame> frames = new ArrayList<JFrame>();

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        // Dialogs are closed first, then each window's thread is cancelled, and the device is
        // stopped last.
        closeAll();
        // The cast requires every port frame to be a DataModel, because the cancel constant is
        // passed, with an empty vector, through the same update entry that poll results use.
        for (JFrame frame : frames) // ends the window's thread
            ((DataModel) frame).onUpdateScalar(null, new Vector(), EmsPortConstants.CANCEL_FRAME_THREAD);
        // The device is null when startDevice never returned, for instance when it threw.
        if (device != null)
            device.stop();
    }

    /**
     * Each override is passed on to startDevice to replace single values of the data file before
     * logging in at the given level, as the firmware test below does.
     */
    void connectTo(int level, String password, String... overrides) throws Exception {
        device = startDevice("mw2016.txt", overrides);
        loader = connect(level, password);
    }

    /**
     * Slot and port are 1-based, while the cards and ports arrays are 0-based, so port(12, 2)
     * reads cards[11].ports[1]. The wait covers the chassis still filling in cards after login.
     */
    Port port(int slot, int portNo) {
        Chassis chassis = mainOf(loader).chassis;
        waitFor("port " + slot + "." + portNo, () -> chassis.cards[slot - 1] != null && chassis.cards[slot - 1].ports[portNo - 1] != null);
        return chassis.cards[slot - 1].ports[portNo - 1];
    }

    static void mouse(Port port, int id) {
        // The event is placed at (5, 5) inside the port, with a click count of 1 only for
        // MOUSE_CLICKED, so entered and exited events carry a count of 0.
        onEdt(() -> port.dispatchEvent(new MouseEvent(port, id, System.currentTimeMillis(), 0, 5, 5, id == MouseEvent.MOUSE_CLICKED ? 1 : 0, false)));
    }

    /** Opens the port window as a click on the port of the card does. */
    JFrame open(int slot, int portNo) {
        Port port = port(slot, portNo);
        mouse(port, MouseEvent.MOUSE_CLICKED);
        // The frame is taken right after the click and registered before the wait, so teardown
        // still cancels its thread if it never shows.
        JFrame frame = port.getPortFrame();
        frames.add(frame);
        waitFor("the port window", frame::isShowing);
        return frame;
    }

    static void pick(AbstractButton button, String option) {
        click(button);
        // The option must equal the text of one of the dialog's entries.
        choose(waitMessage("Select option"), option);
    }

    static void waitShown(JTextComponent field, String text) {
        waitFor("\"" + text + "\" shown", () -> text.equals(field.getText()));
    }

    static List<Object> options(JDialog dialog) {
        // The dialog's combo box is read in order, so tests can compare both the offered choices
        // and their order.
        JComboBox combo = find(dialog, JComboBox.class, c -> true);
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < combo.getItemCount(); i++)
            items.add(combo.getItemAt(i));
        return items;
    }

    @Test
    public void ethernetWindowShowsThePortAndItsChangesReachTheDevice() throws Exception {
        connectTo(1, "admin");
        EmsEthernetPortFrame frame = (EmsEthernetPortFrame) open(12, 2);
        waitShown(frame.portName, "To gate");
        waitShown(frame.portDescription, "100Base-FX 1310nm");
        waitShown(frame.fiberType, "Single-mode");
        waitShown(frame.waveLength, "1310nm");
        waitShown(frame.connectorType, "SC");
        waitShown(frame.adminPortStatus, "On");
        waitShown(frame.operPortStatus, "Up");
        waitShown(frame.adminSpeed, "100 MHz");
        waitShown(frame.operPonl, "Disabled");
        waitShown(frame.txFrames, "869966");

        // Each change waits for its own confirmation message before the next button is clicked, so
        // only one dialog is open at a time.
        click(frame.changeNameButton);
        input(waitMessage("Type new name"), "Gate B");
        answer(waitMessage("Name was changed."), "OK");
        pick(frame.changePortStatusButton, "Off");
        answer(waitMessage("Port status was changed."), "OK");
        pick(frame.changePonlButton, "last 1Gbps");
        answer(waitMessage("PONL was changed."), "OK");
        pick(frame.changeConnectorTypeButton, "LC");
        answer(waitMessage("Connector type was changed."), "OK");
        click(frame.changeRateButton);
        // Text that is not a number ends in an "Invalid value." message rather than a
        // confirmation.
        input(waitMessage("Type new rate"), "abc");
        answer(waitMessage("Invalid value."), "OK");
        // Device values are read back as strings: the name is stored as typed, and the choices are
        // stored as numbers.
        assertEquals("1", device.get(PORT + "26.12.2"));
        assertEquals("Gate B", device.get(PORT + "8.12.2"));
        assertEquals("3", device.get(PORT + "14.12.2"));
        assertEquals("31", device.get(PORT + "24.12.2"));
        assertEquals("7", device.get(PORT + "6.12.2"));
        // The shown fields change only after the window polls again, hence waitShown rather than a
        // direct read.
        waitShown(frame.portName, "Gate B");
        waitShown(frame.adminPortStatus, "Off");
        waitShown(frame.adminPonl, "last 1Gbps");
        waitShown(frame.connectorType, "LC");

        device.remove(PORT + "16.12.2"); // the mode SET gets noSuchName
        // The refused set is reported with the general failure message instead of a confirmation.
        pick(frame.changeModeButton, "Audit");
        answer(waitMessage("Changing the port settings failed"), "OK");
    }

    @Test
    public void newerNmsTakesTheNewPropertiesListWithTheOlderParameterParses() throws Exception {
        // The override replaces only the firmware value of the data file, which changes the
        // property list the window reads.
        connectTo(1, "admin", FIRMWARE + "=V3.12.05");
        EmsEthernetPortFrame frame = (EmsEthernetPortFrame) open(12, 2);
        waitShown(frame.portName, "To gate");
        waitShown(frame.portDescription, "100Base-FX 1310nm");
        waitShown(frame.adminMode, "Normal FE/GbE");
        waitShown(frame.operPonl, "n/a");
        waitShown(frame.activityStatus, "1");
        waitShown(frame.collisionStatus, "1"); // not the PHY type (3)
    }

    @Test
    public void cwdmWindowOffersTheOpticalModulesAndPortsAsPartners() throws Exception {
        connectTo(1, "admin");
        EmsCwdmPortFrame frame = (EmsCwdmPortFrame) open(3, 1);
        waitShown(frame.portName, "Client 1");
        // These are read without waiting, which relies on the partners showing by the time the
        // name does.
        assertEquals("12", frame.slotPartner.getText());
        assertEquals("2", frame.portPartner.getText());
        waitShown(frame.connectorType, "SC");
        waitShown(frame.waveLength, "1300");

        click(frame.changeSlotPartnerButton);
        JDialog dialog = waitMessage("Select option");
        // Exactly slots 3 and 12 are offered, in that order.
        assertEquals(Arrays.asList("3", "12"), options(dialog));
        choose(dialog, "3");
        answer(waitMessage("Slot partner was changed."), "OK");
        waitShown(frame.slotPartner, "3");
        click(frame.changePortPartnerButton);
        dialog = waitMessage("Select option");
        // After slot 3 is chosen, four ports are offered for it.
        assertEquals(Arrays.asList("1", "2", "3", "4"), options(dialog));
        choose(dialog, "4");
        answer(waitMessage("Port partner was changed."), "OK");
        // Both partner values are written for slot 3, port 1, which is the window opened here.
        assertEquals("3", device.get(PORT + "37.3.1"));
        assertEquals("4", device.get(PORT + "38.3.1"));
        waitShown(frame.portPartner, "4");
    }

    @Test
    public void hoverDrawsTheConnectionToThePartnerAndErasesIt() throws Exception {
        connectTo(0, "guest");
        Chassis chassis = mainOf(loader).chassis;
        Port gate = port(12, 2), client = port(3, 1);
        // The partner arrays are indexed 0-based by slot and port, so [11][1] is slot 12, port 2,
        // and it must point at slot 3, port 1, the client port.
        waitFor("the partners polled", () -> chassis.slotPartner[11][1] == 3 && chassis.portPartner[11][1] == 1);
        // The connection is drawn with five panels, line1 to line5, which are read from the
        // chassis by name.
        wsImagePanel[] lines = new wsImagePanel[5];
        for (int i = 0; i < 5; i++)
            lines[i] = (wsImagePanel) field(chassis, "line" + (i + 1));

        mouse(gate, MouseEvent.MOUSE_ENTERED);
        for (wsImagePanel line : lines)
            assertSame(chassis, line.getParent());
        // Both port bounds are converted to chassis coordinates, because ports sit inside their
        // cards while the lines are children of the chassis.
        Rectangle from = SwingUtilities.convertRectangle(gate.getParent(), gate.getBounds(), chassis);
        Rectangle to = SwingUtilities.convertRectangle(client.getParent(), client.getBounds(), chassis);
        assertEquals(from.x, lines[0].getX() + lines[0].getWidth() - 2); // into the side of the port hovered
        // getCenterY gives a double such as 10.5 while the line's y is an int, hence the one-pixel
        // tolerance.
        assertTrue(Math.abs(from.getCenterY() - lines[0].getY()) <= 1);
        assertEquals(to.x + to.width, lines[4].getX()); // into the side of its partner
        assertTrue(Math.abs(to.getCenterY() - lines[4].getY()) <= 1);
        assertTrue(lines[2].getY() < chassis.cards[2].getY()); // over the cards

        mouse(gate, MouseEvent.MOUSE_EXITED);
        for (wsImagePanel line : lines)
            assertNull(line.getParent());
        mouse(port(1, 1), MouseEvent.MOUSE_ENTERED); // no partner
        assertNull(lines[0].getParent());
    }
}
