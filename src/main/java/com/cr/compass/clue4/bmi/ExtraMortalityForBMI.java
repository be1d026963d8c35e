/*
 * Computes an extra-mortality code from BMI. evaluate reads eleven positional arguments and takes
 * a BMI either given directly or derived from height and weight in metric or imperial form. It
 * passes that BMI to BMICalculator with age, sex, duration, benefit type and an extra-mortality
 * input. The raw figure is rounded by benefit type and folded into a code range. 997 is returned
 * when no positive BMI exists or the calculation throws.
 */
package com.cr.compass.clue4.bmi;

import com.cr.calculate.bmi2.BMICalculator;
import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;
import com.cr.compass.log.JLog;
import com.cr.compass.manuals5.Utils;

public class ExtraMortalityForBMI implements ExternalOperator
{
	private int bmi;
	public ExtraMortalityForBMI()
	{
	}

	/**
	 * Argument order is 0 age, 1 sex, 2 unit type, 3–4 height, 5–6 weight, 7 direct BMI, 8
	 * duration, 9 benefit type, 10 extra mortality; these reads sit outside the try, so a wrong
	 * type or a short array reaches the caller instead of yielding 997.
	 */
	public ExternalValue evaluate(ExternalValue[] arg0) throws ExternalException {

		int age = (int) ((ExternalNumericValue) arg0[0]).getValue();
		int sex = ((ExternalSelectionValue) arg0[1]).getSelectionId();

		int bmiType = (int)(((ExternalNumericValue) arg0[2]).getValue());
		double heightFt = ((ExternalNumericValue) arg0[3]).getValue();
		double heightIn = ((ExternalNumericValue) arg0[4]).getValue();
		double weightKg = ((ExternalNumericValue) arg0[5]).getValue();
		double weightLbs = ((ExternalNumericValue) arg0[6]).getValue();
		double bmiAbsoluteValue = ((ExternalNumericValue) arg0[7]).getValue();
		int duration = (int) ((ExternalNumericValue) arg0[8]).getValue();
		int benefitType = ((ExternalSelectionValue) arg0[9]).getSelectionId();
		int extraMortality = (int) ((ExternalNumericValue) arg0[10]).getValue();

		int resultExtra = 0;
		BMINumericValue result = new BMINumericValue();

		try {
			double bmi = 0;
			BMICalculator bmiCalc = new BMICalculator();

			// A positive direct BMI overrides any height and weight supplied.
			if (bmiAbsoluteValue <= 0)
			{
				if(bmiType == 1) //metric
				{
					// In the metric branch the height slot is read as centimetres, so height 177
					// and weight 109 give 109*10000/177/177 ≈ 34.79.
					if(heightFt > 0 && weightKg > 0)
						bmi = weightKg*10000.0/heightFt/heightFt;
					else
						bmi = -1;
				}
				else //imperial
				{
					if( (heightFt > 0 || heightIn > 0) && (weightKg > 0 || weightLbs > 0))
					{
						// Feet times 12 plus inches, times 2.54, gives centimetres; the weightKg
						// slot is scaled by 14 and added to pounds, then divided by 2.20462262 to
						// reach kilograms.
						double heightMeter = (heightFt*12.0 + heightIn)*2.54;
						double weightKgCalc = (weightKg * 14 + weightLbs)/2.20462262;

						bmi = weightKgCalc*10000.0/heightMeter/heightMeter;
					}
					else
						bmi = -1;
				}
			}
			else
				bmi = bmiAbsoluteValue;

			if(bmi > 0)
				resultExtra = Utils.roundWithBenefitType(benefitType, bmiCalc.doCalculation(age, sex, bmi, duration, benefitType, extraMortality, false));
			else
				resultExtra = 997;

			// Results above 999 become 951 and results 900 through 950 become 997; 951 through 999
			// pass unchanged.
			if(resultExtra > 999)
				resultExtra = 951;
			else if (resultExtra >= 900 && resultExtra < 951)
				resultExtra = 997;

			result.setValue( resultExtra );
		}
		catch (Exception e) {
			String msg = e.getMessage();
			if (msg == null) {msg = "Exception in evaluate(....)";}
			JLog.error(32768, msg);
			result.setValue(997);
		}
		return result;
	}

	/**
	 * Runs a metric sample (177 and 109, BMI ≈ 34.79) and prints the resulting code.
	 */
	public static void main(String[] args) {
		ExtraMortalityForBMI test = new ExtraMortalityForBMI();
		ExternalValue[] testArgs = new ExternalValue[11];
		testArgs[0] = new BMINumericValue(33); //age
		testArgs[1] = new BMISelectionValue(2); //sex
		testArgs[2] = new BMINumericValue(1); //ui
		testArgs[3] = new BMINumericValue(177); //heightFt
		testArgs[4] = new BMINumericValue(0); //heightIn
		testArgs[5] = new BMINumericValue(109); //weightKg
		testArgs[6] = new BMINumericValue(0); //weightLbs
		testArgs[7] = new BMINumericValue(0); //bmiAbsolute
		testArgs[8] = new BMINumericValue(0); //Duration
		testArgs[9] = new BMISelectionValue(0); //Benefit att
		testArgs[10] = new BMINumericValue(0); //Extra Mortality

		try {
			BMINumericValue result = (BMINumericValue) test.evaluate(testArgs);
			System.out.println("Result is: " + result.getValue());
		}
		catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage() );
		}
	}
}
