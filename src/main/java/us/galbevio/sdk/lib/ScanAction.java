/*
 * Lists the scan actions an EncoderConfig can carry, each with a name and a wire number equal to
 * its position, 0 to 5. forNumber maps a number back through ScanActionVerifier's table and
 * returns null when there is no match.
 */
package us.galbevio.sdk.lib;

public enum ScanAction
    implements EnumLite {

  NoAction("NoAction", 0),
  ZeroAndStop("ZeroAndStop", 1),
  ConfigureAndStart("ConfigureAndStart", 2),
  FinishScan("FinishScan", 3),
  Pause("Pause", 4),
  Resume("Resume", 5);

  private final String name;
  private final int number;

  private ScanAction(final String name, final int number) {
    this.name = name;
    this.number = number;
  }

  @Override
  public final String getName() {
    return name;
  }

  public final int getNumber() {
    return number;
  }

  public static ScanActionVerifier getVerifier() {
    return ScanActionVerifier.INSTANCE;
  }

  public static ScanAction forNumber(final int number) {
    return getVerifier().forNumber(number);
  }
}
