/*
 * Gives every named qx table the same 101-entry curve, indexed by age. Each field calls standInQx
 * on its own, so each gets a separate array, and writing into one leaves the others unchanged.
 */
package com.cr.compass.externalfunction.emconversion;

/**
 * Stand-in for the published mortality tables (qx by age), which are not in the repository: one
 * curve serves every table, q_x = min(1, 0.0005 + 0.00003 * e^(0.1 * x)) for the ages x = 0 to
 * 100.
 */
interface MortalityTables {

    float[] qD1986GenerellMale = standInQx();
    float[] qD1986GenerellFemale = standInQx();
    float[] qD1986SeparatedMale = standInQx();
    float[] qD1986SeparatedFemale = standInQx();
    float[] qD1994SeparatedMale = standInQx();
    float[] qD1994SeparatedFemale = standInQx();
    float[] qCh1980SeparatedMale = standInQx();
    float[] qCh1980SeparatedFemale = standInQx();
    float[] qD1994GenerellMale = standInQx();
    float[] qD1994GenerellFemale = standInQx();
    float[] qD1999SeparatedMale = standInQx();
    float[] qD1999SeparatedFemale = standInQx();
    float[] qD2008UnisexTable = standInQx();

    static float[] standInQx() {
        float[] q = new float[101];
        for (int x = 0; x < q.length; x++)
            q[x] = (float) Math.min(1.0, 0.0005 + 0.00003 * Math.exp(0.1 * x));
        return q;
    }
}
