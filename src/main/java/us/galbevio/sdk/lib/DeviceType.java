/*
 * Enumerates device kinds None to Static with numbers 0 to 3; DeviceConfig stores getNumber() when
 * set and checks parsed numbers through forNumber, which delegates to DeviceTypeVerifier's table.
 */
package us.galbevio.sdk.lib;

public enum DeviceType implements EnumLite {
  None("None", 0),
  Robot("Robot", 1),
  MobileIO("MobileIO", 2),
  Static("Static", 3);

  /** @return Enum friendly name */
  @Override
  public final String getName() { return name; }
  /** @return Enum numeric value */
  public final int getNumber() { return number; }

  public static DeviceTypeVerifier getConverter() {
    return DeviceTypeVerifier.INSTANCE;
  }

  public static DeviceType forNumber(int n) {
    return DeviceTypeVerifier.forNumber(n);
  }

  private DeviceType(String name, int number) {
    this.name = name;
    this.number = number;
  }

  private final String name;
  private final int number;
}
