/*
 * Adapts EMBMICalculator to the external operator interface. evaluate reads eleven positional
 * arguments and returns the calculator's figure in a BMINumericValue. When the calculator throws,
 * the error is logged and the result becomes 997, and a calculator result of -999 is returned as
 * 999. The argument casts run outside the try, so a wrong type or a short array escapes evaluate
 * unwrapped. main runs one sample argument set and prints the result.
 */
package com.cr.compass.swissre.bmi;

import com.cr.calculate.swissre.bmi.EMBMICalculator;
import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;
import com.cr.compass.log.JLog;

public class ExtraMortalityForBMI implements ExternalOperator {
	private int bmi;
	
	@Override
	public ExternalValue evaluate(ExternalValue[] args) throws ExternalException {
		//
		// Collect parameters from args[]
		//
		int age								= (int)((ExternalNumericValue)args[0]).getValue();
		// Casting the numeric arguments to int truncates any fraction, and sex and product code
		// are read as selection ids.
		int sex								= ((ExternalSelectionValue)args[1]).getSelectionId();
		int country							= (int)((ExternalNumericValue)args[2]).getValue();
		double height						= ((ExternalNumericValue)args[3]).getValue();
		double weight						= ((ExternalNumericValue)args[4]).getValue();

		double extraDeathCompans			= ((ExternalNumericValue)args[5]).getValue();
		double extraDeathAccident			= ((ExternalNumericValue)args[6]).getValue();
		double extraDeathIllness			= ((ExternalNumericValue)args[7]).getValue();
		
		int preStateIndicator = (int)((ExternalNumericValue)args[8]).getValue();
		int productCode						= ((ExternalSelectionValue)args[9]).getSelectionId();
		int timeDisabled					= (int)((ExternalNumericValue)args[10]).getValue();

		//
		// Instantiate result object
		//
		BMINumericValue result = new BMINumericValue();

		//
		// Call calculator
		//
		try {
			// Save result of the calculation as the objects value
			result.setValue(new EMBMICalculator().doCalculation(age,sex,country,height,weight,extraDeathCompans,extraDeathAccident,extraDeathIllness,preStateIndicator,productCode,timeDisabled));

		} catch (Exception e) {
			// A null message is replaced with fixed text so the log call always gets a string.
			String msg = e.getMessage() == null ? "Exception in evaluate(....)" : e.getMessage();
			JLog.error(32768, msg);
			// Every calculator exception ends here with 997, so callers get a value rather than an
			// exception.
			result.setValue(997);
		}

		// This check runs after the try as well, but it only changes -999, so a 997 from the catch
		// passes through as is.
		if (result.getValue() == -999) {
			result.setValue(999);
		}

		return result;
	}

	public static void main(String[] args) {
		// Prepare the external operator 
		ExtraMortalityForBMI operator = new ExtraMortalityForBMI();

		// Stays null if evaluate throws. In that case the catch prints the message and main
		// returns without printing a result.
		BMINumericValue result = null;
		
		// Create array of ExternalNumericValue
		ExternalValue[] params = new ExternalValue[] {
			new BMINumericValue(15),			// 0. Age
			new BMISelectionValue(2),			// 1. Sex
			new BMINumericValue(1),				// 2. Country
			new BMINumericValue(178),			// 3. Height
			new BMINumericValue(1),				// 4. Weight
			new BMINumericValue(79),			// 5. ExtraDeathCompans
			new BMINumericValue(0),				// 6. ExtraDeathAccident
			new BMINumericValue(35.3),			// 7. ExtraDeathIllness
			new BMINumericValue(1),				// 8. PreStateIndicator
			new BMISelectionValue(0),			// 9. ProductCode
			new BMINumericValue(3)				// 10. TimeDisabled
		};
		
		// The cast to BMINumericValue holds because evaluate always returns that type.
		try {
			// evaluate the external operator using the parameters
			result = (BMINumericValue)operator.evaluate(params);
			
			// and print the result
			System.out.println("Result is: " + result.getValue());
		} catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage());
			return;
		}
	}
}
