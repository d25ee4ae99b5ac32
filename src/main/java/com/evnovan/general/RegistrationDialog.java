package com.evnovan.general;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

public class RegistrationDialog extends JDialog
{
    RegistrationManager manager;
    JButton skipButton = new JButton();
    JButton registerButton = new JButton();

    public RegistrationDialog(RegistrationManager manager)
     {
     
     }

    void skipButton_actionPerformed(ActionEvent event)
     {
        manager.skip = true;
        setVisible(false);
     }

    void registerButton_actionPerformed(ActionEvent event)
     {
        manager.register = true;
        setVisible(false);
     }

    void RegistrationDialog_windowClosing(WindowEvent event)
     {
        manager.skip = true;
        setVisible(false);
     }

    class SymWindow extends WindowAdapter
     {
        public void windowClosing(WindowEvent event)
         {
         
         }
     }

    class SymAction implements ActionListener
     {
        public void actionPerformed(ActionEvent event)
         {
         
         }
     }
}
