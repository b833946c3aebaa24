/*
 * Maps the protocol's HallAngleOffset to a 0 or 60 degree electrical offset with a display label,
 * using Unknown when the value is absent or not handled.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum ElectricalOffset {

    Unknown("", null),
    /**
     * The leading space makes this label the same length as the 60° label.
     */
    DEGREES_0(" 0° deg", HallAngleOffset.DEGREES_0),
    DEGREES_60("60° deg", HallAngleOffset.DEGREES_60),

    ;

    public static ElectricalOffset fromProtocol(boolean hasValue, HallAngleOffset protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case DEGREES_0:
                return DEGREES_0;
            case DEGREES_60:
                return DEGREES_60;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final HallAngleOffset protocolValue;

}
