package com.jalvetec.ui.table;

/**
 * <p>
 * Description: This class is used to compare a particular format of a string. This will be used for the columns
 * which model a Severity of any type. It contains valid Severities and it will automatically sort them. Order:
 * <Spaces> : Normal : Notify : Minor : Major : Critical
 * </p>
 */

public final class WSseverityString {
    public WSseverityString() {}

    /** Compare the severity of two strings */
    public static int compareStrings(String str1, String str2) {
        // The position in this array is the rank; e.g. "minor" ranks 3 and "Critical" 5, since
        // matching ignores case.
        String[] severityIndex = { " ", "Normal", "Notify", "Minor", "Major", "Critical" };

        // Unknown strings keep rank 0, the same as blank ones; a trimmed blank is empty, so it
        // never matches the single space.
        int num1 = 0;
        int num2 = 0;

        int result = 0;

        String eq1 = str1.trim();
        String eq2 = str2.trim();

        for (int scan = 0; scan < severityIndex.length; scan++) {
            if (eq1.equalsIgnoreCase(severityIndex[scan])) {
                num1 = scan;
            }

            if (eq2.equalsIgnoreCase(severityIndex[scan])) {
                num2 = scan;
            }
        }

        if (num1 > num2) {
            result = 1;
        } else if (num1 < num2) {
            result = -1;
        }

        return result;
    }
}
