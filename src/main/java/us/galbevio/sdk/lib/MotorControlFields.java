/*
 * Holds static keys for motor control fields. Single-word names use forName, and the rest pair
 * camelCase with snake_case through forNames.
 */
package us.galbevio.sdk.lib;

final class MotorControlFields {

    static final FieldKey overmodulation = FieldKey.of("overmodulation");
    /**
     * These snake_case forms keep the unit letter uppercase (slew_rate_V, slew_rate_A), unlike the
     * all-lowercase pattern of the other keys.
     */
    static final FieldKey slewRateV = FieldKey.of("slewRateV", "slew_rate_V");
    static final FieldKey slewRateA = FieldKey.of("slewRateA", "slew_rate_A");
    static final FieldKey motorElectricalPowerLimit = FieldKey.of("motorElectricalPowerLimit", "motor_electrical_power_limit");
    static final FieldKey motorMechanicalPowerLimit = FieldKey.of("motorMechanicalPowerLimit", "motor_mechanical_power_limit");
    static final FieldKey mode = FieldKey.of("mode");
    static final FieldKey focIdGains = FieldKey.of("focIdGains", "foc_id_gains");
    static final FieldKey focIqGains = FieldKey.of("focIqGains", "foc_iq_gains");

}
