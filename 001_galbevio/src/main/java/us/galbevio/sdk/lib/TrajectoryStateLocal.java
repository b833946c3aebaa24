/*
 * Gives each thread its own TimeParserHolder, created on first get.
 */
package us.galbevio.sdk.lib;

final class TrajectoryStateLocal extends ThreadLocal {
   @Override
   protected final Object initialValue() {
      return new TimeParserHolder();
   }
}
