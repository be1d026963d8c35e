/*
 * Serves an external hypertonia operator. evaluate reads six positional arguments, converts them
 * to ints and a sex flag, and passes them to getResult. getResult maps the product code, calls
 * HypertoniaCalculator and snaps its figure onto a fixed ladder of steps. Any exception raised
 * after the casts comes back wrapped in ExternalException. main prints getResult for one fixed
 * profile across several product codes and week counts.
 */
package com.cr.compass.phoenix.hypertonia;

import com.cr.calculate.clue4.hypertonia.HypertoniaCalculator;
import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalNumericValueImpl;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;

public class Hypertonia implements ExternalOperator {

	@Override
	public ExternalValue evaluate(ExternalValue[] args) throws ExternalException {
		// Fixed argument order: age, sex, systolic, diastolic, product code, time disabled. These
		// casts run before the try, so a wrong type or short array throws without being wrapped in
		// ExternalException.
		ExternalNumericValue ageVal = (ExternalNumericValue)args[0];
		ExternalSelectionValue sexVal = (ExternalSelectionValue)args[1];
		ExternalNumericValue systolicVal = (ExternalNumericValue)args[2];
		ExternalNumericValue diastolicVal = (ExternalNumericValue)args[3];
		ExternalSelectionValue productCodeVal = (ExternalSelectionValue)args[4];
		ExternalNumericValue timeDisabledVal = (ExternalNumericValue)args[5];


		try {
			// intValue truncates toward zero, so an age of 33.9 becomes 33.
			int age = new Double(ageVal.getValue()).intValue();
			// Only selection id 2 counts as male, and every other id gives false.
			boolean male = (sexVal.getSelectionId() == 2?true:false);
			int systolic = new Double(systolicVal.getValue()).intValue();
			int diastolic = new Double(diastolicVal.getValue()).intValue();

			int productCode = productCodeVal.getSelectionId();
			int weeksDisabled = new Double(timeDisabledVal.getValue()).intValue();

			double result = getResult(age, male, systolic, diastolic, productCode, weeksDisabled);
			return new ExternalNumericValueImpl(result);
		}
		catch (Exception e) {
			throw new ExternalException(e);
		}
	}

	private double getResult(int age, boolean male, int systolic, int diastolic, int productCode, int weeksDisabled) {
		//
		// Simplify productcode
		//
		int pc = 0;
		// Codes in this first list pass through unchanged. Codes in the second list all become 10,
		// with weeksDisabled forced to 13 whatever was passed. Any other code leaves pc at 0 and
		// keeps the given weeks.
		if(productCode == 21 || productCode == 3 ||productCode == 22 || productCode == 19 || productCode == 18 || productCode == 16 || productCode == 17){
			pc = productCode;
		} else if(productCode == 14 || productCode == 12 || productCode == 5 || productCode == 10 || productCode == 13 || productCode == 8 || productCode == 2 || productCode == 15){
			pc = 10;
			weeksDisabled = 13;
		}

		// A new calculator is built on each call, so no state is carried between calls.
		double res = new HypertoniaCalculator().getResult(age, male, systolic, diastolic, pc, weeksDisabled);
		// The int step returned here is widened back to double for the caller.
		res = doPhoenixConversionOfExtramortality(res);
		return res;
	}

	/**
	 * Truncates to int first, then returns the nearest step at or above the value. Steps rise by
	 * 25 up to 450 and by 50 from there to 650. Anything from 651 to 899 becomes 700, 900 and
	 * above is returned unchanged, and 0 or below gives 0. For example 312.7 becomes 312, which
	 * returns 325. 300.9 truncates to exactly 300, which stays 300.
	 */
	private int doPhoenixConversionOfExtramortality(double res) {
		int resInt = (int)res;
		if(resInt >= 900){
			return resInt;
		}else if(resInt > 650){
			return 700;
		}else if(resInt > 600){
			return 650;
		}else if(resInt > 550){
			return 600;
		}else if(resInt > 500){
			return 550;
		}else if(resInt > 450){
			return 500;
		}else if(resInt > 425){
			return 450;
		}else if(resInt > 400){
			return 425;
		}else if(resInt > 375){
			return 400;
		}else if(resInt > 350){
			return 375;
		}else if(resInt > 325){
			return 350;
		}else if(resInt > 300){
			return 325;
		}else if(resInt > 275){
			return 300;
		}else if(resInt > 250){
			return 275;
		}else if(resInt > 225){
			return 250;
		}else if(resInt > 200){
			return 225;
		}else if(resInt > 175){
			return 200;
		}else if(resInt > 150){
			return 175;
		}else if(resInt > 125){
			return 150;
		}else if(resInt > 100){
			return 125;
		}else if(resInt > 75){
			return  100;
		}else if(resInt > 50){
			return 75;
		}else if(resInt > 25){
			return 50;
		}else if(resInt > 0){
			return 25;
		}else{
			return 0;
		}
	}

	/**
	 * Calls the private getResult directly and skips evaluate. Codes 10 and 2 are both in the
	 * collapsed group, so every IPow and WOPow line passes pc 10 and 13 weeks whatever week it
	 * prints. Codes 0, 4, 24, 9 and 6 fall through to pc 0.
	 */
	public static void main(String[] args) {
		Hypertonia h = new Hypertonia();

		int age = 33;
		boolean male = true;
		int systolic = 160;
		int diastolic = 80;

		System.out.println("Result for age " + age + ", " + (male ? "male" : "female") + ", values " + systolic + ", " + diastolic + ".");
		System.out.println("  Life,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 0, 0));
		System.out.println("  IPow,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 0));
		System.out.println("  IPow,  1 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 1));
		System.out.println("  IPow,  2 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 2));
		System.out.println("  IPow,  3 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 3));
		System.out.println("  IPow,  4 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 4));
		System.out.println("  IPow,  5 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 5));
		System.out.println("  IPow, 12 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 12));
		System.out.println("  IPow, 13 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 13));
		System.out.println("  IPow, 14 weeks: " + h.getResult(age, male, systolic, diastolic, 10, 14));

		System.out.println(" WOPow,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 0));
		System.out.println(" WOPow,  1 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 1));
		System.out.println(" WOPow,  2 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 2));
		System.out.println(" WOPow,  3 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 3));
		System.out.println(" WOPow,  4 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 4));
		System.out.println(" WOPow,  5 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 5));
		System.out.println(" WOPow, 12 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 12));
		System.out.println(" WOPow, 13 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 13));
		System.out.println(" WOPow, 14 weeks: " + h.getResult(age, male, systolic, diastolic, 2, 14));

		System.out.println("  CI  ,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 3, 0));
		System.out.println("  TPDa,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 18, 0));

		System.out.println("  Hosp,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 4, 0));
		System.out.println("  Surg,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 24, 0));
		System.out.println("  LTC ,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 9, 0));
		System.out.println("  ADB ,  0 weeks: " + h.getResult(age, male, systolic, diastolic, 6, 0));
	}
}
