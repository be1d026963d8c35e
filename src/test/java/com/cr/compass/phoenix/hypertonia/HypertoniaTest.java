/*
 * Rates the same kind of reading through the CLUE4, DOM4 and phoenix hypertonia operators. Age 33,
 * sex 2 and duration 0 stay fixed, so only pressures and benefit vary.
 */
package com.cr.compass.phoenix.hypertonia;

import static com.cr.compass.Values.evaluate;
import static com.cr.compass.Values.n;
import static com.cr.compass.Values.s;
import static org.junit.Assert.assertEquals;

import com.cr.compass.external.ExternalOperator;
import org.junit.Test;

/**
 * The three hypertonia operators.
 */
public class HypertoniaTest {

	private static double rate(ExternalOperator op, int systolic, int diastolic, int benefit) throws Exception {
		return evaluate(op, n(33), s(2), n(systolic), n(diastolic), s(benefit), n(0));
	}

	@Test
	public void clue4RatesBloodPressure() throws Exception {
		// Diastolic 100 passes 90 by one full step of 10, which gives 25.
		assertEquals(25, rate(new com.cr.compass.clue4.hypertonia.Hypertonia(), 145, 100, 0), 0);
	}

	@Test
	public void dom4RatesBloodPressure() throws Exception {
		// Systolic 165 passes 140 by two full steps and diastolic 105 passes 90 by one; the larger
		// gives 50.
		assertEquals(50, rate(new com.cr.compass.dom4.hypertonia.Hypertonia(), 165, 105, 0), 0);
	}

	@Test
	public void phoenixBandsItsResult() throws Exception {
		// Systolic 178 is three full steps past 140, which gives 75; 120/80 gives 0 and systolic
		// 200 gives IC.
		assertEquals(75, rate(new Hypertonia(), 178, 80, 0), 0);
		assertEquals(0, rate(new Hypertonia(), 120, 80, 0), 0);
		assertEquals(999, rate(new Hypertonia(), 200, 80, 0), 0);
	}
}
