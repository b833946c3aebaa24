/*
 * Single-instance lookup table from wire number to MotorPhaseOrder, filled once by the static
 * initializer.
 */
package us.galbevio.sdk.lib;

enum MotorPhaseOrderMap implements EnumLiteMap {
  INSTANCE;

  /**
   * Must be one more than the largest number, since the number is used directly as the array
   * index.
   */
  private static final int ARRAY_SIZE = 6;

  private static final MotorPhaseOrder[] valuesByNumber = new MotorPhaseOrder[ARRAY_SIZE];

  static {
    valuesByNumber[0] = MotorPhaseOrder.ABC;
    valuesByNumber[1] = MotorPhaseOrder.ACB;
    valuesByNumber[2] = MotorPhaseOrder.BAC;
    valuesByNumber[3] = MotorPhaseOrder.BCA;
    valuesByNumber[4] = MotorPhaseOrder.CAB;
    valuesByNumber[5] = MotorPhaseOrder.CBA;
  }

  public static MotorPhaseOrder forNumber(int number) {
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
