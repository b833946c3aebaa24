/*
 * Outcome codes for a device status reply, numbered 0 to 5 from Unknown to HrdfNotCompatible;
 * DeviceStatusResponse stores the number and validates parsed values with forNumber, which reads
 * StatusCodeVerifier's table.
 */
package us.galbevio.sdk.lib;

public enum StatusCode implements EnumLite {
  Unknown("Unknown", 0),
  Success("Success", 1),
  OtherError("OtherError", 2),
  RobotNotFound("RobotNotFound", 3),
  HrdfNotParseable("HrdfNotParseable", 4),
  HrdfNotCompatible("HrdfNotCompatible", 5);

  /** @return Enum friendly name */
  @Override
  public final String getName() { return name; }

  public static StatusCodeVerifier getConverter() {
    return StatusCodeVerifier.INSTANCE;
  }

  public static StatusCode forNumber(int n) {
    return StatusCodeVerifier.forNumber(n);
  }

  private StatusCode(String name, int number) {
    this.name = name;
    this.number = number;
  }

  private final String name;
  private final int number;
}
