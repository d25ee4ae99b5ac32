/*
 * Serializable pair holding a numeric user level and the password string that goes with it.
 */
package com.evnovan.general;

import java.io.Serializable;

public class PasswordEntry implements Serializable
{
    public int userLevel;
    public String password;

    public PasswordEntry(int userLevel, String password)
    {
        this.userLevel = userLevel;
        this.password = password;
    }
}
