/*
 * Lists the two hall angle offsets under the wire numbers 0 and 1. Number lookups go through
 * HallAngleOffsetMap, whose array index equals the number.
 */
package us.galbevio.sdk.lib;

public enum HallAngleOffset implements EnumLite<HallAngleOffset> {

  DEGREES_0("DEGREES_0", 0),
  DEGREES_60("DEGREES_60", 1),;

  private final String name;

  @Override
  public final String getName() {
    return name;
  }

  private final int number;

  HallAngleOffset(final String name, final int number) {
    this.name = name;
    this.number = number;
  }

  public static HallAngleOffsetMap valueMap() {
    return HallAngleOffsetMap.INSTANCE;
  }

  /**
   * Returns null for any number other than 0 or 1.
   */
  public static HallAngleOffset forNumber(int number) {
    return HallAngleOffsetMap.forNumber(number);
  }

  /**
   * Turns an unknown number into defaultInstance instead of null.
   */
  public static HallAngleOffset forNumberOrDefault(int number, HallAngleOffset defaultInstance) {
    HallAngleOffset value = forNumber(number);
    return value == null ? defaultInstance : value;
  }
}
