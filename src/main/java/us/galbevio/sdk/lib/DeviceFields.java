/*
 * Holds FieldKey names for twelve fields. Multi-word names pass both a camelCase and an
 * underscore-separated spelling, while single-word names such as name, imu, actuator and mobile
 * pass only one, because both spellings would be the same.
 */
package us.galbevio.sdk.lib;

final class DeviceFields {

    static final FieldKey persistAllKey = FieldKey.of("persistAll", "persist_all");

    static final FieldKey restartRuntimeDataKey = FieldKey.of("restartRuntimeData", "restart_runtime_data");

    static final FieldKey factoryResetRuntimeDataKey = FieldKey.of("factoryResetRuntimeData", "factory_reset_runtime_data");

    static final FieldKey nameKey = FieldKey.of("name");

    static final FieldKey imuKey = FieldKey.of("imu");

    static final FieldKey actuatorKey = FieldKey.of("actuator");

    static final FieldKey ioConfigKey = FieldKey.of("ioConfig", "io_config");

    static final FieldKey motorDriverKey = FieldKey.of("motorDriver", "motor_driver");

    static final FieldKey mobileKey = FieldKey.of("mobile");

    static final FieldKey userSettingsKey = FieldKey.of("userSettings", "user_settings");

    static final FieldKey runtimeDataKey = FieldKey.of("runtimeData", "runtime_data");

    static final FieldKey storedRuntimeDataKey = FieldKey.of("storedRuntimeData", "stored_runtime_data");

}
