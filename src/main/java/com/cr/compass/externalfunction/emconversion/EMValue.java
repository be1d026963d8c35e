package com.cr.compass.externalfunction.emconversion;

import com.cr.compass.external.ExternalValue;

/**
 * - Basisklasse der ExternalValues EMNumericValue, EMSelection und EMStringValue, mit denen die
 * Klasse EMOperator arbeitet.
 */
public class EMValue implements ExternalValue {

}
