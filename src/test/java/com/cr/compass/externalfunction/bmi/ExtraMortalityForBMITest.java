/*
 * Runs ExtraMortalityForBMI through the host's evaluate. It checks how the operator gets a BMI
 * from given values or measures, corrects it by age and ethnic group, and picks the rating table
 * and tariff.
 */
package com.cr.compass.externalfunction.bmi;

import static com.cr.compass.Values.evaluate;
import static com.cr.compass.Values.n;
import static com.cr.compass.Values.s;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExtraMortalityForBMITest {

	/**
	 * Inches, lbs and the ninth value are fixed at 0, so only metric measures or a given BMI are
	 * used.
	 */
	private static double rate(int age, int gender, int ms, double height, double weight, double bmi, int benefit,
			int waitingPeriod) throws Exception {
		return evaluate(new ExtraMortalityForBMI(), n(age), s(gender), n(ms), n(height), n(0), n(weight), n(0),
				n(bmi), n(0), s(benefit), n(waitingPeriod));
	}

	/**
	 * Calls init directly, so the chosen table and tariff can be inspected without rating.
	 */
	private static ExtraMortalityForBMI initialised(int age, int gender, double bmi, int benefitTy, int waitingPeriod)
			throws Exception {
		ExtraMortalityForBMI em = new ExtraMortalityForBMI();
		em.init(age, gender, 1, 0, 0, 0, 0, bmi, 0, benefitTy, waitingPeriod);
		return em;
	}

	@Test
	public void ratesAGivenBmi() throws Exception {
		assertEquals(100, rate(21, 3, 1, 0, 0, 37, 0, 0), 0);
	}

	@Test
	public void computesTheBmiFromCentimetresOrMetres() throws Exception {
		// 100 kg at 180 cm or at 1.80 m both give BMI 30.9, so heights in centimetres and in
		// metres are both recognised.
		assertEquals(25, rate(40, 2, 1, 180, 100, 0, 0, 0), 0);
		assertEquals(25, rate(40, 2, 1, 1.80, 100, 0, 0, 0), 0);
		// A height of 20 fits neither unit, so no BMI is formed and the result is 997.
		assertEquals(997, rate(40, 2, 1, 20, 100, 0, 0, 0), 0);
		// no weight gives no BMI
		assertEquals(997, rate(40, 2, 1, 180, 0, 0, 0, 0), 0);
	}

	@Test
	public void computesTheBmiFromPoundsAndStonesAndForLighterEthnicGroups() throws Exception {
		// 5 ft 10 in, 15 st 12 lb: 100.7 kg, BMI 31.8
		assertEquals(25, evaluate(new ExtraMortalityForBMI(), n(40), s(2), n(2), n(5), n(10), n(12), n(15), n(0),
				n(0), s(0), n(0)), 0);
		// 180 cm, 89 kg: BMI 27.5, divided by 0.9 is 30.6
		assertEquals(25, evaluate(new ExtraMortalityForBMI(), n(40), s(2), n(1), n(180), n(0), n(89), n(0), n(0),
				n(1), s(0), n(0)), 0);
	}

	@Test
	public void underweightResultsCarryAMinusSign() throws Exception {
		// BMI 18 at age 45 rates as underweight, so the result carries a minus sign.
		assertEquals(-25, rate(45, 2, 1, 0, 0, 18, 0, 0), 0);
	}

	@Test
	public void aChildsBmiIsCorrectedByAge() throws Exception {
		// at 12, 16 / 0.85 is looked up as 19, in the table; at 16 it stays 16, below it
		assertEquals(0, rate(12, 3, 1, 0, 0, 16, 0, 0), 0);
		assertEquals(998, rate(16, 3, 1, 0, 0, 16, 0, 0), 0);
	}

	@Test
	public void girlsUpToNineAreRatedOnTheMaleTable() throws Exception {
		// Sex 3 is rated on the male table up to age 9 and on the female table from age 10.
		assertEquals(RatingTableMale.class, initialised(9, 3, 20, 0, 0).getRatingTable().getClass());
		assertEquals(RatingTableFemale.class, initialised(10, 3, 20, 0, 0).getRatingTable().getClass());
	}

	@Test
	public void benefitIdsMapToTablesAndIncomeProtectionToTheWaitingPeriod() throws Exception {
		// Benefit 24 is rated, benefit 7 and sex 5 are not supported and give 997.
		assertEquals(25, rate(21, 2, 1, 0, 0, 31, 24, 0), 0);
		assertEquals(997, rate(21, 2, 1, 0, 0, 31, 7, 0), 0);
		assertEquals(997, rate(21, 5, 1, 0, 0, 31, 0, 0), 0);
		// With benefit 3 the waiting period value is an id, not weeks: 2, 4 and 6 choose 2, 4 and
		// 13 weeks.
		assertEquals("DI 2/52", initialised(40, 2, 31, 3, 2).getTariff().getTarifName());
		assertEquals("DI 4/52", initialised(40, 2, 31, 3, 4).getTariff().getTarifName());
		assertEquals("DI 13/52", initialised(40, 2, 31, 3, 6).getTariff().getTarifName());
	}
}
