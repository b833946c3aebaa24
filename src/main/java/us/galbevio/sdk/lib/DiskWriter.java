/*
 * Writes byte events to a file asynchronously. Producers publish BytesEvent records into the
 * executor's queue, and a single WriteTask consumer, running on a daemon background thread,
 * appends them to a LogOutput. The writing flag and a spin lock are shared with WriteTask and the
 * error handler. Closing and error handling therefore change output, file and writing together,
 * and events are written only while writing is true. Write failures close the file through onError
 * and clear the flag.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.Measurable;
import io.fair_acc.bench.MeasurementRecorder;
import io.fair_acc.bench.TimeMeasure;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.TimeoutException;

/**
 * Asynchronous Disk Writer
 */
public final class DiskWriter implements Measurable {

    // Helper factory
    public static DiskWriter create() {
        @SuppressWarnings("unchecked")
        final EventChannel<BytesEvent> executor = new EventChannel<>(BytesEvent.factory(1628), 128, threadFactory, ProducerMode.MULTI, new ChannelPolicy());
        return new DiskWriter(executor);
    }

    public final long queueSize() {
        return queue.next();
    }

    public final BytesEvent getRecord(final long sequence) {
        return queue.get(sequence);
    }

    public final void setLimit(final long size) {
        queue.publish(size);
    }

    public final void start() {
        executor.start();
    }

    public final void shutdown() {
        try {
            // The file is closed before the executor stops, so events still queued are skipped by
            // WriteTask because writing is false. A shutdown that takes longer than two seconds is
            // only reported.
            closeFile();
        } finally {
            try {
                executor.shutdown(2, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                System.err.println("Timeout while trying to shutdown DiskWriter");
            }
        }
    }

    // Open the file and write the given buffer
    public final void open(final File file, final ByteBuffer header) throws IOException {
        Preconditions2.checkNotNull(file, "File name can't be empty");

        // Close previous
        closeFile();

        if (file.exists()) {
            Preconditions2.checkState(file.delete(), "Unable to overwrite log file");
        }
        com.google.common.io.Files.createParentDirs(file);
        this.file = file;
        // Existing files are deleted first because the output opens read-write without truncating.
        output = LogOutput.openFile(file);

        // Write header
        try {
            output.write(header);
        } catch (IOException ex) {
            try {
                output.close();
            } catch (IOException closeEx) {
                ex.addSuppressed(closeEx);
            }
            throw ex;
        }
        // writing is set only after the header has been written, so WriteTask ignores events until
        // the file is ready.
        writing = true;
    }

    public final File closeFile() {
        try {
            SpinLocks.lock(lock);
            if (writing) {
                try {
                    output.flush();
                } finally {
                    output.close();
                }
            }
            // Returns the file only if a recording was active. The finally resets the state and
            // releases the lock even when flush or close throws.
            return writing ? file : null;
        } catch (IOException ex) {
            throw Exceptions.propagate(ex);
        } finally {
            writing = false;
            file = null;
            output = null;
            SpinLocks.unlock(lock);
        }
    }

    public final boolean isWriting() {
        return writing;
    }

    private DiskWriter(final EventChannel<BytesEvent> executor) {
        this.executor = Preconditions2.checkNotNull(executor);
        // One WriteTask is the only consumer, and the queue handle is cached for size, get and
        // setLimit.
        final WriteTask task = new WriteTask(this);
        executor.setDefaultExceptionHandler(new WriteErrorHandler(this));
        executor.handleEventsWith(task);
        queue = executor.getRingBuffer();
    }

    void onError(final Throwable ex) {
        try {
            SpinLocks.lock(lock);
            if (writing) {
                System.err.println("Stopped writing to file '" + file.getPath() + "'. Error: " + ex.getMessage());
                output.close();
            }
        } catch (IOException closeEx) {
            // ignore
        } finally {
            writing = false;
            file = null;
            output = null;
            SpinLocks.unlock(lock);
        }
    }

    FileOutput output;
    final AtomicBoolean lock = SpinLocks.createLock();
    /**
     * Volatile so that isWriting can read it without taking the lock.
     */
    volatile boolean writing = false;

    private File file = null;
    private final EventChannel<BytesEvent> executor;
    private final RingBuffer<BytesEvent> queue;

    private static final ThreadFactory threadFactory = new ThreadFactoryBuilder()
            .setDaemon(true)
            .setNameFormat("DiskWriter-%d")
            .setPriority(ThreadPriority.BACKGROUND_TASK.getPriority())
            .build();

    // For measurements
    TimeMeasure queueTime = TimeMeasure.DISABLED;

    @Override
    public final void setRecorder(final MeasurementRecorder recorder) {
        queueTime = recorder.newTime("DiskWriter-queuedToDisk");
    }

}
