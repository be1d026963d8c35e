package com.cr.calculate.swissre.bmi;

/**
 * This class is used to calculate BMI and Extra Mortality rates.
 *
 */
public class EMBMICalculator {

    /**
     * 
     * This class is for testing purposes only! Do not use this class!
     */
    public static class TestIt {

        EMBMICalculator calc = new EMBMICalculator();

        public void doTest(int age, double bmi, int benefit) {
            try {
                // Arguments are gender 2, the metric system, zero measurements with the BMI passed
                // directly, commercial BMI type, and a waiting period of 0.
                int em = this.calc.doCalculation(age,
                    2, 1, 0.0, 0.0,
                    0.0, 0.0, bmi, 0, benefit, 0);
                System.out.println("Age:" + age + ", BMI:" + bmi + ", Benefit: " + benefit +
                    "(0=LIFE, 2=WOP, 3=CI)" + ", EM:" + em);
            }   catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calculates BMI based on the imperial or metric measurement systems.
     * 
     * @param measureSystem measurement system (1 = metric, 0 = imperial)
     * @param heightOrFeet height in meters or centimeters (metric) or feet (imperial)
     * @param inches inches (imperial)
     * @param weightOrStones weight in kg (metric) or stones (imperial)
     * @param pounds lbs (imperial)
     * @return double BMI
     * 
     * @throws Exception if the length values are out of range
     */
    public double calculateBMI(int measureSystem, double heightOrFeet, double inches,
            double weightOrStones, double pounds) throws Exception {

        double bmi;

        if (measureSystem == ConstantsSwissRe.MEASURESYSTEM_METRIC) {
            // checks if value contains only Centimeter value. If this true,
            // it has to be converted to Meters
            if( isPureCentimeterValue( heightOrFeet ) ) {
                // The cm range (40, 300) and the m range [0.4, 3.0) do not overlap, so the order
                // of the checks cannot misclassify a value. For example, 175 becomes 1.75. Values
                // from 3 up to 40, or 300 and above, are rejected.
                heightOrFeet = heightOrFeet / 100.0;
            } else if ( isPureMeterValue( heightOrFeet ) ) {
                // value is already given in meters
            } else {
                throw new Exception("Incorrect metric length value");
            }
            // BMI = kg / m². For example, 70 / 1.75 / 1.75 is about 22.86.
            bmi = weightOrStones / heightOrFeet / heightOrFeet;
        } else {
            if( isFeetValue( heightOrFeet ) && isInchValue( inches ) ) {
                // Total inches are converted to cm and then to m. For example, 5 ft 10 in = 70 in
                // = 177.8 cm = 1.778 m. Inches may exceed 12, so 0 ft 70 in gives the same result.
                heightOrFeet = ((12 * heightOrFeet) + inches) * 2.54;
                heightOrFeet = heightOrFeet / 100.0;

                // stones and lbs converted into kg
                weightOrStones = pounds / 14.0 + weightOrStones;
                // One stone is 14 lb, or 6.3502932 kg. For example, 11 st 3 lb = 11.214 st, which
                // is about 71.22 kg.
                weightOrStones = weightOrStones * 6.3502932;
            } else {
                throw new Exception("Incorrect imperial length values");
            }

            bmi = weightOrStones / heightOrFeet / heightOrFeet;
        }

        return bmi;
    }

    /**
     * Calculates the EM for critical illness (CI) insurances.
     * 
     * @param em the existing em from another format
     * @param bmi the BMI value
     * @return the new calculated EM value
     */
    private int calculateEM_CI(int em, double bmi) {
        if(em > 0) {
            // Reduces the EM by 25, never going below 0. For example, 20 becomes 0 and 180 becomes
            // 155, which is then capped to 999. A BMI of exactly 25 matches neither branch and
            // keeps the reduced value uncapped.
            em = (em - 25) < 0 ? 0 : em - 25;

            if(bmi < ConstantsSwissRe.BMI_MEDIUM) {
                if(em > 152) {
                    em = ConstantsSwissRe.IC;
                }
            } else if(bmi > ConstantsSwissRe.BMI_MEDIUM) {
                if(em > 150) {
                    em = ConstantsSwissRe.IC;
                }
            }
        }

        return em;
    }

    /**
     * Calculates the EM for Hospital and Surgery insurances.
     * 
     * @param em the existing em from another format
     * @param bmi the BMI value
     * @return the new calculated EM value
     */
    private int calculateEM_HOSPITAL_AND_SURGERY(int em, double bmi) { 
        if(em > 0) {
            if(bmi < ConstantsSwissRe.BMI_MEDIUM) {
                if(em > 150) {
                    em = ConstantsSwissRe.IC;
                }
            } else if (bmi > ConstantsSwissRe.BMI_MEDIUM) {
                // Only an EM above 50 gets the +25. For example, 180 becomes 205, which exceeds
                // 200 and becomes 999. A BMI of exactly 25 leaves the EM unchanged.
                if(em > 50) {
                    em = em + 25;
                    if(em > 200) {
                        em = ConstantsSwissRe.IC;
                    }
                }
            }
        }

        return em;
    }

    /**
     * Calculates the EM for IP Own insurances.
     * 
     * @param em the existing em from another format
     * @param bmi the BMI value
     * @param waitingPeriod the waiting period in weeks
     * @return the new calculated EM value
     */
    private int calculateEM_IP_OWN(int em, double bmi, int waitingPeriod) {
        if(em > 0) {
            // Every positive EM gets +25. Caps apply only for a 13-week waiting period. For
            // example, 80 becomes 105, which becomes 999 when the BMI is below 25.
            em += 25;

            if (waitingPeriod == 13) {
                if(bmi < ConstantsSwissRe.BMI_MEDIUM) {
                    if(em > 100) {
                        em = ConstantsSwissRe.IC;
                    }
                } else if(bmi > ConstantsSwissRe.BMI_MEDIUM ) {
                    if(em > 150) {
                        em = ConstantsSwissRe.IC;
                    }
                }
            }  
        }

        return em;
    }

    /**
     * Calculates the extra mortality rating for benefits other than LIFE, WOP and CI
     * 
     * @param age [years]
     * @param gender [MALE (=2) or FEMALE (=3)]
     * @param bmi [BMI]
     * @param bmiType [COMMERCIAL (=0) or MEDICAL (=1)]
     * @param benefit the benefit to be calculated
     * @param waitingPeriod the waiting period in weeks (used for IP_OWN)
     * @return the calculated extra mortality 
     */
    private int calculateExtraMortality(int age, int gender, double bmi, int bmiType, int benefit, int waitingPeriod) {
        int em = 0;

        if (bmiType == 1) {
            // Converts a medical BMI to a common BMI before rounding, e.g. 27.0 / 0.9 = 30.0.
            bmi = bmi / 0.9; // convert medical BMI into common BMI
        }

        if (age <= ConstantsSwissRe.MAX_AGE_JUVENILE) {
            bmi = roundJuvenileBMI(bmi);
            if (gender == ConstantsSwissRe.FEMALE) {
                em = getExtraMortalityJuvenileFemale(age, bmi);
            }   else {
                em = getExtraMortalityJuvenileMale(age, bmi);
            }
        }   else {
            em = getExtraMortalityAdult(age, roundCommercial(bmi));
        }

        if ((em != ConstantsSwissRe.RA) && (em != ConstantsSwissRe.IC)) {
            switch (benefit) {
                case ConstantsSwissRe.BENEFIT_HOSPITAL_AND_SURGERY:
                    em = calculateEM_HOSPITAL_AND_SURGERY(em, bmi);
                    break;

                case ConstantsSwissRe.BENEFIT_IP_OWN:
                    em = calculateEM_IP_OWN(em, bmi, waitingPeriod);
                    break;
            }  
        }
        return em;
    }

    /**
     * Calculates the extra mortality rating for LIFE, WOP and CI
     * 
     * @param age [years]
     * @param gender [MALE (=2) or FEMALE (=3)]
     * @param bmi [BMI]
     * @param bmiType [COMMERCIAL (=0) or MEDICAL (=1)]
     * @param benefit the product to be calculated [LIFE(=0), WOP(=2) or CI(=3)]
     * @param waitingPeriod the waiting period in weeks
     * @return the calculated extra mortality 
     */
    private int calculateExtraMortalitySwissRe(int age, int gender, double bmi, int bmiType, int benefit, int waitingPeriod) {
        int em = 0;

        if (bmiType == 1) {
            // Same medical-to-common conversion, e.g. 27.0 becomes 30.0.
            bmi = bmi / 0.9; // convert medical BMI into common BMI
        }

        // Rounds half up before the table lookup. For example, 15.5 becomes 16 and passes the
        // check, while 15.4 becomes 15 and gets 999. The tests at BMI 15.4/15.5/15.6 probe this
        // edge.
        int intcommBMI = roundCommercial(bmi);
        if (intcommBMI > 15) {
            switch(benefit) {
            case ConstantsSwissRe.BENEFIT_LIFE:
            case ConstantsSwissRe.BENEFIT_WOP_OWN:
                em = getExtraMortalityAdultSwissReLifeWOP(age, intcommBMI, benefit);
                break;

            case ConstantsSwissRe.BENEFIT_CI:
                em = getExtraMortalityAdultSwissReCI(age, intcommBMI);
            }
        }   else {
            // A rounded BMI of 15 or less gives 999 without any table lookup.
            em = ConstantsSwissRe.IC;
        }

        return em;
    }

    /**
     * The Method which does all the calculation.
     * 
     * @param age
     * @param gender
     * @param measureSystem measurement system (1 = metric, 0 = imperial)
     * @param heightOrFeet height in meters or centimeters (metric) or feet (imperial)
     * @param inches inches (imperial)
     * @param weightOrStones weight in kg (metric) or stones (imperial)
     * @param pounds lbs (imperial)
     * @param bmi the BMI, or 0 to calculate it from height and weight
     * @param bmiType
     * @param benefit LIFE, WOP, CI
     * @param waitingPeriod the waiting period in weeks
     * @return the calculated extra mortality
     * @throws Exception if a parameter is not plausible
     */
    public int doCalculation(int age, int gender, int measureSystem,
            double heightOrFeet, double inches, double weightOrStones, double pounds, 
            double bmi, int bmiType, int benefit, int waitingPeriod) throws Exception {
        int em = 0;

        // Runs before initBMI so that a BMI of 0 already comes with nonzero height and weight. Any
        // failure aborts with an Exception before a value is computed.
        plausibility(age, gender, measureSystem, heightOrFeet, inches, weightOrStones, pounds, bmi, bmiType, benefit, waitingPeriod);
        
        double comBMI = 0;
        // A BMI of 0 means the BMI is computed from the four measurement values.
        if(bmi == 0) {
            comBMI = initBMI(age, gender, measureSystem, heightOrFeet, inches, weightOrStones, pounds, bmi, bmiType);
        }   else {
            comBMI = bmi;
        }

        // Swiss Re product
        if((benefit == ConstantsSwissRe.BENEFIT_LIFE) ||
           (benefit == ConstantsSwissRe.BENEFIT_WOP_OWN) ||
           (benefit == ConstantsSwissRe.BENEFIT_CI)) {
            em = calculateExtraMortalitySwissRe(age, gender, comBMI, bmiType, benefit, waitingPeriod);
        }   else {
            /**
             * Other products are calculated the same.
             * You can add benefit specific code here if necessary.
             */
            em = calculateExtraMortality(age, gender, comBMI, bmiType, benefit, waitingPeriod);
        }
        
        return em;
    }

    public int getExtraMortalityAdult(int age, int bmi) {
        int em = -1, g_minBMI=18, g_maxBMI=44;
        int ageIndex = -1, bmiIndex = -1, bmiNorm = -1;

        // determine age index
        if ( age < 20 )
            ageIndex = 0;
        if (age >= 20 && age < 40)
            ageIndex = 1;
        if (age >= 40 && age < 50)
            ageIndex = 2;
        if (age >= 50 && age < 60)
            ageIndex = 3;
        if (age >= 60 && age < 65)
            ageIndex = 4;
        if (age >= 65 && age < 70)
            ageIndex = 5;
        if (age >= 70)
            ageIndex = 6;
        if (bmi < g_minBMI && bmi > g_maxBMI)
            return ConstantsSwissRe.RA;
        // determine BMI index
        bmiNorm = bmi - g_minBMI;
        // For adults, only rounded BMIs from 18 to 44 map to columns 0..26 of the table. Anything
        // outside that range returns 998.
        if (bmiNorm < 0 || bmiNorm > g_maxBMI - g_minBMI)
            return ConstantsSwissRe.RA;
        else
            bmiIndex = bmiNorm;
        // Rows are the seven age bands chosen above, and columns are the rounded BMI minus 18.
        em = ConstantsSwissRe.ADULT_TABLE_LIFE[ageIndex][bmiIndex];

        return em;
    }

    private int getExtraMortalityAdultSwissReCI(int age, double bmi) {
        int em = -1;

        // find age band
        int[][] ageTable = null;

        // Ages above 54 all use the last CI table.
        if (age >= 0 && age <= 34) {
            ageTable = ConstantsSwissRe.EM_SWISSRE_CI_0_34;
        }   else if (age >= 35 && age <= 54) {
            ageTable = ConstantsSwissRe.EM_SWISSRE_CI_35_54;
        }   else {
            ageTable = ConstantsSwissRe.EM_SWISSRE_CI_55_999;
        }

        // walk through all EM segments of the BMI table
        int leftBMI = -1;
        int rightBMI = -1;
        int lastEM = -1;
        int idx = 0;

        // Each row is read as {from BMI, to BMI, EM}. The -1/-1 start makes the test fail on the
        // first pass, so row 0 is always loaded. A BMI that no row covers runs idx past the end
        // and throws ArrayIndexOutOfBoundsException, so the rows must cover every rounded BMI
        // above 15.
        while(!((bmi >= leftBMI) && (bmi <= rightBMI))) {
            leftBMI = ageTable[idx][0];
            rightBMI = ageTable[idx][1];
            lastEM = ageTable[idx][2];

            idx = idx + 1;
        }

        em = lastEM;

        return em;
    }

    private int getExtraMortalityAdultSwissReLifeWOP(int age, double bmi, int benefit) {
        int em = -1;

        // find age band
        int[][] ageTable = null;

        if (age >= 0 && age <= 34) {
            ageTable = ConstantsSwissRe.EM_SWISSRE_LIFE_WOP_0_34;
        }   else if (age >= 35 && age <= 54) {
            ageTable = ConstantsSwissRe.EM_SWISSRE_LIFE_WOP_35_54;
        }   else if (age >= 55 && age <= 69) {
            ageTable = ConstantsSwissRe.EM_SWISSRE_LIFE_WOP_55_69;
        }   else {
            ageTable = ConstantsSwissRe.EM_SWISSRE_LIFE_WOP_70_999;
        }

        // walk through all EM segments of the BMI table
        int leftBMI = -1;
        int rightBMI = -1;
        int last_EM_LIFE = -1;
        int last_EM_WOP = -1;
        int idx = 0;

        // move thru table until the correct segment is found
        while(!((bmi >= leftBMI) && (bmi <= rightBMI))) {
            leftBMI = ageTable[idx][0];
            rightBMI = ageTable[idx][1];
            last_EM_LIFE = ageTable[idx][2];
            last_EM_WOP = ageTable[idx][3];

            idx = idx + 1;
        }

        // assign the EM
        if(benefit == ConstantsSwissRe.BENEFIT_LIFE) {
            em = last_EM_LIFE;
        }   else {
            em = last_EM_WOP;
        }

        return em;
    }

    public int getExtraMortalityJuvenileFemale(int age, double bmi) {

        int ageIndex = 0, em = 0, result = -1;
        double slopeTableBMI = 0.0;

        // getting the index of age
        if (age == 0) {
            ageIndex = 1;
        }   else {
            ageIndex = age;
        }

        slopeTableBMI = ConstantsSwissRe.JUVENILE_TABLE_FEMALE_LIFE[ageIndex - 1][0];

        // return EM = 998 if BMI < first value from the table
        if (bmi < slopeTableBMI) {
            return ConstantsSwissRe.RA;
        }   else {
            // walk through all EM segments
            int i = 0;
            // Finds the first column whose threshold is at least the BMI, and uses the rating at
            // the same index. This only works if the thresholds in a row ascend.
            do {
                slopeTableBMI = ConstantsSwissRe.JUVENILE_TABLE_FEMALE_LIFE[ageIndex - 1][i];
                if (bmi <= slopeTableBMI ) {
                    em = ConstantsSwissRe.JUVENILE_TABLE_FEMALE_LIFE_RATING[i] ;
                    result = em;
                    break;
                }
                i = i + 1;
            } while( i < ConstantsSwissRe.JUVENILE_TABLE_FEMALE_LIFE_RATING.length  );

            // Return EM = 998 if BMI > the last value from the table ("point of BMI disqualification")
            if( i > (ConstantsSwissRe.JUVENILE_TABLE_FEMALE_LIFE_RATING.length - 1) &&
                bmi > ConstantsSwissRe.JUVENILE_TABLE_FEMALE_LIFE[ageIndex - 1][ConstantsSwissRe.JUVENILE_TABLE_FEMALE_LIFE_RATING.length - 1] ) { 
                return ConstantsSwissRe.RA;
            }
        }
        return result;
    }

    public int getExtraMortalityJuvenileMale(int age, double bmi) {

        int   ageIndex = 0, em = 0, result = -1;
        double slopeTableBMI = 0.0;

        // getting the index of age
        if (age == 0 ) { 
            ageIndex = 1;
        }   else {
            ageIndex = age;
        }

        slopeTableBMI = ConstantsSwissRe.JUVENILE_TABLE_MALE_LIFE[ageIndex - 1][0];

        // return EM = 998 if BMI < first value from the table
        if (bmi < slopeTableBMI) {
            return ConstantsSwissRe.RA;
        }   else {
            // walk through all EM segments
            int i = 0;
            // Finds the first column whose threshold is at least the BMI, and takes the rating at
            // the same index. The row's thresholds must ascend.
            do {
                slopeTableBMI = ConstantsSwissRe.JUVENILE_TABLE_MALE_LIFE[ageIndex - 1][i];
                if (bmi <= slopeTableBMI ) {
                    em = ConstantsSwissRe.JUVENILE_TABLE_MALE_LIFE_RATING[i] ;
                    result = em;
                    break;
                }
                i = i + 1;
            } while( i < ConstantsSwissRe.JUVENILE_TABLE_MALE_LIFE_RATING.length  );

            // Return EM = 998 if BMI > the last value from the table ("point of BMI disqualification")
            if( i > (ConstantsSwissRe.JUVENILE_TABLE_MALE_LIFE_RATING.length - 1) &&
                    bmi > ConstantsSwissRe.JUVENILE_TABLE_MALE_LIFE[ageIndex - 1][ConstantsSwissRe.JUVENILE_TABLE_MALE_LIFE_RATING.length - 1] ) {
                return ConstantsSwissRe.RA;
            }
        }
        return result;
    }

    /**
     * Initialize BMI if bmi value is not set
     * @param age
     * @param gender
     * @param measureSystem
     * @param heightOrFeet
     * @param inches
     * @param weightOrStones
     * @param pounds
     * @param bmiValue
     * @param bmiType
     * @return the passed BMI, or the calculated one if the passed BMI is 0
     * @throws Exception
     */
    private double initBMI(int age, int gender, int measureSystem, double heightOrFeet,
            double inches, double weightOrStones, double pounds, double bmiValue,
            int bmiType) throws Exception {

        if(bmiValue == 0) {
            bmiValue = calculateBMI(measureSystem, heightOrFeet, inches, weightOrStones, pounds);
        }

        return bmiValue;
    }

    /**
     * Checks if the passed feet value is between 0 and 9 feet.
     * 
     * @param param
     * @return
     */
    private boolean isFeetValue( double param ) {

        boolean erg = false;

        // The allowed feet range is [0, 9).
        if( param >= 0.0 && param < 9.0 ) {
            erg = true;
        }

        return erg;
    }

    /**
     * Checks if the passed inch value is between 0 and 120 inch
     * 
     * @param param
     * @return
     */
    private boolean isInchValue(double param) {

        boolean erg = false;

        // The allowed inch range is [0, 120). This is wider than 12 inches because inches alone
        // may carry the whole height.
        if( param >= 0.0 && param < 120.0 ) {
            erg = true;
        }

        return erg;
    }

    private boolean isPureCentimeterValue( double param ) {

        boolean erg = false;

        if( param > 40.0 && param < 300.0 ) {
            erg = true;
        }
        return erg;
    }

    private boolean isPureMeterValue( double param ) {

        boolean erg = false;

        if( param >= 0.4 && param < 3.0 ) {
            erg = true;
        }
        return erg;
    }

    /**
     * This method is only for testing. You can test different extra mortalities
     * here.
     */
    public static void main(String[] args) {
        // Test

        TestIt test = new TestIt();
        test.doTest(30, 14.0, 0);
        test.doTest(30, 14.4, 0);
        test.doTest(30, 14.5, 0);
        test.doTest(30, 14.6, 0);
        test.doTest(30, 15.0, 0);
        test.doTest(30, 15.4, 0);
        test.doTest(30, 15.5, 0);
        test.doTest(30, 15.6, 0);
        test.doTest(30, 17.4, 0);
        test.doTest(30, 17.5, 0);
        test.doTest(30, 17.6, 0);
        test.doTest(30, 30.0, 0);
        test.doTest(30, 40.0, 0);
        test.doTest(30, 47.0, 0);
        test.doTest(40, 15.0, 0);
        test.doTest(40, 30.0, 0);
        test.doTest(40, 42.0, 0);
        test.doTest(40, 47.0, 0);
        test.doTest(55, 15.0, 0);
        test.doTest(55, 30.0, 0);
        test.doTest(55, 47.0, 0);
        test.doTest(70, 15.0, 0);
        test.doTest(70, 30.0, 0);
        test.doTest(70, 47.0, 0);

        test.doTest(30, 15.0, 2);
        test.doTest(30, 30.0, 2);
        test.doTest(30, 37.0, 2);
        test.doTest(30, 41.0, 2);
        test.doTest(40, 15.0, 2);
        test.doTest(40, 30.0, 2);
        test.doTest(40, 42.0, 2);
        test.doTest(40, 41.0, 2);
        test.doTest(55, 15.0, 2);
        test.doTest(55, 30.0, 2);
        test.doTest(55, 47.0, 2);
        test.doTest(70, 15.0, 2);
        test.doTest(70, 30.0, 2);
        test.doTest(70, 47.0, 2);

        test.doTest(30, 15.0, 3);
        test.doTest(30, 17.0, 3);
        test.doTest(30, 34.0, 3);
        test.doTest(30, 41.0, 3);
        test.doTest(40, 15.0, 3);
        test.doTest(40, 30.0, 3);
        test.doTest(40, 32.0, 3);
        test.doTest(40, 41.0, 3);
        test.doTest(60, 15.0, 3);
        test.doTest(60, 30.0, 3);
        test.doTest(60, 35.0, 3);
        test.doTest(60, 41.0, 3);

        // Ends the JVM once all test lines are printed.
        System.exit(0);
    }

    /**
     * Basic plausibility checking of the parameters passed to the method
     * doCalculation()
     * 
     * @param age
     * @param gender
     * @param measureSystem
     * @param heightOrFeet
     * @param inches
     * @param weightOrStones
     * @param pounds
     * @param bmi
     * @param bmiType
     * @param benefit 
     * @param waitingPeriod
     * @throws Exception
     */
    private void plausibility(int age, int gender, int measureSystem, double heightOrFeet,
            double inches, double weightOrStones, double pounds, double bmi,
            int bmiType, int benefit, int waitingPeriod) throws Exception {

        if( (age < 0) || (age > 120) ) {
            throw new Exception( "Age not between 0 and 120! Passed value: " + age );
        }
        if( (gender != ConstantsSwissRe.MALE) && (gender != ConstantsSwissRe.FEMALE) ) {
            throw new Exception( "Gender is not MALE (=2) nor FEMALE (=3)! Passed value: " + gender );
        }
        if( (measureSystem != ConstantsSwissRe.MEASURESYSTEM_IMPERIAL) && (measureSystem != ConstantsSwissRe.MEASURESYSTEM_METRIC) ) {
            throw new Exception( "Measurement System has to have a value of 0 or 1! Passed value: " + measureSystem );
        }
        // Negative measurements are rejected even when a BMI is given directly.
        if( (heightOrFeet < 0.0) || (inches < 0.0) || (weightOrStones < 0.0) || (pounds < 0.0) ) {
            throw new Exception( "Passed height or weight value is smaller than 0!" );
        }
        // For imperial input, at least one of feet/inches and one of stones/lbs must be nonzero.
        if( bmi == 0.0 && measureSystem == ConstantsSwissRe.MEASURESYSTEM_IMPERIAL ) {
            if( weightOrStones == 0.0 && pounds == 0.0 ) {
                throw new Exception( "Imperial weight: at least one value has to be greater 0: stones or lbs!" );
            }
            if( heightOrFeet == 0.0 && inches == 0.0 ) {
                throw new Exception( "Imperial height: at least one value has to be greater 0: feet or inches!" );
            }
        }
        if( bmi == 0.0 && measureSystem == ConstantsSwissRe.MEASURESYSTEM_METRIC ) {
            if( weightOrStones == 0.0 ) {
                throw new Exception( "Metric weight: the weight has to be greater 0.0 in kg!" );
            }
            // Metric input uses only heightOrFeet and weightOrStones. The imperial-only slots
            // must stay 0.
            if( pounds != 0.0 ) {
                throw new Exception( "Metric weight: the second weight parameter is not 0.0!" );
            }
            if( heightOrFeet == 0.0 ) {
                throw new Exception( "Metric height: the height has to be greater 0.0 in meters or cm!" );
            }
            if( inches != 0.0 ) {
                throw new Exception( "Metric height: the second weight parameter is not 0.0!" );
            }
        }
        if( (bmi != 0.0 ) && (bmi < 5.0) || (bmi > 100.0) ) {
            throw new Exception( "BMI should be 0 or between 5 and 100! Passed value: " + bmi );
        }
        if( (bmiType != 0) && (bmiType != 1) ) {
            throw new Exception( "BMI type should be 0 or 1! Passed value: " + bmiType );
        }
        if( waitingPeriod < 0 || waitingPeriod > 100 ) {
            throw new Exception( "Waiting period not between 0 and 100 weeks! Passed value: " + waitingPeriod );
        }

    }
    /**
     * Rounds the BMI half up to an integer.
     * 
     * @param bmi
     * @return the rounded BMI
     */
    public int roundCommercial(double bmi) {

        int comBMI = 0;
        int decimal = 0;
        // This is the fractional part, since the cast truncates. For example, 22.5 gives 0.5 and
        // rounds to 23, and 22.49 rounds to 22. This holds only for non-negative BMIs, which
        // plausibility() ensures for measured values.
        double erg = bmi - (int)bmi;

        if( erg < 0.5 ) {
            decimal = 0;
        }   else {
            decimal = 1;
        }

        comBMI = (int)bmi + decimal;

        return comBMI;
    }

    public double roundJuvenileBMI(double bmi) {

        double decimal = 0.0;
        // Rounds down to a half step: 17.3 becomes 17.0 and 17.7 becomes 17.5. The juvenile tables
        // are compared against these half-step values.
        double erg = bmi - (int)bmi;

        if( erg < 0.5 ) {
            decimal = 0.0;
        }   else {
            decimal = 0.5;
        }

        return (int)bmi + decimal;
    }

}
