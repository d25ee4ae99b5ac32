/*
 * Forwards the Cancel button's action to the dialog's cancel handler, which clears onOK and hides
 * it.
 */
package com.evnovan.ui.port;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MacSecurityModifyDialog_cancelButton_actionAdapter implements ActionListener {
    MacSecurityModifyDialog adaptee;

    MacSecurityModifyDialog_cancelButton_actionAdapter(MacSecurityModifyDialog adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.cancelButton_actionPerformed(e);
    }
}
