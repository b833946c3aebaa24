/*
 * Checks HebiTrajectoryGenerator settings and the trajectories and time estimates it produces.
 * Most tests start from generator(), which takes velocity limits from the two-joint arm's
 * kinematics. Some then change the algorithm, minimum duration or speed factor before building a
 * joint move, and the test reads duration and states back from the HebiTrajectory.
 */
package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import us.galbevio.sdk.matlab.structs.TrajectoryStateStruct;

class HebiTrajectoryGeneratorTest {

    /**
     * Rows are waypoints and columns are joints: three waypoints for two joints.
     */
    static final double[][] WAYPOINTS = {{0, 0}, {0.5, -0.25}, {0.2, 0.1}};

    /** velocity limits from the two-joint arm's actuators (3.35 rad/s) */
    static HebiTrajectoryGenerator generator() {
        HebiTrajectoryGenerator gen = new HebiTrajectoryGenerator();
        gen.setVelocityLimits(HebiKinematicsTest.twoJointArm());
        return gen;
    }

    @Test
    void velocityLimitsTakeOneMinMaxPairPerJoint() {
        HebiTrajectoryGenerator gen = new HebiTrajectoryGenerator();
        // One row per joint of min and max is accepted; four columns per joint raise the class's
        // Error.
        gen.setVelocityLimits(new double[][]{{-1, 1}, {-2, 2}});
        assertThrows(HebiTrajectoryGenerator$Error.class,
                () -> gen.setVelocityLimits(new double[][]{{-1, 1, -3, 3}, {-2, 2, -4, 4}}));
    }

    @Test
    void jointMovePassesWaypointsAtTheirTimesFromRestToRest() {
        HebiTrajectoryGenerator gen = generator();
        gen.setAlgorithm("UnconstrainedQp");
        assertEquals("UnconstrainedQp", gen.getAlgorithm());
        double[] times = {0, 1, 3};
        HebiTrajectory traj = gen.newJointMove(WAYPOINTS, "Time", times);
        // The duration is the last time minus the first, 3 - 0.
        assertEquals(3.0, ((Number) traj.getDuration()).doubleValue(), 1e-12);

        // Passing an array of times gives back one row of position, velocity and acceleration per
        // time.
        TrajectoryStateStruct state = (TrajectoryStateStruct) traj.getState(times);
        for (int i = 0; i < times.length; i++) {
            assertArrayEquals(WAYPOINTS[i], state.position[i], 1e-9);
        }
        // Only the first and last waypoints are checked for rest; the middle one, index 1, may be
        // passed at speed.
        for (int i : new int[]{0, 2}) {
            assertArrayEquals(new double[]{0, 0}, state.velocity[i], 1e-9);
            assertArrayEquals(new double[]{0, 0}, state.acceleration[i], 1e-9);
        }
    }

    @Test
    void moveHonoursMinDurationAndSpeedFactor() {
        HebiTrajectoryGenerator gen = generator();
        // these steps take well under 2 s at 3.35 rad/s, so the minimum decides
        gen.setMinDuration(2.0);
        assertEquals(2.0, ((Number) gen.getMinDuration()).doubleValue());
        assertEquals(2.0, ((Number) gen.newJointMove(WAYPOINTS).getDuration()).doubleValue(), 1e-9);

        // twice the speed, half the time
        gen.setSpeedFactor(2.0);
        HebiTrajectory traj = gen.newJointMove(WAYPOINTS);
        assertEquals(1.0, ((Number) traj.getDuration()).doubleValue(), 1e-9);
        TrajectoryStateStruct end = (TrajectoryStateStruct) traj.getState(1.0);
        // getState with one time gives one row, so index 0 is the state at t = 1 s.
        assertArrayEquals(WAYPOINTS[2], end.position[0], 1e-6);
    }

    @Test
    void estimateTimeTimesEachStepByTheHeuristicsProfile() {
        HebiTrajectoryGenerator gen = generator();
        // Linear, the default rule: the slowest joint's distance / 3.35 rad/s * 15/8
        double[] estimate = (double[]) gen.estimateTime(WAYPOINTS);
        // Times are cumulative from 0. The first step moves joint 0 by 0.5 rad, and the second
        // step's slowest joint moves |0.1 - -0.25| = 0.35 rad, so the third entry sums both step
        // times.
        assertArrayEquals(new double[]{0, 0.5 / 3.35 * 1.875, (0.5 + 0.35) / 3.35 * 1.875}, estimate, 1e-12);

        // at 2 rad/s and 1 rad/s^2 the ramps cover 4 rad: 1 rad is a triangle, 2 * sqrt(1 / 1);
        // 8 rad ramps for 2 * 2 / 1 s and cruises (8 - 4) / 2 s
        double[] ramp = (double[]) gen.estimateTime(new double[]{0, 1, 9},
                "VelocityLimits", 2.0, "AccelerationLimits", 1.0, "Heuristic", "Trapezoid");
        // The entries are cumulative: 2 s for the 1 rad step, plus 4 + 2 = 6 s for the 8 rad step,
        // gives 8.
        assertArrayEquals(new double[]{0, 2, 8}, ramp, 1e-12);

        // Fabian: n = 1 * 2 / 2 = 1, so n * (1 + 2 / 1 * FabianConstant * e^-n)
        double[] fabian = (double[]) gen.estimateTime(new double[]{0, 1},
                "VelocityLimits", 2.0, "AccelerationLimits", 1.0, "Heuristic", "Fabian", "FabianConstant", 3.0);
        assertArrayEquals(new double[]{0, 1 + 6 * Math.exp(-1)}, fabian, 1e-12);
    }

}
