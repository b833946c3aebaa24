/*
 * Holds the gearbox field keys: efficiency, maximum output torque, and the numerator and
 * denominator of the gear ratio, with snake_case spellings for the multiword names.
 */
package us.galbevio.sdk.lib;

final class GearboxFieldKeys {
    static final FieldKey efficiency = FieldKey.of("efficiency");
    static final FieldKey maxOutputTorque = FieldKey.of("maxOutputTorque", "max_output_torque");
    static final FieldKey gearRatioNumerator = FieldKey.of("gearRatioNumerator", "gear_ratio_numerator");
    static final FieldKey gearRatioDenominator = FieldKey.of("gearRatioDenominator", "gear_ratio_denominator");
}
