/*
 * Maps each German table number onto a table of HeightWeightTable and builds that table.
 */
package com.cr.compass.externalfunction.heightweight;

/**
 * Stand-in for the German height/weight tables, which are not in the repository: German table 0
 * (children male) uses table 1 of HeightWeightTable, 1 (children female) table 0, and 2 and 3
 * (adults male and female) table 2.
 */
public class HeightWeightTableGerman extends HeightWeightTable {

  /**
   * Indexed by German table number; a number outside 0 to 3 throws ArrayIndexOutOfBoundsException
   * before the super constructor runs.
   */
  private static final int[] TABLE_FOR_GERMAN_TABLE = {1, 0, 2, 2};

  public HeightWeightTableGerman(int tableNumber) {
    super(TABLE_FOR_GERMAN_TABLE[tableNumber]);
  }
}
