package com.cr.calculate.swissre.bmi;

/**
 * Fields of an interface are implicitly public static final, so implementing classes can use these
 * names unqualified. Codes from different groups share values (MALE and BENEFIT_WOP_OWN are both
 * 2), so an int alone does not tell its group.
 */
public interface ConstantsSwissRe {

	/**
	 * Einheitentyp
	 * 
	 * METRIC rsp. BRD 1 IMPERIAL rsp. ENGLAND 0
	 * 
	 */
	public static final int MEASURESYSTEM_METRIC = 1;
	/**
	 * METRIC is 1 and IMPERIAL is 0, so 0 is a valid value rather than "unset".
	 */
	public static final int MEASURESYSTEM_IMPERIAL = 0;

	/**
	 * BmiTyp
	 * 
	 * NORMAL 0 LIGHTERETHNICGROUP 1
	 * 
	 */
	public static final int BMITYPE_NORMAL = 0;
	/**
	 * NORMAL is 0, so 0 is a valid value rather than "unset".
	 */
	public static final int BMITYPE_LIGHTER_ETHNIC_GROUP = 1;

	/**
	 * Geschlecht
	 * 
	 * MALE 2 FEMALE 3
	 * 
	 */
	public static final int MALE = 2;
	/**
	 * Gender starts at 2, so 0 and 1 are not gender codes.
	 */
	public static final int FEMALE = 3;

	/**
	 * Leistungen
	 * 
	 * Die Reihenfolge sollte nicht geändert werden!
	 * 
	 * BENEFIT_LIFE 0 BENEFIT_PENSION_ANNUITY 1 BENEFIT_WOP_OWN 2 BENEFIT_CI 3
	 * BENEFIT_HOSPITAL_AND_SURGERY 4 BENEFIT_IP_ANY 5 BENEFIT_ADB 6
	 * 
	 * BENEFIT_WOP_ANY 8 BENEFIT_LTC 9
	 * 
	 */
	public static final int BENEFIT_LIFE = 0;
	public static final int BENEFIT_PENSION_ANNUITY = 1;
	public static final int BENEFIT_WOP_OWN = 2;
	public static final int BENEFIT_CI = 3;
	public static final int BENEFIT_HOSPITAL_AND_SURGERY = 4;
	public static final int BENEFIT_IP_ANY = 5;
	public static final int BENEFIT_ADB = 6;

	/**
	 * Value 7 is not assigned, so codes are not contiguous and cannot be used as a dense index
	 * from 0.
	 */
	public static final int BENEFIT_WOP_ANY = 8;
	public static final int BENEFIT_LTC = 9;

	/** IP Own */
	public static final int BENEFIT_IP_OWN = 10;
	/** DREAD DISEASE AMPUTATION */
	public static final int BENEFIT_DMM = 11;

	/**
	 * New benefit codes must not reuse any value already taken above.
	 */
	public static final int BENEFIT_IP_ADL = 12;
	public static final int BENEFIT_IP_OWN_SIMILAR = 13;

	public static final int BENEFIT_WOP_ADL = 14;
	public static final int BENEFIT_WOP_OWN_SIMILAR = 15;

	public static final int BENEFIT_TPD_OWN = 16;
	public static final int BENEFIT_TPD_OWN_SIMILAR = 17;
	public static final int BENEFIT_TPD_ANY = 18;
	public static final int BENEFIT_TPD_ADL = 19;

	public static final int BENEFIT_SAVINGS = 20;

	public static final int BENEFIT_BE = 21;

	public static final int BENEFIT_DEBILITY = 22;

	public static final int BENEFIT_AI = 23;

	/**
	 * Leistungsprofil in Abhängigkeit vom Alter und BMI auf
	 * Todesfallleistungen
	 * 
	 * */
	public static final int[][] ADULT_TABLE_LIFE = {
			{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 25, 25, 50, 50, 50, 75, 75,
					100, 125, 125, 150, 175, 175, 200, 250 }, // Altersklasse 16
																// - 22 Jahre
			{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 25, 25, 50, 50, 75, 75,
					100, 100, 100, 125, 150, 150, 175, 200 }, // Altersklasse 23
																// - 29 Jahre
			{ 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 25, 25, 25, 50, 50,
					50, 75, 75, 100, 100, 125, 125, 150 }, // Altersklasse 30 -
															// 35 Jahre
			{ 25, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 25, 25, 25, 50,
					50, 50, 75, 100, 100, 125, 125, 125 }, // Altersklasse 36 -
															// 42 Jahre
			{ 50, 50, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 25, 25,
					50, 50, 75, 75, 100, 100, 125, 125 }, // Altersklasse 43 -
															// 49 Jahre
			{ 75, 75, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 25,
					50, 50, 75, 75, 100, 100, 125, 125 }, // Altersklasse 50 -
															// 57 Jahre
			{ 100, 75, 50, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 25,
					25, 50, 50, 50, 75, 75, 100, 125 } }; // Altersklasse ab 58
															// Jahren

	public static final double RA_BMI_ADULT_UNDERWEIGHT = 17;
	/**
	 * Second pair of adult bounds, separate from the _SWISS_RE pair below.
	 */
	public static final double RA_BMI_ADULT_OVERWEIGHT = 45;

	/**
	 * Narrower at the low end and lower at the high end than RA_BMI_ADULT_*: 15 and 41 against 17
	 * and 45.
	 */
	public static final double RA_BMI_ADULT_UNDERWEIGHT_SWISS_RE = 15;
	public static final double RA_BMI_ADULT_OVERWEIGHT_SWISS_RE = 41;

	/**
	 * 16 rows of 8 ascending values each. The column count must match the 8 entries of
	 * JUVENILE_TABLE_MALE_LIFE_RATING.
	 */
	public static final double[][] JUVENILE_TABLE_MALE_LIFE = {
			{ 10.5, 11, 12, 13.5, 19, 19.5, 20.5, 24 }, { 10, 10.5, 11.5, 13, 18.5, 19, 20, 23.5 },
			{ 9.5, 10, 11, 12.5, 17.5, 18.5, 20, 23 }, { 9.5, 10, 11, 12.5, 18, 18.5, 20, 23 },
			{ 9.5, 10, 11, 12.5, 18.5, 19.5, 21, 24 },
			{ 9.5, 10, 11, 12.5, 19, 20, 21.5, 24.5 }, { 9.5, 10, 11, 12.5, 19.5, 20.5, 22.5, 25.5 },
			{ 10, 10.5, 11.5, 13, 20.5, 21.5, 24, 26 },
			{ 10, 10.5, 11.5, 13, 21.5, 23, 26, 28 },
			{ 10, 10.5, 11.5, 13, 22.5, 25.5, 27.5, 29.5 },
			{ 10, 10.5, 11.5, 13, 23.5, 27.5, 29.5, 31.5 },
			{ 10.5, 11, 12, 13.5, 24.5, 27.5, 30.5, 32.5 }, { 11, 12, 13, 14.5, 25.5, 28.5, 31.5, 33.5 },
			{ 12, 13, 14, 15.5, 26.5, 29.5, 32.5, 34.5 }, { 12, 13, 14, 15.5, 26.5, 29.5, 32.5, 34.5 },
			{ 12.5, 13.5, 14.5, 16, 26.5, 29.5, 32.5, 34.5 } };

	/** Maximale Leistungen in Abhängigkeit von der Gewichtszone. */
	public static final int[] JUVENILE_TABLE_MALE_LIFE_RATING = { 100, 75, 50, 25, 0, 25, 50, 75 };

	/**
	 * 16 rows of 9 values, one column more than the male table. It must stay aligned with the 9
	 * entries of JUVENILE_TABLE_FEMALE_LIFE_RATING.
	 */
	public static final double[][] JUVENILE_TABLE_FEMALE_LIFE = {
			{ 10, 11, 11.5, 12.5, 13, 18.5, 19, 20, 23 }, { 9.5, 10.5, 11, 12, 12.5, 18.5, 19, 20, 23.5 },
			{ 9, 10, 10.5, 11.5, 12, 18.5, 19, 20, 23 }, { 9, 10, 10.5, 11.5, 12, 18.5, 19.5, 20.5, 23 },
			{ 9, 10, 10.5, 11.5, 12, 18.5, 19.5, 21, 24 }, { 8.5, 9.5, 10, 11, 11.5, 19, 20.5, 22.5, 24.5 },
			{ 9, 10, 10.5, 11.5, 12, 20, 21.5, 23.5, 25.5 },
			{ 9.5, 10.5, 11, 12, 12.5, 21, 22.5, 24.5, 26 }, { 9.5, 10.5, 11, 12, 12.5, 22, 23.5, 26, 28 },
			{ 10, 11, 11.5, 12.5, 13, 23, 24.5, 27.5, 29.5 },
			{ 10, 11, 11.5, 12.5, 13, 24, 26, 29.5, 31.5 },
			{ 10.5, 11.5, 12, 13, 13.5, 25, 26.5, 30, 32.5 },
			{ 11, 12, 12.5, 13.5, 14, 26, 27.5, 30.5, 33.5 },
			{ 12, 13, 13.5, 14.5, 15, 26.5, 28.5, 31.5, 34.5 },
			{ 12, 13, 13.5, 14.5, 15, 26.5, 29, 31.5, 34.5 },
			{ 12.5, 13.5, 14, 15, 15.5, 26.5, 29.5, 32.5, 34.5 } };

	/** Maximale Leistungen in Abhängigkeit von der Gewichtszone. */
	public static final int[][] EM_SWISSRE_LIFE_WOP_0_34 = { { 16, 17, 50, 50 }, { 18, 29, 0, 0 },
			{ 30, 32, 25, 50 }, { 33, 35, 50, 50 }, { 36, 37, 75, 100 }, { 38, 39, 100, 100 },
			{ 40, 40, 125, 150 }, { 41, 42, 150, 150 }, { 43, 44, 200, 999 }, { 45, 46, 250, 999 }, { 47, 99, 999, 999 } };

	/**
	 * Same layout as EM_SWISSRE_LIFE_WOP_0_34: columns are lower bound, upper bound, then two
	 * values. Ranges are inclusive, ascending and gapless from 16 to 99, so a value outside 16..99
	 * matches no row. Example: 37 falls in { 37, 39 } and gives 50 and 50.
	 */
	public static final int[][] EM_SWISSRE_LIFE_WOP_35_54 = { { 16, 17, 50, 50 }, { 18, 31, 0, 0 },
			{ 32, 36, 25, 50 }, { 37, 39, 50, 50 }, { 40, 41, 75, 100 }, { 42, 42, 100, 100 },
			{ 43, 44, 125, 150 }, { 45, 46, 150, 150 }, { 47, 99, 999, 999 } };

	/**
	 * Fewer rows than the younger age tables; the top range starts at 47 as in the others.
	 */
	public static final int[][] EM_SWISSRE_LIFE_WOP_55_69 = { { 16, 17, 25, 50 }, { 18, 36, 0, 0 },
			{ 37, 39, 25, 50 }, { 40, 41, 50, 50 }, { 42, 43, 75, 100 }, { 44, 46, 100, 100 },
			{ 47, 99, 999, 999 } };

	/**
	 * Unlike the other EM tables, the first row spans 16 to 22 and holds -999, and every row's
	 * last column is 999.
	 */
	public static final int[][] EM_SWISSRE_LIFE_WOP_70_999 = { { 16, 22, -999, -999 }, { 23, 36, 0, 999 },
			{ 37, 39, 25, 999 }, { 40, 42, 50, 999 }, { 43, 46, 100, 999 }, { 47, 99, 999, 999 } };

	/**
	 * CI tables have three columns: lower bound, upper bound and one value. Example: 33 falls in {
	 * 32, 33 } and gives 50.
	 */
	public static final int[][] EM_SWISSRE_CI_0_34 = { { 16, 17, 100 }, { 18, 29, 0 },
			{ 30, 31, 25 }, { 32, 33, 50 }, { 34, 34, 75 }, { 35, 36, 100 }, { 37, 37, 125 },
			{ 38, 38, 150 }, { 39, 40, 200 }, { 41, 99, 999 } };

	public static final int[][] EM_SWISSRE_CI_35_54 = { { 16, 17, 75 }, { 18, 31, 0 },
			{ 32, 32, 25 }, { 33, 36, 50 }, { 37, 37, 75 }, { 38, 40, 100 }, { 41, 99, 999 } };

	/**
	 * Top range starts at 41, as in the other CI tables.
	 */
	public static final int[][] EM_SWISSRE_CI_55_999 = { { 16, 17, 50 }, { 18, 31, 0 },
			{ 32, 36, 25 }, { 37, 39, 50 }, { 40, 40, 100 }, { 41, 99, 999 } };

	/** Maximale Leistungen in Abhängigkeit von der Gewichtszone. */
	
	public static final int[] JUVENILE_TABLE_FEMALE_LIFE_RATING = { 150, 100, 75, 50, 25, 0, 25, 50, 75 };

	/** Zonengrenzen in Abhängigkeit von der Leistung. */
	public static final double RA_BMI_JUVENILE_UNDERWEIGHT = 12.5;
	/**
	 * Juvenile bounds differ from both adult pairs: 12.5 and 35.
	 */
	public static final double RA_BMI_JUVENILE_OVERWEIGHT = 35;

	/** Altersgrenze für Jugendliche */
	public static final int MAX_AGE_JUVENILE = 16;

	/**
	 * Referenz Wert
	 */
	public static final int BMI_MEDIUM = 25;

	/**
	 * Allgemeine Erschwernis bei IP1,3
	 */
	public static final int DOM4_SURCHARGE_GENERAL_IP13 = 25;

	/**
	 * Maximale äquivalente Erschwernis bei Untergewicht bei IP1,3
	 */
	public static final int DOM4_MAX_EM_IP13_UNDERWEIGHT = 100;

	/**
	 * Maximale äquivalente Erschwernis bei Übergewicht bei IP1,3
	 */
	public static final int DOM4_MAX_EM_IP13_OVERWEIGHT = 150;

	/**
	 * Erschwernis bei Zone Übergewicht bei Hospital and Surgery
	 */
	public static final int DOM4_SURCHARGE_HOSPITAL_AND_SURGERY_OVERWEIGHT = 25;

	/**
	 * Grenze für max. Erschwernisse bei Übergewicht bei Hospital and Surgery
	 */
	public static final int DOM4_LIMIT_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT = 50;

	/**
	 * Maximale äquivalente Erschwernis bei Untergewicht bei Hospital and Surgery
	 */
	public static final int DOM4_MAX_EM_HOSPITAL_AND_SURGERY_UNDERWEIGHT = 150;

	/**
	 * Maximale äquivalente Erschwernis bei Übergewicht bei Hospital and Surgery
	 */
	public static final int DOM4_MAX_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT = 200;

	/**
	 * Allgemeine Erschwernis bei Dread Disease
	 */
	public static final int DOM4_SURCHARGE_GENERAL_DREAD_DESEASE = 50;

	/**
	 * Maximale äquivalente Erschwernis bei Untergewicht bei Dread Disease
	 */
	public static final int DOM4_MAX_EM_DREAD_DESEASE_UNDERWEIGHT = 152;

	/**
	 * Maximale äquivalente Erschwernis bei Übergewicht bei Dread Disease
	 */	
	public static final int DOM4_MAX_EM_DREAD_DESEASE_OVERWEIGHT = 150;

	/**
	 * Allgemeine Erschwernis bei IP1,3
	 */
	public static final int CLUE4_SURCHARGE_GENERAL_IP13 = 25;

	/**
	 * Maximale äquivalente Erschwernis bei Untergewicht bei IP1,3
	 */
	public static final int CLUE4_MAX_EM_IP13_UNDERWEIGHT = 100;

	/**
	 * Maximale äquivalente Erschwernis bei Übergewicht bei IP1,3
	 */
	public static final int CLUE4_MAX_EM_IP13_OVERWEIGHT = 150;

	/**
	 * Erschwernis bei Zone Übergewicht bei Hospital and Surgery
	 */
	public static final int CLUE4_SURCHARGE_HOSPITAL_AND_SURGERY_OVERWEIGHT = 25;

	/**
	 * Grenze für max. Erschwernisse bei Übergewicht bei Hospital and Surgery
	 */
	public static final int CLUE4_LIMIT_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT = 50;

	/**
	 * Maximale äquivalente Erschwernis bei Untergewicht bei Hospital and Surgery
	 */
	public static final int CLUE4_MAX_EM_HOSPITAL_AND_SURGERY_UNDERWEIGHT = 150;

	/**
	 * Maximale äquivalente Erschwernis bei Übergewicht bei Hospital and Surgery
	 */
	public static final int CLUE4_MAX_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT = 200;

	/**
	 * Allgemeine Erschwernis bei Dread Disease
	 */
	public static final int CLUE4_SURCHARGE_GENERAL_DREAD_DESEASE = 50;

	/**
	 * Maximale äquivalente Erschwernis bei Untergewicht bei Dread Disease
	 */
	public static final int CLUE4_MAX_EM_DREAD_DESEASE_UNDERWEIGHT = 152;

	/**
	 * Maximale äquivalente Erschwernis bei Übergewicht bei Dread Disease
	 */
	public static final int CLUE4_MAX_EM_DREAD_DESEASE_OVERWEIGHT = 150;

	/**
	 * Allgemeine Erleichterung bei Dread Disease
	 */
	public static final int CLUE4_REDUCTION_GENERAL_DREAD_DESEASE = 25;
	
	/**
	 * Equals the 999 entries in the EM_SWISSRE tables, so a table value of 999 cannot be told
	 * apart from this code.
	 */
	public static final int IC = 999;

	/**
	 * Text label paired with IC; keep the two in step.
	 */
	public static final String IC_TXT = "IC";

	/**
	 * Shares the 99x range with IC and DECL; a new code here must not collide with 999 used in the
	 * tables.
	 */
	public static final int RA = 998;

	/**
	 * Text label paired with RA.
	 */
	public static final String RA_TXT = "RA";

	public static final int DECL = 995;

	/**
	 * Text label paired with DECL.
	 */
	public static final String DECL_TXT = "DECL";

}
