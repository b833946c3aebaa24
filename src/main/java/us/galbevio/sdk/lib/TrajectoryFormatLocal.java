/*
 * Gives each thread its own PropertyTable for trajectory display.
 */
package us.galbevio.sdk.lib;

final class TrajectoryFormatLocal extends ThreadLocal {
   @Override
   protected final Object initialValue() {
      return PropertyTable.create("HebiTrajectory", 9);
   }
}
