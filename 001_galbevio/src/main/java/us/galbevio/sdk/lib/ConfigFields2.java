/*
 * Field keys that ActuatorConfig.writeFields passes to a FieldWriter, one per message field; names
 * made of several words are created with both a camelCase and a snake_case spelling, and single
 * words with just one.
 */
package us.galbevio.sdk.lib;

final class ConfigFields2 {

    static final FieldKey configSuccess = FieldKey.create("configSuccess", "config_success");

    static final FieldKey thermalModel = FieldKey.create("thermalModel", "thermal_model");

    static final FieldKey controller = FieldKey.create("controller");

    static final FieldKey encoders = FieldKey.create("encoders");

    static final FieldKey motor = FieldKey.create("motor");

    static final FieldKey board = FieldKey.create("board");

    static final FieldKey boardCalibration = FieldKey.create("boardCalibration", "board_calibration");

    static final FieldKey configErrors = FieldKey.create("configErrors", "config_errors");

}
