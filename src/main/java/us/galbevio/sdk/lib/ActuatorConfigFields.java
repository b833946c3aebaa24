/*
 * Field keys that ActuatorConfig.writeFields passes to a FieldWriter, one per message field; names
 * made of several words are created with both a camelCase and a snake_case spelling, and single
 * words with just one.
 */
package us.galbevio.sdk.lib;

final class ActuatorConfigFields {

    static final FieldKey configSuccess = FieldKey.of("configSuccess", "config_success");

    static final FieldKey thermalModel = FieldKey.of("thermalModel", "thermal_model");

    static final FieldKey controller = FieldKey.of("controller");

    static final FieldKey encoders = FieldKey.of("encoders");

    static final FieldKey motor = FieldKey.of("motor");

    static final FieldKey board = FieldKey.of("board");

    static final FieldKey boardCalibration = FieldKey.of("boardCalibration", "board_calibration");

    static final FieldKey configErrors = FieldKey.of("configErrors", "config_errors");

}
