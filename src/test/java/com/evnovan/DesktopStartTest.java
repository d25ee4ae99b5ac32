/*
 * Tests the desktop start-up: the evaluation check, the login form's device list and address
 * field, auto-discovery and connecting to a device. Tests that need SNMP start a DeviceAgent from
 * a device file before launching the program through the TestSupport helpers. The helpers click
 * through the windows as a user would and read private fields by reflection. Each test starts from
 * an emptied working directory, and afterwards the windows and polling are closed before the agent
 * stops. WizViewLoader.isDemo is static and shared by every test in the run, so the trial tests
 * set it back to false when they end.
 */
package com.evnovan;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovan.general.DeviceEntry;
import com.evnovan.general.DeviceListManager;
import com.evnovan.general.RegistrationDialog;
import com.evnovan.ui.security.ApplicationLoginForm;
import com.evnovan.ui.security.AutoDiscoveryReportDialog;
import com.jalvetec.util.FileIo;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The desktop start: evaluation check, login window, device list, auto-discovery, connect. */
public class DesktopStartTest {

    /**
     * Set only by tests that talk SNMP, so close checks it for null.
     */
    DeviceAgent device;

    @Before
    public void clean() {
        // Removes device.lst, entry.dat, version.dat and reg.key, so no saved device, install time
        // or key carries over from an earlier test.
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        // Stops the main panels' poll timers and disposes every window before the agent they poll
        // goes away.
        closeAll();
        if (device != null)
            device.stop();
    }

    @Test
    public void connectToThePlateOpensItsMainWindow() throws Exception {
        device = startDevice("plate.txt");
        // Index 1 of the user combo with the admin password; the main panel's userLevel field then
        // reads that same index.
        WizViewLoader loader = connect(1, "admin");
        assertEquals(6, field(loader.main, "chassisType"));
        assertEquals(1, field(loader.main, "userLevel"));
        // The registration dialog still appears on a clean start and is skipped, but that alone
        // must not turn demo mode on.
        assertFalse(WizViewLoader.isDemo);
    }

    @Test
    public void connectToTheWlm220OpensItsMainWindow() throws Exception {
        device = startDevice("wlm220.txt");
        // Index 0 of the user combo is the Guest entry.
        WizViewLoader loader = connect(0, "guest");
        assertEquals(8, field(loader.main, "chassisType"));
        // port 1's PoE icon stands under port 1, not under port 3
        java.awt.Component[] ports = (java.awt.Component[]) field(field(loader.main, "chassis"), "ports");
        // waitFor retries every 100 ms for up to 20 seconds. The check holds once icon 0 is
        // visible and its x lies inside port 0's span; for a port at x 40 with width 30, that is x
        // from 40 to 69.
        java.awt.Component[] icons = (java.awt.Component[]) field(field(loader.main, "chassis"), "poeStatusLeds");
        waitFor("port 1's PoE icon under port 1", () -> icons[0] != null && icons[0].isVisible()
                && icons[0].getX() >= ports[0].getX() && icons[0].getX() < ports[0].getX() + ports[0].getWidth());
    }

    @Test
    public void aWrongPasswordAsksToTryAgain() throws Exception {
        device = startDevice("plate.txt");
        WizViewLoader loader = startDesktop();
        ApplicationLoginForm form = submitDevice("127.0.0.1", "lab", 1, "wrong");
        click(button(form, "Connect"));
        answer(waitMessage("Wrong password. Try again?"), "OK");
        // After the OK, the same form must be shown and enabled again, and no main panel exists.
        waitFor("the login form again", () -> form.isShowing() && form.isEnabled());
        assertNull(loader.main);
    }

    @Test
    public void aBlankCommunityIsRefusedBeforeAnySnmp() throws Exception {
        device = startDevice("plate.txt");
        WizViewLoader loader = startDesktop();
        ApplicationLoginForm form = submitDevice("127.0.0.1", "lab", 1, "admin");
        // A community of a single space counts as blank.
        setText(text(form, "setDeviceCommunityField"), " ");
        click(button(form, "Connect"));
        answer(waitMessage("Invalid SNMP SET Community Name"), "OK");
        // Gives a connect attempt that went ahead anyway time to open the main window or show the
        // password message, which the next lines rule out.
        sleep(1500);
        assertNull(loader.main);
        assertNull(findMessage("Wrong password"));
        assertTrue(form.isShowing());
    }

    @Test
    public void submitAndDeleteKeepTheDeviceList() {
        startDesktop();
        ApplicationLoginForm form = submitDevice("10.0.0.7", "edge", 1, "admin");
        DeviceEntry entry = new DeviceListManager().getDevice("10.0.0.7");
        assertNotNull(entry);
        assertEquals("edge", entry.deviceName);
        // submitDevice never touches the community field, so this is the form's default.
        assertEquals("private", entry.setDeviceCommunity);
        assertEquals("edge (10.0.0.7)", ((JComboBox) field(form, "deviceNameCombo")).getSelectedItem());
        // After the second submit the combo holds two devices.
        submitDevice("10.0.0.9", "zone", 1, "admin"); // the one just submitted is selected, not the first
        assertEquals("zone (10.0.0.9)", ((JComboBox) field(form, "deviceNameCombo")).getSelectedItem());

        // Swing components are changed on the event thread, hence onEdt.
        onEdt(() -> ((JComboBox) field(form, "userNameCombo")).setSelectedIndex(0)); // a Guest deletes with a password, as he submits
        setText(text(form, "passwordField"), "");
        click(button(form, "Delete"));
        // With an empty password the delete is refused and the entry stays saved.
        answer(waitMessage("requires user authentication"), "OK");
        assertNotNull(new DeviceListManager().getDevice("10.0.0.9"));
        setText(text(form, "passwordField"), "guest");
        click(button(form, "Delete"));
        assertNull(new DeviceListManager().getDevice("10.0.0.9"));
        assertEquals(1, ((JComboBox) field(form, "deviceNameCombo")).getItemCount());
    }

    @Test
    public void theIpFieldChecksTheEditedAddressAndTakesOctet255() {
        startDesktop();
        ApplicationLoginForm form = waitWindow(ApplicationLoginForm.class);
        JTextComponent ip = text(form, "ipAddressField");
        setText(ip, "1.1.1.200");
        onEdt(() -> { ip.setCaretPosition(0); ip.replaceSelection("1"); });
        assertEquals("11.1.1.200", ip.getText());
        setText(ip, "20.1.1.1");
        onEdt(() -> { ip.setCaretPosition(0); ip.replaceSelection("5"); });
        assertEquals("20.1.1.1", ip.getText());
        submitDevice("10.255.0.7", "edge", 1, "admin");
        assertNotNull(new DeviceListManager().getDevice("10.255.0.7"));
    }

    @Test
    public void autoDiscoveryReportsTheDeviceAndAddsIt() throws Exception {
        device = startDevice("plate.txt");
        startDesktop();
        ApplicationLoginForm form = waitWindow(ApplicationLoginForm.class);
        click(button(form, "Auto-discovery"));
        setText(text(form, "startIpField"), "127.0.0.1");
        setText(text(form, "endIpField"), "127.0.0.2");
        click(button(form, "Start"));
        AutoDiscoveryReportDialog report = waitWindow(AutoDiscoveryReportDialog.class);
        JTable table = find(report, JTable.class, t -> true);
        assertEquals(1, table.getRowCount());
        assertEquals("127.0.0.1", table.getValueAt(0, 0));
        click(button(report, "Add devices"));
        waitFor("the saved device", () -> new DeviceListManager().getDevice("127.0.0.1") != null);
        // The saved name comes from the discovered device, since none was typed.
        assertEquals("WP560-lab", new DeviceListManager().getDevice("127.0.0.1").deviceName);
    }

    @Test
    public void anEndedTrialGoesOnInDemoModeAndNoKeyRegisters() {
        // version.dat holds the install time as a serialized Long of milliseconds; 16 × 86400000
        // ms places it 16 days before now.
        FileIo.writeSerializedFile("version.dat", Long.valueOf(System.currentTimeMillis() - 16L * 86400000L));
        WizViewLoader[] loader = new WizViewLoader[1];
        // The constructor waits on the registration dialog, so it runs on its own thread, and the
        // one-slot array carries the loader out of the lambda.
        new Thread(() -> loader[0] = new WizViewLoader(new String[0])).start();
        RegistrationDialog dialog = waitWindow(RegistrationDialog.class);
        assertTrue(hasLabel(dialog, "The evaluation period has ended."));
        click(button(dialog, "Register"));
        input(waitMessage("Enter the registration key"), "ABCDE-12345-FGHIJ");
        answer(waitMessage("The registration key is not valid."), "OK");
        // After the rejected key the registration dialog shows again.
        click(button(waitWindow(RegistrationDialog.class), "Skip"));
        waitFor("the loader", () -> loader[0] != null);
        assertTrue(WizViewLoader.isDemo);
        assertTrue(waitWindow(ApplicationLoginForm.class).isShowing());
        assertFalse(new java.io.File("reg.key").exists());
        // Clears the static flag so later tests do not start in demo mode.
        WizViewLoader.isDemo = false;
    }

    @Test
    public void anInstallTimeAheadOfNowCountsAsEnded() {
        // An install time 100 days in the future.
        FileIo.writeSerializedFile("version.dat", Long.valueOf(System.currentTimeMillis() + 100L * 86400000L));
        new Thread(() -> new WizViewLoader(new String[0])).start();
        RegistrationDialog dialog = waitWindow(RegistrationDialog.class);
        assertTrue(hasLabel(dialog, "The evaluation period has ended."));
        click(button(dialog, "Skip"));
        // The loader runs on its own thread, so the flag is polled rather than read once.
        waitFor("demo mode", () -> WizViewLoader.isDemo);
        WizViewLoader.isDemo = false;
    }
}
