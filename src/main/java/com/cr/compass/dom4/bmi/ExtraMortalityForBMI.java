/*
 * Computes an extra-mortality code from BMI. evaluate reads eleven positional arguments and takes
 * a BMI either given directly or derived from metric or imperial height and weight. It passes that
 * BMI with age, sex, duration, benefit type and an extra-mortality input to BMICalculator, with
 * its final flag set to true. The rounded figure is then mapped through fixed code rules, and 997
 * is returned when no positive BMI exists or the calculation throws.
 */
package com.cr.compass.dom4.bmi;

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
	 * duration, 9 benefit type, 10 extra mortality; these reads are outside the try, so bad types
	 * or a short array propagate rather than giving 997.
	 */
	public ExternalValue evaluate(ExternalValue[] arg) throws ExternalException
	{
		int age = (int) ((ExternalNumericValue) arg[0]).getValue();
		int sex = ((ExternalSelectionValue) arg[1]).getSelectionId();

		int bmiType = (int)(((ExternalNumericValue) arg[2]).getValue());
		double heightFt = ((ExternalNumericValue) arg[3]).getValue();
		double heightIn = ((ExternalNumericValue) arg[4]).getValue();
		double weightKg = ((ExternalNumericValue) arg[5]).getValue();
		double weightLbs = ((ExternalNumericValue) arg[6]).getValue();
		double bmiAbsoluteValue = ((ExternalNumericValue) arg[7]).getValue();
		int duration = (int) ((ExternalNumericValue) arg[8]).getValue();
		int benefitType = ((ExternalSelectionValue) arg[9]).getSelectionId();
		int extraMortality = (int) ((ExternalNumericValue) arg[10]).getValue();

		int resultExtra = 0;
		BMINumericValue result = new BMINumericValue();

		try
		{
			double bmi = 0;
			BMICalculator bmiCalc = new BMICalculator();

			// A positive direct BMI overrides any height and weight supplied.
			if (bmiAbsoluteValue <= 0)
			{
				if(bmiType == 1) //metric
				{
					// The metric height slot is read as centimetres, so height 180 and weight 81
					// give 81*10000/180/180 = 25.0.
					if(heightFt > 0 && weightKg > 0)
						bmi = weightKg*10000.0/heightFt/heightFt;
					else
						bmi = -1;
				}
				else //imperial
				{
					if((heightFt > 0 || heightIn > 0) && (weightKg > 0 || weightLbs > 0))
					{
						// Inches times 2.54 gives centimetres; the weightKg slot is scaled by 14
						// and added to pounds before dividing by 2.20462262 to reach kilograms.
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
				resultExtra = Utils.roundWithBenefitType(benefitType, bmiCalc.doCalculation(age, sex, bmi, duration, benefitType, extraMortality, true));
			else
				resultExtra = 997;

			// Values above 999 become 951, which then falls outside the 900–950 check below.
			if(resultExtra > 999)
				resultExtra = 951;
			// 995 becomes 999 before the range check, and 999 survives it because it lies above
			// 950.
			if(resultExtra == 995)
				resultExtra = 999;
			if (resultExtra >= 900 && resultExtra < 951)
				resultExtra = 997;
			result.setValue( resultExtra );
		}
		catch (Exception e)
		{
			String msg = e.getMessage();
			if (msg == null) {msg = "Exception in evaluate(....)";}
			JLog.error(32768, msg);
			result.setValue(997);
		}
		return result;
	}

	/**
	 * The sample gives BMI 39.19 directly, so the zero heights and weights are never used.
	 */
	public static void main(String[] args)
	{
		ExtraMortalityForBMI test = new ExtraMortalityForBMI();
		ExternalValue[] tArgs = new ExternalValue[11];
		tArgs[0] = new BMINumericValue(33); //age
		tArgs[1] = new BMISelectionValue(2); //sex
		tArgs[2] = new BMINumericValue(1); //ui
		tArgs[3] = new BMINumericValue(0); //heightFt
		tArgs[4] = new BMINumericValue(0); //heightIn
		tArgs[5] = new BMINumericValue(0); //weightKg
		tArgs[6] = new BMINumericValue(0); //weightLbs
		tArgs[7] = new BMINumericValue(39.19); //bmiAbsolute
		tArgs[8] = new BMINumericValue(0); //Duration
		tArgs[9] = new BMISelectionValue(0); //Benefit att
		tArgs[10] = new BMINumericValue(0); //Extra Mortality

		try {
			System.out.println("Result is: " + ((BMINumericValue) test.evaluate(tArgs)).getValue());
		}
		catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage());
		}
	}
}
