/*
 * Wraps a TrajectoryPlanner for callers that pass loosely typed argument lists. Each setter checks
 * its ArgumentList and forwards one value to the planner. generate parses waypoints with a parser
 * shared by the current thread, plans, and returns the sampler inside a HebiTrajectory. The
 * planner is transient and is rebuilt both in the constructor and in readObject, so a deserialized
 * generator starts with a fresh planner and none of its earlier settings.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.matlab.HebiTrajectory;

/**
 * Smooth trajectory generator
 */
public class TrajectoryGenerator implements Serializable {

    /**
     * Created by initPlanner; every getter, setter and generate call reads it.
     */
    private transient TrajectoryPlanner planner;

    /**
     * The holder is static and per thread, so generators on different threads never share a
     * parser. Generators on the same thread reuse one parser.
     */
    private static transient ThreadLocal<TrajectoryParserHolder> parserHolder = new GeneratorThreadLocal();

    protected final HebiTrajectory generate(ArgumentList args) {
        WaypointTrajectoryParser parser = parserHolder.get().parser;

        try {
            // This check sits inside the try, so the finally block still clears the parser when it
            // fails.
            Check.checkNotNull(planner, "Generator has not been setup correctly.");

            // make sure position data doesn't contain extra columns
            parser.setNumJoints(planner.getDofCount());
            parser.parse(args);

            // call generator
            TrajectorySampler traj = planner.plan(parser);

            HebiTrajectory out = new HebiTrajectory();
            ((TrajectoryHolder)out).trajectory = traj;

            return out;
        } finally {
            // Reset and clearNumJoints run whether parsing or planning threw, so the next call on
            // this thread starts with an empty parser and no joint count.
            parser.reset();
            parser.clearNumJoints();
        }
    }

    protected final Object getAlgorithm2() {
        return planner.getAlgorithmName();
    }

    protected final void setAlgorithm2(ArgumentList args) {
        if (args.size() != 1)
            throw ParameterParser.unsupportedArgument(1, "algorithm type");
        planner.setAlgorithm(TrajectoryAlgorithm.parse(args.get(0)));
    }

    protected final Object getMinDuration2() {
        return planner.getMinDuration();
    }

    protected final void setMinDuration2(ArgumentList args) {
        planner.setMinDuration(parsePositive(args));
    }

    protected final Object getSpeedFactor2() {
        return planner.getSpeedFactor();
    }

    protected final void setSpeedFactor2(ArgumentList args) {
        planner.setSpeedFactor(parsePositive(args));
    }

    /**
     * Accepts exactly one finite number no smaller than 0.001. For example, 0.5 and 0.001 pass,
     * while 0.0005, NaN, infinity or two arguments throw.
     */
    private static double parsePositive(ArgumentList args) {
        if (args.size() != 1 || !args.get(0).isNumber() || !Numbers.isFinite(args.get(0).getDouble()) || args.get(0).getDouble() < 1e-3)
            throw ParameterParser.unsupportedArgument(1, "positive finite value >= 0.001");
        return args.get(0).getDouble();
    }

    protected final void setKinematics2(ArgumentList args) {
        if (args.size() != 1 || !args.get(0).isOfType(ArmModel.class)) {
            throw ParameterParser.unsupportedArgument(1, "HebiKinematics");
        }
        ArmModel kin = (ArmModel) args.get(0).getValue();
        // The kinematics object is converted by TransformReader.stateOf before the planner
        // receives it.
        planner.setKinematics(TransformReader.stateOf(kin));
    }

    /**
     * The builder is reused per thread, so toString clears it before appending fields.
     */
    private static final transient ThreadLocal<ClassDisplayBuilder> jsonBuilder = new GeneratorJsonThreadLocal();

    @Override
    public String toString() {
        return jsonBuilder.get()
                .clear()
                .appendField("algorithm", planner.getAlgorithmName(), "")
                .appendScalar("minDuration", planner.getMinDuration(), "s")
                .appendScalar("speedFactor", planner.getSpeedFactor())
                .build();
    }

    public TrajectoryGenerator() {
        initPlanner();
    }

    /**
     * Nothing is read from the stream because the only instance field is transient. A new planner
     * with default settings takes its place.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        initPlanner();
    }

    private void initPlanner() {
        planner = new TrajectoryPlanner();
    }

}
