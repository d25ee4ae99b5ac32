package com.evnovan.ui.port;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.text.wsTextComponent;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.globals.EvnovanMibConstants;
import java.text.NumberFormat;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;

public class Wiz5xxPortFrame extends JFrame 
	implements DataModel
{

	JTextField packets=new JTextField();
	JTextField octets=new JTextField();
	JTextField broadcastPackets=new JTextField();
	JTextField multicastPackets=new JTextField();
	JTextField crc=new JTextField();
	JTextField dropEvents=new JTextField();
	JTextField undersizePkts=new JTextField();
	JTextField oversizePkts=new JTextField();
	JTextField fragments=new JTextField();
	JTextField jabbers=new JTextField();
	JTextField collisions=new JTextField();
	JTextField octs64=new JTextField();
	JTextField octs65=new JTextField();
	JTextField octs128=new JTextField();
	JTextField octs256=new JTextField();
	JTextField octs512=new JTextField();
	JTextField octs1024=new JTextField();
	JTextField txPkts=new JTextField();
	JTextField txBroadcastPkts=new JTextField();
	JTextField txMulticastPkts=new JTextField();
	
	// POE parameters
		JTextField pseDevice=new JTextField();
		JTextField pdDevice=new JTextField();
		JTextField pseVoltage=new JTextField();
		JTextField poePower=new JTextField();
		JTextField disconnectMode=new JTextField();
		JTextField poeAdmin=new JTextField();
		JTextField poeOper=new JTextField();
	
	/* MAC Security Parameters ***********/
	JList detectedMacList=new JList();
	JTextField approvedMac=new JTextField();
	JTextField macSecurityMode=new JTextField();
	JTextField macSecurityStatus=new JTextField();
	
	/* PNAC parameters ********************/
	JTextField pnacMode=new JTextField();
	JTextField pnacSuppAddress=new JTextField();
	JTextField pnacAuthSessionPortStatus=new JTextField();
	JTextField pnacAuthSessionUserName=new JTextField();
	JTextField pnacAuthSessionAuthPaeState=new JTextField();
	JTextField pnacBackendAuthState=new JTextField();
	
	int agentVersion;
	int agentBuild;
	
	boolean pnacParamsReady=false;
	boolean poeParamsReady=false;
	boolean rmonParamsReady=false;
	
	Vector learnedMacAddresses=null;
	
	class Wiz5xxPortFrameThread extends Thread
	{
		
		private void parsePoeParams(SnmpQueueElement snmpElem)
		{
			
			try
			{
				int poeAdminStatus=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(0)).getVariable().toValue()).intValue();
				int poeOperStatus=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(1)).getVariable().toValue()).intValue();
				int poeDeviceType=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(2)).getVariable().toValue()).intValue();
				int poePw=(
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(3)).getVariable().toValue()).intValue();
				int poeDscMode=( 
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(4)).getVariable().toValue()).intValue();
				int poeVoltage=( 
					(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(5)).getVariable().toValue()).intValue();
				
				
				String currentStatus = 
					Wiz5xxMibConstants.PORT_POE_STATUS[poeAdminStatus-1];
				if(!currentStatus.equals(poeAdmin.getText()))
					poeAdmin.setText(currentStatus);
				currentStatus = 
					Wiz5xxMibConstants.PORT_POE_STATUS[poeOperStatus-1];
				if(!currentStatus.equals(poeOper.getText()))
					poeOper.setText(currentStatus);
				
				currentStatus =
					Wiz5xxMibConstants.PORT_POE_DEVICE_TYPE[poeDeviceType-1];
				if(!currentStatus.equals(pseDevice.getText()))
				{
					pseDevice.setText("802.3af Source");
					pdDevice.setText(currentStatus);
				}
				float t;
				String s;
				t=(float)poePw*poeVoltage/1000000;
				NumberFormat nf = NumberFormat.getInstance();
				nf.setMaximumFractionDigits(2);
				s=nf.format(t)+"W";
				if(!s.equals(poePower.getText()))
					poePower.setText(s);
				
				s=String.valueOf(((float)poeVoltage)/1000.0f)+"V";
				if(!s.equals(pseVoltage.getText()))
					pseVoltage.setText(s);
				disconnectMode.setText(
					Wiz5xxMibConstants.PORT_POE_DISCONNECT_MODE[poeDscMode-1]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		poeParamsReady=true;	
		}
		
		private void parsePnacParams(SnmpQueueElement snmpElem)
		{
			try{
				int recPnacMode=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(0)).getVariable().toValue();
				String recPnacSuppMacAddress=((SnmpVarBind)snmpElem.varBinds.elementAt(1)).getVariable().toString();
				int recPnacAuthSessionAuthPaeState=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(2)).getVariable().toValue();
				int recPnacAuthSessionBackendAuthSt=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(3)).getVariable().toValue();
				int recPnacAuthSessionPortStatus=(Integer)((SnmpVarBind)snmpElem.varBinds.elementAt(4)).getVariable().toValue();
				String recPnacAuthSessionUserName=((SnmpVarBind)snmpElem.varBinds.elementAt(5)).getVariable().toString();
			
				String mode="Disable";
				if(recPnacMode==2)
					mode="Enable";
				pnacMode.setText(mode);
				String sMac=getFormatedMAC(recPnacSuppMacAddress);
				if(sMac.equals("00:00:00:00:00:00"))
					sMac="";
				pnacSuppAddress.setText(sMac);
				String sSessionPortStatus="";
				switch(recPnacAuthSessionPortStatus)
				{
					case 1: sSessionPortStatus="Authorized"; break;
					case 2: sSessionPortStatus="Not Authorized"; break;
					case 3: sSessionPortStatus="802.1x Not Active"; break;
				}
				pnacAuthSessionPortStatus.setText(sSessionPortStatus);
				pnacAuthSessionUserName.setText(recPnacAuthSessionUserName);
				
				String sAuthSession="";
				switch(recPnacAuthSessionAuthPaeState)
				{
					case 1: sAuthSession="Initialize"; break;
					case 2: sAuthSession="Disconnected"; break;
					case 3: sAuthSession="Connecting"; break;
					case 4: sAuthSession="Authenticating"; break;
					case 5: sAuthSession="Authenticated"; break;
					case 6: sAuthSession="Aborting"; break;
					case 7: sAuthSession="Held"; break;
					case 8: sAuthSession="Force Auth."; break;
					case 9: sAuthSession="Force UnAuth."; break;
				}
				pnacAuthSessionAuthPaeState.setText(sAuthSession);
				
				String sBackendAuthState="";
				switch(recPnacAuthSessionBackendAuthSt)
				{
					case 1: sBackendAuthState="Request"; break;
					case 2: sBackendAuthState="Response"; break;
					case 3: sBackendAuthState="Success"; break;
					case 4: sBackendAuthState="Fail"; break;
					case 5: sBackendAuthState="Timeout"; break;
					case 6: sBackendAuthState="Idle"; break;
					case 7: sBackendAuthState="Initialize"; break;
				}
				pnacBackendAuthState.setText(sBackendAuthState);
				
			}
			catch(Exception ex){
			ex.printStackTrace();
			}
			pnacParamsReady=true;
		}
		
		private String getFormatedMAC(String sMac)
		{
			char cMac[]=sMac.toCharArray();
			int t=0;
			String s=new String();
			for(int i=0;i<cMac.length;i++)
			{
				if(cMac[i]<0x10)
					s+="0";
				s+=Integer.toHexString(cMac[i]);
				if(i<5)
					s+=":";
			}
			return s;						
		}
		
		private void parseMacSecurityParams(SnmpQueueElement snmpElem)
		{
			try{
				
				int recMacMode = (Integer)((SnmpVarBind)snmpElem.varBinds.
											elementAt(0)).getVariable().toValue();
				String fdbMac[] = new String[3];
				for (int i=0;i<3;i++)
				{
					fdbMac[i]=((SnmpVarBind)snmpElem.varBinds.elementAt(i+1)).
						getVariable().toString();
				}
				
				String approvedMac = (String)((SnmpVarBind)snmpElem.varBinds.
						elementAt(4)).getVariable().toString();
				int recMacStatus =  (Integer)((SnmpVarBind)snmpElem.varBinds.
							elementAt(5)).getVariable().toValue();
			
			String sMode=EvnovanMibConstants.EVNOVAN_MAC_MODE[recMacMode-1];
			
			macSecurityMode.setText(sMode);
			String sStatus=EvnovanMibConstants.EVNOVAN_MAC_STATUS[recMacStatus-1];
			
			macSecurityStatus.setText(sStatus);
			
			Vector MacList = new Vector();
			for(int i=0;i<3;i++)
			{
				String sMac=getFormatedMAC(fdbMac[i]);
				
				if(!sMac.equals("00:00:00:00:00:00"))
					MacList.addElement(sMac);
			}
			detectedMacList.setListData(MacList);
			learnedMacAddresses=MacList;
			
			String sApprovedMac=getFormatedMAC(approvedMac);
			if(!sApprovedMac.equals("00:00:00:00:00:00"))
				Wiz5xxPortFrame.this.approvedMac.setText(sApprovedMac);
			}
			catch(Exception ex){
			ex.printStackTrace();
			}
		}
		
		private void parseRmonCounters(SnmpQueueElement snmpElem)
		{
			try
			{
				long dropEv = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(1)).
					getVariable().toValue();
				long octs   = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(2)).
					getVariable().toValue();
				long pkts   = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(3)).
					getVariable().toValue();
				long bPkts  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(4)).
					getVariable().toValue();
				long mPkts  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(5)).
					getVariable().toValue();
				long crcAColPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(6)).
					getVariable().toValue();
				long undSizePkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(7)).
					getVariable().toValue();
				long ovrSizePkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(8)).
					getVariable().toValue();
				long fgtmnts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(9)).
					getVariable().toValue();
				long jbrs = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(10)).
					getVariable().toValue();
				long cols =  (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(11)).
					getVariable().toValue();
				long o64  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(12)).
					getVariable().toValue();
				long o65T127 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(13)).
					getVariable().toValue();
				long o128T255 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(14)).
					getVariable().toValue();
				long o256T511 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(15)).
					getVariable().toValue();
				long o512T1023 = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(16)).
					getVariable().toValue();
				long o1024  = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(17)).
					getVariable().toValue();
				long tPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(18)).
					getVariable().toValue();
				
				long tBPkts = 0;
				long tMPkts = 0;
				
				// transmit broadcast/multicast counters are only sent by agent 227 build 10 and later
				if(agentVersion>227  || (agentVersion==227 && agentBuild >= 10))
				{
					 tBPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(19)).
						getVariable().toValue();  	
					 tMPkts = (Long)((SnmpVarBind)snmpElem.varBinds.elementAt(20)).
						getVariable().toValue();
				}
				
				if(!dropEvents.getText().equals(String.valueOf(dropEv)))
					wsTextComponent.setText(dropEvents,String.valueOf(dropEv)); 
				if(!octets.getText().equals(String.valueOf(octs)))
					wsTextComponent.setText(octets,String.valueOf(octs));
				if(!packets.getText().equals(String.valueOf(pkts)))
					wsTextComponent.setText(packets,String.valueOf(pkts));
				if(!broadcastPackets.getText().equals(String.valueOf(bPkts)))
					wsTextComponent.setText(broadcastPackets,String.valueOf(bPkts));
				if(!multicastPackets.getText().equals(String.valueOf(mPkts)))
					wsTextComponent.setText(multicastPackets,String.valueOf(mPkts));
				if(!crc.getText().equals(String.valueOf(crcAColPkts)))
					wsTextComponent.setText(crc,String.valueOf(crcAColPkts));
				if(!undersizePkts.getText().equals(String.valueOf(undSizePkts)))
					wsTextComponent.setText(undersizePkts,String.valueOf(undSizePkts));
				if(!oversizePkts.getText().equals(String.valueOf(ovrSizePkts)))
					wsTextComponent.setText(oversizePkts,String.valueOf(ovrSizePkts));
				if(!fragments.getText().equals(String.valueOf(fgtmnts)))
					wsTextComponent.setText(fragments,String.valueOf(fgtmnts));
				if(!jabbers.getText().equals(String.valueOf(jbrs)))
					wsTextComponent.setText(jabbers,String.valueOf(jbrs));
				if(!collisions.getText().equals(String.valueOf(cols)))
					wsTextComponent.setText(collisions,String.valueOf(cols));
				if(!octs64.getText().equals(String.valueOf(o64)))
					wsTextComponent.setText(octs64,String.valueOf(o64));
				if(!octs65.getText().equals(String.valueOf(o65T127)))
					wsTextComponent.setText(octs65,String.valueOf(o65T127));
				if(!octs128.getText().equals(String.valueOf(o128T255)))
					wsTextComponent.setText(octs128,String.valueOf(o128T255));
				if(!octs256.getText().equals(String.valueOf(o256T511)))
					wsTextComponent.setText(octs256,String.valueOf(o256T511));
				if(!octs512.getText().equals(String.valueOf(o512T1023)))
					wsTextComponent.setText(octs512,String.valueOf(o512T1023));
				if(!octs1024.getText().equals(String.valueOf(o1024)))
					wsTextComponent.setText(octs1024,String.valueOf(o1024));
				if(!txPkts.getText().equals(String.valueOf(tPkts)))
					wsTextComponent.setText(txPkts,String.valueOf(tPkts));
					
 				
				if(agentVersion>227 || (agentVersion==227 && agentBuild >= 10))
				{
					if(!txBroadcastPkts.getText().equals(String.valueOf(tBPkts)))
						wsTextComponent.setText(txBroadcastPkts,String.valueOf(tBPkts));
					if(!txMulticastPkts.getText().equals(String.valueOf(tMPkts)))
						wsTextComponent.setText(txMulticastPkts,String.valueOf(tMPkts));
				}
				
			}
			catch(Exception ex)
			{
			ex.printStackTrace();
			}
			rmonParamsReady=true;
		}
	}	

	
}
