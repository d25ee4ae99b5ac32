/*
 * Frame with three password fields, a user name combo box, OK and Close buttons, a
 * PasswordsManager and fields for a password and user level. SymAction sends each button event to
 * the handler of the button that raised it.
 */
package com.evnovan.ui.security;

import com.jalvetec.ui.text.wsPasswordField;
import com.evnovan.general.PasswordsManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

public class PasswordsFrame extends JFrame
{
    wsPasswordField passwordField = new wsPasswordField(20, 1);
    JComboBox<?> userNameCombo = new JComboBox<Object>();
    wsPasswordField newPasswordField = new wsPasswordField(20, 1);
    wsPasswordField verifyField = new wsPasswordField(20, 1);
    DefaultComboBoxModel<Object> userNameComboModel;

    JButton closeButton = new JButton();
    JButton okButton = new JButton();
    
    PasswordsManager passwordsManager = new PasswordsManager();
    int userLevel;
    String password;
    
    public PasswordsFrame(String password, int userLevel)
    {

    }
    
    void okButton_actionPerformed(ActionEvent event)
    {

    }
    
    void closeButton_actionPerformed(ActionEvent event)
    {
        // Hides rather than disposes, so the frame and its field contents stay and it can be shown
        // again.
        setVisible(false);
    }

    /**
     * Matches the event source by identity against the two buttons; an event from any other source
     * is ignored.
     */
    class SymAction implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if (object == okButton)
                okButton_actionPerformed(event);
            else if (object == closeButton)
                closeButton_actionPerformed(event);
        }
    }
}
