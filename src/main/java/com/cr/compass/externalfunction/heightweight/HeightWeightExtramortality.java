/*
 * Turns six external inputs into an integer extra-mortality code. evaluate converts the age, sex,
 * height, weight, smoker and plan values. getTableNumber then picks one of five tables by testing
 * fixed TableHeader rows in order. getEM loads that HeightWeightTable and looks the height and
 * weight up in it. Inputs that no header accepts yield 998 instead of a lookup. Exceptions raised
 * during conversion are rethrown as ExternalException.
 */
package com.cr.compass.externalfunction.heightweight;

import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalSelectionValue;

import java.util.ArrayList;

public class HeightWeightExtramortality implements
    com.cr.compass.external.ExternalOperator, TariffConstants {

  public com.cr.compass.external.ExternalValue evaluate(
      com.cr.compass.external.ExternalValue[] values) throws
      com.cr.compass.external.ExternalException {

    // The inputs are read by position and cast before the try, so a short array or a wrong value
    // type is not wrapped in ExternalException.
    ExternalNumericValue ageExtVal = (ExternalNumericValue) values[0];
    ExternalSelectionValue sexExtVal = (ExternalSelectionValue) values[1];
    ExternalNumericValue heightExtVal = (ExternalNumericValue) values[2];
    ExternalNumericValue weightExtVal = (ExternalNumericValue) values[3];
    ExternalNumericValue smokerExtVal = (ExternalNumericValue) values[4];
    ExternalNumericValue planExtVal = (ExternalNumericValue) values[5];

    try {

      // The age is truncated toward zero, so 17.9 becomes 17.
      int age = new Double(ageExtVal.getValue()).intValue();

      // Every selection id other than 3 counts as male.
      boolean isMale = sexExtVal.getSelectionId() != 3;

      double height = heightExtVal.getValue();

      double weight = weightExtVal.getValue();

      boolean isSmoker = smokerExtVal.getValue() != 0.0;

      // A plan value of exactly 0.0 gives duration 4; any other value gives duration 1.
      int durationDays = planExtVal.getValue() == 0.0 ? 4 : 1;

      int em = getEM(age, isMale, height, weight, isSmoker, durationDays);

      // A table's bottom step of -999 becomes 999 here, so the lowest and the highest step both
      // reach the caller as 999.
      if (em < -900) {
        em *= -1;
      }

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
      HeightWeightTable hwt = new HeightWeightTable(tn);
      return hwt.getEM(height, weight);
    }
  }

  /**
   * Returns the index of the first header whose checkValues accepts the inputs. The -1 written
   * after each miss survives only when the loop never breaks, so -1 means no header matched.
   */
  public static int getTableNumber(int age, boolean isMale, boolean isSmoker, int durationDays) {
    int header = 0;

    // one header per table, 0 to 4; the first matching header gives the table number

    ArrayList hwList = new ArrayList();

    hwList.add(new TableHeader(0, 17, '*', 5, 'n'));
    hwList.add(new TableHeader(0, 17, '*', 5, 'y'));
    hwList.add(new TableHeader(18, 90, 'n', 1, '*'));
    hwList.add(new TableHeader(18, 90, 'y', 1, '*'));
    hwList.add(new TableHeader(18, 90, '*', 4, '*'));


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
