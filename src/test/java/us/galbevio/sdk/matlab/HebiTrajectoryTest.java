package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import us.galbevio.sdk.matlab.structs.TrajectoryBoundsStruct;

class HebiTrajectoryTest {

    @Test
    void restToRestStepReportsTimesAndMinimumJerkBounds() {
        // one joint from 0 to 1 rad in 2 s, at rest at both ends: the quintic 10s^3 - 15s^4 + 6s^5
        HebiTrajectory traj = new HebiTrajectoryGenerator().newJointMove(new double[]{0, 1}, "Time", new double[]{0, 2});
        assertEquals(0.0, ((Number) traj.getStartTime()).doubleValue());
        assertEquals(2.0, ((Number) traj.getEndTime()).doubleValue(), 1e-12);
        assertArrayEquals(new double[]{0, 2}, (double[]) traj.getWaypointTime(), 1e-12);

        TrajectoryBoundsStruct bounds = (TrajectoryBoundsStruct) traj.getBounds();
        assertEquals(1.0, bounds.maxPosition[0][0], 1e-9);
        assertEquals(2.0, bounds.maxPositionTime[0][0], 1e-6);
        // peak speed 1.875 / T halfway
        assertEquals(1.875 / 2, bounds.maxAbsVelocity[0][0], 1e-9);
        assertEquals(1.0, bounds.maxVelocityTime[0][0], 1e-4);
        // peak acceleration 10 / sqrt(3) / T^2 at s = 1/2 - sqrt(3)/6, its negative mirrored
        double peak = 10 / Math.sqrt(3) / 4;
        assertEquals(peak, bounds.maxAcceleration[0][0], 1e-9);
        assertEquals(2 * (0.5 - Math.sqrt(3) / 6), bounds.maxAccelerationTime[0][0], 1e-4);
        assertEquals(-peak, bounds.minAcceleration[0][0], 1e-9);
    }

}
