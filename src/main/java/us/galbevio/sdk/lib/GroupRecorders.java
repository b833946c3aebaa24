/*
 * Picks the measurement recorder for a numbered group. A custom recorder, when one is set, is used
 * for every group with the group as a prefix. Otherwise, if Debug enables statistics, a CSV
 * recorder is started that writes raw events to a per-group log file. In all other cases recording
 * stays disabled.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.MeasurementRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Optional;

public final class GroupRecorders {

    /**
     * Compared by identity against DISABLED in recorderForGroup; any other value takes precedence
     * over the file-based recorder for all groups.
     */
    private static MeasurementRecorder customRecorder = MeasurementRecorder.DISABLED;

    public static MeasurementRecorder recorderForGroup(final int groupId) {
        // Custom override
        if (customRecorder != MeasurementRecorder.DISABLED) {
            return customRecorder.addPrefix("group" + groupId);
        }

        // Built-in solution that writes raw events to a log file
        if (!Debug.isStatisticsEnabled()) return MeasurementRecorder.DISABLED;
        try {
            final double frequency = Debug.getStatisticsFrequency();
            final Optional<String> logDir = Debug.getGroupLogDirectory();
            // With no log directory configured, group 3 writes to ./group-3.hlog.
            final File logFile = new File(logDir.orElse("./"), "group-" + groupId + ".hlog");
            System.out.println(String.format("Recording statistics for group-%d at %1.0fHz in %s", groupId, frequency, logFile.getPath()));
            return new CsvMeasurementRecorder(logFile, frequency).startFlushing();
        } catch (IOException e) {
            System.err.println("Could not start statistics file. Message: " + e.getMessage());
        }

        // Fallback
        return MeasurementRecorder.DISABLED;
    }
}
