/*
 * Checks EMOperator's conversion of an extra mortality into a surcharge by conversion type and
 * tariff. It also checks the 997 result for rejected input and a missing properties file, and
 * error code 12 from ExtraMortalityConversion used directly.
 */
package com.cr.compass.externalfunction.emconversion;

import static com.cr.compass.Values.evaluate;
import static com.cr.compass.Values.n;
import static com.cr.compass.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EMOperatorTest {

	/**
	 * Only the conversion type, the extra mortality and the tariff vary; the other four values
	 * stay fixed.
	 */
	private static double convert(EMOperator op, int gewzu, double e, int tarif) throws Exception {
		return evaluate(op, s(gewzu), n(35), n(30), n(30), s(2), n(e), s(tarif));
	}

	private static double convert(int gewzu, double e, int tarif) throws Exception {
		return convert(new EMOperator(), gewzu, e, tarif);
	}

	@Test
	public void convertsAnExtraMortalityIntoASurcharge() throws Exception {
		// Conversion type 1 turns an extra mortality of 200 under tariff 8 into 4.6.
		assertEquals(4.6, convert(1, 200, 8), 1e-9);
	}

	@Test
	public void eachConversionType() throws Exception {
		double surcharge = convert(1, 200, 8);
		assertTrue(convert(2, 200, 8) > surcharge);
		assertTrue(convert(3, 200, 8) > 0);
		// staggered over 4, 6 and 10 years, without and with return of premium
		for (int gewzu = 4; gewzu <= 6; gewzu++) {
			double staggered = convert(gewzu, 200, 8);
			assertTrue(staggered > 0);
			assertTrue(convert(gewzu + 3, 200, 8) > staggered);
		}
		assertTrue(convert(4, 200, 8) < convert(5, 200, 8));
		assertTrue(convert(5, 200, 8) < convert(6, 200, 8));
		// Conversion type 0 is not supported and gives 997.
		assertEquals(997, convert(0, 200, 8), 0);
	}

	@Test
	public void unsupportedTariffsAndImplausibleInputGive997() throws Exception {
		// Tariffs 4 and 9 are rejected, and so is an extra mortality of 50 under tariff 8.
		assertEquals(997, convert(1, 200, 4), 0);
		assertEquals(997, convert(1, 200, 9), 0);
		assertEquals(997, convert(1, 50, 8), 0);
	}

	@Test
	public void aTermOrPremiumTermPastTheTableEndIsRejectedWithCode12() throws Exception {
		// {entry age, term, premium term, tarif}
		for (int[] input : new int[][] {{80, 30, 20, 8}, {80, 20, 30, 0}}) {
			ExtraMortalityConversion conversion = new ExtraMortalityConversion();
			conversion.setGewzu(1);
			conversion.setXein(input[0]);
			conversion.setNein(input[1]);
			conversion.setPraemiedauer(input[2]);
			conversion.setTarif(input[3]);
			conversion.setG(2);
			conversion.setE(200);
			conversion.setGspende(50);
			conversion.setGspalter(50);
			conversion.setGsptafel(2);
			conversion.setRzins(3.25f);
			try {
				conversion.berechnung();
				fail();
			} catch (ConversionException e) {
				assertEquals(12, e.errno);
			}
		}
	}

	@Test
	public void aMissingPropertiesFileGives997() throws Exception {
		EMOperator op = new EMOperator();
		String dir = EMOperator.PROPERTY_FILE_DIR;
		// PROPERTY_FILE_DIR is static and shared, so finally restores it for later tests. The
		// operator is built before the change and still gives 997, so the file is read at
		// evaluate.
		EMOperator.PROPERTY_FILE_DIR = dir + "-missing";
		try {
			assertEquals(997, convert(op, 1, 200, 8), 0);
		} finally {
			EMOperator.PROPERTY_FILE_DIR = dir;
		}
	}
}
