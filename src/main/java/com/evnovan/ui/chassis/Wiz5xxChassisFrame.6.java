package com.evnovan.ui.chassis;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.text.wsTextComponent;
import com.evnovan.globals.Wiz5xxMibConstants;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.Thermometer;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import com.evnovan.ui.meter.Voltmeter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class Wiz5xxChassisFrame extends JFrame implements DataModel,
			TemperatureThresholdUpdateable,VoltageThresholdUpdateable {

	JTextField description=new JTextField();
	JTextField name=new JTextField();
	JTextField location=new JTextField();
	JTextField contact=new JTextField();
	JTextField secureNms = new JTextField();
	JButton changeSecureNmsButton = new JButton();
	JTextField outOfBandLink = new JTextField();
	JTextField outOfBandAccess = new JTextField();
	JCheckBox mngtPort_802_1q_Enable=new JCheckBox();

	JTextField licenseFeatures = new JTextField();
	JTextField licenseKey = new JTextField();

	JTable mngtVlan_8021q_Table=new JTable();
	String[] mngtVlan_8021q_headerStr={"Index","VID"};
	int[] mngtVlan_8021q_columnWidth={0,167};
	SortableTableModel mngtVlan_8021q_TableDM;

	JTextField serialNumber=new JTextField();
	JTextField macAddress=new JTextField();
	JTextField fwVersion=new JTextField();

	JTextField hwRevision = new JTextField();
	JTextField manufacturingDate = new JTextField();
	JTextField poeType = new JTextField();

	Thermometer thermometer;
	Voltmeter voltmeter;
	JLabel voltageReading = new JLabel();
	JTextField poeVoltage = new JTextField();

	JTextField aging = new JTextField();
	JButton changeAgingButton = new JButton();
	JTextField learning = new JTextField();
	JButton changeLearningButton = new JButton();

	JTextField ponl = new JTextField();
	JButton changePonlButton = new JButton();

	JTextField serverIp = new JTextField();
	JTextField sharedSecret = new JTextField();
	JTextField enableRadius = new JTextField();

  	DataServer dataServer;
   	String[] ipAddress;
   	String[] setCommunity;

	int userLevel;
    int chassisType;
    long compliance;
	boolean isDemo;
    int agentVersion;
    int agentBuild;
	long vlanPortsTableOldChkpnt=-1;

    private void build_mngtVlan_Table(Object[] data){
		Object[][] mngtVlan_802_1q_TableData=new Object[0][9];
		if(data!=null && data.length>0){
			if (userLevel >= 1) {
				mngtPort_802_1q_Enable.setEnabled(true);
			} else {
				mngtPort_802_1q_Enable.setEnabled(false);
			}
		}
		else{
			mngtPort_802_1q_Enable.setEnabled(false);
		}
		if(data!=null){
			mngtVlan_802_1q_TableData=new Object[1][9];
			mngtVlan_802_1q_TableData[0]=build_8021q_Row(data);
		}

		//started building table...
		if(mngtVlan_8021q_TableDM==null || mngtVlan_8021q_TableDM.getRowCount()==0){
			mngtVlan_8021q_TableDM.setDataVector(mngtVlan_802_1q_TableData, mngtVlan_8021q_headerStr);
		}
		else{
			boolean matchHappened=false;
			for(int i=0;i<mngtVlan_8021q_TableDM.getRowCount();i++){
				if(((Integer)mngtVlan_8021q_TableDM.getValueAt(i,0)).intValue()==((Integer)data[0]).intValue()){
					matchHappened=true;
					mngtVlan_8021q_TableDM.setRow(i, mngtVlan_802_1q_TableData[0]);
				}
			}
			if(!matchHappened){
				mngtVlan_8021q_TableDM.addRow(mngtVlan_802_1q_TableData[0]);
			}
		}


		TableColumnModel mngtVlan8021qTableColumnModel = mngtVlan_8021q_Table.getColumnModel();
        TableColumnModel headerModel = mngtVlan_8021q_Table.getTableHeader().getColumnModel();


		int headerLength = mngtVlan_8021q_headerStr.length;
		for (int i = 0; i < headerLength; i++) {
		    if (i==0) { // Port Index Column Property
                mngtVlan8021qTableColumnModel.getColumn(i).setMaxWidth(0);
                mngtVlan8021qTableColumnModel.getColumn(i).setMinWidth(0);
                headerModel.getColumn(0).setMaxWidth(0);
                headerModel.getColumn(0).setMinWidth(0);
		    }
		    else {
		        mngtVlan8021qTableColumnModel.getColumn(i).setWidth(mngtVlan_8021q_columnWidth[i]);
				mngtVlan8021qTableColumnModel.getColumn(i).setPreferredWidth(mngtVlan_8021q_columnWidth[i]);
		    }
		}

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		for(int i=0; i<headerLength; i++)
			{
			mngtVlan_8021q_Table.getColumnModel().getColumn(i).setCellRenderer(renderer);
			}
		//finished building table.

	}

	private Object[] build_8021q_Row(Object[] src){
		Object[] tempRow8021q=new Object[9];
		tempRow8021q[0]=src[0];
		tempRow8021q[1]=src[1];

		JCheckBox mngtVlan8021qCheckBox=new JCheckBox();
		mngtVlan8021qCheckBox.setSelected(true);
		JCheckBox mngtVlan8021qCheckBox1=new JCheckBox();
		mngtVlan8021qCheckBox1.setSelected(false);
		for(int i=0;i<7;i++){
			if(((Boolean)src[i+2]).booleanValue())
				tempRow8021q[i+2]=mngtVlan8021qCheckBox;
			else
				tempRow8021q[i+2]=mngtVlan8021qCheckBox1;
		}
		return tempRow8021q;
	}


	public void onThresholdUpdate(int adjustedValue){
		SnmpVarBind[] tempVarBinds = new SnmpVarBind[1];
      	try {
    		tempVarBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.20.0"),SnmpVar.createVariable(String.valueOf(new Integer(adjustedValue).toString()),(byte)2));
      	} 
      	catch (Exception e11) {
        	System.out.println("error in set scalar creation");
      	}
		if (isDemo) return;
  		dataServer.setScalar(this,ipAddress,setCommunity,tempVarBinds,23);
    }

	public void onLowThresholdUpdate(int adjustedValue){
		SnmpVarBind[] tempVarBinds = new SnmpVarBind[1];
      	try {
    		tempVarBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.21.0"),SnmpVar.createVariable(String.valueOf(new Integer(adjustedValue).toString()),(byte)2));
      	} 
      	catch (Exception e11) {
        	System.out.println("error in set scalar creation");
      	}
		if (isDemo) return;
  		dataServer.setScalar(this,ipAddress,setCommunity,tempVarBinds,25);
    }

	public void onHighThresholdUpdate(int adjustedValue){
		SnmpVarBind[] tempVarBinds = new SnmpVarBind[1];
      	try {
    		tempVarBinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.5.1.22.0"),SnmpVar.createVariable(String.valueOf(new Integer(adjustedValue).toString()),(byte)2));
      	} 
      	catch (Exception e11) {
        	System.out.println("error in set scalar creation");
      	}
		if (isDemo) return;
  		dataServer.setScalar(this,ipAddress,setCommunity,tempVarBinds,24);
    }

	private void demoData() {
    }

    class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == Wiz5xxChassisFrame.this) {
				if(isWindowClose()){
	 			    vlanPortsTableOldChkpnt=-1;
					setVisible(false);
				}
			}
		}
	}

    class Wiz5xxChassisFrameThread extends Thread {	
		public synchronized void wake() {
			notify();
		}
	
 	    private void parseGeneralParams(SnmpQueueElement sqe){
    		try {
	  			String tempDescription = ((SnmpVarBind)sqe.varBinds.elementAt(0)).getVariable().toString();
  				String tempName = ((SnmpVarBind)sqe.varBinds.elementAt(1)).getVariable().toString();
  				String tempLocation = ((SnmpVarBind)sqe.varBinds.elementAt(2)).getVariable().toString();
  				String tempContact = ((SnmpVarBind)sqe.varBinds.elementAt(3)).getVariable().toString();
  				String tempSerialNumber = ((SnmpVarBind)sqe.varBinds.elementAt(4)).getVariable().toString();
  				String tempFwVersion = ((SnmpVarBind)sqe.varBinds.elementAt(5)).getVariable().toString();
  				String tempMacAddress = ((SnmpVarBind)sqe.varBinds.elementAt(6)).getVariable().toString();
	   			int powerSupplyStatusChkpnt = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(7)).getVariable().toValue()).intValue();
   				int tempenvDevThreshold = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(8)).getVariable().toValue()).intValue();
				int tempminTemperatureLimit = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(9)).getVariable().toValue()).intValue();
		        int minVoltageLimit=((Integer)((SnmpVarBind) sqe.varBinds.elementAt(10)).getVariable().toValue()).intValue();
		        int maxVoltageLimit=((Integer)((SnmpVarBind) sqe.varBinds.elementAt(11)).getVariable().toValue()).intValue();
				int hardwareRevisionIndex = 12;
		        String tempHardwareRevision = ((SnmpVarBind)sqe.varBinds.elementAt(hardwareRevisionIndex)).getVariable().toString();
		        String tempManufacturingDate = ((SnmpVarBind)sqe.varBinds.elementAt(13)).getVariable().toString();
				int lookForAge = 14;
				int lookForRadiusAndSecureFeature = 16;
				String tempLicenseFeatures, tempLicenseKey;	

    	    	if (agentVersion >= 220) {			
					int age = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(lookForAge)).getVariable().toValue()).intValue();
					int changeLearning = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(15)).getVariable().toValue()).intValue();
					if (!learning.getText().equals(Wiz5xxMibConstants.WIZ_5XX_LEARNING[changeLearning-1])) {
			    		wsTextComponent.setText(learning,Wiz5xxMibConstants.WIZ_5XX_LEARNING[changeLearning-1]);
                		if(changeLearning!=1 && chassisType==8 && userLevel>=1) changeLearningButton.setEnabled(true);
					}
					if (!aging.getText().equals(Wiz5xxMibConstants.WIZ_5XX_AGING[age-1])) {
						wsTextComponent.setText(aging,Wiz5xxMibConstants.WIZ_5XX_AGING[age-1]);
					}
					if((age!=1 && changeLearning!=3) && userLevel>=1) changeAgingButton.setEnabled(true);
					else changeAgingButton.setEnabled(false);
				}

     	    	if (agentVersion==227 && agentBuild>=10){
					int radiusPath = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(lookForRadiusAndSecureFeature)).getVariable().toValue()).intValue();
					tempLicenseFeatures = ((SnmpVarBind)sqe.varBinds.elementAt(lookForRadiusAndSecureFeature+1)).getVariable().toString();
					tempLicenseKey = ((SnmpVarBind)sqe.varBinds.elementAt(lookForRadiusAndSecureFeature+2)).getVariable().toString();
					if (!secureNms.getText().equals(Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[radiusPath-1])) {
						wsTextComponent.setText(secureNms,Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[radiusPath-1]);
					}

					//license
					if (!licenseFeatures.getText().equals(tempLicenseFeatures)) {
						licenseFeatures.setText(tempLicenseFeatures);
					}
					if (!licenseKey.getText().equals(tempLicenseKey)) {
						licenseKey.setText(tempLicenseKey);
	      			}
    	    	}
				if (agentVersion>=230) {
					int radiusPath = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(lookForRadiusAndSecureFeature)).getVariable().toValue()).intValue();		
				   	int ponlStatus = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(lookForRadiusAndSecureFeature + 1)).getVariable().toValue()).intValue();	

					if (!secureNms.getText().equals(Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[radiusPath-1])) {
						wsTextComponent.setText(secureNms,Wiz5xxMibConstants.WIZ_5XX_SECURE_NMS_PATH[radiusPath-1]);
					}
					if (!ponl.getText().equals(EvnovanMibConstants.ETHERNET_PORT_ADMIN_PONL[ponlStatus-1])) {
						wsTextComponent.setText(ponl,EvnovanMibConstants.ETHERNET_PORT_ADMIN_PONL[ponlStatus-1]);
						if ((ponlStatus != 1) && (userLevel >= 1))
							changePonlButton.setEnabled(true);
					}
				}
				
				
				if(agentVersion>=265){
					int outBandLink = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(18)).getVariable().toValue()).intValue();
					int outBandAccess = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(19)).getVariable().toValue()).intValue();
					
					tempLicenseFeatures = ((SnmpVarBind)sqe.varBinds.elementAt(20)).getVariable().toString();
					tempLicenseKey = ((SnmpVarBind)sqe.varBinds.elementAt(21)).getVariable().toString();
					
					if (!outOfBandLink.getText().equals(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_LINK[outBandLink-1])) {
						outOfBandLink.setText(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_LINK[outBandLink-1]);
					}
					if (!outOfBandAccess.getText().equals(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_ACCESS[outBandAccess-1])) {
						outOfBandAccess.setText(Wiz5xxMibConstants.WIZ_5XX_OUT_OF_BAND_ACCESS[outBandAccess-1]);
					}
					
					if(chassisType==8){
						if(outBandAccess==2 || outBandAccess==3){
							if (userLevel >= 1) {
				        		changeSecureNmsButton.setEnabled(true);
							}
							else {
				        		changeSecureNmsButton.setEnabled(false);
							}							
						}
						else changeSecureNmsButton.setEnabled(false);
					}

					
					//license
					if (!licenseFeatures.getText().equals(tempLicenseFeatures)) {
						licenseFeatures.setText(tempLicenseFeatures);
					}
					if (!licenseKey.getText().equals(tempLicenseKey)) {
						licenseKey.setText(tempLicenseKey);
	      			}
				}
				
				if (agentVersion>=289){
			   			   	int varBindIndexCounter = 22;
				    String radiusServerIp = ((SnmpVarBind)sqe.varBinds.elementAt(varBindIndexCounter)).getVariable().toString();
					String sharedSecretKey = ((SnmpVarBind)sqe.varBinds.elementAt(varBindIndexCounter + 1)).getVariable().toString();
					int radiusEnableValue = ((Integer)((SnmpVarBind)sqe.varBinds.elementAt(varBindIndexCounter + 2)).getVariable().toValue()).intValue();

					serverIp.setText(radiusServerIp);
					sharedSecret.setText(sharedSecretKey);
					String isEnabled = "Disabled";
					if(radiusEnableValue == 1){
						isEnabled = "Enabled";
					}
					enableRadius.setText(isEnabled);

				}
				
    	    	//for PoE Type..
				if(((compliance&1)==1)){
					int poeTypeIndex=((Integer)((SnmpVarBind)sqe.varBinds.elementAt(sqe.varBinds.size()-2)).getVariable().toValue()).intValue();
			    	int poeVoltageInMillivolts = ((Integer)((SnmpVarBind)
    						sqe.varBinds.elementAt(sqe.varBinds.size()-1)).getVariable().toValue()).intValue();
					int poeTypeCmp = poeTypeIndex - 1;
					if (!poeType.getText().equals(Wiz5xxMibConstants.POE_MODULE_TYPE[poeTypeCmp])) {
						poeType.setText(Wiz5xxMibConstants.POE_MODULE_TYPE[poeTypeIndex - 1]);
					}
					String poeVoltageInVolts= new StringBuffer().append(String.valueOf(new Float((float)poeVoltageInMillivolts/1000))).append("V").toString();
					if (!poeVoltage.getText().equals(poeVoltageInVolts)) {
						poeVoltage.setText(poeVoltageInVolts);
					}
				}

				//checkpoint upon any change..
				if (tempDescription.compareTo(description.getText()) != 0) {
					wsTextComponent.setText(description,tempDescription);
  				}

				if (tempName.compareTo(name.getText()) != 0) {
					wsTextComponent.setText(name,tempName);
  				}

  				if (tempLocation.compareTo(location.getText()) != 0) {
					wsTextComponent.setText(location,tempLocation);
  				}

				if (tempContact.compareTo(contact.getText()) != 0) {
					wsTextComponent.setText(contact,tempContact);
  				}

				if (tempSerialNumber.equals("0")) {
					String serialNumberStr = "Not available";
					if(!serialNumber.getText().equals(serialNumberStr)) wsTextComponent.setText(serialNumber,serialNumberStr);
  				}
				else if (tempSerialNumber.compareTo(serialNumber.getText()) != 0) {
					wsTextComponent.setText(serialNumber,tempSerialNumber);
  				}

  				if (tempFwVersion.compareTo(fwVersion.getText()) != 0) {
	  				wsTextComponent.setText(fwVersion,tempFwVersion);
  				}

  				if (tempMacAddress.compareTo(macAddress.getText()) != 0) {
	  				wsTextComponent.setText(macAddress,tempMacAddress);
  				}

				if (!tempHardwareRevision.equals(hwRevision.getText())) {
					wsTextComponent.setText(hwRevision, tempHardwareRevision);
				}

				if (!tempManufacturingDate.equals(manufacturingDate.getText())) {
					wsTextComponent.setText(manufacturingDate, tempManufacturingDate);
				}
  				
	  			thermometer.update(tempenvDevThreshold,tempminTemperatureLimit);
				voltmeter.update(powerSupplyStatusChkpnt,minVoltageLimit,maxVoltageLimit);
				voltageReading.setText(new StringBuffer().append(String.valueOf(powerSupplyStatusChkpnt/1000f)).append("V").toString());
			}catch (Exception ex) {
		        ex.printStackTrace();
	   		}
		}
	}
}
