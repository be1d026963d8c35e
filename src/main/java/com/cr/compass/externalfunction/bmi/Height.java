/*
 * Stores a height as whole centimetres, plus a flag that stays empty until a setter succeeds.
 * Centimetre, metre and feet-and-inch inputs all go through roundToInt and then setCentimeter,
 * which throws on negatives. The static range checks let callers decide which unit a raw number is
 * in before converting it.
 */
package com.cr.compass.externalfunction.bmi;

import java.math.BigDecimal;

/**
 * 
 * <p><code>Height</code> is the tall of a person. This class handles only the tall in centimeters.  
 */
public class Height {
	private int centimeter = -1;
	private boolean empty = true;

	public Height() {
		super();
	}

	public Height(double meter) throws Exception {
		setInMeter(meter);
	}

	public Height(double feet, double inches) throws Exception {
		this(imperialToMetric(feet, inches));
	}

	public Height(int centimeter) throws Exception {
		super();
		setCentimeter(centimeter);
	}
	
	public boolean equals(Object o) {
		return super.equals(o);
	}
	public int getInCentimeter() {
		return this.centimeter;
	}
	
	public double getInMeter() {
		// An empty height still holds -1 centimetres, so this returns -0.01.
		return this.centimeter / 100.0;
	}
	/*feet and inch to centimeter:
	 *  1 feet = 12 inch
	 * 1 inch = 2.54 cm*/
	static final int imperialToMetric(double feet, double inch) {
		// Example: 5 feet 9 inches is 2.54 * 69 = 175.26, stored as 175.
		return roundToInt(2.54 * (12.0 * feet + inch));
	}

	public boolean isEmpty() {
		return empty;
	}

	/*possible values for measurement systems*/
	public static final boolean isFeetValue(double feet) {
		return feet >= 0.0 && feet < 9.0;
	}

	public static final boolean isInchValue(double inch) {
		return inch >= 0.0 && inch < 120.0;
	}
	/**
	 * The centimetre and metre ranges do not overlap, so 175 reads as centimetres and 1.75 as
	 * metres; exactly 40.0 fails here but passes nowhere else either.
	 */
	public static final boolean isPureCentimeterValue(double centimeter) {
		return centimeter > 40.0 && centimeter < 300.0;
	}
	public static final boolean isPureMeterValue(double meter) {
		return meter >= 0.40 && meter < 3.00;
	}
	static final int meterToCentimeter(double meter) {
		return roundToInt(meter*100);
	}
	static final int roundToInt(double value) {
		BigDecimal bigDouble = new BigDecimal(value);
		BigDecimal ten = new BigDecimal(10);
		// Dividing by ten at scale one and multiplying back rounds to a whole number with ties to
		// even: 174.5 gives 17.4, then 174.
		return bigDouble.divide(ten, 1, BigDecimal.ROUND_HALF_EVEN).multiply(ten).intValue();
	}
	private void setCentimeter(int cm) throws Exception{
		// Zero and above mark the height filled; a negative value throws and leaves the old state.
		if (cm >= 0) {
			if (cm == -1) {
				this.centimeter = cm;
				setEmpty(true);
			} else {
				this.centimeter = cm;
				setEmpty(false);
			}
		} else {
			throw new Exception("Incorrect centimeter value");
		}
	}
	private void setEmpty(boolean empty) {
		this.empty = empty;
	}
	public void setInCentimeter(double centiMeter) throws Exception{
		setCentimeter(roundToInt(centiMeter));
	}
	public void setInImperial(double feet, double inch) throws Exception {
		setCentimeter(imperialToMetric(feet, inch));
	}
	public void setInMeter(double meter) throws Exception{
		setCentimeter(meterToCentimeter(meter));
	}
	public String toString() {
		return "Height: " + getInCentimeter() + "cm";
	}

}
