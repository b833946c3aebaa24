/*
 * Single-instance lookup from number to DeviceType: slot i of a four-entry array holds the
 * constant numbered i, so 2 gives MobileIO and 4 gives null.
 */
package us.galbevio.sdk.lib;

enum DeviceTypeVerifier implements EnumLiteMap {
  INSTANCE;

  @Override
  public final EnumLite findValueByNumber(int number) {
    return forNumber(number);
  }

  public static DeviceType forNumber(int value) {
    return value >= 0 && value < values.length ? values[value] : null;
  }

  private static final DeviceType[] values;

  static {
    values = new DeviceType[4];
    values[0] = DeviceType.None;
    values[1] = DeviceType.Robot;
    values[2] = DeviceType.MobileIO;
    values[3] = DeviceType.Static;
  }
}
