/*
 * Stores a non-negative weight in kilograms, rounded to one decimal, from a metric value or from
 * stones and pounds. isEmpty stays true until a valid weight is set.
 */
package com.cr.compass.externalfunction.bmi;

import java.math.BigDecimal;

public class Weight {
	private double kilogramms = -1;
	private boolean empty = true;

	public Weight() {
	}

	public Weight(double kilogramms) throws Exception {
		this.setKilogramms(kilogramms);
	}

	public Weight(double pound, double stone) throws Exception {
		// Example: 10 stone 7 pounds is 10.5 stone; times 6.3502932 this gives 66.6780786, stored
		// as 66.7.
		this.setKilogramms(imperialToMetric(pound, stone));
	}

	public boolean equals(Object o) {
		return super.equals(o);
	}

	public double getKilogramms() {
		return kilogramms;
	}

	/**
	 * The pounds are divided by 14 and added to the stones, then the stones are multiplied by
	 * 6.3502932. 14 pounds, or 1 stone, give 6.3502932.
	 */
	static final double imperialToMetric(double pound, double stone) {
		return new BigDecimal("6.3502932").multiply(
				new BigDecimal(pound).divide(new BigDecimal("14"), 6, BigDecimal.ROUND_HALF_EVEN)
				.add(new BigDecimal(stone)))
				.doubleValue();
	}

	public boolean isEmpty() {
		return empty;
	}

	static final double roundToDoubleScale1(double value) {
		// BigDecimal takes the exact binary value of the double, so half-even applies to exact
		// ties: 2.25 becomes 2.2 and 2.75 becomes 2.8.
		BigDecimal bdValue = new BigDecimal(value);
		return bdValue.setScale(1, BigDecimal.ROUND_HALF_EVEN).doubleValue();
	}

	private void setEmpty(boolean empty) {
		this.empty = empty;
	}

	public void setKilogramms(double kilogramms) throws Exception {
		// A negative value throws and keeps the previous weight and empty flag.
		if (kilogramms >= 0) {
			this.kilogramms = roundToDoubleScale1(kilogramms);
			setEmpty(false);
		} else {
			throw new Exception("Incorrect weight value");
		}

	}

	public String toString() {
		return "Weight: " + kilogramms + "kg";
	}
}
