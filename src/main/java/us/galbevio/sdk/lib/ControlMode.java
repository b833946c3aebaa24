/*
 * Lists the control modes under the wire numbers 0 to 4, with DISABLED as 0. Number lookups go
 * through ControlModeMap, whose array index equals the number.
 */
package us.galbevio.sdk.lib;

public enum ControlMode implements EnumLite<ControlMode> {

  DISABLED("DISABLED", 0),
  BLOCK_COMMUTATION("BLOCK_COMMUTATION", 1),
  FOC("FOC", 2),
  SINUSOIDAL_CONTROL("SINUSOIDAL_CONTROL", 3),
  ELECTRONIC_BRAKE("ELECTRONIC_BRAKE", 4),;

  private final String name;

  @Override
  public final String getName() {
    return name;
  }

  private final int number;

  ControlMode(final String name, final int number) {
    this.name = name;
    this.number = number;
  }

  public static ControlModeMap valueMap() {
    return ControlModeMap.INSTANCE;
  }

  /**
   * Returns null for any number outside 0 to 4.
   */
  public static ControlMode forNumber(int number) {
    return ControlModeMap.forNumber(number);
  }

  /**
   * Turns an unknown number into defaultInstance instead of null.
   */
  public static ControlMode forNumberOrDefault(int number, ControlMode defaultInstance) {
    ControlMode value = forNumber(number);
    return value == null ? defaultInstance : value;
  }
}
