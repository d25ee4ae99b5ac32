/*
 * Exercises the tabbed port window of a smaller unit end to end. Each test starts a device from a
 * data file, logs in as admin, opens a port from the main panel's port array and then works
 * through one tab's change buttons. Changes are checked on the device values under several table
 * prefixes, and on the window once its sample timer has polled again. Some tests stop and restart
 * that timer themselves to control when polls happen, and teardown stops the timer of every opened
 * window before the windows close and the device stops.
 */
package com.evnovan.ui.port;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evnovan.WizViewLoader;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** The Wiz 5xx port window as a click on a port of the plate / WLM main panel opens it, against the stand-in. */
public class Wiz5xxPortFrameTest {

    /**
     * Tests append a further number and the port's 1-based index, so PORT + "7.1" belongs to the
     * window from open(0), and PORT + "16.6" to the one from open(5).
     */
    static final String PORT = ".1.3.6.1.4.1.9349.1.5.3.1.1.", QOS = ".1.3.6.1.4.1.9349.1.1.4.1.1.",
            POE = ".1.3.6.1.4.1.9349.1.1.5.10.1.", MAC = ".1.3.6.1.4.1.9349.1.1.7.10.1.", PNAC = ".1.3.6.1.4.1.9349.1.1.19.2.1.1.";

    DeviceAgent device;
    WizViewLoader loader;
    /**
     * Kept so that teardown can stop each window's sample timer before the device it polls is
     * stopped.
     */
    List<Wiz5xxPortFrame> frames = new ArrayList<Wiz5xxPortFrame>();

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        for (Wiz5xxPortFrame frame : frames)
            frame.sampleTimer.stop();
        closeAll();
        if (device != null)
            device.stop();
    }

    /** Logs in as Admin to the device of that file. */
    void connectTo(String file) throws Exception {
        device = startDevice(file);
        loader = connect(1, "admin");
    }

    /** Opens the port window as a click on the port icon of the main panel does. */
    Wiz5xxPortFrame open(int portNo) {
        // The main panel's ports array is read by name through field. portNo is 0-based, so
        // open(5) waits for "port 6".
        Port[] ports = (Port[]) field(((EvnovanMain) field(loader, "main")).chassis, "ports");
        waitFor("port " + (portNo + 1) + " on the main panel", () -> ports[portNo] != null);
        // The press handler is called directly with no event, so the test depends on it opening
        // the window without reading the event.
        onEdt(() -> ports[portNo].onMousePress(null));
        Wiz5xxPortFrame frame = (Wiz5xxPortFrame) ports[portNo].getPortFrame();
        frames.add(frame);
        waitFor("the port window", frame::isShowing);
        return frame;
    }

    static void tab(Wiz5xxPortFrame frame, String title) {
        // The title must match a tab exactly, since indexOfTab gives -1 otherwise.
        onEdt(() -> frame.tabbedPanel.setSelectedIndex(frame.tabbedPanel.indexOfTab(title)));
    }

    /** Picks an option in the "Select option" dialog the button opens. */
    static void pick(AbstractButton button, String option) {
        click(button);
        choose(waitMessage("Select option"), option);
    }

    void waitValue(String oid, String value) {
        // This is used on one value of a job so that the other values can then be asserted
        // directly once it has arrived.
        waitFor(oid + " = " + value + " on the device", () -> value.equals(device.get(oid)));
    }

    static void waitShown(JTextComponent field, String text) {
        waitFor("\"" + text + "\" shown", () -> text.equals(field.getText()));
    }

    static void closeDialog(JDialog dialog) {
        // Sends the event that the title bar's close sends, which dismisses a question without
        // choosing any answer.
        onEdt(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    public void generalJobsReachThePlateAndShowAfterThePoll() throws Exception {
        connectTo("plate.txt");
        // Port index 0 and the uplink at index 5 are opened in separate windows.
        Wiz5xxPortFrame frame = open(0), uplink = open(5);
        waitShown(frame.name, "Desk 1 phone");
        click(frame.chnageNameButton);
        input(waitMessage("Type new name"), "Lobby phone");
        answer(waitMessage("Name was changed."), "OK");
        pick(frame.changeAdminStatusButton, "Off");
        answer(waitMessage("Admin status was changed."), "OK");
        pick(frame.changeAutoNegButton, "Manual");
        answer(waitMessage("Mode was changed."), "OK");
        pick(frame.changeAdminMdiModeButton, "MDIX");
        answer(waitMessage("MDI mode was changed."), "OK");
        pick(frame.changeAdminFcButton, "Enable");
        answer(waitMessage("Flow Control was changed."), "OK");
        // The uplink's FEF value is awaited before its button is used.
        waitShown(uplink.adminFef, "Support");
        pick(uplink.changeAdminFefButton, "No support");
        answer(waitMessage("FEF was changed."), "OK");
        assertEquals("Lobby phone", device.get(PORT + "7.1"));
        assertEquals("3", device.get(PORT + "14.1"));
        assertEquals("2", device.get(PORT + "8.1"));
        assertEquals("4", device.get(PORT + "23.1"));
        assertEquals("2", device.get(PORT + "27.1"));
        // The uplink, opened with open(5), is row 6, so its FEF choice is read under 16.6.
        assertEquals("3", device.get(PORT + "16.6"));

        waitShown(frame.name, "Lobby phone");
        waitShown(frame.adminStatus, "Off");
        waitShown(frame.adminAutoNeg, "Manual");
        waitShown(frame.adminMdiMode, "MDIX");
        waitShown(frame.adminFc, "Enable");
        waitShown(uplink.adminFef, "No support");
        // speed and duplex are set by hand once auto-negotiation is off
        waitFor("the speed button", frame.changeAdminSpeedButton::isEnabled);
        pick(frame.changeAdminSpeedButton, "10Mb");
        answer(waitMessage("Speed was changed."), "OK");
        pick(frame.changeAdminDuplexButton, "Half");
        answer(waitMessage("Duplex was changed."), "OK");
        waitShown(frame.adminSpeed, "10Mb");
        waitShown(frame.adminDuplex, "Half");
        assertEquals("2", device.get(PORT + "10.1"));
        assertEquals("2", device.get(PORT + "12.1"));

        click(frame.closeButton);
        waitFor("the window closed", () -> !frame.isShowing());
    }

    @Test
    public void qosJobsReachThePlateAndShowAfterThePoll() throws Exception {
        connectTo("plate.txt");
        Wiz5xxPortFrame frame = open(1);
        tab(frame, "QoS");
        pick(frame.changeDefaultPriButton, "PRI 2");
        pick(frame.changeClassIf8023acButton, "Enable");
        pick(frame.changeClassIfTosButton, "Enable");
        pick(frame.changeEgressRateLimitButton, "1Mb");
        pick(frame.changeIngressPri0RateLimitButton, "512Kb");
        pick(frame.changeIngressPri1RateLimitButton, "Twice of PRI 0");
        pick(frame.changeIngressPri2RateLimitButton, "Twice of PRI 1");
        pick(frame.changeIngressPri3RateLimitButton, "Twice of PRI 2");
        // Once the default priority value is "2", the remaining values of row 2 are asserted
        // without waiting.
        waitValue(QOS + "7.2", "2");
        // The expected values for suffixes 2 to 9 of row 2, where index 0 is suffix 2; for
        // example, suffix 7 expects sent[5], "2".
        String[] sent = { "3", "5", "4", "2", "2", "2", "1", "1" };
        for (int column = 2; column <= 9; column++)
            assertEquals("QoS column " + column, sent[column - 2], device.get(QOS + column + "." + 2));

        waitShown(frame.defaultPri, "PRI 2");
        waitShown(frame.classIf8023ac, "Enable");
        waitShown(frame.classIfTos, "Enable");
        waitShown(frame.egressRateLimit, "1Mb");
        waitShown(frame.ingressPri0RateLimit, "512Kb");
        waitShown(frame.ingressPri1RateLimit, "Twice of PRI 0");
        waitShown(frame.ingressPri2RateLimit, "Twice of PRI 1");
        waitShown(frame.ingressPri3RateLimit, "Twice of PRI 2");
        // The value field for PRI 3 shows a derived rate: 512Kb is doubled once per "Twice of"
        // step, to 1Mb, 2Mb and then 4Mb.
        waitShown(frame.ingressPri3RateLimitValue, "4Mb");
    }

    @Test
    public void wlm220ManagementRateLimitsReachTheUnitAndShowAfterThePoll() throws Exception {
        // The management limits belong to a different device file and have their own tab.
        connectTo("wlm220.txt");
        Wiz5xxPortFrame frame = open(0);
        tab(frame, "Rate Limit");
        pick(frame.changeMngtEgressRateLimitButton, "2Mb");
        pick(frame.changeMngtIngressRateLimitButton, "256Kb");
        // Waiting on one value of row 1 lets the other value be asserted directly.
        waitValue(QOS + "4.1", "3");
        assertEquals("6", device.get(QOS + "3.1"));
        waitShown(frame.mngtEgressRateLimit, "2Mb");
        waitShown(frame.mngtIngressRateLimit, "256Kb");
    }

    @Test
    public void statisticsShowTheCountersAndResetClearsThem() throws Exception {
        connectTo("plate.txt");
        Wiz5xxPortFrame frame = open(0);
        tab(frame, "Statistics");
        waitShown(frame.packets, "531564");
        waitShown(frame.txPkts, "197770");
        click(frame.resetCountersButton);
        // The reset arrives on the device as "2" under 18.1, and the shown counters drop to "0" on
        // the next poll.
        waitValue(PORT + "18.1", "2");
        waitShown(frame.packets, "0");
        waitShown(frame.txPkts, "0");
    }

    @Test
    public void poeJobsReachThePlateAndClosingTheResetQuestionSendsNothing() throws Exception {
        connectTo("plate.txt");
        Wiz5xxPortFrame frame = open(0);
        tab(frame, "PoE");
        waitShown(frame.pdDevice, "802.3af Class-2");
        // This is read directly because the PoE fields awaited just before are shown together with
        // it.
        assertEquals("802.3af Source", frame.pseDevice.getText());
        waitShown(frame.poePower, "6.24W");
        waitShown(frame.pseVoltage, "48.0V");
        waitShown(frame.poeOper, "On");
        pick(frame.changePoeAdminButton, "Off");
        waitValue(POE + "2.1", "3");
        click(frame.resetPoePortButton);
        // Closing the reset question without an answer sends nothing: the value set by "Off" stays
        // "3", and only a confirmed reset later turns it into "4".
        closeDialog(waitMessage("reset the POE"));
        // The disconnect change made after the closed question shows that later jobs still reach
        // the device.
        pick(frame.changeDisconnectModeButton, "AC Disconnect");
        waitValue(POE + "6.1", "1");
        assertEquals("no reset after the question was closed", "3", device.get(POE + "2.1"));
        waitShown(frame.poeAdmin, "Off");
        waitShown(frame.disconnectMode, "AC Disconnect");

        click(frame.resetPoePortButton);
        answer(waitMessage("reset the POE"), "Yes");
        waitValue(POE + "2.1", "4");
    }

    @Test
    public void advancedJobsAndTheMacSecurityDialogBeforeAndAfterTheFirstPoll() throws Exception {
        connectTo("plate.txt");
        Wiz5xxPortFrame frame = open(3);
        // With the timer stopped before any MAC security poll, the dialog must open with an empty
        // detected list.
        frame.sampleTimer.stop(); // no MAC security poll yet
        tab(frame, "Advanced");
        click(frame.macSecurityModifyButton);
        answer(waitMessage("change the MAC security"), "Yes");
        MacSecurityModifyDialog dialog = waitWindow(MacSecurityModifyDialog.class);
        assertEquals(0, ((JList) field(dialog, "detectedMacList")).getModel().getSize());
        click(button(dialog, "Cancel"));
        waitFor("the dialog closed", () -> !dialog.isShowing());
        // Restarting the timer lets the MAC security values load, and the next dialog is then
        // filled from them.
        frame.sampleTimer.start();

        waitShown(frame.macSecurityMode, "Low security level");
        waitShown(frame.approvedMac, "00:40:8c:7a:11:22");
        assertEquals("No violation", frame.macSecurityStatus.getText());
        assertEquals("00:40:8c:7a:11:22", frame.detectedMacList.getModel().getElementAt(0));
        waitShown(frame.portMonitoringDestination, "Port 6");
        click(frame.macSecurityModifyButton);
        answer(waitMessage("change the MAC security"), "Yes");
        MacSecurityModifyDialog modify = waitWindow(MacSecurityModifyDialog.class);
        assertEquals("00:40:8c:7a:11:22", ((JList) field(modify, "detectedMacList")).getModel().getElementAt(0));
        assertEquals("Low security level", ((JComboBox) field(modify, "macSecurityMode")).getSelectedItem());
        // The approved MAC is typed with colons, but it reaches the device as twelve hex digits
        // without them, "001122334455".
        setText((JTextComponent) field(modify, "approvedMac"), "00:11:22:33:44:55");
        onEdt(() -> ((JComboBox) field(modify, "macSecurityMode")).setSelectedItem("High security level"));
        click(button(modify, "OK"));
        waitValue(MAC + "2.4", "4");
        assertEquals("001122334455", device.get(MAC + "10.4"));

        // The monitoring mode asks a yes/no question before its option dialog, while the
        // destination button goes straight to the options through pick.
        click(frame.changePortMonitoringModeButton);
        answer(waitMessage("change the port monitoring"), "Yes");
        choose(waitMessage("Select option"), "Egress Only");
        pick(frame.changePortMonitoringDestinationButton, "Port 2");
        waitValue(PORT + "31.4", "2");
        assertEquals("3", device.get(PORT + "30.4"));
        waitShown(frame.macSecurityMode, "High security level");
        waitShown(frame.approvedMac, "00:11:22:33:44:55");
        waitShown(frame.portMonitoringMode, "Egress Only");
        waitShown(frame.portMonitoringDestination, "Port 2");
    }

    @Test
    public void pnacJobsReachThePlateAndClosingTheRestartQuestionSendsNothing() throws Exception {
        connectTo("plate.txt");
        Wiz5xxPortFrame frame = open(0);
        tab(frame, "802.1x");
        waitShown(frame.pnacMode, "Enable");
        waitShown(frame.pnacSuppAddress, "00:0b:82:1a:2c:3d");
        waitShown(frame.pnacAuthSessionPortStatus, "Authorized");
        waitShown(frame.pnacAuthSessionUserName, "phone-2201");
        click(frame.pnacAuthSessionRestartButton);
        // The restart question is closed without an answer, so 4.1 keeps "1" until a confirmed
        // restart sets it to "2".
        closeDialog(waitMessage("restart the session"));
        // A change of 802.1x mode is also confirmed before the options are offered.
        click(frame.changePnacModeButton);
        answer(waitMessage("change the 802.1x"), "Yes");
        choose(waitMessage("Select option"), "Disable");
        waitValue(PNAC + "2.1", "1");
        assertEquals("no restart after the question was closed", "1", device.get(PNAC + "4.1"));
        waitShown(frame.pnacMode, "Disable");

        click(frame.pnacAuthSessionRestartButton);
        answer(waitMessage("restart the session"), "Yes");
        waitValue(PNAC + "4.1", "2");
    }

    @Test
    public void pollingResumesAfterAnErrorAnswerAndARefusedSetIsShown() throws Exception {
        connectTo("plate.txt");
        Wiz5xxPortFrame frame = open(0);
        waitShown(frame.name, "Desk 1 phone");
        // The timer is stopped so that only the test starts the next poll.
        frame.sampleTimer.stop();
        // The flag is awaited both before and after the refused poll, so an error answer must set
        // it again for polling to resume.
        waitFor("the polls answered", () -> frame.generalParamsReady);
        device.remove(QOS + "9.1"); // the general poll now gets noSuchName
        // One sample runs directly on the event dispatch thread instead of by the timer.
        onEdt(frame::sampleTimer_onEvent);
        waitFor("the refused poll ready again", () -> frame.generalParamsReady);
        // The missing value is restored and the name changed on the device, so "Renamed" shows
        // only if polling works again after the restart.
        device.put(QOS + "9.1", "INTEGER", "2");
        device.put(PORT + "7.1", "STRING", "Renamed");
        frame.sampleTimer.start();
        waitShown(frame.name, "Renamed");

        // With the name value gone, the name set is refused; the general failure message appears,
        // and the check below shows the confirmation never does.
        device.remove(PORT + "7.1");
        click(frame.chnageNameButton);
        input(waitMessage("Type new name"), "Refused");
        answer(waitMessage("Changing the port settings failed"), "OK");
        assertNull(findMessage("Name was changed."));
    }
}
