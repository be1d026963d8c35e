/*
 * Looks up a rating result for an age, BMI and tariff in a flat table of entries that a subclass
 * supplies through initValues. The constructor sets a neutral gender and a child/adult age of 15,
 * then calls init, which turns the integer array into RatingEntry objects and fixes the clamping
 * limits. getResult clamps its inputs to those limits and scans the entries in order.
 */
package com.cr.compass.externalfunction.bmi;

public abstract class RatingTable {
	protected RatingEntry[] valueTable = null;
	private Gender gender = new Gender();
	private BMI borderlineDown;
	private BMI borderlineUp;
	private Age ageBorderline;
	/**
	 * Ages below this value are raised to it before lookup; the constructor sets it to 15.
	 */
	Age CHILD_ADULT_BORDERLINE = new Age();

	// bmifactor werte zwischen diesen 2 werte faengt man an zu berechnen

	protected static final int BMI_lowestValueInRatingTable = 10;
	protected static final int BMI_highestValueInRatingTable = 50;
	protected static final int AGE_highestValueInRatingTable = 70;

	public RatingTable() {
		borderlineDown = new BMI();
		borderlineUp = new BMI();
		ageBorderline = new Age();

		try {
			Gender gender = new Gender(Constants.NOGENDER);
			this.setGender(gender);
			this.setCHILD_ADULT_BORDERLINE(15);
			init();
		} catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage());
		}
	}

	protected Age getAgeBorderline() {
		return ageBorderline;
	}

	protected BMI getBorderlineDown() {
		return borderlineDown;
	}

	protected BMI getBorderlineUp() {
		return borderlineUp;
	}

	Age getCHILD_ADULT_BORDERLINE() {
		return CHILD_ADULT_BORDERLINE;
	}

	protected Gender getGender() {
		return gender;
	}

	public Result getResult(Age age, BMI bmi, Tariff tariff) throws Exception {
		BMI pBmi = null;
		Result notFound = (new RatingEntry()).getResult();
		pBmi = new BMI(bmi.doubleValue());
		Age pAge = new Age(age.intValue());
		// Clamp BMI to the table range: with limits 10 and 50, a BMI of 8 is looked up as 10 and
		// 55 as 50, and a value equal to a limit maps to that limit.
		if (getBorderlineDown().greaterEquals(bmi)) {
			pBmi = getBorderlineDown();
		}

		if (getBorderlineUp().lowerEquals(bmi)) {
			pBmi = getBorderlineUp();
		}

		// Ages of 70 and up are looked up as 70. Ages below the child/adult borderline, e.g. 12,
		// are raised to 15 on the copy made above, so the caller's Age keeps its value.
		if (getAgeBorderline().lowerEquals(age)) {
			pAge = getAgeBorderline();
		}

		if (pAge.lower(getCHILD_ADULT_BORDERLINE())) {
			pAge.setAge(getCHILD_ADULT_BORDERLINE().intValue());
		}

		try {
			// The first matching entry wins, so table order decides between overlapping entries.
			// Any exception during the scan is printed and the default result of a fresh
			// RatingEntry is returned, as when nothing matches.
			for (int i = 0; i < this.getValueTable().length; i++) {
				RatingEntry re = this.getValueTable(i);
				if (re.isMatch(pBmi, tariff, pAge)) {
					return re.getResult();
				}
			}
		} catch (Exception e) {
			System.out.println("ERROR in RatingTable.Result.getResult: "
					+ e.getMessage());
		}

		return notFound;
	}

	protected RatingEntry[] getValueTable() {
		return valueTable;
	}

	protected RatingEntry getValueTable(int index) {
		return valueTable[index];
	}

	protected void init() throws Exception {
		// Each row holds 14 ints: entry age, age borderline, BMI borderline, then one result for
		// each of the 11 tariffs 0 to 10.
		int col_index = 14;
		int[] init_values = this.initValues();
		if (init_values.length == 0) {
			throw new Exception("TableNotInitializedException");
		}

		try {
			this.setBorderlineDown(new BMI(BMI_lowestValueInRatingTable));
			this.setBorderlineUp(new BMI(BMI_highestValueInRatingTable));
			this.setAgeBorderline(new Age(AGE_highestValueInRatingTable));
		} catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage());
		}

		// One entry per tariff per row: 28 values give 2 rows and 22 entries.
		valueTable = new RatingEntry[init_values.length / col_index* 11 ];
		int indTarif = 0;

		for (int w = 0; w < init_values.length - 1; w += col_index) {
			for (int i = 0; i < 11; i++) {
				try {
					// An entry that fails to build stays null, but indTarif still advances so
					// later entries keep their slots.
					Age eintrittAlter = new Age(init_values[w]);
					Age ageBorderline = new Age(init_values[w+1]);
					BMI bmiBorderline = new BMI(init_values[w+2]);
					Tariff tarif = new Tariff(i);
					// The row's BMI borderline also sets the Result's underweight flag, which
					// decides its sign.
					Result result = new Result(init_values[w + 3 + i],
							bmiBorderline);
					valueTable[indTarif] = new RatingEntry(eintrittAlter,
							ageBorderline, bmiBorderline, tarif, result);
				} catch (Exception e) {
					System.out
							.println("ERROR: while initializing the rating table: "
									+ e.getMessage());
				}
				indTarif++;
			}
		}
	}

	protected int[] initValues() {
		return null;
	}

	protected void setAgeBorderline(Age ageBorderline) {
		this.ageBorderline = ageBorderline;
	}

	protected void setBorderlineDown(BMI borderline) {
		this.borderlineDown = borderline;
	}

	protected void setBorderlineUp(BMI borderline) {
		this.borderlineUp = borderline;
	}

	public void setCHILD_ADULT_BORDERLINE(int age) throws Exception {
		this.CHILD_ADULT_BORDERLINE.setAge(age);
	}

	protected void setGender(Gender gender) {
		this.gender = gender;
	}
}
