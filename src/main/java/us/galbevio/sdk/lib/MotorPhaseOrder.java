/*
 * Lists the six orderings of phases A, B and C under the wire numbers 0 to 5. Number lookups go
 * through MotorPhaseOrderMap, whose array index equals the number.
 */
package us.galbevio.sdk.lib;

public enum MotorPhaseOrder implements EnumLite<MotorPhaseOrder> {

  ABC("ABC", 0),
  ACB("ACB", 1),
  BAC("BAC", 2),
  BCA("BCA", 3),
  CAB("CAB", 4),
  CBA("CBA", 5),;

  private final String name;

  @Override
  public final String getName() {
    return name;
  }

  private final int number;

  MotorPhaseOrder(final String name, final int number) {
    this.name = name;
    this.number = number;
  }

  public static MotorPhaseOrderMap valueMap() {
    return MotorPhaseOrderMap.INSTANCE;
  }

  /**
   * Returns null for any number outside 0 to 5.
   */
  public static MotorPhaseOrder forNumber(int number) {
    return MotorPhaseOrderMap.forNumber(number);
  }

  /**
   * Turns an unknown number into defaultInstance instead of null.
   */
  public static MotorPhaseOrder forNumberOrDefault(int number, MotorPhaseOrder defaultInstance) {
    MotorPhaseOrder value = forNumber(number);
    return value == null ? defaultInstance : value;
  }
}
