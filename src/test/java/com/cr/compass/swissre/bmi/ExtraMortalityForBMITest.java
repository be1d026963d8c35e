/*
 * Runs the Swiss Re ExtraMortalityForBMI through evaluate. It checks ratings by benefit and age
 * band, BMI rounding and conversion, measures, and the 997 result for implausible input.
 */
package com.cr.compass.swissre.bmi;

import static com.cr.compass.Values.evaluate;
import static com.cr.compass.Values.n;
import static com.cr.compass.Values.s;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExtraMortalityForBMITest {

	/**
	 * Argument order: age, sex selection, measure system, height, inches, weight, lbs, BMI, BMI
	 * type, benefit selection, waiting period.
	 */
	private static double rate(int age, int sex, int measureSystem, double height, double inches, double weight, double lbs,
			double bmi, int bmiType, int benefit, int waitingPeriod) throws Exception {
		return evaluate(new ExtraMortalityForBMI(), n(age), s(sex), n(measureSystem), n(height), n(inches), n(weight), n(lbs),
				n(bmi), n(bmiType), s(benefit), n(waitingPeriod));
	}

	/**
	 * Shortcut for a given commercial BMI for sex 2 in metric measures.
	 */
	private static double rate(int age, double bmi, int benefit, int waitingPeriod) throws Exception {
		return rate(age, 2, 1, 0, 0, 0, 0, bmi, 0, benefit, waitingPeriod);
	}

	@Test
	public void hospitalRuleSurchargesOverweightUpToIC() throws Exception {
		// Hospital benefit 4 rates BMI 40 at age 40 as 125, and BMI 44 at age 30 as IC.
		assertEquals(125, rate(40, 40, 4, 0), 0);
		assertEquals(999, rate(30, 44, 4, 0), 0);
	}

	@Test
	public void lifeAndWaiverOfPremiumByAgeBand() throws Exception {
		// At BMI 37 benefit 2 rates higher than benefit 0, and the rating falls from 75 to 50 to
		// 25 with age.
		assertEquals(75, rate(30, 37, 0, 0), 0);
		assertEquals(100, rate(30, 37, 2, 0), 0);
		assertEquals(50, rate(40, 37, 0, 0), 0);
		assertEquals(25, rate(60, 37, 0, 0), 0);
		// the -999 of the oldest band is reported as 999
		assertEquals(999, rate(75, 20, 0, 0), 0);
	}

	@Test
	public void criticalIllnessByAgeBand() throws Exception {
		// Critical illness at BMI 37 also falls with age: 125, 75, 50.
		assertEquals(125, rate(30, 37, 3, 0), 0);
		assertEquals(75, rate(40, 37, 3, 0), 0);
		assertEquals(50, rate(60, 37, 3, 0), 0);
	}

	@Test
	public void aBmiRoundedTo15IsIC() throws Exception {
		// 15.4 rounds down to 15 and gives IC, while 15.5 rounds up to 16 and gives 50.
		assertEquals(999, rate(30, 15.4, 0, 0), 0);
		assertEquals(50, rate(30, 15.5, 0, 0), 0);
	}

	@Test
	public void anImplausibleInputGives997() throws Exception {
		// Sex 5 and a waiting period of 101 are both rejected with 997.
		assertEquals(997, rate(40, 5, 1, 1.80, 0, 100, 0, 0, 0, 0, 0), 0);
		assertEquals(997, rate(40, 2, 1, 1.80, 0, 100, 0, 0, 0, 0, 101), 0);
	}

	@Test
	public void heightAndWeightGiveTheBmi() throws Exception {
		// 1.80 m, 100 kg: BMI 30.9
		assertEquals(0, rate(40, 2, 1, 1.80, 0, 100, 0, 0, 0, 0, 0), 0);
		// 5 ft 10 in, 17 st: BMI 34.2
		assertEquals(25, rate(40, 2, 0, 5, 10, 17, 0, 0, 0, 0, 0), 0);
	}

	@Test
	public void aMedicalBmiIsConvertedToACommercialOne() throws Exception {
		// A medical BMI of 36 rates 125 at age 30, above the 75 of a commercial 37, so the
		// conversion raises it.
		assertEquals(125, rate(30, 2, 1, 0, 0, 0, 0, 36, 1, 0, 0), 0);
	}

	@Test
	public void incomeProtectionSurchargeAndICWithThirteenWeeks() throws Exception {
		// Income protection benefit 10: BMI 40 rates 125, and BMI 44 gives IC at 13 weeks but 175
		// at 0.
		assertEquals(125, rate(40, 40, 10, 13), 0);
		assertEquals(999, rate(40, 44, 10, 13), 0);
		assertEquals(175, rate(40, 44, 10, 0), 0);
		// underweight: 100 plus 25 passes the maximum of 100
		assertEquals(999, rate(75, 18, 10, 13), 0);
	}
}
