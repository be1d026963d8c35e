package com.cr.compass.externalfunction.heightweight;

/**
 * Description:  prints the extra mortality of a sample case from HeightWeightExtramortalityGerman
 */
public class HeightWeightExtramortalityTest implements TariffConstants {

  public static void main(String[] args) {


    // Sample case: age 35, female, height 178, weight 95, non-smoker, duration 1.
    int EM = HeightWeightExtramortalityGerman.getEM(35, false, 178, 95, false, 1);
    System.out.println("" + EM);

  }

}
