/*
 * Holds the SNMP object identifiers and value tables for talking to the chassis and stack agents,
 * built as a tree by string concatenation. Each root is a full dotted OID, and every constant
 * below it appends one arc: MIB node, group, table, entry and then a column number. Scalars end in
 * ".0" and table columns end without an instance suffix. Alongside sit int codes and String label
 * arrays for enumerated values. PS_MODEL is the only mutable member: it stays null until an
 * instance is constructed, and that constructor must run after the OEM flags in EvnovanGlobals are
 * set.
 */
package com.evnovan.globals;

/** *********************************************************************************************
 * File Name:
 * MediaWizardMibConstants.java
 *
 * Description:
 * Constants class.
 * This file contains constants of definition for OIDs and values of the various MIBs.
 * package globals.
 ************************************************************************************************ */

public class MediaWizardMibConstants {
    /**
     * Static, not final, and shared by the whole process. It is null until the first constructor
     * call, and every later construction overwrites it with one of the two model lists. Code that
     * reads it before any instance exists gets null.
     */
    public static String[] PS_MODEL;


    /**
     * Creating an instance only serves to fill PS_MODEL. It can be called more than once, and each
     * call reassigns the static from the current OEM flags.
     */
    public MediaWizardMibConstants() {
        // The FLEXOS list is chosen only when IS_OEM is true and OEM_TYPE equals FLEXOS_OEM; every
        // other combination, including a FLEXOS type with IS_OEM false, gives the EVNOVAN list.
        // Only the array reference is assigned. Both lists have nine entries in the same order, so
        // a model index means the same product family in either one.
        PS_MODEL = (EvnovanGlobals.IS_OEM && EvnovanGlobals.OEM_TYPE == EvnovanGlobals.FLEXOS_OEM) ? FLEXOS_PS_MODEL : EVNOVAN_PS_MODEL;
    }

    // -------------------------------------------------------------------------------------
    //             Common
    // -------------------------------------------------------------------------------------

    // WIZ-LAN
    // -------------------------------------------------------------------------------------
    public static final String EVNOVAN_PORTS_OID = ".1.3.6.1.4.1.9349.1.1.2";

    /**
     * Adds ".1" to the ports node, giving .1.3.6.1.4.1.9349.1.1.2.1 as the MIB root for the port
     * objects below.
     */
    public static final String EVNOVAN_PORTS_MIB_OID = EVNOVAN_PORTS_OID + ".1";

    /**
     * In SMI layout a table's only child ".1" is its entry (row) node, and the columns hang under
     * the entry.
     */
    public static final String ETHERNET_PORT_TABLE_OID = EVNOVAN_PORTS_MIB_OID + ".1";
    /**
     * Each column OID below is this entry plus a column number. To read one cell, append the row's
     * index values. For example, ETHERNET_PORT_OPER_STATUS_OID is
     * .1.3.6.1.4.1.9349.1.1.2.1.1.1.15.
     */
    public static final String ETHERNET_PORT_ENTRY_OID = ETHERNET_PORT_TABLE_OID + ".1";

    /**
     * Columns 1 and 2 are the location and port numbers that identify a row.
     */
    public static final String ETHERNET_PORT_LOCATION_IX_OID = ETHERNET_PORT_ENTRY_OID + ".1";
    public static final String ETHERNET_PORT_INDEX_OID = ETHERNET_PORT_ENTRY_OID + ".2";
    public static final String ETHERNET_PORT_PHY_TYPE_OID = ETHERNET_PORT_ENTRY_OID + ".3";
    public static final String ETHERNET_PORT_FIBER_TYPE_OID = ETHERNET_PORT_ENTRY_OID + ".4";
    public static final String ETHERNET_PORT_WAVE_LENGTH_OID = ETHERNET_PORT_ENTRY_OID + ".5";
    public static final String ETHERNET_PORT_CONNECTOR_TYPE_OID = ETHERNET_PORT_ENTRY_OID + ".6";
    public static final String ETHERNET_PORT_DESCRIPTION_OID = ETHERNET_PORT_ENTRY_OID + ".7";
    public static final String ETHERNET_PORT_NAME_OID = ETHERNET_PORT_ENTRY_OID + ".8";
    public static final String ETHERNET_PORT_PAIR_OID = ETHERNET_PORT_ENTRY_OID + ".9";
    /**
     * Most port settings come as admin/oper pairs on consecutive columns, such as speed 10/11 and
     * duplex 12/13. The admin column holds the requested value and the oper column the value in
     * effect.
     */
    public static final String ETHERNET_PORT_ADMIN_SPEED_OID = ETHERNET_PORT_ENTRY_OID + ".10";
    public static final String ETHERNET_PORT_OPER_SPEED_OID = ETHERNET_PORT_ENTRY_OID + ".11";
    public static final String ETHERNET_PORT_ADMIN_DUPLEX_OID = ETHERNET_PORT_ENTRY_OID + ".12";
    public static final String ETHERNET_PORT_OPER_DUPLEX_OID = ETHERNET_PORT_ENTRY_OID + ".13";
    public static final String ETHERNET_PORT_ADMIN_STATUS_OID = ETHERNET_PORT_ENTRY_OID + ".14";
    public static final String ETHERNET_PORT_OPER_STATUS_OID = ETHERNET_PORT_ENTRY_OID + ".15";
    public static final String ETHERNET_PORT_ADMIN_MODE_OID = ETHERNET_PORT_ENTRY_OID + ".16";
    public static final String ETHERNET_PORT_OPER_MODE_OID = ETHERNET_PORT_ENTRY_OID + ".17";
    public static final String ETHERNET_PORT_ADMIN_FEF_OID = ETHERNET_PORT_ENTRY_OID + ".18";
    public static final String ETHERNET_PORT_OPER_FEF_OID = ETHERNET_PORT_ENTRY_OID + ".19";
    public static final String ETHERNET_PORT_ADMIN_PAUSE_OID = ETHERNET_PORT_ENTRY_OID + ".20";
    public static final String ETHERNET_PORT_OPER_PAUSE_OID = ETHERNET_PORT_ENTRY_OID + ".21";
    public static final String ETHERNET_PORT_ADMIN_MASTER_SLAVE_OID = ETHERNET_PORT_ENTRY_OID + ".22";
    public static final String ETHERNET_PORT_OPER_MASTER_SLAVE_OID = ETHERNET_PORT_ENTRY_OID + ".23";
    public static final String ETHERNET_PORT_ADMIN_PONL_OID = ETHERNET_PORT_ENTRY_OID + ".24";
    public static final String ETHERNET_PORT_OPER_PONL_OID = ETHERNET_PORT_ENTRY_OID + ".25";
    public static final String ETHERNET_PORT_ADMIN_BW_OID = ETHERNET_PORT_ENTRY_OID + ".26";
    public static final String ETHERNET_PORT_OPER_BW_OID = ETHERNET_PORT_ENTRY_OID + ".27";
    /**
     * Columns 28 to 34 are status and counter readings rather than admin/oper pairs.
     */
    public static final String ETHERNET_PORT_LINK_STATUS_OID = ETHERNET_PORT_ENTRY_OID + ".28";
    public static final String ETHERNET_PORT_ACTIVITY_STATUS_OID = ETHERNET_PORT_ENTRY_OID + ".29";
    public static final String ETHERNET_PORT_COLLISION_OID = ETHERNET_PORT_ENTRY_OID + ".30";
    public static final String ETHERNET_PORT_PRIORITY_OID = ETHERNET_PORT_ENTRY_OID + ".31";
    public static final String ETHERNET_PORT_TX_FRAMES_OID = ETHERNET_PORT_ENTRY_OID + ".32";
    public static final String ETHERNET_PORT_RX_FRAMES_OID = ETHERNET_PORT_ENTRY_OID + ".33";
    public static final String ETHERNET_PORT_ERRORED_FRAMES_OID = ETHERNET_PORT_ENTRY_OID + ".34";
    public static final String ETHERNET_PORT_ADMIN_REDUNDANCY_STATE_OID = ETHERNET_PORT_ENTRY_OID + ".35";
    public static final String ETHERNET_PORT_OPER_REDUNDANCY_STATE_OID = ETHERNET_PORT_ENTRY_OID + ".36";
    public static final String ETHERNET_PORT_SLOT_PARTNER_OID = ETHERNET_PORT_ENTRY_OID + ".37";
    public static final String ETHERNET_PORT_PORT_PARTNER_OID = ETHERNET_PORT_ENTRY_OID + ".38";
    /**
     * Column 39 holds collision frames and is separate from the collision column at 30.
     */
    public static final String ETHERNET_PORT_COLLISION_FRAMES_OID = ETHERNET_PORT_ENTRY_OID + ".39";
    public static final String ETHERNET_PORT_ADMIN_MDI_MODE_OID = ETHERNET_PORT_ENTRY_OID + ".40";
    /**
     * Column 41 is the highest port column defined here.
     */
    public static final String ETHERNET_PORT_OPER_MDI_MODE_OID = ETHERNET_PORT_ENTRY_OID + ".41";

    // VLAN
    // -------------------------------------------------------------------------------------
    public static final String EVNOVAN_VLAN_OID = ".1.3.6.1.4.1.9349.1.1.4";

    /**
     * VLAN objects sit under .1.3.6.1.4.1.9349.1.1.4.1, a sibling of the ports node .2.
     */
    public static final String EVNOVAN_VLAN_MIB_OID = EVNOVAN_VLAN_OID + ".1";

    /**
     * The 802.1Q branch holds three groups: the port table at .1, the configuration table at .2
     * and the command scalars at .3.
     */
    public static final String VLAN_802_1Q_BRANCH_OID = EVNOVAN_VLAN_MIB_OID + ".1";

    public static final String VLAN_PORT_TABLE_OID = VLAN_802_1Q_BRANCH_OID + ".1";
    public static final String VLAN_PORT_ENTRY_OID = VLAN_PORT_TABLE_OID + ".1";

    /**
     * Slot and port numbers identify a row in the VLAN port table, and columns 3 to 5 hold the
     * per-port tag settings.
     */
    public static final String VLAN_PORT_SLOT_IX_OID = VLAN_PORT_ENTRY_OID + ".1";
    public static final String VLAN_PORT_PORT_IX_OID = VLAN_PORT_ENTRY_OID + ".2";
    public static final String VLAN_PORT_DEFAULT_TAG_OID = VLAN_PORT_ENTRY_OID + ".3";
    public static final String VLAN_PORT_TAG_REMOVE_OID = VLAN_PORT_ENTRY_OID + ".4";
    public static final String VLAN_PORT_TAG_INSERT_OID = VLAN_PORT_ENTRY_OID + ".5";


    /**
     * Configuration rows are keyed by slot and FID (columns 1 and 2). The tag and membership
     * values are in columns 3 and 4.
     */
    public static final String VLAN_802_1Q_CONFIGURATION_TABLE_OID = VLAN_802_1Q_BRANCH_OID + ".2";
    public static final String VLAN_802_1Q_CONFIGURATION_ENTRY_OID = VLAN_802_1Q_CONFIGURATION_TABLE_OID + ".1";

    public static final String VLAN_802_1Q_CONFIGURATION_SLOT_IX_OID = VLAN_802_1Q_CONFIGURATION_ENTRY_OID + ".1";
    public static final String VLAN_802_1Q_CONFIGURATION_FID_IX_OID = VLAN_802_1Q_CONFIGURATION_ENTRY_OID + ".2";
    public static final String VLAN_802_1Q_CONFIGURATION_TAG_OID = VLAN_802_1Q_CONFIGURATION_ENTRY_OID + ".3";
    public static final String VLAN_802_1Q_CONFIGURATION_MEMBERSHIP_OID = VLAN_802_1Q_CONFIGURATION_ENTRY_OID + ".4";


    /**
     * Unlike the tables above, this group has scalars, each addressed with ".N.0". It mirrors the
     * configuration columns slot, FID, tag and membership as 1 to 4 and adds an action object at
     * 5.
     */
    public static final String VLAN_802_1Q_CONFIGURATION_COMMANDS_OID = VLAN_802_1Q_BRANCH_OID + ".3";

    public static final String VLAN_802_1Q_CONFIGURATION_COMMAND_SLOT_IX_OID = VLAN_802_1Q_CONFIGURATION_COMMANDS_OID + ".1.0";
    public static final String VLAN_802_1Q_CONFIGURATION_COMMAND_FID_IX_OID = VLAN_802_1Q_CONFIGURATION_COMMANDS_OID + ".2.0";
    public static final String VLAN_802_1Q_CONFIGURATION_COMMAND_TAG_OID = VLAN_802_1Q_CONFIGURATION_COMMANDS_OID + ".3.0";
    public static final String VLAN_802_1Q_CONFIGURATION_COMMAND_MEMBERSHIP_OID = VLAN_802_1Q_CONFIGURATION_COMMANDS_OID + ".4.0";
    /**
     * The fifth command scalar, .1.3.6.1.4.1.9349.1.1.4.1.1.3.5.0, carries the action that goes
     * with the four argument scalars above it.
     */
    public static final String VLAN_802_1Q_CONFIGURATION_COMMAND_ACTION_OID = VLAN_802_1Q_CONFIGURATION_COMMANDS_OID + ".5.0";


    /**
     * The port-based VLAN branch is the second child of the VLAN MIB node, next to the 802.1Q
     * branch at .1.
     */
    public static final String VLAN_PORT_BASED_BRANCH_OID = EVNOVAN_VLAN_MIB_OID + ".2";

    public static final String VLAN_PORT_BASED_CONFIGURATION_TABLE_OID = VLAN_PORT_BASED_BRANCH_OID + ".1";
    public static final String VLAN_PORT_BASED_CONFIGURATION_ENTRY_OID = VLAN_PORT_BASED_CONFIGURATION_TABLE_OID + ".1";

    /**
     * Rows are keyed by slot and port, and column 3 holds that port's membership.
     */
    public static final String VLAN_PORT_BASED_CONFIGURATION_SLOT_IX_OID = VLAN_PORT_BASED_CONFIGURATION_ENTRY_OID + ".1";
    public static final String VLAN_PORT_BASED_CONFIGURATION_PORT_IX_OID = VLAN_PORT_BASED_CONFIGURATION_ENTRY_OID + ".2";
    public static final String VLAN_PORT_BASED_CONFIGURATION_MEMBERSHIP_OID = VLAN_PORT_BASED_CONFIGURATION_ENTRY_OID + ".3";


    /**
     * The mode table hangs directly off the VLAN MIB node as its third child, not inside either
     * branch. Its rows are keyed by slot alone.
     */
    public static final String VLAN_MODE_TABLE_OID = EVNOVAN_VLAN_MIB_OID + ".3";
    public static final String VLAN_MODE_ENTRY_OID = VLAN_MODE_TABLE_OID + ".1";

    public static final String VLAN_MODE_SLOT_IX_OID = VLAN_MODE_ENTRY_OID + ".1";
    /**
     * Column 2 holds the VLAN mode for the slot given in column 1.
     */
    public static final String VLAN_MODE_VALUE_OID = VLAN_MODE_ENTRY_OID + ".2";

    //-------------------------------------------------------------------------------------
    //             Media Wizard
    //-------------------------------------------------------------------------------------
    public static final String EVNOVAN_PRODUCTS_OID = ".1.3.6.1.4.1.9349.1.2";

    /**
     * The product subtree is .1.3.6.1.4.1.9349.1.2, a different root from the .1.1 subtree used
     * above. Media Wizard is product .2 and Wiz Stack is product .1.
     */
    public static final String EVNOVAN_MEDIA_WIZARD_NODE_OID = EVNOVAN_PRODUCTS_OID + ".2";
    public static final String EVNOVAN_MEDIA_WIZARD_MIB_OID = EVNOVAN_MEDIA_WIZARD_NODE_OID + ".1";

    /**
     * Under this node, groups 1 to 4 hold scalars and group 5 is the module table.
     */
    public static final String MEDIA_WIZARD_OID = EVNOVAN_MEDIA_WIZARD_MIB_OID + ".1";

    public static final String MANAGEMENT_PARAMS_OID = MEDIA_WIZARD_OID + ".1";
    /**
     * Each management parameter is a scalar, so its OID ends in ".0". For example,
     * FIRMWARE_VERSION_OID is .1.3.6.1.4.1.9349.1.2.2.1.1.1.1.0.
     */
    public static final String FIRMWARE_VERSION_OID = MANAGEMENT_PARAMS_OID + ".1.0";
    public static final String FIRMWARE_VERSION_DATE_OID = MANAGEMENT_PARAMS_OID + ".2.0";
    public static final String MANAGEMENT_LEVEL_OID = MANAGEMENT_PARAMS_OID + ".3.0";
    public static final String IN_OUT_BAND_OID = MANAGEMENT_PARAMS_OID + ".4.0";
    public static final String RESET_COMMAND_OID = MANAGEMENT_PARAMS_OID + ".5.0";
    // MANAGEMENT_LEVEL  possible values:
    public static final int STANDARD_LEVEL = 1;
    /**
     * The codes 1 and 2 line up with MANAGEMENT_LEVEL when the index is the code minus one: 1
     * gives "Standard" at index 0.
     */
    public static final int ENHANCED_LEVEL = 2;
    /**
     * The array holds two labels, so a code outside 1 to 2 has no label at value minus one.
     */
    public static final String[] MANAGEMENT_LEVEL = {"Standard", "Enhanced"};
    // IN_OUT_BAND  possible values:
    public static final int IN_BAND = 2;
    /**
     * On the same value-minus-one reading, IN_BAND 2 gives index 1 "In band" and OUT_BAND 3 gives
     * index 2 "Out band". Index 0 "Not available" has no int constant here.
     */
    public static final int OUT_BAND = 3;
    /**
     * The array holds three labels, covering codes 1 to 3.
     */
    public static final String[] IN_OUT_BAND = {"Not available", "In band", "Out band"};
    // RESET_COMMAND (Action) possible values:
    public static final int DO_RESET = 2;
    /**
     * These are the action codes 2 and 3 for RESET_COMMAND_OID. There is no constant for code 1.
     */
    public static final int RESTORE_NMS_FACTORY_DEFAULTS = 3;

    /**
     * The chassis group holds six identity scalars, from type at .1.0 to date code at .6.0.
     */
    public static final String CHASSIS_PARAMS_OID = MEDIA_WIZARD_OID + ".2";
    /**
     * The type reading pairs with the four-entry CHASSIS_TYPE label array that follows the
     * scalars.
     */
    public static final String CHASSIS_TYPE_OID = CHASSIS_PARAMS_OID + ".1.0";
    public static final String CHASSIS_DESCRIPTION_OID = CHASSIS_PARAMS_OID + ".2.0";
    public static final String CHASSIS_NAME_OID = CHASSIS_PARAMS_OID + ".3.0";
    public static final String CHASSIS_SERIAL_NUMBER_OID = CHASSIS_PARAMS_OID + ".4.0";
    public static final String CHASSIS_REVISION_OID = CHASSIS_PARAMS_OID + ".5.0";
    public static final String CHASSIS_DATE_CODE_OID = CHASSIS_PARAMS_OID + ".6.0";

    //CHASSIS_TYPE  possible values:
    public static final String[] CHASSIS_TYPE = {"Other", "MW16", "MW04", "MW02"};

    /**
     * The power group mixes scalars at .1.0 to .4.0 with the power supply table at .5.
     */
    public static final String POWER_OID = MEDIA_WIZARD_OID + ".3";
    public static final String VOLTAGE_READING_OID = POWER_OID + ".1.0";
    public static final String DEFAULT_POWER_UNITS_OID = POWER_OID + ".2.0";
    /**
     * Despite the name, this is an OID string (.3.0 under the power node) and not a threshold
     * number. The same holds for the max constant on the next line.
     */
    public static final String VOLTAGE_THRESHOLD_MIN_VALUE = POWER_OID + ".3.0";
    public static final String VOLTAGE_THRESHOLD_MAX_VALUE = POWER_OID + ".4.0";

    /**
     * The supply table is column 5 of the power group, so its entry OID is POWER_OID + ".5.1".
     */
    public static final String POWER_SUPPLY_TABLE_OID = POWER_OID + ".5";
    public static final String POWER_SUPPLY_ENTRY_OID = POWER_SUPPLY_TABLE_OID + ".1";

    public static final String PS_IX_OID = POWER_SUPPLY_ENTRY_OID + ".1";
    /**
     * Values read from this column pair with the nine labels in PS_MODEL, which the constructor
     * sets.
     */
    public static final String PS_MODEL_OID = POWER_SUPPLY_ENTRY_OID + ".2";
    public static final String PS_DESCRIPTION_OID = POWER_SUPPLY_ENTRY_OID + ".3";
    public static final String PS_NAME_OID = POWER_SUPPLY_ENTRY_OID + ".4";
    public static final String PS_VERSION_OID = POWER_SUPPLY_ENTRY_OID + ".5";
    public static final String PS_DATE_CODE_OID = POWER_SUPPLY_ENTRY_OID + ".6";
    public static final String PS_POWER_UNITS_OID = POWER_SUPPLY_ENTRY_OID + ".7";
    /**
     * Column 8 is the highest supply column, and its values pair with PS_MAIN_INPUT.
     */
    public static final String PS_MAIN_INPUT_OID = POWER_SUPPLY_ENTRY_OID + ".8";

    //EVNOVAN_PS_MODEL possible values:
    public static final String[] EVNOVAN_PS_MODEL = {"Not available", "WIZ-2016/PS", "WIZ-2016/PS-DC",
            "WIZ-2016/PS-HP", "WIZ-2004A/PS",
            "WIZ-2004A/PS-DC", "WIZ-2002/PS",
            "WIZ-2002/PS-DCL", "WIZ-2002/PS-DCH"};

    //FLEXOS_PS_MODEL possible values:
    public static final String[] FLEXOS_PS_MODEL = {"Not available", "flx-2016/PS", "flx-2016/PS-DC",
            "flx-2016/PS-HP", "flx-2004A/PS",
            "flx-2004A/PS-DC", "flx-2002/PS",
            "flx-2002/PS-DCL", "flx-2002/PS-DCH"};

    /**
     * Unlike most label arrays here, this one has no "Not available" first entry. It holds three
     * input ranges at indexes 0 to 2.
     */
    public static final String[] PS_MAIN_INPUT = {"90-264 VAC", "9-36 VDC", "36-72 VDC"};
    /**
     * PRIMARY 1 and SECONDARY 2 are the two supply positions. No code in this class links them to
     * a table index.
     */
    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;

    /**
     * The environment scalars are not in name order: fan status is at .1.0, RPMs at .2.0 and .3.0,
     * temperature at .4.0 to .6.0, and per-fan status at .7.0 and .8.0.
     */
    public static final String ENVIRONMENT_OID = MEDIA_WIZARD_OID + ".4";
    public static final String FANS_STATUS_OID = ENVIRONMENT_OID + ".1.0";
    public static final String FAN_1_RPM_OID = ENVIRONMENT_OID + ".2.0";
    public static final String FAN_2_RPM_OID = ENVIRONMENT_OID + ".3.0";
    public static final String TEMPERATURE_STATUS_OID = ENVIRONMENT_OID + ".4.0";
    public static final String TEMPERATURE_READING_OID = ENVIRONMENT_OID + ".5.0";
    public static final String TEMPERATURE_THRESHOLD_OID = ENVIRONMENT_OID + ".6.0";
    /**
     * Per-fan status uses the same 1 to 4 codes as FANS_STATUS_OID.
     */
    public static final String FAN_1_STATUS_OID = ENVIRONMENT_OID + ".7.0";
    public static final String FAN_2_STATUS_OID = ENVIRONMENT_OID + ".8.0";
    //    FANS_STATUS (FAN_1_STATUS & FAN_2_STATUS) possible values:
    public static final int FANS_STATUS_NA = 1;
    /**
     * The codes run 1 to 4 from NA through OK and MINOR to MAJOR. They are plain ints and have no
     * label array here.
     */
    public static final int FANS_STATUS_OK = 2;
    public static final int FANS_STATUS_MINOR = 3;
    public static final int FANS_STATUS_MAJOR = 4;
    //    TEMPERATURE_STATUS possible values:
    public static final int TEMPERATURE_STATUS_NA = 1;
    /**
     * The temperature codes repeat the fan scale, 1 to 4.
     */
    public static final int TEMPERATURE_STATUS_OK = 2;
    public static final int TEMPERATURE_STATUS_MINOR = 3;
    public static final int TEMPERATURE_STATUS_MAJOR = 4;

    /**
     * The module table is the fifth group under MEDIA_WIZARD_OID, and its entry is
     * MODULE_TABLE_OID + ".1".
     */
    public static final String MODULE_TABLE_OID = MEDIA_WIZARD_OID + ".5";
    public static final String MODULE_ENTRY_OID = MODULE_TABLE_OID + ".1";

    /**
     * Column 1 is the module index that identifies a row. Columns 2 to 23 hold that module's
     * attributes.
     */
    public static final String MODULE_IX_OID = MODULE_ENTRY_OID + ".1";
    public static final String MODULE_TYPE_OID = MODULE_ENTRY_OID + ".2";
    public static final String MODULE_DESCRIPTION_OID = MODULE_ENTRY_OID + ".3";
    public static final String MODULE_NAME_OID = MODULE_ENTRY_OID + ".4";
    public static final String MODULE_NUM_OF_PORTS_OID = MODULE_ENTRY_OID + ".5";
    public static final String MODULE_SUPPLIES_STATUS_OID = MODULE_ENTRY_OID + ".6";
    public static final String MODULE_MANAGEMENT_LEVEL_OID = MODULE_ENTRY_OID + ".7";
    public static final String MODULE_SPECIAL_FIRMWARE_VERSION_OID = MODULE_ENTRY_OID + ".8";
    /**
     * Columns 9 to 13 hold redundancy and sync data, with values labelled by the MODULE_* arrays
     * further down.
     */
    public static final String MODULE_MUX_DEMUX_OID = MODULE_ENTRY_OID + ".9";
    public static final String MODULE_REDUNDANCY_MODE_OID = MODULE_ENTRY_OID + ".10";
    public static final String MODULE_LOS_STATUS_OID = MODULE_ENTRY_OID + ".11";
    public static final String MODULE_AIS_STATUS_OID = MODULE_ENTRY_OID + ".12";
    public static final String MODULE_SYNC_MODE_OID = MODULE_ENTRY_OID + ".13";
    public static final String MODULE_FIRMWARE_VERSION_OID = MODULE_ENTRY_OID + ".14";
    /**
     * Columns 15, 16, 19 and 20 hold backplane settings. MODULE_BACKPLANE_PORT_ADMIN and
     * MODULE_BACKPLANE_VLAN_CONFIG give labels for 15 and 16.
     */
    public static final String MODULE_BACKPLANE_PORT_ADMIN_OID = MODULE_ENTRY_OID + ".15";
    public static final String MODULE_BACKPLANE_VLAN_CONFIG_OID = MODULE_ENTRY_OID + ".16";
    public static final String MODULE_MINOR_TYPE_OID = MODULE_ENTRY_OID + ".17";
    public static final String MODULE_PROTOCOL_OID = MODULE_ENTRY_OID + ".18";
    public static final String MODULE_BACKPLANE_DEFAULT_VLAN_OID = MODULE_ENTRY_OID + ".19";
    public static final String MODULE_BACKPLANE_INSERT_REMOVE_OID = MODULE_ENTRY_OID + ".20";
    public static final String MODULE_AGING_OID = MODULE_ENTRY_OID + ".21";
    public static final String MODULE_LEARNING_OID = MODULE_ENTRY_OID + ".22";
    /**
     * Column 23 takes the action code RESTORE_MODULE_FACTORY_DEFAULTS (2) declared just below.
     */
    public static final String MODULE_RESTORE_FACTORY_DEFAULTS_OID = MODULE_ENTRY_OID + ".23";
    // Action
    public static final int RESTORE_MODULE_FACTORY_DEFAULTS = 2;
    //    MODULE_SUPPLIES_STATUS possible values:
    public static final String[] MODULE_SUPPLIES_STATUS = {"Not available", "OK", "Fail"};
    //    MODULE_MANAGEMENT_LEVEL possible values:
    public static final String[] MODULE_MANAGEMENT_LEVEL = {"Standard", "Enhanced"};
    //    MODULE_MUX_DEMUX possible values:
    public static final String[] MODULE_MUX_DEMUX = {"Not available", "Mux", "Demux"};
    //    MODULE_REDUNDANCY_MODE possible values:
    public static final String[] MODULE_REDUNDANCY_MODE = {"Not available",
            "Auto",
            "Manual",
            "Forced main",
            "Forced backup"};
    //    MODULE_BACKPLANE_PORT_ADMIN possible values:
    public static final String[] MODULE_BACKPLANE_PORT_ADMIN = {"Not available",
            "On",
            "Off"};
    //    MODULE_PROTOCOL possible values:
    public static final String[] MODULE_PROTOCOL = {"Not available",
            "FastEthernet(125M)",
            "ATM(155M)", "ESCON(200M)",
            "GigabitEthernet(1250M)",
            "Fiber(1062M)",
            "STM4/OC12(622M)"};
    //    MODULE_BACKPLANE_VLAN_CONFIG possible values:
    public static final String[] MODULE_BACKPLANE_VLAN_CONFIG = {"Not available",
            "Copper only",
            "Fiber only",
            "Copper and Fiber"};
    //    MODULE_BACKPLANE_EGRESS_STATUS possible values:
    public static final String[] MODULE_BACKPLANE_EGRESS_STATUS = {"Not available",
            "Unchanged",
            "Remove"};
    //    MODULE_BACKPLANE_INGRESS_STATUS possible values:
    public static final String[] MODULE_BACKPLANE_INGRESS_STATUS = {"Not available",
            "Unchanged",
            "Insert"};
    //    MODULE_AGING possible values:
    public static final String[] MODULE_AGING = {"Not available",
            "No Aging",
            "Normal (5min.)",
            "Fast (800uSec)"};
    //    MODULE_LEARNING possible values:
    public static final String[] MODULE_LEARNING = {"Not available", "Enable", "Disable"};

    //-------------------------------------------------------------------------------------
    //             Wiz Stack
    //-------------------------------------------------------------------------------------
    public static final String EVNOVAN_WIZ_STACK_NODE_OID = EVNOVAN_PRODUCTS_OID + ".1";
    /**
     * The Wiz Stack MIB root is .1.3.6.1.4.1.9349.1.2.1.1.
     */
    public static final String EVNOVAN_WIZ_STACK_MIB_OID = EVNOVAN_WIZ_STACK_NODE_OID + ".1";

    /**
     * The stack node has three groups: management scalars at .1, system scalars at .2 and the unit
     * table at .3.
     */
    public static final String WIZ_STACK_OID = EVNOVAN_WIZ_STACK_MIB_OID + ".1";

    /**
     * The five management scalars use the same ".1.0" to ".5.0" suffixes as MANAGEMENT_PARAMS_OID,
     * but under the stack root.
     */
    public static final String MGT_PARAMS_OID = WIZ_STACK_OID + ".1";
    public static final String sFIRMWARE_VERSION_OID = MGT_PARAMS_OID + ".1.0";
    public static final String sFIRMWARE_VERSION_DATE_OID = MGT_PARAMS_OID + ".2.0";
    public static final String sMANAGEMENT_LEVEL_OID = MGT_PARAMS_OID + ".3.0";
    public static final String sNMS_IN_OUT_BAND_OID = MGT_PARAMS_OID + ".4.0";
    public static final String sNMS_RESET_OID = MGT_PARAMS_OID + ".5.0";

    /**
     * The system group holds just two scalars, description and name.
     */
    public static final String SYSTEM_PARAMS_OID = WIZ_STACK_OID + ".2";
    public static final String sSTACK_DESCRIPTION_OID = SYSTEM_PARAMS_OID + ".1.0";
    public static final String sSTACK_NAME_OID = SYSTEM_PARAMS_OID + ".2.0";

    /**
     * Each stack row is addressed by its index in column 1. Columns 2 to 17 give type, identity,
     * mode, power, fan and temperature readings for that unit.
     */
    public static final String WIZ_STACK_TABLE_OID = WIZ_STACK_OID + ".3";
    public static final String WIZ_STACK_ENTRY_OID = WIZ_STACK_TABLE_OID + ".1";

    public static final String WIZ_STACK_INDEX_OID = WIZ_STACK_ENTRY_OID + ".1";
    /**
     * Column 2 holds WIZ_STACK_MASTER or WIZ_STACK_SLAVE.
     */
    public static final String WIZ_STACK_TYPE_OID = WIZ_STACK_ENTRY_OID + ".2";
    public static final String WIZ_STACK_DESCRIPTION_OID = WIZ_STACK_ENTRY_OID + ".3";
    public static final String WIZ_STACK_NAME_OID = WIZ_STACK_ENTRY_OID + ".4";
    public static final String WIZ_STACK_SERIAL_NUMBER_OID = WIZ_STACK_ENTRY_OID + ".5";
    public static final String WIZ_STACK_VERSION_OID = WIZ_STACK_ENTRY_OID + ".6";
    public static final String WIZ_STACK_DATE_CODE_OID = WIZ_STACK_ENTRY_OID + ".7";
    public static final String WIZ_STACK_MODE_OID = WIZ_STACK_ENTRY_OID + ".8";
    public static final String WIZ_STACK_MANAGEMENT_LEVEL_OID = WIZ_STACK_ENTRY_OID + ".9";
    public static final String WIZ_STACK_SPECIAL_FIRMWARE_VERSION_OID = WIZ_STACK_ENTRY_OID + ".10";
    /**
     * Column 11 holds one of the WIZ_STACK_PS_* codes.
     */
    public static final String WIZ_STACK_PS_OID = WIZ_STACK_ENTRY_OID + ".11";
    public static final String WIZ_STACK_PS_DESCRIPTION_OID = WIZ_STACK_ENTRY_OID + ".12";
    public static final String WIZ_STACK_FAN_STATUS_OID = WIZ_STACK_ENTRY_OID + ".13";
    public static final String WIZ_STACK_FAN_RPM_OID = WIZ_STACK_ENTRY_OID + ".14";
    public static final String WIZ_STACK_TEMP_STATUS_OID = WIZ_STACK_ENTRY_OID + ".15";
    public static final String WIZ_STACK_TEMP_READING_OID = WIZ_STACK_ENTRY_OID + ".16";
    /**
     * Column 17 is the last stack column, the temperature threshold.
     */
    public static final String WIZ_STACK_TEMP_THRESHOLD_OID = WIZ_STACK_ENTRY_OID + ".17";
    //                WIZ_STACK_TYPE possible values:
    public static final int WIZ_STACK_MASTER = 1;
    /**
     * The two unit-type codes are 1 for master and 2 for slave.
     */
    public static final int WIZ_STACK_SLAVE = 2;
    //                WIZ_STACK_PS possible values:
    public static final int WIZ_STACK_PS_MAIN = 1;
    /**
     * The power codes are 1 for main and 2 for secondary, and BOTH is 3.
     */
    public static final int WIZ_STACK_PS_SEC = 2;
    public static final int WIZ_STACK_PS_BOTH = 3;

    /**
     * WIZ_108, WIZ_112 and WIZ_116 take the codes 2, 3 and 4. No code 1 is defined among them.
     */
    public static final int WIZ_108 = 2;
    public static final int WIZ_112 = 3;
    public static final int WIZ_116 = 4;

    /**
     * This array holds three port counts. As with every public static final array here, only the
     * reference is fixed, so any caller can overwrite its elements.
     */
    public static final int[] WIZ_STACK_PORTS = {16, 24, 32};
}
