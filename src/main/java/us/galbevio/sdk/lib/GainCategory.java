/*
 * Lists the three gain categories, each tied to its XML element name.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;

public enum GainCategory {
    Position("position"),
    Velocity("velocity"),
    Effort("effort");

    private GainCategory(String xmlId) {
        this.xmlId = xmlId;
    }

    @Getter
    private final String xmlId;

}
