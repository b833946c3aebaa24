package us.galbevio.sdk.lib;

final class PhaseKeys {
    // Package-private constructor
    PhaseKeys() {}

    static final FieldName phaseCurrentAKey
            = FieldName.forField("phaseCurrentA", "phase_current_a");
    static final FieldName phaseCurrentBKey
            = FieldName.forField("phaseCurrentB", "phase_current_b");
    static final FieldName phaseCurrentCKey
            = FieldName.forField("phaseCurrentC", "phase_current_c");
    static final FieldName phaseVoltageAKey
            = FieldName.forField("phaseVoltageA", "phase_voltage_a");
    static final FieldName phaseVoltageBKey
            = FieldName.forField("phaseVoltageB", "phase_voltage_b");
    static final FieldName phaseVoltageCKey
            = FieldName.forField("phaseVoltageC", "phase_voltage_c");
    static final FieldName phaseDutyCycleAKey
            = FieldName.forField("phaseDutyCycleA", "phase_duty_cycle_a");
    static final FieldName phaseDutyCycleBKey
            = FieldName.forField("phaseDutyCycleB", "phase_duty_cycle_b");
    static final FieldName phaseDutyCycleCKey
            = FieldName.forField("phaseDutyCycleC", "phase_duty_cycle_c");
    static final FieldName focIdKey
            = FieldName.forField("focId", "foc_id");
    static final FieldName focIqKey
            = FieldName.forField("focIq", "foc_iq");
    static final FieldName focVdKey
            = FieldName.forField("focVd", "foc_vd");
    static final FieldName focVqKey
            = FieldName.forField("focVq", "foc_vq");
    static final FieldName hallStateKey
            = FieldName.forField("hallState", "hall_state");
}
