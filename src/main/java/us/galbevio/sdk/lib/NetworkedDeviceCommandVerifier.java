/*
 * Maps numbers to NetworkedDeviceCommand constants through a three-slot array, so forNumber(1)
 * returns List while -1 or 3 return null, which DeviceConfig's parser treats as a value to drop.
 */
package us.galbevio.sdk.lib;

enum NetworkedDeviceCommandVerifier implements EnumLiteMap {
  INSTANCE;

  @Override
  public final EnumLite findValueByNumber(int number) {
    return forNumber(number);
  }

  public static NetworkedDeviceCommand forNumber(int value) {
    return value >= 0 && value < values.length ? values[value] : null;
  }

  private static final NetworkedDeviceCommand[] values;

  static {
    values = new NetworkedDeviceCommand[3];
    values[0] = NetworkedDeviceCommand.NoCommand;
    values[1] = NetworkedDeviceCommand.List;
    values[2] = NetworkedDeviceCommand.Autonumber;
  }
}
