/*
 * Collects the writer keys for diagnostic readings: ambient and battery values, PC memory, CPU,
 * temperature and voltage, main cycle timing, and release and build identifiers. Each key pairs a
 * camel-case name with the matching underscore name, so all seventeen calls take two names.
 */
package us.galbevio.sdk.lib;

final class DiagnosticsFields {
  static final cjk ambientTemperature = cjk.a("ambientTemperature", "ambient_temperature");
  static final cjk batteryVoltage = cjk.a("batteryVoltage", "battery_voltage");
  static final cjk pcResidentMemoryUsage = cjk.a("pcResidentMemoryUsage", "pc_resident_memory_usage");
  static final cjk pcVirtualMemoryUsage = cjk.a("pcVirtualMemoryUsage", "pc_virtual_memory_usage");
  static final cjk pcUserCpuUsage = cjk.a("pcUserCpuUsage", "pc_user_cpu_usage");
  static final cjk pcKernelCpuUsage = cjk.a("pcKernelCpuUsage", "pc_kernel_cpu_usage");
  static final cjk pcTemperature = cjk.a("pcTemperature", "pc_temperature");
  static final cjk pcVoltage = cjk.a("pcVoltage", "pc_voltage");
  static final cjk mainCycleTimeMs = cjk.a("mainCycleTimeMs", "main_cycle_time_ms");
  static final cjk mainCycleBusyTimeMs = cjk.a("mainCycleBusyTimeMs", "main_cycle_busy_time_ms");
  static final cjk cyclesSincePositionSourceData = cjk.a("cyclesSincePositionSourceData", "cycles_since_position_source_data");
  /**
   * Release numbers come as three separate keys, major, minor and rev, beside separate build,
   * release and proto tag keys.
   */
  static final cjk releaseMajor = cjk.a("releaseMajor", "release_major");
  static final cjk releaseMinor = cjk.a("releaseMinor", "release_minor");
  static final cjk releaseRev = cjk.a("releaseRev", "release_rev");
  static final cjk buildId = cjk.a("buildId", "build_id");
  static final cjk releaseId = cjk.a("releaseId", "release_id");
  static final cjk protoTag = cjk.a("protoTag", "proto_tag");
}
