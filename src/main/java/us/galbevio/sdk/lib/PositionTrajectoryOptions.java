/*
 * Parses trajectory arguments: a required positions argument, then the optional named settings
 * VelocityLimits, AccelerationLimits, Heuristic, FabianConstant and ApplyScalingStep. load resets,
 * parses positions through the subclass, then hands each key/value pair to setOption. setOption
 * matches the key without regard to case, rejects repeats and records each supplied option as one
 * bit in setFlags. reset returns every field to its pending default and clears the flags, so one
 * instance can be reused across calls.
 */
package us.galbevio.sdk.lib;

abstract class PositionTrajectoryOptions extends ArgParser {
   private static final String[] velocityLimitKey = {"VelocityLimits"};
   private static final String[] accelerationLimitKey = {"AccelerationLimits"};
   private static final String[] heuristicKey = {"Heuristic"};
   private static final String[] fabianConstantKey = {"FabianConstant"};
   private static final String[] applyScalingStepKey = {"ApplyScalingStep"};
   private static final String[] allKeys = new String[]{"VelocityLimits", "AccelerationLimits", "Heuristic", "FabianConstant", "ApplyScalingStep"};

   private DenseMatrix positions;
   private DenseMatrix pendingPositions = null;
   public final DenseMatrix getPositions() {
      return positions;
   }
   protected abstract DenseMatrix parsePositions( DynamicValue value );

   private double[] velocityLimits;
   private double[] pendingVelocityLimits = null;
   public final double[] getVelocityLimits() {
      return velocityLimits;
   }
   /**
    * Bit map of the options supplied since the last reset: bit 0 VelocityLimits, 1
    * AccelerationLimits, 2 Heuristic, 3 FabianConstant, 4 ApplyScalingStep. Supplying velocity
    * limits and a heuristic gives 0b101 = 5.
    */
   private int setFlags = 0;
   /**
    * Only the two limit arrays expose a has-check; the other options can be told apart from their
    * defaults only by value.
    */
   public final boolean hasVelocityLimits() {
      return (setFlags & (1 << 0)) != 0;
   }
   protected abstract double[] parseVelocityLimits( DynamicValue value );

   private double[] accelerationLimits;
   private double[] pendingAccelerationLimits = null;
   public final double[] getAccelerationLimits() {
      return accelerationLimits;
   }
   public final boolean hasAccelerationLimits() {
      return (setFlags & (1 << 1)) != 0;
   }
   protected abstract double[] parseAccelerationLimits( DynamicValue value );

   private Heuristic heuristic;
   /**
    * These pending defaults are protected so subclasses can change what reset restores; the
    * private pending fields stay null.
    */
   protected Heuristic pendingHeuristic = null;
   public final Heuristic getHeuristic() {
      return heuristic;
   }
   protected abstract Heuristic parseHeuristic( DynamicValue value );

   private double fabianConstant;
   protected double pendingFabianConstant = 0;
   public final double getFabianConstant() {
      return fabianConstant;
   }
   protected abstract double parseFabianConstant( DynamicValue value );

   private boolean applyScalingStep;
   protected boolean pendingApplyScalingStep = false;
   public final boolean isApplyScalingStep() {
      return applyScalingStep;
   }
   protected abstract boolean parseApplyScalingStep( DynamicValue value );

   @Override
   public void reset() {
      super.reset();

      // One time assignment
      positions = pendingPositions;
      velocityLimits = pendingVelocityLimits;
      accelerationLimits = pendingAccelerationLimits;
      heuristic = pendingHeuristic;
      fabianConstant = pendingFabianConstant;
      applyScalingStep = pendingApplyScalingStep;
      // Clearing the flags here lets load accept the same options again on the next call.
      setFlags = 0;

   }

   public final void load( ArgumentList args ) {
      reset();
      init( args );
      requireArgument( "Positions" );
      positions = parsePositions(nextArg());
      parseAll();
   }

   @Override
   protected final void setOption( String key, DynamicValue value ) {
      if ( containsIgnoreCase( key, velocityLimitKey ) ) {
         // The bit is checked before parsing, so a repeated key fails before its value is parsed.
         // The bit is set only after parsing returns, so a value that throws leaves it clear.
         checkNotSetTwice( (setFlags & (1 << 0)) != 0, "VelocityLimits" );
         velocityLimits = parseVelocityLimits( value );
         setFlags |= 1 << 0;
         return;
      }
      if ( containsIgnoreCase( key, accelerationLimitKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 1)) != 0, "AccelerationLimits" );
         accelerationLimits = parseAccelerationLimits( value );
         setFlags |= 1 << 1;
         return;
      }
      if ( containsIgnoreCase( key, heuristicKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 2)) != 0, "Heuristic" );
         heuristic = parseHeuristic( value );
         setFlags |= 1 << 2;
         return;
      }
      if ( containsIgnoreCase( key, fabianConstantKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 3)) != 0, "FabianConstant" );
         fabianConstant = parseFabianConstant( value );
         setFlags |= 1 << 3;
         return;
      }
      if ( containsIgnoreCase( key, applyScalingStepKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 4)) != 0, "ApplyScalingStep" );
         applyScalingStep = parseApplyScalingStep( value );
         setFlags |= 1 << 4;
         return;
      }
      // A key that matches none of the five throws, with allKeys given as the accepted names.
      throw unrecognizedParameter( key, allKeys );
   }

}
