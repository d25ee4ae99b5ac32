package com.evnovan.ui.port;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.ui.main.EvnovanMain;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class Wiz5xxPortFrame extends JFrame implements DataModel
{

// Fields

   JTextField adminStatus = new JTextField();
  JTextField adminAutoNeg = new JTextField();
   JTextField adminSpeed = new JTextField();
   JTextField adminDuplex = new JTextField();
   JTextField adminFef = new JTextField();
  JTextField adminMdiMode = new JTextField();
  JTextField adminFc = new JTextField();
  JTextField egressRateLimit = new JTextField();

  JTextField ingressPri0RateLimit = new JTextField();
  JTextField ingressPri1RateLimit = new JTextField();
  JTextField ingressPri2RateLimit = new JTextField();
  JTextField defaultPri = new JTextField();

  DataServer dataServer;
  String[] ipAddress;
  String[] setCommunity;

  long compliance;

  boolean isDemo;

  int portNo;

  boolean pnacParamsReady = false;
  boolean poeParamsReady = false;
  boolean rmonParamsReady = false;
  boolean generalParamsReady = false;

  boolean portPoeSupport = false;
  boolean portPnacSupport = false;
    
  // Polls again only once every outstanding group of replies has arrived.
  void sampleTimer_onEvent() {
    if(!isVisible()) return;

    if((compliance & 1L) == 1L && !poeParamsReady && portPoeSupport) return;
    if(!rmonParamsReady) return;
    if(!generalParamsReady) return;

    if((compliance & 8L) == 8L && !pnacParamsReady && portPnacSupport) return;
    pnacParamsReady = false;
    poeParamsReady = false;
    rmonParamsReady = false;
    generalParamsReady = false;

    sendQueries();

  }

  private int getSelectedIx(String[] ss, String s) {
    for(int i=0; i < ss.length;i++) {
      if(ss[i].equals(s))
        return i;
    }
    return -1;
  }

  void chnageNameButton_actionPerformed(ActionEvent e) {
    String s = EvnovanMain.showInputDialog("Type new name");
    if( s == null)
      return;
    SnmpVarBind[] setPars = new SnmpVarBind[1];
    try {
      setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.7."+(portNo+1)),SnmpVar.createVariable(s,(byte)4));
    } catch (Exception ex) {
      System.out.println("error in set scalar creation");
    }
    if(isDemo) return;
    dataServer.setScalar(this,ipAddress,setCommunity,setPars,30);
  }

  void changeAdminStatusButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"On","Off"};
    int index = getSelectedIx(selectables,adminStatus.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Admin Status",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_STATUS,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.14."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,10);
    }
  }

  void changeAutoNegButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"Manual","Auto negotiate"};
    int index = getSelectedIx(selectables,adminAutoNeg.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Auto Negotiate",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MODE,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.8."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,11);
    }
  }

  void changeAdminSpeedButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"10Mb","100Mb"};
    int index = getSelectedIx(selectables,adminSpeed.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Speed",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_SPEED,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.10."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,12);
    }
  }

  void changeAdminDuplexButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"Half","Full"};
    int index = getSelectedIx(selectables,adminDuplex.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","Duplex",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_DUPLEX,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.12."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,13);
    }
  }

  void changeAdminFefButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"Support","No support"};
    int index = getSelectedIx(selectables,adminFef.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","FEF",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_FEF,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.16."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,14);
    }
  }

  void changeAdminMdiModeButton_actionPerformed(ActionEvent e) {
    String[] selectables = {"MDI","MDIX"};
    if(adminAutoNeg.getText().equals("Auto negotiate"))
    {
        String[] tempArray = {"Auto", "MDI", "MDIX"};
        selectables = tempArray;
    }
    int index = getSelectedIx(selectables,adminMdiMode.getText());
    if(index < 0 || index >= selectables.length)
      index = 0;
    String s = EvnovanMain.showInputDialog(this,"Select option","MDI Mode",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
    if( s == null)
      return;
    index = getSelectedIx(EvnovanMibConstants.ETHERNET_PORT_ADMIN_MDI_MODE,s);
    if(index != -1) {
      SnmpVarBind[] setPars = new SnmpVarBind[1];
      try {
        setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.23."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
      } catch (Exception ex) {
        System.out.println("error in set scalar creation"+ex.toString());
      }
      if(isDemo) return;
      dataServer.setScalar(this,ipAddress,setCommunity,setPars,15);
    }
  }

  void changeAdminFcButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Enable", "Disable"};
        int index = getSelectedIx(selectables,adminFc.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","Flow Control", JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.ADMIN_FLOW_CONTROL,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.27."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,25);
        }
  }

  void changeDefaultPriButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"PRI 0","PRI 1","PRI 2","PRI 3"};
        int index = getSelectedIx(selectables,defaultPri.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","Default PRI",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_DEFAULT_PRI,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.2."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,17);
        }
  }

  void changeEgressRateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Not limited","128Kb","256Kb","512Kb","1Mb","2Mb","4Mb","8Mb"};
        int index = getSelectedIx(selectables,egressRateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_EGRESS_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.3."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,18);
        }
  }

  void changeIngressPri0RateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Not limited","128Kb","256Kb","512Kb","1Mb","2Mb","4Mb","8Mb"};
        int index = getSelectedIx(selectables,ingressPri0RateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","PRI 0 Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI0_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.4."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,19);
        }
  }

  void changeIngressPri1RateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Same as PRI 0","Twice of PRI 0"};
        int index = getSelectedIx(selectables,ingressPri1RateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","PRI 1 Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI1_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.5."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,20);
        }
  }

  void changeIngressPri2RateLimitButton_actionPerformed(ActionEvent e) {
        String[] selectables = {"Same as PRI 1","Twice of PRI 1"};
        int index = getSelectedIx(selectables,ingressPri2RateLimit.getText());
        if(index < 0 || index >= selectables.length)
          index = 0;
        String s = EvnovanMain.showInputDialog(this,"Select option","PRI 2 Rate Limit",JOptionPane.QUESTION_MESSAGE,null,selectables,selectables[index]);
        if( s == null)
          return;
        index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI2_RATE_LIMIT,s);
        if(index != -1) {
          SnmpVarBind[] setPars = new SnmpVarBind[1];
          try {
            setPars[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.6."+(portNo+1)),SnmpVar.createVariable(String.valueOf(index+1),(byte)2));
          } catch (Exception ex) {
            System.out.println("error in set scalar creation"+ex.toString());
          }
          if(isDemo) return;
          dataServer.setScalar(this,ipAddress,setCommunity,setPars,21);
        }
  }

}
