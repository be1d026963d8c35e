/*
 * Holds a numeric rating result, defaulting to 999, with an underweight flag set when the BMI is
 * below 25. doubleValue and toString return the number negated when underweight and the value lies
 * strictly between 0 and 900, so values of 900 and above keep their sign.
 */
package com.cr.compass.externalfunction.bmi;

public class Result {
	private Double result = new Double(999);
	private boolean underweight = false;

	public Result() {
	}

	public Result(double result, BMI bmi) {
		this.determineUnderweight(bmi);
		this.setResult(result);
	}

	public Result(int result, BMI bmi) {
		this.determineUnderweight(bmi);
		this.setResult((double) result);
	}

	private double determineDoubleValue() {
		StringBuffer s = null;

		// Example: result 50 with BMI 20 gives -50.0; result 999 with BMI 20 stays 999.0; with BMI
		// 25 or more, 50 stays 50.0.
		if (this.isUnderweight()) {
			double dResult = this.getResult().doubleValue();
			if (dResult > 0.0 && dResult < 900.0) {
				s = new StringBuffer("-");
			} else {
				s = new StringBuffer("");
			}
			s.append(this.getResult().toString());
		} else {
			s = new StringBuffer(this.getResult().toString());
		}

		return new Double(s.toString()).doubleValue();
	}

	private void determineUnderweight(BMI bmi) {
		if (bmi.getBmi() < 25.0) {
			this.setUnderweight(true);
		} else {
			this.setUnderweight(false);
		}
	}

	public double doubleValue() {
		return this.determineDoubleValue();
	}

	public boolean equals(Object o) {
		return super.equals(o);
	}

	private Double getResult() {
		return result;
	}

	/**
	 * True only if result is set to null; the constructors always store a number.
	 */
	public boolean isEmpty() {
		return result == null;
	}

	private boolean isUnderweight() {
		return underweight;
	}

	private void setResult(double result) {
		this.result = new Double(result);
	}

	private void setResult(int result) {
		this.result = new Double(result);
	}

	private void setResult(Double result) {
		this.result = result;
	}

	private void setUnderweight(boolean underweight) {
		this.underweight = underweight;
	}

	public String toString() {
		String s;
		if (this.isEmpty()) {
			s = "unknown";
		} else {
			s = "" + this.determineDoubleValue();
		}

		return s;
	}
}
