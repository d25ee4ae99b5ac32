/*
 * Starts the device manager either as an applet (init) or as a desktop program (the args
 * constructor), shows a login form, and then walks a fixed chain of SNMP requests before opening
 * the main panel for the detected device. Each request goes to the data server tagged with a
 * request ID. Replies arrive in onUpdateScalar, are queued, and are handled one at a time by the
 * worker thread, whose switch passes each to the parse method that sends the next request. The
 * order is: the login SET, the sysObjectID and sysName GET, the sysName SET back to test the SET
 * community, a chassis or properties query, an optional model query, and finally openMain.
 * Timeouts and errors at any step come back through onSNMPTimeout and onSNMPError, which either
 * re-enable the login form or close. Fields such as sysObjId, userLevel, orientation and
 * agentVersion carry results from one step to the next, so each step relies on the earlier ones
 * having run.
 */
package com.evnovan;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.DataServerImpl;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import com.evnovan.general.RegistrationManager;
import com.evnovan.general.TextParser;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.security.AppletLoginForm;
import com.evnovan.ui.security.ApplicationLoginForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * The WizView Loader class
 */
public class WizViewLoader extends JApplet implements DataModel {

    // CONSTANT VALUES ///////////////////////////////////////////////////////
    public final static String EMS_VERSION  = "Version 2.87";
    public final static String EMS_BUILD = "Build: 0.01";
    public final static String EMS_DATE     = "Release Date: February 27, 2006";

    //Request IDs
    public final static int connectReqID = 1;
    /**
     * The request IDs must stay distinct, because the worker thread's switch picks the parse
     * method by ID alone, and onSNMPTimeout compares against setCommunityCheckReqID to choose its
     * message.
     */
    public final static int chassisTyeQueryReqID = 2;
    public final static int wiz5xxPropertiesQueryReqID = 3;
    public final static int appletLoginQueryReqID = 4;
    public final static int wiz5xxModelQueryReqID = 5;
    public final static int setCommunityCheckReqID = 10;
    
    /**
     * Filled in once by setUp and read when the desktop frame is built.
     */
    public static Image ICON_IMAGE;
    public static Image[] diagramGifs = new Image[10]; // Mdix: enabled/disabled images at 6/7 (new NAP) and 8/9
    /**
     * Measured in setUp from an off-screen frame; createMainFrame adds these to the panel size so
     * that the panel, not the whole window, gets the wanted size.
     */
    public static Insets FRAME_INSETS;
    //////////////////////////////////////////////////////////////////////////
    
    //variables
    boolean isWLM = false, isPlate = false;

    /**
     * Filled by onUpdateScalar on the data server's callback thread and drained by the worker
     * thread; this is the only hand-off between the two.
     */
    Queue dataServerQueue;    
    DataServer dataServer = null; 
    WizViewLoaderThread thread;
    /**
     * One-element arrays are passed to the data server calls and to EvnovanMain as array objects,
     * and connect writes into element 0 rather than replacing the arrays.
     */
    String[] ipAddress = new String[1], getCommunity = new String[1], setCommunity = new String[1];
    String deviceName, password;
    int userLevel;
    JPanel panel = new JPanel();
    JFrame frame = new JFrame();
    EvnovanMain main;
    
    /**
     * Static because setUp and the registration path use them across the constructor and the
     * onRegistrationReturn callback.
     */
    static String[] applicationArgs;
    static boolean isDemo = false;
    public ApplicationLoginForm applicationLogin;
    AppletLoginForm appletLogin;
    Frame browserFrame = null;
    Insets insets = null;
    /**
     * Orientation and compliance stay 0 unless the properties query fills them, so chassis devices
     * and demo mode open with 0 for both.
     */
    int orientation = 0, compliance = 0, agentVersion = 0, agentBuild = 0;
    String sysObjId = null;

    
    /**
     * Default constructor
     */
    public WizViewLoader() {
    }

    /**
     * Application mode constructor
     */
    public WizViewLoader(String[] args) {
        // The arguments are kept before setUp so that onRegistrationReturn can later hand them to
        // the application login form.
        applicationArgs = args;
        setUp();
        // The application login form is created only in onRegistrationReturn, so the desktop path
        // waits on that callback before any login is possible.
        new RegistrationManager(this);
    }
    
    /**
     * Sets up the applet panel, the SNMP data server and shows the login form.
     */
    public void init() {
        setUp();
        
        // Stored so that dialogs in the SNMP callbacks have a parent; it stays null on the
        // desktop, where the callbacks make a new JFrame instead.
        browserFrame = JOptionPane.getFrameForComponent(this);
        
        getContentPane().add(panel);
        getContentPane().setVisible(true);
        
        appletLogin = new AppletLoginForm(this, browserFrame);
        // A non-null appletLogin with a null applicationLogin is what loginForm, openMain and
        // closeBrowser treat as the applet case.
        appletLogin.show();
    }
 
    /**
     * Look and feel, frame insets, icon, worker thread, texts, panel and the SNMP data server.
     */
    private void setUp() {
        JFrame frame2;
        
        try {
            // A failure here only prints the trace, and the default look and feel remains.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) { e.printStackTrace(); }   
        
        // an off-screen frame is shown briefly to measure the frame insets
        frame2 = new JFrame();
        frame2.getContentPane().setLayout(null);
        frame2.setResizable(false);
        // The frame is shown at a negative position with zero size because insets are only
        // reliable once the frame is displayed; it is hidden right after the reading.
        frame2.setBounds(-50,-50, 0, 0);
        frame2.show();
    	FRAME_INSETS = frame2.getInsets();
        frame2.hide();
        
        try
        {
            ICON_IMAGE = Toolkit.getDefaultToolkit().getImage(com.evnovan.WizViewLoader.class.getResource("images/icon20x20.png"));
        }
        catch (Exception ee) { ee.printStackTrace(); };
        
        // The queue and the worker thread must exist before any SNMP request is sent, since every
        // reply goes through them.
        dataServerQueue = new Queue();
        thread = new WizViewLoaderThread();
        thread.start();

        // Constructed here so that static texts such as TextParser.application_full_name are read
        // before any window uses them.
        new TextParser();
        
        panel.setSize(975,560);
        panel.setLayout(null);
        panel.setOpaque(true);
        panel.setBackground(new Color(0xFEECA5));
        panel.setVisible(true);
        
        try {
            // This first server (1 retry, 5000 timeout, 5 concurrent requests, by the order the
            // later call names them) serves the login and connect steps;
            // process_sysNameSetResponse replaces it with one that makes 2 retries.
            dataServer = new DataServerImpl(1,5000,5);
        }
        catch (Exception e) { e.printStackTrace(); }
    }
 
    /**
     * Opens the main window of the desktop program with the main panel of the detected device.
     * @param deviceType
     * @param orient
     * @param comp
     */
    private void createMainFrame(int deviceType, int orient, long comp) {
        // deviceName and ipAddress[0] come from connect, so this must run after a login.
        frame.setTitle(TextParser.application_full_name + " - " + deviceName + " [" + ipAddress[0] + "]");
        try {frame.setIconImage(ICON_IMAGE);} catch (Exception e) {};
        frame.setResizable(false);
        frame.addWindowListener(new SymWindow());
        frame.getContentPane().setLayout(null);
        frame.getContentPane().add(panel);
        createMainPanel(deviceType, orient, comp, frame);
        // Worked case: a 975x560 panel with a 1000x500 main panel grows to 1000x560, and main is
        // then placed at (0,30).
        panel.setSize(Math.max(panel.getWidth(), main.getWidth()), Math.max(panel.getHeight(), main.getHeight()));
        main.setLocation((panel.getWidth()-main.getWidth())/2,(panel.getHeight()-main.getHeight())/2);
        // Example: a 1000x560 panel with insets of 4 left, 4 right, 23 top and 4 bottom gives a
        // frame of 1008x587.
        frame.setSize(panel.getWidth()+FRAME_INSETS.left+FRAME_INSETS.right, panel.getHeight()+FRAME_INSETS.top+FRAME_INSETS.bottom);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setLocation((screenSize.width - frame.getWidth())/2, (screenSize.height - frame.getHeight())/2);
        frame.setVisible(true);
    }

    /**
     * Creates the main panel for the detected device and centers it.
     * @param deviceType
     * @param orient
     * @param comp
     * @param frame
     */
    private void createMainPanel(int deviceType, int orient, long comp, JFrame frame) {
        // In the applet case frame is null; the panel is then the applet's content panel added in
        // init.
        main = new EvnovanMain(deviceType, ipAddress, getCommunity, setCommunity, userLevel, password, dataServer, this, agentVersion, agentBuild, isDemo, orient, comp, applicationLogin, frame);
        main.setLocation((panel.getWidth()-main.getWidth())/2,(panel.getHeight()-main.getHeight())/2);
        main.setVisible(true);
        panel.add(main);
        panel.repaint();
    }
    
    /**
     * Closes the browser window through the JavaScript bridge of the plugin.
     */
    public void closeBrowser() {
        // On the desktop, closing means ending the process, so the browser bridge below is used
        // only by the applet.
        if (applicationLogin != null) System.exit(0); // the desktop program exits
        try {
            String winClose = "window.close()";
            char[] quoteChar = { '"' };
            String quote = new String(quoteChar);
            String link = "window.location(" + quote + "about:blank" + quote + ")"; 
            System.out.print(link);
            String res = null;
            boolean evalSupported = false;
            Method getWindowM = null;
            Method evalM = null;
            // The JSObject class is looked up by name, so the code loads without it; outside a
            // browser the lookup throws and the empty catch ends the method quietly.
            Class jsObjectC = Class.forName("netscape.javascript.JSObject");
            Method[] jsObjectMs1 = jsObjectC.getMethods();
            for (int i = 0; i < jsObjectMs1.length; i++) {
                 // The methods are matched by name only, so the last public method called
                 // getWindow or eval found is the one used.
                 if (jsObjectMs1[i].getName().compareTo("getWindow") == 0) 
                     getWindowM = jsObjectMs1[i];
                 else if (jsObjectMs1[i].getName().compareTo("eval") == 0) 
                     evalM = jsObjectMs1[i];
            }
            Object args[] = new Object[1];
            args[0] = this;    

            // getWindow is static, so the receiver argument has no effect; passing the applet
            // itself gives the page window that holds it.
            Object win = getWindowM.invoke(jsObjectC, args);
            args[0] = winClose;
            Object result = evalM.invoke(win, args);
            evalSupported = true;
            // When eval of window.close() returns no String, the page is pointed at about:blank
            // instead.
            if (result instanceof String) {
                res = (String) result;
            }
            else {
                args[0] = link;
                evalM.invoke(win, args);
            }
            if (evalSupported)
                System.out.println("eval succeeded, result is " + res);
            else {
                System.out.println("eval failed with error " + res);
            }
        } catch (Exception wse) { }
     }

     public void onRegistrationReturn(boolean d) {
         isDemo = d;
         applicationLogin = new ApplicationLoginForm(this, dataServer, applicationArgs, isDemo, false, null);
         applicationLogin.show();
     }
     
     /**
      * Stores the login data and sends the login query to the device the applet was loaded from.
      * @param ip
      * @param get_community
      * @param set_community
      * @param deviceName
      * @param userLevel
      * @param inPassword
      */
     public void connect(String ip, String get_community, String set_community, String deviceName, int userLevel, String inPassword) {
         // Stored before the demo and applet branches because both the demo panel and the later
         // SNMP steps read these fields.
         ipAddress[0] = ip;
         getCommunity[0] = get_community;
         setCommunity[0] = set_community;
         this.deviceName = deviceName;
         this.userLevel = userLevel;
         this.password = inPassword;
         
         if (applicationLogin == null) { // the applet logs in to the device it came from
         // The applet ignores the typed address and uses the host it was loaded from; a host
         // shorter than 2 characters, such as an empty one, falls back to the fixed address below.
         ipAddress[0] = getDocumentBase().getHost();
         if (ipAddress[0].length() < 2) ipAddress[0] = "192.168.10.223";
         }
         
         if (isDemo) { // demo mode: the chassis the user picks (types 1-5), made-up data, no device is asked
             String demoChassis = EvnovanMain.showInputDialog(loginForm(), "Select option", "Demo", JOptionPane.QUESTION_MESSAGE, null, EvnovanGlobals.CHASSIS_NAMES, EvnovanGlobals.CHASSIS_NAMES[0]);
             if (demoChassis == null) { // back to the login window
                 loginForm().setVisible(true);
                 return;
             }
             // Demo mode lowers the level by one here, just as parse_appletLoginQuery does after a
             // real login, so EvnovanMain always gets the entered level minus one (for example 3
             // becomes 2).
             this.userLevel = userLevel - 1;
             agentVersion = 312; // the NMS firmware V3.12.04 of the demo windows' branches
             agentBuild = 4;
             // The device type is the picked name's position plus one, so the first entry of
             // CHASSIS_NAMES gives type 1.
             openMain(Arrays.asList(EvnovanGlobals.CHASSIS_NAMES).indexOf(demoChassis) + 1, orientation, compliance);
             return;
         }
         
         sendLoginQuery(inPassword, this.userLevel);
         // The form stays disabled until a timeout or error re-enables it, or a successful chain
         // hides it.
         loginForm().setEnabled(false);
     }
     
     private void sendConnectMessage() {
         String[] oids = new String[2];
         oids[0] = ".1.3.6.1.2.1.1.2.0"; oids[1] = ".1.3.6.1.2.1.1.5.0"; // device.sysObjectId & device.sysName
         // These two values are the standard sysObjectID and sysName; parse_connectQuery reads
         // them by position 0 and 1, so the order here matters.
         dataServer.addScalar(this, ipAddress, getCommunity, oids, connectReqID, 0);
     }

     /**
      * Sends the user level and password to the device.
      * @param password
      * @param level
      */
     private void sendLoginQuery(String password, int level) {
         SnmpVarBind[] vbl_set = new SnmpVarBind[1]; // user.remotepassword
         // The device gets level and password in one text, for example level 3 and password abc
         // give "3,abc".
         String pass = String.valueOf(level)+","+password;
         // Type 4 is the SNMP OCTET STRING tag. If creation throws, the array slot stays null and
         // the SET below is still sent.
         try {vbl_set[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.10.1.0"), SnmpVar.createVariable(pass, (byte) 4));}
         catch (Exception e) { System.out.println("error in set scalar creation"); }
         // Sent with the SET community; an SNMP error on this ID is reported as a wrong password
         // by onSNMPError.
         dataServer.setScalar(this, ipAddress, setCommunity, vbl_set, appletLoginQueryReqID);
     }
     
     private void sendChassisTypeQuery() {
         String[] oids;
         // For this prefix only the firmware OID is asked, so parse_chassisTypeQuery sees one
         // varbind and keeps chassis type 1.
         if (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.2.1.1.1")) { // WizStack: no chassis type
             oids = new String[1];
             oids[0] = com.evnovan.globals.MediaWizardMibConstants.sFIRMWARE_VERSION_OID;
         }
         else {
             oids = new String[2];
             oids[0] = com.evnovan.globals.MediaWizardMibConstants.CHASSIS_TYPE_OID;
             oids[1] = com.evnovan.globals.MediaWizardMibConstants.FIRMWARE_VERSION_OID;
         }
         dataServer.addScalar(this, ipAddress, getCommunity, oids, chassisTyeQueryReqID, 0);
     }
     
     private void send_5xx_2xx_PropertiesQuery() {
         // Order matters: parse_wiz_2xx_5xx_PropertiesQuery reads orientation from 0, compliance
         // from 1 and the firmware text from 2.
         String[] oids = new String[3];
         oids[0] = ".1.3.6.1.4.1.9349.1.5.1.6.0"; oids[1] = ".1.3.6.1.4.1.9349.1.5.1.50.0";
         oids[2] = ".1.3.6.1.4.1.9349.1.5.1.3.0";
         dataServer.addScalar(this, ipAddress, getCommunity, oids, wiz5xxPropertiesQueryReqID, 0);
     }
     
     private void send_5xx_2xx_ModelQuery() {
         String[] oids = new String[1];
         oids[0] = ".1.3.6.1.4.1.9349.1.5.1.30.0";
         dataServer.addScalar(this, ipAddress, getCommunity, oids, wiz5xxModelQueryReqID, 0);
     }
     
     // SNMP part /////////////////////////////////////////////////////////////

     /**
      * Asks the user to retry the login or closes the browser.
      * @param ip
      * @param requestID
      */
     public void onSNMPTimeout(String ip, int requestID) {
         String message = null;
         // A timeout on the sysName write-back is taken to mean the SET community is wrong, since
         // the GET with the same address just answered.
         if (requestID != setCommunityCheckReqID)
        	 message = "Device does not respond. Try again?";
         else
        	 message = "SNMP SET community string is wrong. Check again?";
         Frame parent = this.browserFrame;
         if (parent == null) parent = new JFrame();
         // Anything but OK, including closing the dialog, closes the browser or exits the program.
         if (JOptionPane.showOptionDialog(parent, message, "SNMP", JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE, null, null, null) != JOptionPane.OK_OPTION) {
        	 this.closeBrowser();
         }
         else {
        	 loginForm().setEnabled(true);
        	 loginForm().show();
         }
     }

     /**
      * Handles a wrong password or reports any other SNMP error.
      * @param ip
      * @param errorStatus
      * @param requestID
      * @param vbl_get
      */
     public void onSNMPError(String ip, int errorStatus, int requestID, java.util.Vector vbl_get) {
         Frame parent = this.browserFrame;
         if (parent == null) parent = new JFrame();
         // The password is checked by the device on the login SET, so an error on that request is
         // shown as a wrong password; errors on any other request end the session.
         if (requestID == appletLoginQueryReqID) {
         if (JOptionPane.showOptionDialog(parent, "Wrong password. Try again?", "Security", JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE, null, null, null) != JOptionPane.OK_OPTION) {
        	 this.closeBrowser();
         }
         else {
        	 loginForm().setEnabled(true);
        	 loginForm().show();
         }
         }
         else {
             JOptionPane.showMessageDialog(parent, "Selected device SNMP error number " + errorStatus + ". Please contact " + TextParser.company_name + " " + TextParser.company_name_suffix + " for support.", "SNMP", JOptionPane.ERROR_MESSAGE);
             this.closeBrowser();
         }
         
     }
     
     public void onTrap(java.util.Vector vbl_trap, String community, String ip) {
         
     }

     /**
      * Queues the response and wakes up the worker thread.
      * @param ip
      * @param vbl_get
      * @param requestID
      */
     public void onUpdateScalar(String ip, java.util.Vector vbl_get, int requestID) {
         // Only the request ID, address and varbinds are queued; the worker thread does the
         // parsing so that this callback returns quickly.
         SnmpQueueElement retValue = new SnmpQueueElement( requestID, ip, vbl_get, 0);
         dataServerQueue.put(retValue);
         // wake takes the thread's monitor, which run holds except while waiting, so this call
         // waits until the worker has drained the queue; the notify then sees the new element.
         thread.wake();
     }
     
     public void onUpdateTable(String ip, java.util.Vector vbl_get, int requestID) {
         
     }

     /**
      * Stores the sysObjectId and writes the sysName back to check the SET community.
      * @param queueElement
      */
     private void parse_connectQuery(SnmpQueueElement queueElement) {
         // Positions 0 and 1 follow the OID order set in sendConnectMessage.
         this.sysObjId = ((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toString();
         String sysName = ((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toString();
         SnmpVarBind[] vbl_set = new SnmpVarBind[1]; //device.sysname
         // The sysName is written back unchanged, so the device keeps its name; the write only
         // proves the SET community works.
         try {vbl_set[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.2.1.1.5.0"), SnmpVar.createVariable(sysName, (byte) 4));}
         catch (Exception e) { System.out.println("error in set scalar creation"); }
         dataServer.setScalar(this, ipAddress, setCommunity, vbl_set, setCommunityCheckReqID);
     }

     /**
      * Checks the device type and starts the matching property query.
      * @param queueElement
      */
     private void process_sysNameSetResponse(SnmpQueueElement queueElement) {
         
         boolean recogniseDevice = false;
         
         // Only these four sysObjectID prefixes lead on; any other device gets the message below
         // and the session closes.
         if ((sysObjId.startsWith(".1.3.6.1.4.1.9349.1.2.2.1.1")) ||
        	 (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.2.1.1.1")) ||
        	 (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.5.1.1")) ||
        	 (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.5.1.2"))) {
        	 recogniseDevice = true;
         }
         
         if (!recogniseDevice) {
             Frame parent = this.browserFrame;
             if (parent == null) parent = new JFrame();
             JOptionPane.showMessageDialog(parent, "Device is not recognized.", "SNMP", JOptionPane.ERROR_MESSAGE);
        	 closeBrowser();
         }
         else {
           	 int wsSNMPBatchTimeout = 5000;
           	 int wsSNMPRetries = 2;
           	 int wsConcurrentRequests = 5;
           	 try {
           		 // The new server replaces the login one for every later query and is the one
           		 // openMain passes to EvnovanMain.
           		 dataServer = new DataServerImpl(wsSNMPRetries, wsSNMPBatchTimeout, wsConcurrentRequests);
           	 }
           	 catch (Exception e) { e.printStackTrace(); }
             
         if (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.2.2.1.1"))
             sendChassisTypeQuery();
         else if (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.2.1.1.1"))
             sendChassisTypeQuery();
         else if (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.5.1.1")) {
        	 // isPlate and isWLM tell parse_wiz_2xx_5xx_PropertiesQuery which type to open when
        	 // the agent is too old for the model query.
        	 isPlate = true;
        	 send_5xx_2xx_PropertiesQuery();
         }
         else if (sysObjId.startsWith(".1.3.6.1.4.1.9349.1.5.1.2")) {
        	 System.out.println("WLM device found.");
        	 isWLM = true;
             send_5xx_2xx_PropertiesQuery();
         }
         }
     }

     /**
      * Reads the chassis type (1 WizStack; MW16 2, MW04 3, MW02 4, "Other" 1: the 2001, 5) and the agent version, then opens the main panel.
      * @param queueElement
      */
     private void parse_chassisTypeQuery(SnmpQueueElement queueElement) {
         int chassisType = 1;
         // The firmware text is the last varbind in both query forms, so lastElement works for the
         // one-OID and the two-OID query.
         String firmwareVersion = ((SnmpVarBind)queueElement.varBinds.lastElement()).getVariable().toString();
         if (queueElement.varBinds.size() > 1) {
             chassisType = (Integer) ((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue();
             // A reported 1 from a chassis query becomes 5, so type 1 is kept for the one-OID
             // query.
             if (chassisType == 1) chassisType = 5;
         }
         
         parseAgentVersion(firmwareVersion);

         // Hidden rather than disposed; a later error dialog can show it again through loginForm.
         loginForm().setVisible(false);
         openMain(chassisType, orientation, compliance);
     }

     /**
      * Reads orientation, compliance and agent version, then opens the main panel or queries the model.
      * @param queueElement
      */
     private void parse_wiz_2xx_5xx_PropertiesQuery(SnmpQueueElement queueElement) {
         String firmwareVersion;
         
         orientation = (Integer) ((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue();
         compliance = (Integer) ((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toValue();
         firmwareVersion = ((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toString();
         
         // Preset so that firmware text without a leading V, or one that fails to parse, counts as
         // 219 and opens the main panel directly without a model query.
         agentVersion = 219;
         parseAgentVersion(firmwareVersion);

         loginForm().setVisible(false);
         // With 219 or lower the model query is skipped; 220 and higher ask for the model first.
         if (agentVersion <= 219) {
             if (isPlate) 
                 openMain(EvnovanGlobals.WIZ_560, orientation, compliance);
             else if (isWLM)
                 openMain(EvnovanGlobals.WIZ_520, orientation, compliance);
         }
         else if (agentVersion >= 220)
        	 send_5xx_2xx_ModelQuery();
      }
     
     /**
      * Maps the reported model to a device type and opens the main panel.
      * @param queueElement
      */
     private void parse_wiz_2xx_5xx_ModelQuery(SnmpQueueElement queueElement) {
         int reportedModel = (Integer) ((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toValue();
         // A reported model that matches none of the known constants opens as WIZ_560.
         int model = EvnovanGlobals.WIZ_560;
         if (reportedModel == Wiz5xxMibConstants.MODEL_WLM220) 
             model = EvnovanGlobals.WIZ_220;
         else if (reportedModel == Wiz5xxMibConstants.MODEL_WLM520)
             model = EvnovanGlobals.WIZ_520;
         else if (reportedModel == Wiz5xxMibConstants.MODEL_WLM525)
             model = EvnovanGlobals.WIZ_525;
         else if (reportedModel == Wiz5xxMibConstants.MODEL_WP560)
             model = EvnovanGlobals.WIZ_560;
         else if (reportedModel == Wiz5xxMibConstants.MODEL_WP640)
        	 model = EvnovanGlobals.WIZ_640;
         else if (reportedModel == Wiz5xxMibConstants.MODEL_WP660)
        	 model = EvnovanGlobals.WIZ_660;
         openMain(model, orientation, compliance);
     }

     /**
      * Opens the main window on the desktop, the main panel in the applet.
      */
     private void openMain(int deviceType, int orient, long comp) {
         // A non-null application login form marks the desktop start, which needs its own frame;
         // the applet puts the panel into its content pane.
         if (applicationLogin != null)
             createMainFrame(deviceType, orient, comp);
         else
             createMainPanel(deviceType, orient, comp, null);
     }

     /**
      * The login form of this start: the application's or the applet's.
      */
     private JDialog loginForm() {
         // Exactly one of the two forms is created per start, so the non-null one is returned.
         return applicationLogin != null ? applicationLogin : appletLogin;
     }

     /**
      * Sets agentVersion and agentBuild from the firmware text "Vx.yy.bb".
      */
     private void parseAgentVersion(String firmwareVersion) {
         try {
	         // Worked case: "V3.12.04" gives major 3 from index 1, minor 12 from indexes 3 to 4
	         // and build 4 from indexes 6 to 7, so agentVersion is 312 and agentBuild is 4.
	         if (firmwareVersion.startsWith("V")) {
	             int vermajor = 0, verminor = 0, verbuild = 0;
	             vermajor = Integer.parseInt(firmwareVersion.substring(1,2));
	             verminor = Integer.parseInt(firmwareVersion.substring(3,5));
	             // A text without a build part, such as "V3.12", throws here and leaves build 0,
	             // while major and minor still count.
	             try {verbuild = Integer.parseInt(firmwareVersion.substring(6,8)); } catch (Exception ee) {}
	             agentVersion = vermajor*100+verminor;
	             agentBuild = verbuild;
	         }
         }
         catch (Exception e) { e.printStackTrace(); }
     }

     private void parse_appletLoginQuery(SnmpQueueElement queueElement) {
         // The reply to the login SET means the password was taken; the lowered level is what
         // EvnovanMain later gets, and the next step is the connect GET.
         userLevel = userLevel - 1;
         sendConnectMessage();
     }

     
     // JAVA SYSTEM DEFAULTS //////////////////////////////////////////////////
     
     /**
      * Exits the application when the main frame is closed.
      */
     class SymWindow extends java.awt.event.WindowAdapter
     {
         public void windowClosing(java.awt.event.WindowEvent event)
         {
             Object object = event.getSource();
             // Only the main frame's close ends the program; other windows using this listener are
             // ignored.
             if (object == frame)
                 System.exit(0);
         }
     }

     /**
      * Creates the main Thread to read the Queue
      */
     class WizViewLoaderThread extends Thread{
         /**
          * Wakeup the Thread
          */
         public synchronized void wake() {
             // Reached only while run is in wait, because run holds this monitor at all other
             // times.
             notify();
         }
         
         /**
          * Dispatches queued SNMP responses by request ID.
          */
         public synchronized void run() {
             SnmpQueueElement queueElement;
             for(;;) {
                 // Drains all queued replies before waiting, so several replies that came in
                 // together are handled in arrival order: put adds at the front and get takes from
                 // the back.
                 while (dataServerQueue.size() > 0) {
                     queueElement = (SnmpQueueElement) dataServerQueue.get();
                     // IDs not listed in the switch are removed from the queue and dropped.
                     switch (queueElement.requestId) {
                    	 case connectReqID: parse_connectQuery(queueElement);                 break;
                         case chassisTyeQueryReqID: parse_chassisTypeQuery(queueElement);break;
                         case wiz5xxPropertiesQueryReqID: parse_wiz_2xx_5xx_PropertiesQuery(queueElement);break;
                         case appletLoginQueryReqID: parse_appletLoginQuery(queueElement);break;
                         case wiz5xxModelQueryReqID: parse_wiz_2xx_5xx_ModelQuery(queueElement);break;
                         case setCommunityCheckReqID: process_sysNameSetResponse(queueElement);break;
                     }
                 }
                 if (dataServerQueue.size() == 0) {
                     try {
                         // wait releases the monitor, which lets a blocked wake call in and notify
                         // this thread.
                         wait();
                     }
                     catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
             }
         }
     }
}
