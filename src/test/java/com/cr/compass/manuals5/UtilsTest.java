/*
 * Checks that Utils.roundWithBenefitType rounds by a step that depends on the benefit type.
 */
package com.cr.compass.manuals5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void roundsInStepsOfTheBenefitType() {
		// Benefit type 0 rounds to steps of 25 with halves up: 37 gives 25 and 37.5 gives 50.
		assertEquals(25, Utils.roundWithBenefitType(0, 37));
		assertEquals(50, Utils.roundWithBenefitType(0, 37.5));
		assertEquals(40, Utils.roundWithBenefitType(9, 37));
		// Benefit type 4 rounds to steps of 5: 37 gives 35 and 37.5 gives 40.
		assertEquals(35, Utils.roundWithBenefitType(4, 37));
		assertEquals(40, Utils.roundWithBenefitType(4, 37.5));
	}

	@Test
	public void roundsValuesFrom900OnOnlyToAWholeNumber() {
		// From 900 on only the fraction goes, so 912.4 becomes 912, and -950 stays as it is.
		assertEquals(912, Utils.roundWithBenefitType(0, 912.4));
		assertEquals(-950, Utils.roundWithBenefitType(0, -950));
	}
}
