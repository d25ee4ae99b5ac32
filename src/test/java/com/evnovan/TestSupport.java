package com.evnovan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.evnovan.general.RegistrationDialog;
import com.evnovan.ui.security.ApplicationLoginForm;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import stubs.DeviceAgent;

/** Starts the device stand-in for a test and drives the program's windows as a user would. */
public class TestSupport {

    /** Starts a device stand-in on a free loopback port and points the program's SNMP client (and traps) at it. */
    public static DeviceAgent startDevice(String file, String... overrides) throws Exception {
        // basedir falls back to the current directory when the build does not set it.
        DeviceAgent agent = new DeviceAgent(new File(System.getProperty("basedir", "."), "stubs/devices/" + file).getPath(), overrides, 0);
        agent.start();
        // Tests start the device before the desktop, so these properties are already in place when
        // the program connects.
        System.setProperty("wizview.snmp.port", Integer.toString(agent.getPort()));
        // Traps get their own free port, apart from the agent's.
        System.setProperty("wizview.snmp.trapPort", Integer.toString(freePort()));
        return agent;
    }

    /**
     * The OS picks a free UDP port, which is released again on return, so another socket could
     * take it before it is used.
     */
    static int freePort() throws Exception {
        try (DatagramSocket socket = new DatagramSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Deletes the files the program keeps in its working directory. */
    public static void cleanWorkingDirectory() {
        // delete() returns false for a missing file, and that result is ignored.
        for (String name : new String[] { "device.lst", "entry.dat", "version.dat", "reg.key" })
            new File(name).delete();
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        // Checks every 100 ms for up to 20 seconds, then fails the test with the description.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean())
                return;
            sleep(100);
        }
        fail("timed out waiting for " + what);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked so that helpers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** The first showing window of that class. */
    public static <T extends Window> T waitWindow(Class<T> type) {
        // The array carries the match out of the lambda.
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing()) {
                    found[0] = w;
                    return true;
                }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The showing option pane dialog whose message contains the text. */
    public static JDialog waitMessage(String text) {
        Object[] found = new Object[1];
        waitFor("a message \"" + text + "\"", () -> {
            found[0] = findMessage(text);
            return found[0] != null;
        });
        return (JDialog) found[0];
    }

    /**
     * Returns null when no such message shows, so tests can also assert that a message is absent.
     */
    public static JDialog findMessage(String text) {
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isShowing()) {
                JOptionPane pane = find((JDialog) w, JOptionPane.class, p -> true);
                // String.valueOf also accepts a non-string or null message.
                if (pane != null && String.valueOf(pane.getMessage()).contains(text))
                    return (JDialog) w;
            }
        return null;
    }

    /** Answers a message or option dialog with the button of that text. */
    public static void answer(JDialog dialog, String button) {
        // The button is looked up once, then clicked up to 10 times at 300 ms intervals, about 3 s
        // in all, stopping as soon as the dialog closes.
        AbstractButton b = find(dialog, AbstractButton.class, x -> button.equals(x.getText()));
        for (int i = 0; i < 10 && dialog.isShowing(); i++) {
            sleep(300); // a click before the dialog's modal loop has begun would be lost
            click(b);
        }
    }

    /** Answers an input dialog with that text (OK). */
    public static void input(JDialog dialog, String text) {
        onEdt(() -> find(dialog, JTextComponent.class, t -> true).setText(text));
        answer(dialog, "OK");
    }

    /** Answers a selection input dialog (a combo box of choices) with that choice (OK). */
    public static void choose(JDialog dialog, Object choice) {
        onEdt(() -> find(dialog, JComboBox.class, c -> true).setSelectedItem(choice));
        answer(dialog, "OK");
    }

    public static void click(AbstractButton button) {
        assertNotNull("button", button);
        // invokeLater, not invokeAndWait, keeps the test thread free when the click opens a modal
        // dialog. The short sleep lets the click take effect.
        SwingUtilities.invokeLater(button::doClick);
        sleep(200);
    }

    public static void setText(JTextComponent field, String text) {
        onEdt(() -> field.setText(text));
    }

    public static void onEdt(Runnable r) {
        try {
            // invokeAndWait throws an Error when called on the event thread, so the code runs
            // directly there.
            if (SwingUtilities.isEventDispatchThread())
                r.run();
            else
                SwingUtilities.invokeAndWait(r);
        } catch (Exception e) {
            // Interruption and exceptions from inside r are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static <T> T find(Container root, Class<T> type, Predicate<T> test) {
        List<T> all = findAll(root, type);
        for (T c : all)
            if (test.test(c))
                return c;
        return null;
    }

    public static <T> List<T> findAll(Container root, Class<T> type) {
        List<T> result = new ArrayList<T>();
        collect(root, type, result);
        return result;
    }

    /**
     * The walk is depth-first and includes the root itself, so find returns the first match in
     * that order.
     */
    private static <T> void collect(Component c, Class<T> type, List<T> result) {
        if (type.isInstance(c))
            result.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, type, result);
    }

    /** The button with that text. */
    public static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /** True when a label with that text shows in the window. */
    public static boolean hasLabel(Container root, String text) {
        return find(root, JLabel.class, l -> text.equals(l.getText())) != null;
    }

    /** A field of an object, whatever its access. */
    public static Object field(Object owner, String name) {
        try {
            Class<?> c = owner.getClass();
            // The walk climbs superclasses so that private fields declared in a parent are found
            // too. The field nearest to the runtime class wins.
            while (c != null) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(owner);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            throw new NoSuchFieldException(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loaders are kept so that closeAll can stop their polling between tests.
     */
    static final List<WizViewLoader> loaders = new ArrayList<WizViewLoader>();

    /** Starts the desktop program as ApplicationLoader does and skips the evaluation dialog. */
    public static WizViewLoader startDesktop() {
        WizViewLoader[] loader = new WizViewLoader[1];
        // The constructor blocks until the registration dialog is answered, so it runs off the
        // test thread.
        new Thread(() -> loader[0] = new WizViewLoader(new String[0])).start();
        click(button(waitWindow(RegistrationDialog.class), "Skip"));
        waitFor("the loader", () -> loader[0] != null);
        loaders.add(loader[0]);
        return loader[0];
    }

    public static JTextComponent text(Object form, String name) {
        return (JTextComponent) field(form, name);
    }

    /** Saves the device in the Manual panel and selects it. */
    public static ApplicationLoginForm submitDevice(String ip, String name, int level, String password) {
        ApplicationLoginForm form = waitWindow(ApplicationLoginForm.class);
        // level is the index selected in the user-name combo.
        onEdt(() -> ((JComboBox) field(form, "userNameCombo")).setSelectedIndex(level));
        setText(text(form, "passwordField"), password);
        setText(text(form, "ipAddressField"), ip);
        setText(text(form, "nameField"), name);
        click(button(form, "Submit"));
        return form;
    }

    /** Logs in to the saved device and waits for the main window; returns the loader. */
    public static WizViewLoader connect(int level, String password) throws Exception {
        WizViewLoader loader = startDesktop();
        ApplicationLoginForm form = submitDevice("127.0.0.1", "lab", level, password);
        click(button(form, "Connect"));
        // Both conditions are needed: main is set and the frame is showing.
        waitFor("the main window", () -> loader.main != null && loader.frame.isShowing());
        return loader;
    }

    /** The main panel the loader opened (null before). */
    public static com.evnovan.ui.main.EvnovanMain mainOf(WizViewLoader loader) {
        return loader.main;
    }

    /** Closes every window and stops the main panels' polling, so the next test starts clean. */
    public static void closeAll() {
        for (WizViewLoader loader : loaders)
            if (loader.main != null) {
                // Both timer and server are stopped before the windows close, or polling would go
                // on into the next test.
                if (field(loader.main, "pollTimer") != null) // none in demo mode
                    ((javax.swing.Timer) field(loader.main, "pollTimer")).stop();
                ((com.jalvetec.net.snmp.DataServer) field(loader.main, "dataServer")).clearAll();
            }
        loaders.clear();
        // Windows are disposed on the event thread.
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }
}
