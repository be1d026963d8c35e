/*
 * Computes a hypertension rating as an external operator. evaluate reads six positional arguments,
 * truncates the numeric ones to int and turns the sex selection into a male flag. It passes these
 * to a new HypertoniaCalculator through getResult. The calculator's figure is rounded by benefit
 * type and wrapped in an ExternalNumericValueImpl, and any exception inside that step is rethrown
 * as ExternalException.
 */
package com.cr.compass.clue4.hypertonia;

import com.cr.calculate.clue4.hypertonia.HypertoniaCalculator;
import com.cr.compass.clue4.bmi.BMINumericValue;
import com.cr.compass.clue4.bmi.BMISelectionValue;
import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalNumericValueImpl;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;
import com.cr.compass.manuals5.Utils;

public class Hypertonia implements ExternalOperator {

	public Hypertonia()	{	}

	/**
	 * Argument order is 0 age, 1 sex, 2 systolic, 3 diastolic, 4 benefit type, 5 duration; the
	 * casts and the benefit-type read run before the try, so their failures are not wrapped.
	 */
	public ExternalValue evaluate(ExternalValue[] arg0) throws ExternalException {
		ExternalNumericValue ageEx            = (ExternalNumericValue) arg0[0];
		ExternalSelectionValue sexEx            = (ExternalSelectionValue) arg0[1];
		ExternalNumericValue systolicEx       = (ExternalNumericValue) arg0[2];
		ExternalNumericValue diastolicEx      = (ExternalNumericValue) arg0[3];
		ExternalSelectionValue benefitTypeEx          = (ExternalSelectionValue) arg0[4];
		ExternalNumericValue durationEx       = (ExternalNumericValue) arg0[5];

		int benefitType =                      benefitTypeEx.getSelectionId();
		ExternalNumericValue result = null;
		try
		{
			// Double.intValue truncates toward zero, so an age of 33.9 is passed as 33.
			int age =                       new Double(ageEx.getValue()).intValue();
			// Only selection id 2 counts as male; every other id, including the default 0, gives
			// false.
			boolean isMale =                    sexEx.getSelectionId() == 2;
			int systolic =                  new Double(systolicEx.getValue()).intValue();
			int diastolic =                 new Double(diastolicEx.getValue()).intValue();
			int duration =                  new Double(durationEx.getValue()).intValue();
			int tmp = getResult(age, isMale, systolic, diastolic, benefitType, duration);
			// The same benefit type drives both the calculation and this rounding.
			tmp = Utils.roundWithBenefitType(benefitType, tmp);
			result = new ExternalNumericValueImpl(tmp);
		}
		catch (Exception e)
		{
			throw new ExternalException(e);
		}
		return result;
	}

	private int getResult(int age, boolean isMale, int systolic, int diastolic, int benefitType, int duration)
	{
		HypertoniaCalculator hyper = new HypertoniaCalculator();
		return hyper.getResult(age, isMale, systolic, diastolic, benefitType, duration);
	}

	/**
	 * Fills the first six of eleven slots with a sample of 145 over 100 and an unset benefit type,
	 * which defaults to id 0.
	 */
	public static void main(String args[]) {
		ExternalValue[] testValues = new ExternalValue[11];
		testValues[0] = new BMINumericValue(33); //age
		testValues[1] = new BMISelectionValue(2); //sex
		testValues[2] = new BMINumericValue(145); //systolic
		testValues[3] = new BMINumericValue(100); //diastolic
		testValues[4] = new BMISelectionValue(); //Benefit att
		testValues[5] = new BMINumericValue(0); //Duration
		Hypertonia hyper = new Hypertonia();
		try {
			ExternalNumericValue result2 = (ExternalNumericValue) hyper.evaluate(testValues);
			System.out.println("Result 145, 100 is: " + result2.getValue());
		}
		catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage() );
		}
	}
}
