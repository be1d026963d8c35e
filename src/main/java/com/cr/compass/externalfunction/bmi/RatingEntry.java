package com.cr.compass.externalfunction.bmi;

/**
 * <p> A <code>RatingEntry</code> is a row of a rating table: an age range, a <code>BMI</code> and a
 * <code>Tariff</code> with their <code>Result</code>.
 */

class RatingEntry {
	private Tariff tariff = new Tariff();
	private Result result = new Result();
	private BMI bmi;
	private Age ageStart;
	private Age ageEnd;

	/**
	 * Leaves BMI and both ages null, so isMatch on such an entry throws.
	 */
	RatingEntry() {
		super();
	}

	RatingEntry(
		Age ageStart,
		Age ageEnd,
		BMI bmi,
		Tariff tariff,
		Result result) {
		super();
		setAgeStart(ageStart);
		setAgeEnd(ageEnd);
		setBmi(bmi);
		setTariff(tariff);
		setResult(result);
	}
		/*passing the private values to their get-Methods */
	Age getAgeEnd() {
		return ageEnd;
	}
	Age getAgeStart() {
		return ageStart;
	}
	BMI getBmi() {
		return bmi;
	}
	Result getResult() {
		return result;
	}
	Tariff getTariff() {
		return tariff;
	}
/*****************************
 * Decision: Which BMI-fits *
 ******************************/
	boolean isMatch(BMI bmi, Tariff tariff, Age age)
		throws Exception {
		try {
		/*binAgeRange, isTariff and bMatch only exist for one call,
		 * the entry fits if all three are true*/
			boolean binAgeRange = false;
			boolean isTariff = false;
			boolean bMatch = false;
			
			// Both ends of the age range count as inside.
			binAgeRange =
				age.greaterEquals(this.getAgeStart())
					&& age.lowerEquals(this.getAgeEnd()); 
							
			// Tariff and BMI match only by their own equals. All three tests are evaluated even
			// when an earlier one is false.
			isTariff = this.getTariff().equals(tariff);
			bMatch = this.getBmi().equals(bmi);
			return binAgeRange && isTariff && bMatch;
		} catch (Exception e) {
		// Any failure, such as a null field, becomes this one message and the original cause is
		// lost.
		throw new Exception("isMatchException");
		}
	}

/**************************
 * setting private values *
 **************************/
	
	void setAgeEnd(Age age_end) {
		this.ageEnd = age_end;
	}
	void setAgeStart(Age age_start) {
		this.ageStart = age_start;
	}
	void setBmi(BMI bmi) {
		this.bmi = bmi;
	}
	void setResult(Result result) {
			this.result = result;
	}
	void setTariff(Tariff tariff) {
		this.tariff = tariff;
	}
	public String toString() {
		return "Ages: "
		+ this.getAgeStart() + "-" + this.getAgeEnd() 
			+ ", "
			+ "Tariff: " + this.getTariff().toString()
			+ ", "
			+ "BMI: " + this.getBmi() 
			+ " --> "
			+ "ExtraMort.: " + this.getResult();
	}
}
