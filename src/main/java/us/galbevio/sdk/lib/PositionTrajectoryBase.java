/*
 * Parses an argument list whose first argument is required and becomes positions; no named options
 * are accepted. load resets, reads that argument through the subclass's parsePositions, then
 * parses the rest, where any option key throws.
 */
package us.galbevio.sdk.lib;

abstract class PositionTrajectoryBase extends ArgParser {

   private double[] positions;
   private static final String[] EMPTY_NAMES = new String[0];

   private double[] pendingPositions = null;

   public final double[] getPositions() {
      return positions;
   }

   protected abstract double[] parsePositions( DynamicValue value );

   @Override
   public final void reset() {
      super.reset();
      // One time assignment
      positions = pendingPositions;
   }

   public final void load( ArgumentList args) {
      reset();
      init(args);
      requireArgument("Time");
      positions = parsePositions( nextArg() );
      parseAll();
   }

   @Override
   protected final void setOption( String key, DynamicValue value) {
      throw unrecognizedParameter(key, EMPTY_NAMES);
   }
}
