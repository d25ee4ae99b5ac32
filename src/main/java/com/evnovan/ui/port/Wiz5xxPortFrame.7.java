package com.evnovan.ui.port;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.text.wsTextComponent;
import com.jalvetec.util.Queue;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Color;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class Wiz5xxPortFrame extends JFrame implements DataModel {

  JTextField description = new JTextField();
  JTextField name = new JTextField();
  JTextField connector = new JTextField();
  JTextField operStatus = new JTextField();
  JTextField operAutoNeg = new JTextField();
  JTextField operSpeed = new JTextField();
  JTextField operDuplex = new JTextField();
  JTextField adminStatus = new JTextField();
  JTextField adminAutoNeg = new JTextField();
  JTextField adminSpeed = new JTextField();
  JTextField adminDuplex = new JTextField();
  JButton changeAutoNegButton = new JButton();
  JButton changeAdminSpeedButton = new JButton();
  JButton changeAdminDuplexButton = new JButton();

  JToggleButton activity = new JToggleButton();
  JToggleButton link = new JToggleButton();
  JToggleButton collision = new JToggleButton();

  JTextField wavelength = new JTextField();
  JTextField fiber = new JTextField();
  JButton changeAdminFefButton = new JButton();
  JTextField operFef = new JTextField();
  JTextField adminFef = new JTextField();
  JButton changeAdminMdiModeButton = new JButton();
  JTextField operMdiMode = new JTextField();
  JTextField adminMdiMode = new JTextField();
  JButton changeAdminFcButton = new JButton();
  JTextField operFc = new JTextField();
  JTextField adminFc = new JTextField();

  JTextField egressRateLimit = new JTextField();
  JTextField ingressPri0RateLimit = new JTextField();
  JTextField ingressPri1RateLimit = new JTextField();
  JTextField ingressPri1RateLimitValue = new JTextField();
  JTextField ingressPri2RateLimit = new JTextField();
  JTextField ingressPri2RateLimitValue = new JTextField();
  JTextField ingressPri3RateLimit = new JTextField();
  JTextField ingressPri3RateLimitValue = new JTextField();
  JTextField defaultPri = new JTextField();
  JTextField classIf8023ac = new JTextField();
  JTextField classIfTos = new JTextField();
  JTextField mngtEgressRateLimit= new JTextField();
  JTextField mngtIngressRateLimit = new JTextField();

  JTextField portMonitoringMode = new JTextField();
  JButton changePortMonitoringModeButton = new JButton();
  JTextField portMonitoringDestination = new JTextField();

  JList detectedMacList = new JList();

  Queue dataServerQueue;
  int userLevel;
  int agentVersion;
  int agentBuild;
  int portNo;
  int chassisType;

  boolean generalParamsReady = false;


  class Wiz5xxPortFrameThread extends Thread {

    private void parseGeneralParams(SnmpQueueElement element) {
      try {
        int ifType   = (Integer)((SnmpVarBind)element.varBinds.elementAt(0)).getVariable().toValue();
        int fiberIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(1)).getVariable().toValue();
        int connectorIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(2)).getVariable().toValue();
        int wavelengthIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(3)).getVariable().toValue();
        String description = ((SnmpVarBind)element.varBinds.elementAt(4)).getVariable().toString();
        String name        = ((SnmpVarBind)element.varBinds.elementAt(5)).getVariable().toString();
        int adminAutoNegIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(6)).getVariable().toValue();
        int operAutoNegIdx  = (Integer)((SnmpVarBind)element.varBinds.elementAt(7)).getVariable().toValue();
        int adminSpeedIdx   = (Integer)((SnmpVarBind)element.varBinds.elementAt(8)).getVariable().toValue();
        int operSpeedIdx    = (Integer)((SnmpVarBind)element.varBinds.elementAt(9)).getVariable().toValue();
        int adminDuplexIdx  = (Integer)((SnmpVarBind)element.varBinds.elementAt(10)).getVariable().toValue();
        int operDuplexIdx   = (Integer)((SnmpVarBind)element.varBinds.elementAt(11)).getVariable().toValue();

        int adminStatusIdx  = (Integer)((SnmpVarBind)element.varBinds.elementAt(12)).getVariable().toValue();
        int operStatusIdx   = (Integer)((SnmpVarBind)element.varBinds.elementAt(13)).getVariable().toValue();
        int adminFefIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(14)).getVariable().toValue();
        int operFefIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(15)).getVariable().toValue();
        int linkState = (Integer)((SnmpVarBind)element.varBinds.elementAt(16)).getVariable().toValue();
        int activityState = (Integer)((SnmpVarBind)element.varBinds.elementAt(17)).getVariable().toValue();
        int collisionState = (Integer)((SnmpVarBind)element.varBinds.elementAt(18)).getVariable().toValue();

        int adminMdiModeIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(19)).getVariable().toValue();
        int operMdiModeIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(20)).getVariable().toValue();

        int defaultPriIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(21)).getVariable().toValue();
        int egressRateLimitIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(22)).getVariable().toValue();
        int ingressPri0Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(23)).getVariable().toValue();
        int ingressPri1Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(24)).getVariable().toValue();
        int ingressPri2Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(25)).getVariable().toValue();
        int ingressPri3Idx = (Integer)((SnmpVarBind)element.varBinds.elementAt(26)).getVariable().toValue();
        int classIf8023acIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(27)).getVariable().toValue();
        int classIfTosIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(28)).getVariable().toValue();

        int adminFcIdx = 1;
        int operFcIdx = 1;
        if ((Wiz5xxPortFrame.this.agentVersion > 227) || ((Wiz5xxPortFrame.this.agentVersion == 227) && (Wiz5xxPortFrame.this.agentBuild >= 10))) {
          adminFcIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(29)).getVariable().toValue();
          operFcIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(30)).getVariable().toValue();
        }

        int portMonitoringModeIdx     = 1;
        int portMonitoringDestinationIdx = 1;
        if (Wiz5xxPortFrame.this.agentVersion >= 244) {
          portMonitoringModeIdx    = (Integer)((SnmpVarBind)element.varBinds.elementAt(31)).getVariable().toValue();
          portMonitoringDestinationIdx = (Integer)((SnmpVarBind)element.varBinds.elementAt(32)).getVariable().toValue();
        }

        if (ifType == 3) {
          boolean fefEnabled = false;
          if (Wiz5xxPortFrame.this.userLevel >= 1) {
            if ((Wiz5xxPortFrame.this.chassisType != 9) ||
                ((Wiz5xxPortFrame.this.chassisType == 9) && (Wiz5xxPortFrame.this.portNo != 5))) {
              fefEnabled = true;
            }
            if (Wiz5xxPortFrame.this.chassisType == 10) {
              fefEnabled = false;
            }
            if (Wiz5xxPortFrame.this.chassisType == 11) {
              fefEnabled = false;
            }
          }
          Wiz5xxPortFrame.this.changeAdminFefButton.setEnabled(fefEnabled);

          boolean duplexEnabled = false;
          if (Wiz5xxPortFrame.this.userLevel >= 1) {
            duplexEnabled = true;
          }
          if (Wiz5xxPortFrame.this.chassisType == 10) {
            duplexEnabled = false;
          }
          if (Wiz5xxPortFrame.this.chassisType == 11) {
            duplexEnabled = false;
          }
          Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(duplexEnabled);

          Wiz5xxPortFrame.this.changeAdminSpeedButton.setEnabled(false);
          Wiz5xxPortFrame.this.changeAutoNegButton.setEnabled(false);
        }
        else {
          Wiz5xxPortFrame.this.changeAdminFefButton.setEnabled(false);

          if (Wiz5xxPortFrame.this.userLevel >= 1) {
            boolean autoNegEnabled = true;
            if ((Wiz5xxPortFrame.this.chassisType == 11) &&
                ((Wiz5xxPortFrame.this.portNo == 2) || (Wiz5xxPortFrame.this.portNo == 3))) {
              autoNegEnabled = false;
            }
            Wiz5xxPortFrame.this.changeAutoNegButton.setEnabled(autoNegEnabled);
            Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(autoNegEnabled);
          }

          if (Wiz5xxPortFrame.this.userLevel >= 1) {
            if ((Wiz5xxPortFrame.this.chassisType == 6) && (Wiz5xxPortFrame.this.portNo == 4)) {
              Wiz5xxPortFrame.this.changeAdminMdiModeButton.setEnabled(false);
            }
            else {
              Wiz5xxPortFrame.this.changeAdminMdiModeButton.setEnabled(true);
            }
          }
          else {
            Wiz5xxPortFrame.this.changeAdminMdiModeButton.setEnabled(false);
          }

          if (adminAutoNegIdx == 3) {
            Wiz5xxPortFrame.this.changeAdminSpeedButton.setEnabled(false);
            Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(false);
          }
          else {
            if (Wiz5xxPortFrame.this.userLevel >= 1) {
              Wiz5xxPortFrame.this.changeAdminSpeedButton.setEnabled(true);
              Wiz5xxPortFrame.this.changeAdminDuplexButton.setEnabled(true);
            }
          }
        }

        try {
          if (!Wiz5xxPortFrame.this.fiber.getText().equals(EvnovanMibConstants.ETHERNET_PORT_FIBER_TYPE[fiberIdx-2])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.fiber, EvnovanMibConstants.ETHERNET_PORT_FIBER_TYPE[fiberIdx-2]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.connector.getText().equals(EvnovanMibConstants.ETHERNET_PORT_CONNECTOR_TYPE[connectorIdx-2])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.connector, EvnovanMibConstants.ETHERNET_PORT_CONNECTOR_TYPE[connectorIdx-2]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.wavelength.getText().equals(EvnovanMibConstants.ETHERNET_PORT_WAVE_LENGTH[wavelengthIdx-2])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.wavelength, EvnovanMibConstants.ETHERNET_PORT_WAVE_LENGTH[wavelengthIdx-2]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.description.getText().equals(description)) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.description, description);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.name.getText().equals(name)) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.name, name);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminSpeed.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_SPEED[adminSpeedIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminSpeed, EvnovanMibConstants.ETHERNET_PORT_ADMIN_SPEED[adminSpeedIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminDuplex.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_DUPLEX[adminDuplexIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminDuplex, EvnovanMibConstants.ETHERNET_PORT_ADMIN_DUPLEX[adminDuplexIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminStatus.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS[adminStatusIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminStatus, EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS[adminStatusIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminAutoNeg.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MODE[adminAutoNegIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminAutoNeg, EvnovanMibConstants.ETHERNET_PORT_ADMIN_MODE[adminAutoNegIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminFef.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_FEF[adminFefIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminFef, EvnovanMibConstants.ETHERNET_PORT_ADMIN_FEF[adminFefIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operSpeed.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_SPEED[operSpeedIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operSpeed, EvnovanMibConstants.ETHERNET_PORT_OPER_SPEED[operSpeedIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operDuplex.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_DUPLEX[operDuplexIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operDuplex, EvnovanMibConstants.ETHERNET_PORT_OPER_DUPLEX[operDuplexIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operStatus.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_STATUS[operStatusIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operStatus, EvnovanMibConstants.ETHERNET_PORT_OPER_STATUS[operStatusIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operAutoNeg.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_MODE[operAutoNegIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operAutoNeg, EvnovanMibConstants.ETHERNET_PORT_OPER_MODE[operAutoNegIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operFef.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_FEF[operFefIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operFef, EvnovanMibConstants.ETHERNET_PORT_OPER_FEF[operFefIdx-1]);
          }
        }
        catch (Exception e) {
        }

        if (linkState == 2) {
          Wiz5xxPortFrame.this.link.setBackground(Color.green);
        }
        else {
          Wiz5xxPortFrame.this.link.setBackground(Color.gray);
        }

        if (activityState == 2) {
          Wiz5xxPortFrame.this.activity.setBackground(Color.green);
        }
        else {
          Wiz5xxPortFrame.this.activity.setBackground(Color.gray);
        }

        if (collisionState == 2) {
          Wiz5xxPortFrame.this.collision.setBackground(Color.red);
        }
        else {
          Wiz5xxPortFrame.this.collision.setBackground(Color.gray);
        }

        try {
          if (!Wiz5xxPortFrame.this.operMdiMode.getText().equals(EvnovanMibConstants.ETHERNET_PORT_OPER_MDI_MODE[operMdiModeIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operMdiMode, EvnovanMibConstants.ETHERNET_PORT_OPER_MDI_MODE[operMdiModeIdx-1]);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }

        try {
          if (!Wiz5xxPortFrame.this.adminMdiMode.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE[adminMdiModeIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminMdiMode, EvnovanMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE[adminMdiModeIdx-1]);
          }
        }
        catch (Exception e) {
        }


        try {
          if (!Wiz5xxPortFrame.this.defaultPri.getText().equals(Wiz5xxMibConstants.WIZ_QOS_DEFAULT_PRI[defaultPriIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.defaultPri, Wiz5xxMibConstants.WIZ_QOS_DEFAULT_PRI[defaultPriIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.egressRateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT[egressRateLimitIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.egressRateLimit, Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT[egressRateLimitIdx-1]);
            wsTextComponent.setText(Wiz5xxPortFrame.this.mngtEgressRateLimit, Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT[egressRateLimitIdx-1]);
          }
        }
        catch (Exception e) {
        }

        // Each priority's effective limit is offset from the one below it
        int ingressPri1ValueIdx = ingressPri0Idx + ingressPri1Idx - 1;
        int ingressPri2ValueIdx = ingressPri1ValueIdx + ingressPri2Idx - 1;
        int ingressPri3ValueIdx = ingressPri2ValueIdx + ingressPri3Idx - 1;

        if (ingressPri0Idx == 1) {
          ingressPri1ValueIdx = 1;
          ingressPri2ValueIdx = 1;
          ingressPri3ValueIdx = 1;
        }

        boolean ingressChanged = false;
        try {
          if (!Wiz5xxPortFrame.this.ingressPri0RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri0Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri0RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri0Idx-1]);
            wsTextComponent.setText(Wiz5xxPortFrame.this.mngtIngressRateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri0Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.ingressPri1RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI1_RATE_LIMIT[ingressPri1Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri1RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI1_RATE_LIMIT[ingressPri1Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.ingressPri2RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI2_RATE_LIMIT[ingressPri2Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri2RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI2_RATE_LIMIT[ingressPri2Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.ingressPri3RateLimit.getText().equals(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI3_RATE_LIMIT[ingressPri3Idx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri3RateLimit, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI3_RATE_LIMIT[ingressPri3Idx-1]);
            ingressChanged = true;
          }
        }
        catch (Exception e) {
        }

        if (ingressChanged) {
          try {
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri1RateLimitValue, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri1ValueIdx-1]);
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri2RateLimitValue, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri2ValueIdx-1]);
            wsTextComponent.setText(Wiz5xxPortFrame.this.ingressPri3RateLimitValue, Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT[ingressPri3ValueIdx-1]);
          }
          catch (Exception e) {
          }
        }

        try {
          if (!Wiz5xxPortFrame.this.classIf8023ac.getText().equals(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIf8023acIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.classIf8023ac, Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIf8023acIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.classIfTos.getText().equals(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIfTosIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.classIfTos, Wiz5xxMibConstants.WIZ_QOS_ENA_DIS[classIfTosIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.adminFc.getText().equals(Wiz5xxMibConstants.ADMIN_FLOW_CONTROL[adminFcIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.adminFc, Wiz5xxMibConstants.ADMIN_FLOW_CONTROL[adminFcIdx-1]);
            boolean fcEnabled = false;

            if ((adminFcIdx != 1) && (Wiz5xxPortFrame.this.userLevel >= 1)) {
              fcEnabled = true;
            }

            if ((Wiz5xxPortFrame.this.chassisType == 10) && (Wiz5xxPortFrame.this.userLevel >= 1) && (operAutoNegIdx == 3)) {
              fcEnabled = true;
            }
            if ((Wiz5xxPortFrame.this.chassisType == 11) && (Wiz5xxPortFrame.this.userLevel >= 1) && (operAutoNegIdx == 3)) {
              fcEnabled = true;
            }

            Wiz5xxPortFrame.this.changeAdminFcButton.setEnabled(fcEnabled);

          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.operFc.getText().equals(Wiz5xxMibConstants.OPER_FLOW_CONTROL[operFcIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.operFc, Wiz5xxMibConstants.OPER_FLOW_CONTROL[operFcIdx-1]);
          }
        }
        catch (Exception e) {
        }

        try {
          if (!Wiz5xxPortFrame.this.portMonitoringMode.getText().equals(Wiz5xxMibConstants.PORT_MONITORING_MODE[portMonitoringModeIdx-1])) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.portMonitoringMode, Wiz5xxMibConstants.PORT_MONITORING_MODE[portMonitoringModeIdx-1]);
          }

          if (portMonitoringModeIdx != 2) {
            Wiz5xxPortFrame.this.detectedMacList.setBackground(Color.lightGray);
          }
          else {
            Wiz5xxPortFrame.this.detectedMacList.setBackground(Color.white);
          }
        }
        catch (Exception e) {
        }


        boolean monitoringButtonEnabled = false;
        if ((portMonitoringModeIdx != -1) && (portMonitoringModeIdx != 1)) {
          if (Wiz5xxPortFrame.this.userLevel >= 1) {
            monitoringButtonEnabled = true;
          }
        }
        Wiz5xxPortFrame.this.changePortMonitoringModeButton.setEnabled(monitoringButtonEnabled);


        try {
          String destinationText = "Not available";
          if (portMonitoringDestinationIdx != -1) {
            destinationText = "Port "+String.valueOf(portMonitoringDestinationIdx);
            if (Wiz5xxPortFrame.this.chassisType == 8) {
              destinationText = "Out of Band Port";
            }
          }
          if (!Wiz5xxPortFrame.this.portMonitoringDestination.getText().equals(destinationText)) {
            wsTextComponent.setText(Wiz5xxPortFrame.this.portMonitoringDestination, destinationText);
          }
        }
        catch (Exception e) {
        }


      }
      catch (Exception e) {
        e.printStackTrace();
      }

      Wiz5xxPortFrame.this.generalParamsReady = true;
    }


    public synchronized void run() {
      while (true) {
        if (Wiz5xxPortFrame.this.dataServerQueue.size() > 0) {
          SnmpQueueElement element = (SnmpQueueElement)Wiz5xxPortFrame.this.dataServerQueue.get();

          switch (element.requestId) {

            case 1 :
              parseGeneralParams(element);
            break;

            case 2 :
              parseRmonCounters(element);
            break;

            case 3 :
              parsePoeParams(element);
            break;

            case 4 :
              parseMacSecurityParams(element);
            break;

            case 5 :
              parsePnacParams(element);
            break;

            case 10 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Admin status was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case 11 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Mode was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case 12 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Speed was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case 13 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Duplex was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case 14 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "FEF was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
              break;

            case 15 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "MDI mode was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case 25 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Flow Control was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;

            case 30 :
              EvnovanMain.showMessageDialog(Wiz5xxPortFrame.this,
                                       "Name was changed.",
                                       "Information",
                                       JOptionPane.INFORMATION_MESSAGE);
            break;


            case 70 :
            break;

          }
        }

        if (Wiz5xxPortFrame.this.dataServerQueue.size() == 0) {
          try {
            wait();
          }
          catch (Exception e) {
          }
        }
      }
    }
  }
}
