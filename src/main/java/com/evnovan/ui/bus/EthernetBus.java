/*
 * Draws a bus strip under a row of slots that ends at slot 16, with one small leg image for each
 * slot from the first leg slot (9 or 10) up to slot 15. Callers switch each leg between an on and
 * an off image by slot number. The constructor sizes and places everything once, and setLeg only
 * swaps the image of one leg.
 */
package com.evnovan.ui.bus;

import com.jalvetec.ui.wsImagePanel;
import com.evnovan.globals.EvnovanGlobals;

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
        super();
        this.type = type;
        offset = (type == BUS_9_16) ? 9 : 10;   // first slot with a leg; slot 16 holds the concentrator
        // legs.length is 16 - offset, so BUS_9_16 has 7 legs (slots 9 to 15) and BUS_10_16 has 6
        // (slots 10 to 15).
        legs = new wsImagePanel[16 - offset];

        try {
            setLayout(null);
            // under the cards of the 2016, from the first leg's slot to slot 16
            setLocation(EvnovanGlobals.WIZ_2016_SLOTS[offset - 1].x, 371);
            // Each leg slot takes 47 pixels and the last slot adds 48, so BUS_9_16 is 7*47+48 =
            // 377 pixels wide.
            setSize((16 - offset) * 47 + 48, 20);
            setImageURL(EthernetBus.class.getResource("images/bus_" + offset + "_16.png"));
            setStyle(wsImagePanel.IMAGE_NORMAL);

            for (int i = 0; i < legs.length; i++) {
                legs[i] = new wsImagePanel();
                legs[i].setLocation(i * 47 + 20, 0);
                legs[i].setSize(8, 14);
                legs[i].setImageURL(EthernetBus.class.getResource("images/bus_leg_off.png"));
                legs[i].setStyle(wsImagePanel.IMAGE_NORMAL);
                add(legs[i]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setLeg (int ix, boolean isGreen){
        try {
            // ix is a slot number and maps to legs[ix - offset]. A slot outside offset..15 throws
            // an index exception, which is caught and printed, and no leg changes.
            legs[ix - offset].setImageURL(EthernetBus.class.getResource(isGreen ? "images/bus_leg_on.png" : "images/bus_leg_off.png"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
