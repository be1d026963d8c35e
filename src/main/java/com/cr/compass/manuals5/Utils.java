/*
 * Rounds a value to the nearest multiple of a step, with the step picked from a benefit type;
 * values of 900 or more in size only go to the nearest integer, and a step of zero or less gives
 * -1.
 */
package com.cr.compass.manuals5;

public class Utils {

	static int round(double value, int roundTo) {
		int ret = -1;
		if (roundTo <= 0) {
			return ret;
		}
		else {
			if ((value >= 900) || (value <= -900)) {
				ret = (int)Math.round(value);
			}
			else {
				// Math.round gives a long, which is cast to int before scaling: 12.499 / 5 =
				// 2.4998 rounds to 2, giving 10.
				ret = (int)Math.round(value / roundTo) * roundTo;
			}
		}
		return ret;
	}

	public static int roundWithBenefitType(int benefitType, double value) {
		int ret = -1;
		int roundTo = 25;

		if (benefitType == 9 || benefitType == 40 || benefitType == 41) {
			roundTo = 10;
		}

		// Types 4 and 1 use a step of 5 below 37.5 and 10 from there up: 37.4 gives 35, and 40
		// gives 40.
		if (benefitType == 4 || benefitType == 1) {
			roundTo = 5;
			if (value >= 37.5) {
				roundTo = 10;
			}
		}

		if (roundTo <= 0) {
			return ret;
		}
		else {
			if ((value >= 900) || (value <= -900)) {
				ret = (int)Math.round(value);
			}
			else {
				ret = round(value, roundTo);
			}
		}
		return ret;
	}

	public static void main(String[] args) {
		double value = 12.499;
		int roundTo = 5;

		System.out.println("Value: " + value + "\tRoundTo: " + roundTo + "\tresult: " + round(value, roundTo));
		System.exit(0);
	}
}
