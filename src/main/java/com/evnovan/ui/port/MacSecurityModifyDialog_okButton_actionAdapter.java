/*
 * Forwards the OK button's action to the dialog's OK handler, which stores the results and hides
 * it.
 */
package com.evnovan.ui.port;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MacSecurityModifyDialog_okButton_actionAdapter implements ActionListener {
    MacSecurityModifyDialog adaptee;

    MacSecurityModifyDialog_okButton_actionAdapter(MacSecurityModifyDialog adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.okButton_actionPerformed(e);
    }
}
