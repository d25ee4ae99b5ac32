/*
 * Drives the applet end to end against a DeviceAgent started from a data file. login fills
 * AppletLoginForm's user combo, password and SET community, then clicks Connect. One test checks
 * that a successful login puts the main panel inside the applet with the chosen level and picks up
 * a changed sysName by polling; the other walks a wrong password, then a wrong SET community, back
 * to the form.
 */
package com.evnovan;

import static com.evnovan.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evnovan.ui.security.AppletLoginForm;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

import stubs.AppletBrowser;
import stubs.DeviceAgent;

/** The applet as a browser runs it (stubs.AppletBrowser), logging in to the device it came from. */
public class AppletStartTest {

    DeviceAgent device;
    WizViewLoader applet;

    @After
    public void close() {
        // A javax.swing.Timer keeps firing until stopped, so the poll timer is stopped before the
        // windows close and the agent goes away.
        if (applet != null && applet.main != null)
            ((javax.swing.Timer) field(applet.main, "pollTimer")).stop();
        closeAll();
        device.stop();
    }

    AppletLoginForm login(int level, String password, String setCommunity) throws Exception {
        applet = AppletBrowser.open("127.0.0.1");
        AppletLoginForm form = waitWindow(AppletLoginForm.class);
        // Runs on the event thread because it touches a Swing component; the combo index becomes
        // the user level, so index 2 yields userLevel 2.
        onEdt(() -> ((JComboBox) field(form, "userNameCombo")).setSelectedIndex(level));
        setText(text(form, "passwordField"), password);
        setText(text(form, "setCommunity"), setCommunity);
        click(button(form, "Connect"));
        return form;
    }

    @Test
    public void theAppletLogsInAndItsMainPanelPolls() throws Exception {
        device = startDevice("wlm220.txt");
        login(2, "techn", "private");
        waitFor("the main panel", () -> applet.main != null);
        waitFor("the main panel in the applet", () -> applet.main.getParent() == applet.panel);
        assertEquals(8, field(applet.main, "chassisType"));
        assertEquals(2, field(applet.main, "userLevel"));
        // sysName is changed on the agent side, with no SET from the applet, so the label can only
        // follow by polling.
        device.put(".1.3.6.1.2.1.1.5.0", "STRING", "renamed-wlm");
        JLabel name = (JLabel) field(applet.main, "nameLabel");
        waitFor("the polled name", () -> "renamed-wlm".equals(name.getText()));
    }

    @Test
    public void aWrongPasswordOrSetCommunityAsksToTryAgain() throws Exception {
        device = startDevice("plate.txt");
        // The first attempt fails on the password; the second, with guest, gets past it and fails
        // on the SET community public.
        AppletLoginForm form = login(0, "wrong", "private");
        answer(waitMessage("Wrong password. Try again?"), "OK");
        waitFor("the login form again", () -> form.isShowing() && form.isEnabled());

        setText(text(form, "passwordField"), "guest");
        setText(text(form, "setCommunity"), "public");
        click(button(form, "Connect"));
        answer(waitMessage("SNMP SET community string is wrong. Check again?"), "OK");
        waitFor("the login form again", () -> form.isShowing() && form.isEnabled());
        // Neither failed attempt creates the main panel.
        assertNull(applet.main);
    }
}
