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
	static final FieldKey setEncodersValueKey = FieldKey.of("setEncodersValue", "set_encoders_value");

	static final FieldKey setEffortValueKey = FieldKey.of("setEffortValue", "set_effort_value");

	static final FieldKey offsetEncodersValueKey = FieldKey.of("offsetEncodersValue", "offset_encoders_value");

	static final FieldKey offsetDeflectionValueKey = FieldKey.of("offsetDeflectionValue", "offset_deflection_value");

	static final FieldKey setYawValueKey = FieldKey.of("setYawValue", "set_yaw_value");

	/**
	 * The snake_case form puts an underscore before the digit, calibration_data_1, so the two
	 * spellings are not a plain case conversion of the camelCase name.
	 */
	static final FieldKey calibrationData1Key = FieldKey.of("calibrationData1", "calibration_data_1");

	static final FieldKey calibrationData2Key = FieldKey.of("calibrationData2", "calibration_data_2");

	static final FieldKey calibrationData3Key = FieldKey.of("calibrationData3", "calibration_data_3");

	static final FieldKey calibrationData4Key = FieldKey.of("calibrationData4", "calibration_data_4");

	static final FieldKey calibrationData5Key = FieldKey.of("calibrationData5", "calibration_data_5");

	static final FieldKey calibrationData6Key = FieldKey.of("calibrationData6", "calibration_data_6");

	static final FieldKey calibrationData7Key = FieldKey.of("calibrationData7", "calibration_data_7");

	static final FieldKey calibrationData8Key = FieldKey.of("calibrationData8", "calibration_data_8");

	static final FieldKey calibrationSectorKey = FieldKey.of("calibrationSector", "calibration_sector");

	static final FieldKey calibrationActionKey = FieldKey.of("calibrationAction", "calibration_action");

	static final FieldKey calibrationTypeKey = FieldKey.of("calibrationType", "calibration_type");

	static final FieldKey calibrationTargetKey = FieldKey.of("calibrationTarget", "calibration_target");

	static final FieldKey calibratePositionKey = FieldKey.of("calibratePosition", "calibrate_position");

	static final FieldKey calibrateEffortKey = FieldKey.of("calibrateEffort", "calibrate_effort");

	static final FieldKey setEncodersKey = FieldKey.of("setEncoders", "set_encoders");

	static final FieldKey zeroGyrosKey = FieldKey.of("zeroGyros", "zero_gyros");

	/**
	 * A single-word name needs just one form, so only one string is given.
	 */
	static final FieldKey currentKey = FieldKey.of("current");

	static final FieldKey setEffortKey = FieldKey.of("setEffort", "set_effort");

	static final FieldKey calibrateImuKey = FieldKey.of("calibrateImu", "calibrate_imu");

	static final FieldKey offsetEncodersKey = FieldKey.of("offsetEncoders", "offset_encoders");

	static final FieldKey offsetDeflectionKey = FieldKey.of("offsetDeflection", "offset_deflection");

	/**
	 * setImuRotationValueKey and setAccelOffsetValueKey at the end complete these two pairs.
	 */
	static final FieldKey setImuRotationKey = FieldKey.of("setImuRotation", "set_imu_rotation");

	static final FieldKey setAccelOffsetKey = FieldKey.of("setAccelOffset", "set_accel_offset");

	static final FieldKey setYawKey = FieldKey.of("setYaw", "set_yaw");

	static final FieldKey setImuRotationValueKey = FieldKey.of("setImuRotationValue", "set_imu_rotation_value");

	static final FieldKey setAccelOffsetValueKey = FieldKey.of("setAccelOffsetValue", "set_accel_offset_value");

}
