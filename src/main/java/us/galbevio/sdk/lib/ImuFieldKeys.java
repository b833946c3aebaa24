/*
 * Holds IMU field keys for accelerometer and gyro scale and cutoff frequency, plus
 * accelIncludesGravity. Each multiword name is paired with its snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class ImuFieldKeys {
    static final FieldKey accelScale = FieldKey.of("accelScale", "accel_scale");
    static final FieldKey accelCutoffFreq = FieldKey.of("accelCutoffFreq", "accel_cutoff_freq");
    static final FieldKey gyroScale = FieldKey.of("gyroScale", "gyro_scale");
    static final FieldKey gyroCutoffFreq = FieldKey.of("gyroCutoffFreq", "gyro_cutoff_freq");
    static final FieldKey accelIncludesGravity = FieldKey.of("accelIncludesGravity", "accel_includes_gravity");
}
