/*
 * Applies the lighter-ethnic-groups correction, which matches BodyMassIndex100 for ages up to 14.
 * It differs only in dividing an adult's index by 0.90, which raises it: with a raw index of 21.6,
 * an adult gets 24 instead of 22.
 */
package com.cr.compass.externalfunction.bmi;

import java.math.BigDecimal;

public class BodyMassIndexForLighterEthnicGroups extends
		BodyMassIndex {

	BodyMassIndexForLighterEthnicGroups() throws Exception {

	}

	public BodyMassIndexForLighterEthnicGroups(BMI bmi, Age age) throws Exception {
		this.setBmi(bmi.getBmi());
		this.setAge(age);
		this.setScaleAndDivisor();
	}

	public BodyMassIndexForLighterEthnicGroups(Height height, Weight weight, Age age) throws Exception {
		super(height, weight, age);
		this.setBmiType(new BMIType(Constants.BMITYPE_LIGHTER_ETHNIC_GROUP));
	}

	void setScaleAndDivisor() throws Exception{
		
		double divisor;
		int scale = 0;
		
		if (this.getAge().isBetweenIncl(0, 9)) {
			if (this.getBmi(0).intValue() < 18) {
				divisor = 0.7;
			} else {
				divisor = 0.95;
			}
		} else if (this.getAge().isBetweenIncl(10, 14)) {
			if (this.getBmi(0).intValue() < 20) {
				divisor = 0.85;
			} else {
				divisor = 1.00;
			}
		} else {
			divisor = 0.9;
		}
		// new BigDecimal(0.9) holds the binary expansion of the double, so setScale(2) is what
		// reduces it to 0.90.
		this.setDivisor(new BigDecimal(divisor), 2);
		this.setScale(scale);
	}
}
