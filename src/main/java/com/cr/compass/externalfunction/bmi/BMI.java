/*
 * Wraps a non-negative double BMI value supplied directly by a caller. BodyMassIndex subclasses
 * read it through getBmi when they are built from a known BMI instead of from height and weight.
 */
package com.cr.compass.externalfunction.bmi;

public class BMI {

	public static final int BMI_VALUE			= 0;
	public static final int BMI_BORDERLINE_DOWN	= 1;
	public static final int BMI_BORDERLINE_UP	= 2;
	
	private double bmi = 0;

	BMI() {

	}

	public BMI(double inputBmi) throws Exception {
		setBmi(inputBmi);
	}

	public BMI(int inputBmi) throws Exception {
		setBmi(inputBmi);
	}

	/**
	 * Double value without simplification of decimal places
	 * 
	 * @return double
	 */
	public double doubleValue() {
		return this.bmi;
	}

	/**
	 * This overloads rather than overrides Object.equals, so hash-based collections still compare
	 * BMI objects by identity. The test here is exact double equality.
	 */
	public boolean equals(BMI inputBmi) {
		return this.getBmi() == inputBmi.getBmi() ? true : false;
	}

	double getBmi() {
		return this.bmi;
	}

	public boolean greaterEquals(BMI inputBmi) {
		return this.getBmi() >= inputBmi.getBmi() ? true : false;
	}
	
	/**
	 * Zero counts as empty; it is the default of the package-private constructor and is also
	 * accepted by setBmi.
	 */
	public boolean isEmpty() {
		return this.getBmi() == 0.0 ? true: false;
	}

	public boolean lowerEquals(BMI inputBmi) {
		return this.getBmi() <= inputBmi.getBmi() ? true : false;
	}

	void setBmi(double newBmi) throws Exception {
		if (newBmi < 0) {
			throw new Exception("BMI.setBmi: newBmi lower ZERO");
		}
		this.bmi = newBmi;
	}

	public String toString() {
		if (this.getBmi() == -1.0) {
			return "BMI: unknown";
		} else {
			return "BMI: " + this.getBmi();
		}
	}
}
