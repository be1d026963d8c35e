package com.cr.calculate.dom4.hypertonia;

/**
 * Stand-in for the DOM4 hypertonia rating, whose tables are not in the repository: it rates like
 * the CLUE4 stand-in.
 */
public class HypertoniaCalculator extends com.cr.calculate.clue4.hypertonia.HypertoniaCalculator {
}
