/*
 * Gives each thread its own TimeVectorHolder, created on first get.
 */
package us.galbevio.sdk.lib;

final class TrajectoryStateLocal extends ThreadLocal {
   @Override
   protected final Object initialValue() {
      return new TimeVectorHolder();
   }
}
