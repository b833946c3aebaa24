/*
 * Maps control strategies between numeric codes, display labels and protocol constants, with NONE
 * as the fallback for absent or unknown values.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;

/**
 * abstraction layer for different control strategies
 */
public enum ControlStrategy {

    /**
     * NONE has a NaN code, an empty label and no protocol constant.
     */
    NONE(Double.NaN, "", null),
    OFF(0, "Off", ProtocolControlStrategy.OFF),
    DIRECT_PWM(1, "Direct PWM",  ProtocolControlStrategy.DIRECT_PWM),
    STRATEGY_2(2, "Strategy 2",  ProtocolControlStrategy.STRATEGY_2),
    STRATEGY_3(3, "Strategy 3",  ProtocolControlStrategy.STRATEGY_3),
    STRATEGY_4(4, "Strategy 4",  ProtocolControlStrategy.STRATEGY_4),
    STRATEGY_5(5, "Strategy 5",  ProtocolControlStrategy.STRATEGY_5),
    DIRECT_FOC(6,"Direct FOC",  ProtocolControlStrategy.DIRECT_FOC);

    public final double getValue() {
        return value;
    }

    /**
     * A NaN input returns NONE directly; any other input is compared against every constant with a
     * tolerance of 0.0001, so 2.00005 gives STRATEGY_2, and a value with no match throws.
     */
    public static ControlStrategy fromValue(double value) {
        if (Double.isNaN(value)) return NONE;

        for (ControlStrategy strategy : cachedValues) {
            if (MathUtil.approxEquals(strategy.value, value, 0.0001))
                return strategy;
        }

        throw new IllegalArgumentException("Input cannot be mapped to a valid control strategy: " + value);
    }

    /**
     * When known is false, NONE is returned whatever the protocol value; any protocol constant
     * without a case here also maps to NONE.
     */
    public static ControlStrategy fromProtocol(boolean known, ProtocolControlStrategy protocolValue) {
        if (!known) return NONE;

        switch (protocolValue) {
            case OFF:
                return OFF;
            case DIRECT_PWM:
                return DIRECT_PWM;
            case STRATEGY_2:
                return STRATEGY_2;
            case STRATEGY_3:
                return STRATEGY_3;
            case STRATEGY_4:
                return STRATEGY_4;
            case STRATEGY_5:
                return STRATEGY_5;
            case DIRECT_FOC:
                return DIRECT_FOC;
            default:
                return NONE;
        }
    }

    @Override
    public final String toString() {
        // NONE therefore prints as an empty string.
        return label;
    }

    ControlStrategy(double value, String label, ProtocolControlStrategy enumValue) {
        this.value = value;
        this.label = label;
        this.protocolValue = enumValue;
    }

    final double value;
    final String label;
    /**
     * Lombok generates getProtocolValue() for this field.
     */
    @Getter
    final ProtocolControlStrategy protocolValue;
    /**
     * values() returns a fresh array on each call, so it is cached once for fromValue's scans.
     */
    private static ControlStrategy[] cachedValues = values();

}
