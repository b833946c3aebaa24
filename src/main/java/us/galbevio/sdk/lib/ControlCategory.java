/*
 * Names the three control levels, each carrying the lowercase XML element name that holds its
 * gains.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;

@Getter
public enum ControlCategory {
    Position("position"),
    Velocity("velocity"),
    Effort("effort");

    ControlCategory(String s) {
        this.xmlId = s;
    }

    private final String xmlId;
}
