/*
 * Shows one Ethernet port of a module in three parts: general properties, the admin and oper
 * values of the port parameters side by side, and live status with frame counters. Change buttons
 * SNMP-SET single columns. Four GETs (properties, admin, oper, status) are queued at start and
 * again after each successful SET. A background thread passes queued requests to the DataServer,
 * whose callbacks queue the answers and wake it to fill the fields by requestId. Agent version and
 * build decide which OIDs are read and how answers are laid out, and demo mode shows samples and
 * sends nothing.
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
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.globals.MediaWizardMibConstants;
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
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * As the DataModel, the frame receives the answers to its own GETs and SETs through the on...
 * callbacks.
 */
public class EmsEthernetPortFrame extends JFrame implements DataModel, EmsPortConstants {

  JTabbedPane tabbedPanel = new JTabbedPane();
  JPanel configurationPanel = new JPanel();
  JPanel generalPanel = new JPanel();
  JLabel portNameLabel = new JLabel();
  JTextField portName = new JTextField();
  JButton changeNameButton = new JButton();
  JLabel descriptionLabel = new JLabel();
  JTextField portDescription = new JTextField();
  JLabel portPairLabel = new JLabel();
  JTextField portPair = new JTextField();
  JLabel portTypeLabel = new JLabel();
  JTextField portType = new JTextField();
  JLabel fiberTypeLabel = new JLabel();
  JTextField fiberType = new JTextField();
  JButton changeFiberTypeButton = new JButton();
  JLabel connectorTypeLabel = new JLabel();
  JTextField connectorType = new JTextField();
  JButton changeConnectorTypeButton = new JButton();
  JLabel waveLengthLabel = new JLabel();
  JTextField waveLength = new JTextField();
  JButton changeWaveLengthButton = new JButton();
  JPanel propertiesPanel = new JPanel();
  JLabel adminPortStatusLabel = new JLabel();
  JTextField adminPortStatus = new JTextField();
  JButton changePortStatusButton = new JButton();
  JLabel adminModeLabel = new JLabel();
  JTextField adminMode = new JTextField();
  JButton changeModeButton = new JButton();
  JLabel adminSpeedLabel = new JLabel();
  JTextField adminSpeed = new JTextField();
  JButton changeSpeedButton = new JButton();
  JLabel adminDuplexLabel = new JLabel();
  JTextField adminDuplex = new JTextField();
  JButton changeDuplexButton = new JButton();
  JLabel adminPonlLabel = new JLabel();
  JTextField adminPonl = new JTextField();
  JButton changePonlButton = new JButton();
  JLabel adminFefLabel = new JLabel();
  JTextField adminFef = new JTextField();
  JButton changeFefButton = new JButton();
  JLabel adminPauseLabel = new JLabel();
  JTextField adminPause = new JTextField();
  JButton changePauseButton = new JButton();
  JLabel adminMasterSlaveLabel = new JLabel();
  JTextField adminMasterSlave = new JTextField();
  JButton changeMasterSlaveButton = new JButton();
  JLabel adminRateLabel = new JLabel();
  JTextField adminRate = new JTextField();
  JButton changeRateButton = new JButton();
  JLabel adminRedundancyLabel = new JLabel();
  JTextField adminRedundancy = new JTextField();
  JButton changeRedundancyButton = new JButton();
  JLabel adminMdiLabel = new JLabel();
  JTextField adminMdi = new JTextField();
  JButton changeMdiButton = new JButton();
  JLabel operPortStatusLabel = new JLabel();
  JTextField operPortStatus = new JTextField();
  JLabel operModeLabel = new JLabel();
  JTextField operMode = new JTextField();
  JLabel operSpeedLabel = new JLabel();
  JTextField operSpeed = new JTextField();
  JLabel operDuplexLabel = new JLabel();
  JTextField operDuplex = new JTextField();
  JLabel operPonlLabel = new JLabel();
  JTextField operPonl = new JTextField();
  JLabel operFefLabel = new JLabel();
  JTextField operFef = new JTextField();
  JLabel operPauseLabel = new JLabel();
  JTextField operPause = new JTextField();
  JLabel operMasterSlaveLabel = new JLabel();
  JTextField operMasterSlave = new JTextField();
  JLabel operRateLabel = new JLabel();
  JTextField operRate = new JTextField();
  JLabel operRedundancyLabel = new JLabel();
  JTextField operRedundancy = new JTextField();
  JLabel operMdiLabel = new JLabel();
  JTextField operMdi = new JTextField();
  JLabel adminTitleLabel = new JLabel();
  JLabel operTitleLabel = new JLabel();
  JPanel dataPanel = new JPanel();
  JPanel statusPanel = new JPanel();
  JLabel linkStatusLabel = new JLabel();
  JTextField linkStatus = new JTextField();
  JLabel activityStatusLabel = new JLabel();
  JTextField activityStatus = new JTextField();
  JLabel collisionLabel = new JLabel();
  JTextField collisionStatus = new JTextField();
  JLabel portPriorityLabel = new JLabel();
  JTextField portPriority = new JTextField();
  JPanel countersPanel = new JPanel();
  JLabel txFramesLabel = new JLabel();
  JTextField txFrames = new JTextField();
  JLabel rxFramesLabel = new JLabel();
  JTextField rxFrames = new JTextField();
  JLabel erroredFramesLabel = new JLabel();
  JTextField erroredFrames = new JTextField();
  JLabel collisionFramesLabel = new JLabel();
  JTextField collisionFrames = new JTextField();
  JButton closeButton = new JButton();
  EtchedBorder etchedBorder1 = new EtchedBorder();
  TitledBorder titledBorder1 = new TitledBorder(etchedBorder1);
  TitledBorder titledBorder2 = new TitledBorder(etchedBorder1);
  TitledBorder titledBorder3 = new TitledBorder(etchedBorder1);
  TitledBorder titledBorder4 = new TitledBorder(etchedBorder1);

  /**
   * The only consumer of dataServerQueue; PortFrameThread explains how it waits.
   */
  PortFrameThread thread;

  /**
   * Holds outgoing GET requests and incoming DataServer answers alike. Requests come from
   * sendPropertiesQuery and sendQuery, answers from answer(), and only the port thread removes
   * items.
   */
  Queue dataServerQueue;
  DataServer dataServer;
  ModuleDefinition moduleDefinition;
  /**
   * Every request carries the whole array; only ipAddress[0] is shown, in the title.
   */
  String ipAddress[];
  String getCommunity[];
  String setCommunity[];
  int slotNo;
  int portNo;
  int cardModel;
  int userLevel;
  /**
   * Set from position 3 of each status answer. For agents other than the Prospect build, it picks
   * the text shown as the port name.
   */
  int phyValue;

// data for activity and collision
  int prev_rx = -1;
  int prev_tx = -1;
  int prev_errored = -1;
  int activityDelay = 0;

  static final int ACTIVITY_DELAY_TIME = 7;
  int prevActivity = 6;

  int collisionDelay = 0;

  static final int COLLISION_DELAY_TIME = 7;
  int prevCollision = 3;
  int agentVersion = 0; // SNMP agent's version
  int agentBuild = 0; // SNMP agent's build

  Port port;

  boolean isDemo;

  /**
   * Ids 1 to 4 tag the four reads and ids of 10 and up tag the SETs; run() shows a failure dialog
   * only for ids of 10 or more. Pause and master/slave both send GENERAL_PROPERTIES_CHANGE_REQ_ID,
   * so both confirm with the same message.
   */
  public static final int PORT_PROPERTIES_REQ_ID = 1;
  public static final int PORT_ADMIN_PARAMS_REQ_ID = 2;
  public static final int PORT_OPER_PARAMS_REQ_ID = 3;
  public static final int PORT_STATUS_REQ_ID = 4;
  public static final int NAME_CHANGE_REQ_ID = 10;
  public static final int FIBER_TYPE_CHANGE_REQ_ID = 11;
  public static final int WAVE_LENGTH_CHANGE_REQ_ID = 12;
  public static final int CONNECTOR_TYPE_CHANGE_REQ_ID = 13;
  public static final int GENERAL_PROPERTIES_CHANGE_REQ_ID = 20;
  public static final int ADMIN_STATUS_CHANGE_REQ_ID = 30;
  public static final int MODE_CHANGE_REQ_ID = 31;
  public static final int SPEED_CHANGE_REQ_ID = 32;
  public static final int DUPLEX_CHANGE_REQ_ID = 33;
  public static final int RATE_CHANGE_REQ_ID = 34;
  public static final int REDUNDANCY_CHANGE_REQ_ID = 35;
  public static final int PONL_CHANGE_REQ_ID = 36;
  public static final int FEF_CHANGE_REQ_ID = 37;
  public static final int MDI_CHANGE_REQ_ID = 38;


  /**
   * ipAddress must hold at least one address for the title. The layout is built and the queue
   * created before the thread starts, since run() queues the four reads at once and the parsers
   * write into these fields.
   */
  public EmsEthernetPortFrame(int slotNo, int portNo, int cardModel,
      int userLevel, String name,
          int maxNoOfReq, DataServer dataServer, String[] ipAddress,
          String[] getCommunity, String[] setCommunity,
          ModuleDefinition moduleDefinition, int agentVersion, int agentBuild,
          Port port, boolean isDemo) {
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
    this.isDemo = isDemo;

    SymAction symAction = new SymAction();
    closeButton.addActionListener(symAction);
    changeNameButton.addActionListener(symAction);
    changeFiberTypeButton.addActionListener(symAction);
    changeWaveLengthButton.addActionListener(symAction);
    changeConnectorTypeButton.addActionListener(symAction);
    changePortStatusButton.addActionListener(symAction);
    changeModeButton.addActionListener(symAction);
    changeSpeedButton.addActionListener(symAction);
    changeDuplexButton.addActionListener(symAction);
    changePonlButton.addActionListener(symAction);
    changeFefButton.addActionListener(symAction);
    changePauseButton.addActionListener(symAction);
    changeMasterSlaveButton.addActionListener(symAction);
    changeRateButton.addActionListener(symAction);
    changeRedundancyButton.addActionListener(symAction);
    changeMdiButton.addActionListener(symAction);

    setTitle(name + " Slot " + slotNo + " Port " + portNo + " Configuration [" + ipAddress[0] + "]");
    jbInit();
    dataServerQueue = new Queue();
    thread = new PortFrameThread();
    thread.start();
  }

  private void jbInit() {
    // Builds a General tab, a Configuration tab of admin and oper values, and a status and
    // counters strip below, all with absolute bounds in a 585 x 540 content area. pack() keeps
    // that size and the window is centred on the screen.
    getContentPane().setLayout(null);
    setResizable(false);
    getContentPane().setPreferredSize(new Dimension(585, 540));
    titledBorder1.setTitle("General");
    titledBorder2.setTitle("Port properties");
    titledBorder3.setTitle("Status");
    titledBorder4.setTitle("Counters");
    generalPanel.setLayout(null);
    generalPanel.setBorder(titledBorder1);
    // General rows step 30 pixels from y 25 with 260-wide fields, so their buttons sit at x 408
    // (148 + 260).
    addRow(generalPanel, portNameLabel, "Name", portName, 260, changeNameButton, 25);
    addRow(generalPanel, descriptionLabel, "Description", portDescription, 260, null, 55);
    addRow(generalPanel, portPairLabel, "Port pair", portPair, 260, null, 85);
    addRow(generalPanel, portTypeLabel, "Port type", portType, 260, null, 115);
    addRow(generalPanel, fiberTypeLabel, "Fiber type", fiberType, 260, changeFiberTypeButton, 145);
    addRow(generalPanel, connectorTypeLabel, "Connector type", connectorType, 260, changeConnectorTypeButton, 175);
    addRow(generalPanel, waveLengthLabel, "Wavelength", waveLength, 260, changeWaveLengthButton, 205);
    configurationPanel.setLayout(null);
    propertiesPanel.setLayout(null);
    propertiesPanel.setBorder(titledBorder2);
    propertiesPanel.setBounds(5, 5, 545, 310);
    configurationPanel.add(propertiesPanel);
    adminTitleLabel.setText("Admin");
    adminTitleLabel.setBounds(138, 18, 130, 20);
    operTitleLabel.setText("Oper");
    operTitleLabel.setBounds(380, 18, 150, 20);
    propertiesPanel.add(adminTitleLabel);
    propertiesPanel.add(operTitleLabel);
    // Parameter rows step 24 pixels from y 40. Admin fields are 130 wide with their buttons at x
    // 278, and oper fields sit at x 380 under the Oper heading.
    addParamRow(adminPortStatusLabel, "Port status", adminPortStatus, changePortStatusButton, operPortStatus, 40);
    addParamRow(adminModeLabel, "Mode", adminMode, changeModeButton, operMode, 64);
    addParamRow(adminSpeedLabel, "Speed", adminSpeed, changeSpeedButton, operSpeed, 88);
    addParamRow(adminDuplexLabel, "Duplex", adminDuplex, changeDuplexButton, operDuplex, 112);
    addParamRow(adminPonlLabel, "PONL", adminPonl, changePonlButton, operPonl, 136);
    addParamRow(adminFefLabel, "FEF", adminFef, changeFefButton, operFef, 160);
    addParamRow(adminPauseLabel, "Pause", adminPause, changePauseButton, operPause, 184);
    addParamRow(adminMasterSlaveLabel, "Master/slave", adminMasterSlave, changeMasterSlaveButton, operMasterSlave, 208);
    addParamRow(adminRateLabel, "Rate", adminRate, changeRateButton, operRate, 232);
    addParamRow(adminRedundancyLabel, "Redundancy", adminRedundancy, changeRedundancyButton, operRedundancy, 256);
    addParamRow(adminMdiLabel, "MDI", adminMdi, changeMdiButton, operMdi, 280);
    adminModeLabel.setVisible(false); // until the properties arrive
    adminMode.setVisible(false);
    changeModeButton.setVisible(false);
    tabbedPanel.setBounds(10, 10, 565, 350);
    tabbedPanel.add(generalPanel, "General");
    tabbedPanel.add(configurationPanel, "Configuration");
    dataPanel.setLayout(null);
    dataPanel.setBounds(10, 365, 565, 135);
    dataPanel.setVisible(false); // until the status arrives
    statusPanel.setLayout(null);
    statusPanel.setBorder(titledBorder3);
    statusPanel.setBounds(0, 0, 280, 135);
    // Status and counter rows step 27 pixels from y 22, with 130-wide fields and no buttons.
    addRow(statusPanel, linkStatusLabel, "Link status", linkStatus, 130, null, 22);
    addRow(statusPanel, activityStatusLabel, "Activity", activityStatus, 130, null, 49);
    addRow(statusPanel, collisionLabel, "Collision", collisionStatus, 130, null, 76);
    addRow(statusPanel, portPriorityLabel, "Priority", portPriority, 130, null, 103);
    countersPanel.setLayout(null);
    countersPanel.setBorder(titledBorder4);
    countersPanel.setBounds(285, 0, 280, 135);
    addRow(countersPanel, txFramesLabel, "Tx frames", txFrames, 130, null, 22);
    addRow(countersPanel, rxFramesLabel, "Rx frames", rxFrames, 130, null, 49);
    addRow(countersPanel, erroredFramesLabel, "Errored frames", erroredFrames, 130, null, 76);
    addRow(countersPanel, collisionFramesLabel, "Collision frames", collisionFrames, 130, null, 103);
    dataPanel.add(statusPanel);
    dataPanel.add(countersPanel);
    closeButton.setText("Close");
    closeButton.setBounds(245, 508, 100, 25);
    getContentPane().add(tabbedPanel);
    getContentPane().add(dataPanel);
    getContentPane().add(closeButton);
    pack();
    setLocationRelativeTo(null);

    // what the module lets change on this port, for users above Guest
    ModuleProperties properties = moduleDefinition.moduleProperties[cardModel];
    boolean change = userLevel > EvnovanGlobals.GUEST;
    // The name and the three optical settings share the module-wide controlEnabled flag. The other
    // buttons read per-port arrays at portNo - 1, so port 1 uses element 0.
    changeNameButton.setEnabled(change && properties.controlEnabled);
    changeFiberTypeButton.setEnabled(change && properties.controlEnabled);
    changeConnectorTypeButton.setEnabled(change && properties.controlEnabled);
    changeWaveLengthButton.setEnabled(change && properties.controlEnabled);
    changePortStatusButton.setEnabled(change && properties.controlStatusEnabled[portNo-1]);
    changeModeButton.setEnabled(change && properties.controlModeEnabled[portNo-1]);
    changeSpeedButton.setEnabled(change && properties.controlSpeedEnabled[portNo-1]);
    changeDuplexButton.setEnabled(change && properties.controlDuplexEnabled[portNo-1]);
    changePonlButton.setEnabled(change && properties.controlPonlEnabled[portNo-1]);
    changeFefButton.setEnabled(change && properties.controlFefEnabled[portNo-1]);
    changePauseButton.setEnabled(change && properties.controlPauseEnabled[portNo-1]);
    changeMasterSlaveButton.setEnabled(change && properties.controlMasterSlaveEnabled[portNo-1]);
    changeRateButton.setEnabled(change && properties.controlRateEnabled[portNo-1]);
    changeRedundancyButton.setEnabled(change && properties.controlRedundancyStateEnabled[portNo-1]);
    changeMdiButton.setEnabled(change && properties.controlMdiEnabled[portNo-1]);
  }

  // a label, its read-only field and its change button (if any) on one line of a panel
  private void addRow(JPanel panel, JLabel label, String text, JTextField field, int width, JButton button, int y) {
    label.setText(text);
    // The field starts at x 138 and the button starts 10 pixels after the field ends, at 148 +
    // width. No field is editable, so values change only through a Change button and its SET.
    label.setBounds(15, y, 120, 20);
    field.setEditable(false);
    field.setBounds(138, y, width, 20);
    panel.add(label);
    panel.add(field);
    if (button != null) {
      button.setText("Change");
      button.setBounds(148 + width, y, 90, 20);
      panel.add(button);
    }
  }

  // a line of the port properties: label, admin value, its change button, oper value
  private void addParamRow(JLabel label, String text, JTextField admin, JButton button, JTextField oper, int y) {
    addRow(propertiesPanel, label, text, admin, 130, button, y);
    // Oper values are only read, so the oper field gets no button.
    oper.setEditable(false);
    oper.setBounds(380, y, 150, 20);
    propertiesPanel.add(oper);
  }

  /**
   * Queues one GET of twelve columns of this port, each OID ending in slot.port.
   * parsePortProperties reads the answer by position: 2 admin state, 3 speed, 4 duplex, 5 name, 6
   * description, 7 fiber type, 8 wavelength, 9 connector.
   */
  private void sendPropertiesQuery() {
    String[] objects;

    String index = String.valueOf(slotNo)+"."+String.valueOf(portNo);

    // This test counts only builds above CR_BUILD_4 as new. The admin and oper code counts
    // CR_VERSION at exactly CR_BUILD_4 as new, so that build reads old property OIDs but new
    // parameter layouts.
    if (agentVersion > CR_VERSION || (agentVersion == CR_VERSION && agentBuild > CR_BUILD_4)) {
      objects = new String[]{
          FB_PPORT_AUTONEGSTATUS_OID+"."+index,
            FB_PPORT_POLL_OID+"."+index,
            FB_ADMIN_PORTSTATE_OID+"."+index,
            FB_ADMIN_PORT_SPEED_OID+"."+index,
            FB_ADMIN_PORT_DUPLEX_OID+"."+index,
            FB_ADMIN_PORT_NAME_OID+"."+index,
            FB_ADMIN_PORT_DESCRIPTION_OID+"."+index,
            FB_PPORT_FIBERTYPE_OID+"."+index,
            FB_PPORT_WAVELENGTH_OID+"."+index,
            FB_PPORT_CONNECTORTYPE_OID+"."+index,
            FB_PPORT_ERRORSTATUS_OID+"."+index,
            FB_OUTOFPATHSTATUS_OID+"."+index,
      };
    }
    else {
      objects = new String[]{
          FB_PPORT_AUTONEGSTATUS_OLD_OID+"."+index,
            FB_PPORT_POLL_OLD_OID+"."+index,
            FB_ADMIN_PORTSTATE_OLD_OID+"."+index,
            FB_ADMIN_PORT_SPEED_OLD_OID+"."+index,
            FB_ADMIN_PORT_DUPLEX_OLD_OID+"."+index,
            FB_ADMIN_PORT_NAME_OLD_OID+"."+index,
            FB_PPORT_DESCRIPTION_OLD_OID+"."+index,
            FB_PPORT_FIBERTYPE_OLD_OID+"."+index,
            FB_PPORT_WAVELENGTH_OLD_OID+"."+index,
            FB_PPORT_CONNECTORTYPE_OLD_OID+"."+index,
            FB_PPORT_ERRORSTATUS_OLD_OID+"."+index,
            FB_OUTOFPATHSTATUS_OLD_OID+"."+index,
      };
    }

    dataServerQueue.putItem(new SnmpQueueElement(PORT_PROPERTIES_REQ_ID, ipAddress,
        objects, getCommunity, setCommunity,
        DataServer.REQ_TYPE_GET, -1, this));
  }

  private void sendAdminParamsQuery() {
    // Queues nine admin columns in the order parseAdminParams reads them: 1 mode, 2 PONL, 3 pause,
    // 4 FEF, 5 MDI, 6 master/slave, 7 rate, 8 redundancy. The admin status is shown from the
    // properties read instead.
    sendQuery(PORT_ADMIN_PARAMS_REQ_ID, new String[]{
        MediaWizardMibConstants.ETHERNET_PORT_ADMIN_STATUS_OID, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_MODE_OID,
        MediaWizardMibConstants.ETHERNET_PORT_ADMIN_PONL_OID, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_PAUSE_OID,
        MediaWizardMibConstants.ETHERNET_PORT_ADMIN_FEF_OID, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE_OID,
        MediaWizardMibConstants.ETHERNET_PORT_ADMIN_MASTER_SLAVE_OID, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_BW_OID,
        MediaWizardMibConstants.ETHERNET_PORT_ADMIN_REDUNDANCY_STATE_OID});
  }

  private void sendOperParamsQuery() {
    String speed = MediaWizardMibConstants.ETHERNET_PORT_OPER_SPEED_OID, duplex = MediaWizardMibConstants.ETHERNET_PORT_OPER_DUPLEX_OID;
    // For a new agent (above CR_VERSION, or CR_VERSION at exactly CR_BUILD_4), duplex is asked at
    // position 3 and speed at 4. Otherwise speed comes at 3 and duplex at 4, matching the two
    // branches of parseOperParams.
    boolean isNew = (agentVersion > CR_VERSION) || (agentVersion == CR_VERSION && agentBuild == CR_BUILD_4);
    sendQuery(PORT_OPER_PARAMS_REQ_ID, new String[]{
        MediaWizardMibConstants.ETHERNET_PORT_LINK_STATUS_OID, MediaWizardMibConstants.ETHERNET_PORT_OPER_MODE_OID,
        MediaWizardMibConstants.ETHERNET_PORT_OPER_STATUS_OID, isNew ? duplex : speed, isNew ? speed : duplex,
        MediaWizardMibConstants.ETHERNET_PORT_OPER_PONL_OID, MediaWizardMibConstants.ETHERNET_PORT_OPER_PAUSE_OID,
        MediaWizardMibConstants.ETHERNET_PORT_OPER_FEF_OID, MediaWizardMibConstants.ETHERNET_PORT_OPER_MDI_MODE_OID,
        MediaWizardMibConstants.ETHERNET_PORT_OPER_MASTER_SLAVE_OID, MediaWizardMibConstants.ETHERNET_PORT_OPER_BW_OID,
        MediaWizardMibConstants.ETHERNET_PORT_OPER_REDUNDANCY_STATE_OID});
  }

  private void sendStatusQuery() {
    // The Prospect agent at PROSPECT_BUILD_4 gets seven columns starting with activity; any other
    // agent gets six starting with link status. parseStatus reads each layout by position in its
    // matching branch.
    if (agentVersion == PROSPECT_VERSION && agentBuild == PROSPECT_BUILD_4)
      sendQuery(PORT_STATUS_REQ_ID, new String[]{
          MediaWizardMibConstants.ETHERNET_PORT_ACTIVITY_STATUS_OID, MediaWizardMibConstants.ETHERNET_PORT_COLLISION_OID,
          MediaWizardMibConstants.ETHERNET_PORT_PRIORITY_OID, MediaWizardMibConstants.ETHERNET_PORT_TX_FRAMES_OID,
          MediaWizardMibConstants.ETHERNET_PORT_RX_FRAMES_OID, MediaWizardMibConstants.ETHERNET_PORT_COLLISION_FRAMES_OID,
          MediaWizardMibConstants.ETHERNET_PORT_ERRORED_FRAMES_OID});
    else
      sendQuery(PORT_STATUS_REQ_ID, new String[]{
          MediaWizardMibConstants.ETHERNET_PORT_LINK_STATUS_OID, MediaWizardMibConstants.ETHERNET_PORT_PRIORITY_OID,
          MediaWizardMibConstants.ETHERNET_PORT_ACTIVITY_STATUS_OID, MediaWizardMibConstants.ETHERNET_PORT_COLLISION_OID,
          MediaWizardMibConstants.ETHERNET_PORT_ERRORED_FRAMES_OID, MediaWizardMibConstants.ETHERNET_PORT_COLLISION_FRAMES_OID});
  }

  // puts a GET of these columns of this port on the queue; the thread hands it to the DataServer
  private void sendQuery(int requestId, String[] columns) {
    String[] objects = new String[columns.length];
    // For example, slot 3 port 2 turns column C into C.3.2. Nothing wakes the thread here; every
    // caller runs on the port thread, whose loop checks the queue before waiting.
    for (int i = 0; i < columns.length; i++)
      objects[i] = columns[i]+"."+slotNo+"."+portNo;
    dataServerQueue.putItem(new SnmpQueueElement(requestId, ipAddress, objects, getCommunity, setCommunity,
        DataServer.REQ_TYPE_GET, -1, this));
  }

  private void sendQueries() {
    // Rereads all four groups after a SET, the same four that run() queues at start.
    sendPropertiesQuery();
    sendAdminParamsQuery();
    sendOperParamsQuery();
    sendStatusQuery();
  }


  void closeButton_actionPerformed(ActionEvent e) {
    // Only hides the window; the port thread keeps running.
    setVisible(false);
  }

  public void onSNMPTimeout(String id, int requestId) {
    // Timeouts and errors are queued like data, so every answer is handled on the port thread. A
    // timeout carries no data and error code 0.
    answer(requestId, null, DataModel.UPDATE_SNMP_TIMEOUT, 0);
  }

  public void onSNMPError(String id, int errorStatus, int requestId, Vector vb) {
    answer(requestId, null, DataModel.UPDATE_SNMP_ERROR, errorStatus);
  }

  public void onTrap(Vector vb, String community, String ipAddress) {
  }

  public void onUpdateScalar(String id, Vector vb, int requestId) {
    // Turns each returned variable into a plain value, kept in answer order. The parsers cast
    // integer columns to Integer and show the rest with toString().
    Object[] snmpData = new Object[vb.size()];
    for (int i = 0; i < snmpData.length; i++)
      snmpData[i] = ((SnmpVarBind)vb.elementAt(i)).getVariable().toValue();
    answer(requestId, snmpData, DataModel.UPDATE_SCALAR, 0);
  }

  public void onUpdateTable(String id, Vector vb, int requestId) {
    // Only scalar reads are issued. Table rows would be queued raw and dropped by the thread.
    answer(requestId, vb.toArray(), DataModel.UPDATE_TABLE, 0);
  }

  // an answer of the DataServer goes on the queue of the window's thread
  private void answer(int requestId, Object[] snmpData, int type, int errorCode) {
    // The item is put before wake(), so the woken loop finds it. wake() blocks while run() is busy
    // and goes through once run() waits. An item put during that time is taken anyway, because the
    // loop checks before every wait.
    dataServerQueue.putItem(new SnmpQueueElement(requestId, ipAddress, snmpData, getCommunity, setCommunity,
        type, errorCode, this));
    thread.wake();
  }

  // sets that column of this port to the value (type 2 INTEGER, 4 OCTET STRING)
  private void sendSet(String column, String value, byte type, int requestId) {
    // The OID is the column plus slot.port. Text the library cannot turn into a variable of that
    // type, such as letters for an INTEGER rate, shows "Invalid value." and sends nothing. In demo
    // mode the value is still checked but no SET goes out, so no confirmation follows. Success
    // comes back through onUpdateScalar with requestId, and its confirmation rereads the port.
    SnmpVarBind[] setPars = new SnmpVarBind[1];
    try {
      setPars[0] = new SnmpVarBind(new SnmpOID(column+"."+slotNo+"."+portNo), SnmpVar.createVariable(value, type));
    } catch (Exception ex) {
      EvnovanMain.showMessageDialog(this, "Invalid value.", "Error", JOptionPane.ERROR_MESSAGE);
      return;
    }
    if (isDemo) return;
    dataServer.setScalar(this, ipAddress, setCommunity, setPars, requestId);
  }

  // the option picked in the "Select option" dialog, the current one first selected; null if cancelled
  private String select(String title, String[] selectables, String current) {
    // Every caller passes a non-empty literal list, which selectables[index] relies on. A current
    // value not in the list starts the dialog on the first option.
    int index = getSelectedIx(selectables, current);
    if (index < 0) index = 0;
    return EvnovanMain.showInputDialog(this, "Select option", title, JOptionPane.QUESTION_MESSAGE, null, selectables, selectables[index]);
  }

  // sets the column to the position + 1 of the option picked in the list
  private void selectAndSet(String title, String[] selectables, JTextField current, String column, int requestId) {
    // Fits columns whose codes count from 1 in list order. For example, with the Duplex list
    // {half, full}, picking "full" sends 2, the code parsePortProperties shows as "full". A null
    // (cancel) sends nothing.
    String s = select(title, selectables, current.getText());
    if (s != null) sendSet(column, String.valueOf(getSelectedIx(selectables, s) + 1), (byte)2, requestId);
  }

  void changeNameButton_actionPerformed(ActionEvent e) {
    // A null from the dialog (cancel) sends nothing. Any other text is set as the admin name, as
    // an OCTET STRING.
    String s = EvnovanMain.showInputDialog("Type new name");
    if (s != null) sendSet(FB_ADMIN_PORT_NAME_OID, s, (byte)4, NAME_CHANGE_REQ_ID);
  }

  // Returns the position of the given text in the list, or -1 if it is not there
  private int getSelectedIx(String[] items, String selected) {
    // A null selected never matches and gives -1.
    for (int i = 0; i < items.length; i++) {
      if (items[i].equals(selected)) return i;
    }
    return -1;
  }

  void changeFiberTypeButton_actionPerformed(ActionEvent e) {
    // Multi-mode sends 1 and Single-mode sends 2, the same codes parsePortProperties shows back.
    selectAndSet("Fiber Type", new String[]{"Multi-mode", "Single-mode"}, fiberType, FB_PPORT_FIBERTYPE_OID, FIBER_TYPE_CHANGE_REQ_ID);
  }

  void changeWaveLengthButton_actionPerformed(ActionEvent e) {
    // The typed text goes out as an INTEGER number of nanometres. parsePortProperties shows it
    // back with "nm" appended.
    String s = EvnovanMain.showInputDialog("Type new wavelength (nm)");
    if (s != null) sendSet(FB_PPORT_WAVELENGTH_OID, s, (byte)2, WAVE_LENGTH_CHANGE_REQ_ID);
  }

  void changeConnectorTypeButton_actionPerformed(ActionEvent e) {
    String s = select("Connector Type", new String[]{"SC", "LC"}, connectorType.getText());
    // The pick is sent by its place in CONNECTOR_NAMES, matched lower-cased, plus one, not by its
    // place in this two-item list. The CWDM frame decodes the same table with code - 1. A name
    // missing from the table would send 0.
    if (s != null) sendSet(FB_PPORT_CONNECTORTYPE_OID, String.valueOf(getSelectedIx(EvnovanGlobals.CONNECTOR_NAMES, s.toLowerCase()) + 1), (byte)2, CONNECTOR_TYPE_CHANGE_REQ_ID);
  }

  void changePortStatusButton_actionPerformed(ActionEvent e) {
    // On or Off is looked up in ETHERNET_PORT_ADMIN_STATUS and sent as its position + 1. That is
    // the inverse of the code - 1 lookup in parsePortProperties; text not found there gives 0.
    String s = select("Port Status", new String[]{"On", "Off"}, adminPortStatus.getText());
    if (s != null) sendSet(FB_ADMIN_PORTSTATE_OID, String.valueOf(getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS, s) + 1), (byte)2, ADMIN_STATUS_CHANGE_REQ_ID);
  }

  void changeModeButton_actionPerformed(ActionEvent e) {
    // List positions 1 to 5 match the codes parseAdminParams shows for new agents. The old-agent
    // branch names only codes 1 to 4, so Audit (5) has no text there.
    selectAndSet("Mode", new String[]{"None", "Normal FE/GbE", "Flooding", "Linkup Disable if LOS", "Audit"}, adminMode, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_MODE_OID, MODE_CHANGE_REQ_ID);
  }

  void changeSpeedButton_actionPerformed(ActionEvent e) {
    // 10, 100 and 1000 MHz send 1, 2 and 3, the codes parsePortProperties reads back.
    selectAndSet("Speed", new String[]{"10 MHz", "100 MHz", "1000 MHz"}, adminSpeed, FB_ADMIN_PORT_SPEED_OID, SPEED_CHANGE_REQ_ID);
  }

  void changeDuplexButton_actionPerformed(ActionEvent e) {
    selectAndSet("Duplex", new String[]{"half", "full"}, adminDuplex, FB_ADMIN_PORT_DUPLEX_OID, DUPLEX_CHANGE_REQ_ID);
  }

  void changePonlButton_actionPerformed(ActionEvent e) {
    // PONL codes do not count from 1, so the pick's position indexes values instead. "last 1Gbps"
    // at position 1 sends 0x1f, the code parseAdminParams shows under that text.
    String[] selectables = {"Disable", "last 1Gbps", "last 10Gbps"};
    int[] values = {0, 0x1f, 0x141f140};
    String s = select("PONL", selectables, adminPonl.getText());
    if (s != null) sendSet(MediaWizardMibConstants.ETHERNET_PORT_ADMIN_PONL_OID, String.valueOf(values[getSelectedIx(selectables, s)]), (byte)2, PONL_CHANGE_REQ_ID);
  }

  void changeFefButton_actionPerformed(ActionEvent e) {
    // Enable sends 1 and Disable sends 2. The parsers show Enable for 1 and Disable for any other
    // code; pause, redundancy and MDI work the same way.
    selectAndSet("FEF", new String[]{"Enable", "Disable"}, adminFef, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_FEF_OID, FEF_CHANGE_REQ_ID);
  }

  void changePauseButton_actionPerformed(ActionEvent e) {
    // Shares the general-properties id with master/slave, so success reports that port properties
    // changed.
    selectAndSet("Pause", new String[]{"Enable", "Disable"}, adminPause, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_PAUSE_OID, GENERAL_PROPERTIES_CHANGE_REQ_ID);
  }

  void changeMasterSlaveButton_actionPerformed(ActionEvent e) {
    // Auto, Master and Slave send 1 to 3, as parseAdminParams decodes them.
    selectAndSet("Master/Slave", new String[]{"Auto", "Master", "Slave"}, adminMasterSlave, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_MASTER_SLAVE_OID, GENERAL_PROPERTIES_CHANGE_REQ_ID);
  }

  void changeRateButton_actionPerformed(ActionEvent e) {
    // Free text sent as an INTEGER. parseAdminParams shows the rate value exactly as the agent
    // returns it.
    String s = EvnovanMain.showInputDialog("Type new rate");
    if (s != null) sendSet(MediaWizardMibConstants.ETHERNET_PORT_ADMIN_BW_OID, s, (byte)2, RATE_CHANGE_REQ_ID);
  }

  void changeRedundancyButton_actionPerformed(ActionEvent e) {
    selectAndSet("Redundancy", new String[]{"Enable", "Disable"}, adminRedundancy, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_REDUNDANCY_STATE_OID, REDUNDANCY_CHANGE_REQ_ID);
  }

  void changeMdiButton_actionPerformed(ActionEvent e) {
    selectAndSet("MDI", new String[]{"Enable", "Disable"}, adminMdi, MediaWizardMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE_OID, MDI_CHANGE_REQ_ID);
  }

  /**
   * Stands in for the SNMP reads in demo mode. With no answers arriving, the admin mode row and
   * the status strip stay hidden.
   */
  private void demoData() {
    portName.setText("DIN-IN");
    portDescription.setText("dummy description");
    connectorType.setText("SC");
    waveLength.setText("1310nm");
    adminPortStatus.setText("Auto speed/duplex");
    operPortStatus.setText("100 MHz full duplex");
  }


  /**
   * run() holds this object's monitor the whole time except inside wait(). So the synchronized
   * wake() delivers its notify only when the loop is idle, and a wake() during processing waits
   * for that point.
   */
  class PortFrameThread extends Thread {
    public synchronized void wake() {
      notify();
    }

    // a SET was done: read the port again and say so
    private void changed(String message) {
      // The four rereads are only queued here. This runs on the port thread, so its loop takes
      // them up after the message call returns.
      sendQueries();
      EvnovanMain.showMessageDialog(EmsEthernetPortFrame.this, message, "Information", JOptionPane.INFORMATION_MESSAGE);
    }

    private void parsePortProperties(SnmpQueueElement actual) {
      // The admin mode row becomes visible with the first properties answer.
      adminModeLabel.setVisible(true);
      adminMode.setVisible(true);
      changeModeButton.setVisible(true);

      int tempInt = ((Integer)actual.snmpData[2]).intValue();
      // The admin status code counts from 1 into ETHERNET_PORT_ADMIN_STATUS. A code outside it
      // throws, and run() prints the trace, leaving the fields below unchanged.
      adminPortStatus.setText(EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS[tempInt-1]);

      tempInt = ((Integer)(actual.snmpData[3])).intValue();
      // Speed, duplex, fiber type and connector codes not named in these switches leave their
      // fields as they were. Only codes 3 (SC) and 7 (LC) have connector text.
      switch (tempInt) {
        case 1: adminSpeed.setText("10 MHz"); break;
        case 2: adminSpeed.setText("100 MHz"); break;
        case 3: adminSpeed.setText("1000 MHz"); break;
      }

      tempInt = ((Integer)(actual.snmpData[4])).intValue();
      switch (tempInt) {
        case 1: adminDuplex.setText("half"); break;
        case 2: adminDuplex.setText("full"); break;
      }

      portName.setText(actual.snmpData[5].toString());
      portDescription.setText(actual.snmpData[6].toString());

      tempInt = ((Integer)(actual.snmpData[7])).intValue();
      switch (tempInt) {
        case 1: fiberType.setText("Multi-mode"); break;
        case 2: fiberType.setText("Single-mode"); break;
      }

      // Concatenation calls toString() on the value, so 1310 shows as 1310nm.
      waveLength.setText(actual.snmpData[8]+"nm");

      tempInt = ((Integer)(actual.snmpData[9])).intValue();
      switch (tempInt) {
        case 3: connectorType.setText("SC"); break;
        case 7: connectorType.setText("LC"); break;
      }
    }

    private void parseAdminParams(SnmpQueueElement actual) {
      int tempInt;

      // New agents (above CR_VERSION, or CR_VERSION at exactly CR_BUILD_4) get all eight admin
      // values shown. Older agents show only mode, PONL, pause and FEF, with fewer mode and PONL
      // codes, and the other admin fields keep their previous text.
      if ((agentVersion > CR_VERSION) || (agentVersion == CR_VERSION && agentBuild == CR_BUILD_4)) {
        tempInt = ((Integer)actual.snmpData[1]).intValue();
        switch (tempInt) {
          case 1:
            adminMode.setText("None"); break;
          case 2:
            adminMode.setText("Normal FE/GbE"); break;
          case 3:
            adminMode.setText("Flooding"); break;
          case 4:
            adminMode.setText("Linkup Disable if LOS"); break;
          case 5:
            adminMode.setText("Audit"); break;
        }

        tempInt = ((Integer)actual.snmpData[2]).intValue();
        switch (tempInt) {
          case 0:
            adminPonl.setText("Disable"); break;
          case 0x1f:
            adminPonl.setText("last 1Gbps"); break;
          case 0x141f140:
            adminPonl.setText("last 10Gbps"); break;
        }

        // 1 shows Enable; any other value shows Disable.
        adminPause.setText((((Integer)actual.snmpData[3]).intValue() == 1)? "Enable": "Disable");
        adminFef.setText((((Integer)actual.snmpData[4]).intValue() == 1)? "Enable": "Disable");
        adminMdi.setText((((Integer)actual.snmpData[5]).intValue() == 1)? "Enable": "Disable");

        tempInt = ((Integer)actual.snmpData[6]).intValue();
        switch (tempInt) {
          case 1: adminMasterSlave.setText("Auto"); break;
          case 2: adminMasterSlave.setText("Master"); break;
          case 3: adminMasterSlave.setText("Slave"); break;
        }

        // String.valueOf keeps the rate exactly as the agent sent it.
        adminRate.setText(String.valueOf(actual.snmpData[7]));
        adminRedundancy.setText((((Integer)actual.snmpData[8]).intValue() == 1)? "Enable": "Disable");

      }
      else {
        tempInt = ((Integer)actual.snmpData[1]).intValue();
        switch (tempInt) {
          case 1:
            adminMode.setText("None"); break;
          case 2:
            adminMode.setText("Normal FE/GbE"); break;
          case 3:
            adminMode.setText("Flooding"); break;
          case 4:
            adminMode.setText("Linkup Disable if LOS"); break;
        }

        tempInt = ((Integer)actual.snmpData[2]).intValue();
        switch (tempInt) {
          case 0:
            adminPonl.setText("Disable"); break;
          case 0x1f:
            adminPonl.setText("Last 1Gbps"); break;
        }

        adminPause.setText((((Integer)actual.snmpData[3]).intValue() == 1)? "Enable": "Disable");
        adminFef.setText((((Integer)actual.snmpData[4]).intValue() == 1)? "Enable": "Disable");
      }



    }

    private void parseOperParams(SnmpQueueElement actual) {
      int tempInt;

      // This uses the same version split as sendOperParamsQuery. In this branch position 3 is
      // duplex, and the speed at 4 is not shown.
      if ((agentVersion > CR_VERSION) || (agentVersion == CR_VERSION && agentBuild == CR_BUILD_4)) {
        operMode.setText((((Integer)actual.snmpData[1]).intValue() == 1 )? "ProspectNG": "Ethernet");

        int tempStatus = ((Integer)actual.snmpData[2]).intValue();
        // The oper status counts from 1 into ETHERNET_PORT_OPER_STATUS. 0, or a value past the
        // table, throws, and run() prints the trace, leaving the remaining oper fields unchanged.
        operPortStatus.setText(EvnovanMibConstants.ETHERNET_PORT_OPER_STATUS[tempStatus-1]);


        int tempDuplex = ((Integer)actual.snmpData[3]).intValue();
        switch (tempDuplex) {
          case 1: operDuplex.setText("half duplex"); break;
          case 2: operDuplex.setText("full duplex"); break;
          case 3: operDuplex.setText("none"); break;
        }

        // Only 0 shows Disabled; any other PONL code shows the same enabled text.
        operPonl.setText((((Integer)actual.snmpData[5]).intValue() == 0)? "Disabled": "Enabled: last 1 Gbps");
        operPause.setText((((Integer)actual.snmpData[6]).intValue() == 1)? "Enable": "Disable");
        operFef.setText((((Integer)actual.snmpData[7]).intValue() == 1)? "Enable": "Disable");
        operMdi.setText((((Integer)actual.snmpData[8]).intValue() == 1)? "Enable": "Disable");

        tempInt = ((Integer)actual.snmpData[9]).intValue();
        switch (tempInt) {
          case 1: operMasterSlave.setText("Auto"); break;
          case 2: operMasterSlave.setText("Master"); break;
          case 3: operMasterSlave.setText("Slave"); break;
          case 4: operMasterSlave.setText("None"); break;
        }

        operRate.setText(String.valueOf(actual.snmpData[10]));
        operRedundancy.setText((((Integer)actual.snmpData[11]).intValue() == 1)? "Enable": "Disable");


      }
      else {
        // Older agents send speed at 3 (1 shows 100, any other value 10) and duplex at 4. The
        // parameters they do not report show n/a.
        operMode.setText((((Integer)actual.snmpData[1]).intValue() == 1 )? "ProspectNG": "Ethernet");

        int tempStatus = ((Integer)actual.snmpData[2]).intValue();
        operPortStatus.setText(EvnovanMibConstants.ETHERNET_PORT_OPER_STATUS[tempStatus-1]);

        operSpeed.setText((((Integer)actual.snmpData[3]).intValue() == 1 )? "100": "10");

        int tempDuplex = ((Integer)actual.snmpData[4]).intValue();
        switch (tempDuplex) {
          case 1: operDuplex.setText("half duplex"); break;
          case 2: operDuplex.setText("full duplex"); break;
          case 3: operDuplex.setText("none"); break;
        }

        operPonl.setText("n/a");
        operPause.setText("n/a");
        operFef.setText("n/a");
        operMdi.setText("n/a");
        operMasterSlave.setText("n/a");
        operRate.setText("n/a");
        operRedundancy.setText("n/a");

      }



    }
    private void parseStatus(SnmpQueueElement actual) {
      // The status strip becomes visible with the first status answer. phyValue always comes from
      // position 3: the Tx frame count in the Prospect layout, the collision column in the other
      // one.
      statusPanel.setVisible(true);
      dataPanel.setVisible(true);

      phyValue = ((Integer)actual.snmpData[3]).intValue();

      if (agentVersion == PROSPECT_VERSION && agentBuild == PROSPECT_BUILD_4) {

        // Seven-column Prospect layout, read by position in sendStatusQuery's order.
        activityStatus.setText(actual.snmpData[0].toString());
        collisionStatus.setText(actual.snmpData[1].toString());
        portPriority.setText(actual.snmpData[2].toString());
        txFrames.setText(actual.snmpData[3].toString());
        rxFrames.setText(actual.snmpData[4].toString());
        collisionFrames.setText(actual.snmpData[5].toString());
        erroredFrames.setText(actual.snmpData[6].toString());

      }
      else {
        // For other agents, phyValue picks a fixed port name that overwrites the name from the
        // properties read. Values not listed leave the name as it is.
        switch (phyValue) {
        case 0x60:
        case 0x75:
          portName.setText("--------"); break;
        case 0x52:
        case 0x53:
          portName.setText("DIN-IN"); break;
        case 0x50:
        case 0x56:
          portName.setText("DIL"); break;
        case 0x35:
        case 0x55:
          portName.setText("DIN-IN/OUT"); break;
        case 0x82:
        case 0x83:
          portName.setText("DIOU-IN"); break;
        case 0x80:
        case 0x86:
          portName.setText("DIOU"); break;
        case 0xC5:
        case 0xC6:
          portName.setText("MiniGBIC"); break;
        }

        // Positions follow the six-column query: 2 activity, 3 collision, 4 errored frames, 5
        // collision frames.
        activityStatus.setText(actual.snmpData[2].toString());
        collisionStatus.setText(actual.snmpData[3].toString());
        erroredFrames.setText(actual.snmpData[4].toString());
        collisionFrames.setText(actual.snmpData[5].toString());
      }

    }

    /**
     * Queues the four reads (or shows the demo values), then loops forever, taking one queue item
     * per pass. A GET request is handed to the DataServer with this frame as its model; answers
     * are dispatched by type and requestId to the parsers or to changed().
     */
    public synchronized void run() {
      SnmpQueueElement actual;

      try {
        int elementIx;
        if (isDemo) demoData();
        else {
          sendPropertiesQuery();
          sendAdminParamsQuery();
          sendOperParamsQuery();
          sendStatusQuery();
        }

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
              // A request's snmpData holds the OID strings built by the query methods, hence the
              // cast.
              dataServer.addScalar(actual.dataModel, actual.ipAddress, actual.getCommunity, (String[])actual.snmpData, actual.requestId, 0);
              break;

            case DataModel.UPDATE_SNMP_TIMEOUT:
              break;

            case DataModel.UPDATE_SNMP_ERROR:
              // Only SET ids (10 and up) report a failure. A failed or timed-out read leaves the
              // fields as they were.
              if (actual.requestId >= NAME_CHANGE_REQ_ID)
                EvnovanMain.showMessageDialog(EmsEthernetPortFrame.this, "Changing the port settings failed. Please consult user manual.", "Error", JOptionPane.ERROR_MESSAGE);
              break;

            case DataModel.UPDATE_SCALAR:
              switch (actual.requestId) {
                case PORT_PROPERTIES_REQ_ID:
                    parsePortProperties(actual);
                    break;
                case PORT_ADMIN_PARAMS_REQ_ID: parseAdminParams(actual); break;
                case PORT_OPER_PARAMS_REQ_ID: parseOperParams(actual); break;
                case PORT_STATUS_REQ_ID: parseStatus(actual); break;
                case NAME_CHANGE_REQ_ID: changed("Name was changed."); break;
                case FIBER_TYPE_CHANGE_REQ_ID: changed("Fiber type was changed."); break;
                case WAVE_LENGTH_CHANGE_REQ_ID: changed("Wavelength was changed."); break;
                case CONNECTOR_TYPE_CHANGE_REQ_ID: changed("Connector type was changed."); break;
                case GENERAL_PROPERTIES_CHANGE_REQ_ID: changed("Port properties were changed."); break;
                case ADMIN_STATUS_CHANGE_REQ_ID: changed("Port status was changed."); break;
                case MODE_CHANGE_REQ_ID: changed("Mode was changed."); break;
                case SPEED_CHANGE_REQ_ID: changed("Speed was changed."); break;
                case DUPLEX_CHANGE_REQ_ID: changed("Duplex was changed."); break;
                case RATE_CHANGE_REQ_ID: changed("Rate was changed."); break;
                case REDUNDANCY_CHANGE_REQ_ID: changed("Redundancy was changed."); break;
                case PONL_CHANGE_REQ_ID: changed("PONL was changed."); break;
                case FEF_CHANGE_REQ_ID: changed("FEF was changed."); break;
                case MDI_CHANGE_REQ_ID: changed("MDI was changed."); break;
                // A scalar answer carrying CANCEL_FRAME_THREAD ends the thread without closing the
                // window.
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
   * A single listener for all sixteen buttons, routing each event by its source.
   */
  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      Object object = e.getSource();
      if (object == closeButton) closeButton_actionPerformed(e);
      else if (object == changeNameButton) changeNameButton_actionPerformed(e);
      else if (object == changeFiberTypeButton) changeFiberTypeButton_actionPerformed(e);
      else if (object == changeWaveLengthButton) changeWaveLengthButton_actionPerformed(e);
      else if (object == changeConnectorTypeButton) changeConnectorTypeButton_actionPerformed(e);
      else if (object == changePortStatusButton) changePortStatusButton_actionPerformed(e);
      else if (object == changeModeButton) changeModeButton_actionPerformed(e);
      else if (object == changeSpeedButton) changeSpeedButton_actionPerformed(e);
      else if (object == changeDuplexButton) changeDuplexButton_actionPerformed(e);
      else if (object == changePonlButton) changePonlButton_actionPerformed(e);
      else if (object == changeFefButton) changeFefButton_actionPerformed(e);
      else if (object == changePauseButton) changePauseButton_actionPerformed(e);
      else if (object == changeMasterSlaveButton) changeMasterSlaveButton_actionPerformed(e);
      else if (object == changeRateButton) changeRateButton_actionPerformed(e);
      else if (object == changeRedundancyButton) changeRedundancyButton_actionPerformed(e);
      else if (object == changeMdiButton) changeMdiButton_actionPerformed(e);
    }
  }
}
