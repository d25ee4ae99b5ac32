/*
 * Static helper that RegistrationManager calls with the local host's address to get the expected
 * registration key.
 */
package com.evnovan.general;

public class IpToKey
{
	public static String getKey(String str_ip_address)
    {
        return new String();
    }
}
