/*
 * Defines the JSON field keys that ConfigStatus.writeAsJson passes to its writer, one per field;
 * multiword fields get a camelCase and a snake_case name.
 */
package us.galbevio.sdk.lib;

final class ConfigStatusKeys {

	static final FieldKey configSuccessKey = FieldKey.of("configSuccess", "config_success");

	static final FieldKey thermalModelKey = FieldKey.of("thermalModel", "thermal_model");

	/**
	 * A single-word field has one spelling, so only one name is given.
	 */
	static final FieldKey controllerKey = FieldKey.of("controller");

	static final FieldKey encodersKey = FieldKey.of("encoders");

	static final FieldKey motorKey = FieldKey.of("motor");

	static final FieldKey boardKey = FieldKey.of("board");

	static final FieldKey boardCalibrationKey = FieldKey.of("boardCalibration", "board_calibration");

	static final FieldKey configErrorsKey = FieldKey.of("configErrors", "config_errors");

}
