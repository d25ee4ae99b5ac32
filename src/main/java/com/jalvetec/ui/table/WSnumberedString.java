package com.jalvetec.ui.table;

/**
 * <p>
 * Description: This class is used to compare strings holding integer numbers. Blank strings sort first,
 * strings that are not integers count as 0.
 * </p>
 */

public final class WSnumberedString {
    public WSnumberedString() {}

    /** Compare two numbered strings */
    public static int compareStrings(String str1, String str2) {
        // Blank means empty after trim. A null string throws here; compareItems handles nulls
        // before calling this.
        if ((str1.trim().length() == 0) && (str2.trim().length() == 0)) {
            return 0;
        }

        if (str1.trim().length() == 0) {
            return -1;
        }

        if (str2.trim().length() == 0) {
            return 1;
        }

        int result = 0;

        int num1;

        try {
            // A string that is not an integer, e.g. "12a", counts as 0, so it sorts after any
            // blank string and before "1".
            num1 = Integer.parseInt(str1.trim());
        } catch (Exception ee) {
            num1 = 0;
        }

        int num2;

        try {
            num2 = Integer.parseInt(str2.trim());
        } catch (Exception ee) {
            num2 = 0;
        }

        if (num1 > num2) {
            result = 1;
        } else if (num1 < num2) {
            result = -1;
        }

        return result;
    }
}
