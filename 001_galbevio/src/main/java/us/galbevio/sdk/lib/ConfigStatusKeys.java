/*
 * Defines the JSON field keys that ConfigStatus.writeAsJson passes to its writer, one per field;
 * multiword fields get a camelCase and a snake_case name.
 */
package us.galbevio.sdk.lib;

final class ConfigStatusKeys {

	static final FieldKey configSuccessKey = FieldKey.create("configSuccess", "config_success");

	static final FieldKey thermalModelKey = FieldKey.create("thermalModel", "thermal_model");

	/**
	 * A single-word field has one spelling, so only one name is given.
	 */
	static final FieldKey controllerKey = FieldKey.create("controller");

	static final FieldKey encodersKey = FieldKey.create("encoders");

	static final FieldKey motorKey = FieldKey.create("motor");

	static final FieldKey boardKey = FieldKey.create("board");

	static final FieldKey boardCalibrationKey = FieldKey.create("boardCalibration", "board_calibration");

	static final FieldKey configErrorsKey = FieldKey.create("configErrors", "config_errors");

}
