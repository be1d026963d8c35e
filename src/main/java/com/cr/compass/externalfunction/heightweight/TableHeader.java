/*
 * Holds the bounds of one height/weight table and tells whether a given person and duration fall
 * inside them.
 */
package com.cr.compass.externalfunction.heightweight;

/**
 * Describes whom one height/weight table serves. For smoker and male, 'y' asks for true, 'n' for
 * false and '*' takes either; duration is the longest duration that the table covers.
 */
public class TableHeader {

  private int ageFrom;
  private int ageTo;
  private char smoker;
  private int duration;
  private char male;

  public TableHeader(int ageFrom, int ageTo, char smoker, int duration, char male) {
    this.ageFrom = ageFrom;
    this.ageTo = ageTo;
    this.smoker = smoker;
    this.duration = duration;
    this.male = male;
  }

  /**
   * True when the age lies from ageFrom to ageTo inclusive, smoker and male fit, and durationDays
   * is at most the header's duration.
   */
  public boolean checkValues(int age, boolean isSmoker, int durationDays, boolean isMale) {
    // Header (18, 60, '*', 365, 'y') accepts a 30-year-old male smoker with 100 days, and rejects
    // the same person at 400 days or as a woman.
    return age >= ageFrom && age <= ageTo
        && fits(smoker, isSmoker)
        && durationDays <= duration
        && fits(male, isMale);
  }

  private static boolean fits(char flag, boolean value) {
    // Any flag other than '*', 'y' or 'n' matches nothing, so such a header never fits.
    return flag == '*' || flag == (value ? 'y' : 'n');
  }
}
