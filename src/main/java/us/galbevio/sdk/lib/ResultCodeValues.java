package us.galbevio.sdk.lib;

enum ResultCodeValues implements EnumLiteMap {
  INSTANCE;

  /**
   * Value number lookup. Assumes that full range of values is used (values from 0 to length - 1).
   */
  private final static ResultCode[] VALUES = new ResultCode[3];
  static {
    VALUES[0] = ResultCode.OK;
    VALUES[1] = ResultCode.ERROR;
    VALUES[2] = ResultCode.OUT_OF_RANGE;
  }

  public static ResultCode forNumber(final int value) {
    if (value < 0 || value >= VALUES.length) {
      return null;
    } 
    return VALUES[value];
  }

  @Override
  public final EnumLite findValueByNumber(final int value) {
    return forNumber(value);
  }

}
