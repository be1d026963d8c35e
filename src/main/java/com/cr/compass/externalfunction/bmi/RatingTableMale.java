/*
 * Builds the flat int array that RatingTable reads. It writes one row per age band and whole BMI,
 * and each row holds the band's first and last age, the BMI and eleven tariff values.
 */
package com.cr.compass.externalfunction.bmi;

import com.cr.calculate.swissre.bmi.ConstantsSwissRe;

/**
 * Stand-in for the male rating table, whose real rating data is not in the repository. Its rows
 * are built from ConstantsSwissRe.ADULT_TABLE_LIFE in the age bands in which EMBMICalculator reads
 * that table, cut to the ages 15 to 70: for whole BMIs 18 to 44 the table's value, for the other
 * BMIs from 10 to 50 RA (998), the same value for all eleven tariffs.
 */
public class RatingTableMale extends RatingTable {

	/** {first age, last age} of each row of ADULT_TABLE_LIFE */
	private static final int[][] AGE_BANDS = {
		{15, 19}, {20, 39}, {40, 49}, {50, 59}, {60, 64}, {65, 69}, {70, 70}};

	/**
	 * BMI of column 0 of ADULT_TABLE_LIFE; a BMI maps to column bmi - 18, so BMI 44 is column 26.
	 */
	private static final int TABLE_LOWEST_BMI = 18;
	private static final int TABLE_HIGHEST_BMI = 44;

	/**
	 * Reads no instance field, since it runs inside RatingTable's constructor.
	 */
	protected int[] initValues() {
		int bmiCount = BMI_highestValueInRatingTable - BMI_lowestValueInRatingTable + 1;
		// Each row takes 14 ints: first age, last age, BMI and 11 tariff values, which matches
		// what the loops below write.
		int[] values = new int[AGE_BANDS.length * bmiCount * 14];
		int w = 0;

		// The band index also selects the ADULT_TABLE_LIFE row, so AGE_BANDS must stay in step
		// with that table's rows.
		for (int band = 0; band < AGE_BANDS.length; band++) {
			for (int bmi = BMI_lowestValueInRatingTable; bmi <= BMI_highestValueInRatingTable; bmi++) {
				int result = ConstantsSwissRe.RA;
				// BMIs outside 18 to 44 keep RA, so a lookup there reports RA rather than a
				// rating.
				if (bmi >= TABLE_LOWEST_BMI && bmi <= TABLE_HIGHEST_BMI)
					result = ConstantsSwissRe.ADULT_TABLE_LIFE[band][bmi - TABLE_LOWEST_BMI];

				values[w++] = AGE_BANDS[band][0];
				values[w++] = AGE_BANDS[band][1];
				values[w++] = bmi;
				for (int tariff = 0; tariff < 11; tariff++)
					values[w++] = result;
			}
		}
		return values;
	}
}
