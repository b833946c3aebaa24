/*
 * A Serializable wrapper around a TrajectoryGenerator2 that turns argument lists into generator
 * calls and settings. The generator field is transient, so it is rebuilt both in the constructor
 * and after deserialization. Parsers come from a static ThreadLocal, so each thread reuses one
 * TrajectoryInputs. generate sizes the waypoint parser from any velocity limits, parses the
 * waypoints, generates the trajectory and wraps the result in a HebiTrajectory by setting its
 * state field. Every parser is reset in finally, so a failed call leaves nothing parsed for the
 * next call on that thread.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import com.google.common.base.Preconditions;

import us.galbevio.sdk.matlab.HebiTrajectory;

public class TrajectoryGeneratorBase implements Serializable {
   private transient TrajectoryGenerator2 generator;
   private static transient TrajectoryGeneratorLocal generatorLocal = new TrajectoryGeneratorLocal();
   private static final transient TrajectoryGeneratorFormatLocal formatLocal = new TrajectoryGeneratorFormatLocal();

   private void initGenerator() {
      this.generator = new TrajectoryGenerator2();
   }

   protected final HebiTrajectory generate( ArgumentList args )
   {
      final WaypointParser waypointParser = ((TrajectoryInputs) generatorLocal.get()).waypoints;
      try {

         Preconditions.checkNotNull(generator, "Trajectory generator has not been setup correctly.");

         // If velocity limits are set, their count becomes the waypoint joint count, so six limits
         // give 6; otherwise the count is cleared.
         if (generator.hasVelocityLimits()) {
            waypointParser.setJointCount(generator.getVelocityLimitCount());
         } else {
            waypointParser.resetJointCount();
         }
         waypointParser.load(args);
         final TrajectoryWrapper traj = generator.generate(waypointParser);

         final HebiTrajectory trajectory = new HebiTrajectory();
         ((TrajectoryBase) trajectory).state = traj;
         return trajectory;

      } finally {
         // Both the parsed waypoints and the joint count are cleared, so a later call without
         // limits does not inherit this call's count.
         waypointParser.reset();
         waypointParser.resetJointCount();
      }
   }

   protected final Object evaluate( ArgumentList args )
   {
      final TrajectoryOptions options = ((TrajectoryInputs) generatorLocal.get()).options;
      try {
         options.load(args);
         return generator.evaluate(options);
      } finally {
         options.reset();
      }
   }

   protected final Object getAlgorithm2() {
      return generator.getAlgorithmKey();
   }

   protected final void setAlgorithm2(ArgumentList args) {
      // Exactly one argument is accepted, and AlgorithmType.fromKey throws on an unknown key.
      if ( args.size() != 1 )
         throw ArgParser.unsupportedArgument(1, "algorithm type");
      generator.setAlgorithm(AlgorithmType.fromKey(args.get(0)));
   }

   /**
    * Both setters share the same validation.
    */
   protected final Object getMinDuration2() {
      return generator.getMinDuration();
   }

   protected final void setMinDuration2(ArgumentList args) {
      generator.setMinDuration(parseMinDuration(args));
   }

   protected final Object getSpeedFactor2() {
      return generator.getSpeedFactor();
   }

   protected final void setSpeedFactor2(ArgumentList args) {
      generator.setSpeedFactor(parseMinDuration(args));
   }

   /**
    * Accepts exactly one numeric argument that passes Numbers.isFinite and is at least 0.001, so 0.5 is
    * returned while 0.0005 or two arguments throw. The assignment sits after the number check, so
    * value is always set before it is returned.
    */
   private static double parseMinDuration(ArgumentList args) {
      final double value;
      if (args.size() == 1 && args.get(0).isNumber() &&
         Numbers.isFinite(value = args.get(0).getDouble()) &&
         value >= 0.001) {
         return value;
      } else {
         throw ArgParser.unsupportedArgument(1, "positive finite value >= 0.001");
      }
   }

   /**
    * Parses the arguments as velocity limits, passes them to the generator and resets the parser
    * in every case.
    */
   protected final void setVelocityLimits2( ArgumentList args )
   {
      final VelocityLimitsParser limitsParser = ((TrajectoryInputs) generatorLocal.get()).limitsParser;
      try {
         limitsParser.load(args);
         generator.setVelocityLimits(limitsParser.getLimits());
      } finally {
         limitsParser.reset();
      }
   }

   @Override
   public String toString() {
      DisplayBuilder table = ((PropertyTable) formatLocal.get()).reset();
      table.appendField("algorithm", generator.getAlgorithmKey(), "")
         .appendScalar("minDuration", generator.getMinDuration(), "s")
         .appendScalar("speedFactor", generator.getSpeedFactor());
      return table.build();
   }

   public TrajectoryGeneratorBase() {
      initGenerator();
   }

   /**
    * The stream is not read; a fresh generator is built, so settings made before serialization are
    * not restored.
    */
   private void readObject( ObjectInputStream in) throws IOException, ClassNotFoundException {
      initGenerator();
   }
}
