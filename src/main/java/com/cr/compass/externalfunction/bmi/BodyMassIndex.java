/*
 * Computes a body mass index from height in centimetres and weight in kilograms, then corrects it
 * by an age- and value-dependent divisor that subclasses supply through setScaleAndDivisor. The
 * expected order is initBMI, called directly or via a constructor, to load the inputs, then
 * calculateBmi, which stores the raw index and at once calls correctBmiWithReferenceToDivisor.
 * That correction runs at most once per object, guarded by correctionDone, and rounds the result
 * to the scale the subclass chose. All BigDecimal rounding uses ROUND_HALF_EVEN.
 */
package com.cr.compass.externalfunction.bmi;

import java.math.BigDecimal;

abstract class BodyMassIndex {

	/**
	 * Ties round to the even neighbour: to one place, 2.25 gives 2.2 and 2.35 gives 2.4.
	 */
	private final int roundingMode = BigDecimal.ROUND_HALF_EVEN;

	private BigDecimal height;
	private BigDecimal weight;
	private BigDecimal bmi;

	private BigDecimal factor = new BigDecimal(1);
	private BMIType bmiType = new BMIType();
	
	private BigDecimal divisor = new BigDecimal(1);
	private Age age;

	private boolean correctionDone = false;

	private int scale = 1;

	BodyMassIndex() {

	}

	BodyMassIndex(BMI bmi, Age age) throws Exception {
		this.initBMI(bmi, age);
	}

	BodyMassIndex(Height height, Weight weight, Age age) throws Exception {
		this.initBMI(height, weight, age);
	}

	/**
	 * Divides weight by the squared height at five decimal places, then multiplies by 10000 to
	 * convert cm² to m². For 180 cm and 70 kg, 70/32400 gives 0.00216 and the raw index is
	 * 21.60000.
	 */
	public void calculateBmi() throws Exception {

		BigDecimal correspondingValue;
		BigDecimal quotient;
		
		correspondingValue = getHeight();
		correspondingValue = correspondingValue.multiply(correspondingValue);
		quotient = this.getWeight();
		quotient = quotient.divide(correspondingValue, 5, this.getRoundingMode());
		quotient = quotient.multiply(new BigDecimal(10000));
		this.setBmi(quotient);
		
		// The raw value must already be stored, because the subclass chooses its divisor by
		// reading it through getBmi(0).
		this.correctBmiWithReferenceToDivisor();
	}
	
	public void correctBmiWithReferenceToDivisor() throws Exception {
		if (!this.isCorrectionDone()) {
			this.setScaleAndDivisor();
			// With the normal divisor 1.00 and scale 0, 21.60000 becomes 22; with a divisor of
			// 0.90 it becomes 24.
			this.setBmi(this.getBmi().divide(this.getDivisor(), this.getScale(), this.getRoundingMode()));
			this.setCorrectionDone(true);
		}
	}
	
	public double doubleValue(int inputScale) {
		return this.getBmi(inputScale).doubleValue();
	}

	Age getAge() {
		return this.age;
	}

	BigDecimal getBmi() {
		return this.bmi;
	}

	/**
	 * Scale 0 divides by 10 at one decimal place and multiplies back, which rounds to a whole
	 * number: 17.5 gives 1.75, then 1.8, then 18.0. Any other scale is applied directly with
	 * setScale.
	 */
	BigDecimal getBmi(int scaleInput) {
		BigDecimal bmiValue = this.bmi;
		BigDecimal factor;

		if (scaleInput == 0) {
			factor = new BigDecimal(10);
			bmiValue = bmiValue.divide(factor, 1, getRoundingMode());
			bmiValue = bmiValue.multiply(factor);
		} else {
			bmiValue = bmiValue.setScale(scaleInput, BigDecimal.ROUND_HALF_EVEN);
		}

		return bmiValue;
	}
	
	BMIType getBmiType() {
		return this.bmiType;
	}

	BigDecimal getDivisor() {
		return this.divisor;
	}

	BigDecimal getFactor() {
		return this.factor;
	}

	BigDecimal getHeight() {
		return this.height;
	}

	final int getRoundingMode() {
		return this.roundingMode;
	}

	int getScale() {
		return this.scale;
	}

	BigDecimal getWeight() {
		return this.weight;
	}

	/**
	 * Failures are printed to standard output and not rethrown, so the caller receives no
	 * exception.
	 */
	public void initBMI(BMI newBmi, Age newAge) {
		try {
			this.setBmi(newBmi.getBmi());
			this.setAge(newAge);
		} catch (Exception ex) {
			System.out.println("ERROR while initializing BodyMassIndex: " + ex.getMessage());
		}
	}

	public void initBMI(Height newHeight, Weight newWeight, Age newAge) {
		try {
			this.setAge(newAge);
			this.setHeight(newHeight);
			this.setWeight(newWeight);
			this.setBmi(new BigDecimal(0));
			// Starts the index at 0.0 so toString shows a value before calculateBmi runs.
			this.setBmi(getBmi().setScale(1, getRoundingMode()));
		} catch (Exception ex ) {
			System.out.println("ERROR while initializing BodyMassIndex: " + ex.getMessage());
		}
	}
	
	boolean isCorrectionDone() {
		return this.correctionDone;
	}

	/**
	 * Uses the no-argument constructors, so bmiType stays the default UNKNOWN BMIType while test
	 * loads the inputs and calculates.
	 */
	public static void main(String[] argv) {

		try {
			BodyMassIndex bmi100 = new BodyMassIndex100();
			BodyMassIndex bmiLighter = new BodyMassIndexForLighterEthnicGroups();

			bmi100.test(1.80, 70, 28);
			bmiLighter.test(1.80, 70, 33);

			System.out.println(bmi100.toString());
			System.out.println(bmiLighter.toString());
		} catch (Exception ex) {
			System.out.println("ERROR in Test of BodyMassIndex: " + ex.getMessage());
		}
	}

	void setAge(Age newAge) {
		this.age = newAge;
	}
	
	void setBmi(double bmiValue) {
		this.bmi = new BigDecimal(bmiValue);
	}

	void setBmi(BigDecimal bmi) {
		this.bmi = bmi;
	}
	
	void setBmiType(BMIType bmiType) {
		this.bmiType = bmiType;
	}
	
	void setCorrectionDone(boolean inputBool) {
		this.correctionDone = inputBool;
	}

	void setDivisor(BigDecimal newDivisor, int newScale) throws Exception {
		try {
			this.divisor = newDivisor.setScale(newScale, this.getRoundingMode());
		} catch (Exception ex) {
			throw new Exception("Could not set Divisor");
		}
	}
	
	void setFactor(BigDecimal factor) {
		this.factor = factor;
	}

	void setHeight(Height newHeight) {
		this.height = new BigDecimal(newHeight.getInCentimeter());
	}
	
	void setScale(int i) {
		this.scale = i;
	}
	
	/**
	 * Subclasses must override this; the base version always throws.
	 */
	void setScaleAndDivisor() throws Exception {
		throw new Exception("method setScaleAndDivisor not spezialized");
	}

	void setWeight(Weight newWeight) {
		this.weight = new BigDecimal(newWeight.getKilogramms());
	}

	void test(double h, double w, int a) throws Exception {
		this.initBMI(new Height(h), new Weight(w), new Age(a));
		this.calculateBmi();
	}

	public String toString() {
		String infoString;

		if (this.getHeight() == null || this.getWeight() == null) {
			infoString = "BMI: " + this.getBmi().toString();
		} else {
			infoString = "Height: " + this.getHeight().toString() + "; " + "Weight: " + this.getWeight().toString() + "; " + "BMI: " + this.getBmi().toString();
		}
		return infoString;
	}
}
