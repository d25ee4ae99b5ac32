package com.evnovan;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovan.ui.card.Card;
import com.evnovan.ui.card.EmsCardFrame;
import com.evnovan.ui.card.NmsCardFrame;
import com.evnovan.ui.chassis.ChassisFrame;
import com.evnovan.ui.chassis.Wiz5xxChassisFrame;
import com.evnovan.ui.general.AboutDialog;
import com.evnovan.ui.main.EvnovanMain;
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
import javax.swing.Timer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** Demo mode: the desktop program after an ended evaluation, its made-up data in every window, no SET. */
public class DemoModeTest {

    static final String SYS_NAME = ".1.3.6.1.2.1.1.5.0";

    DeviceAgent device;
    EvnovanMain mediaWizard;

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        closeAll();
        if (mediaWizard != null)
            ((Timer) field(mediaWizard, "eventsIconTimer")).stop(); // closeAll knows the loader's main panel only
        if (device != null)
            device.stop();
        WizViewLoader.isDemo = false;
    }

    /** Starts the desktop program 16 days after its install, skips registering and logs in as Admin. */
    static WizViewLoader demoLogin() {
        FileIo.writeSerializedFile("version.dat", Long.valueOf(System.currentTimeMillis() - 16L * 86400000L));
        WizViewLoader loader = startDesktop();
        click(button(submitDevice("127.0.0.1", "demo", 1, "admin"), "Connect"));
        waitFor("the demo main window", () -> loader.main != null && loader.frame.isShowing());
        return loader;
    }

    /** A Media Wizard 2016 main panel made in demo mode as WizViewLoader.createMainPanel makes one. */
    EvnovanMain mediaWizardMain(WizViewLoader l) {
        onEdt(() -> mediaWizard = new EvnovanMain(2, l.ipAddress, l.getCommunity, l.setCommunity, l.userLevel, l.password, l.dataServer,
                l, l.agentVersion, l.agentBuild, WizViewLoader.isDemo, l.orientation, l.compliance, l.applicationLogin, l.frame));
        return mediaWizard;
    }

    static <T extends Window> T openFrom(Component c, Class<T> window) {
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 20, 20, 1, false)));
        return waitWindow(window);
    }

    static String shown(Object frame, String name) {
        return text(frame, name).getText();
    }

    static void waitShown(Object frame, String name, String value) {
        waitFor(name + " showing " + value, () -> value.equals(shown(frame, name)));
    }

    @Test
    public void anEndedEvaluationLogsInToADemoPlateWithoutAnyDevice() {
        WizViewLoader loader = demoLogin(); // no device stand-in runs
        assertTrue(WizViewLoader.isDemo);
        assertEquals(6, field(loader.main, "chassisType"));
        assertEquals(287, field(loader.main, "agentVersion"));
        assertEquals("Demo system", ((JLabel) field(loader.main, "nameLabel")).getText());
        assertTrue(hasLabel(openFrom((Component) field(loader.main, "aboutLabel"), AboutDialog.class), "Version 2.87   [DEMO]"));
    }

    @Test
    public void everyDemoWindowShowsMadeUpDataInTheShapesOfTheDevicesAnswers() {
        WizViewLoader loader = demoLogin();
        SwingUtilities.invokeLater(loader.main::deviceLabel_mousePressed);
        Wiz5xxChassisFrame plate = waitWindow(Wiz5xxChassisFrame.class);
        waitShown(plate, "transparentVidEnable", "Transparent");
        assertEquals("Demo system", shown(plate, "name"));
        assertEquals("V2.87.00", shown(plate, "fwVersion"));
        assertEquals("300 Sec. (5 Min.)", shown(plate, "aging"));
        assertEquals("7D3E-0A12-C4B9-1F60", shown(plate, "licenseKey"));
        assertEquals("100", ((JTextComponent[]) field(plate, "port"))[0].getText());
        assertTrue(((JCheckBox) field(plate, "vlanTagEnable")).isSelected());
        TableModel vlans = (TableModel) field(plate, "vlan_8021q_TableDM");
        waitFor("the three VLANs", () -> vlans.getRowCount() == 3);
        assertEquals(200, vlans.getValueAt(2, 1));
        assertTrue(((JCheckBox) vlans.getValueAt(2, 4)).isSelected()); // port 3 in VLAN 200
        assertEquals(4094, ((TableModel) field(plate, "transparent_vid_TableDM")).getValueAt(0, 0));

        EvnovanMain main = mediaWizardMain(loader);
        SwingUtilities.invokeLater(main::deviceLabel_mousePressed);
        ChassisFrame chassis = waitWindow(ChassisFrame.class);
        assertEquals("Evnovan Media Wizard 2016 media conversion chassis", shown(chassis, "sysDesc"));
        assertEquals("5.05V", shown(chassis, "voltageField"));
        assertEquals("WIZ-2016/PS", shown(chassis, "secondaryModel"));
        assertEquals("30", shown(chassis, "secondaryPU"));
        waitShown(chassis, "primaryTotalPu", "30"); // the main panel's demo figures
        assertEquals(17, ((JTable) field(chassis, "inventoryTable")).getRowCount());

        Card[] cards = main.chassis.cards;
        NmsCardFrame nms = openFrom(cards[16], NmsCardFrame.class);
        waitShown(nms, "swVersion", "V2.87.00");
        assertEquals("In band", shown(nms, "nmsInOutBand"));
        EmsCardFrame module = openFrom(cards[0], EmsCardFrame.class);
        waitShown(module, "protocol", "FastEthernet(125M)");
        assertEquals("WIZ-801 module", shown(module, "cardDescription"));
        assertEquals("demo", shown(module, "cardName"));

        AbstractButton vlanButton = (AbstractButton) field(module, "vlanButton");
        assertTrue(vlanButton.isEnabled());
        click(vlanButton);
        VlanFrame vlan = waitWindow(VlanFrame.class);
        JTextComponent[] vlanIds = (JTextComponent[]) field(vlan, "vlanId");
        waitFor("the four VLAN tables", () -> "100".equals(vlanIds[1].getText()) && ((JCheckBox) field(vlan, "pbVlanSelectAll")).isSelected());
        assertEquals("", vlanIds[2].getText());
        assertEquals("100", ((JTextComponent[]) field(vlan, "portDefaultVlanTag"))[0].getText());
        assertTrue(((JCheckBox[][]) field(vlan, "portMembershipCheckBox"))[1][8].isSelected()); // the backplane port in VLAN 100
        assertTrue(((JCheckBox) field(vlan, "e802_1q_checkBox")).isSelected());
    }

    /** A name change in that window; checked at once, since a message of a sent one would hold the next input dialog. */
    void changeNameSendsNothing(Object window, String button) {
        click((AbstractButton) field(window, button));
        input(waitMessage("Type new name"), "renamed");
        sleep(1500);
        assertEquals("WP560-lab", device.get(SYS_NAME));
        assertNull(findMessage("System name was changed."));
    }

    @Test
    public void aChangeInADemoWindowSendsNothingToTheDevice() throws Exception {
        device = startDevice("plate.txt"); // listening where the program sends
        WizViewLoader loader = demoLogin();
        SwingUtilities.invokeLater(loader.main::deviceLabel_mousePressed);
        changeNameSendsNothing(waitWindow(Wiz5xxChassisFrame.class), "changeNameButton");
        SwingUtilities.invokeLater(mediaWizardMain(loader)::deviceLabel_mousePressed);
        changeNameSendsNothing(waitWindow(ChassisFrame.class), "changeSysNameButton");
    }
}
