/*
 * Data holder describing one module model for the UI. The constructor sets the names, family,
 * width and power. The per-port position arrays, the enable arrays, id and the VLAN flags are
 * filled in afterward by the caller, as ModuleDefinition.define does.
 */
package com.evnovan.globals;

public class ModuleProperties {

	public String labelFileName;
	public int moduleFamily;
	public int id;
	
	public String moduleName;
	public int moduleWidth;
	/**
	 * portXlocation, portYlocation and the per-port enable arrays are indexed by port number, with
	 * one element per port.
	 */
	public int[] portXlocation;
	public int[] portYlocation;
	/**
	 * Holds one coordinate per mdix button, following the port coordinates.
	 */
	public int[] mdixLocation;
	
	// Power
	public float powerConsumption;

	public boolean[] portWindowEnabled;
	// Which Connector
	public int[] demoConnectorType;
	// Indicates status
	public boolean[] controlStatusEnabled; 
	public boolean[] controlLoopbackEnabled;
	public boolean[] controlModeEnabled;
	public boolean[] controlSpeedEnabled;
	public boolean[] controlDuplexEnabled;
	public boolean[] controlPonlEnabled;
	public boolean[] controlFefEnabled;
	public boolean[] controlPauseEnabled;
	public boolean controlProtocolEnabled;
	public boolean[] controlMasterSlaveEnabled;
	public boolean[] controlRateEnabled;
	public boolean controlRedundancyModeEnabled;
	public boolean[] controlRedundancyStateEnabled;
	public boolean[] controlMdiEnabled;
	public boolean controlEnabled;
	public boolean[]   controlPartnerEnabled;
	// VLAN
	public boolean     vlanPortBased_enabled,
	                   vlan802_1Q_enabled,
	                   vlanManagementEnabled;
	
	public ModuleProperties(int moduleFamily, 
			                String moduleName, String labelFileName, 
			                int moduleWidth, float one_port_power_consumption) {
		this.moduleFamily = moduleFamily;
		this.moduleName = moduleName;
		this.labelFileName = labelFileName;
		this.moduleWidth = moduleWidth;
		// The value is stored as given. No scaling by port count happens here.
		this.powerConsumption = one_port_power_consumption;
	}
}
