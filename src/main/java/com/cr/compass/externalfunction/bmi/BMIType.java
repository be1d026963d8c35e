/*
 * Records which BMI correction table applies, normal or lighter ethnic groups, as a Constants code
 * plus a readable name. setBmiType checks the code and then derives the name from it. The
 * no-argument constructor leaves the code at Constants.UNKNOWN and the name null.
 */
package com.cr.compass.externalfunction.bmi;

public class BMIType {

	private int bmiType = Constants.UNKNOWN;
	private String bmiTypeName;
	
	public BMIType() {
		
	}

	public BMIType(int bmiType) throws Exception {
		this.setBmiType(bmiType);
	}

	/**
	 * Delegates to Object, so two BMIType instances with the same code are unequal unless they are
	 * the same object.
	 */
	public boolean equals(Object object) {
		return super.equals(object);
	}

	public int getBmiType() {
		return this.bmiType;
	}

	public String getBmiTypeName() {
		return this.bmiTypeName;
	}

	public int hashCode() {
		return super.hashCode();
	}

	public int intValue() {
		return this.bmiType;
	}

	public void setBmiType(int inputBmiType) throws Exception{
		switch (inputBmiType) {
			case Constants.BMITYPE_NORMAL:
			case Constants.BMITYPE_LIGHTER_ETHNIC_GROUP:
				this.bmiType = inputBmiType;
				setBmiTypeName();
				break;
			default:
				throw new Exception("BMI type is inkorrekt");
		}
	}
	
	public void setBmiTypeName() {
		switch (this.getBmiType()) {
			case Constants.BMITYPE_NORMAL :
				this.bmiTypeName = "normal type";
				break;
			case Constants.BMITYPE_LIGHTER_ETHNIC_GROUP :
				this.bmiTypeName = "lighter ethnic groups type";
				break;
		}
	}
	
	/**
	 * Sets only the name and leaves bmiType unchanged. Codes other than the two known ones leave
	 * the name as it was.
	 */
	public void setBmiTypeName(int inputBmiType) {
		switch (inputBmiType) {
			case Constants.BMITYPE_NORMAL :
				this.bmiTypeName = "normal type";
				break;
			case Constants.BMITYPE_LIGHTER_ETHNIC_GROUP :
				this.bmiTypeName = "lighter ethnic groups type";
				break;
		}
	}
	
	public String toString() {
		return "BMI type: " + this.getBmiTypeName().toString();
	}
}
