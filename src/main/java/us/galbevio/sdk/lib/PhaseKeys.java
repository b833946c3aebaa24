/*
 * Defines FieldKey constants for current, voltage and duty cycle on phases A, B and C, plus four
 * foc keys and a hall-state key. Every key pairs a camelCase name with its snake_case spelling and
 * is built once at class load.
 */
package us.galbevio.sdk.lib;

final class PhaseKeys {
    // Package-private constructor
    PhaseKeys() {}

    /**
     * The phase letter becomes a trailing _a, _b or _c in the snake_case form, so phaseCurrentA
     * pairs with phase_current_a.
     */
    static final FieldKey phaseCurrentAKey
            = FieldKey.of("phaseCurrentA", "phase_current_a");
    static final FieldKey phaseCurrentBKey
            = FieldKey.of("phaseCurrentB", "phase_current_b");
    static final FieldKey phaseCurrentCKey
            = FieldKey.of("phaseCurrentC", "phase_current_c");
    static final FieldKey phaseVoltageAKey
            = FieldKey.of("phaseVoltageA", "phase_voltage_a");
    static final FieldKey phaseVoltageBKey
            = FieldKey.of("phaseVoltageB", "phase_voltage_b");
    static final FieldKey phaseVoltageCKey
            = FieldKey.of("phaseVoltageC", "phase_voltage_c");
    static final FieldKey phaseDutyCycleAKey
            = FieldKey.of("phaseDutyCycleA", "phase_duty_cycle_a");
    static final FieldKey phaseDutyCycleBKey
            = FieldKey.of("phaseDutyCycleB", "phase_duty_cycle_b");
    static final FieldKey phaseDutyCycleCKey
            = FieldKey.of("phaseDutyCycleC", "phase_duty_cycle_c");
    /**
     * These four foc keys repeat the name pairs declared in FocKeys as separate constants, so code
     * in this package can reach them through either class.
     */
    static final FieldKey focIdKey
            = FieldKey.of("focId", "foc_id");
    static final FieldKey focIqKey
            = FieldKey.of("focIq", "foc_iq");
    static final FieldKey focVdKey
            = FieldKey.of("focVd", "foc_vd");
    static final FieldKey focVqKey
            = FieldKey.of("focVq", "foc_vq");
    static final FieldKey hallStateKey
            = FieldKey.of("hallState", "hall_state");
}
