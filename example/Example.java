/*
 * MATLAB's part, written in Java: calls the Hebi* classes as a MATLAB script would (double arrays,
 * strings, cell arrays as Object[]) and prints what comes back, one job of ../shared/gaps/jobs.md
 * after another (job 31 is NetworkTest, run on its own). It talks to 127.0.0.1 only, where
 * SimulatedModules.main of stubs/ runs the stand-ins for the hardware beside it: two modules of
 * family "Arm" (port 16665), a mobile IO device (16666) and a maps device (16668/16669).
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import us.galbevio.sdk.matlab.*;
import us.galbevio.sdk.matlab.CommandStruct;
import us.galbevio.sdk.matlab.LocalStateStruct;
import us.galbevio.sdk.matlab.structs.FullFeedbackStruct;
import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;
import us.galbevio.sdk.matlab.structs.IoFeedbackStruct;
import us.galbevio.sdk.matlab.structs.MapsLocation;
import us.galbevio.sdk.matlab.structs.RobotConfigStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;
import us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct;

public class Example {

    /**
     * Prints "what: text". A double[][] is itself an Object[], so it takes the deepToString branch
     * and prints its rows, for example [[0.5, -0.25]]. A lone double[] goes through
     * Arrays.toString, and anything else goes through String.valueOf, so null prints as "null".
     */
    static void show(String what, Object value) {
        String text = value instanceof Object[] ? Arrays.deepToString((Object[]) value)
                : value instanceof double[] ? Arrays.toString((double[]) value) : String.valueOf(value);
        System.out.println(what + ": " + text);
    }

    /** A cell array of strings, as MATLAB shows it. */
    static String text(char[][][] cells) {
        // Builds the text from "{", then adds only the first row of each non-null cell. The ", "
        // separator is added only once something follows the "{": cells "Elbow", null, "Base" give
        // {'Elbow', 'Base'}, and an empty array gives {}.
        StringBuilder text = new StringBuilder("{");
        for (char[][] cell : cells)
            if (cell != null)
                text.append(text.length() > 1 ? ", '" : "'").append(cell[0]).append("'");
        return text.append("}").toString();
    }

    static String names(HebiGroup group) {
        // getInfo returns Object, so the cast to InfoStruct throws ClassCastException if anything
        // else comes back.
        return text(((InfoStruct) group.getInfo()).name);
    }

    public static void main(String[] args) throws Exception {
        // The log, gains, safety and layout files written below all go into this temporary
        // directory.
        Path dir = Files.createTempDirectory("example");

        // 1-2: look up on loopback only (the modules' port and the mobile IO's), show what answers
        HebiLookup.setLookupAddresses(new Object[]{"127.0.0.1", "127.0.0.1:16666"});
        HebiLookup.setLookupFrequency(5.0);
        // The chained setters give 100 Hz and 0.25 s; the family group below is then set to 200 Hz
        // and 0.5 s on its own.
        HebiLookup.setInitialGroupFeedbackFrequency(100.0).setInitialGroupCommandLifetime(0.25);
        // At 5 Hz, this 1.5 s pause covers about seven lookup periods before the settings and the
        // module list are read.
        Thread.sleep(1500);
        show("1 lookup", Arrays.toString((Object[]) HebiLookup.getLookupAddresses()) + " at " + HebiLookup.getLookupFrequency() + " Hz");
        // The leading "\n" puts the multi-line form of the lookup on its own lines, below the
        // label.
        show("2 modules found", "\n" + new HebiLookup());

        // 3-4: groups
        show("3 from names", names(HebiLookup.newGroupFromNames("Arm", new Object[]{"Elbow", "Base"})));
        show("3 from MACs", names(HebiLookup.newGroupFromMacs(new Object[]{"02:00:00:00:00:02"})));
        show("3 from serials", names(HebiLookup.newGroupFromSerialNumbers(new Object[]{"SIM-0001", "SIM-0002"})));
        show("4 connected to Elbow", names(HebiLookup.newConnectedGroupFromName("Arm", "Elbow")));
        // This family group carries the sends, feedback, gains, logging and IMU samples that
        // follow, until it is deleted after job 11.
        HebiGroup group = HebiLookup.newGroupFromFamily("Arm");
        show("3 from family", group);

        // 9: feedback frequency and command lifetime
        group.setFeedbackFrequency(200.0).setCommandLifetime(0.5);
        show("9 frequency, lifetime", group.getFeedbackFrequency() + " Hz, " + group.getCommandLifetime() + " s");

        // 6-7: commands, and the feedback that follows them
        CommandStruct cmd = new CommandStruct();
        // Each command matrix is one row (one timestep) with one column per module, here two
        // columns for the two Arm modules.
        cmd.position = new double[][]{{0.5, -0.25}};
        cmd.velocity = new double[][]{{0.1, 0.2}};
        cmd.effort = new double[][]{{1, -1}};
        IoCommandStruct io = new IoCommandStruct();
        io.a1 = new double[][]{{3, 4}};
        // After the command struct, the arguments come as name-value pairs, in the way a MATLAB
        // call passes them.
        group.send(cmd, "IoCommand", io, "Led", new double[]{0, 1, 0}, "VelocityLimit", new double[][]{{-2, 2}, {-2, 2}});
        Thread.sleep(100);
        SimpleFeedbackStruct fbk = (SimpleFeedbackStruct) group.getNextFeedback();
        show("7 position", fbk.position);
        show("7 velocity", fbk.velocity);
        show("7 effort", fbk.effort);
        FullFeedbackStruct full = (FullFeedbackStruct) group.getNextFeedbackFull();
        // Index [0][0] takes the first timestep of the first module only.
        show("7 full: accel", new double[]{full.accelX[0][0], full.accelY[0][0], full.accelZ[0][0]});
        show("7 IO a1 (no IO pins on these actuators)", ((IoFeedbackStruct) group.getNextFeedbackIO()).a1);
        show("7 mobile", group.getNextFeedbackMobile().getClass().getSimpleName());
        Thread.sleep(600);
        // The 600 ms pause is longer than the 0.5 s command lifetime set above, so positionCmd is
        // read after the command has expired.
        show("6 after the lifetime: positionCmd", ((SimpleFeedbackStruct) group.getNextFeedback()).positionCmd);

        // 8: info, gains, safety parameters, local state
        show("8 info", group.getInfo());
        GainStruct gains = (GainStruct) group.getGains();
        show("8 position kp", gains.positionKp);
        // The new kp is a 1x2 row, one value per module, sent back whole as the "Gains" value.
        gains.positionKp = new double[][]{{3, 4}};
        group.send("Gains", gains);
        // The 600 ms wait comes before re-reading the gains, so the read that follows comes after
        // the send.
        Thread.sleep(600);
        show("8 position kp set", ((GainStruct) group.getGains()).positionKp);
        show("8 position limits", ((SafetyParamsStruct) group.getSafetyParams()).positionMinLimit);
        LocalStateStruct state = new LocalStateStruct();
        state.state1 = new double[][]{{7}};
        group.setLocalState(state);
        // The simple name LocalStateStruct is already taken by the import from
        // us.galbevio.sdk.matlab, so the structs-package type has to be written out in full for
        // the cast.
        show("8 local state", ((us.galbevio.sdk.matlab.structs.LocalStateStruct) group.getLocalState()).state1);

        // 10: log the group's feedback
        String logFile = (String) group.startLog("dir", dir.toString(), "file", "example");
        // startLog takes "dir" and "file" pairs and returns the log's path as an Object.
        show("10 log file", logFile);
        show("10 logging", group.isLogging());
        Thread.sleep(300);
        // Feedback is logged for the 300 ms between isLogging and stopLog; the rows come back as
        // one struct.
        SimpleFeedbackStruct log = (SimpleFeedbackStruct) group.stopLog();
        // The row count is position.length, and the last row is at index length - 1.
        show("10 logged rows, last position", log.position.length + ", " + Arrays.toString(log.position[log.position.length - 1]));

        // 26: orientation from the modules' IMU feedback
        HebiPoseFilter filter = new HebiPoseFilter().setMaxAccelNormDev(0.5).setMaxAccelWeight(0.1).setYaw(0.0);
        // Each of the 50 updates uses a fresh full feedback: the accel and gyro triples and the
        // time of the first module at the first timestep.
        for (int i = 0; i < 50; i++) {
            full = (FullFeedbackStruct) group.getNextFeedbackFull();
            filter.update(new double[]{full.accelX[0][0], full.accelY[0][0], full.accelZ[0][0]},
                    new double[]{full.gyroX[0][0], full.gyroY[0][0], full.gyroZ[0][0]}, full.time[0][0]);
        }
        show("26 pose", filter.getPose());

        // 12-18: the log converted and replayed, an imitation group, gains and safety parameter
        // files, a robot description and a robot config (those of the tests), the clock
        SimpleFeedbackStruct converted = (SimpleFeedbackStruct) HebiUtils.convertGroupLog(logFile);
        show("12 converted rows, first position", converted.position.length + ", " + Arrays.toString(converted.position[0]));
        HebiGroup replay = HebiUtils.newGroupFromLog(logFile);
        show("13 replayed position", ((SimpleFeedbackStruct) replay.getNextFeedback()).position);
        show("13 imitation group", HebiUtils.newImitationGroup(3.0));
        // loadGains reads back the path that saveGains returns, not the one that was passed in.
        String gainsFile = (String) HebiUtils.saveGains(group.getGains(), dir.resolve("gains").toString());
        show("14 gains file, position kp", gainsFile + ", " + Arrays.deepToString(HebiUtils.loadGains(gainsFile).positionKp));
        String safetyFile = (String) HebiUtils.saveSafetyParams(group.getSafetyParams(), dir.resolve("safety.xml").toString());
        show("15 safety file, position min", safetyFile + ", " + Arrays.deepToString(HebiUtils.loadSafetyParams(safetyFile).positionMinLimit));
        // The path is relative, so it resolves against the working directory, and the example has
        // to be run from the directory that holds src/.
        String resources = "src/test/resources/us/galbevio/sdk/matlab/";
        // loadHRDF returns an Object[], and its element 0 is the model.
        HebiKinematics loaded = (HebiKinematics) ((Object[]) HebiUtils.loadHRDF(resources + "two_dof_arm.hrdf"))[0];
        show("16 HRDF end effector", loaded.getForwardKinematicsEndEffector(new double[]{0, 0}));
        RobotConfigStruct config = (RobotConfigStruct) HebiUtils.loadRobotConfig(resources + "two_dof_arm.cfg.yaml");
        show("17 robot config: families, names, gains", text(config.families) + ", " + text(config.names) + ", " + Arrays.deepToString((Object[]) config.gains));
        show("18 now", HebiUtils.now());

        // 11: show and close a group
        show("11 modules, info", group.getNumModules() + ", " + group.get("Info").getClass().getSimpleName());
        // The group is not used after this point; the kinematics and trajectories below need no
        // modules.
        group.delete();

        // 19-22: kinematics of a two-joint arm
        HebiKinematics kin = new HebiKinematics();
        kin.addBody("X5-4");
        // Output is a 4x4 homogeneous transform moving 0.5 along x, and the centre of mass sits at
        // 0.25, halfway along. The second link uses 0.4 and 0.2 in the same way.
        kin.addBody("GenericLink", "CoM", new double[]{0.25, 0, 0}, "Output", new double[][]{{1, 0, 0, 0.5}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}}, "Mass", 1.0);
        kin.addBody("X5-4");
        kin.addBody("GenericLink", "CoM", new double[]{0.2, 0, 0}, "Output", new double[][]{{1, 0, 0, 0.4}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}}, "Mass", 2.0);
        kin.setBaseFrame(new double[][]{{1, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}}).setPayload(0.1);
        // Two X5-4 bodies give the two joints, which is why q and the waypoints have two columns.
        show("19 model", kin + ", DoF " + kin.getNumDoF() + ", bodies " + kin.getNumBodies() + ", masses " + Arrays.deepToString((Object[]) kin.getBodyMasses()));
        show("19 base frame", kin.getBaseFrame());
        show("19 body info, joint info", kin.getBodyInfo() + ", " + kin.getJointInfo());
        // These angles, pi/2 and -pi/2, feed the forward kinematics, the Jacobian and both torque
        // calls below.
        double[] q = {Math.PI / 2, -Math.PI / 2};
        show("20 end effector", kin.getForwardKinematicsEndEffector(q));
        show("20 output frames", kin.getFK("Output", q));
        show("20 Jacobian", kin.getJacobianEndEffector(q));
        show("21 IK to (0.3 0.6 0.0621)", kin.getInverseKinematics("Xyz", new double[]{0.3, 0.6, 0.0621}, "InitialPositions", new double[]{0.1, 0.1}));
        show("22 gravity torques", kin.getGravCompTorques(q, new double[]{0, -1, 0}));
        // q is passed as both of the first two arguments.
        show("22 dynamic torques", kin.getDynamicCompTorques(q, q, new double[]{0, 0}, new double[]{1, 0}));

        // 23-25: a joint move through three waypoints
        HebiTrajectoryGenerator gen = new HebiTrajectoryGenerator();
        gen.setVelocityLimits(kin).setAlgorithm("UnconstrainedQp").setSpeedFactor(1.0).setMinDuration(1.0);
        // Each row is one waypoint, holding a position for each of the two joints.
        double[][] waypoints = {{0, 0}, {0.5, -0.25}, {0.2, 0.1}};
        show("23 settings", gen.getAlgorithm() + ", speed " + gen.getSpeedFactor() + ", min " + gen.getMinDuration() + " s");
        show("24 estimated times", gen.estimateTime(waypoints));
        // "Time" gives one time per waypoint row: 0, 1 and 3 s.
        HebiTrajectory traj = gen.newJointMove(waypoints, "Time", new double[]{0, 1, 3});
        show("25 duration", traj.getDuration() + " s, from " + traj.getStartTime() + " to " + traj.getEndTime() + ", waypoints at " + Arrays.toString((double[]) traj.getWaypointTime()));
        // 0.5 s falls between the first waypoint (0 s) and the second (1 s).
        show("25 state at 0.5 s", traj.getState(0.5));
        show("25 bounds", traj.getBounds());

        // 27: a layout to the mobile IO device
        Path layout = Files.writeString(dir.resolve("layout.json"), "{\"buttons\": [\"b1\", \"b2\"]}");
        HebiMobileIO.sendMobileLayout("", layout.toString(), "Mobile", "mobileIO");
        show("27 layout sent", layout);

        // 28-30: the maps device
        HebiMaps maps = new HebiMaps();
        maps.setAddress("127.0.0.1");
        maps.setPositionSource("Robot", "Names", new Object[]{"base", "elbow"});
        maps.setEncoder("Quadrature", "TicksPerUnitX", 4.0);
        maps.setUtSource("Mock", "Depth", 16.0);
        MapsGateConfig gates = new MapsGateConfig();
        // Only the a-gate's start and range are set on the gate config.
        gates.aStart = 3;
        gates.aRange = 8;
        maps.setUtGates("Standard", "GateConfig", gates);
        maps.setWorldFrame("CustomTransform", "Delay", 0.05);
        // The map is 2x2 points with six values each. The cast to Object keeps it a single
        // argument: were the parameter Object..., an uncast double[][][] would be taken as the
        // varargs array itself.
        show("28 surface map", maps.setSurfaceMap((Object) new double[][][]{{{0, 10, 0, 0, 0, 0}, {1, 10, 0, 0, 0, 0}}, {{0, 11, 0, 0, 0, 0}, {1, 11, 1, 0, 0, 0}}}));
        String mapsLog = (String) maps.startLog("Directory", dir.toString(), "FileName", "maps");
        // The request goes out first, and getNextFeedback then waits for the answer for up to 2.0
        // s.
        maps.sendFeedbackRequest();
        show("29 feedback", maps.getNextFeedback("Timeout", 2.0));
        MapsLocation location = new MapsLocation();
        // updateFeedback fills the MapsLocation passed inside the Object[], so location is printed
        // after the call.
        show("29 updated", maps.updateFeedback(new Object[]{location}, "Timeout", 2.0) + ", " + location);
        show("30 log", mapsLog + " -> " + maps.stopLog());
        // convertLog reads the path returned by startLog, once stopLog has ended the log.
        show("30 converted", HebiMaps.convertLog(mapsLog));
        maps.delete();

        // 5: forget groups and modules
        HebiLookup.clearGroups().clearModuleList();
        // The lookup is printed again after clearing, for comparison with its listing in job 2.
        show("5 after clearModuleList", "\n" + new HebiLookup());
    }

}
