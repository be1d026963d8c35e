package com.cr.compass.externalfunction.bmi;

import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;
import com.cr.compass.log.JLog;

/**
 * <p>Ermittelt die Übersterblichkeit über eine <code>RatingTable</code>. In ihr liegen für <code>Age</code>,
 * <code>BMI</code> und <code>Tariff</code> die <code>Result</code>-Werte; die Tabelle wird nach <code>Gender</code> gewählt.
 */
public class ExtraMortalityForBMI implements ExternalOperator {

	private RatingTable ratingTable = null;
	private Age age = new Age();
	private BMI bmi = new BMI();
	private Tariff tariff = new Tariff();
	private Gender gender = new Gender();
	private Result result = new Result();
	private Height height = new Height();
	private Weight weight = new Weight();
	private BMIType bmiType = new BMIType();
	private MeasureSystem measureSystem = new MeasureSystem();

	/**
	 * Each row is {table number, benefit id}. selectTableNoFromBenTyId searches the second column
	 * and returns the first. Example: benefit 9 gives table 10, and benefits 24 to 27 give table
	 * 6.
	 */
	private static int[][] benefitTyMappingList = {
	//table- benefitTy	
		{0, 0},	{0, 1},	{1, 2},	{2, 3},	{6, 4},	{3, 5},	{0, 6},	{-1, 7},
		{1, 8},	{10, 9},	{3, 10},	{0, 11},	{3, 12},	{3, 13},	{1, 14},	{1, 15},
		{1, 16},	{1, 17},    {1, 18},	{1, 19},	{0, 20},	{3, 21},	{2, 22},	{0, 23},
		{6, 24},	{6, 25},	{6, 26},	{6, 27}};

/**
 * <p>creates the rating table matching the gender (children up to 9 always use the male table)
 * 
 * @return true if a rating table was created
 */
boolean createRatingTable() {

	// Returns false and keeps the previous table in three cases: gender is null, its code is
	// neither 2 nor 3 (this includes the default 5), or building a table throws.
	boolean returnvalue = false;

	if (getGender() != null) {

		try {

			// For ages 0 to 9 the stored gender is replaced by 2. Such a girl is rated with the
			// male table and toString later prints her as male.
			if (getAge().isBetweenIncl(0, 9))
				setGender(new Gender(Constants.MALE));

			switch (getGender().intValue()) {

				case Constants.MALE :
					setRatingTable(new RatingTableMale());
					returnvalue = true;
					break;

				case Constants.FEMALE :
					setRatingTable(new RatingTableFemale());
					returnvalue = true;
					break;
			}
		} catch (Exception e) {
			System.out.println("ERROR: createRatingTable (male): " + e.getMessage());
		}
	}
	return returnvalue;
}

	/**
	 * sets result
	 */
	void determineResult() throws Exception {

		// If the lookup fails, the exception is printed and rethrown, so evaluate gives
		// 997 and no default Result is stored.
		Result result = new Result();

		try {
			result = getRatingTable().getResult(getAge(), getBmi(), getTariff());
		} catch (Exception e) {

			System.out.println("ERROR in determineResult: " + e.getMessage());
			throw e;
		}
		setResult(result);

	}

/**
 * Expects at least 11 values in this fixed order: age, gender, measure system, metric height,
 * imperial height, metric weight, imperial weight, BMI, BMI type, benefit, waiting period. Values
 * passed as int are truncated toward zero.
 */
public ExternalValue evaluate(ExternalValue[] args) throws ExternalException {
    ExternalNumericValue vAge = (ExternalNumericValue) args[0];
    ExternalSelectionValue sGender = (ExternalSelectionValue) args[1];
    ExternalNumericValue vMeas = (ExternalNumericValue) args[2];
    ExternalNumericValue vMetricHeight = (ExternalNumericValue) args[3];
    ExternalNumericValue vImperialHeight = (ExternalNumericValue) args[4];
    ExternalNumericValue vMetricWeight = (ExternalNumericValue) args[5];
    ExternalNumericValue vImperialWeight = (ExternalNumericValue) args[6];
    ExternalNumericValue vBmi = (ExternalNumericValue) args[7];
    ExternalNumericValue vBmiType = (ExternalNumericValue) args[8];
    ExternalSelectionValue sBenefit = (ExternalSelectionValue) args[9];
    ExternalNumericValue vWaitingPeriod = (ExternalNumericValue) args[10];

    BMINumericValue returnValue = new BMINumericValue();

    // All work is done on a fresh instance, so evaluate never reads or changes the fields of this
    // operator.
    ExtraMortalityForBMI em = new ExtraMortalityForBMI();
    try {
      // The selection id is mapped to a table number before init. An unknown id throws here and
      // ends as 997.
      int internBenefitTy = selectTableNoFromBenTyId(sBenefit.getSelectionId());

      em.init( // prepare input
        (int) vAge.getValue(), sGender.getSelectionId(), (int) vMeas.getValue(), vMetricHeight.getValue(), vImperialHeight.getValue(), vMetricWeight
          .getValue(), vImperialWeight.getValue(), vBmi.getValue(), (int) vBmiType.getValue(), internBenefitTy, (int) vWaitingPeriod.getValue());

      try {
        // execute operation
        em.determineResult();

        // set returnValue
        returnValue = new BMINumericValue(em.getResult());
      } catch (Exception ex) {
        String msg = ex.getMessage();
        if (msg == null)
          msg = "Exception in determination(....)";
        JLog.error(32768, msg);
        // 997 is the error value. A failure during initialization reaches the outer catch and
        // returns the same value.
        returnValue.setValue(997); // ERROR
      }
    } catch (Exception ex) {
      String msg = ex.getMessage();
      if (msg == null)
        msg = "Exception in initialization(....)";
      JLog.error(32768, msg);
      returnValue.setValue(997); // ERROR
    }

    return returnValue;
  }

	Age getAge() {
		return age;
	}

	BMI getBmi() {
		return bmi;
	}

	BMIType getBmiType() {
		return bmiType;
	}

	Gender getGender() {
		return gender;
	}

	Height getHeight() {
		return height;
	}

	private MeasureSystem getMeasureSystem() {
		return measureSystem;
	}

	RatingTable getRatingTable() {
		return ratingTable;
	}

	Result getResult() {
		return result;
	}

	Tariff getTariff() {
		return tariff;
	}

	Weight getWeight() {
		return weight;
	}

	/**
	 * <p>initialising the System
	 * @param  measureSystem 1 = metric, 2 = imperial
	 * @param  heightOrFeet metric: centimeters or meters, imperial: feet
	 * @param  inches imperial: inches (not used for metric)
	 * @param  weightOrPounds metric: kilograms, imperial: pounds
	 * @param  stones imperial: stones (not used for metric)
	 * @throws Exception
	 */
	void init(
		int measureSystem,
		double heightOrFeet,
		double inches,
		double weightOrPounds,
		double stones)
		throws Exception {
		// Everything is built on locals and stored only after all checks pass. A throw therefore
		// leaves the previous measure system, height and weight untouched.
		MeasureSystem ms = new MeasureSystem();
		Height height = new Height();
		Weight weight = new Weight();

		// Throws for any system other than 1 or 2.
		ms.setCurrent(measureSystem);

		// Centimetres are tried first, so 170 and 1.70 both become 170 cm. Values from 3.00 up to
		// 40.0, including 40.0 itself, fit neither range and throw. Imperial height needs feet in
		// [0, 9) and inches in [0, 120).
		if (ms.isMetric()) {

			/* set the measured variables given
			 * with consideration of the given values to their local variables*/

			// height (in centimeter if between 40 and 300, otherwise in meter if between 0.40 and 3.00)
			if (Height.isPureCentimeterValue(heightOrFeet))	
			height.setInCentimeter(heightOrFeet);
			else if (Height.isPureMeterValue(heightOrFeet))
			height.setInMeter(heightOrFeet);
			else
				throw new Exception("Incorrect metric value");

			// weight (only kilogramms)

			weight.setKilogramms(weightOrPounds);
		} else if (ms.isImperial()) {

			// height (in feets (0-8) and inches (below 120))
			if (Height.isFeetValue(heightOrFeet) && Height.isInchValue(inches))
			height.setInImperial(heightOrFeet, inches);
			else
				throw new Exception("Incorrect imperial values");

			// weight (in pounds and stones)
			weight.setKilogramms(Weight.imperialToMetric(weightOrPounds, stones));

		} else {
			throw new Exception(
				"MeasurementSystem is not handable");
		}

		// store the measure system
		setMeasureSystem(ms);

		// store height and weight
		setHeight(height);
		setWeight(weight);
	}

	void init(
		int age,
		int gender,
		double bmi,
		int bmiType,
		int benefitTy,
		int waitingPeriod)
		throws Exception {

		Age ageObj = new Age();
		Gender genderObj = new Gender();
		BMI bmiObj = new BMI();
		Tariff tariffObj = new Tariff();
		BMIType bmiTypeObj = new BMIType();

		// The tariff id is resolved before anything is stored, so a rejected benefit type throws
		// with no field changed.
		int internTariffId = selectInternIdForIP(benefitTy, waitingPeriod);
		ageObj.setAge(age);
		genderObj.setGender(gender);
		bmiObj.setBmi(bmi);
		tariffObj.setTariffNumber(internTariffId);
		bmiTypeObj.setBmiType(bmiType);

		// Age must be stored before the BMI step, because the BMI classes are built with getAge().
		init(ageObj, genderObj, tariffObj);
		init(bmiObj, bmiTypeObj);
	}

	/**
	 * Order matters. Measurements come first, then age, gender and tariff. Next the BMI is
	 * computed from the measurements, which needs bmiType and age. The rating table comes last
	 * because it reads age and gender.
	 */
	void init(
		int age,
		int gender,
		int measureSystem,
		double heightOrFeet,
		double inches,
		double weightOrPounds,
		double stones,
		double bmi,
		int bmiType,
		int benefitTy,
		int waitingPeriod)
		throws Exception {

		// save values for later determination of BMI out of weight and height (init(int, double, double, double, double)
		if (bmi == 0.0) {
			// Measurements are read only when no BMI is given. With a given BMI, invalid heights
			// or weights are never checked.
			init(measureSystem, heightOrFeet, inches, weightOrPounds, stones);
		}

		// init scalar variables
		init(age, gender, bmi, bmiType, benefitTy, waitingPeriod);

		//calculate BMI if necessary (not given by parameter), need bmiType for calculation
		initBMIFromHeightWeight();

		// init ratingTable
		initRatingTable();

	}

	void init(Age age, Gender gender, Tariff tariff) throws Exception {
		setAge(age);
		setGender(gender);
		setTariff(tariff);
	}

	void init(BMI bmi, BMIType bmiType) throws Exception {

		// An empty BMI only records the type, so initBMIFromHeightWeight can compute the value
		// later.
		if (bmi.isEmpty()) {
			setBmiType(bmiType);
		} else {
			setBmiType(bmiType);
			BodyMassIndex bmiObj = null;

			/*BMI-System is selected by $bmiType*/
			switch (bmiType.getBmiType()) {

				// Only bmiType 0 and 1 are handled. Any other type leaves bmiObj null, and the
				// call below then fails into the catch.
				case Constants.BMITYPE_NORMAL :
					bmiObj = new BodyMassIndex100(bmi, getAge());
					break;

				case Constants.BMITYPE_LIGHTER_ETHNIC_GROUP :
					bmiObj =
						new BodyMassIndexForLighterEthnicGroups(bmi, getAge());
					break;
			}
			
			/*correct bmi and throw exception if fails*/
			try {
				// The given BMI is replaced by the value corrected by the age-dependent class. Any
				// failure becomes one generic message and the cause is dropped.
				bmiObj.correctBmiWithReferenceToDivisor();
				setBmi(new BMI(bmiObj.getBmi().doubleValue()));

			} catch (Exception e) {
				throw new Exception("Could not correct BMI with reference to age");
			}
		}
	}

	/**
	 * initializes the local variable <code>bmi</code>
	 * if not already done (might happen with init with metric or imperial-values and no given value)
	 */
	void initBMIFromHeightWeight() throws Exception {
		// Does nothing when a BMI is already stored. Failures in either branch are printed, and a
		// BMI that stays empty throws, so no rating table lookup runs without a BMI.
		if (getBmi().isEmpty()) {

			/*calculate BMI with the given (and already set) weight and height*/

			BodyMassIndex bmiObj = null;
			int decimals = 0;

			/*BMI-System is selected by $bmiType*/

			switch (getBmiType().intValue()) {
				// Only bmiType 0 and 1 compute a BMI. Other types leave it unset.
				case Constants.BMITYPE_NORMAL :
					try {
						// create BMI-Object
						bmiObj =new BodyMassIndex100(getHeight(), getWeight(), getAge());

						// set bmi-object with calculated value
						bmiObj.calculateBmi();

						// put calculated bmi value to this
						setBmi(bmiObj.doubleValue(decimals));
					} catch (Exception e) {
						System.out.println("ERROR: " + e.getMessage());
					}
					break;

				case Constants.BMITYPE_LIGHTER_ETHNIC_GROUP :
					try {
						// create BMI-Object
						bmiObj =
							new BodyMassIndexForLighterEthnicGroups(getHeight(), getWeight(), getAge());

						// set bmi-object with calculated value
						bmiObj.calculateBmi();

						// put calculated bmi value to this
						setBmi(bmiObj.doubleValue(decimals));

					} catch (Exception e) {
						System.out.println("ERROR: " + e.getMessage());
					}
					break;
			}
			if (getBmi().isEmpty())
				throw new Exception("BMI couldn't be calculated from height and weight");
		}
	}

	/**
	 * create and init the local ratingTable
	 */
	void initRatingTable() throws Exception {
		// Turns the boolean into an exception, so a gender code other than 2 or 3 stops init.
		if (!createRatingTable()) {
			throw new Exception("RatingTable couldn't be created.");
		} 
	}

	/**
	 * runs testcases
	 * @param args
	 */
	public static void main(String[] args) {

		// test cases

		try {

			testWithNewBenefits();

		} catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage());
		}
	}

	private int selectInternIdForIP(int tariffTy, int waitingPeriod)
		throws Exception {

		int tariffId =-1;

		// Ids 4 and 5 are produced here for type 3, depending on the waiting period, so passing
		// them in directly is rejected. Example: type 3 with waiting period 2 gives 3, with 4
		// gives 4, with 6 gives 5. Any other type passes through unchanged.
		if (tariffTy == 4 || tariffTy == 5)
			throw new Exception("incorrect tariff id, for IP use 3 plus a value for waiting period");
		else if(tariffTy == 3) {
			if(waitingPeriod <= 2) 
				tariffId = 3; // IP1
			else if (waitingPeriod <= 4)
				tariffId = 4; // Ip2
			else
				tariffId = 5;
		} else {
			tariffId = tariffTy;
		}
		
		return tariffId;
	} 

	private static int selectTableNoFromBenTyId(int benefitTy)
	throws Exception {

		int returnTy =-1;
	
		// Linear search; the first row whose benefit id matches wins.
		for (int i = 0; i < benefitTyMappingList.length; i++) { 
			if(benefitTyMappingList[i][1] == benefitTy) {
				returnTy = benefitTyMappingList[i][0];
				break;
			}
		} 
	
		// -1 also serves as the not-found marker, so benefit 7, which is mapped to -1, is rejected
		// like an unknown id.
		if(returnTy == -1) {
			throw new Exception("unknown benefitTy (id="+benefitTy);
		}

		return returnTy;
	}

	void setAge(Age age) {
		this.age = age;
	}

	void setBmi(double bmi) throws Exception {
		this.bmi = new BMI(bmi);
	}

	void setBmi(BMI bmi) {
		this.bmi = bmi;
	}

	void setBmiType(BMIType bmiType) {
		this.bmiType = bmiType;
	}

	void setGender(Gender gender) {
		this.gender = gender;
	}

	void setHeight(Height h) {
		this.height = h;
	}

	private void setMeasureSystem(MeasureSystem measureSystem) {
		this.measureSystem = measureSystem;
	}

	void setRatingTable(RatingTable ratingTable) {
		this.ratingTable = ratingTable;
	}

	void setResult(Result result) {
		this.result = result;
	}

	void setTariff(Tariff tariff) {
		this.tariff = tariff;
	}

	void setWeight(Weight w) {
		this.weight = w;
	}

	/**
	 * Tests
	 */

	static void test(
		int testNr,
		int age,
		int gender,
		double bmi,
		int bmiType,
		int benefitTy)
		throws Exception {
 
		
		ExtraMortalityForBMI em = new ExtraMortalityForBMI();

		try {
			// init
			em.init(age, gender, bmi, bmiType, benefitTy, 0);
			em.initBMIFromHeightWeight();
			em.initRatingTable();

			// go
			em.determineResult();
			System.out.println("Test " + testNr + ": " + em.toString());

		} catch (Exception e) {
			System.out.println("Test " + testNr + " failed: " + e.getMessage());
		}
	}

		static void test(
		int testNr,
		int age,
		int gender,
		double bmi,
		int bmiType,
		int benefitTy,
		int waitingPeriod)
		throws Exception {
 
		
		ExtraMortalityForBMI em = new ExtraMortalityForBMI();

		try {
			// init
			em.init(age, gender, bmi, bmiType, selectTableNoFromBenTyId(benefitTy), waitingPeriod);
			em.initBMIFromHeightWeight();
			em.initRatingTable();

			// go
			em.determineResult();
			System.out.println("Test " + testNr + ": " + em.toString());

		} catch (Exception e) {
			System.out.println("Test " + testNr + " failed: " + e.getMessage());
		}
	}

	static void test(
		int testNr,
		int age,
		int gender,
		int measureSystem,
		double heightOrFeet,
		double inches,
		double weightOrPounds,
		double stones,
		int bmiType,
		int benefitTy,
		int waitingPeriod)
		throws Exception {
 
		
		ExtraMortalityForBMI em = new ExtraMortalityForBMI();

		try {
			// init
			em.init(measureSystem, heightOrFeet, inches, weightOrPounds, stones);
			// Measurements must be stored before initBMIFromHeightWeight, which reads getHeight
			// and getWeight.
			em.init(age, gender, 0.0, bmiType, benefitTy, waitingPeriod);
			em.initBMIFromHeightWeight();
			em.initRatingTable();

			// go
			em.determineResult();
			System.out.println("Test " + testNr + ": " + em.toString());

		} catch (Exception e) {
			System.out.println("Test " + testNr + " failed: " + e.getMessage());
		}
	}

	static void test(
		int testNr,
		int expectedEM,
		int age,
		int gender,
		double bmi,
		int bmiType,
		int benefitTy,
		int waitingPeriod)
		throws Exception {
 
		
		ExtraMortalityForBMI em = new ExtraMortalityForBMI();

		try {
			// init
			em.init(age, gender, bmi, bmiType, benefitTy, waitingPeriod);
			em.initBMIFromHeightWeight();
			em.initRatingTable();

			// go
			em.determineResult();
			System.out.println("Test " + testNr + ": expectedEM: " + expectedEM + ", " + em.toString());

		} catch (Exception e) {
			System.out.println("Test " + testNr + " failed: " + e.getMessage());
		}
	}


	private static void testBMIcorrecting() {

		System.out.println("Tests with correcting the given BMI");
		try {

			ExtraMortalityForBMI.test(1, 50, 12, 3, 14.0, 0, 0, 0);
			ExtraMortalityForBMI.test(2, 25, 12, 2, 14.0, 0, 0, 0);	
			ExtraMortalityForBMI.test(3, 100, 12, 3, 37.0, 0, 0, 0);	
			ExtraMortalityForBMI.test(4, 100, 12, 2, 37.0, 0, 0, 0);	
			ExtraMortalityForBMI.test(5, 25, 5, 3, 11.0, 0, 0, 0);	
			ExtraMortalityForBMI.test(6, 125, 5, 3, 37.0, 0, 0, 0);		
			ExtraMortalityForBMI.test(7, 125, 5, 3, 37.0, 0, 4, 0);		
			ExtraMortalityForBMI.test(8, 125, 5, 3, 37.0, 0, 3, 2);		
			ExtraMortalityForBMI.test(9, 125, 5, 3, 37.0, 0, 3, 4);		
			ExtraMortalityForBMI.test(10, 125, 5, 3, 37.0, 0, 3, 6);		

		} 
			catch (Exception ex) {
				System.out.println("ERROR: " + ex.getMessage());
			}

	}


	private static void testWithGivenBMI() {

		System.out.println("Tests with given BMI");
		try {

			ExtraMortalityForBMI.test(1, 5, 2, 39.8, 0, 0, 0);		

			ExtraMortalityForBMI.test(2, 18, 2, 30.0, 0, 0, 0);		

			ExtraMortalityForBMI.test(3, 18, 3, 40.0, 0, 0, 0);	

			ExtraMortalityForBMI.test(4, 18, 3, 30.0, 0, 0, 0);		

			ExtraMortalityForBMI.test(5, 5, 3, 5.0, 0, 0, 0);		

			ExtraMortalityForBMI.test(6, 5, 3, 32.0, 0, 0, 0);		
		
			ExtraMortalityForBMI.test(7, 25, 2, 16.0, 0, 0, 0);	
		
			ExtraMortalityForBMI.test(8, 25, 3, 16.0, 0, 0, 0);		
		
			ExtraMortalityForBMI.test(9, 25, 2, 24.0, 0, 0, 0);		
		
			ExtraMortalityForBMI.test(10, 25, 3, 24.0, 0, 0, 0);		
		
			ExtraMortalityForBMI.test(11, 25, 2, 11.0, 0, 0, 0);	
		
			ExtraMortalityForBMI.test(12, 25, 3, 11.0, 0, 0, 0);		

		} 
			catch (Exception ex) {
				System.out.println("ERROR: " + ex.getMessage());
			}

	}

	private static void testWithGivenHeightWeight() {
		System.out.println("Tests with given Height/Weight");
		try {

			ExtraMortalityForBMI.test(1, 18, 2, 1, 170., 0., 96., 0.0, 0, 0, 0);	
			ExtraMortalityForBMI.test(2, 18, 3, 1, 170., 0., 96., 0.0, 0, 0, 0);		
			ExtraMortalityForBMI.test(3, 18, 2, 1, 170., 0., 96., 0.0, 1, 0, 0);		

			ExtraMortalityForBMI.test(4, 18, 2, 2, 2., 9., 5., 40.0, 0, 0, 0);	
		
			ExtraMortalityForBMI.test(5, 18, 2, 2, 2., 9., 5., 40.0, 1, 0, 0);		

		} 
			catch (Exception ex) {
				System.out.println("ERROR: " + ex.getMessage());
			}

	}

	private static void testWithNewBenefits() {
		System.out.println("Tests with new Health-Benefits");
		try {

			// age 21 for males for normal BMI
			ExtraMortalityForBMI.test(1, 21, 2, 31.0, 0, 0, 0);
			// age 21 for males for normal BMI / benefitTy 6
			ExtraMortalityForBMI.test(2, 21, 2, 31.0, 0, 6, 0);
			// age 21 for males for normal BMI / benefitTy 23
			ExtraMortalityForBMI.test(3, 21, 2, 31.0, 0, 23, 0);
			// age 21 for males for normal BMI / benefitTy 24
			ExtraMortalityForBMI.test(4, 21, 2, 31.0, 0, 24, 0);
			// age 21 for males for normal BMI / benefitTy 25
			ExtraMortalityForBMI.test(5, 21, 2, 31.0, 0, 25, 0);
			// age 21 for males for normal BMI / benefitTy 26
			ExtraMortalityForBMI.test(6, 21, 2, 31.0, 0, 26, 0);
			// age 21 for males for normal BMI / benefitTy 27
			ExtraMortalityForBMI.test(7, 21, 2, 31.0, 0, 27, 0);
			
		} 
			catch (Exception ex) {
				System.out.println("ERROR: " + ex.getMessage());
			}

	}

	public String toString() {

		String s;

	
 	// Height and weight are printed only when both were set, which happens only when measurements
 	// were given.
 	if (!(this.getHeight().isEmpty()) && !(this.getWeight().isEmpty())) {

		s = "ExtraMortality: " + this.getResult().toString()
		+ " (" + this.getAge().toString()
		+ ", " + this.getGender().toString()
		+ ", "+this.getHeight().toString()
		+ ", "+this.getWeight().toString()
		+ ", "+ this.getBmi().toString()
		+" ["+ this.getBmiType().toString() + "]"
		+ ", " + this.getTariff().toString() + ")";
	
	}else { 

		s = "ExtraMortality: " + this.getResult().toString()
		+ " (" + this.getAge().toString()
		+ ", " + this.getGender().toString()
		+ ", "+ this.getBmi().toString()
		+" ["+ this.getBmiType().toString() + "]"
		+ ", " + this.getTariff().toString() + ")";
	}
	return s;
	}

}
