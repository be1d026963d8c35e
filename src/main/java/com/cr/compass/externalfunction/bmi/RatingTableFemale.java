package com.cr.compass.externalfunction.bmi;

/**
 * Stand-in for the female rating table, whose real rating data is not in the repository: it holds
 * the same rows as the stand-in male table.
 */
public class RatingTableFemale extends RatingTableMale {
}
