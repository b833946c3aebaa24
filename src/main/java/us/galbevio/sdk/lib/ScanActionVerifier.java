/*
 * Maps wire numbers to ScanAction constants through an array indexed by number and filled once in
 * a static block. forNumber returns null for negative numbers and for numbers at or past the array
 * length, such as 6. A new ScanAction needs a matching slot and a longer array here.
 */
package us.galbevio.sdk.lib;

enum ScanActionVerifier implements EnumLiteMap {
  INSTANCE;

  private static final ScanAction[] valuesByNumber;

  static {
    valuesByNumber = new ScanAction[6];
    valuesByNumber[0] = ScanAction.NoAction;
    valuesByNumber[1] = ScanAction.ZeroAndStop;
    valuesByNumber[2] = ScanAction.ConfigureAndStart;
    valuesByNumber[3] = ScanAction.FinishScan;
    valuesByNumber[4] = ScanAction.Pause;
    valuesByNumber[5] = ScanAction.Resume;
  }

  public static ScanAction forNumber(final int number) {
    if (number < 0 || number >= valuesByNumber.length) {
      return null;
    }
    return valuesByNumber[number];
  }

  @Override
  public final EnumLite findValueByNumber(final int number) {
    return forNumber(number);
  }
}
