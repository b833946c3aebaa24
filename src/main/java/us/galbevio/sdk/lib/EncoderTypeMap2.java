/*
 * Single-instance lookup table from wire number to EncoderType4, filled once by the static
 * initializer.
 */
package us.galbevio.sdk.lib;

enum EncoderTypeMap2 implements EnumLiteMap {
  INSTANCE;

  /**
   * Must be one more than the largest number, since the number is used directly as the array
   * index.
   */
  private static final int ARRAY_SIZE = 6;

  private static final EncoderType4[] valuesByNumber = new EncoderType4[ARRAY_SIZE];

  static {
    valuesByNumber[0] = EncoderType4.NONE;
    valuesByNumber[1] = EncoderType4.HALL_SWITCHES;
    valuesByNumber[2] = EncoderType4.QUADRATURE;
    valuesByNumber[3] = EncoderType4.SPI_AS5047U;
    valuesByNumber[4] = EncoderType4.SPI_AKSIM_2;
    valuesByNumber[5] = EncoderType4.SPI_MA600;
  }

  public static EncoderType4 forNumber(int number) {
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
