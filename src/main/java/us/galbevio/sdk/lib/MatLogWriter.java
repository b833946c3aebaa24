/*
 * Base for loggers that hold group feedback in memory as double matrices and write them to a .mat
 * file with jmatio. Each accept call adds one elapsed-time value, then calls the subclass's
 * writeSample once per device and writeTrailer once. Per-device series therefore get columnCount values per call,
 * and scalar series get one. Subclasses register named series while they are being constructed.
 * saveFile writes every registered series.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.jmatio.io.MatFileWriter;
import com.jmatio.types.MLArray;
import com.jmatio.types.MLDouble;

/**
 * State belongs to each instance, except the discard series, which is shared by all writers.
 */
public abstract class MatLogWriter implements FeedbackHandler {

    // Note that this class is not thread safe!!

    @Override
    public final void accept(GroupFeedbackEvent feedback, UserStateEvent userState, long elapsedNanos) throws IOException {
        // Elapsed time since the first recorded feedback
        if (startTime == -1)
            startTime = feedback.getTimestamp();
        // A startTime of -1 means unset, so the first feedback becomes time zero unless
        // setStartTime ran earlier. For example, a start of 1000 and a timestamp of 1500 store
        // toSeconds(500).
        timeSeries.put(TimeUtil.toSeconds(feedback.getTimestamp() - startTime));

        // Actual Data
        Checks.checkArgument(feedback.getSize() == columnCount, "Unexpected group size");
        // The loop index is the device index, so every subclass series receives values in device
        // order 0 to columnCount-1 on each call.
        for (int i = 0; i < columnCount; i++)
            writeSample(feedback.getDevice(i));
        writeTrailer(userState);

    }

    protected void writeTrailer(UserStateEvent samples) throws IOException {
        // Default: do nothing
    }

    protected abstract void writeSample(DeviceSnapshot samples) throws IOException;

    public final void setStartTime(long startTime) {
        // Zero is accepted; only negative values are rejected.
        Checks.checkArgument(startTime >= 0, "StartTime can't be negative.");
        // This must be called before the first accept, because accept sets startTime itself. A
        // second call fails the same way.
        Checks.checkState(this.startTime == -1, "StartTime has already been set.");
        this.startTime = startTime;
    }


    /* --------------------------------------------------------------------- */
    /* --------------------------- File Serialization ---------------------- */
    /* --------------------------------------------------------------------- */

    public final File saveFile() throws IOException {
        File saveFile = new File(baseName + ".mat");
        new MatFileWriter(saveFile, variables);
        return saveFile;
    }

    /* --------------------------------------------------------------------- */
    /* ------------------------------ Variables ---------------------------- */
    /* --------------------------------------------------------------------- */

    // --- Series ---
    private final int rowCount;
    /**
     * columnCount is the group size that accept checks against, and rowCount becomes the row count
     * of every matrix.
     */
    private final int columnCount;
    private final Series timeSeries;

    /**
     * With frameCapacity 1000 and numFrames 3, this backs a 1000x3 matrix, while addScalarSeries
     * backs a 1000x1 one.
     */
    protected final Series addSeries(String name) {
        return createSeries(name, columnCount);
    }

    protected final Series addScalarSeries(String name) {
        return createSeries(name, 1);
    }

    private Series createSeries(String name, int columnCount) {
        // A zero row or column count still puts an empty matrix under the name, so the variable
        // appears in the file. It then returns the shared discard series, which drops every write.
        if (rowCount == 0 || columnCount == 0) {
            variables.add(new MLDouble(name, new int[]{rowCount, columnCount}));
            return discardSeries;
        }
        final MatrixSeries data = new MatrixSeries(name, rowCount, columnCount);
        variables.add(data.getMatrix());
        return data;
    }

    // discard series if there is nothing to write to
    private static NullSeries discardSeries = new NullSeries();

    // filename that gets used to save each writer
    private final String baseName;

    // Timing
    private long startTime = -1;

    // Variables of the .mat file, in the order they were added
    private final List<MLArray> variables = new ArrayList<>();

    MatLogWriter(String filename, int frameCapacity, int numFrames) {
        Checks.checkArgument(numFrames > 0, "number of columns must be positive");
        this.columnCount = numFrames;
        this.rowCount = frameCapacity;
        this.baseName = Checks.checkNotNull(filename);
        timeSeries = createSeries("time", 1);
    }

}
