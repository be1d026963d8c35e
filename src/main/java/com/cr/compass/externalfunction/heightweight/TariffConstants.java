package com.cr.compass.externalfunction.heightweight;

/**
 * Implemented by the height/weight operators and their sample; it holds no member.
 */
public interface TariffConstants {
}
