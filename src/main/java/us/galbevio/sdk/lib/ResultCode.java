/*
 * Lists the three result codes, numbered 0 to 2. forNumber maps a wire number back to a constant
 * and yields null for any number outside that range.
 */
package us.galbevio.sdk.lib;

public enum ResultCode implements EnumLite<ResultCode> {

  OK("OK", 0),
  
  ERROR("ERROR", 1),
  
  OUT_OF_RANGE("OUT_OF_RANGE", 2),
  ;

  private final String name;
  private final int number;

  @Override
  public final String getName() { return name; }

  ResultCode(String name, int number) {
    this.name = name;
    this.number = number;
  }

  public static EnumLiteMap<ResultCode> internalValueMap() {
    return ResultCodeValues.INSTANCE;
  }

  public static ResultCode forNumber(int value) {
    return ResultCodeValues.forNumber(value);
  }
}
