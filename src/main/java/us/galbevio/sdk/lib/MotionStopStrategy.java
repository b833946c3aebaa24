/*
 * Maps numeric motion stop codes to named strategies. Each strategy has a display name, which
 * toString returns, and an XML name exposed through a Lombok getter.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import us.galbevio.core.io.xml.util.XmlName;

@RequiredArgsConstructor
public enum MotionStopStrategy implements XmlName {

    None(Double.NaN, "", "nan"),
    Disabled(0, "Disabled", "disabled"),
    MotorOff(1, "Motor Off", "motor_off"),
    MotorHold(2, "Motor Hold", "motor_hold"),

    ;

    public final double getValue() {
        return value;
    }

    /**
     * NaN is checked first and maps to None. Any other input is compared against each constant's
     * value with a tolerance of 1e-4, and an input that matches none of them, such as 1.5, throws
     * IllegalArgumentException.
     */
    public static MotionStopStrategy fromValue(double input) {
        if (Double.isNaN(input)) return None;
        for (MotionStopStrategy value : cachedValues) {
            if (MathUtil.approxEquals(value.value, input, 1e-4))
                return value;
        }
        throw new IllegalArgumentException("Input cannot be mapped to a valid motion stop strategy: " + input);
    }

    @Override
    public final String toString() {
        return name;
    }

    final double value;
    final String name;
    @Getter
    final String xmlName;

    /**
     * Calls values() once, because each call to values() returns a new array.
     */
    private static MotionStopStrategy[] cachedValues = values();

}
