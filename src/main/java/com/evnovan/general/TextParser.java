/*
 * Holds the application's display strings as public static fields, such as the short name used in
 * dialog titles. Constructing an instance resets all four fields to the same initial values.
 */
package com.evnovan.general;

public class TextParser 
{
    public static String company_name = "Examplecorp";
    public static String company_name_suffix = "LTD.";
    public static String application_short_name = "WizView";
    public static String application_full_name = "Examplecorp Element Manager";

    public TextParser()
    {
        company_name = "Examplecorp";
        company_name_suffix = "LTD.";
        application_short_name = "WizView";
        application_full_name = "Examplecorp Element Manager";
    }
}
