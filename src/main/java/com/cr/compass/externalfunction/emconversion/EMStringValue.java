/*
 * Text-valued argument wrapping a single string, which stays null until setValue is called.
 */
package com.cr.compass.externalfunction.emconversion;

import com.cr.compass.external.ExternalStringValue;

public class EMStringValue extends EMValue implements ExternalStringValue {

    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String s) {
        this.value = s;
    }

}
