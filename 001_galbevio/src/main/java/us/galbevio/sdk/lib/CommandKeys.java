/*
 * Static field keys for command fields, each built once at class initialization from a camelCase
 * name and, for multiword names, its snake_case form. Most actions come as a pair: a key named for
 * the action, such as setEncoders, and a matching key with a Value suffix, such as
 * setEncodersValue.
 */
package us.galbevio.sdk.lib;

/**
 * Package-private with only static members, so the keys are visible only within us.galbevio.sdk.lib.
 */
final class CommandKeys {

	/**
	 * Value keys are declared first and their action keys later, so the two halves of a pair such
	 * as setEffort sit apart in the list.
	 */
	static final FieldKey setEncodersValueKey = FieldKey.create("setEncodersValue", "set_encoders_value");

	static final FieldKey setEffortValueKey = FieldKey.create("setEffortValue", "set_effort_value");

	static final FieldKey offsetEncodersValueKey = FieldKey.create("offsetEncodersValue", "offset_encoders_value");

	static final FieldKey offsetDeflectionValueKey = FieldKey.create("offsetDeflectionValue", "offset_deflection_value");

	static final FieldKey setYawValueKey = FieldKey.create("setYawValue", "set_yaw_value");

	/**
	 * The snake_case form puts an underscore before the digit, calibration_data_1, so the two
	 * spellings are not a plain case conversion of the camelCase name.
	 */
	static final FieldKey calibrationData1Key = FieldKey.create("calibrationData1", "calibration_data_1");

	static final FieldKey calibrationData2Key = FieldKey.create("calibrationData2", "calibration_data_2");

	static final FieldKey calibrationData3Key = FieldKey.create("calibrationData3", "calibration_data_3");

	static final FieldKey calibrationData4Key = FieldKey.create("calibrationData4", "calibration_data_4");

	static final FieldKey calibrationData5Key = FieldKey.create("calibrationData5", "calibration_data_5");

	static final FieldKey calibrationData6Key = FieldKey.create("calibrationData6", "calibration_data_6");

	static final FieldKey calibrationData7Key = FieldKey.create("calibrationData7", "calibration_data_7");

	static final FieldKey calibrationData8Key = FieldKey.create("calibrationData8", "calibration_data_8");

	static final FieldKey calibrationSectorKey = FieldKey.create("calibrationSector", "calibration_sector");

	static final FieldKey calibrationActionKey = FieldKey.create("calibrationAction", "calibration_action");

	static final FieldKey calibrationTypeKey = FieldKey.create("calibrationType", "calibration_type");

	static final FieldKey calibrationTargetKey = FieldKey.create("calibrationTarget", "calibration_target");

	static final FieldKey calibratePositionKey = FieldKey.create("calibratePosition", "calibrate_position");

	static final FieldKey calibrateEffortKey = FieldKey.create("calibrateEffort", "calibrate_effort");

	static final FieldKey setEncodersKey = FieldKey.create("setEncoders", "set_encoders");

	static final FieldKey zeroGyrosKey = FieldKey.create("zeroGyros", "zero_gyros");

	/**
	 * A single-word name needs just one form, so only one string is given.
	 */
	static final FieldKey currentKey = FieldKey.create("current");

	static final FieldKey setEffortKey = FieldKey.create("setEffort", "set_effort");

	static final FieldKey calibrateImuKey = FieldKey.create("calibrateImu", "calibrate_imu");

	static final FieldKey offsetEncodersKey = FieldKey.create("offsetEncoders", "offset_encoders");

	static final FieldKey offsetDeflectionKey = FieldKey.create("offsetDeflection", "offset_deflection");

	/**
	 * setImuRotationValueKey and setAccelOffsetValueKey at the end complete these two pairs.
	 */
	static final FieldKey setImuRotationKey = FieldKey.create("setImuRotation", "set_imu_rotation");

	static final FieldKey setAccelOffsetKey = FieldKey.create("setAccelOffset", "set_accel_offset");

	static final FieldKey setYawKey = FieldKey.create("setYaw", "set_yaw");

	static final FieldKey setImuRotationValueKey = FieldKey.create("setImuRotationValue", "set_imu_rotation_value");

	static final FieldKey setAccelOffsetValueKey = FieldKey.create("setAccelOffsetValue", "set_accel_offset_value");

}
