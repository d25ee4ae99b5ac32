package com.evnovan.ui.port;

import com.jalvetec.ui.wsImagePanel;
import com.evnovan.WizViewLoader;

import java.awt.Image;

public class Mdix extends wsImagePanel {

  public Mdix(int adminMdix) {

    if (adminMdix == 1) { // mdix is Enabled
      Object temp = (Image) ((com.evnovan.ui.main.EvnovanMain.newNap ==
          true) ?
          WizViewLoader.diagramGifs[3 * 2 +
          0] :
          WizViewLoader.diagramGifs[4 * 2 +
          0]);
      if (temp != null)
        this.setImage((Image) temp);
    }
    else { // Disabled
      Object temp =  (Image) ((com.evnovan.ui.main.EvnovanMain.newNap ==
          true) ?
          WizViewLoader.diagramGifs[3 * 2 +
          1] :
          WizViewLoader.diagramGifs[4 * 2 +
          1]);
      if (temp != null)
        this.setImage((Image) temp);
    }
  }
}
