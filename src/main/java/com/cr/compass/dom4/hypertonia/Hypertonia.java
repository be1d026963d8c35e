/*
 * Wraps a HypertoniaCalculator as an external operator. evaluate reads age, sex, systolic,
 * diastolic, benefit type and duration from positions 0–5, truncates the numbers to int and maps
 * selection id 2 to male. It then rounds the calculator's figure by benefit type. Failures inside
 * the try are rethrown as ExternalException, while the argument casts and the benefit-type read
 * before it throw unwrapped.
 */
package com.cr.compass.dom4.hypertonia;

import com.cr.calculate.dom4.hypertonia.HypertoniaCalculator;
import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalNumericValueImpl;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;
import com.cr.compass.manuals5.Utils;

public class Hypertonia implements ExternalOperator
{
	public Hypertonia()
	{
	}

	public ExternalValue evaluate(ExternalValue[] arg) throws ExternalException
	{
		ExternalNumericValue ageEx = (ExternalNumericValue) arg[0];
		ExternalSelectionValue sexEx = (ExternalSelectionValue) arg[1];
		ExternalNumericValue systolicEx = (ExternalNumericValue) arg[2];
		ExternalNumericValue diastolicEx = (ExternalNumericValue) arg[3];
		ExternalSelectionValue benefitTypeEx = (ExternalSelectionValue) arg[4];
		ExternalNumericValue durationEx = (ExternalNumericValue) arg[5];

		int benefitType = benefitTypeEx.getSelectionId();

		ExternalNumericValue result = null;
		try
		{
			// Double.intValue truncates, so 33.9 becomes 33.
			int age = new Double(ageEx.getValue()).intValue();
			// Any selection id other than 2 yields false.
			boolean isMale = sexEx.getSelectionId() == 2;
			int systolic = new Double(systolicEx.getValue()).intValue();
			int diastolic = new Double(diastolicEx.getValue()).intValue();
			int duration =	new Double(durationEx.getValue()).intValue();
			int tmp = getResult(age, isMale, systolic, diastolic, benefitType, duration);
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

	public static void main(String args[])
	{
	}
}
