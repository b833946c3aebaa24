/*
 * Defines FieldKey constants for the per-phase current, voltage and duty cycle on phases A, B and
 * C, plus four foc fields and hallState. Each key takes a camelCase name and its snake_case form
 * and is created once at class load.
 */
package us.galbevio.sdk.lib;

final class PhaseFields {

    static final FieldKey phaseCurrentA = FieldKey.of("phaseCurrentA", "phase_current_a");
    static final FieldKey phaseCurrentB = FieldKey.of("phaseCurrentB", "phase_current_b");
    static final FieldKey phaseCurrentC = FieldKey.of("phaseCurrentC", "phase_current_c");
    static final FieldKey phaseVoltageA = FieldKey.of("phaseVoltageA", "phase_voltage_a");
    static final FieldKey phaseVoltageB = FieldKey.of("phaseVoltageB", "phase_voltage_b");
    static final FieldKey phaseVoltageC = FieldKey.of("phaseVoltageC", "phase_voltage_c");
    static final FieldKey phaseDutyCycleA = FieldKey.of("phaseDutyCycleA", "phase_duty_cycle_a");
    static final FieldKey phaseDutyCycleB = FieldKey.of("phaseDutyCycleB", "phase_duty_cycle_b");
    static final FieldKey phaseDutyCycleC = FieldKey.of("phaseDutyCycleC", "phase_duty_cycle_c");
    /**
     * These four keys use the same names as those in FocFields, but they are separate constants
     * belonging to this class.
     */
    static final FieldKey focId = FieldKey.of("focId", "foc_id");
    static final FieldKey focIq = FieldKey.of("focIq", "foc_iq");
    static final FieldKey focVd = FieldKey.of("focVd", "foc_vd");
    static final FieldKey focVq = FieldKey.of("focVq", "foc_vq");
    static final FieldKey hallState = FieldKey.of("hallState", "hall_state");

}
