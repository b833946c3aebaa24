/*
 * Holds the FieldKey constants for a system-info message: hardware conditions, PC memory, CPU,
 * temperature and voltage figures, main-loop timing, and release identifiers. Each multi-word name
 * is given in both camelCase and snake_case. The grouping comments only order the declarations and
 * have no effect on the keys.
 */
package us.galbevio.sdk.lib;

final class SystemInfoFields {

    // HW Conditions
    static final FieldKey ambientTemperature = FieldKey.of("ambientTemperature", "ambient_temperature");
    static final FieldKey batteryVoltage     = FieldKey.of("batteryVoltage", "battery_voltage");

    // PC Usage
    static final FieldKey pcResidentMemoryUsage = FieldKey.of("pcResidentMemoryUsage", "pc_resident_memory_usage");
    static final FieldKey pcVirtualMemoryUsage  = FieldKey.of("pcVirtualMemoryUsage", "pc_virtual_memory_usage");
    static final FieldKey pcUserCpuUsage        = FieldKey.of("pcUserCpuUsage", "pc_user_cpu_usage");
    static final FieldKey pcKernelCpuUsage      = FieldKey.of("pcKernelCpuUsage", "pc_kernel_cpu_usage");
    static final FieldKey pcTemperature         = FieldKey.of("pcTemperature", "pc_temperature");
    static final FieldKey pcVoltage             = FieldKey.of("pcVoltage", "pc_voltage");


    // Main Loop Timing
    static final FieldKey mainCycleTimeMs                = FieldKey.of("mainCycleTimeMs", "main_cycle_time_ms");
    static final FieldKey mainCycleBusyTimeMs            = FieldKey.of("mainCycleBusyTimeMs", "main_cycle_busy_time_ms");
    /**
     * As with every key here, the two spellings differ only in case and underscores, so the Ms
     * suffix becomes the separate word ms.
     */
    static final FieldKey cyclesSincePositionSourceData  = FieldKey.of("cyclesSincePositionSourceData", "cycles_since_position_source_data");

    // Release Info
    static final FieldKey releaseMajor = FieldKey.of("releaseMajor", "release_major");
    static final FieldKey releaseMinor = FieldKey.of("releaseMinor", "release_minor");
    static final FieldKey releaseRev   = FieldKey.of("releaseRev", "release_rev");
    static final FieldKey buildId      = FieldKey.of("buildId", "build_id");
    static final FieldKey releaseId    = FieldKey.of("releaseId", "release_id");
    /**
     * Release information is split into major, minor and revision numbers plus separate build,
     * release and proto tag identifiers, each with its own key.
     */
    static final FieldKey protoTag     = FieldKey.of("protoTag", "proto_tag");

}
