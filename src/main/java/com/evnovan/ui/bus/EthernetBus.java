package com.evnovan.ui.bus;

import com.jalvetec.ui.wsImagePanel;

/**
 * <p>Title: Evnovan Bus</p>
 * <p>Description: wsSnmp Bus</p>
 * 
 */

public class EthernetBus extends wsImagePanel {
    public static final int BUS_9_16 = 1;
    public static final int BUS_10_16 = 2;

    int type;
    wsImagePanel[] legs;
    int offset;

    public EthernetBus(int type) {
    }
    
    public void setLeg (int ix, boolean isGreen){
    }

}
