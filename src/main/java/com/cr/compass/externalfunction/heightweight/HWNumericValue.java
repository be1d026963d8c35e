/*
 * Wraps one double as the external numeric value that the extra-mortality operators return.
 */
package com.cr.compass.externalfunction.heightweight;

public class HWNumericValue implements com.cr.compass.external.ExternalNumericValue {
  
  private double value = 0;

  public HWNumericValue(double theValue) { value = theValue; }

  public double getValue() { return value; }
  
  
  
}
