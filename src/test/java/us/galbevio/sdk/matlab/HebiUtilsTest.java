/*
 * Reads the test resources (gains, safety parameters, an HRDF arm and a robot config) through
 * HebiUtils and checks their values. Files written by the tests go to a per-test temporary
 * directory and are read back to check that a save and a load give equal data. Errors are expected
 * as HebiUtils$Error, for a missing file and for a versioned key with no version. The clock is
 * compared with System.currentTimeMillis.
 */
package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.RobotConfigStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * Gains, safety parameter, HRDF and robot config files of the test resources, and the SDK clock.
 */
class HebiUtilsTest {

    /**
     * JUnit injects a fresh directory for each test and deletes it afterwards.
     */
    @TempDir
    Path dir;

    static String resource(String name) throws URISyntaxException {
        // The name resolves against this class's package. A missing resource makes getResource
        // return null and the toURI call throw, and the File gives a platform path that the
        // loaders accept.
        return new File(HebiUtilsTest.class.getResource(name).toURI()).getPath();
    }

    @Test
    void gainsSavedAndLoadedAgainAreEqual() throws Exception {
        GainStruct gains = HebiUtils.loadGains(resource("two_dof_arm_gains.xml"));
        assertArrayEquals(new double[]{10, 5}, gains.positionKp[0]);
        // The name has no extension here; the returned path ends in gains.xml, so the test reloads
        // from the returned path, not the one passed.
        String saved = (String) HebiUtils.saveGains(gains, dir.resolve("gains").toString());
        assertTrue(saved.endsWith("gains.xml"), saved);
        GainStruct again = HebiUtils.loadGains(saved);
        assertArrayEquals(gains.positionKp, again.positionKp);
        assertArrayEquals(gains.positionKd, again.positionKd);
        assertArrayEquals(gains.velocityKp, again.velocityKp);
        assertArrayEquals(gains.controlStrategy, again.controlStrategy);
    }

    @Test
    void safetyParamsSavedAndLoadedAgainAreEqual() throws Exception {
        SafetyParamsStruct safety = HebiUtils.loadSafetyParams(resource("two_dof_arm_safety.xml"));
        assertArrayEquals(new double[]{-1.5, -2}, safety.positionMinLimit[0]);
        String saved = (String) HebiUtils.saveSafetyParams(safety, dir.resolve("safety.xml").toString());
        SafetyParamsStruct again = HebiUtils.loadSafetyParams(saved);
        assertArrayEquals(safety.positionMinLimit, again.positionMinLimit);
        assertArrayEquals(safety.positionMaxLimit, again.positionMaxLimit);
        assertArrayEquals(safety.effortMaxLimit, again.effortMaxLimit);
        assertArrayEquals(safety.positionLimitStrategy, again.positionLimitStrategy);
        assertArrayEquals(safety.mStopStrategy, again.mStopStrategy);
    }

    /**
     * Two X5-4 actuators (joint about z, 0.03105 m from input to output), each followed by a
     * right-angle X5 link (0.02 m clearance), whose output lies at (extension, 0, 0.04).
     */
    @Test
    void loadHrdfGivesTheArmsForwardKinematics() throws Exception {
        Object[] loaded = (Object[]) HebiUtils.loadHRDF(resource("two_dof_arm.hrdf"));
        HebiKinematics kin = (HebiKinematics) loaded[0];
        assertEquals(2, ((Number) kin.getNumDoF()).intValue());
        // Besides the kinematics, loadHRDF gives back this int[][] as its second element.
        assertArrayEquals(new int[][]{{1, 2}}, (int[][]) loaded[1]);
        double[][] tip = (double[][]) kin.getForwardKinematicsEndEffector(new double[]{Math.PI / 2, -Math.PI / 2});
        // Worked height: each of the two actuators adds 0.03105 m and each link adds 0.04 m, so 2
        // * 0.03105 + 4 * 0.02 = 0.1421 m.
        double z = 2 * 0.03105 + 4 * 0.02;
        // The joint angles pi/2 and -pi/2 cancel, so the tip keeps the identity orientation.
        assertArrayEquals(new double[]{1, 0, 0, 0.25}, tip[0], 1e-12);
        assertArrayEquals(new double[]{0, 1, 0, 0.325}, tip[1], 1e-12);
        assertArrayEquals(new double[]{0, 0, 1, z}, tip[2], 1e-12);
    }

    /** Without an end effector, files of version 1.2.0 and later get a default one; older files don't. */
    @Test
    void loadHrdfAddsAnEndEffectorFromVersion120On() throws Exception {
        // The end effector is removed so that only the file version decides whether one is added.
        String arm = new String(java.nio.file.Files.readAllBytes(Path.of(resource("two_dof_arm.hrdf"))))
                .replace("<end-effector/>", "");
        int[] bodies = new int[2];
        for (int i = 0; i < 2; i++) {
            Path file = dir.resolve(i + ".hrdf");
            // Replacing "1.1.0" works only while the resource declares that version; copy 0 keeps
            // it and copy 1 becomes 1.3.0.
            java.nio.file.Files.write(file, arm.replace("1.1.0", i == 0 ? "1.1.0" : "1.3.0").getBytes());
            HebiKinematics kin = (HebiKinematics) ((Object[]) HebiUtils.loadHRDF(file.toString()))[0];
            bodies[i] = ((Number) kin.getNumBodies()).intValue();
        }
        // Two actuators and two links give 4 bodies; the default end effector of version 1.3.0
        // makes 5.
        assertArrayEquals(new int[]{4, 5}, bodies);
    }

    @Test
    void loadRobotConfigReadsNamesFamiliesAndFiles() throws Exception {
        RobotConfigStruct config = (RobotConfigStruct) HebiUtils.loadRobotConfig(resource("two_dof_arm.cfg.yaml"));
        // Strings come back as char arrays, one row per entry.
        assertEquals("Arm", new String(config.families[0][0]));
        assertEquals("J2_elbow", new String(config.names[1][0]));
        // Paths come back equal to the resource's full path, not as written in the YAML.
        assertEquals(resource("two_dof_arm.hrdf"), new String(config.hrdf[0][0]));
        Object[] gains = (Object[]) ((Object[]) config.gains)[0];
        assertEquals("default", gains[0]);
        assertEquals(resource("two_dof_arm_gains.xml"), gains[1]);
    }

    @Test
    void robotConfigWithVersionedKeyButNoVersionAsksForTheVersion() throws Exception {
        Path config = dir.resolve("no_version.cfg.yaml");
        // The file has feedback_frequency but no version key, which is the case that must ask for
        // a version.
        Files.writeString(config, "families: [Arm]\nnames: [J1_base]\nfeedback_frequency: 100\n");
        HebiUtils$Error error = assertThrows(HebiUtils$Error.class, () -> HebiUtils.loadRobotConfig(config.toString()));
        assertTrue(error.getMessage().contains("specify the file version"), error.getMessage());
    }

    @Test
    void nowIsTheClockInSeconds() {
        double before = System.currentTimeMillis() / 1e3;
        double now = ((Number) HebiUtils.now()).doubleValue();
        // A tolerance of 1 s allows for the time between the two clock reads.
        assertEquals(before, now, 1.0);
    }

    @Test
    void aMissingFileRaisesHebiUtilsError() {
        String missing = dir.resolve("missing.xml").toString();
        // Each loader and the log converter is expected to turn a missing file into
        // HebiUtils$Error.
        assertThrows(HebiUtils$Error.class, () -> HebiUtils.loadGains(missing));
        assertThrows(HebiUtils$Error.class, () -> HebiUtils.loadHRDF(missing));
        assertThrows(HebiUtils$Error.class, () -> HebiUtils.convertGroupLog(missing));
    }

}
