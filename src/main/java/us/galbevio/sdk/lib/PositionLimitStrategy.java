/*
 * Maps position limit strategies between three forms: a protocol enum value, a numeric code, and a
 * display label with an XML name. Lookups run from a protocol value or from a number back to a
 * constant. Unknown is the fallback: it has no protocol value and a NaN code.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;
import lombok.experimental.Accessors;

import us.galbevio.core.io.xml.util.XmlName;

public enum PositionLimitStrategy implements XmlName {

    /**
     * Unknown is returned for NaN input and for protocol values that no other constant carries.
     */
    Unknown(null, Double.NaN, "", "nan"),
    Disabled(ProtocolPositionLimitStrategy.DISABLED, 0, "Disabled", "disabled"),
    MotorOff(ProtocolPositionLimitStrategy.MOTOR_OFF, 1, "Motor Off", "motor_off"),
    MotorHold(ProtocolPositionLimitStrategy.HOLD_POSITION, 2, "Hold Position", "motor_hold"),
    DampedSpring(ProtocolPositionLimitStrategy.DAMPED_SPRING, 3, "Damped Spring", "spring");

    PositionLimitStrategy(ProtocolPositionLimitStrategy protocolValue, double value, String string, String xmlName) {
        this.protocolValue = protocolValue;
        this.value = value;
        this.string = string;
        this.xmlName = xmlName;
    }

    public ProtocolPositionLimitStrategy getProtocolValue() {
        return protocolValue;
    }

    final ProtocolPositionLimitStrategy protocolValue;
    final double value;
    final String string;
    @Getter @Accessors(fluent = true) final String xmlName;
    /**
     * A cached copy of values(), so each lookup reuses one array instead of allocating a new
     * clone.
     */
    private static PositionLimitStrategy[] allValues = PositionLimitStrategy.values();

    /**
     * The four known protocol values map directly. Any other value falls back to a scan by
     * identity and then to Unknown.
     */
    public static PositionLimitStrategy fromProtocolValue(ProtocolPositionLimitStrategy protocolValue) {
        if (protocolValue == null) {
            return Unknown;
        }
        switch (protocolValue) {
        case DISABLED:
            return Disabled;
        case MOTOR_OFF:
            return MotorOff;
        case HOLD_POSITION:
            return MotorHold;
        case DAMPED_SPRING:
            return DampedSpring;
        default:
            for (PositionLimitStrategy strategy : allValues) {
                if (strategy.protocolValue == protocolValue) {
                    return strategy;
                }
            }
        }
        return Unknown;
    }

    public double getValue() {
        return value;
    }

    public static PositionLimitStrategy fromValue(double value) {
        if (Double.isNaN(value)) {
            return Unknown;
        } else {
            for (PositionLimitStrategy strategy : allValues) {
                // Each code is compared through MathUtil.approxEquals with a tolerance argument of
                // 1e-4 instead of exact equality, and the first constant in declaration order that
                // matches wins.
                if (MathUtil.approxEquals(strategy.value, value, 1e-4)) {
                    return strategy;
                }
            }
        }
        // A non-NaN number that matches no code, such as 7, is rejected instead of being mapped to
        // Unknown.
        throw new IllegalArgumentException("Number cannot be mapped to a valid position limit strategy: " + value);
    }

    @Override
    public String toString() {
        // Returns the display label instead of the constant name.
        return string;
    }
}
