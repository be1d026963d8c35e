/*
 * Runs the clue4 and dom4 BMI operators the way the host does and checks their ratings. Each case
 * differs from the others only in the benefit, the measures or the given BMI, so the DOM4 and
 * CLUE4 rules can be compared on the same input.
 */
package com.cr.calculate.bmi2;

import static com.cr.compass.Values.evaluate;
import static com.cr.compass.Values.n;
import static com.cr.compass.Values.s;
import static org.junit.Assert.assertEquals;

import com.cr.compass.external.ExternalOperator;
import org.junit.Test;

/**
 * The clue4 and dom4 BMI operators, which rate through BMICalculator.
 */
public class BMICalculatorTest {

	private final ExternalOperator clue4 = new com.cr.compass.clue4.bmi.ExtraMortalityForBMI();
	private final ExternalOperator dom4 = new com.cr.compass.dom4.bmi.ExtraMortalityForBMI();

	/**
	 * Argument order: age, sex selection, measure unit, height, inches, weight, lbs, BMI,
	 * duration, benefit selection, and a final 0.
	 */
	private static double rate(ExternalOperator op, int age, int sex, int unit, double height, double inches,
			double weight, double lbs, double bmi, int duration, int benefit) throws Exception {
		return evaluate(op, n(age), s(sex), n(unit), n(height), n(inches), n(weight), n(lbs), n(bmi),
				n(duration), s(benefit), n(0));
	}

	@Test
	public void clue4LowersAndDom4RaisesTheDreadDiseaseRating() throws Exception {
		// 177 cm and 109 kg give a BMI of about 34.8; benefit 3 lowers the rating to 50 under
		// CLUE4 and raises it to 125 under DOM4.
		assertEquals(50, rate(clue4, 33, 2, 1, 177, 0, 109, 0, 0, 0, 3), 0);
		assertEquals(125, rate(dom4, 33, 2, 1, 177, 0, 109, 0, 0, 0, 3), 0);
	}

	@Test
	public void dom4DreadDiseaseAboveTheOverweightMaximumIsIC() throws Exception {
		// A given BMI of 40 rates the dread disease benefit past the DOM4 overweight maximum, so
		// the result is IC.
		assertEquals(999, rate(dom4, 33, 2, 1, 0, 0, 0, 0, 40, 0, 3), 0);
	}

	@Test
	public void imperialMeasuresGiveTheBmi() throws Exception {
		// 5 ft 10 in, 17 st: BMI 34.2, rated as 34
		assertEquals(50, rate(clue4, 33, 2, 0, 5, 10, 17, 0, 0, 0, 0), 0);
	}

	@Test
	public void aGivenBmiWinsOverTheMeasures() throws Exception {
		// The same measures with a BMI of 40 rate 125 rather than the 50 of BMI 34.8, so the given
		// BMI is used instead.
		assertEquals(125, rate(clue4, 33, 2, 1, 177, 0, 109, 0, 40, 0, 0), 0);
	}

	@Test
	public void missingMeasuresGive997() throws Exception {
		// A zero height, or all measures zero, leaves no BMI and gives 997.
		assertEquals(997, rate(clue4, 33, 2, 1, 0, 0, 109, 0, 0, 0, 0), 0);
		assertEquals(997, rate(dom4, 33, 2, 0, 0, 0, 0, 0, 0, 0, 0), 0);
	}

	@Test
	public void hospitalSurchargeOverweightAndICAboveItsMaximum() throws Exception {
		// Benefit 4 adds the overweight surcharge at BMI 34.8, and BMI 44 goes past the maximum to
		// IC.
		assertEquals(100, rate(clue4, 33, 2, 1, 177, 0, 109, 0, 0, 0, 4), 0);
		assertEquals(999, rate(clue4, 33, 2, 1, 0, 0, 0, 0, 44, 0, 4), 0);
	}

	@Test
	public void incomeProtectionIsCappedToICOnlyWithThirteenWeeks() throws Exception {
		assertEquals(100, rate(dom4, 33, 2, 1, 177, 0, 109, 0, 0, 13, 10), 0);
		assertEquals(999, rate(dom4, 33, 2, 1, 0, 0, 0, 0, 44, 13, 10), 0);
		// The same BMI 44 with a waiting period of 0 keeps the surcharged 225 instead of IC.
		assertEquals(225, rate(dom4, 33, 2, 1, 0, 0, 0, 0, 44, 0, 10), 0);
	}

	@Test
	public void juvenilesAreRatedOnTheTableOfTheirSex() throws Exception {
		// At age 10 sex 2 and sex 3 rate BMI 12 differently; BMI 30 gives RA, which passes the
		// benefit rules unchanged.
		assertEquals(25, rate(clue4, 10, 2, 1, 0, 0, 0, 0, 12, 0, 0), 0);
		assertEquals(50, rate(clue4, 10, 3, 1, 0, 0, 0, 0, 12, 0, 0), 0);
		assertEquals(998, rate(clue4, 10, 2, 1, 0, 0, 0, 0, 30, 0, 0), 0);
	}
}
