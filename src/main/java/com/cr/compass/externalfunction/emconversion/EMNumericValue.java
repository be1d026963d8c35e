/*
 * Numeric argument or result value passed between Compass and the conversion operator, holding a
 * double that defaults to 0.
 */
package com.cr.compass.externalfunction.emconversion;

import com.cr.compass.external.ExternalNumericValue;

class EMNumericValue extends EMValue implements ExternalNumericValue {
    double value = 0;

    public EMNumericValue() {
    }

    public EMNumericValue(double d) {
        this.value = d;
    }

    public double getValue() {
        return value;
    }

    void roundValue() {// rounds to one decimal place
        // Example: 12.35 gives 1240.0001, then 124, then 12.4; 12.34 gives 12.3, so a hundredths
        // digit of 5 rounds up.
        value = Math.floor(Math.floor( (value * 100.0) + 5.0001) / 10.0) / 10.0;
    }

    void setValue(double value) {
        this.value = value;
    }
}
