package com.evnovan;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evnovan.ui.card.Card;
import com.evnovan.ui.card.EmsCardFrame;
import com.evnovan.ui.card.NmsCardFrame;
import com.evnovan.ui.chassis.ChassisFrame;
import com.evnovan.ui.events.EventsFrame;
import com.evnovan.ui.files.FilesFrame;
import com.evnovan.ui.general.AboutDialog;
import com.evnovan.ui.port.EmsCwdmPortFrame;
import com.evnovan.ui.port.EmsEthernetPortFrame;
import com.evnovan.ui.security.AccessFrame;
import com.evnovan.ui.security.ApplicationLoginForm;
import com.evnovan.ui.traps.TrapsFrame;
import com.evnovan.ui.vlan.VlanFrame;
import com.jalvetec.util.FileIo;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** Demo mode: the desktop program after an ended evaluation, the demo chassis the user picks, its made-up data in every window, no SET. */
public class DemoModeTest {

    DeviceAgent device;

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        closeAll();
        if (device != null)
            device.stop();
        // isDemo is static and outlives the test, so it is reset here or the next test would start
        // in demo mode.
        WizViewLoader.isDemo = false;
    }

    /** Starts the desktop program 16 days after its install, skips registering and logs in as Admin. */
    static WizViewLoader demoLogin() {
        // 86,400,000 ms is one day, so the stored Long is the current time minus 1,382,400,000 ms,
        // sixteen days back.
        FileIo.writeSerializedFile("version.dat", Long.valueOf(System.currentTimeMillis() - 16L * 86400000L));
        WizViewLoader loader = startDesktop();
        click(button(submitDevice("127.0.0.1", "demo", 1, "admin"), "Connect"));
        return loader;
    }

    /** Picks that demo chassis and waits for its main window. */
    static WizViewLoader demo(WizViewLoader loader, String chassis) {
        // The demo chassis is chosen by its name in the dialog, for example WIZ-STACK or Media
        // Wizard 2016.
        choose(waitMessage("Select option"), chassis);
        waitFor("the demo main window", () -> loader.main != null && loader.frame.isShowing());
        return loader;
    }

    static <T extends Window> T openFrom(Component c, Class<T> window) {
        // The click is posted with invokeLater, which returns at once, so the test thread is not
        // held even if the handler opens a modal dialog; waitWindow then waits for the window.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
        return waitWindow(window);
    }

    static <T extends Window> T openFrom(WizViewLoader loader, String label, Class<T> window) {
        // label is the name of a field on the main panel, such as eventsLabel or filesLabel.
        return openFrom((Component) field(loader.main, label), window);
    }

    static String shown(Object frame, String name) {
        return text(frame, name).getText();
    }

    static void waitShown(Object frame, String name, String value) {
        // Polls until the named text component shows value; name and value also form the wait's
        // description.
        waitFor(name + " showing " + value, () -> value.equals(shown(frame, name)));
    }

    @Test
    public void cancelGoesBackToTheLoginAndThePickedChassisOpensWithItsWindows() {
        WizViewLoader loader = demoLogin(); // no device stand-in runs
        answer(waitMessage("Select option"), "Cancel");
        ApplicationLoginForm form = waitWindow(ApplicationLoginForm.class);
        assertNull(loader.main);
        click(button(form, "Connect"));
        demo(loader, "WIZ-STACK");
        assertEquals(1, field(loader.main, "chassisType"));
        assertEquals("Demo system", ((JLabel) field(loader.main, "nameLabel")).getText());

        // On the stack demo the device label opens only an error message, not a chassis window.
        openFrom((Component) field(loader.main, "deviceLabel"), Window.class);
        answer(waitMessage("Invalid window for Stack system."), "OK");
        EmsCardFrame unit = openFrom(loader.main.chassis.cards[0], EmsCardFrame.class);
        waitShown(unit, "cardName", "demo");
        // The demo events table holds 12 rows.
        assertEquals(12, ((JTable) field(openFrom(loader, "eventsLabel", EventsFrame.class), "eventsTable")).getRowCount());
        openFrom(loader, "trapLabel", TrapsFrame.class);
        openFrom(loader, "accessLabel", AccessFrame.class);
        waitShown(openFrom(loader, "filesLabel", FilesFrame.class), "fileName", "wizview_demo.img");
        assertTrue(hasLabel(openFrom(loader, "aboutLabel", AboutDialog.class), "Version 2.87   [DEMO]"));
    }

    @Test
    public void theDemoMediaWizardShowsMadeUpDataInItsDeviceCardAndVlanWindows() {
        WizViewLoader loader = demo(demoLogin(), "Media Wizard 2016");
        ChassisFrame chassis = openFrom(loader, "deviceLabel", ChassisFrame.class);
        assertEquals("Evnovan Media Wizard 2016 media conversion chassis", shown(chassis, "sysDesc"));
        assertEquals("5.05V", shown(chassis, "voltageField"));
        assertEquals("WIZ-2016/PS", shown(chassis, "secondaryModel"));
        waitShown(chassis, "primaryTotalPu", "30"); // the main panel's demo figures
        assertEquals(17, ((JTable) field(chassis, "inventoryTable")).getRowCount());

        Card[] cards = loader.main.chassis.cards;
        // cards[16] opens the NMS card window, whose firmware V3.12.04 is the form
        // EmsPortConstants reads as version 312, build 4.
        NmsCardFrame nms = openFrom(cards[16], NmsCardFrame.class);
        waitShown(nms, "swVersion", "V3.12.04");
        waitShown(nms, "nmsInOutBand", "In band");
        EmsCardFrame module = openFrom(cards[0], EmsCardFrame.class);
        waitShown(module, "protocol", "FastEthernet(125M)");
        assertEquals("WIZ-801 module", shown(module, "cardDescription"));

        click((AbstractButton) field(module, "vlanButton"));
        VlanFrame vlan = waitWindow(VlanFrame.class);
        JTextComponent[] vlanIds = (JTextComponent[]) field(vlan, "vlanId");
        // Both the second VLAN id and the select-all box are awaited, as they can fill in after
        // the window shows.
        waitFor("the four VLAN tables", () -> "100".equals(vlanIds[1].getText()) && ((JCheckBox) field(vlan, "pbVlanSelectAll")).isSelected());
        assertEquals("100", ((JTextComponent[]) field(vlan, "portDefaultVlanTag"))[0].getText());
        assertTrue(((JCheckBox[][]) field(vlan, "portMembershipCheckBox"))[1][8].isSelected()); // the backplane port in VLAN 100
    }

    @Test
    public void theDemoMediaWizardShowsItsPortWindowsAndACrossConnection() {
        WizViewLoader loader = demo(demoLogin(), "Media Wizard 2016");
        Card[] cards = loader.main.chassis.cards;
        EmsEthernetPortFrame ethernet = openFrom(cards[0].ports[0], EmsEthernetPortFrame.class);
        waitShown(ethernet, "portName", "DIN-IN");
        waitShown(ethernet, "waveLength", "1310nm");
        EmsCwdmPortFrame cwdm = openFrom(cards[2].ports[0], EmsCwdmPortFrame.class);
        waitShown(cwdm, "portName", "DIN-IN");
        // The CWDM window shows the wavelength as a bare number, unlike the 1310nm of the Ethernet
        // window.
        waitShown(cwdm, "waveLength", "1471");
        click((AbstractButton) field(cwdm, "changePortPartnerButton"));
        // Cancelling the partner choice leaves the cross-connection as it was.
        answer(waitMessage("Select option"), "Cancel");

        Component line = (Component) field(loader.main.chassis, "line1");
        Component port = cards[1].ports[0]; // its partner is 12.2
        // Entering the port with the mouse draws its cross-connection, so line1 must then be a
        // child of the chassis panel.
        onEdt(() -> port.dispatchEvent(new MouseEvent(port, MouseEvent.MOUSE_ENTERED, System.currentTimeMillis(), 0, 5, 5, 0, false)));
        assertSame(loader.main.chassis, line.getParent());
    }

    @Test
    public void aChangeInADemoWindowSendsNothingToTheDevice() throws Exception {
        device = startDevice("mw2016.txt"); // listening where the program sends
        WizViewLoader loader = demo(demoLogin(), "Media Wizard 2016");
        ChassisFrame chassis = openFrom(loader, "deviceLabel", ChassisFrame.class);
        click((AbstractButton) field(chassis, "changeSysNameButton"));
        input(waitMessage("Type new name"), "renamed");
        // The pause gives any SET time to reach the agent; the agent still holds MW2016-lab from
        // its data and no confirmation message appears.
        sleep(1500);
        assertEquals("MW2016-lab", device.get(".1.3.6.1.2.1.1.5.0"));
        assertNull(findMessage("System name was changed."));
    }
}
