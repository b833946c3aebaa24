package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HebiPoseFilterTest {

    @Test
    void stillImuSettlesOnGravityDirection() {
        // a still IMU tilted by 0.3 rad about x reads gravity along (0, sin, cos)
        double tilt = 0.3;
        double[] accel = {0, 9.80665 * Math.sin(tilt), 9.80665 * Math.cos(tilt)};
        double[] gyro = {0, 0, 0};
        HebiPoseFilter filter = new HebiPoseFilter();
        for (int i = 1; i <= 200; i++) {
            filter.update(accel, gyro, 0.01 * i);
        }
        double[][] pose = (double[][]) filter.getPose();

        // the pose turns the measured direction onto the world's up axis: its third row is that direction
        assertEquals(0, pose[2][0], 1e-6);
        assertEquals(Math.sin(tilt), pose[2][1], 1e-6);
        assertEquals(Math.cos(tilt), pose[2][2], 1e-6);
        assertEquals(1, pose[3][3], 0);
    }

    @Test
    void setYawTurnsATiltedImuToTheRequestedHeading() {
        // a still IMU tilted by 0.3 rad about x keeps its x axis level: after setYaw(0.5) it points at 0.5 rad
        double tilt = 0.3;
        double[] accel = {0, 9.80665 * Math.sin(tilt), 9.80665 * Math.cos(tilt)};
        double[][] pose = (double[][]) new HebiPoseFilter().update(accel, new double[3], 0.0).setYaw(0.5).getPose();

        assertEquals(Math.cos(0.5), pose[0][0], 1e-9);
        assertEquals(Math.sin(0.5), pose[1][0], 1e-9);
        assertEquals(0, pose[2][0], 1e-9);
    }

    @Test
    void setYawFromAHeadingOfPiTurnsToTheRequestedHeading() {
        // a level, still IMU turned to face backwards and then forwards again
        double[] accel = {0, 0, 9.80665};
        double[][] pose = (double[][]) new HebiPoseFilter().update(accel, new double[3], 0.0).setYaw(Math.PI).setYaw(0.0).getPose();

        assertEquals(1, pose[0][0], 1e-9);
        assertEquals(0, pose[1][0], 1e-9);
    }

    @Test
    void anAllZeroAccelSampleDoesNotSpoilThePose() {
        // an idle sensor reads (0, 0, 0) first, then gravity tilted by 0.3 rad about x
        double tilt = 0.3;
        double[] accel = {0, 9.80665 * Math.sin(tilt), 9.80665 * Math.cos(tilt)};
        HebiPoseFilter filter = new HebiPoseFilter().update(new double[3], new double[3], 0.01);
        for (int i = 2; i <= 200; i++) {
            filter.update(accel, new double[3], 0.01 * i);
        }
        double[][] pose = (double[][]) filter.getPose();

        assertEquals(Math.sin(tilt), pose[2][1], 1e-6);
        assertEquals(Math.cos(tilt), pose[2][2], 1e-6);
    }

    @Test
    void samplesFromTimeZeroOrBelowAreIntegratedLikeAnyOthers() {
        // a turn about z at 1 rad/s for 0.5 s gives one pose, whatever time the samples start at
        double[] accel = {0, 0, 9.80665};
        double[] gyro = {0, 0, 1};
        double[][] fromOne = (double[][]) new HebiPoseFilter().update(accel, gyro, 1.0).update(accel, gyro, 1.5).getPose();
        double[][] fromZero = (double[][]) new HebiPoseFilter().update(accel, gyro, 0.0).update(accel, gyro, 0.5).getPose();
        double[][] fromMinusOne = (double[][]) new HebiPoseFilter().update(accel, gyro, -1.0).update(accel, gyro, -0.5).getPose();

        assertTrue(Math.abs(fromOne[1][0]) > 0.4);
        for (int row = 0; row < 4; row++) {
            assertArrayEquals(fromOne[row], fromZero[row], 1e-12);
            assertArrayEquals(fromOne[row], fromMinusOne[row], 1e-12);
        }
    }

}
