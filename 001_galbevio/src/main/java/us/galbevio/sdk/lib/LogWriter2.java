/*
 * Base for loggers that hold group feedback in memory as double matrices and write them to a .mat
 * file. Each accept call adds one elapsed-time value, then calls the subclass's writeSample once
 * per device and writeTrailer once. Per-device series therefore get columnCount values per call,
 * and scalar series get one. Subclasses register named series while they are being constructed.
 * saveFile writes every registered series and then closes the buffers behind them.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State belongs to each instance, except the writer pool and the discard series, which are shared
 * by all writers.
 */
public abstract class LogWriter2 implements FeedbackHandler {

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
        MatFileHandle file = MatFileOpener.open(saveFile);
        try {
            MatFactory.create(file.getBuffer())
                    .withPools(writerPool, bufferPool)
                    .build()
                    .writeTo(matWriter);
        } finally {
            // The pool that backs every series matrix is closed last, after the write has
            // finished. Closing it frees those buffers and any temporary files.
            Concurrency.closeAll(file);
            Concurrency.closeAll(matWriter);
            Concurrency.closeAll(bufferPool);
        }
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
            matWriter.put(name, MatFactory.create(rowCount, columnCount, MatDataType.Double));
            return discardSeries;
        }
        // The matrix takes its memory from this writer's bufferPool, so the memory lives until
        // saveFile closes the pool.
        final DirectDoubleMatrix data = new DirectDoubleMatrix(rowCount, columnCount, bufferPool);
        matWriter.put(name, data);
        return data;
    }

    // discard series if there is nothing to write to
    private static NullSeries discardSeries = new NullSeries();

    // filename that gets used to save each writer
    private final String baseName;

    // Timing
    private long startTime = -1;

    // Mat Writer
    private final MatWriter matWriter = MatFactory.create();

    // Thread pool that is shared by all writers when saving
    private static final ExecutorService writerPool = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors(),
            new ThreadFactoryBuilder()
                    .setNameFormat("mat-writer-pool-%d")
                    .setPriority(Thread.MIN_PRIORITY)
                    .setDaemon()
                    .build()
    );

    // Buffer Pool used by each writer to take buffer from
    private final TempFileBufferPool bufferPool;

    LogWriter2(String filename, int frameCapacity, int numFrames) {
        Checks.checkArgument(numFrames > 0, "number of columns must be positive");
        this.columnCount = numFrames;
        this.rowCount = frameCapacity;
        this.baseName = Checks.checkNotNull(filename);
        // Temporary files go in a folder named after filename plus .tmp. The sizes and the pool
        // are set before the time series below, because createSeries needs both.
        bufferPool = new TempFileBufferPool(new File(filename + ".tmp"));
        timeSeries = createSeries("time", 1);
    }

}
