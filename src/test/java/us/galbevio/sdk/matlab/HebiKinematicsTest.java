package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import us.galbevio.sdk.matlab.structs.BodyInfoStruct;

class HebiKinematicsTest {

    /**
     * Two X5-4 actuators (0.335 kg; joint about z, 0.03105 m from input to output), each followed
     * by a link whose output lies L along x with its center of mass at L/2: a planar arm.
     */
    static HebiKinematics twoJointArm() {
        HebiKinematics kin = new HebiKinematics();
        kin.addBody("X5-4");
        kin.addBody("GenericLink", "CoM", new double[]{0.25, 0, 0}, "Output", translationX(0.5), "Mass", 1.0);
        kin.addBody("X5-4");
        kin.addBody("GenericLink", "CoM", new double[]{0.2, 0, 0}, "Output", translationX(0.4), "Mass", 2.0);
        return kin;
    }

    static double[][] translationX(double x) {
        return new double[][]{{1, 0, 0, x}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}};
    }

    static final double[] POSE = {Math.PI / 2, -Math.PI / 2};

    @Test
    void buildsAndDescribesModel() {
        HebiKinematics kin = twoJointArm();
        assertEquals(2, ((Number) kin.getNumDoF()).intValue());
        assertEquals(4, ((Number) kin.getNumBodies()).intValue());
        double[][] masses = (double[][]) kin.getBodyMasses();
        assertArrayEquals(new double[]{0.335, 1, 0.335, 2}, new double[]{masses[0][0], masses[1][0], masses[2][0], masses[3][0]}, 1e-12);
    }

    @Test
    void bodyInfoHasOneRowPerBody() {
        BodyInfoStruct info = (BodyInfoStruct) twoJointArm().getBodyInfo();
        assertEquals(4, info.body.length);
        assertEquals(4, info.torqueLimit.length);
    }

    @Test
    void forwardKinematicsAndJacobianMatchHandValues() {
        HebiKinematics kin = twoJointArm();
        // joint 1 turns the first link onto y, joint 2 turns the second back onto x
        double[][] tip = (double[][]) kin.getForwardKinematicsEndEffector(POSE);
        assertArrayEquals(new double[]{1, 0, 0, 0.4}, tip[0], 1e-12);
        assertArrayEquals(new double[]{0, 1, 0, 0.5}, tip[1], 1e-12);
        assertArrayEquals(new double[]{0, 0, 1, 2 * 0.03105}, tip[2], 1e-12);

        // columns: z x (tip - joint axis point); rows x, y, z, wx, wy, wz
        double[][] jacobian = (double[][]) kin.getJacobianEndEffector(POSE);
        double[][] expected = {{-0.5, 0}, {0.4, 0.4}, {0, 0}, {0, 0}, {0, 0}, {1, 1}};
        for (int r = 0; r < 6; r++) {
            assertArrayEquals(expected[r], jacobian[r], 1e-5);
        }
    }

    @Test
    void gravityAndDynamicTorquesMatchHandValues() {
        HebiKinematics kin = twoJointArm();
        // J'·m·g with g = 9.80665 m/s^2 along -y: the first link is vertical and the actuators sit
        // on the joint axes, so only the second link's weight, 0.2 m out from both axes, counts
        double[][] torques = (double[][]) kin.getGravCompTorques(POSE, new double[]{0, -1, 0});
        double expected = -2.0 * 9.80665 * 0.2;
        assertArrayEquals(new double[]{expected, expected}, torques[0], 1e-5);

        // accelerating joint 1 at 1 rad/s^2 from rest takes the mass matrix' first column:
        // sum of m r^2 about joint 1 (1 kg at 0.25 m, 0.335 kg at 0.5 m, 2 kg at |(0.2, 0.5)|), and
        // 2 kg * 0.2 m * 0.2 m on joint 2
        double[][] dynamic = (double[][]) kin.getDynamicCompTorques(POSE, POSE, new double[]{0, 0}, new double[]{1, 0});
        assertArrayEquals(new double[]{0.0625 + 0.335 * 0.25 + 2 * 0.29, 0.08}, dynamic[0], 1e-5);
    }

    @Test
    void inverseKinematicsReachesTarget() {
        HebiKinematics kin = twoJointArm();
        double[] target = {0.3, 0.6, 2 * 0.03105};
        double[][] solution = (double[][]) kin.getInverseKinematics("Xyz", target, "InitialPositions", new double[]{0.1, 0.1});
        double[][] tip = (double[][]) kin.getForwardKinematicsEndEffector(solution[0]);
        assertEquals(target[0], tip[0][3], 1e-4);
        assertEquals(target[1], tip[1][3], 1e-4);
        assertEquals(target[2], tip[2][3], 1e-4);
    }

    @Test
    void unknownBodyTypeRaisesError() {
        HebiKinematics kin = new HebiKinematics();
        assertThrows(HebiKinematics$Error.class, () -> kin.addBody("NoSuchBody"));
    }

}
