/*
 * Named int constants 1 to 5. values() returns a clone, so callers cannot alter the shared array.
 */
package us.galbevio.sdk.lib;

/**
 * Int constants used in place of an enum
 */
public final class Mode2 {
  
  public static final int ONE = 1;
  public static final int TWO = 2;
  private static int THREE = 3;
  private static int FOUR = 4;
  private static int FIVE = 5;
  
  private static final int[] VALUES = {ONE, TWO, THREE, FOUR, FIVE};

  public static int[] values() {
    return VALUES.clone();
  }
}
