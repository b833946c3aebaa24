/*
 * Lists the commands a device config can carry, each with a display name and a number from 0 to 2;
 * lookup by number goes through NetworkedDeviceCommandVerifier, whose table is indexed by those
 * numbers.
 */
package us.galbevio.sdk.lib;

public enum NetworkedDeviceCommand implements EnumLite {
  NoCommand("NoCommand", 0),
  List("List", 1),
  Autonumber("Autonumber", 2);

  /** @return Enum friendly name */
  @Override
  public final String getName() { return name; }

  public static NetworkedDeviceCommandVerifier getConverter() {
    return NetworkedDeviceCommandVerifier.INSTANCE;
  }

  public static NetworkedDeviceCommand forNumber(int n) {
    return NetworkedDeviceCommandVerifier.forNumber(n);
  }

  private NetworkedDeviceCommand(String name, int number) {
    this.name = name;
    this.number = number;
  }

  private final String name;
  private final int number;
}
