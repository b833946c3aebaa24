/*
 * Holds shared FieldKey constants for a configuration message's fields, each built once when the
 * class loads. Multi-word fields get two names, a camelCase form and an underscore form such as
 * persistAll and persist_all. One-word fields such as name, imu and mobile get a single name.
 */
package us.galbevio.sdk.lib;

/**
 * Field keys for Config
 */
final class ConfigFieldKeys {
    static final FieldKey persistAll = FieldKey.of("persistAll", "persist_all");
    static final FieldKey restartRuntimeData = FieldKey.of("restartRuntimeData", "restart_runtime_data");
    static final FieldKey factoryResetRuntimeData = FieldKey.of("factoryResetRuntimeData", "factory_reset_runtime_data");
    static final FieldKey name = FieldKey.of("name");
    static final FieldKey imu = FieldKey.of("imu");
    static final FieldKey actuator = FieldKey.of("actuator");
    static final FieldKey ioConfig = FieldKey.of("ioConfig", "io_config");
    static final FieldKey motorDriver = FieldKey.of("motorDriver", "motor_driver");
    static final FieldKey mobile = FieldKey.of("mobile");
    static final FieldKey userSettings = FieldKey.of("userSettings", "user_settings");
    static final FieldKey runtimeData = FieldKey.of("runtimeData", "runtime_data");
    static final FieldKey storedRuntimeData = FieldKey.of("storedRuntimeData", "stored_runtime_data");
}
