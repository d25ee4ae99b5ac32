package com.evnovan.ui.card;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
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
    public static final int NMS_PROPERTIES_REQ_ID = 1;

    public NmsCardFrame(int slotNo, DataServer dataServer,
                        String[] ipAddress, String[] getCommunity,
                        String[] setCommunity, int agentVersion,
                        int agentBuild, boolean isDemo) {
    }

    private void sendNmsPropertiesQuery() {
    }

    public void onSNMPTimeout(String source, int errStatus) {
    }

    public void onSNMPError(String source, int errStatus, int errIndex,
                            Vector varBinds) {
    }

    public void onTrap(Vector vars, String generic, String source) {
    }

    public void onUpdateScalar(String command, Vector answer, int reqId) {
    }

    public void onUpdateTable(String command, Vector answer, int reqId) {
    }

    void closeButton_actionPerformed(ActionEvent e) {
        setVisible(false);
    }

    void resetButton_actionPerformed(ActionEvent e) {
    }
	
	void restoreFactDefButton_actionPerformed(ActionEvent e){
	}
	

    private void demoData() {
    }

    class NmsCardThread extends Thread {
        public synchronized void wake() {
            notify();
        }

        private void parseNmsProperties(SnmpQueueElement anElement) {
        }

        public synchronized void run() {
        }
    }

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
        }
    }

    public static final int NMS_RESET_REQ_ID = 10;	
	public static final int NMS_RESTORE_FACTORY_REQ_ID = 11;
}
