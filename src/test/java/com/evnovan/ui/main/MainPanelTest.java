/*
 * Exercises the main panel after login and the windows its labels open: events, trap destinations,
 * access list, files, lost communication and about. Each test starts a DeviceAgent from a device
 * file, connects at level 1 and keeps the EvnovanMain in main; close stops device unguarded, so
 * each test has to have started one. Label handlers run through invokeLater because the frames and
 * message dialogs they open are awaited and answered afterwards. Values are put into or removed
 * from the running agent to drive the error, failure and recovery paths.
 */
package com.evnovan.ui.main;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovan.WizViewLoader;
import com.evnovan.ui.events.EventsFilterDialog;
import com.evnovan.ui.events.EventsFrame;
import com.evnovan.ui.files.FilesFrame;
import com.evnovan.ui.general.AboutDialog;
import com.evnovan.ui.general.CommunicationLostFrame;
import com.evnovan.ui.security.AccessFrame;
import com.evnovan.ui.traps.TrapsFrame;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The main panel of a plate or WLM unit: polling, events, trap destinations, access list, files, about. */
public class MainPanelTest {

    /**
     * LOG + column + "." + index addresses the event log; column 8 holds the acknowledgement,
     * which reads 2 once acknowledged.
     */
    static final String LOG = ".1.3.6.1.4.1.9349.1.1.3.3.1.";

    DeviceAgent device;
    EvnovanMain main;

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        closeAll();
        device.stop();
    }

    void connectTo(String file, String... overrides) throws Exception {
        device = startDevice(file, overrides);
        WizViewLoader loader = connect(1, "admin");
        main = mainOf(loader);
    }

    String label(String name) {
        return ((JLabel) field(main, name)).getText();
    }

    /**
     * Queues the handler and returns, so a handler that opens a modal dialog leaves the test
     * thread free to answer it.
     */
    static void later(Runnable handler) {
        SwingUtilities.invokeLater(handler);
    }

    static void clickHeader(JTable table, int column) {
        onEdt(() -> {
            JTableHeader header = table.getTableHeader();
            Rectangle r = header.getHeaderRect(column);
            // Presses at the center of the column's header rectangle, so the column found at that
            // point is the one asked for.
            header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
                    r.x + r.width / 2, r.y + r.height / 2, 1, false));
        });
    }

    @Test
    public void pollingShowsTheDeviceAndGoesOnAfterAnErrorAnswer() throws Exception {
        connectTo("plate.txt");
        waitFor("the system labels", () -> "WP560-lab".equals(label("nameLabel")));
        waitFor("the IP label", () -> "127.0.0.1".equals(label("ipLabel")));
        waitFor("the location label", () -> "Lab 2, room 214, wall B".equals(label("locationLabel")));

        String contact = device.get(".1.3.6.1.2.1.1.4.0");
        // With the contact removed, polls get an error answer; the 4 s pause lets them meet it
        // before it is restored, and the renamed name appearing shows polling went on.
        device.remove(".1.3.6.1.2.1.1.4.0");
        device.put(".1.3.6.1.2.1.1.5.0", "STRING", "renamed");
        sleep(4000);
        device.put(".1.3.6.1.2.1.1.4.0", "STRING", contact);
        waitFor("polling after the error answer", () -> "renamed".equals(label("nameLabel")));
    }

    @Test
    public void aWlm220BelowVersion265IsPolledWithoutItsNewerObjects() throws Exception {
        // The older version string and the two removed objects describe an agent lacking those
        // objects, yet the name label must still fill.
        device = startDevice("wlm220.txt", ".1.3.6.1.4.1.9349.1.5.1.3.0=V2.60.00");
        device.remove(".1.3.6.1.4.1.9349.1.5.1.45.0");
        device.remove(".1.3.6.1.4.1.9349.1.5.1.46.0");
        main = mainOf(connect(1, "admin"));
        assertEquals(8, field(main, "chassisType"));
        // The expected name is read from the device, so the check does not depend on the file's
        // value.
        waitFor("the system labels", () -> device.get(".1.3.6.1.2.1.1.5.0").equals(label("nameLabel")));
    }

    @Test
    public void newEventsPopUpAndSelectedOnesAreAcknowledgedWhileSortedByAck() throws Exception {
        connectTo("plate.txt");
        later(main::eventsLabel_mousePressed);
        EventsFrame events = waitWindow(EventsFrame.class);
        JTable table = (JTable) field(events, "eventsTable");
        waitFor("the event log", () -> table.getRowCount() == 4);

        // The new event raises a message and grows the table from 4 rows to 5.
        device.event(6, 22, 0, 2);
        answer(waitMessage("New events recieved"), "OK");
        waitFor("the new event", () -> table.getRowCount() == 5);

        int ack = table.getColumnCount() - 1;
        assertEquals("Ack.", table.getColumnName(ack));
        clickHeader(table, ack);
        clickHeader(table, ack);
        // Two header clicks leave Ack. ascending, which puts both No rows at the top.
        waitFor("unacknowledged events first", () -> "No".equals(table.getValueAt(0, ack)) && "No".equals(table.getValueAt(1, ack)));
        // The header renderer is a JButton whose text carries the arrow for the current sort
        // direction.
        onEdt(() -> assertEquals("Ack. \u25b2", ((javax.swing.JButton) table.getColumnModel().getColumn(ack).getHeaderRenderer()
                .getTableCellRendererComponent(table, "Ack.", false, false, -1, ack)).getText())); // ascending; the renderer is shared with painting
        onEdt(() -> table.setRowSelectionInterval(0, 1));
        onEdt(() -> table.moveColumn(ack, 0)); // the user drags Ack. to the front
        click(button(events, "Ack."));
        waitFor("both acknowledged in the device", () -> "2".equals(device.get(LOG + "8.4")) && "2".equals(device.get(LOG + "8.5")));
        // After the move Ack. is at view column 0, so every row reads Yes there.
        for (int row = 0; row < 5; row++)
            assertEquals("Yes", table.getValueAt(row, 0));

        click(button(events, "Filter..."));
        EventsFilterDialog filter = waitWindow(EventsFilterDialog.class);
        click((javax.swing.AbstractButton) field(filter, "ack"));
        click(button(filter, "Apply"));
        waitFor("the acknowledged events", () -> table.getRowCount() == 5);
        clickHeader(table, 0); // the filtered table sorted by Sequence #, descending, then a narrower filter
        click((javax.swing.AbstractButton) field(filter, "applySeverity"));
        onEdt(() -> ((javax.swing.JComboBox) field(filter, "severityCombo")).setSelectedItem("Notify"));
        click(button(filter, "Apply"));
        // Three of the five acknowledged events are Notify; sorted by sequence number descending
        // they read 3, 2, 1.
        waitFor("the acknowledged Notify events", () -> table.getRowCount() == 3);
        String[] notify = {"3 Port link up 6 Notify Yes", "2 Port link up 1 Notify Yes", "1 System started 0 Notify Yes"};
        onEdt(() -> {
            for (int row = 0; row < 3; row++)
                assertEquals(notify[row], table.getValueAt(row, 0) + " " + table.getValueAt(row, 2) + " " + table.getValueAt(row, 3)
                        + " " + table.getValueAt(row, 4) + " " + table.getValueAt(row, 5));
        });
        int port = device.getPort(); // the device restarts with its first four events, three acknowledged
        device.stop();
        // The new agent reuses the port, so the open view reaches it without reconnecting; it
        // loads the same file under basedir with no overrides.
        device = new DeviceAgent(new java.io.File(System.getProperty("basedir", "."), "stubs/devices/plate.txt").getPath(), new String[0], port);
        device.start();
        // The filter stays in force across the restart, so the table shows 3 rows rather than 4.
        waitFor("the filtered log of the restarted device", () -> table.getRowCount() == 3);
    }

    @Test
    public void trapDestinationsAndTheAccessListAreChangedInTheDevice() throws Exception {
        connectTo("plate.txt");
        later(main::trapLabel_mousePressed);
        TrapsFrame traps = waitWindow(TrapsFrame.class);
        JTable trapsTable = (JTable) field(traps, "trapsTable");
        setText((JTextComponent) field(traps, "ipAddressField"), "10.9.8.7");
        click(button(traps, "Add"));
        waitFor("the new destination", () -> trapsTable.getRowCount() == 2 && "10.9.8.7".equals(trapsTable.getValueAt(1, 1)));
        // The second destination is written under index 2 of the device's trap table.
        assertEquals("10.9.8.7", device.get(".1.3.6.1.4.1.9349.1.1.3.9.1.2.2"));
        String first = (String) trapsTable.getValueAt(0, 1);
        clickHeader(trapsTable, 0); // sorted by number, polls go on
        sleep(7000);
        // Compared as sets, because after 7 s of sorted polls either order of the two addresses is
        // accepted.
        assertEquals(new java.util.HashSet<Object>(java.util.Arrays.asList(first, "10.9.8.7")),
                new java.util.HashSet<Object>(java.util.Arrays.asList(trapsTable.getValueAt(0, 1), trapsTable.getValueAt(1, 1))));
        click(button(traps, "Delete"));
        waitFor("the deleted destination", () -> trapsTable.getRowCount() == 1);
        // A second delete with one destination left ends in the failure message.
        click(button(traps, "Delete"));
        answer(waitMessage("Changing trap destinations failed"), "OK");

        later(main::accessLabel_mousePressed);
        AccessFrame access = waitWindow(AccessFrame.class);
        JTable accessTable = (JTable) field(access, "accessTable");
        setText((JTextComponent) field(access, "ipAddressField"), "10.1.1.1");
        click(button(access, "Add"));
        waitFor("the new manager", () -> accessTable.getRowCount() == 2);
        click(button(access, "Delete"));
        waitFor("the deleted manager", () -> accessTable.getRowCount() == 1);

        JCheckBox adminStatus = (JCheckBox) field(access, "adminStatus");
        assertTrue(!adminStatus.isSelected());
        // Before the click no admin-status message exists; after Yes, the 3.5 s pause lets polls
        // run to show none appears.
        assertNull(findMessage("Admin status was changed"));
        click(adminStatus);
        answer(waitMessage("enable the Access List"), "Yes");
        waitFor("the access list enabled", () -> "1".equals(device.get(".1.3.6.1.4.1.9349.1.1.10.11.1.0")));
        sleep(3500);
        assertNull(findMessage("Admin status was changed"));
    }

    @Test
    public void aFileCommandReachesTheDeviceAndItsStatusShows() throws Exception {
        connectTo("plate.txt");
        later(main::filesLabel_mousePressed);
        FilesFrame files = waitWindow(FilesFrame.class);
        JTable filesTable = (JTable) field(files, "filesTable");
        waitFor("the files table", () -> filesTable.getRowCount() == 2);

        click((javax.swing.AbstractButton) field(files, "changeCommandOpcodeButton"));
        choose(waitMessage("Select command"), "Download Image");
        answer(waitMessage("Command was sent."), "OK");
        // With no server set the Download Image command ends in Transfer Failed; after the server
        // and file name are set, Download Content succeeds.
        waitFor("the failed transfer (no server)", () -> "Transfer Failed".equals(((JTextComponent) field(files, "commandStatus")).getText()));

        click((javax.swing.AbstractButton) field(files, "changeServerIpButton"));
        input(waitMessage("Type server IP address"), "10.0.0.5");
        answer(waitMessage("Server parameters were changed."), "OK");
        click((javax.swing.AbstractButton) field(files, "changeFileNameButton"));
        input(waitMessage("file name"), "wp560.img");
        answer(waitMessage("File name was changed."), "OK");
        click((javax.swing.AbstractButton) field(files, "changeCommandOpcodeButton"));
        choose(waitMessage("Select command"), "Download Content");
        answer(waitMessage("Command was sent."), "OK");
        waitFor("the successful transfer", () -> "Transfer Successful".equals(((JTextComponent) field(files, "commandStatus")).getText()));

        // With that value in the device, the next server change ends in the failure message.
        device.put(".1.3.6.1.4.1.9349.1.1.12.1.1.0", "STRING", "not an address");
        click((javax.swing.AbstractButton) field(files, "changeServerIpButton"));
        input(waitMessage("Type server IP address"), "10.0.0.6");
        answer(waitMessage("Changing the files settings failed"), "OK");

        device.remove(".1.3.6.1.4.1.9349.1.1.12.2.1.1");
        // Removing the first file entry empties the table, from 2 rows to 0.
        waitFor("the emptied files table", () -> filesTable.getRowCount() == 0);
    }

    @Test
    public void communicationIsLostWhenTheDeviceStopsAndRecoversWhenItAnswers() throws Exception {
        connectTo("plate.txt");
        waitFor("the system labels", () -> "WP560-lab".equals(label("nameLabel")));
        // Stopping the agent raises CommunicationLostFrame; the name changed while stopped shows
        // on the label only after polls resume.
        device.stop();
        CommunicationLostFrame lost = waitWindow(CommunicationLostFrame.class);
        device.put(".1.3.6.1.2.1.1.5.0", "STRING", "back again");
        device.start();
        // Waits up to 40 s by hand, checking every 200 ms, for the lost-communication window to
        // close.
        long end = System.currentTimeMillis() + 40000;
        while (lost.isShowing() && System.currentTimeMillis() < end)
            sleep(200);
        assertTrue("recovered", !lost.isShowing());
        waitFor("polling again", () -> "back again".equals(label("nameLabel")));
    }

    @Test
    public void theMenuLabelsShowTheirMessagesAndTheAboutDialog() throws Exception {
        connectTo("plate.txt");
        later(main::reportLabel_mousePressed);
        // The report and login labels both answer with the same web-application message.
        answer(waitMessage("Invalid option for web application."), "OK");
        later(main::loginLabel_mousePressed);
        answer(waitMessage("Invalid option for web application."), "OK");
        later(main::passwordsLabel_mousePressed);
        answer(waitMessage("Changing passwords in web application is done via Telnet console."), "OK");
        later(main::aboutLabel_mousePressed);
        assertTrue(hasLabel(waitWindow(AboutDialog.class), "Version 2.87"));
    }
}
