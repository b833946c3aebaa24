/*
 * Resolves a PayloadType wire number by using it as an index into an array filled in number order,
 * so the numbers must stay contiguous from 0.
 */
package us.galbevio.sdk.lib;

enum PayloadTypeMap implements EnumLiteMap {
  INSTANCE;
  private static final PayloadType byNumber[];

  static {
    byNumber = new PayloadType[8];
    byNumber[0] = PayloadType.UnspecifiedBinary;
    byNumber[1] = PayloadType.DeviceFeedback;
    byNumber[2] = PayloadType.DeviceInfo;
    byNumber[3] = PayloadType.MapsRequest;
    byNumber[4] = PayloadType.MapsResponse;
    byNumber[5] = PayloadType.BinaryFile;
    byNumber[6] = PayloadType.ViewState;
    byNumber[7] = PayloadType.AppSettings;
  }

  /**
   * The range check makes negative numbers and anything from 8 upward return null: 7 gives
   * AppSettings, but 8 gives null.
   */
  public static PayloadType forNumber(final int number) {
    return number >= 0 && number < byNumber.length ? byNumber[number] : null;
  }

  @Override
  public final EnumLite findValueByNumber(final int number) {
    return forNumber(number);
  }

}
