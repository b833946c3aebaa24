/*
 * Gives each thread its own PropertyTable for generator display.
 */
package us.galbevio.sdk.lib;

final class TrajectoryGeneratorFormatLocal extends ThreadLocal {
   @Override
   protected final Object initialValue() {
      return PropertyTable.create("HebiTrajectoryGenerator", 11);
   }
}
