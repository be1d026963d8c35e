/*
 * Shared integer codes for the extra-mortality conversion: mortality table choice, sex, conversion
 * type and tariff.
 */
package com.cr.compass.externalfunction.emconversion;

public interface EMConstants {
  
    int Q_D_1986_GENERELL = 0;
    int Q_D_1986_SEPARATED = 1;
    int Q_D_1994_SEPARATED = 2;
    int Q_CH_1980_SEPARATED = 3;
    int Q_D_1994_GENERELL = 4;
    int Q_D_1999_SEPARATED = 5;
    int Q_D_2008_UNISEX = 6;

    /**
     * Sex codes start at 2, not at 0 or 1.
     */
    int MALE = 2;
    int FEMALE = 3;

    int KEINE_UMRECHNUNG = 0;
    int OHNE_RG_OHNE_ST = 1;
    int MIT_RG_OHNE_ST = 2;
    int OHNE_RG_MIT_ST_4 = 4;
    int OHNE_RG_MIT_ST_6 = 5;
    int OHNE_RG_MIT_ST_10 = 6;
    int MIT_RG_MIT_ST_4 = 7;
    int MIT_RG_MIT_ST_6 = 8;
    int MIT_RG_MIT_ST_10 = 9;
    /**
     * Conversion type 3 is declared last but fills the gap between 2 and 4; values 4 to 9 cover
     * the OHNE_RG and MIT_RG variants at levels 4, 6 and 10.
     */
    int MIT_AE_OHNE_RG_OHNE_ST =3;

    int TODESFALL = 0;
    int TERMFIX = 2;
    int GEMISCHTE = 3;
    int FONDSGEB= 4;
    int RISIKO = 8;
    int VLVERS= 9;//Versicherung der Vermögensleistungen
    int LINEARFALLENDERISIKO = 10;

}
