package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertEquals;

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

}
