/*
 * Single-instance lookup table from wire number to ControlMode, filled once by the static
 * initializer.
 */
package us.galbevio.sdk.lib;

enum ControlModeMap implements EnumLiteMap {
  INSTANCE;

  /**
   * Must be one more than the largest number, since the number is used directly as the array
   * index.
   */
  private static final int ARRAY_SIZE = 5;

  private static final ControlMode[] valuesByNumber = new ControlMode[ARRAY_SIZE];

  static {
    valuesByNumber[0] = ControlMode.DISABLED;
    valuesByNumber[1] = ControlMode.BLOCK_COMMUTATION;
    valuesByNumber[2] = ControlMode.FOC;
    valuesByNumber[3] = ControlMode.SINUSOIDAL_CONTROL;
    valuesByNumber[4] = ControlMode.ELECTRONIC_BRAKE;
  }

  public static ControlMode forNumber(int number) {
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
