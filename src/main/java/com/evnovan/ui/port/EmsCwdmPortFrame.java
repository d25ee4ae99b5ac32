package com.evnovan.ui.port;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class EmsCwdmPortFrame extends JFrame implements DataModel {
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
  int agentVersion = 0; // SNMP agent's version
  int agentBuild = 0; // SNMP agent's build
  Port port;
  EvnovanMain main;

  boolean isDemo;

  public static final int PORT_PROPERTIES_REQ_ID = 1;
  public static final int NAME_CHANGE_REQ_ID = 10;
  public static final int SLOT_PARTNER_CHANGE_REQ_ID = 11;
  public static final int PORT_PARTNER_CHANGE_REQ_ID = 12;

  public EmsCwdmPortFrame(int slotNo, int portNo, int slotModel,
      int userLevel, String name,
          int maxNoOfReq, DataServer dataServer, String[] ipAddress,
          String[] getCommunity, String[] setCommunity,
          ModuleDefinition moduleDefinition, int agentVersion, int agentBuild,
          Port port, EvnovanMain main, boolean isDemo) {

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
    this.main = main;
    this.isDemo = isDemo;

    SymAction symAction = new SymAction();
    closeButton.addActionListener(symAction);
    changeNameButton.addActionListener(symAction);
    changeSlotPartnerButton.addActionListener(symAction);
    changePortPartnerButton.addActionListener(symAction);
  }

  private void sendPropertiesQuery() {
    String[] objects;

    String index = String.valueOf(slotNo)+"."+String.valueOf(portNo);

    if (agentVersion > CR_VERSION || (agentVersion == CR_VERSION && agentBuild > CR_BUILD_4)) {
      objects = new String[]{
          FB_PSLOT_PARTNER_OID+"."+index,
            FB_PPORT_PARTNER_OID+"."+index,
            FB_PPORT_NAME_OID+"."+index,
            FB_PPORT_PRIORITY_OID+"."+index,
            FB_PPORT_DESCRIPTION_OID+"."+index,
            FB_PPORT_FIBERTYPE_OID+"."+index,
            FB_PPORT_WAVELENGTH_OID+"."+index,
            FB_PPORT_CONNECTORTYPE_OID+"."+index,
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
      };
    }

    dataServerQueue.putItem(new SnmpQueueElement(PORT_PROPERTIES_REQ_ID, ipAddress,
        objects, getCommunity, setCommunity,
        DataServer.REQ_TYPE_GET, -1, this));
  }

  private void demoData() {
    portPartner.setText("14");
    portName.setText("DIN-IN");
    portDescription.setText("dummy description");
    connectorType.setText("SC");
    waveLength.setText("1471");
    redundancy.setText("Active");
  }

  void closeButton_actionPerformed(ActionEvent e) {
    setVisible(false);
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

  void changePortPartnerButton_actionPerformed(ActionEvent e) {
  }

  void changeSlotPartnerButton_actionPerformed(ActionEvent e) {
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

  class PortFrameThread extends Thread {
    public synchronized void wake() {
      notify();
    }

    private void parsePortProperties(SnmpQueueElement actual) {
      slotPartner.setText(actual.snmpData[0].toString());
      portPartner.setText(actual.snmpData[1].toString());
      portName.setText(actual.snmpData[2].toString());
      portDescription.setText(actual.snmpData[3].toString());
      connectorType.setText(actual.snmpData[4].toString());
      waveLength.setText(actual.snmpData[5].toString());
      redundancy.setText(actual.snmpData[6].toString());
    }

    public synchronized void run() {
      SnmpQueueElement actual;

      try {
        int elementIx;
        if (isDemo) demoData();
        else sendPropertiesQuery();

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
      else if (object == changeSlotPartnerButton) changeSlotPartnerButton_actionPerformed(e);
      else if (object == changePortPartnerButton) changePortPartnerButton_actionPerformed(e);
    }
  }
} //class EmsCwdmPortFrame
