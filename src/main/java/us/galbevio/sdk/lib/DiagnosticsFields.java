/*
 * Collects the writer keys for diagnostic readings: ambient and battery values, PC memory, CPU,
 * temperature and voltage, main cycle timing, and release and build identifiers. Each key pairs a
 * camel-case name with the matching underscore name, so all seventeen calls take two names.
 */
package us.galbevio.sdk.lib;

final class DiagnosticsFields {
  static final FieldKey ambientTemperature = FieldKey.of("ambientTemperature", "ambient_temperature");
  static final FieldKey batteryVoltage = FieldKey.of("batteryVoltage", "battery_voltage");
  static final FieldKey pcResidentMemoryUsage = FieldKey.of("pcResidentMemoryUsage", "pc_resident_memory_usage");
  static final FieldKey pcVirtualMemoryUsage = FieldKey.of("pcVirtualMemoryUsage", "pc_virtual_memory_usage");
  static final FieldKey pcUserCpuUsage = FieldKey.of("pcUserCpuUsage", "pc_user_cpu_usage");
  static final FieldKey pcKernelCpuUsage = FieldKey.of("pcKernelCpuUsage", "pc_kernel_cpu_usage");
  static final FieldKey pcTemperature = FieldKey.of("pcTemperature", "pc_temperature");
  static final FieldKey pcVoltage = FieldKey.of("pcVoltage", "pc_voltage");
  static final FieldKey mainCycleTimeMs = FieldKey.of("mainCycleTimeMs", "main_cycle_time_ms");
  static final FieldKey mainCycleBusyTimeMs = FieldKey.of("mainCycleBusyTimeMs", "main_cycle_busy_time_ms");
  static final FieldKey cyclesSincePositionSourceData = FieldKey.of("cyclesSincePositionSourceData", "cycles_since_position_source_data");
  /**
   * Release numbers come as three separate keys, major, minor and rev, beside separate build,
   * release and proto tag keys.
   */
  static final FieldKey releaseMajor = FieldKey.of("releaseMajor", "release_major");
  static final FieldKey releaseMinor = FieldKey.of("releaseMinor", "release_minor");
  static final FieldKey releaseRev = FieldKey.of("releaseRev", "release_rev");
  static final FieldKey buildId = FieldKey.of("buildId", "build_id");
  static final FieldKey releaseId = FieldKey.of("releaseId", "release_id");
  static final FieldKey protoTag = FieldKey.of("protoTag", "proto_tag");
}
