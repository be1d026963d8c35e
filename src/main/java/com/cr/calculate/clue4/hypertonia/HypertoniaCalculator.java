/*
 * Turns one blood pressure reading into a rating; only the two pressures are read.
 */
package com.cr.calculate.clue4.hypertonia;

/**
 * Stand-in for the hypertonia rating, whose tables by age, sex, benefit and duration are not in
 * the repository: 25 for every full 10 mmHg by which the systolic value passes 140 or the
 * diastolic value passes 90, whichever gives more; IC from systolic 200 or diastolic 120 on. Age,
 * sex, benefit and duration do not change the result.
 */
public class HypertoniaCalculator {

	public int getResult(int age, boolean isMale, int systolic, int diastolic, int benefitType, int duration) {
		if (systolic >= 200 || diastolic >= 120) {
			return 999;
		}
		// Integer division keeps only full steps: 145/100 gives max(0, 1) = 1 step, so 25.
		int steps = Math.max((systolic - 140) / 10, (diastolic - 90) / 10);
		// Readings below both thresholds give negative steps, e.g. 120/80 gives max(-2, -1); these
		// are clamped to 0.
		return Math.max(steps, 0) * 25;
	}
}
