/*
 * Holds only compile-time constants for SNMP management of one family of modules: OID strings for
 * scalar objects, table columns and subtrees, integer codes, bit flags, and String arrays that
 * turn numeric object values into display text. No methods exist, so callers read the fields
 * statically. Scalar OIDs end in the SNMP instance suffix .0, while table column OIDs leave it off
 * and need a row index appended. The String arrays are read by position: most reserve index 0 for
 * "Not available" so that 1-based values line up with their text, while the QoS, PoE and PNAC
 * arrays are zero-based.
 */
package com.evnovan.globals;

/**
 * This class is a constant class for the MIB OID for the management module
 * family Wiz 5xx (5xx is wildcard, comprises Exel Modules WLM 220, WLM 520,
 * WAPN WP 560)
 */
public class Wiz5xxMibConstants
{
    // /////////////////////////////////////////////////////////////////////
    // Defined plate orientations
    public static final int PLATE_ORIENTATION_0 = 1;
    /**
     * The four orientation codes run 1 through 4 in 90-degree steps, so a code is degrees / 90 + 1
     * (180 gives 3). No orientation has code 0.
     */
    public static final int PLATE_ORIENTATION_90 = 2;
    public static final int PLATE_ORIENTATION_180 = 3;
    public static final int PLATE_ORIENTATION_270 = 4;

    // /////////////////////////////////////////////////////////////////////
    // Defined Hardware features
    public static final int POE_SUPPORT = 0x0001;
    /**
     * Each feature is a distinct single bit (1, 2, 4, 8), so several fit in one int. POE_SUPPORT |
     * PNAC_SUPPORT is 0x0009, and (mask & PNAC_SUPPORT) != 0 tests one feature without disturbing
     * the others. Another flag would need a bit not yet used, such as 0x0010.
     */
    public static final int PORT_MONITORING = 0x0002;
    public static final int NEW_560_HW_4_POE = 0x0004;
    public static final int PNAC_SUPPORT = 0x0008;

    // /////////////////////////////////////////////////////////////////////
    // Defined Entry point for Exel module MIB tree
    public static final String WIZ_5XX_OID = ".1.3.6.1.4.1.9349.1.5";
    /**
     * Both subtrees sit under WIZ_5XX_GENERAL_GROUP, and as raw text each is a prefix of scalar
     * OIDs below. PLATE_OID prefixes the serial number (.1.1.0) and reset (.1.10.0) strings, and
     * WLM_OID prefixes the MAC address (.1.2.0) and threshold (.1.20.0 to .1.22.0) strings. A
     * plain String.startsWith test therefore matches more than one arc; comparing up to a
     * following dot keeps to whole arcs.
     */
    public static final String PLATE_OID = ".1.3.6.1.4.1.9349.1.5.1.1";
    public static final String WLM_OID = ".1.3.6.1.4.1.9349.1.5.1.2";

    // /////////////////////////////////////////////////////////////////////
    // Defined Base OID for Wiz 5xx general group
    public static final String WIZ_5XX_GENERAL_GROUP = ".1.3.6.1.4.1.9349.1.5.1";

    // /////////////////////////////////////////////////////////////////////
    // Defined static (scalar) OID for Exel modules
    public static final String WIZ_5XX_SERIAL_NUMBER_OID = ".1.3.6.1.4.1.9349.1.5.1.1.0";
    /**
     * Each scalar is one arc below WIZ_5XX_GENERAL_GROUP plus the .0 instance suffix, so the
     * string is used in a get or set as it is. The arc numbers jump (6 to 10, 10 to 20, 22 to 30),
     * so the arc is only an identifier, not a position or count.
     */
    public static final String WIZ_5XX_MAC_ADDRESS_OID = ".1.3.6.1.4.1.9349.1.5.1.2.0";
    public static final String WIZ_5XX_FIRMWARE_VERSION_OID = ".1.3.6.1.4.1.9349.1.5.1.3.0";
    public static final String WIZ_5XX_INPUT_VOLTAGE_OID = ".1.3.6.1.4.1.9349.1.5.1.4.0";
    public static final String WIZ_5XX_TEMPERATURE_OID = ".1.3.6.1.4.1.9349.1.5.1.5.0";
    public static final String WIZ_5XX_ORIENTATION_OID = ".1.3.6.1.4.1.9349.1.5.1.6.0";
    public static final String WIZ_5XX_RESET_OID = ".1.3.6.1.4.1.9349.1.5.1.10.0";
    public static final String WIZ_5XX_TEMPERATURE_THRESHOLD_OID = ".1.3.6.1.4.1.9349.1.5.1.20.0";
    public static final String WIZ_5XX_VOLTAGE_LOW_THRESHOLD_OID = ".1.3.6.1.4.1.9349.1.5.1.21.0";
    public static final String WIZ_5XX_VOLTAGE_HIGH_THRESHOLD_OID = ".1.3.6.1.4.1.9349.1.5.1.22.0";
    public static final String WIZ_5XX_MODEL_OID = ".1.3.6.1.4.1.9349.1.5.1.30.0";
    public static final String WIZ_5XX_HW_VERSION_OID = ".1.3.6.1.4.1.9349.1.5.1.31.0";
    public static final String WIZ_5XX_MANUFACTURING_DATE_OID = ".1.3.6.1.4.1.9349.1.5.1.32.0";
    public static final String WIZ_5XX_PONL_OID = ".1.3.6.1.4.1.9349.1.5.1.40.0";
    /**
     * Values of this object are shown through WIZ_5XX_AGING, which holds "Not available" at index
     * 0. A value of 2 reads as index 2, "300 Sec. (5 Min.)", and the last index, 4, is "No aging".
     */
    public static final String WIZ_5XX_AGING_OID = ".1.3.6.1.4.1.9349.1.5.1.41.0";
    /**
     * WIZ_5XX_LEARNING puts "Enable" at index 1 and "Disable" at index 2, after "Not available" at
     * index 0.
     */
    public static final String WIZ_5XX_LEARNING_OID = ".1.3.6.1.4.1.9349.1.5.1.42.0";
    /**
     * WIZ_5XX_OUT_OF_BAND_LINK has three entries: index 1 is "Up" and index 2 is "Down".
     */
    public static final String WIZ_5XX_OUT_OF_BAND_LINK_OID = ".1.3.6.1.4.1.9349.1.5.1.45.0";
    public static final String WIZ_5XX_OUT_OF_BAND_TEXT_OID = ".1.3.6.1.4.1.9349.1.5.1.46.0";
    /**
     * WIZ_5XX_OUT_OF_BAND_ACCESS has seven entries, indexes 0 to 6. Index 1 is "Disable" and index
     * 6 is "Monitoring", so a value above 6 has no text.
     */
    public static final String WIZ_5XX_OUT_OF_BAND_ACCESS_OID = ".1.3.6.1.4.1.9349.1.5.1.47.0";
    public static final String WIZ_5XX_MIB_COMPLIANCE_OID = ".1.3.6.1.4.1.9349.1.5.1.50.0";
    /**
     * WIZ_5XX_SECURE_NMS_PATH has five entries, indexes 0 to 4. Index 3 is "All Ports" and index 4
     * is "Disabled".
     */
    public static final String WIZ_5XX_SECURE_NMS_PATH_OID = ".1.3.6.1.4.1.9349.1.5.1.60.0";

    // /////////////////////////////////////////////////////////////////////
    // Defined values associated with static OID for exel modules

    // Model identifiers of the detected Exel module
    public static final int MODEL_WLM220 = 1;
    /**
     * Model codes are spaced (1, 10, 11, 20, 30, 40), so they match only as exact values. They
     * cannot index an array, and a code between them, such as 12, is not any of these models.
     */
    public static final int MODEL_WLM520 = 10;
    public static final int MODEL_WLM525 = 11;
    public static final int MODEL_WP560 = 20;
    public static final int MODEL_WP640 = 30;
    public static final int MODEL_WP660 = 40;

    // Strings associated with Aging
    public static final String[] WIZ_5XX_AGING =
    { "Not available", "16 Sec.", "300 Sec. (5 Min.)", "1800 Sec. (30 Min.)", "No aging" };

    // Strings associated with Learning
    public static final String[] WIZ_5XX_LEARNING =
    { "Not available", "Enable", "Disable" };

    // Strings associated with Secure NMS Path
    public static final String[] WIZ_5XX_SECURE_NMS_PATH =
    { "Not available", "User Port(s) Only", "Backbone Port(s) Only", "All Ports", "Disabled" };

    // Strings associated with Out of Band Link
    public static final String[] WIZ_5XX_OUT_OF_BAND_LINK =
    { "Not available", "Up", "Down" };

    // Strings associated with Out of Band Access
    public static final String[] WIZ_5XX_OUT_OF_BAND_ACCESS =
    { "Not available", "Disable", "Local Only", "Local & Fiber", "Local & Copper",
            "All Ports", "Monitoring" };

    // /////////////////////////////////////////////////////////////////////
    // Defined OID for Physical Port Information Table
    public static final String WIZ_5XX_PORTS_TABLE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1";
    /**
     * Port table columns carry no .0 and take the row index as a last arc. Port 3's name is
     * WIZ_5XX_PORT_NAME_OID + ".3", giving ".1.3.6.1.4.1.9349.1.5.3.1.1.7.3". As raw text this
     * index column (.1) is also a prefix of columns 10 to 19, so a startsWith test on it matches
     * those columns as well.
     */
    public static final String WIZ_5XX_PORT_INDEX_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.1";
    public static final String WIZ_5XX_PORT_PHY_TYPE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.2";
    public static final String WIZ_5XX_PORT_FIBER_TYPE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.3";
    public static final String WIZ_5XX_PORT_CONNECTOR_TYPE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.4";
    public static final String WIZ_5XX_PORT_WAVELENGTH_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.5";
    public static final String WIZ_5XX_PORT_DESCRIPTION_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.6";
    public static final String WIZ_5XX_PORT_NAME_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.7";
    public static final String WIZ_5XX_PORT_ADMIN_MODE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.8";
    public static final String WIZ_5XX_PORT_OPER_MODE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.9";
    public static final String WIZ_5XX_PORT_ADMIN_SPEED_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.10";
    public static final String WIZ_5XX_PORT_OPER_SPEED_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.11";
    public static final String WIZ_5XX_PORT_ADMIN_DUPLEX_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.12";
    public static final String WIZ_5XX_PORT_OPER_DUPLEX_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.13";
    public static final String WIZ_5XX_PORT_ADMIN_STATUS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.14";
    public static final String WIZ_5XX_PORT_OPER_STATUS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.15";
    public static final String WIZ_5XX_PORT_ADMIN_FEF_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.16";
    public static final String WIZ_5XX_PORT_OPER_FEF_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.17";
    public static final String WIZ_5XX_PORT_RESET_COUNTERS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.18";
    public static final String WIZ_5XX_PORT_TX_PACKETS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.19";
    public static final String WIZ_5XX_PORT_LINK_STATUS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.20";
    /**
     * The name is used exactly as spelled wherever this column is referenced.
     */
    public static final String WIZ_5XX_PORT_ACTIBITY_STATUS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.21";
    public static final String WIZ_5XX_PORT_COLLISION_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.22";
    public static final String WIZ_5XX_PORT_ADMIN_MDI_MODE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.23";
    public static final String WIZ_5XX_PORT_OPER_MDI_MODE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.24";
    public static final String WIZ_5XX_PORT_TX_BROADCAST_PACKETS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.25";
    public static final String WIZ_5XX_PORT_TX_MULTICAST_PACKETS_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.26";
    /**
     * Values read from the admin and oper flow control columns are shown through
     * ADMIN_FLOW_CONTROL and OPER_FLOW_CONTROL, where index 1 is "Enable" and index 2 is
     * "Disable".
     */
    public static final String WIZ_5XX_PORT_ADMIN_FLOW_CONTROL_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.27";
    public static final String WIZ_5XX_PORT_OPER_FLOW_CONTROL_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.28";
    /**
     * The monitoring mode column's text is in PORT_MONITORING_MODE, which has six entries, indexes
     * 0 to 5. Index 1 is "None" and index 3 is "Egress & Ingress".
     */
    public static final String WIZ_5XX_PORT_MONITORING_MODE_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.30";
    public static final String WIZ_5XX_PORT_MONITORING_DESTINATION_OID = ".1.3.6.1.4.1.9349.1.5.3.1.1.31";

    // /////////////////////////////////////////////////////////////////////
    // Defined strings associated with Physical Port Information Table

    // Admin / Oper flow control
    public static final String[] ADMIN_FLOW_CONTROL =
    { "Not available", "Enable", "Disable" };

    /**
     * Same three entries as ADMIN_FLOW_CONTROL, held as a separate array, so a change to one array
     * does not reach the other.
     */
    public static final String[] OPER_FLOW_CONTROL =
    { "Not available", "Enable", "Disable" };

    // Port monitoring mode
    public static final String[] PORT_MONITORING_MODE =
    { "Not available", "None", "Egress Only", "Egress & Ingress", "NV Egress Only",
            "NV Egress & Ingress" };

    // /////////////////////////////////////////////////////////////////////
    // Defined OID for VLAN Managment
    public static final String WIZ_5XX_PORT_VLAN_TABLE_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1";
    /**
     * VLAN port table columns, like the physical port columns, take the row index as a last arc,
     * for example WIZ_5XX_PORT_VLAN_TAG_OID + ".1" for row 1.
     */
    public static final String WIZ_5XX_PORT_VLAN_INDEX_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1.1";
    public static final String WIZ_5XX_PORT_VLAN_TAG_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1.2";
    public static final String WIZ_5XX_PORT_VLAN_INGRESS_REMOVE_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1.3";
    public static final String WIZ_5XX_PORT_VLAN_EGRESS_INSERT_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1.4";
    public static final String WIZ_5XX_PORT_VLAN_802_1Q_ENABLE_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1.5";
    public static final String WIZ_5XX_PORT_VLAN_EGRESS_REMOVE_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1.6";
    public static final String WIZ_5XX_PORT_VLAN_EGRESS_DOUBLE_TAG_OID = ".1.3.6.1.4.1.9349.1.5.5.2.1.7";
    public static final String WIZ_5XX_802_1Q_VLAN_TABLE_OID = ".1.3.6.1.4.1.9349.1.5.5.4.1";
    /**
     * Columns of the 802.1Q VLAN table sit under the .5.5.4 branch. They are separate from the
     * per-port VLAN table at .5.5.2 and from the command scalars at .5.5.5.
     */
    public static final String WIZ_5XX_802_1Q_VLAN_INDEX_OID = ".1.3.6.1.4.1.9349.1.5.5.4.1.1";
    public static final String WIZ_5XX_802_1Q_VLAN_TAG_OID = ".1.3.6.1.4.1.9349.1.5.5.4.1.2";
    public static final String WIZ_5XX_802_1Q_PORT_MEMBERSHIP_OID = ".1.3.6.1.4.1.9349.1.5.5.4.1.3";
    /**
     * These command objects are scalars ending in .0, one arc each (1 to 4) under the .5.5.5
     * branch, unlike the table columns just above them.
     */
    public static final String WIZ_5XX_802_1Q_COMMAND_INDEX_OID = ".1.3.6.1.4.1.9349.1.5.5.5.1.0";
    public static final String WIZ_5XX_802_1Q_COMMAND_TAG_OID = ".1.3.6.1.4.1.9349.1.5.5.5.2.0";
    public static final String WIZ_5XX_802_1Q_COMMAND_PORT_MEMBERSHIP_OID = ".1.3.6.1.4.1.9349.1.5.5.5.3.0";
    public static final String WIZ_5XX_802_1Q_COMMAND_OPCODE_OID = ".1.3.6.1.4.1.9349.1.5.5.5.4.0";
    public static final String WIZ_5XX_802_1Q_ENABLE_OID = ".1.3.6.1.4.1.9349.1.5.5.6.0";
    public static final String WIZ_5XX_VLAN_PORTS_TABLE_CHKPNT_OID = ".1.3.6.1.4.1.9349.1.5.5.7.0";
    public static final String WIZ_5XX_VLAN_802_1Q_TABLE_CHKPNT_OID = ".1.3.6.1.4.1.9349.1.5.5.8.0";
    public static final String WIZ_5XX_VLAN_TRANSPARENT_VID_ENABLE_OID = ".1.3.6.1.4.1.9349.1.5.5.10.0";
    /**
     * This name has a lower-case "xx", unlike its neighbours, and code must use that exact
     * spelling.
     */
    public static final String WIZ_5xx_VLAN_TRANSPARENT_VID_TAG_OID = ".1.3.6.1.4.1.9349.1.5.5.11.0";
    public static final String WIZ_5XX_VLAN_TRANSPARENT_VID_TRUNK_PORT_OID = ".1.3.6.1.4.1.9349.1.5.5.12.0";

    // /////////////////////////////////////////////////////////////////////
    // Defined strings associated with QoS SNMP Support
    // /////////////////////////////////////////////////////////////////////
    public static final String WIZ_QOS_MIB_OID = ".1.3.6.1.4.1.9349.1.1.4";
    /**
     * QoS, PoE and PNAC objects sit under the .1.1 branch of the same enterprise subtree, not
     * under WIZ_5XX_OID (.1.5). A prefix test against WIZ_5XX_OID does not cover them.
     */
    public static final String WIZ_QOS_TABLE_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1";
    public static final String WIZ_QOS_PORT_IX_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.1";
    public static final String WIZ_QOS_DEFAULT_PRI_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.2";
    public static final String WIZ_QOS_EGRESS_RATE_LIMIT_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.3";
    public static final String WIZ_QOS_INGRESS_PRI0_RATE_LIMIT_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.4";
    public static final String WIZ_QOS_INGRESS_PRI1_RATE_LIMIT_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.5";
    public static final String WIZ_QOS_INGRESS_PRI2_RATE_LIMIT_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.6";
    public static final String WIZ_QOS_INGRESS_PRI3_RATE_LIMIT_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.7";
    /**
     * For the two class columns, WIZ_QOS_ENA_DIS is zero-based, with "Enable" at 0 and "Disable"
     * at 1. This is the reverse of the port arrays, where "Enable" sits at 1.
     */
    public static final String WIZ_QOS_CLASS_if8023ac_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.8";
    public static final String WIZ_QOS_CLASS_ifTOS_OID = ".1.3.6.1.4.1.9349.1.1.4.1.1.9";

    /**
     * Zero-based with no "Not available" entry: value 0 reads "PRI 0" and value 3 reads "PRI 3".
     */
    public static final String[] WIZ_QOS_DEFAULT_PRI =
    { "PRI 0", "PRI 1", "PRI 2", "PRI 3" };
    /**
     * After "Not limited" at index 0, each entry doubles from 128Kb, so index k (k >= 1) is 128Kb
     * times 2^(k-1). Index 4 gives 1Mb and index 7, the last, gives 8Mb.
     */
    public static final String[] WIZ_QOS_EGRESS_RATE_LIMIT =
    { "Not limited", "128Kb", "256Kb", "512Kb", "1Mb", "2Mb", "4Mb", "8Mb" };
    /**
     * Same doubling as the egress array but extended to index 10, which is 64Mb.
     */
    public static final String[] WIZ_QOS_INGRESS_PRI0_RATE_LIMIT =
    { "Not limited", "128Kb", "256Kb", "512Kb", "1Mb", "2Mb", "4Mb", "8Mb", "16Mb", "32Mb",
            "64Mb" };
    /**
     * PRI 1 to PRI 3 limits are relative, each to the priority below it. With PRI 0 at 1Mb (index
     * 4 above), choosing index 1 here gives 2Mb. Choosing index 1 in the PRI 2 array as well then
     * gives 4Mb.
     */
    public static final String[] WIZ_QOS_INGRESS_PRI1_RATE_LIMIT =
    { "Same as PRI 0", "Twice of PRI 0" };
    public static final String[] WIZ_QOS_INGRESS_PRI2_RATE_LIMIT =
    { "Same as PRI 1", "Twice of PRI 1" };
    public static final String[] WIZ_QOS_INGRESS_PRI3_RATE_LIMIT =
    { "Same as PRI 2", "Twice of PRI 2" };

    // QoS Class:
    // if8023ac: (Under PNAC) => QoS is according to 802.1p/Q muliplexers
    // ifTOS: (TOS != 0) => leave packet as is, (TOS == 0) => Layer-2 as forwarded
    // if8023ac&RFC-1349: There is no option to choose
    public static final String[] WIZ_QOS_ENA_DIS =
    { "Enable", "Disable" };

    // /////////////////////////////////////////////////////////////////////
    // Defined OID for RMON Table for port counters
    public static final String RMON_MIB_OID = ".1.3.6.1.2.1.16.1.1.1";
    /**
     * RMON columns sit in the standard MIB-2 subtree (.1.3.6.1.2.1), not the enterprise subtree.
     * Like the other columns, they take a row index as a last arc, e.g. RMON_OCTETS_OID + ".2" for
     * row 2.
     */
    public static final String RMON_IX_OID = ".1.3.6.1.2.1.16.1.1.1.1";
    public static final String RMON_DROP_EVENTS_OID = ".1.3.6.1.2.1.16.1.1.1.3";
    public static final String RMON_OCTETS_OID = ".1.3.6.1.2.1.16.1.1.1.4";
    public static final String RMON_PACKETS_OID = ".1.3.6.1.2.1.16.1.1.1.5";
    public static final String RMON_BROADCAST_PKTS_OID = ".1.3.6.1.2.1.16.1.1.1.6";
    public static final String RMON_MULTICAST_PKTS_OID = ".1.3.6.1.2.1.16.1.1.1.7";
    public static final String RMON_CRC_ERRORS_OID = ".1.3.6.1.2.1.16.1.1.1.8";
    public static final String RMON_UNDERSIZE_PKTS_OID = ".1.3.6.1.2.1.16.1.1.1.9";
    public static final String RMON_OVERSIZE_PKTS_OID = ".1.3.6.1.2.1.16.1.1.1.10";
    public static final String RMON_FRAGMENTS_OID = ".1.3.6.1.2.1.16.1.1.1.11";
    public static final String RMON_JABBERS_OID = ".1.3.6.1.2.1.16.1.1.1.12";
    public static final String RMON_COLLISIONS_OID = ".1.3.6.1.2.1.16.1.1.1.13";
    public static final String RMON_OCTS_64_OID = ".1.3.6.1.2.1.16.1.1.1.14";
    public static final String RMON_OCTS_65_OID = ".1.3.6.1.2.1.16.1.1.1.15";
    public static final String RMON_OCTS_128_OID = ".1.3.6.1.2.1.16.1.1.1.16";
    public static final String RMON_OCTS_256_OID = ".1.3.6.1.2.1.16.1.1.1.17";
    public static final String RMON_OCTS_512_OID = ".1.3.6.1.2.1.16.1.1.1.18";
    public static final String RMON_OCTS_1024_OID = ".1.3.6.1.2.1.16.1.1.1.19";

    // /////////////////////////////////////////////////////////////////////
    // Defined strings associated with PoE Switch SNMP Support
    // /////////////////////////////////////////////////////////////////////
    public static final String WIZ_POE_MIB_OID = ".1.3.6.1.4.1.9349.1.1.5";
    /**
     * The module type and DC voltage are scalars ending in .0. The per-port PoE columns under
     * .10.1 take a port index appended instead.
     */
    public static final String POE_MODULE_TYPE_OID = ".1.3.6.1.4.1.9349.1.1.5.1.0";
    public static final String POE_DC_VOLTAGE_OID = ".1.3.6.1.4.1.9349.1.1.5.2.0";
    public static final String PORT_POE_TABLE_OID = ".1.3.6.1.4.1.9349.1.1.5.10.1";
    public static final String PORT_POE_IX_OID = ".1.3.6.1.4.1.9349.1.1.5.10.1.1";
    public static final String PORT_POE_ADMIN_STATUS_OID = ".1.3.6.1.4.1.9349.1.1.5.10.1.2";
    public static final String PORT_POE_OPER_STATUS_OID = ".1.3.6.1.4.1.9349.1.1.5.10.1.3";
    public static final String PORT_POE_DEVICE_TYPE_OID = ".1.3.6.1.4.1.9349.1.1.5.10.1.4";
    public static final String PORT_POE_POWER_CONSUMPTION_OID = ".1.3.6.1.4.1.9349.1.1.5.10.1.5";
    public static final String PORT_POE_DISCONNECTION_MODE_OID = ".1.3.6.1.4.1.9349.1.1.5.10.1.6";

    /**
     * Zero-based with two entries: 0 names a proprietary mode with a 30W maximum, and 1 names
     * 802.3af.
     */
    public static final String[] POE_MODULE_TYPE =
    { "Cisco, max. power 30W", "802.3af" };
    /**
     * 1-based text table: index 0 is "Not available", then 1 "On", 2 "Off" and 3 "Reset".
     */
    public static final String[] PORT_POE_STATUS =
    { "Not available", "On", "Off", "Reset" };
    public static final int PORT_POE_ON = 2;
    public static final int PORT_POE_OFF = 3;
    /**
     * Zero-based. Indexes 1 to 5 are 802.3af classes 0 to 4, positions 6 and 7 are placeholders
     * that keep "Other" at index 8, and the array has nine entries in all.
     */
    public static final String[] PORT_POE_DEVICE_TYPE =
    { "Cisco", "802.3af Class-0", "802.3af Class-1", "802.3af Class-2", "802.3af Class-3",
            "802.3af Class-4", "", "", "Other" };
    /**
     * Zero-based: 0 is "AC Disconnect" and 1 is "DC Disconnect".
     */
    public static final String[] PORT_POE_DISCONNECT_MODE =
    { "AC Disconnect", "DC Disconnect" };

    // STRING DC_VOLTAGE := "nnn V/ -nn"

    // /////////////////////////////////////////////////////////////////////
    // Defined strings associated with PnaC Section of OID for Exel Controller
    // /////////////////////////////////////////////////////////////////////
    public static final String WIZ_PNAC_MIB_OID = ".1.3.6.1.4.1.9349.1.1.19";
    /**
     * The PNAC system scalars (.1.2.0 to .1.4.0) end in .0, while the authenticator session table
     * below takes a port index appended to each column.
     */
    public static final String PNAC_PAE_SYSTEM_OID = ".1.3.6.1.4.1.9349.1.1.19.1";
    public static final String PNAC_TRACE_OPTION_OID = ".1.3.6.1.4.1.9349.1.1.19.1.2.0";
    public static final String PNAC_AUTHENTIC_SERVER_OID = ".1.3.6.1.4.1.9349.1.1.19.1.3.0";
    public static final String PNAC_NAS_ID_OID = ".1.3.6.1.4.1.9349.1.1.19.1.4.0";
    public static final String PNAC_PAE_AUTHENTICATOR_OID = ".1.3.6.1.4.1.9349.1.1.19.2";
    public static final String PNAC_PAE_AUTH_SESSION_TABLE_OID = ".1.3.6.1.4.1.9349.1.1.19.2.1.1";
    /**
     * Each column OID is built by string concatenation with the table OID. Because both operands
     * are constants, the result is still a compile-time constant, for example
     * ".1.3.6.1.4.1.9349.1.1.19.2.1.1.1". Java forbids naming a static field in an initializer
     * above its declaration, so the table OID must stay declared before these lines.
     */
    public static final String PNAC_AUTH_PORT_IX_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID + ".1";
    public static final String PNAC_AUTH_PORT_PNAC_MODE_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID
            + ".2";
    public static final String PNAC_AUTH_SESSION_SUPP_ADDRESS_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID
            + ".3";
    public static final String PNAC_AUTH_SESSION_RESTART_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID
            + ".4";
    public static final String PNAC_AUTH_SESSION_AUTH_PAE_STATE_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID
            + ".5";
    public static final String PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID
            + ".6";
    public static final String PNAC_AUTH_SESSION_PORT_STATUS_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID
            + ".7";
    public static final String PNAC_AUTH_SESSION_USER_NAME_OID = PNAC_PAE_AUTH_SESSION_TABLE_OID
            + ".8";
    // PNAC_PAE_AUTHENTICATOR-MIB::
    // pnacAuthPortPnaCMode.1 = INTEGER: disable(1)
    // pnacAuthSessionSuppAddress.1 = STRING: <MAC address>
    // pnacAuthSessionRestart.1 = INTEGER:
    // pnacAuthSessionAuthPaeState.1 = INTEGER: authenticated(5)
    // pnacAuthSessionBackEndAuthState.1 = INTEGER: success(3)
    // pnacAuthSessionPortStatus.1 = INTEGER:
    // PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_success(1)
    // pnacAuthSessionUserName.1 = STRING: <user name>

    public static final int PNAC_AUTH_PORT_DISABLE = 1;
    /**
     * Port PNAC mode codes are 1 for disable and 2 for enable. PNAC_AUTH_MODE is zero-based, so
     * code 2 lines up with its "Enable" only as index 2 - 1 = 1.
     */
    public static final int PNAC_AUTH_PORT_ENABLE = 2;
    /**
     * Shares the value 2 with PNAC_AUTH_PORT_ENABLE. The two are told apart only by which OID the
     * value goes with.
     */
    public static final int PNAC_AUTH_RESTART = 2;
    /**
     * Authenticator PAE states are the contiguous codes 1 to 9, from initialize to forceUnauth, so
     * any value outside 1 to 9 matches none of them.
     */
    public static final int PNAC_AUTH_SESSION_PAE_STATE_initialize = 1;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_disconnected = 2;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_connecting = 3;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_authenticating = 4;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_authenticated = 5;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_aborting = 6;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_held = 7;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_forceAuth = 8;
    public static final int PNAC_AUTH_SESSION_PAE_STATE_forceUnauth = 9;
    /**
     * Backend authentication states are the contiguous codes 1 to 7, from request to initialize.
     * They overlap the PAE state codes numerically, so a value must be read against its own
     * column.
     */
    public static final int PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_request = 1;
    public static final int PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_response = 2;
    public static final int PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_success = 3;
    public static final int PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_fail = 4;
    public static final int PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_timeout = 5;
    public static final int PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_idle = 6;
    public static final int PNAC_AUTH_SESSION_BACKEND_AUTH_STATE_initialize = 7;

    /**
     * Zero-based two-entry table: index 0 is "Disable" and index 1 is "Enable".
     */
    public static final String[] PNAC_AUTH_MODE =
    { "Disable", "Enable" };
}
