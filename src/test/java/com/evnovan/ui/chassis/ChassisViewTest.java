/*
 * Checks the chassis view against a DeviceAgent loaded from a device file. Each test starts the
 * agent, logs in through connect at some level, reaches the Chassis by reflective field reads, and
 * waits until the cards, ports, LEDs and bus match the file. The device field is shared with
 * close, which stops the agent after closeAll. The static helpers are small: ports counts the
 * non-null entries of a card's port array, green inspects an image panel's URL, and waitPorts
 * turns a NullPointerException from a not yet built card into a false condition rather than a
 * failed wait.
 */
package com.evnovan.ui.chassis;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.ui.card.Card;
import com.evnovan.ui.port.Port;
import com.jalvetec.ui.wsImagePanel;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DeviceAgent;

/** Media Wizard and WizStack: detection, the cards with their ports and LEDs, the Ethernet bus. */
public class ChassisViewTest {

    /**
     * A slot number is appended to MODULE_TYPE (16 in the first test, 2 in the third); PS_ROW
     * takes a column and then a row suffix, and row ".2" is the one removed for the secondary
     * supply.
     */
    static final String MODULE_TYPE = ".1.3.6.1.4.1.9349.1.2.2.1.1.5.1.2.", PS_ROW = ".1.3.6.1.4.1.9349.1.2.2.1.1.3.5.1.";

    /**
     * Set by each test; stays null if startDevice throws before assigning it.
     */
    DeviceAgent device;

    @Before
    public void clean() {
        cleanWorkingDirectory();
    }

    @After
    public void close() {
        closeAll();
        // The guard keeps close from throwing a NullPointerException over the test's own failure
        // when the agent was never started.
        if (device != null)
            device.stop();
    }

    /**
     * Reads the loader's private main field; chassis reads one level deeper for the Chassis held
     * by that object.
     */
    static Object main(WizViewLoader loader) {
        return field(loader, "main");
    }

    static Chassis chassis(WizViewLoader loader) {
        return (Chassis) field(main(loader), "chassis");
    }

    static int ports(Card card) {
        // Null entries mark positions with no port, so they are skipped: an array holding 8 ports
        // and the rest null gives 8.
        int n = 0;
        for (Port p : card.ports)
            n += p == null ? 0 : 1;
        return n;
    }

    /** true when the LED of that field of the object is green */
    static boolean green(Object owner, String led) {
        // String.valueOf turns a null URL into "null", so an image not set yet reads as not green
        // instead of throwing.
        return String.valueOf(((wsImagePanel) field(owner, led)).getImageURL()).contains("led_gre");
    }

    static void waitPorts(String what, BooleanSupplier cardsAndPorts) {
        waitFor(what, () -> {
            try {
                return cardsAndPorts.getAsBoolean();
            } catch (NullPointerException e) {
                return false; // not polled yet
            }
        });
    }

    @Test
    public void mediaWizard2016ShowsItsModulesAndTheBusOfItsConcentratorTillItGoes() throws Exception {
        device = startDevice("mw2016.txt");
        WizViewLoader loader = connect(0, "guest");
        Chassis chassis = chassis(loader);
        // chassisType and agentVersion are asserted right after connect with no waitFor around
        // them.
        assertEquals(2, field(main(loader), "chassisType"));
        assertEquals(312, field(main(loader), "agentVersion"));

        // Card indexes are slot minus one: slot 1 is cards[0], slot 16 is cards[15].
        waitPorts("the cards of slots 1, 3, 12, 16 with their ports", () -> ports(chassis.cards[0]) == 8
                && ports(chassis.cards[2]) == 4 && ports(chassis.cards[11]) == 2 && ports(chassis.cards[15]) == 8);
        assertNull(chassis.cards[1]);
        assertEquals(EvnovanGlobals.WIZ_2016_SLOTS[11], chassis.cards[11].getLocation());
        // cards[16], one past slot 16's cards[15], is read as the NMS card; its LEDs are fields of
        // that card.
        Card nms = chassis.cards[16];
        waitFor("the NMS LEDs", () -> green(nms, "psMainLed") && green(nms, "psSecLed") && green(nms, "inBandLed"));
        assertTrue(!green(nms, "outBandLed"));

        // the WIZ-807 in slot 16: legs for slots 9..15, green where its port (16 - slot) has a link (port 4)
        Object bus = field(chassis, "bus");
        wsImagePanel[] legs = (wsImagePanel[]) field(bus, "legs");
        assertEquals(7, legs.length);
        // Leg index is slot minus 9: slot 12 is legs[3], and its concentrator port 16 - 12 = 4 has
        // a link, while slot 11 (port 5, legs[2]) stays off.
        waitFor("the leg of slot 12", () -> String.valueOf(legs[12 - 9].getImageURL()).endsWith("bus_leg_on.png"));
        assertTrue(String.valueOf(legs[11 - 9].getImageURL()).endsWith("bus_leg_off.png"));
        // a poll that updates a port of the concentrator leaves it its one slot marker
        Port port4 = chassis.cards[15].ports[3];
        String linked = String.valueOf(port4.getImageURL());
        // The URL captured before this put must change, which shows that a poll after the put
        // redrew port 4.
        device.put(".1.3.6.1.4.1.9349.1.1.2.1.1.1.28.16.4", "INTEGER", "3");
        waitFor("port 4 of slot 16 updated", () -> !linked.equals(String.valueOf(port4.getImageURL())));
        assertEquals(1, port4.getComponentCount());

        // Module type 255 in slot 16 makes a later poll drop that card and the bus; slot 1 is
        // checked to remain.
        device.put(MODULE_TYPE + "16", "INTEGER", "255");
        waitFor("the concentrator and its bus gone", () -> chassis.cards[15] == null && field(chassis, "bus") == null);
        assertTrue(chassis.cards[0] != null);
    }

    @Test
    public void mediaWizard2004ShowsItsCardsAndItsPowerSupplyAndFanLeds() throws Exception {
        device = startDevice("mw2004.txt");
        // Row 2 of each of the eight columns is removed before connect, so even the first poll
        // sees no secondary supply.
        for (int column = 1; column <= 8; column++)
            device.remove(PS_ROW + column + ".2"); // no secondary power supply
        WizViewLoader loader = connect(1, "admin");
        Chassis chassis = chassis(loader);
        assertEquals(3, field(main(loader), "chassisType"));

        waitPorts("the cards of slots 1, 2", () -> ports(chassis.cards[0]) == 8 && ports(chassis.cards[1]) == 2);
        assertEquals(EvnovanGlobals.WIZ_2004_SLOTS[1], chassis.cards[1].getLocation());
        assertTrue(chassis.cards[3] != null); // the NMS
        // Here the supply and fan LEDs are fields of the chassis itself, while the NMS card at
        // cards[3] carries its own supply LED pair.
        waitFor("the primary supply and fan LEDs", () -> green(chassis, "psMainLed") && green(chassis, "fanLed"));
        assertTrue(!green(chassis, "psSecLed"));
        assertTrue(green(chassis.cards[3], "psMainLed") && !green(chassis.cards[3], "psSecLed"));
    }

    @Test
    public void mediaWizardOfOtherChassisTypeIsThe2001WithItsNmsAndPower() throws Exception {
        // Each override is an OID=value string laid over the file; with them the view reports
        // chassisType 5 and slot 2's module type reads 255.
        device = startDevice("mw2004.txt", ".1.3.6.1.4.1.9349.1.2.2.1.1.2.1.0=1", MODULE_TYPE + "2=255");
        WizViewLoader loader = connect(1, "admin");
        Chassis chassis = chassis(loader);
        assertEquals(5, field(main(loader), "chassisType"));

        waitPorts("the card of slot 1", () -> ports(chassis.cards[0]) == 8);
        assertEquals(EvnovanGlobals.WIZ_2001_SLOTS[1], chassis.cards[1].getLocation()); // the NMS-2001
        // the module parse goes on past the NMS inventory entry: power of the NMS and the WIZ-801
        waitFor("the consumed power", () -> (Float) field(main(loader), "consumedPower") == 8f);
    }

    @Test
    public void wizStackShowsItsUnitsWithTheirPortsAndLeds() throws Exception {
        device = startDevice("wizstack.txt");
        WizViewLoader loader = connect(2, "techn");
        Chassis chassis = chassis(loader);
        assertEquals(1, field(main(loader), "chassisType"));
        assertEquals(310, field(main(loader), "agentVersion"));

        // Each WizStack unit is one card: unit 1 at cards[0] with 24 ports, unit 2 at cards[1]
        // with 16.
        waitPorts("units 1 (WS-112) and 2 (WS-108)", () -> ports(chassis.cards[0]) == 24 && ports(chassis.cards[1]) == 16);
        assertEquals(EvnovanGlobals.WIZSTACK_SLOTS[1], chassis.cards[1].getLocation());
        // unit 1: both supplies, master; unit 2: main supply, slave
        Card unit1 = chassis.cards[0], unit2 = chassis.cards[1];
        // These LED checks follow the port wait directly and have no waitFor of their own.
        assertTrue(green(unit1, "psMainLed") && green(unit1, "psSecLed") && green(unit1, "masterLed") && !green(unit1, "slaveLed"));
        assertTrue(green(unit2, "psMainLed") && !green(unit2, "psSecLed") && !green(unit2, "masterLed") && green(unit2, "slaveLed"));
    }
}
