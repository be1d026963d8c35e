/*
 * Maps age, sex, height and weight to an integer extra-mortality code using four tables. evaluate
 * fixes smoker to false and duration to 1. getTableNumber then takes the first accepting
 * TableHeader. getEM looks the height and weight up in a HeightWeightTableGerman. When no header
 * accepts the inputs the result is 998. Exceptions raised during conversion are rethrown as
 * ExternalException.
 */
package com.cr.compass.externalfunction.heightweight;

import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalSelectionValue;

import java.util.ArrayList;

public class HeightWeightExtramortalityGerman implements
    com.cr.compass.external.ExternalOperator, TariffConstants {

  public com.cr.compass.external.ExternalValue evaluate(
      com.cr.compass.external.ExternalValue[] values) throws
      com.cr.compass.external.ExternalException {

    // Inputs are read by position and cast before the try, so a short array or a wrong value type
    // is not wrapped in ExternalException.
    ExternalNumericValue ageExtVal = (ExternalNumericValue) values[0];
    ExternalSelectionValue sexExtVal = (ExternalSelectionValue) values[1];
    ExternalNumericValue heightExtVal = (ExternalNumericValue) values[2];
    ExternalNumericValue weightExtVal = (ExternalNumericValue) values[3];

    try {

      int age = new Double(ageExtVal.getValue()).intValue();

      // Only selection id 2 counts as male; every other id is treated as not male.
      boolean isMale = sexExtVal.getSelectionId() == 2;

      double height = heightExtVal.getValue();

      double weight = weightExtVal.getValue();

      // The table result is returned as it stands, with no flipping of values below -900.
      int em = getEM(age, isMale, height, weight, false, 1);

      return new HWNumericValue(em);

    } catch (Exception e) {
      throw new ExternalException(e);
    }
  }

  public static int getEM(int age, boolean isMale, double height, double weight, boolean isSmoker, int durationDays) {
    // get the table index
    int tn = getTableNumber(age, isMale, isSmoker, durationDays);

    if (tn < 0) {
      // error value - person out of accepted age range
      return 998;
    } else {
      // return EM
      HeightWeightTableGerman hwt = new HeightWeightTableGerman(tn);
      return hwt.getEM(height, weight);
    }
  }

  /**
   * Returns the first accepting header's index, or -1 if none accepts. Here all four headers share
   * the same smoker and duration entries and differ only in the age range and the last flag.
   */
  public static int getTableNumber(int age, boolean isMale, boolean isSmoker, int durationDays) {
    int header = 0;

    // assumes there are 4 tables, 0, 1, 2 and 3

    ArrayList hwList = new ArrayList();

    hwList.add(new TableHeader(0, 17, '*', 1, 'y'));
    hwList.add(new TableHeader(0, 17, '*', 1, 'n'));
    hwList.add(new TableHeader(18, 99, '*', 1, 'y'));
    hwList.add(new TableHeader(18, 99, '*', 1, 'n'));


    for (int i = 0; i < hwList.size(); i++) {

      TableHeader aHeader = (TableHeader) hwList.get(i);

      if (aHeader.checkValues(age, isSmoker, durationDays, isMale)) {
        header = i;
        break;
      }
      header = -1;
    }

    return header;

  }

}
