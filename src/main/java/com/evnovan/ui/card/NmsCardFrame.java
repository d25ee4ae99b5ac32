/*
 * Opens a window for an NMS card that shows its firmware version and date, its management level
 * and its in/out band mode, read over SNMP. It also offers the Reset and Restore defaults
 * commands, each after a yes/no confirmation. SNMP callbacks only queue replies and wake a worker
 * thread. That thread sends the first query (or fills the demo values directly), fills the fields
 * from the properties reply, and reports how each command turned out. Close only hides the window,
 * so the instance and its thread stay alive for reuse.
 */
package com.evnovan.ui.card;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.MediaWizardMibConstants;
import com.evnovan.ui.main.EvnovanMain;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * <p>Title: Evnovan Card Frame</p>
 * <p>Description: wsSnmp Card Frame</p>
 * 
 */
public class NmsCardFrame extends JFrame implements DataModel {
    JButton closeButton = new JButton();
    JLabel swVersionLabel = new JLabel();
    JTextField swVersion = new JTextField();
    JLabel versionDateLabel = new JLabel();
    JTextField swVersionDate = new JTextField();
    JLabel managementLevelLabel = new JLabel();
    JTextField managementLevel = new JTextField();
    JLabel nmsInOutBandLabel = new JLabel();
    JTextField nmsInOutBand = new JTextField();
    JButton resetButton = new JButton();
	JButton  restoreFactDefButton =new JButton();

    DataServer dataServer;
    String[] ipAddress;
    String getCommunity[];
    String[] setCommunity;
    int agentVersion;
    int agentBuild;
    boolean isDemo;

    NmsCardThread thread;
    Queue dataServerQueue;
    /**
     * Id of the properties query; the two command ids are declared at the end of the class.
     */
    public static final int NMS_PROPERTIES_REQ_ID = 1;

    public NmsCardFrame(int slotNo, DataServer dataServer,
                        String[] ipAddress, String[] getCommunity,
                        String[] setCommunity, int agentVersion,
                        int agentBuild, boolean isDemo) {
        this.dataServer = dataServer;
        this.ipAddress = ipAddress;
        this.getCommunity = getCommunity;
        this.setCommunity = setCommunity;
        this.agentVersion = agentVersion;
        this.agentBuild = agentBuild;
        this.isDemo = isDemo;

        getContentPane().setLayout(null);
        setResizable(false);
        // The window has 330 by 255 pixels of content plus the frame insets, which leaves room for
        // the Close button at y = 215.
        setSize(new Dimension(330, 255 + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom));
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screenSize.width - getSize().width) / 2, (screenSize.height - getSize().height) / 2);
        try {
            setIconImage(WizViewLoader.ICON_IMAGE);
        } catch (Exception e1) {}
        // Only the first address appears in the title.
        setTitle("NMS Configuration, slot " + slotNo + " [" + ipAddress[0] + "]");

        swVersionLabel.setText("Firmware version");
        swVersionLabel.setBounds(new Rectangle(15, 15, 120, 25));
        swVersion.setEditable(false);
        swVersion.setBounds(new Rectangle(140, 15, 165, 25));
        versionDateLabel.setText("Firmware date");
        versionDateLabel.setBounds(new Rectangle(15, 48, 120, 25));
        swVersionDate.setEditable(false);
        swVersionDate.setBounds(new Rectangle(140, 48, 165, 25));
        managementLevelLabel.setText("Management level");
        managementLevelLabel.setBounds(new Rectangle(15, 81, 120, 25));
        managementLevel.setEditable(false);
        managementLevel.setBounds(new Rectangle(140, 81, 165, 25));
        nmsInOutBandLabel.setText("In / out of band");
        nmsInOutBandLabel.setBounds(new Rectangle(15, 114, 120, 25));
        nmsInOutBand.setEditable(false);
        nmsInOutBand.setBounds(new Rectangle(140, 114, 165, 25));
        resetButton.setText("Reset");
        resetButton.setBounds(new Rectangle(15, 160, 140, 25));
        restoreFactDefButton.setText("Restore defaults");
        restoreFactDefButton.setBounds(new Rectangle(165, 160, 140, 25));
        closeButton.setText("Close");
        closeButton.setBounds(new Rectangle(225, 215, 80, 25));

        getContentPane().add(swVersionLabel);
        getContentPane().add(swVersion);
        getContentPane().add(versionDateLabel);
        getContentPane().add(swVersionDate);
        getContentPane().add(managementLevelLabel);
        getContentPane().add(managementLevel);
        getContentPane().add(nmsInOutBandLabel);
        getContentPane().add(nmsInOutBand);
        getContentPane().add(resetButton);
        getContentPane().add(restoreFactDefButton);
        getContentPane().add(closeButton);
        // Sets one font on every label, field and button, so it must come after the add calls
        // above.
        for (Component c : getContentPane().getComponents())
            c.setFont(new Font("Dialog", 0, 12));

        SymAction lSymAction = new SymAction();
        closeButton.addActionListener(lSymAction);
        resetButton.addActionListener(lSymAction);
        restoreFactDefButton.addActionListener(lSymAction);

        dataServerQueue = new Queue();
        thread = new NmsCardThread();
        thread.start();
    }

    private void sendNmsPropertiesQuery() {
        // Reads four scalar objects with no slot suffix. The reply's bindings follow this order,
        // and parseNmsProperties reads them by position.
        String[] oids = {MediaWizardMibConstants.FIRMWARE_VERSION_OID,
                         MediaWizardMibConstants.FIRMWARE_VERSION_DATE_OID,
                         MediaWizardMibConstants.MANAGEMENT_LEVEL_OID,
                         MediaWizardMibConstants.IN_OUT_BAND_OID};
        dataServer.addScalar(this, ipAddress, getCommunity, oids, NMS_PROPERTIES_REQ_ID, 0);
    }

    public void onSNMPTimeout(String host, int reqId) {
    }

    public void onSNMPError(String host, int errorStatus, int reqId,
                            Vector varBinds) {
        // a refused SET is shown by the worker thread
        if (reqId == NMS_RESET_REQ_ID || reqId == NMS_RESTORE_FACTORY_REQ_ID) {
            dataServerQueue.put(new SnmpQueueElement(reqId, host, varBinds, errorStatus));
            thread.wake();
        }
    }

    public void onTrap(Vector varBinds, String community, String host) {
    }

    public void onUpdateScalar(String host, Vector varBinds, int reqId) {
        // Replies to the query and to both commands are queued with error code 0, and the worker
        // tells them apart by request id.
        dataServerQueue.put(new SnmpQueueElement(reqId, host, varBinds, 0));
        thread.wake();
    }

    public void onUpdateTable(String host, Vector rows, int reqId) {
    }

    void closeButton_actionPerformed(ActionEvent e) {
        setVisible(false);
    }

    void resetButton_actionPerformed(ActionEvent e) {
        sendResetCommand("Are you sure you want to reset the NMS?", MediaWizardMibConstants.DO_RESET, NMS_RESET_REQ_ID);
    }
	
	void restoreFactDefButton_actionPerformed(ActionEvent e){
        sendResetCommand("Are you sure you want to restore the NMS factory defaults?", MediaWizardMibConstants.RESTORE_NMS_FACTORY_DEFAULTS, NMS_RESTORE_FACTORY_REQ_ID);
	}

    /**
     * Both commands write their action value to the same reset OID; only the value and the request
     * id differ.
     */
    private void sendResetCommand(String question, int action, int reqId) {
        // Any answer other than Yes, closing the dialog included, returns before any SNMP object
        // is built.
        if (EvnovanMain.showOptionDialog(this, question, "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null) != JOptionPane.YES_OPTION)
            return;
        SnmpVarBind[] setPars = new SnmpVarBind[1];
        try {
            setPars[0] = new SnmpVarBind(new SnmpOID(MediaWizardMibConstants.RESET_COMMAND_OID), SnmpVar.createVariable(String.valueOf(action), (byte)2));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Demo mode stops here, so no reply and no message follow.
        if (isDemo) return;
        dataServer.setScalar(this, ipAddress, setCommunity, setPars, reqId);
    }
	

    private void demoData() {
        // the firmware as the NMS writes it (V3.12.04: version 312, build 4), in band as the main panel's demo LEDs show
        swVersion.setText(String.format("V%d.%02d.%02d", agentVersion / 100, agentVersion % 100, agentBuild));
        swVersionDate.setText("2006-02-27");
        // Demo shows the enhanced level and in band, looked up with the same value-minus-one
        // indexing that a real reply uses.
        managementLevel.setText(MediaWizardMibConstants.MANAGEMENT_LEVEL[MediaWizardMibConstants.ENHANCED_LEVEL - 1]);
        nmsInOutBand.setText(MediaWizardMibConstants.IN_OUT_BAND[MediaWizardMibConstants.IN_BAND - 1]);
    }

    class NmsCardThread extends Thread {
        public synchronized void wake() {
            notify();
        }

        private void parseNmsProperties(SnmpQueueElement anElement) {
            try {
                swVersion.setText(((SnmpVarBind)anElement.varBinds.elementAt(0)).getVariable().toString());
                swVersionDate.setText(((SnmpVarBind)anElement.varBinds.elementAt(1)).getVariable().toString());
                // Level and band are MIB values that start at 1, so a level of 2 shows
                // MANAGEMENT_LEVEL[1]. A binding that is not an integer throws, and the level and
                // band fields stay unset.
                int level = ((Integer)((SnmpVarBind)anElement.varBinds.elementAt(2)).getVariable().toValue()).intValue();
                int band = ((Integer)((SnmpVarBind)anElement.varBinds.elementAt(3)).getVariable().toValue()).intValue();
                managementLevel.setText(MediaWizardMibConstants.MANAGEMENT_LEVEL[level - 1]);
                nmsInOutBand.setText(MediaWizardMibConstants.IN_OUT_BAND[band - 1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The loop holds this thread's monitor the whole time and releases it only inside wait().
         * A wake() from a callback can therefore run only while this thread is waiting, so no
         * notify can slip in between the queue check and wait().
         */
        public synchronized void run() {
            if (isDemo) demoData();
            else sendNmsPropertiesQuery();

            while (true) {
                if (dataServerQueue.size() > 0) {
                    SnmpQueueElement element = (SnmpQueueElement)dataServerQueue.get();
                    // Any error code shows the refusal message, whichever command it belongs to.
                    if (element.errorCode != 0)
                        EvnovanMain.showMessageDialog(NmsCardFrame.this, "The NMS refused the command.", "Error", JOptionPane.ERROR_MESSAGE);
                    else switch (element.requestId) {
                        case NMS_PROPERTIES_REQ_ID:
                            parseNmsProperties(element);
                            break;
                        case NMS_RESET_REQ_ID:
                            EvnovanMain.showMessageDialog(NmsCardFrame.this, "The NMS is being reset.", "Information", JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case NMS_RESTORE_FACTORY_REQ_ID:
                            EvnovanMain.showMessageDialog(NmsCardFrame.this, "The NMS factory defaults are being restored.", "Information", JOptionPane.INFORMATION_MESSAGE);
                            break;
                    }
                }
                // The thread waits only when nothing is queued, so several replies queued before
                // one notify are all handled in turn.
                if (dataServerQueue.size() == 0) {
                    try {
                        wait();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            Object object = e.getSource();
            if (object == closeButton)
                closeButton_actionPerformed(e);
            else if (object == resetButton)
                resetButton_actionPerformed(e);
            else if (object == restoreFactDefButton)
                restoreFactDefButton_actionPerformed(e);
        }
    }

    /**
     * Command ids are distinct from the properties id, so the worker can tell command replies from
     * the properties reply.
     */
    public static final int NMS_RESET_REQ_ID = 10;	
	public static final int NMS_RESTORE_FACTORY_REQ_ID = 11;
}
