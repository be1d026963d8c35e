/*
 * Package-private settings for the conversion: loop and single run mode codes, an English locale,
 * and the float parameters RG_ZINSAUFSCHLAG, RG_MINIMUM, L0 and EPSILON.
 */
package com.cr.compass.externalfunction.emconversion;

import java.util.Locale;

interface EMnonPublicConstants {

    // nice Parameter

    Locale localeEnglish = new Locale("en", "DE");
    int LOOP = 0;
    int SINGLE = 1;

    // config Parameter
    int NORMAL_MODUS = 0;
    int LOOP_MODUS = 1;
    float RG_ZINSAUFSCHLAG = 0.015F;
    float RG_MINIMUM = 1.05F;
    float L0 = 100000;
    float EPSILON = 0.0000001F;

}
