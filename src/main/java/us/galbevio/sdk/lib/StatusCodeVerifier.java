/*
 * Turns a status number into its StatusCode by direct array index: 3 gives RobotNotFound, while 6
 * or any negative number gives null, so the slots must follow the enum's numbering.
 */
package us.galbevio.sdk.lib;

enum StatusCodeVerifier implements EnumLiteMap {
  INSTANCE;

  @Override
  public final EnumLite findValueByNumber(int number) {
    return forNumber(number);
  }

  public static StatusCode forNumber(int value) {
    return value >= 0 && value < values.length ? values[value] : null;
  }

  private static final StatusCode[] values;

  static {
    values = new StatusCode[6];
    values[0] = StatusCode.Unknown;
    values[1] = StatusCode.Success;
    values[2] = StatusCode.OtherError;
    values[3] = StatusCode.RobotNotFound;
    values[4] = StatusCode.HrdfNotParseable;
    values[5] = StatusCode.HrdfNotCompatible;
  }
}
