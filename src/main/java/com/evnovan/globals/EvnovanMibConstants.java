package com.evnovan.globals;

/**
 * This class is a constant class for the value tables of the Evnovan common
 * MIB groups: Ethernet port values, MAC security and the trap log. A value v
 * read from the device is shown as ARRAY[v-1]; a SET sends index + 1.
 */
public class EvnovanMibConstants
{
    // /////////////////////////////////////////////////////////////////////
    // Ethernet port values (admin = configured, oper = actual)
    public static final String[] ETHERNET_PORT_ADMIN_STATUS =
    { "Not available", "On", "Off" };
    /**
     * Each OPER table is indexed like its ADMIN twin, so 1 is "Not available" in both.
     */
    public static final String[] ETHERNET_PORT_OPER_STATUS =
    { "Not available", "Up", "Down" };

    public static final String[] ETHERNET_PORT_ADMIN_MODE =
    { "Not available", "Manual", "Auto negotiate" };
    public static final String[] ETHERNET_PORT_OPER_MODE =
    { "Not available", "Manual", "Auto negotiate" };

    /**
     * For example, a read value of 3 shows ARRAY[2], which is "100Mb". Picking "1000Mb" (index 3)
     * sends 4.
     */
    public static final String[] ETHERNET_PORT_ADMIN_SPEED =
    { "Not available", "10Mb", "100Mb", "1000Mb" };
    public static final String[] ETHERNET_PORT_OPER_SPEED =
    { "Not available", "10Mb", "100Mb", "1000Mb" };

    public static final String[] ETHERNET_PORT_ADMIN_DUPLEX =
    { "Not available", "Half", "Full" };
    public static final String[] ETHERNET_PORT_OPER_DUPLEX =
    { "Not available", "Half", "Full" };

    public static final String[] ETHERNET_PORT_ADMIN_FEF =
    { "Not available", "Support", "No support" };
    public static final String[] ETHERNET_PORT_OPER_FEF =
    { "Not available", "Support", "No support" };

    public static final String[] ETHERNET_PORT_ADMIN_MDI_MODE =
    { "Not available", "Auto", "MDI", "MDIX" };
    public static final String[] ETHERNET_PORT_OPER_MDI_MODE =
    { "Not available", "Auto", "MDI", "MDIX" };

    // Propagation of link loss
    public static final String[] ETHERNET_PORT_ADMIN_PONL =
    { "Not available", "No propogation", "Fiber to Copper", "Copper to Fiber", "Bidirectional" };

    // Physical port properties, value 1 is "not available" (shown as ARRAY[v-2])
    public static final String[] ETHERNET_PORT_FIBER_TYPE =
    { "Multi mode", "Single mode" };
    /**
     * These tables have no "Not available" entry. Read value 7 shows ARRAY[5], which is "LC", and
     * value 2 is the first entry.
     */
    public static final String[] ETHERNET_PORT_CONNECTOR_TYPE =
    { "RJ45", "SC", "ST", "VF45", "MT-RJ", "LC", "F3000", "SC-S", "LED" };
    public static final String[] ETHERNET_PORT_WAVE_LENGTH =
    { "850nm", "1300nm", "1310nm", "1550nm" };

    // /////////////////////////////////////////////////////////////////////
    // MAC security
    public static final String[] EVNOVAN_MAC_MODE =
    { "Not available", "Disable", "Low security level", "High security level" };
    public static final String[] EVNOVAN_MAC_STATUS =
    { "Not available", "No violation", "Violation" };

    // /////////////////////////////////////////////////////////////////////
    // Trap log: severities (EvnovanGlobals NOTIFY, MINOR, MAJOR) and acknowledge status
    public static final String[] SEVERITY_NAMES =
    { "Notify", "Minor", "Major" };
    /**
     * Like SEVERITY_NAMES, this table has no "Not available" entry, so it does not follow the
     * ARRAY[v-1] rule of the port tables.
     */
    public static final String[] TRAP_ACK_STATUS =
    { "No", "Yes" };

    // Enterprise specific trap codes
    public static final int TRAP_TEMPERATURE_NORMAL = 21;
    public static final int TRAP_TEMPERATURE_HIGH = 22;
    public static final int TRAP_POWER_SUPPLY_FAIL = 30;
    public static final int TRAP_POWER_SUPPLY_OK = 31;
    public static final int TRAP_PORT_LINK_DOWN = 50;
    public static final int TRAP_PORT_LINK_UP = 51;
    public static final int TRAP_PORT_FAULT_CLEARED = 52;
    public static final int TRAP_PORT_FAULT = 53;
    public static final int TRAP_SYSTEM_START = 100;

    /**
     * Returns the severity (EvnovanGlobals NOTIFY, MINOR or MAJOR) of a trap.
     */
    public static int getEventSeverity(int generic, int specific)
    {
        // SNMPv1 generic trap 6 is enterpriseSpecific. Any other generic trap is a notification
        // whatever its specific code.
        if (generic != 6)
            return EvnovanGlobals.NOTIFY;

        // Only the failure code of each pair raises the severity. The recovery codes 21, 31, 51,
        // 52 and system start 100 fall to the NOTIFY default.
        switch (specific)
        {
            case TRAP_TEMPERATURE_HIGH:
            case TRAP_POWER_SUPPLY_FAIL:
                return EvnovanGlobals.MAJOR;
            case TRAP_PORT_LINK_DOWN:
            case TRAP_PORT_FAULT:
                return EvnovanGlobals.MINOR;
            default:
                return EvnovanGlobals.NOTIFY;
        }
    }

    /**
     * Returns the description of an enterprise specific trap.
     */
    public static String getSpecificType(int specific)
    {
        // Only the specific code is looked at, so a non-enterprise trap with a matching specific
        // code still gets one of these texts. Codes not listed give "Unknown event".
        switch (specific)
        {
            case TRAP_TEMPERATURE_NORMAL: return "Temperature back to normal";
            case TRAP_TEMPERATURE_HIGH:   return "Temperature too high";
            case TRAP_POWER_SUPPLY_FAIL:  return "Power supply failure";
            case TRAP_POWER_SUPPLY_OK:    return "Power supply recovered";
            case TRAP_PORT_LINK_DOWN:     return "Port link down";
            case TRAP_PORT_LINK_UP:       return "Port link up";
            case TRAP_PORT_FAULT_CLEARED: return "Port fault cleared";
            case TRAP_PORT_FAULT:         return "Port fault";
            case TRAP_SYSTEM_START:       return "System started";
            default:                      return "Unknown event";
        }
    }
}
