package com.evnovan.general;

import com.evnovan.WizViewLoader;

public class RegistrationManager
{
    WizViewLoader loader;
    public boolean skip = false;
    public boolean register = false;
    public boolean exit = false;

    public RegistrationManager(WizViewLoader loader)
     {
     }

    private void showRegistrationDialog()
     {
     
     }

    private int evaluationTimeLeft()
     {
        return 0;
     }

    private int daysLeft(long millis)
     {
        return 0;
     }

    private boolean isRegistrationValid()
     {
        return false;
     }

    private boolean isKeyValid(String key)
     {
        return false;
     }

    private boolean isExist(String path)
     {
        return true;
     }
}
