/*
 * Modal Swing dialog that shows how many evaluation days remain, or that the period has ended, and
 * offers Skip and Register. It does not act on the choice itself. Each button, and closing the
 * window, sets the matching flag on the shared RegistrationManager and hides the dialog. Hiding
 * returns control to the caller blocked in setVisible(true). Closing counts as Skip, and Skip is
 * also the default button.
 */
package com.evnovan.general;

import com.evnovan.WizViewLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class RegistrationDialog extends JDialog
{
    RegistrationManager manager;
    JButton skipButton = new JButton();
    JButton registerButton = new JButton();

    public RegistrationDialog(RegistrationManager manager)
     {
        // A null owner and modal=true make setVisible(true) block the caller until one of the
        // handlers hides the dialog.
        super((java.awt.Frame)null, TextParser.application_short_name + " - Registration", true);
        this.manager = manager;

        setResizable(false);
        // With the null layout, every component is placed by absolute setBounds. The frame insets
        // are added to the height so the content area keeps about 130 pixels.
        getContentPane().setLayout(null);
        setSize(345, 130+WizViewLoader.FRAME_INSETS.top+WizViewLoader.FRAME_INSETS.bottom);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog. For example, on a 1920-pixel-wide screen, x = (1920 - 345) / 2 =
        // 787.
        setLocation((screenSize.width - getSize().width)/2, (screenSize.height - getSize().height)/2);
        // A failure while setting the icon is ignored, so the dialog still opens.
        try {setIconImage(WizViewLoader.ICON_IMAGE);} catch (Exception e) {};

        JLabel messageLabel = new JLabel();
        // daysLeft is read once, here, so the text shows the value RegistrationManager computed
        // before building the dialog.
        if (manager.daysLeft > 0)
            messageLabel.setText("Evaluation version: " + manager.daysLeft + " days left.");
        else
            messageLabel.setText("The evaluation period has ended.");
        messageLabel.setForeground(Color.black);
        messageLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        messageLabel.setBounds(10, 10, 320, 25);
        getContentPane().add(messageLabel);

        JLabel registerLabel = new JLabel();
        registerLabel.setText("Register to use all the features.");
        registerLabel.setForeground(Color.black);
        registerLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        registerLabel.setBounds(10, 40, 320, 25);
        getContentPane().add(registerLabel);

        SymAction lSymAction = new SymAction();
        skipButton.setText("Skip");
        skipButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        skipButton.setBounds(10, 90, 100, 25);
        skipButton.addActionListener(lSymAction);
        getContentPane().add(skipButton);

        registerButton.setText("Register");
        registerButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        registerButton.setBounds(230, 90, 100, 25);
        registerButton.addActionListener(lSymAction);
        getContentPane().add(registerButton);

        addWindowListener(new SymWindow());
        // With Skip as the default button, pressing Enter acts as Skip.
        getRootPane().setDefaultButton(skipButton);
     }

    void skipButton_actionPerformed(ActionEvent event)
     {
        // The flag must be set before hiding. The manager reads it as soon as setVisible(true)
        // returns.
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
            Object object = event.getSource();
            // Reacts only to closing events whose source is this dialog.
            if (object == RegistrationDialog.this)
                RegistrationDialog_windowClosing(event);
         }
     }

    class SymAction implements ActionListener
     {
        public void actionPerformed(ActionEvent event)
         {
            Object object = event.getSource();
            // One listener serves both buttons and dispatches by comparing the event source with
            // each button field.
            if (object == skipButton)
                skipButton_actionPerformed(event);
            else if (object == registerButton)
                registerButton_actionPerformed(event);
         }
     }
}
