/*
 * Holds the keys FaultStatus uses when printing. Each key pairs the camelCase name of a field with
 * its snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class FaultFields {

    static final FieldKey configFault = FieldKey.forNames("configFault", "config_fault");
    static final FieldKey invalidCalibration = FieldKey.forNames("invalidCalibration", "invalid_calibration");
    static final FieldKey hardwareFault = FieldKey.forNames("hardwareFault", "hardware_fault");
    static final FieldKey verboseDetails = FieldKey.forNames("verboseDetails", "verbose_details");

}
