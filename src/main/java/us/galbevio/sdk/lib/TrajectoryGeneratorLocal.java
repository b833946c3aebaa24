/*
 * Gives each thread its own TrajectoryInputs, created on first get.
 */
package us.galbevio.sdk.lib;

final class TrajectoryGeneratorLocal extends ThreadLocal {

   @Override
   protected final Object initialValue() {
      return new TrajectoryInputs();
   }

}
