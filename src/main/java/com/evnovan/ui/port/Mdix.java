/*
 * Image panel for the MDIX state. adminMdix 1 takes the even image of a diagramGifs pair and any
 * other value takes the odd one. newNap picks pair 6/7 instead of 8/9, and a null image leaves the
 * panel without one.
 */
package com.evnovan.ui.port;

import com.jalvetec.ui.wsImagePanel;
import com.evnovan.WizViewLoader;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Image;

public class Mdix extends wsImagePanel {

  public Mdix(int adminMdix) {

    if (adminMdix == 1) { // mdix is Enabled
      Image image = EvnovanMain.newNap ?
          WizViewLoader.diagramGifs[3 * 2 +
          0] :
          WizViewLoader.diagramGifs[4 * 2 +
          0];
      if (image != null)
        this.setImage(image);
    }
    else { // Disabled
      Image image = EvnovanMain.newNap ?
          WizViewLoader.diagramGifs[3 * 2 +
          1] :
          WizViewLoader.diagramGifs[4 * 2 +
          1];
      if (image != null)
        this.setImage(image);
    }
  }
}
