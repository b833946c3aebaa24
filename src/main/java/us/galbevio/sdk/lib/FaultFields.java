/*
 * Holds the keys FaultStatus uses when printing. Each key pairs the camelCase name of a field with
 * its snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class FaultFields {

    static final FieldKey configFault = FieldKey.of("configFault", "config_fault");
    static final FieldKey invalidCalibration = FieldKey.of("invalidCalibration", "invalid_calibration");
    static final FieldKey hardwareFault = FieldKey.of("hardwareFault", "hardware_fault");
    static final FieldKey verboseDetails = FieldKey.of("verboseDetails", "verbose_details");

}
