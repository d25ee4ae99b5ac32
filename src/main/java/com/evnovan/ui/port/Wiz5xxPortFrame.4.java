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
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class Wiz5xxPortFrame extends JFrame implements DataModel {
	/**
	 * QOS
	 */
	JTextField ingressPri3RateLimit = new JTextField();
	JTextField classIf8023ac        = new JTextField();
	JTextField classIfTos           = new JTextField();
	
    /**
     * Disconnect Mode
     */
    JTextField disconnectMode = new JTextField();
	JTextField poeAdmin = new JTextField();  
    
	/**
	 * Port Mirroring
	 */
	JTextField portMonitoringMode        = new JTextField();
	JTextField portMonitoringDestination = new JTextField();
    
	/**
	 * MAC Security
	 */
	JTextField approvedMac  = new JTextField();
	JTextField macSecurityMode = new JTextField();
	JTextField pnacMode         = new JTextField();
    
    DataServer dataServer;
    String[] ipAddress;
    String[] setCommunity;
    int agentVersion;
	boolean isDemo;
    int portNo;    
    int chassisType;
    Vector learnedMacAddresses = null;
	
	
	void changeIngressPri3RateLimitButton_actionPerformed(ActionEvent e) 
	{
		String title  = "PRI 3 Rate Limit";
		String[] selOpt = {"Same as PRI 2", "Twice of PRI 2"};
		int index = getSelectedIx(selOpt, ingressPri3RateLimit.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_INGRESS_PRI3_RATE_LIMIT, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.7." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 22);
	}
	
	void changeClassIf8023acButton_actionPerformed(ActionEvent e) 
	{
		String title = "Ingress 802.3ac";
		String[] selOpt = {"Enable", "Disable"};
		int index = getSelectedIx(selOpt, classIf8023ac.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.8." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 23);
	}

	void changeClassIfTosButton_actionPerformed(ActionEvent e) 
	{
		String title = "Ingress TOS";
		String[] selOpt = {"Enable", "Disable"};
		int index = getSelectedIx(selOpt, classIfTos.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.WIZ_QOS_ENA_DIS, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.4.1.1.9." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 24);
	}

	void resetCountersButton_actionPerformed(ActionEvent e) 
	{
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.18." + (portNo+1)),
					SnmpVar.createVariable(String.valueOf(2), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 40);
	}  
    
	/**
	 * Disconnect Mode
	 */
	void changeDisconnectModeButton_actionPerformed(ActionEvent e) 
	{
		String title = "Disconnect Mode";
		String[] selOpt = Wiz5xxMibConstants.PORT_POE_DISCONNECT_MODE;
		int index = getSelectedIx(selOpt, disconnectMode.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.PORT_POE_DISCONNECT_MODE, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.5.10.1.6." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 51);			          
	}

	void changePoeAdminButton_actionPerformed(ActionEvent e) 
	{		
		String[] selOpt = {"On", "Off"};
		String title = "POE Admin";
		int index = getSelectedIx(selOpt, poeAdmin.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.PORT_POE_STATUS, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.5.10.1.2." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 50);			          
	}

	void changePortMonitoringModeButton_actionPerformed(ActionEvent e) 
	{
		if((chassisType != 8) && (!macSecurityMode.getText().equals(EvnovanMibConstants.EVNOVAN_MAC_MODE[1])
				|| !pnacMode.getText().equals("Disable")))
		{
			int option = EvnovanMain.showOptionDialog(this, 
					"<HTML>" +
					"Warning: Port monitoring, MAC security and 802.1x<BR>" +
					"cannot be active at the same time.<BR>" +
					"You are about to change the port monitoring, Are you sure?"
					,"Port Monitoring", 0, 2,
					null, null, null);
			if(option != 0)
				return;
		}
		String title = "Port Monitoring Mode";
		String[] selOpt = {"None", "Egress Only", "Egress & Ingress"};
		if(agentVersion >= 0x0109) // agents that offer the NV modes
			selOpt = new String[]{"None", "Egress Only", "Egress & Ingress", "NV Egress Only", "NV Egress & Ingress"};
		int index = getSelectedIx(selOpt, portMonitoringMode.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.PORT_MONITORING_MODE, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.30." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 60);		
	}    
    
    void changePortMonitoringDestinationButton_actionPerformed(ActionEvent e) 
    {
        int lastPort = 0;
        switch(chassisType)
        {
        	case 6:
        	case 10:
        	case 11:
        		lastPort = 6;
        	    break;
        	case 7:
        		lastPort = 5;
        	    break;
        	case 9:
        		lastPort = 6;
        	    break;
        }
		String[] selOpt = new String[lastPort - 1];
		int count = 0;
		for(int i = 1; i <= lastPort; i++)
		{
			if(i != (portNo + 1)) {
				selOpt[count] = "Port " + String.valueOf(i);
				count++;
			}
		}
		String title = "Port Monitoring Dest.";
		int index = getSelectedIx(selOpt, portMonitoringDestination.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		// the port number is the last character of the chosen option
		int port = Integer.parseInt(value.substring(value.length() - 1));
		if(port == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.3.1.1.31." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(port), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 61);		
	}
	
	void resetPoePortButton_actionPerformed(ActionEvent e) 
	{
		int option = EvnovanMain.showOptionDialog(this, 
				"You are about to reset the POE. Are you sure?","Reset", 
				0, 3,
				null, null, null);
		if(option == 1)
			return;

		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.5.10.1.2." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(4), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 50);			          
	}

	void macSecurityModifyButton_actionPerformed(ActionEvent e) 
	{
		if((chassisType != 8) && (!portMonitoringMode.getText().equals(Wiz5xxMibConstants.PORT_MONITORING_MODE[1])
				|| !pnacMode.getText().equals("Disable")))
		{
			int option = EvnovanMain.showOptionDialog(this, 
					"<HTML>" +
					"Warning: Port monitoring, MAC security and 802.1x<BR>" +
					"cannot be active at the same time.<BR>" +
					"You are about to change the MAC security, Are you sure?"
					,"MAC Security", 0, 2,
					null, null, null);
			if(option != 0)
				return;
		}
		MacSecurityModifyDialog dialog = new MacSecurityModifyDialog(this, learnedMacAddresses, 
				 approvedMac.getText(), macSecurityMode.getText());
		dialog.show();
		if(dialog != null && dialog.onOK){
		SnmpVarBind[] sbl = new SnmpVarBind[2];
		try {
			sbl[0] =  new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.7.10.1.2." + 
										     (portNo + 1)),
					 SnmpVar.createVariable(String.valueOf(dialog.mode), (byte) 2));
			sbl[1] =  new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.7.10.1.10." + 
							      (portNo + 1)),
							      SnmpVar.createVariable(String.valueOf(dialog.approvedMAC), (byte) 4));		
		} catch (Exception se) {
			System.out.println("error in set scalar creation");
		}
		if (isDemo) return;
	    dataServer.setScalar(this, ipAddress, setCommunity, sbl, 70);
		}
		
	}

	void changePnacModeButton_actionPerformed(ActionEvent e) 
	{
		if((chassisType != 8) && (!macSecurityMode.getText().equals(EvnovanMibConstants.EVNOVAN_MAC_MODE[1])
				|| !portMonitoringMode.getText().equals(Wiz5xxMibConstants.PORT_MONITORING_MODE[1])))
		{
			int option = EvnovanMain.showOptionDialog(this, 
					"<HTML>" +
					"Warning: Port monitoring, MAC security and 802.1x<BR>" +
					"cannot be active at the same time.<BR>" +
					"You are about to change the 802.1x, Are you sure?"
					,"MAC Security", 0, 2,
					null, null, null);
			if(option != 0)
				return;
		}
		String title = "Mode";
		String[] selOpt = {"Disable", "Enable"};
		int index = getSelectedIx(selOpt, pnacMode.getText());
		if((index < 0) || (index >= selOpt.length))
			index = 0;
		String value = EvnovanMain.showInputDialog(this, "Select option", title, 3, null, selOpt, selOpt[index]);
		if(value == null)
			return;
		index = getSelectedIx(Wiz5xxMibConstants.PNAC_AUTH_MODE, value);
		if(index == -1) return;        
		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.19.2.1.1.2." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(index + 1), (byte) 2));
		} 
		catch (Exception se) {
			System.out.println("error in set scalar creation" + se.toString());
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 80);	
	}
	
	void pnacAuthSessionRestartButton_actionPerformed(ActionEvent e) 
	{
		int option = EvnovanMain.showOptionDialog(this, 
				"You are about to restart the session. Are you sure?","Restart", 
				0, 3,
				null, null, null);
		if(option == 1)
			return;

		SnmpVarBind[] sbl = new SnmpVarBind[1];
		try {
			sbl[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.19.2.1.1.4." + (portNo + 1)),
					SnmpVar.createVariable(String.valueOf(2), (byte) 2));
		} 
		catch (Exception se) {
			se.printStackTrace();
		}
		if (isDemo) return;
		dataServer.setScalar(this, ipAddress, setCommunity, sbl, 81);			          
	}
    
	void closeButton_actionPerformed(ActionEvent e) 
	{
		setVisible(false);
	}
}
