package us.galbevio.sdk.lib;

/**
 * Field keys for Config
 */
final class ConfigFieldKeys {
    static final FieldName persistAll = FieldName.forField("persistAll", "persist_all");
    static final FieldName restartRuntimeData = FieldName.forField("restartRuntimeData", "restart_runtime_data");
    static final FieldName factoryResetRuntimeData = FieldName.forField("factoryResetRuntimeData", "factory_reset_runtime_data");
    static final FieldName name = FieldName.forField("name");
    static final FieldName imu = FieldName.forField("imu");
    static final FieldName actuator = FieldName.forField("actuator");
    static final FieldName ioConfig = FieldName.forField("ioConfig", "io_config");
    static final FieldName motorDriver = FieldName.forField("motorDriver", "motor_driver");
    static final FieldName mobile = FieldName.forField("mobile");
    static final FieldName userSettings = FieldName.forField("userSettings", "user_settings");
    static final FieldName runtimeData = FieldName.forField("runtimeData", "runtime_data");
    static final FieldName storedRuntimeData = FieldName.forField("storedRuntimeData", "stored_runtime_data");
}
