/*
 * Holds a whole-year age that must lie between 0 and 130 inclusive. It compares ages against other
 * Age objects or against an inclusive int range, which the BMI subclasses use to pick an age band.
 */
package com.cr.compass.externalfunction.bmi;

public class Age {
	
	private int age = 0;
	
	public Age() {
	}

	// Get the age in year without decimal places
	public Age(double inputAge) throws Exception {
		setAge(inputAge);
	}

	public Age(int inputAge) throws Exception {
		setAge(inputAge);
	}

	int getAge() {
		return this.age;
	}

	public boolean greaterEquals(Age grenzAlter) {
		return this.getAge() >= grenzAlter.getAge() ? true : false;
	}

	public int intValue() {
		return this.age;
	}

	public boolean isBetweenIncl(int minAlter, int maxAlter) {
		return this.getAge() >= minAlter && this.getAge() <= maxAlter ? true : false;
	}

	public boolean lower(Age grenzAlter) {
		return this.getAge() < grenzAlter.getAge() ? true : false;
	}

	public boolean lowerEquals(Age grenzAlter) {
		return this.getAge() <= grenzAlter.getAge() ? true : false;
	}

	/**
	 * Double.intValue truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0, which passes
	 * the range check.
	 */
	void setAge(double inputAge) throws Exception {
		this.setAge(new Double(inputAge).intValue());
	}

	void setAge(int inputAge) throws Exception {
		if (inputAge < 0) {
			throw new Exception("Age lower ZERO");
		} else if (inputAge > 130) {
			throw new Exception("Age greater than 130 years");
		}
		this.age = inputAge;
	}

	public String toString() {
		return "age: " + this.getAge() + " years";
	}
}
