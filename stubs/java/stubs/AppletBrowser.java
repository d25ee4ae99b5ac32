/*
 * Stand-in for the web browser that runs WizView as an applet (not part of
 * the product). No browser here runs applets, so this does the browser's part
 * only: a frame holding the applet, an AppletStub whose document base is the
 * address of the device the page came from, then init() and start().
 *
 *   java -Dwizview.snmp.port=16100 -cp target/wizview.jar:target/classes stubs.AppletBrowser 127.0.0.1
 *
 * The device address is the first argument, or the system property
 * wizview.device. JavaScript (closeBrowser) is the browser's part and is not
 * imitated: outside a browser nothing closes.
 */
package stubs;

import com.evnovan.WizViewLoader;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

public class AppletBrowser implements AppletStub {

    private final URL documentBase;

    public AppletBrowser(String host) throws MalformedURLException {
        documentBase = new URL("http://" + host + "/");
    }

    /**
     * Always true; a browser's stub is active only between start() and stop().
     */
    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return documentBase;
    }

    public URL getCodeBase() {
        return documentBase;
    }

    /**
     * Always null; a browser gives the page's param values.
     */
    public String getParameter(String name) {
        return null;
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int width, int height) {
    }

    /** Shows the applet in a frame, as a browser shows the page of the device, and starts it. */
    public static WizViewLoader open(String host) throws MalformedURLException {
        WizViewLoader applet = new WizViewLoader();
        applet.setStub(new AppletBrowser(host));
        JFrame frame = new JFrame("WizView - " + applet.getDocumentBase());
        frame.getContentPane().add(applet);
        frame.setSize(1000, 780);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        applet.init();
        frame.validate();
        applet.start();
        return applet;
    }

    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : System.getProperty("wizview.device");
        if (host == null) {
            System.err.println("usage: java -cp target/wizview.jar:target/classes stubs.AppletBrowser DEVICE-ADDRESS (or -Dwizview.device=DEVICE-ADDRESS)");
            System.exit(1);
        }
        open(host);
    }
}
