/*
 * Lists encoder types under the wire numbers 0 to 5. Lookups by number go through ProtocolEncoderTypeMap,
 * whose array index equals the number.
 */
package us.galbevio.sdk.lib;

public enum ProtocolEncoderType implements EnumLite<ProtocolEncoderType> {

  NONE("NONE", 0),
  HALL_SWITCHES("HALL_SWITCHES", 1),
  QUADRATURE("QUADRATURE", 2),
  SPI_AS5047U("SPI_AS5047U", 3),
  SPI_AKSIM_2("SPI_AKSIM_2", 4),
  SPI_MA600("SPI_MA600", 5),;

  private final String name;

  @Override
  public final String getName() {
    return name;
  }

  private final int number;

  ProtocolEncoderType(final String name, final int number) {
    this.name = name;
    this.number = number;
  }

  public static ProtocolEncoderTypeMap valueMap() {
    return ProtocolEncoderTypeMap.INSTANCE;
  }

  /**
   * Returns null for any number outside 0 to 5.
   */
  public static ProtocolEncoderType forNumber(int number) {
    return ProtocolEncoderTypeMap.forNumber(number);
  }

  /**
   * Turns an unknown number into defaultInstance instead of null.
   */
  public static ProtocolEncoderType forNumberOrDefault(int number, ProtocolEncoderType defaultInstance) {
    ProtocolEncoderType value = forNumber(number);
    return value == null ? defaultInstance : value;
  }
}
