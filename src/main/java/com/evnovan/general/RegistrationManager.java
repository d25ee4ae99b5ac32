/*
 * Runs the whole registration check from its constructor. It records the install time on first run
 * and works out the whole evaluation days left. Then it either accepts a stored key or loops on
 * RegistrationDialog until the user skips or enters a valid key. The outcome goes to
 * loader.onRegistrationReturn, which is passed true only when the user skips after the evaluation
 * has ended. Install time and key are kept as serialized objects through FileIo.
 */
package com.evnovan.general;

import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.ui.main.EvnovanMain;
import com.jalvetec.util.FileIo;

import java.io.File;
import java.net.InetAddress;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class RegistrationManager
{
    WizViewLoader loader;
    /**
     * skip and register are set by RegistrationDialog's handlers and read here after the modal
     * dialog returns.
     */
    public boolean skip = false;
    public boolean register = false;
    public boolean exit = false;
    int daysLeft;

    public RegistrationManager(WizViewLoader loader)
     {
        this.loader = loader;
        // Must run before any dialog is built, because RegistrationDialog reads daysLeft in its
        // constructor.
        daysLeft = evaluationTimeLeft();
        if (isRegistrationValid())
            loader.onRegistrationReturn(false);
        else
            showRegistrationDialog();
     }

    private void showRegistrationDialog()
     {
        // Both flags are reset on each pass so the choice from the previous dialog is not read
        // again. A cancelled key prompt (null) or an invalid key shows the dialog again.
        while (true)
         {
            skip = false;
            register = false;
            RegistrationDialog dialog = new RegistrationDialog(this);
            dialog.setVisible(true);
            dialog.dispose();
            if (skip)
             {
                loader.onRegistrationReturn(daysLeft <= 0);
                return;
             }
            if (register)
             {
                String key = EvnovanMain.showInputDialog("Enter the registration key");
                if (key != null && isKeyValid(key.trim()))
                 {
                    // The trimmed key is saved, so isRegistrationValid accepts it on the next
                    // start without trimming.
                    FileIo.writeSerializedFile(EvnovanGlobals.REGISTRATION_KEY_FILE_NAME, key.trim());
                    loader.onRegistrationReturn(false);
                    return;
                 }
                if (key != null)
                    EvnovanMain.showMessageDialog(new JFrame(), "The registration key is not valid.", "Registration", JOptionPane.ERROR_MESSAGE);
             }
         }
     }

    private int evaluationTimeLeft()
     {
        if (!isExist(EvnovanGlobals.INSTALL_TIME_FILE_NAME))
            FileIo.writeSerializedFile(EvnovanGlobals.INSTALL_TIME_FILE_NAME, new Long(System.currentTimeMillis()));
        Object installTime = FileIo.readSerializedFile(EvnovanGlobals.INSTALL_TIME_FILE_NAME);
        // A missing value, a value that is not a Long, or an install time in the future counts as
        // no days left.
        if (!(installTime instanceof Long) || ((Long)installTime).longValue() > System.currentTimeMillis()) // a future install time: ended
            return 0;
        return daysLeft(EvnovanGlobals.EVALUATION_TIME - (System.currentTimeMillis() - ((Long)installTime).longValue()));
     }

    private int daysLeft(long millis)
     {
        if (millis <= 0)
            return 0;
        // Rounds up to whole days. For example, 1 ms gives 1, exactly 86,400,000 ms gives 1, and
        // 86,400,001 ms gives 2.
        return (int)((millis + 86399999L) / 86400000L);
     }

    private boolean isRegistrationValid()
     {
        if (!isExist(EvnovanGlobals.REGISTRATION_KEY_FILE_NAME))
            return false;
        Object key = FileIo.readSerializedFile(EvnovanGlobals.REGISTRATION_KEY_FILE_NAME);
        return (key instanceof String) && isKeyValid((String)key);
     }

    private boolean isKeyValid(String key)
     {
        try
         {
            String validKey = IpToKey.getKey(InetAddress.getLocalHost().getHostAddress());
            // An empty key never passes. Any exception from resolving the local host is caught
            // below and counts as invalid.
            return key.length() > 0 && key.equals(validKey);
         }
        catch (Exception e)
         {
            return false;
         }
     }

    private boolean isExist(String path)
     {
        return new File(path).exists();
     }
}
