/*
 * Shows one CWDM port of a module in a fixed-layout window: its cross-connection partner slot and
 * port and its read-only properties, with Change buttons that SNMP-SET the partner or the name.
 * One background thread does the SNMP work. A GET request is put on dataServerQueue and the thread
 * hands it to the DataServer. The DataServer's callbacks put the answers on that same queue and
 * wake the thread, which fills the fields or, after a successful SET, reads the port again and
 * reports it. The agent's version and build decide which OID set is read, and demo mode shows
 * fixed values and sends nothing.
 */
package com.evnovan.ui.port;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.globals.ModuleProperties;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * As the DataModel, the frame receives the answers to its own GETs and SETs through the on...
 * callbacks further down.
 */
public class EmsCwdmPortFrame extends JFrame implements DataModel, EmsPortConstants {
  JPanel crossConnectionPanel = new JPanel(null);
  JTextField slotPartner = new JTextField();
  JButton changeSlotPartnerButton = new JButton();
  JTextField portPartner = new JTextField();
  JButton changePortPartnerButton = new JButton();
  JPanel propertiesPanel = new JPanel(null);
  JTextField portDescription = new JTextField();
  JTextField portName = new JTextField();
  JButton changeNameButton = new JButton();
  JTextField connectorType = new JTextField();
  JTextField waveLength = new JTextField();
  JTextField redundancy = new JTextField();
  JButton closeButton = new JButton();
  EtchedBorder etchedBorder1 = new EtchedBorder();
  TitledBorder crossConnectionBorder = new TitledBorder(etchedBorder1);
  TitledBorder propertiesBorder = new TitledBorder(etchedBorder1);
  JLabel slotPartnerLabel = new JLabel();
  JLabel portPartnerLabel = new JLabel();
  JLabel portNameLabel = new JLabel();
  JLabel portDescriptionLabel = new JLabel();
  JLabel connectorTypeLabel = new JLabel();
  JLabel waveLengthLabel = new JLabel();
  JLabel redundancyLabel = new JLabel();

  /**
   * The only consumer of dataServerQueue; PortFrameThread explains how it waits for work.
   */
  PortFrameThread thread;

  /**
   * Holds outgoing GET requests (type REQ_TYPE_GET) and incoming DataServer answers alike.
   * Requests are put by sendPropertiesQuery and answers by answer(); only the port thread removes
   * items.
   */
  Queue dataServerQueue;
  DataServer dataServer;
  ModuleDefinition moduleDefinition;
  /**
   * The whole array travels with every request; only element 0 is shown, in the title.
   */
  String ipAddress[];
  String getCommunity[];
  String setCommunity[];
  int slotNo;
  int portNo;
  int cardModel;
  int userLevel;
  int agentVersion = 0; // SNMP agent's version
  int agentBuild = 0; // SNMP agent's build
  Port port;
  EvnovanMain main;

  boolean isDemo;

  /**
   * Request ids tag each GET or SET so the thread knows what an answer belongs to. The read is 1
   * and the SETs start at 10, and run() uses that boundary to show an error dialog for failed SETs
   * only.
   */
  public static final int PORT_PROPERTIES_REQ_ID = 1;
  public static final int NAME_CHANGE_REQ_ID = 10;
  public static final int SLOT_PARTNER_CHANGE_REQ_ID = 11;
  public static final int PORT_PARTNER_CHANGE_REQ_ID = 12;

  /**
   * ipAddress must hold at least one element, since ipAddress[0] goes into the title. The listener
   * is wired and the layout built before the queue and thread exist, and the thread starts last,
   * so its first read finds every field in place.
   */
  public EmsCwdmPortFrame(int slotNo, int portNo, int cardModel,
      int userLevel, String name,
          int maxNoOfReq, DataServer dataServer, String[] ipAddress,
          String[] getCommunity, String[] setCommunity,
          ModuleDefinition moduleDefinition, int agentVersion, int agentBuild,
          Port port, EvnovanMain main, boolean isDemo) {

    this.slotNo = slotNo;
    this.portNo = portNo;
    this.cardModel = cardModel;
    this.userLevel = userLevel;
    this.dataServer = dataServer;
    this.ipAddress = ipAddress;
    this.getCommunity = getCommunity;
    this.setCommunity = setCommunity;
    this.moduleDefinition = moduleDefinition;
    this.agentVersion = agentVersion;
    this.agentBuild = agentBuild;
    this.port = port;
    this.main = main;
    this.isDemo = isDemo;

    SymAction symAction = new SymAction();
    closeButton.addActionListener(symAction);
    changeNameButton.addActionListener(symAction);
    changeSlotPartnerButton.addActionListener(symAction);
    changePortPartnerButton.addActionListener(symAction);

    setTitle(name + " Slot " + slotNo + " Port " + portNo + " Configuration [" + ipAddress[0] + "]");
    jbInit();
    // The queue is created before the thread starts because run() puts the first properties read
    // on it at once.
    dataServerQueue = new Queue();
    thread = new PortFrameThread();
    thread.start();
  }

  private void jbInit() {
    // Everything uses absolute bounds in a 445 x 315 content area, which pack() keeps and
    // setLocationRelativeTo(null) centres on the screen.
    getContentPane().setLayout(null);
    setResizable(false);
    getContentPane().setPreferredSize(new Dimension(445, 315));
    crossConnectionBorder.setTitle("Cross connection");
    propertiesBorder.setTitle("Properties");
    crossConnectionPanel.setBorder(crossConnectionBorder);
    crossConnectionPanel.setBounds(10, 10, 425, 85);
    // Rows step 27 pixels down each panel: 25 and 52 for the partners, then 25, 52, 79, 106 and
    // 133 for the properties.
    addRow(crossConnectionPanel, slotPartnerLabel, "Slot partner", slotPartner, changeSlotPartnerButton, 25);
    addRow(crossConnectionPanel, portPartnerLabel, "Port partner", portPartner, changePortPartnerButton, 52);
    propertiesPanel.setBorder(propertiesBorder);
    propertiesPanel.setBounds(10, 100, 425, 165);
    addRow(propertiesPanel, portNameLabel, "Name", portName, changeNameButton, 25);
    addRow(propertiesPanel, portDescriptionLabel, "Description", portDescription, null, 52);
    addRow(propertiesPanel, connectorTypeLabel, "Connector type", connectorType, null, 79);
    addRow(propertiesPanel, waveLengthLabel, "Wavelength", waveLength, null, 106);
    addRow(propertiesPanel, redundancyLabel, "Redundancy", redundancy, null, 133);
    closeButton.setText("Close");
    closeButton.setBounds(175, 280, 100, 25);
    getContentPane().add(crossConnectionPanel);
    getContentPane().add(propertiesPanel);
    getContentPane().add(closeButton);
    pack();
    setLocationRelativeTo(null);

    // what the module lets change on this port, for users above Guest
    ModuleProperties properties = moduleDefinition.moduleProperties[cardModel];
    boolean change = userLevel > EvnovanGlobals.GUEST;
    changeNameButton.setEnabled(change && properties.controlEnabled);
    // portNo counts from 1, so port 1 reads element 0 of the per-port array. Both partner buttons
    // share this one flag.
    changeSlotPartnerButton.setEnabled(change && properties.controlPartnerEnabled[portNo-1]);
    changePortPartnerButton.setEnabled(change && properties.controlPartnerEnabled[portNo-1]);
  }

  // a label, its read-only field and its change button (if any) on one line of a panel
  private void addRow(JPanel panel, JLabel label, String text, JTextField field, JButton button, int y) {
    label.setText(text);
    label.setBounds(15, y, 110, 20);
    // The label sits at x 15, the field at x 130 and 180 wide, the button at x 320, all 20 high.
    // No field is editable, so a value changes only through a Change button and the SET behind it.
    field.setEditable(false);
    field.setBounds(130, y, 180, 20);
    panel.add(label);
    panel.add(field);
    if (button != null) {
      button.setText("Change");
      button.setBounds(320, y, 90, 20);
      panel.add(button);
    }
  }

  private void sendPropertiesQuery() {
    String[] objects;

    // Each OID ends in slot.port; for example, slot 3 port 2 appends ".3.2" to every column.
    String index = String.valueOf(slotNo)+"."+String.valueOf(portNo);

    // The new OIDs are used when the agent is newer than CR_VERSION, or is CR_VERSION with a build
    // above CR_BUILD_4. So CR_VERSION at exactly CR_BUILD_4 still takes the old list below.
    if (agentVersion > CR_VERSION || (agentVersion == CR_VERSION && agentBuild > CR_BUILD_4)) {
      objects = new String[]{
          FB_PSLOT_PARTNER_OID+"."+index,
            FB_PPORT_PARTNER_OID+"."+index,
            FB_PPORT_NAME_OID+"."+index,
            FB_PPORT_DESCRIPTION_OID+"."+index,
            FB_PPORT_FIBERTYPE_OID+"."+index,
            FB_PPORT_WAVELENGTH_OID+"."+index,
            FB_PPORT_CONNECTORTYPE_OID+"."+index,
            FB_PPORT_REDUNDANCY_OID+"."+index,
      };
    }
    else {
      objects = new String[]{
          FB_PSLOT_PARTNER_OLD_OID+"."+index,
            FB_PPORT_PARTNER_OLD_OID+"."+index,
            FB_PPORT_NAME_OLD_OID+"."+index,
            FB_PPORT_DESCRIPTION_OLD_OID+"."+index,
            FB_PPORT_FIBERTYPE_OLD_OID+"."+index,
            FB_PPORT_WAVELENGTH_OLD_OID+"."+index,
            FB_PPORT_CONNECTORTYPE_OLD_OID+"."+index,
            FB_PPORT_REDUNDANCY_OID+"."+index,
      };
    }

    // The request is only queued. Every caller runs on the port thread itself, so its loop finds
    // this item on the next pass without a wake(). The answer comes back as snmpData in this
    // order, and parsePortProperties reads it by position.
    dataServerQueue.putItem(new SnmpQueueElement(PORT_PROPERTIES_REQ_ID, ipAddress,
        objects, getCommunity, setCommunity,
        DataServer.REQ_TYPE_GET, -1, this));
  }

  /**
   * In demo mode these fixed samples take the place of the SNMP read.
   */
  private void demoData() {
    slotPartner.setText("12");
    portPartner.setText("14");
    portName.setText("DIN-IN");
    portDescription.setText("dummy description");
    connectorType.setText("SC");
    waveLength.setText("1471");
    redundancy.setText("Active");
  }

  /**
   * Only hides the window; the port thread keeps waiting on the queue.
   */
  void closeButton_actionPerformed(ActionEvent e) {
    setVisible(false);
  }

  void changeNameButton_actionPerformed(ActionEvent e) {
    // A null from the dialog (cancel) sends nothing. Any other text is set as the port name, as an
    // OCTET STRING.
    String s = EvnovanMain.showInputDialog("Type new name");
    if (s != null) sendSet(FB_PPORT_NAME_OID, s, (byte)4, NAME_CHANGE_REQ_ID);
  }

  // sets that column of this port to the value (type 2 INTEGER, 4 OCTET STRING)
  private void sendSet(String column, String value, byte type, int requestId) {
    // The OID is the column plus slot.port. If the library cannot build the variable from the
    // text, the trace is printed and nothing is sent. In demo mode the value is still checked but
    // no SET goes out, so no answer or confirmation follows. A real SET answers through
    // onUpdateScalar or onSNMPError with requestId.
    SnmpVarBind[] setPars = new SnmpVarBind[1];
    try {
      setPars[0] = new SnmpVarBind(new SnmpOID(column+"."+slotNo+"."+portNo), SnmpVar.createVariable(value, type));
    } catch (Exception ex) {
      ex.printStackTrace();
      return;
    }
    if (isDemo) return;
    dataServer.setScalar(this, ipAddress, setCommunity, setPars, requestId);
  }

  // the option picked in the "Select option" dialog, the current one first selected; null if cancelled
  private String select(String title, String[] selectables, String current) {
    // A current value not in the list falls back to the first option. An empty list passes null as
    // the initial choice instead of indexing it.
    int index = getSelectedIx(selectables, current);
    if (index < 0) index = 0;
    return EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selectables,
        selectables.length > 0 ? selectables[index] : null);
  }

  // Returns the position of the given text in the list, or -1 if it is not there
  private int getSelectedIx(String[] items, String selected) {
    // A null selected never matches and gives -1.
    for (int i = 0; i < items.length; i++) {
      if (items[i].equals(selected)) return i;
    }
    return -1;
  }

  void changePortPartnerButton_actionPerformed(ActionEvent e) {
    // The slot partner field must hold a whole number when this runs, because its text picks the
    // module whose optical ports are offered. The pick is sent as an INTEGER, so it has to be
    // numeric text.
    String[] ports = (String[])main.getOpticalPortsInAModule(Integer.parseInt(slotPartner.getText())).toArray(new String[0]);
    String s = select("Port Partner", ports, portPartner.getText());
    if (s != null) sendSet(FB_PPORT_PARTNER_OID, s, (byte)2, PORT_PARTNER_CHANGE_REQ_ID);
  }

  void changeSlotPartnerButton_actionPerformed(ActionEvent e) {
    // Offers the equipped optical modules. The chosen text is sent as the INTEGER partner slot;
    // after success, changed() rereads both partner fields.
    String[] slots = (String[])main.getEquippedOpticalModules().toArray(new String[0]);
    String s = select("Slot Partner", slots, slotPartner.getText());
    if (s != null) sendSet(FB_PSLOT_PARTNER_OID, s, (byte)2, SLOT_PARTNER_CHANGE_REQ_ID);
  }

  public void onSNMPTimeout(String id, int requestId) {
    // Timeouts and errors are queued like data so that all handling happens on the port thread. A
    // timeout carries no data and error code 0.
    answer(requestId, null, DataModel.UPDATE_SNMP_TIMEOUT, 0);
  }

  public void onSNMPError(String id, int errorStatus, int requestId, Vector vb) {
    answer(requestId, null, DataModel.UPDATE_SNMP_ERROR, errorStatus);
  }

  public void onTrap(Vector vb, String community, String ipAddress) {
  }

  public void onUpdateScalar(String id, Vector vb, int requestId) {
    // Turns each returned variable into a plain Java value, kept in answer order.
    // parsePortProperties casts the connector column to Integer and shows the others with
    // toString().
    Object[] snmpData = new Object[vb.size()];
    for (int i = 0; i < snmpData.length; i++)
      snmpData[i] = ((SnmpVarBind)vb.elementAt(i)).getVariable().toValue();
    answer(requestId, snmpData, DataModel.UPDATE_SCALAR, 0);
  }

  public void onUpdateTable(String id, Vector vb, int requestId) {
    // This window only issues scalar reads. Table rows would be queued raw and then dropped by the
    // thread.
    answer(requestId, vb.toArray(), DataModel.UPDATE_TABLE, 0);
  }

  // an answer of the DataServer goes on the queue of the window's thread
  private void answer(int requestId, Object[] snmpData, int type, int errorCode) {
    // The item is put before wake(), so the woken loop finds it. wake() blocks while run() is busy
    // and goes through once run() waits. The loop checks the queue before each wait, so an item
    // put during that time is still taken.
    dataServerQueue.putItem(new SnmpQueueElement(requestId, ipAddress, snmpData, getCommunity, setCommunity,
        type, errorCode, this));
    thread.wake();
  }

  /**
   * run() holds this thread object's monitor the whole time except inside wait(). That is why the
   * synchronized wake() can deliver its notify only when the loop is idle.
   */
  class PortFrameThread extends Thread {
    public synchronized void wake() {
      notify();
    }

    // a SET was done: read the port again and say so
    private void changed(String message) {
      // This runs on the port thread, so the queued reread is taken up by the loop once the
      // message call returns.
      sendPropertiesQuery();
      EvnovanMain.showMessageDialog(EmsCwdmPortFrame.this, message, "Information", JOptionPane.INFORMATION_MESSAGE);
    }

    private void parsePortProperties(SnmpQueueElement actual) {
      // Positions follow sendPropertiesQuery: 0 slot partner, 1 port partner, 2 name, 3
      // description, 5 wavelength, 6 connector, 7 redundancy.
      slotPartner.setText(actual.snmpData[0].toString());
      portPartner.setText(actual.snmpData[1].toString());
      portName.setText(actual.snmpData[2].toString());
      portDescription.setText(actual.snmpData[3].toString());
      // The connector code counts from 1 into CONNECTOR_NAMES; for example, 3 shows element 2,
      // upper-cased. A code outside the table throws, run() prints it, and the fields set above
      // stay filled.
      connectorType.setText(EvnovanGlobals.CONNECTOR_NAMES[((Integer)actual.snmpData[6]).intValue()-1].toUpperCase());
      waveLength.setText(actual.snmpData[5].toString());
      redundancy.setText(actual.snmpData[7].toString());
    }

    /**
     * Starts with one properties read (or the demo values), then loops forever. Each pass waits
     * while the queue is empty, removes the item at the index the queue reports, and dispatches on
     * its type and requestId.
     */
    public synchronized void run() {
      SnmpQueueElement actual;

      try {
        int elementIx;
        if (isDemo) demoData();
        else sendPropertiesQuery();

        while (true) {
          do {
            try {
              // getItemIx() gives -1 for an empty queue. The do-while checks again after every
              // wake, so a wake-up with nothing queued just waits again.
              elementIx = dataServerQueue.getItemIx();
              if (elementIx == -1) wait();
            }
            catch (Exception e) {
              // An interrupt while waiting, or any failure reading the queue, hides and disposes
              // the window and ends the thread.
              setVisible(false);
              dispose();
              return;
            }
          }
          while (elementIx == -1);
          actual = (SnmpQueueElement)dataServerQueue.removeItem(elementIx);
          try { // a reply that fails its parse is left; the thread goes on with the next one
          switch (actual.type) {

            case DataServer.REQ_TYPE_GET:
              // A request's snmpData holds the OID strings built by sendPropertiesQuery, hence the
              // cast. The DataServer answers later through this frame's callbacks.
              dataServer.addScalar(actual.dataModel, actual.ipAddress, actual.getCommunity, (String[])actual.snmpData, actual.requestId, 0);
              break;

            case DataModel.UPDATE_SNMP_TIMEOUT:
              break;

            case DataModel.UPDATE_SNMP_ERROR:
              // Only SET ids (10 and up) report a failure. A failed or timed-out read leaves the
              // fields as they were.
              if (actual.requestId >= NAME_CHANGE_REQ_ID)
                EvnovanMain.showMessageDialog(EmsCwdmPortFrame.this, "Changing the port settings failed. Please consult user manual.", "Error", JOptionPane.ERROR_MESSAGE);
              break;

            case DataModel.UPDATE_SCALAR:
              switch (actual.requestId) {
                case PORT_PROPERTIES_REQ_ID:
                    parsePortProperties(actual);
                    break;
                case NAME_CHANGE_REQ_ID: changed("Name was changed."); break;
                case SLOT_PARTNER_CHANGE_REQ_ID: changed("Slot partner was changed."); break;
                case PORT_PARTNER_CHANGE_REQ_ID: changed("Port partner was changed."); break;
                // A scalar answer carrying CANCEL_FRAME_THREAD ends the thread; the window itself
                // stays as it is.
                case CANCEL_FRAME_THREAD:
                  return;
              }
              break;

            case DataModel.UPDATE_TABLE:
              break;

            default:
              break;
          }
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * A single listener for all four buttons, routing each event by its source.
   */
  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      Object object = e.getSource();
      if (object == closeButton) closeButton_actionPerformed(e);
      else if (object == changeNameButton) changeNameButton_actionPerformed(e);
      else if (object == changeSlotPartnerButton) changeSlotPartnerButton_actionPerformed(e);
      else if (object == changePortPartnerButton) changePortPartnerButton_actionPerformed(e);
    }
  }
} //class EmsCwdmPortFrame
