/*
 * Single-instance lookup table from wire number to ProtocolEncoderType, filled once by the static
 * initializer.
 */
package us.galbevio.sdk.lib;

enum ProtocolEncoderTypeMap implements EnumLiteMap {
  INSTANCE;

  /**
   * Must be one more than the largest number, since the number is used directly as the array
   * index.
   */
  private static final int ARRAY_SIZE = 6;

  private static final ProtocolEncoderType[] valuesByNumber = new ProtocolEncoderType[ARRAY_SIZE];

  static {
    valuesByNumber[0] = ProtocolEncoderType.NONE;
    valuesByNumber[1] = ProtocolEncoderType.HALL_SWITCHES;
    valuesByNumber[2] = ProtocolEncoderType.QUADRATURE;
    valuesByNumber[3] = ProtocolEncoderType.SPI_AS5047U;
    valuesByNumber[4] = ProtocolEncoderType.SPI_AKSIM_2;
    valuesByNumber[5] = ProtocolEncoderType.SPI_MA600;
  }

  public static ProtocolEncoderType forNumber(int number) {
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
