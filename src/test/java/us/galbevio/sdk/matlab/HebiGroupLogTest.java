/*
 * Logs feedback from a group of the two simulated modules, then stops the log into several struct
 * views, converts log files to structs, a MAT file and a histogram file, cuts a log short, and
 * replays a log as a group. All tests share one group and one temporary directory. Setup sends the
 * command {0.5, -0.25} once, so every log ends at those positions. Each test starts and stops its
 * own log under its own file name, because stopping ends logging for the shared group.
 */
package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jmatio.io.MatFileReader;
import com.jmatio.types.MLDouble;

import us.galbevio.sdk.lib.SimulatedModules;
import us.galbevio.sdk.matlab.structs.CommandStruct;
import us.galbevio.sdk.matlab.structs.FullFeedbackStruct;
import us.galbevio.sdk.matlab.structs.IoFeedbackStruct;
import us.galbevio.sdk.matlab.structs.MobileFeedbackStruct;
import us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct;

/**
 * Logging, converting and replaying a log of a group of the two simulated modules of stubs/.
 */
class HebiGroupLogTest {

    /**
     * The modules and the group are shared by every test and closed once, after the last one.
     */
    static SimulatedModules modules;
    static HebiGroup group;
    /**
     * This is static, so all tests write into the same directory; the distinct file names keep
     * their logs apart.
     */
    @TempDir
    static Path dir;

    @BeforeAll
    static void startModules() throws Exception {
        modules = SimulatedModules.start();
        group = HebiGroupTest.newArmGroup();
        // This is sent before any log starts, so the commanded positions are already set in every
        // logged row, from the first one on.
        CommandStruct command = new CommandStruct();
        command.position = new double[][]{{0.5, -0.25}};
        group.send(command);
    }

    @AfterAll
    static void stopModules() {
        // Groups are cleared before the modules they talk to are closed.
        HebiLookup.clearGroups();
        modules.close();
    }

    /** Starts a log in the temporary directory and lets feedback come in for a while. */
    static String log(String name) throws InterruptedException {
        // startLog takes name/value pairs, here "dir" and "file", and returns the path of the log
        // file.
        String path = (String) group.startLog("dir", dir.toString(), "file", name);
        assertEquals(true, group.isLogging());
        // At the 100 Hz set by newArmGroup, 300 ms gives roughly 30 rows, well above the 5 checked
        // below.
        Thread.sleep(300);
        return path;
    }

    @Test
    void aStoppedLogHoldsTheFeedbackThatCameIn() throws InterruptedException {
        String path = log("simple");
        SimpleFeedbackStruct log = (SimpleFeedbackStruct) group.stopLog();
        assertEquals(false, group.isLogging());
        assertTrue(new File(path).isFile(), path);
        assertTrue(log.position.length > 5, "rows: " + log.position.length);
        assertArrayEquals(new double[]{0.5, -0.25}, log.position[log.position.length - 1], 1e-6);
        // Column 1 is the second module; its Z acceleration reads 9.81.
        assertEquals(9.81, log.accelZ[0][1], 1e-5);
        assertTrue(log.time[log.time.length - 1][0] > log.time[0][0]);
    }

    @Test
    void stopsIntoTheFullIoAndMobileViews() throws InterruptedException {
        log("full");
        // Each stop ends the log, so every view below needs a log of its own.
        FullFeedbackStruct full = (FullFeedbackStruct) group.stopLogFull();
        assertArrayEquals(new double[]{0.5, -0.25}, full.position[full.position.length - 1], 1e-6);
        log("io");
        assertInstanceOf(IoFeedbackStruct.class, group.stopLogIO());
        log("mobile");
        assertInstanceOf(MobileFeedbackStruct.class, group.stopLogMobile());
    }

    @Test
    void convertGroupLogGivesStructsAndAMatFile() throws Exception {
        String path = log("convert");
        group.stopLog();
        SimpleFeedbackStruct log = (SimpleFeedbackStruct) HebiUtils.convertGroupLog(path);
        assertArrayEquals(new double[]{0.5, -0.25}, log.position[log.position.length - 1], 1e-6);
        FullFeedbackStruct full = (FullFeedbackStruct) HebiUtils.convertGroupLog(path, "View", "full");
        // The first row already holds the commanded positions, because the command went out before
        // the log started.
        assertArrayEquals(new double[]{0.5, -0.25}, full.positionCmd[0], 1e-6);
        // With LogFormat "mat", the call returns the path of a MAT file whose "position" variable
        // matches the struct's rows.
        String mat = (String) HebiUtils.convertGroupLog(path, "LogFormat", "mat");
        double[][] position = ((MLDouble) new MatFileReader(mat).getMLArray("position")).getArray();
        assertEquals(log.position.length, position.length);
        assertArrayEquals(log.position[0], position[0], 1e-6);
    }

    @Test
    void aLogCutShortInItsFirstEntryConvertsToNoRows() throws Exception {
        String path = log("cut");
        group.stopLog();
        // The header, the first entry's header and part of its payload, as when logging stops
        // abruptly.
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            // Cutting the file to 300 bytes keeps what the comment above describes. Conversion
            // must give zero rows, not an error.
            file.setLength(300);
        }
        SimpleFeedbackStruct log = (SimpleFeedbackStruct) HebiUtils.convertGroupLog(path);
        assertEquals(0, log.position.length);
    }

    @Test
    void aHistogramConversionReplacesALongerEarlierOne() throws Exception {
        String path = log("histogram");
        group.stopLog();
        Path hlog = Path.of((String) HebiUtils.convertGroupLog(path, "LogFormat", "hdr"));
        String fresh = Files.readString(hlog);
        // The file is made twice as long as the fresh conversion of the same log.
        Files.writeString(hlog, fresh + fresh); // an earlier conversion of a longer log
        assertEquals(hlog.toString(), HebiUtils.convertGroupLog(path, "LogFormat", "hdr"));
        // The second conversion returns the same path and leaves only the fresh content, so the
        // longer tail is dropped rather than kept past the new end.
        assertEquals(fresh, Files.readString(hlog));
    }

    @Test
    void aLogReplaysAsAGroupAndAnImitationGroupAnswersLikeOne() throws Exception {
        String path = log("replay");
        group.stopLog();
        // The replay group takes its module count, 2, from the modules in the log.
        HebiGroup replay = HebiUtils.newGroupFromLog(path);
        assertEquals(2, replay.getNumModules());
        SimpleFeedbackStruct first = (SimpleFeedbackStruct) replay.getNextFeedback();
        SimpleFeedbackStruct second = (SimpleFeedbackStruct) replay.getNextFeedback();
        // Each getNextFeedback call returns the next logged row, so the second call has a later
        // time.
        assertArrayEquals(new double[]{0.5, -0.25}, first.position[0], 1e-6);
        assertTrue(second.time[0][0] > first.time[0][0]);

        // A group of 3 modules with no hardware behind it; it reports back the positions it was
        // commanded.
        HebiGroup imitation = HebiUtils.newImitationGroup(3.0);
        imitation.setFeedbackFrequency(100.0);
        CommandStruct command = new CommandStruct();
        command.position = new double[][]{{1, 2, 3}};
        imitation.send(command);
        // 100 ms at 100 Hz leaves room for about ten feedbacks after the command.
        Thread.sleep(100);
        SimpleFeedbackStruct feedback = (SimpleFeedbackStruct) imitation.getNextFeedback();
        assertArrayEquals(new double[]{1, 2, 3}, feedback.position[0], 1e-6);
    }

}
