/*
 * Builds a lookup table of ModuleProperties indexed directly by module id, with one entry for each
 * id constant declared here. The constructor fills the table through define. define works out each
 * port's position and the control enable arrays from a few per-model numbers: family, names,
 * width, power, port count, connector, mdix count and a VLAN flag. Slots between the declared ids
 * stay null, so a lookup of an unknown id yields null. Family values come from EvnovanGlobals.
 */
package com.evnovan.globals;

public class ModuleDefinition
{
    /**
     * WIZ_NMS and NMS_2001 are the two largest ids, so the constructor sizes the table as NMS_2001
     * + 1. Defining an id above 257 without changing that size would index past the end of the
     * array and throw ArrayIndexOutOfBoundsException.
     */
    public static final int WIZ_NMS = 256;
    public static final int NMS_2001 = 257;
    /**
     * Ids do not follow model order; for example, WIZ_112 is 0x11 while WIZ_113 is 0x0f. Each
     * value must be unique, because define stores by id and a repeat would overwrite the earlier
     * module.
     */
    public static final int WS_108 = 0x2;
    public static final int WS_112 = 0x3;
    public static final int WS_116 = 0x4;      
    public static final int WIZ_103 = 0x8;
    public static final int WIZ_104 = 0x9;     
    public static final int WIZ_112 = 0x11;    
    public static final int WIZ_113 = 0x0f;    
    public static final int WIZ_114 = 0x12;    
    public static final int WIZ_115 = 0x10;    
    public static final int WIZ_116 = 0x13;
    public static final int WIZ_124 = 0x43;    
    public static final int WIZ_125 = 0x44;
    public static final int WIZ_126 = 0x45;
    public static final int WIZ_201 = 0x41;    
    public static final int WIZ_202 = 0x42;    
    public static final int WIZ_205 = 0x1E;    
    public static final int WIZ_206 = 0x1F;    
    public static final int WIZ_208 = 0x40;    
    public static final int WIZ_211 = 0x60;    
    public static final int WIZ_212 = 0x61;    
    public static final int WIZ_221 = 0x62;    
    public static final int WIZ_222 = 0x63;    
    public static final int WIZ_404 = 0x17;    
    public static final int WIZ_407 = 0x18;    
    public static final int WIZ_505 = 0x20;    
    public static final int WIZ_505N = 0x25;   
    public static final int WIZ_510 = 0x22;    
    public static final int WIZ_510U = 0x23;   
    public static final int WIZ_545 = 0x21;    
    public static final int WIZ_545N = 0x26;   
    public static final int WIZ_601 = 0x29;    
    public static final int WIZ_602 = 0x28;    
    public static final int WIZ_601M = 0x0a;   
    public static final int WIZ_601V = 0x0b;   
    public static final int WIZ_800 = 0x2a;    
    public static final int WIZ_801 = 0x2b;    
    public static final int WIZ_805 = 0x2c;    
    public static final int WIZ_806 = 0x2d;    
    public static final int WIZ_807 = 0x2e;    
    public static final int WIZ_810 = 0x31;    
    public static final int WIZ_912 = 0x32;    
    public static final int WIZ_912R = 0x33;   
    public static final int WIZ_912B = 0x36;   
    public static final int WIZ_912RB = 0x37;  
    public static final int WIZ_914 = 0x34;    
    public static final int WIZ_914R = 0x35;   
    public static final int WIZ_914B = 0x38;   
    public static final int WIZ_914RB = 0x39;  
    public static final int WIZ_924 = 0x3A;    
    public static final int WIZ_924R = 0x3B;   
    public static final int WIZ_928 = 0x3c;    
    public static final int WIZ_928R = 0x3d;   

    /**
     * Declared apart from the others, but each one gets its own define row like any other id.
     */
    public static final int WIZ_205A = 0x46;   
    public static final int WIZ_206A = 0x47;   


    /**
     * Length 258, indexed by id; every undeclared id below 258 maps to null.
     */
    public ModuleProperties moduleProperties[];

    public ModuleDefinition()
    {
        // Short local aliases keep each define row on one line.
        final int ETH = EvnovanGlobals.ETHERNET_FAMILY, CWDM = EvnovanGlobals.CWDM_FAMILY,
                  PDH = EvnovanGlobals.PDH_FAMILY, F2F = EvnovanGlobals.FIBER_TO_FIBER_FAMILY;
        final int RJ45 = 2, SC = 3, LC = 7, LED = 10; // EvnovanGlobals.CONNECTOR_NAMES index + 1

        // One slot per possible id up to NMS_2001, so lookups are plain array indexing.
        moduleProperties = new ModuleProperties[NMS_2001 + 1];

        //     id         family name          label          width power ports connector mdix  VLAN
        define(WIZ_NMS,   ETH,   "WIZ-NMS",    "wiz_nms",     1,    3f,   0,    RJ45,     0,    false);
        define(NMS_2001,  ETH,   "NMS-2001",   "nms_2001",    1,    3f,   0,    RJ45,     0,    false);
        // The three WS rows take define's stack layout, with 16 ports to a row. 16, 24 and 32
        // ports fill one row, one and a half rows, and two rows.
        define(WS_108,    ETH,   "WS-108",     "ws_108",      1,    0f,   16,   RJ45,     0,    false);
        define(WS_112,    ETH,   "WS-112",     "ws_112",      1,    0f,   24,   RJ45,     0,    false);
        define(WS_116,    ETH,   "WS-116",     "ws_116",      1,    0f,   32,   RJ45,     0,    false);
        // An mdix count of 1 places one mdix button after the ports and adds it to the spacing.
        // For example, 2 ports + 1 gives 226 / 3 = 75, capped to step 46, so ports sit at 14 and
        // 60 and mdix at 106.
        define(WIZ_103,   ETH,   "WIZ-103",    "wiz_103",     1,    2f,   2,    SC,       1,    false);
        define(WIZ_104,   ETH,   "WIZ-104",    "wiz_104",     1,    2f,   4,    SC,       1,    false);
        define(WIZ_112,   ETH,   "WIZ-112",    "wiz_112",     1,    2f,   2,    SC,       1,    false);
        define(WIZ_113,   ETH,   "WIZ-113",    "wiz_113",     1,    2f,   2,    SC,       1,    false);
        define(WIZ_114,   ETH,   "WIZ-114",    "wiz_114",     1,    2f,   2,    SC,       1,    false);
        define(WIZ_115,   ETH,   "WIZ-115",    "wiz_115",     1,    2f,   2,    SC,       1,    false);
        define(WIZ_116,   ETH,   "WIZ-116",    "wiz_116",     1,    2f,   2,    SC,       1,    false);
        // 8 ports + 1 mdix gives step 226 / 9 = 25, so ports run from 14 to 189 and the mdix
        // button sits at 14 + 8 * 25 = 214.
        define(WIZ_124,   ETH,   "WIZ-124",    "wiz_124",     1,    4f,   8,    SC,       1,    false);
        define(WIZ_125,   ETH,   "WIZ-125",    "wiz_125",     1,    4f,   8,    SC,       1,    false);
        define(WIZ_126,   ETH,   "WIZ-126",    "wiz_126",     1,    4f,   8,    SC,       1,    false);
        define(WIZ_201,   CWDM,  "WIZ-201",    "wiz_201",     1,    2f,   2,    LC,       0,    false);
        define(WIZ_202,   CWDM,  "WIZ-202",    "wiz_202",     1,    2f,   2,    LC,       0,    false);
        define(WIZ_205,   CWDM,  "WIZ-205",    "wiz_205",     1,    2f,   2,    LC,       0,    false);
        define(WIZ_206,   CWDM,  "WIZ-206",    "wiz_206",     1,    2f,   2,    LC,       0,    false);
        define(WIZ_205A,  CWDM,  "WIZ-205A",   "wiz_205a",    1,    2f,   2,    LC,       0,    false);
        define(WIZ_206A,  CWDM,  "WIZ-206A",   "wiz_206a",    1,    2f,   2,    LC,       0,    false);
        define(WIZ_208,   CWDM,  "WIZ-208",    "wiz_208",     1,    2f,   8,    LC,       0,    false);
        define(WIZ_211,   CWDM,  "WIZ-211",    "wiz_211",     1,    2f,   2,    LC,       0,    false);
        define(WIZ_212,   CWDM,  "WIZ-212",    "wiz_212",     1,    2f,   2,    LC,       0,    false);
        define(WIZ_221,   CWDM,  "WIZ-221",    "wiz_221",     1,    2f,   4,    LC,       0,    false);
        define(WIZ_222,   CWDM,  "WIZ-222",    "wiz_222",     1,    2f,   4,    LC,       0,    false);
        define(WIZ_404,   PDH,   "WIZ-404",    "wiz_404",     1,    3f,   4,    RJ45,     0,    false);
        define(WIZ_407,   PDH,   "WIZ-407",    "wiz_407",     1,    3f,   4,    RJ45,     0,    false);
        define(WIZ_505,   ETH,   "WIZ-505",    "wiz_505",     1,    4f,   5,    RJ45,     0,    false);
        define(WIZ_505N,  ETH,   "WIZ-505N",   "wiz_505n",    1,    4f,   5,    RJ45,     0,    false);
        define(WIZ_510,   ETH,   "WIZ-510",    "wiz_510",     1,    4f,   5,    RJ45,     0,    false);
        define(WIZ_510U,  ETH,   "WIZ-510U",   "wiz_510u",    1,    4f,   5,    RJ45,     0,    false);
        define(WIZ_545,   ETH,   "WIZ-545",    "wiz_545",     1,    4f,   5,    RJ45,     0,    false);
        define(WIZ_545N,  ETH,   "WIZ-545N",   "wiz_545n",    1,    4f,   5,    RJ45,     0,    false);
        define(WIZ_601,   F2F,   "WIZ-601",    "wiz_601",     1,    2f,   2,    SC,       0,    false);
        define(WIZ_602,   F2F,   "WIZ-602",    "wiz_602",     1,    2f,   2,    SC,       0,    false);
        define(WIZ_601M,  F2F,   "WIZ-601M",   "wiz_601m",    1,    2f,   2,    SC,       0,    false);
        define(WIZ_601V,  F2F,   "WIZ-601V",   "wiz_601v",    1,    2f,   2,    SC,       0,    false);
        // The VLAN flag true turns on all three VLAN fields. 8 ports give step 226 / 8 = 28, so
        // the last port sits at 14 + 7 * 28 = 210.
        define(WIZ_800,   ETH,   "WIZ-800",    "wiz_800",     1,    5f,   8,    RJ45,     0,    true);
        define(WIZ_801,   ETH,   "WIZ-801",    "wiz_801",     1,    5f,   8,    RJ45,     0,    true);
        define(WIZ_805,   ETH,   "WIZ-805",    "wiz_805",     1,    5f,   6,    RJ45,     0,    true);
        define(WIZ_806,   ETH,   "WIZ-806",    "wiz_806",     1,    4f,   7,    LED,      0,    false);
        define(WIZ_807,   ETH,   "WIZ-807",    "wiz_807",     1,    4f,   8,    LED,      0,    false);
        define(WIZ_810,   ETH,   "WIZ-810",    "wiz_810",     1,    5f,   5,    RJ45,     0,    true);
        define(WIZ_912,   ETH,   "WIZ-912",    "wiz_912",     1,    3f,   3,    SC,       0,    false);
        define(WIZ_912R,  ETH,   "WIZ-912R",   "wiz_912r",    1,    3f,   3,    SC,       0,    false);
        define(WIZ_912B,  ETH,   "WIZ-912B",   "wiz_912b",    1,    3f,   3,    SC,       0,    false);
        define(WIZ_912RB, ETH,   "WIZ-912RB",  "wiz_912rb",   1,    3f,   3,    SC,       0,    false);
        define(WIZ_914,   ETH,   "WIZ-914",    "wiz_914",     1,    3f,   3,    SC,       0,    false);
        define(WIZ_914R,  ETH,   "WIZ-914R",   "wiz_914r",    1,    3f,   3,    SC,       0,    false);
        define(WIZ_914B,  ETH,   "WIZ-914B",   "wiz_914b",    1,    3f,   3,    SC,       0,    false);
        define(WIZ_914RB, ETH,   "WIZ-914RB",  "wiz_914rb",   1,    3f,   3,    SC,       0,    false);
        define(WIZ_924,   ETH,   "WIZ-924",    "wiz_924",     1,    3f,   3,    SC,       0,    false);
        define(WIZ_924R,  ETH,   "WIZ-924R",   "wiz_924r",    1,    3f,   3,    SC,       0,    false);
        define(WIZ_928,   ETH,   "WIZ-928",    "wiz_928",     1,    3f,   3,    SC,       0,    false);
        define(WIZ_928R,  ETH,   "WIZ-928R",   "wiz_928r",    1,    3f,   3,    SC,       0,    false);
    }

    /**
     * One module: ports (and mdix buttons after them) one under the other on a vertical card
     * (x, y; a horizontal card swaps them), on a WizStack panel 16 to a row (portYlocation is x there).
     */
    private void define(int id, int family, String name, String label, int width, float power,
                        int ports, int connector, int mdix, boolean vlan)
    {
        ModuleProperties p = new ModuleProperties(family, name, label, width, power);
        // Spreads ports + mdix items over 226 pixels and caps the gap at 46. Integer division
        // gives 2 items 46 (113 capped), 8 items 28, and 9 items 25.
        int step = Math.min(46, 226 / Math.max(1, ports + mdix));
        // Stack models use their own fixed grid and ignore step.
        boolean stack = (id == WS_108 || id == WS_112 || id == WS_116);

        p.id = id;
        p.portXlocation = new int[ports];
        p.portYlocation = new int[ports];
        p.portWindowEnabled = new boolean[ports];
        p.demoConnectorType = new int[ports];
        for (int i = 0; i < ports; i++)
        {
            // On a stack panel the first 16 ports take 39 and the rest 1, and portYlocation
            // repeats every 16 ports in steps of 46. For example, WS_112 port 17 gets 1 and 20 + 1
            // * 46 = 66. Other cards put every port at 4 and add step from 14.
            p.portXlocation[i] = stack ? (i < 16 ? 39 : 1) : 4;
            p.portYlocation[i] = stack ? 20 + (i % 16) * 46 : 14 + i * step;
            p.portWindowEnabled[i] = true;
            p.demoConnectorType[i] = connector;
        }
        // mdix buttons continue the port spacing after the last port. Stack models have no mdix
        // buttons.
        p.mdixLocation = new int[mdix];
        for (int i = 0; i < mdix; i++)
            p.mdixLocation[i] = 14 + (ports + i) * step;

        // Every per-port control array is assigned the same array object as portWindowEnabled, not
        // a copy. Changing one element later changes it for all these controls of that module at
        // once. Since every element is true, every per-port control starts enabled.
        p.controlStatusEnabled = p.controlLoopbackEnabled = p.controlModeEnabled = p.controlSpeedEnabled =
        p.controlDuplexEnabled = p.controlPonlEnabled = p.controlFefEnabled = p.controlPauseEnabled =
        p.controlMasterSlaveEnabled = p.controlRateEnabled = p.controlRedundancyStateEnabled =
        p.controlMdiEnabled = p.controlPartnerEnabled = p.portWindowEnabled;
        // The module-wide controls are set true for every module. The three VLAN fields are always
        // all on or all off together.
        p.controlProtocolEnabled = p.controlRedundancyModeEnabled = p.controlEnabled = true;
        p.vlanPortBased_enabled = p.vlan802_1Q_enabled = p.vlanManagementEnabled = vlan;

        // Stored by id. A repeated id would replace the earlier module.
        moduleProperties[id] = p;
    }
}
