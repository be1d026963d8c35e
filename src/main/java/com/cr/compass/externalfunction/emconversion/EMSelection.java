/*
 * Selection argument carrying only an integer id, such as a conversion type, sex or tariff code
 * from EMConstants; the id defaults to 0.
 */
package com.cr.compass.externalfunction.emconversion;

import com.cr.compass.external.ExternalSelectionValue;

class EMSelection extends EMValue implements ExternalSelectionValue {

    int selectionId;

    public EMSelection() {
    }

    public int getSelectionId() {
        return selectionId;
    }

    void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }
}
