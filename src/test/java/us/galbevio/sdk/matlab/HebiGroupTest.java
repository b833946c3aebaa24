/*
 * Exercises one shared group of the two simulated modules: commands, the feedback views, info,
 * gains, safety parameters, local state, feedback frequency and command lifetime. It also covers a
 * yielding rate loop and deleting groups. Tests that change settings of the shared group restore
 * them at the end. newArmGroup is also used by HebiGroupLogTest.
 */
package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import us.galbevio.sdk.lib.FixedRateTask;
import us.galbevio.sdk.lib.SimulatedModules;
import us.galbevio.sdk.matlab.structs.FullFeedbackStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;
import us.galbevio.sdk.matlab.structs.IoFeedbackStruct;
import us.galbevio.sdk.matlab.structs.MobileFeedbackStruct;
import us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct;

/**
 * Commands, feedback, info, gains, safety parameters and local state of a group of the two
 * simulated modules of stubs/.
 */
class HebiGroupTest {

    static SimulatedModules modules;
    static HebiGroup group;

    @BeforeAll
    static void startModules() throws Exception {
        modules = SimulatedModules.start();
        group = newArmGroup();
    }

    /** A 100 Hz group of the simulated "Arm" modules, found by a lookup on 127.0.0.1. */
    static HebiGroup newArmGroup() throws Exception {
        // The lookup address must be set before waiting, so the lookup queries the loopback
        // modules.
        HebiLookup.setLookupAddresses("127.0.0.1");
        HebiLookupTest.awaitModules();
        // The family lookup gives both modules, Base then Elbow.
        HebiGroup armGroup = HebiLookup.newGroupFromFamily("Arm");
        armGroup.setFeedbackFrequency(100.0);
        return armGroup;
    }

    @AfterAll
    static void stopModules() {
        HebiLookup.clearGroups();
        modules.close();
    }

    /**
     * Each call takes the next feedback, so a run of calls gives rising times.
     */
    static SimpleFeedbackStruct feedback() {
        return (SimpleFeedbackStruct) group.getNextFeedback();
    }

    @Test
    void aCommandSentChangesTheFeedback() throws InterruptedException {
        CommandStruct command = new CommandStruct();
        command.position = new double[][]{{0.5, -0.25}};
        group.send(command);
        // 50 ms covers several feedbacks at 100 Hz, enough for the command to show.
        Thread.sleep(50);
        SimpleFeedbackStruct fbk = feedback();
        // The feedback echoes the command in positionCmd, and position already reads the same
        // values.
        assertArrayEquals(new double[]{0.5, -0.25}, fbk.positionCmd[0], 1e-6);
        assertArrayEquals(new double[]{0.5, -0.25}, fbk.position[0], 1e-6);
    }

    @Test
    void readsSimpleFullIoAndMobileFeedback() {
        assertEquals(9.81, feedback().accelZ[0][1], 1e-5);
        assertInstanceOf(FullFeedbackStruct.class, group.getNextFeedbackFull());
        assertInstanceOf(IoFeedbackStruct.class, group.getNextFeedbackIO());
        assertInstanceOf(MobileFeedbackStruct.class, group.getNextFeedbackMobile());
    }

    @Test
    void readsInfoGainsSafetyParamsAndLocalState() throws InterruptedException {
        InfoStruct info = (InfoStruct) group.getInfo();
        // Serial numbers are char arrays indexed by module, then 0; the second module is SIM-0002.
        assertEquals("SIM-0002", new String(info.serialNumber[1][0]));
        assertArrayEquals(new double[]{-Math.PI, -Math.PI}, ((us.galbevio.sdk.matlab.structs.SafetyParamsStruct) group.getSafetyParams()).positionMinLimit[0], 1e-6);

        us.galbevio.sdk.matlab.structs.GainStruct gains = (us.galbevio.sdk.matlab.structs.GainStruct) group.getGains();
        assertArrayEquals(new double[]{10, 20}, gains.positionKp[0], 1e-6);
        // One row sets the gains of both modules at once.
        gains.positionKp = new double[][]{{3, 4}};
        group.send("Gains", gains);
        Thread.sleep(600); // the next lookup round brings the module's new gains
        assertArrayEquals(new double[]{3, 4}, ((us.galbevio.sdk.matlab.structs.GainStruct) group.getGains()).positionKp[0], 1e-6);

        LocalStateStruct state = new LocalStateStruct();
        state.state1 = new double[][]{{7}};
        // The local state reads back at once, with no wait like the one the gains need.
        group.setLocalState(state);
        assertEquals(7, ((us.galbevio.sdk.matlab.structs.LocalStateStruct) group.getLocalState()).state1[0][0], 1e-6);
    }

    @Test
    void usesTheFeedbackFrequencyAndCommandLifetimeSet() throws InterruptedException {
        // The calls chain, since each setter returns the group.
        group.setFeedbackFrequency(50.0).setCommandLifetime(0.1);
        assertEquals(50, group.getFeedbackFrequency(), 1e-9);
        double first = feedback().time[0][0], last = first;
        for (int i = 0; i < 25; i++)
            last = feedback().time[0][0];
        // 25 feedbacks at 50 Hz span 25 × 0.02 = 0.5 s, and a 0.1 s tolerance is allowed.
        assertEquals(0.5, last - first, 0.1);

        CommandStruct command = new CommandStruct();
        command.position = new double[][]{{1, 1}};
        group.send(command);
        // 40 ms is under the 0.1 s lifetime, so the command is still in force.
        Thread.sleep(40);
        assertEquals(1, feedback().positionCmd[0][0], 1e-6);
        Thread.sleep(200);
        // After 240 ms in all, the command has outlived its lifetime and positionCmd reads NaN.
        assertTrue(Double.isNaN(feedback().positionCmd[0][0]));
        // This restores the 100 Hz rate and unlimited lifetime that the other tests expect.
        group.setFeedbackFrequency(100.0).setCommandLifetime(Double.POSITIVE_INFINITY);
    }

    @Test
    void aYieldingRateLoopKeepsAPeriodUnderOneMillisecond() throws Exception {
        // 100 µs asked for: a loop that waits a full millisecond per cycle runs at most once per ms
        AtomicInteger runs = new AtomicInteger();
        // YieldRateTask is reached by reflection and setAccessible; its long argument is the 100
        // µs period.
        Constructor<?> yielding = Class.forName("us.galbevio.sdk.lib.YieldRateTask").getDeclaredConstructor(Runnable.class, long.class);
        yielding.setAccessible(true);
        FixedRateTask loop = (FixedRateTask) yielding.newInstance((Runnable) runs::incrementAndGet, 100L);
        Thread thread = new Thread(loop);
        long start = System.nanoTime();
        thread.start();
        Thread.sleep(300);
        // The loop is stopped and joined before elapsed time is measured, so every run falls
        // inside the timed span.
        loop.stop();
        thread.join();
        long elapsedMs = (System.nanoTime() - start) / 1_000_000;
        // More than two runs per millisecond means an average period under 0.5 ms. For example,
        // 300 ms needs over 600 runs, where a loop waiting 1 ms per cycle manages at most 300.
        assertTrue(runs.get() > 2 * elapsedMs, runs + " runs in " + elapsedMs + " ms");
    }

    @Test
    void showsAndClosesAGroup() {
        // A separate group is made so that deleting it leaves the shared one working.
        HebiGroup other = HebiLookup.newGroupFromFamily("Arm");
        assertEquals(2, other.getNumModules());
        assertTrue(other.toString().contains("numModules: 2"), other.toString());
        assertInstanceOf(InfoStruct.class, other.get("Info"));
        other.delete();
        assertEquals(0, other.getNumModules());
        // Once deleted, the group reports 0 modules and raises HebiGroup$Error on further calls.
        assertThrows(HebiGroup$Error.class, other::getFeedbackFrequency);
    }

    @Test
    void deletesAGroupWithoutWaitingOutItsFeedbackTimer() {
        HebiGroup other = HebiLookup.newGroupFromFamily("Arm");
        long start = System.nanoTime();
        other.delete();
        // Delete must return within 500 ms rather than wait for the feedback timer.
        assertTrue(System.nanoTime() - start < 500_000_000L, "delete took " + (System.nanoTime() - start) / 1e6 + " ms");
    }

}
