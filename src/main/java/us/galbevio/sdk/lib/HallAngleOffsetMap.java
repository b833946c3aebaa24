/*
 * Single-instance lookup table from wire number to HallAngleOffset, filled once by the static
 * initializer.
 */
package us.galbevio.sdk.lib;

enum HallAngleOffsetMap implements EnumLiteMap {
  INSTANCE;

  private static final int ARRAY_SIZE = 2;

  private static final HallAngleOffset[] valuesByNumber = new HallAngleOffset[ARRAY_SIZE];

  static {
    valuesByNumber[0] = HallAngleOffset.DEGREES_0;
    valuesByNumber[1] = HallAngleOffset.DEGREES_60;
  }

  public static HallAngleOffset forNumber(int number) {
    // Negative or too-large numbers return null instead of throwing.
    if (number >= 0 && number < ARRAY_SIZE)
      return valuesByNumber[number];
    else
      return null;
  }

  @Override
  public final EnumLite findValueByNumber(int number) {
    return forNumber(number);
  }
}
