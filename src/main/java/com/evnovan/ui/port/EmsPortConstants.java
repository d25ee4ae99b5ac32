/*
 * Gathers the version thresholds, the thread-ending request id and the port-table column names
 * that implementing port windows inherit. Each FB_ name resolves to a MediaWizardMibConstants
 * ETHERNET_PORT_ column, and each _OLD_ name resolves to its current counterpart, so old and new
 * naming pick the same column. Several names share one column: the name and admin name, the two
 * description names, and the out-of-path and redundancy names.
 */
package com.evnovan.ui.port;

import com.evnovan.globals.MediaWizardMibConstants;

/**
 * Names the Media Wizard port windows (EmsEthernetPortFrame, EmsCwdmPortFrame) use: the columns
 * of the port table (MediaWizardMibConstants ETHERNET_PORT_*, for new and old NMS versions alike),
 * the NMS versions their queries and parses depend on, and the request that ends their thread.
 */
public interface EmsPortConstants
{
    // NMS firmware "Vx.yy.bb" gives agentVersion x*100+yy and agentBuild bb: V3.12.04
    public static final int CR_VERSION = 312;
    /**
     * Both version constants hold 312 and both build constants hold 4, so a test written with
     * either pair draws its line at the same firmware.
     */
    public static final int CR_BUILD_4 = 4;
    public static final int PROSPECT_VERSION = 312;
    public static final int PROSPECT_BUILD_4 = 4;

    // request id of a queue element that ends the window's thread
    public static final int CANCEL_FRAME_THREAD = 99;

    /**
     * The port name and the admin port name resolve to one column, so code using either reads and
     * writes the same object.
     */
    public static final String FB_PPORT_NAME_OID = MediaWizardMibConstants.ETHERNET_PORT_NAME_OID;
    public static final String FB_ADMIN_PORT_NAME_OID = MediaWizardMibConstants.ETHERNET_PORT_NAME_OID;
    /**
     * The description pair likewise shares one column.
     */
    public static final String FB_PPORT_DESCRIPTION_OID = MediaWizardMibConstants.ETHERNET_PORT_DESCRIPTION_OID;
    public static final String FB_ADMIN_PORT_DESCRIPTION_OID = MediaWizardMibConstants.ETHERNET_PORT_DESCRIPTION_OID;
    /**
     * Fiber type, wavelength and connector type are fixed physical properties of the port.
     */
    public static final String FB_PPORT_FIBERTYPE_OID = MediaWizardMibConstants.ETHERNET_PORT_FIBER_TYPE_OID;
    public static final String FB_PPORT_WAVELENGTH_OID = MediaWizardMibConstants.ETHERNET_PORT_WAVE_LENGTH_OID;
    public static final String FB_PPORT_CONNECTORTYPE_OID = MediaWizardMibConstants.ETHERNET_PORT_CONNECTOR_TYPE_OID;
    public static final String FB_ADMIN_PORTSTATE_OID = MediaWizardMibConstants.ETHERNET_PORT_ADMIN_STATUS_OID;
    /**
     * The auto-negotiation status name resolves to the admin mode column, not to an oper column.
     */
    public static final String FB_PPORT_AUTONEGSTATUS_OID = MediaWizardMibConstants.ETHERNET_PORT_ADMIN_MODE_OID;
    /**
     * The POLL name resolves to the admin PONL column.
     */
    public static final String FB_PPORT_POLL_OID = MediaWizardMibConstants.ETHERNET_PORT_ADMIN_PONL_OID;
    public static final String FB_ADMIN_PORT_SPEED_OID = MediaWizardMibConstants.ETHERNET_PORT_ADMIN_SPEED_OID;
    public static final String FB_ADMIN_PORT_DUPLEX_OID = MediaWizardMibConstants.ETHERNET_PORT_ADMIN_DUPLEX_OID;
    /**
     * The error status name resolves to the errored frames column.
     */
    public static final String FB_PPORT_ERRORSTATUS_OID = MediaWizardMibConstants.ETHERNET_PORT_ERRORED_FRAMES_OID;
    /**
     * Out-of-path status and redundancy both resolve to the oper redundancy state column.
     */
    public static final String FB_OUTOFPATHSTATUS_OID = MediaWizardMibConstants.ETHERNET_PORT_OPER_REDUNDANCY_STATE_OID;
    public static final String FB_PPORT_REDUNDANCY_OID = MediaWizardMibConstants.ETHERNET_PORT_OPER_REDUNDANCY_STATE_OID;
    /**
     * The slot partner and port partner columns together name the port at the other end.
     */
    public static final String FB_PSLOT_PARTNER_OID = MediaWizardMibConstants.ETHERNET_PORT_SLOT_PARTNER_OID;
    public static final String FB_PPORT_PARTNER_OID = MediaWizardMibConstants.ETHERNET_PORT_PORT_PARTNER_OID;

    /**
     * Each _OLD_ name takes its current name's value, so a branch on NMS version queries the same
     * column either way; FB_ADMIN_PORT_DESCRIPTION_OID and FB_PPORT_REDUNDANCY_OID have no old
     * twin.
     */
    public static final String FB_PPORT_NAME_OLD_OID = FB_PPORT_NAME_OID;
    public static final String FB_ADMIN_PORT_NAME_OLD_OID = FB_ADMIN_PORT_NAME_OID;
    public static final String FB_PPORT_DESCRIPTION_OLD_OID = FB_PPORT_DESCRIPTION_OID;
    public static final String FB_PPORT_FIBERTYPE_OLD_OID = FB_PPORT_FIBERTYPE_OID;
    public static final String FB_PPORT_WAVELENGTH_OLD_OID = FB_PPORT_WAVELENGTH_OID;
    public static final String FB_PPORT_CONNECTORTYPE_OLD_OID = FB_PPORT_CONNECTORTYPE_OID;
    public static final String FB_ADMIN_PORTSTATE_OLD_OID = FB_ADMIN_PORTSTATE_OID;
    public static final String FB_PPORT_AUTONEGSTATUS_OLD_OID = FB_PPORT_AUTONEGSTATUS_OID;
    public static final String FB_PPORT_POLL_OLD_OID = FB_PPORT_POLL_OID;
    public static final String FB_ADMIN_PORT_SPEED_OLD_OID = FB_ADMIN_PORT_SPEED_OID;
    public static final String FB_ADMIN_PORT_DUPLEX_OLD_OID = FB_ADMIN_PORT_DUPLEX_OID;
    public static final String FB_PPORT_ERRORSTATUS_OLD_OID = FB_PPORT_ERRORSTATUS_OID;
    public static final String FB_OUTOFPATHSTATUS_OLD_OID = FB_OUTOFPATHSTATUS_OID;
    public static final String FB_PSLOT_PARTNER_OLD_OID = FB_PSLOT_PARTNER_OID;
    public static final String FB_PPORT_PARTNER_OLD_OID = FB_PPORT_PARTNER_OID;
}
