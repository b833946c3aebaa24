/*
 * Maps wire numbers to EncoderType constants through an array indexed by number. forNumber returns
 * null outside 0 to 2, for example for 3 or -1, and EncoderConfig.readFrom relies on that null to
 * drop unknown types.
 */
package us.galbevio.sdk.lib;

enum EncoderTypeVerifier implements EnumLiteMap {
  INSTANCE;

  private static final MapsEncoderType[] valuesByNumber;

  static {
    valuesByNumber = new MapsEncoderType[3];
    valuesByNumber[0] = MapsEncoderType.None;
    valuesByNumber[1] = MapsEncoderType.IoBoardQuadrature;
    valuesByNumber[2] = MapsEncoderType.Zetec;
  }

  public static MapsEncoderType forNumber(final int number) {
    if (number < 0 || number >= valuesByNumber.length) {
      return null;
    }
    return valuesByNumber[number];
  }

  @Override
  public final EnumLite findValueByNumber(final int number) {
    return forNumber(number);
  }
}
