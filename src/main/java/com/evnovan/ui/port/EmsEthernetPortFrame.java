package com.evnovan.ui.port;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import com.evnovan.globals.ModuleDefinition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class EmsEthernetPortFrame extends JFrame implements DataModel {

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

  PortFrameThread thread;

  Queue dataServerQueue;
  DataServer dataServer;
  ModuleDefinition moduleDefinition;
  String ipAddress[];
  String getCommunity[];
  String setCommunity[];
  int slotNo;
  int portNo;
  int cardModel;
  int userLevel;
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


  public EmsEthernetPortFrame(int slotNo, int portNo, int slotModel,
      int userLevel, String name,
          int maxNoOfReq, DataServer dataServer, String[] ipAddress,
          String[] getCommunity, String[] setCommunity,
          ModuleDefinition moduleDefinition, int agentVersion, int agentBuild,
          Port port, boolean isDemo) {
    this.slotNo = slotNo;
    this.portNo = portNo;
    this.cardModel = slotModel;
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
  }

  private void sendPropertiesQuery() {
    String[] objects;

    String index = String.valueOf(slotNo)+"."+String.valueOf(portNo);

    if (agentVersion > CR_VERSION || (agentVersion == CR_VERSION && agentBuild > CR_BUILD_4)) {
      objects = new String[]{
          FB_PPORT_AUTONEGSTATUS_OID+"."+index,
            FB_PPORT_POLL_OID+"."+index,
            FB_ADMIN_PORTSTATE_OID+"."+index,
            FB_ADMIN_PORT_SPEED_OID+"."+index,
            FB_ADMIN_PORT_DUPLEX_OID+"."+index,
            FB_ADMIN_PORT_DESCRIPTION_OID+"."+index,
            FB_ADMIN_PORT_NAME_OID+"."+index,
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


  void closeButton_actionPerformed(ActionEvent e) {
    setVisible(false);
  }

  public void onSNMPTimeout(String id, int requestId) {
  }

  public void onSNMPError(String id, int errorStatus, int errorIndex, Vector vb) {
  }

  public void onTrap(Vector vb, String id, String ipAddress) {
  }

  public void onUpdateScalar(String id, Vector vb, int requestId) {
  }

  public void onUpdateTable(String id, Vector vb, int requestId) {
  }

  void changeNameButton_actionPerformed(ActionEvent e) {
  }

  // Returns the position of the given text in the list, or -1 if it is not there
  private int getSelectedIx(String[] items, String selected) {
    for (int i = 0; i < items.length; i++) {
      if (items[i].equals(selected)) return i;
    }
    return -1;
  }

  void changeFiberTypeButton_actionPerformed(ActionEvent e) {
  }

  void changeWaveLengthButton_actionPerformed(ActionEvent e) {
  }

  void changeConnectorTypeButton_actionPerformed(ActionEvent e) {
  }

  void changePortStatusButton_actionPerformed(ActionEvent e) {
  }

  void changeModeButton_actionPerformed(ActionEvent e) {
  }

  void changeSpeedButton_actionPerformed(ActionEvent e) {
  }

  void changeDuplexButton_actionPerformed(ActionEvent e) {
  }

  void changePonlButton_actionPerformed(ActionEvent e) {
  }

  void changeFefButton_actionPerformed(ActionEvent e) {
  }

  void changePauseButton_actionPerformed(ActionEvent e) {
  }

  void changeMasterSlaveButton_actionPerformed(ActionEvent e) {
  }

  void changeRateButton_actionPerformed(ActionEvent e) {
  }

  void changeRedundancyButton_actionPerformed(ActionEvent e) {
  }

  void changeMdiButton_actionPerformed(ActionEvent e) {
  }

  private void demoData() {
    portName.setText("DIN-IN");
    portDescription.setText("dummy description");
    connectorType.setText("SC");
    waveLength.setText("1310nm");
    adminPortStatus.setText("Auto speed/duplex");
    operPortStatus.setText("100 MHz full duplex");
  }


  class PortFrameThread extends Thread {
    public synchronized void wake() {
      notify();
    }

    private void parsePortProperties(SnmpQueueElement actual) {
      adminModeLabel.setVisible(true);
      adminMode.setVisible(true);
      changeModeButton.setVisible(true);

      int tempInt = ((Integer)actual.snmpData[0]).intValue();
      switch (tempInt) {
        case 1: adminPortStatus.setText("Auto speed/duplex"); break;
        case 2: adminPortStatus.setText("10 MHz half duplex"); break;
        case 3: adminPortStatus.setText("10 MHz full duplex"); break;
        case 4: adminPortStatus.setText("100 MHz half duplex"); break;
        case 5: adminPortStatus.setText("100 MHz full duplex"); break;
      }

      operPortStatus.setText(actual.snmpData[2].toString());
      tempInt = ((Integer)(actual.snmpData[3])).intValue();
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

      waveLength.setText(actual.snmpData[8]+"nm");

      tempInt = ((Integer)(actual.snmpData[9])).intValue();
      switch (tempInt) {
        case 1: connectorType.setText("SC"); break;
        case 2: connectorType.setText("LC"); break;
      }
    }

    private void parseAdminParams(SnmpQueueElement actual) {
      int tempInt;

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

        adminPause.setText((((Integer)actual.snmpData[3]).intValue() == 1)? "Enable": "Disable");
        adminFef.setText((((Integer)actual.snmpData[4]).intValue() == 1)? "Enable": "Disable");
        adminMdi.setText((((Integer)actual.snmpData[5]).intValue() == 1)? "Enable": "Disable");

        tempInt = ((Integer)actual.snmpData[6]).intValue();
        switch (tempInt) {
          case 1: adminMasterSlave.setText("Auto"); break;
          case 2: adminMasterSlave.setText("Master"); break;
          case 3: adminMasterSlave.setText("Slave"); break;
        }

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

      if ((agentVersion > CR_VERSION) || (agentVersion == CR_VERSION && agentBuild == CR_BUILD_4)) {
        operMode.setText((((Integer)actual.snmpData[1]).intValue() == 1 )? "ProspectNG": "Ethernet");

        int tempStatus = ((Integer)actual.snmpData[2]).intValue();
        switch (tempStatus) {
          case 1: operPortStatus.setText("Auto speed/duplex"); break;
          case 2: operPortStatus.setText("10 MHz half duplex"); break;
          case 3: operPortStatus.setText("10 MHz full duplex"); break;
          case 4: operPortStatus.setText("100 MHz half duplex"); break;
          case 5: operPortStatus.setText("100 MHz full duplex"); break;
          case 6: operPortStatus.setText("1000 MHz full duplex"); break;
          case 7: operPortStatus.setText("10000 MHz full duplex"); break;
        }


        int tempDuplex = ((Integer)actual.snmpData[3]).intValue();
        switch (tempDuplex) {
          case 1: operDuplex.setText("half duplex"); break;
          case 2: operDuplex.setText("full duplex"); break;
          case 3: operDuplex.setText("none"); break;
        }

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
        operMode.setText((((Integer)actual.snmpData[1]).intValue() == 1 )? "ProspectNG": "Ethernet");

        int tempStatus = ((Integer)actual.snmpData[2]).intValue();
        switch (tempStatus) {
          case 1: operPortStatus.setText("Auto speed/duplex"); break;
          case 2: operPortStatus.setText("10 MHz half duplex"); break;
          case 3: operPortStatus.setText("10 MHz full duplex"); break;
          case 4: operPortStatus.setText("100 MHz half duplex"); break;
          case 5: operPortStatus.setText("100 MHz full duplex"); break;
        }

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
      statusPanel.setVisible(true);
      dataPanel.setVisible(true);

      phyValue = ((Integer)actual.snmpData[3]).intValue();

      if (agentVersion == PROSPECT_VERSION && agentBuild == PROSPECT_BUILD_4) {

        activityStatus.setText(actual.snmpData[0].toString());
        collisionStatus.setText(actual.snmpData[1].toString());
        portPriority.setText(actual.snmpData[2].toString());
        txFrames.setText(actual.snmpData[3].toString());
        rxFrames.setText(actual.snmpData[4].toString());
        collisionFrames.setText(actual.snmpData[5].toString());
        erroredFrames.setText(actual.snmpData[6].toString());

      }
      else {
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

        activityStatus.setText(actual.snmpData[2].toString());
        collisionStatus.setText(actual.snmpData[3].toString());
        erroredFrames.setText(actual.snmpData[4].toString());
        collisionFrames.setText(actual.snmpData[5].toString());
      }

    }

    public synchronized void run() {
      SnmpQueueElement actual;

      try {
        int elementIx;
        if (isDemo) demoData();
        else {
          sendPropertiesQuery();
        }

        while (true) {
          do {
            try {
              elementIx = dataServerQueue.getItemIx();
              if (elementIx == -1) wait();
            }
            catch (Exception e) {
              setVisible(false);
              dispose();
              return;
            }
          }
          while (elementIx == -1);
          actual = (SnmpQueueElement)dataServerQueue.removeItem(elementIx);

          switch (actual.type) {

            case DataModel.UPDATE_SNMP_TIMEOUT:
              break;

            case DataModel.UPDATE_SNMP_ERROR:
              break;

            case DataModel.UPDATE_SCALAR:
              switch (actual.requestId) {
                case PORT_PROPERTIES_REQ_ID:
                    parsePortProperties(actual);
                    break;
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
      }

      catch (Exception e) {
      }
    }
  }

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
