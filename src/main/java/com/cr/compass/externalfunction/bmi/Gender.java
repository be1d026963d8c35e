/*
 * Holds a gender code as an int that starts at Constants.NOGENDER; any constructor or setGender
 * stores the code unchecked, and toString turns the three known codes into words.
 */
package com.cr.compass.externalfunction.bmi;

public class Gender {
	// 2 = male, 3 = female, 5 = unknown
	private int current = Constants.NOGENDER;
	
	public Gender() {
		super();
	}
	public Gender(double genderValue) {
		// Double.intValue truncates toward zero, so 2.9 becomes code 2.
		this(new Double(genderValue).intValue());
	}
	public Gender(int gender) {
		super();
		setGender(gender);
	}
	public boolean equals(Object o) {
		return super.equals(o);
	}
	int getGender() {
		return current;
	}
	
	public int intValue() {
		return getGender();
	}
	
	void setGender(int current) {
		this.current = current;
	}
	public String toString() {
		// Any other code leaves gender null, which prints as "Gender: null".
		String gender = null;
		if (getGender() == Constants.MALE)
			gender = "male";
		if (getGender() == Constants.FEMALE)
			gender = "female";
		if (getGender() == Constants.NOGENDER)
			gender = "unknown";

		return "Gender: " + gender;
	}
}
