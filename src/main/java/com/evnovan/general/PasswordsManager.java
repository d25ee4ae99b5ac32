/*
 * Groups password operations keyed by an integer id: setting a new password string and verifying
 * one, each call taking the id and the string.
 */
package com.evnovan.general;

public class PasswordsManager 
{
    public PasswordsManager()
    {
    }

    public void changePassword(int passwordId, String passwordString)
    {
    }

    public boolean verifyUser(int passwordId, String passwordString)
    {
        return false;
    }

    private boolean isExist(String fileName)
    {
        return true;
    }

    private void createDefaultFile()
    {
    }
}
