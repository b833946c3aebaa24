/*
 * Parses timed waypoint arguments: required positions, then optional Velocities, Accelerations,
 * Time and Duration, each parsed by a subclass. It uses the same load, setOption and reset cycle
 * as PositionTrajectoryOptions. Keys match through containsIgnoreCase, a bit in setFlags records
 * each supplied option and blocks repeats, and reset restores the pending defaults, which are all
 * null or 0. load and the velocity, acceleration and time getters are not final, so subclasses may
 * override them.
 */
package us.galbevio.sdk.lib;

abstract class TimedTrajectoryOptions extends ArgParser {
   private static final String[] velocitiesKey = {"Velocities"};
   private static final String[] accelerationsKey = {"Accelerations"};
   private static final String[] timeKey = {"Time"};
   private static final String[] durationKey = {"Duration"};
   private static final String[] allKeys = new String[]{"Velocities", "Accelerations", "Time", "Duration"};

   private DenseMatrix positions;
   private DenseMatrix pendingPositions = null;
   public final DenseMatrix getPositions() {
      return positions;
   }
   protected abstract DenseMatrix parsePositions( DynamicValue value );

   private DenseMatrix velocities;
   private DenseMatrix pendingVelocities = null;
   public DenseMatrix getVelocities() {
      return velocities;
   }

   /**
    * Bits 0 to 3 mark Velocities, Accelerations, Time and Duration in that order, so Time plus
    * Duration gives 0b1100 = 12.
    */
   private int setFlags = 0;

   public final boolean hasVelocities() {
      return (setFlags & (1 << 0)) != 0;
   }

   protected abstract DenseMatrix parseVelocities( DynamicValue value );

   private DenseMatrix accelerations;
   private DenseMatrix pendingAccelerations = null;
   public DenseMatrix getAccelerations() {
      return accelerations;
   }
   public final boolean hasAccelerations() {
      return (setFlags & (1 << 1)) != 0;
   }
   protected abstract DenseMatrix parseAccelerations( DynamicValue value );

   private DenseMatrix time;
   private DenseMatrix pendingTime = null;
   public DenseMatrix getTime() {
      return time;
   }
   public final boolean hasTime() {
      return (setFlags & (1 << 2)) != 0;
   }
   protected abstract DenseMatrix parseTime( DynamicValue value );

   private double duration;
   private double pendingDuration = 0;
   public final double getDuration() {
      return duration;
   }
   /**
    * getDuration returns 0 when no Duration was given, so only this check tells an explicit 0
    * apart from an absent one.
    */
   public final boolean hasDuration() {
      return (setFlags & (1 << 3)) != 0;
   }
   protected abstract double parseDuration( DynamicValue value );

   @Override
   public void reset() {
      super.reset();

      // One time assignment
      positions = pendingPositions;
      velocities = pendingVelocities;
      accelerations = pendingAccelerations;
      time = pendingTime;
      duration = pendingDuration;
      setFlags = 0;
   }

   /**
    * reset runs first so no values or flags carry over from an earlier call. Positions must come
    * first, before any named option.
    */
   public void load( ArgumentList args ) {
      reset();
      init( args );
      requireArgument( "Positions" );
      positions = parsePositions(nextArg());
      parseAll();
   }

   @Override
   protected final void setOption( String key, DynamicValue value ) {
      if ( containsIgnoreCase( key, velocitiesKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 0)) != 0, "Velocities" );
         velocities = parseVelocities( value );
         setFlags |= 1 << 0;
         return;
      }
      if ( containsIgnoreCase( key, accelerationsKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 1)) != 0, "Accelerations" );
         accelerations = parseAccelerations( value );
         setFlags |= 1 << 1;
         return;
      }
      if ( containsIgnoreCase( key, timeKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 2)) != 0, "Time" );
         time = parseTime( value );
         setFlags |= 1 << 2;
         return;
      }
      // Duration is parsed as a single double rather than a DenseMatrix, and a repeated key throws
      // before parsing.
      if ( containsIgnoreCase( key, durationKey ) ) {
         checkNotSetTwice( (setFlags & (1 << 3)) != 0, "Duration" );
         duration = parseDuration( value );
         setFlags |= 1 << 3;
         return;
      }
      throw unrecognizedParameter( key, allKeys );
   }

}
