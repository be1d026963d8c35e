/*
 * Runs the two height/weight operators through evaluate. It checks table choice by age, smoker and
 * plan, the error codes, and how each operator reports the lowest weight band.
 */
package com.cr.compass.externalfunction.heightweight;

import static com.cr.compass.Values.evaluate;
import static com.cr.compass.Values.n;
import static com.cr.compass.Values.s;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HeightWeightOperatorsTest {

	/**
	 * Argument order: age, sex selection, height, weight, smoker and plan; the German operator
	 * takes only the first four.
	 */
	private static double rate(int age, int sex, double height, double weight, int smoker, int plan) throws Exception {
		return evaluate(new HeightWeightExtramortality(), n(age), s(sex), n(height), n(weight), n(smoker), n(plan));
	}

	private static double rateGerman(int age, int sex, double height, double weight) throws Exception {
		return evaluate(new HeightWeightExtramortalityGerman(), n(age), s(sex), n(height), n(weight));
	}

	@Test
	public void ratesAdultsByTheirTable() throws Exception {
		assertEquals(10, rate(35, 2, 178, 95, 0, 1), 0);
		assertEquals(10, rateGerman(35, 3, 178, 95), 0);
	}

	@Test
	public void choosesTheTableBySmokerPlanAndChild() throws Exception {
		// At 178 cm and 110 kg a smoker rates 50 instead of 25, and plan 0 rates 95 kg at 25
		// instead of 10.
		assertEquals(25, rate(35, 2, 178, 110, 0, 1), 0);
		assertEquals(50, rate(35, 2, 178, 110, 1, 1), 0);
		assertEquals(25, rate(35, 2, 178, 95, 0, 0), 0);
		// At age 10 the child table applies: 30 kg rates 0 and 60 kg IC.
		assertEquals(0, rate(10, 2, 140, 30, 0, 1), 0);
		assertEquals(999, rate(10, 2, 140, 60, 0, 1), 0);
	}

	@Test
	public void outOfRangeHeightGives997AndAgeGives998() throws Exception {
		// A height of 300 gives 997 and an age outside the tables gives 998.
		assertEquals(997, rate(35, 2, 300, 95, 0, 1), 0);
		assertEquals(998, rate(95, 2, 178, 95, 0, 1), 0);
		assertEquals(998, rateGerman(100, 2, 178, 95), 0);
	}

	@Test
	public void theLowestBandIsTurnedTo999OnlyByTheFirstOperator() throws Exception {
		// At 40 kg the first operator reports 999, while the German operator keeps -999.
		assertEquals(999, rate(35, 2, 178, 40, 0, 1), 0);
		assertEquals(-999, rateGerman(35, 3, 178, 40), 0);
	}
}
