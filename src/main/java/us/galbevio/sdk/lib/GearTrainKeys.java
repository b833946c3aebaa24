/*
 * Holds the JSON keys for gear train fields; each multiword key passes camelCase then snake_case
 * spellings, while efficiency passes one.
 */
package us.galbevio.sdk.lib;

final class GearTrainKeys {

    static final FieldKey efficiency = FieldKey.of("efficiency");

    static final FieldKey maxOutputTorque = FieldKey.of("maxOutputTorque", "max_output_torque");

    static final FieldKey gearRatioNumerator = FieldKey.of("gearRatioNumerator", "gear_ratio_numerator");

    static final FieldKey gearRatioDenominator = FieldKey.of("gearRatioDenominator", "gear_ratio_denominator");

}
