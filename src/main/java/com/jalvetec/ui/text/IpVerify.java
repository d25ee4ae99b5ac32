/*
 * Checks whether a trimmed dotted string reads as four decimal numbers, each in 0..255, with
 * nonzero first and last numbers. It parses the string into an int array, then tests each slot.
 */
package com.jalvetec.ui.text;

public class IpVerify {

	private static int[] ipToInt(String number) {

		int num_array[] = new int[4];
		try {
			char[] ipVals = number.toCharArray();
			int digit;
			int arrIndex = 0;
			for (int i = 0; i < ipVals.length; i++) {
				if (ipVals[i] != '.') {		
					digit = ipVals[i] - '0';
					if (digit < 0 || digit > 9)
						throw new NumberFormatException(number);
					// shift left
					num_array[arrIndex] *= 10;
					num_array[arrIndex] += digit;
				} else {
					arrIndex++;
				}		
			}
		} catch (Exception ex) {
			// Any parse failure marks slot 0 as -1, so Verify rejects the string; a fifth group
			// overrunning the array is one such failure. Missing groups stay 0, so "1.2" gives
			// [1,2,0,0] and fails on its last slot.
			num_array[0] = -1;
		}

		return num_array;
	}

	public static boolean Verify(String ip_num) {

		int ip_int[] = null;
		ip_num = ip_num.trim();
		ip_int = ipToInt(ip_num);

		for (int i = 0; i < 4; i++) {
			
			// Leading and trailing IP numbers should not be zero
			if (((i == 0) || (i == 3)) && (ip_int[i] == 0))
				return false;
		
			if (ip_int[i] >= 0 && ip_int[i] <= 255) {
			} else {
				return false;
			}
		}
		return true;
	}

}
