/*
 * Shared integer codes. UNKNOWN is BMIType's initial code, and the two BMITYPE values are the only
 * ones BMIType.setBmiType accepts.
 */
package com.cr.compass.externalfunction.bmi;

public interface Constants {

    final static public int UNKNOWN                       = -1;

    final static public int MEASURESYSTEM_METRIC          =  1;
    final static public int MEASURESYSTEM_IMPERIAL        =  2;

    final static public int BMITYPE_NORMAL                =  0;
    final static public int BMITYPE_LIGHTER_ETHNIC_GROUP  =  1;

    final static public int NOGENDER                      =  5;
    final static public int MALE                          =  2;
    final static public int FEMALE                        =  3;
}
