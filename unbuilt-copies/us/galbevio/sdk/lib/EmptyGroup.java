/*
 * Represents a group with no modules. The label and count are readable, reset and register are
 * no-ops, and every timing, read, write and logging call throws IllegalStateException.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;

/**
 * Implementation of a group with no modules.
 * Most calls throw an IllegalStateException.
 */
public final class EmptyGroup implements DataSink {

    /**
     * Holds no state, so one shared instance serves every handle before it connects.
     */
    public static final DataSink INSTANCE = new EmptyGroup();

    //
    // Informative methods
    //

    @Override
    public String getLabel() {
        return "Empty";
    }

    @Override
    public int getCount() {
        // A zero count lets a handle build zero-sized command and feedback holders for this group.
        return 0;
    }

    //
    // Sync
    //

    @Override
    public void setScale(double frequency) {
        throw emptyException();
    }

    @Override
    public double getScale() {
        throw emptyException();
    }

    @Override
    public boolean trySetTimestamp(long timeoutMS) {
        throw emptyException();
    }

    @Override
    public Object read(FeedbackSettings init) {
        throw emptyException();
    }

    @Override
    public void write(GroupArgumentParser parser) {
        throw emptyException();
    }

    //
    // Logging
    //

    @Override
    public String describe(DefaultLogFileSettings settings) {
        throw emptyException();
    }

    @Override
    public Object apply(DefaultLogSettings l) {
        throw emptyException();
    }

    //
    // State and cleanup
    //


    @Override
    public final void reset() {
        // Do nothing
    }

    /**
     * Registered closeables are dropped here, so reset never closes them later.
     */
    @Override
    public void register(Closeable closeable) {
        // Do nothing
    }

    //
    // Representation
    //

    @Override
    public String toString() {
        // Reuses the active group's per-thread builder and reports a fixed zero frequency and
        // module count, without calling getScale, which throws here.
        return ActiveGroup.reportBuilder.get()
                .clear()
                .add("feedbackFrequency", 0.0, "Hz")
                .add("numModules", 0)
                .build();
    }

    //
    // Helper
    //

    private static IllegalStateException emptyException() {
        // A new exception is built on each call, so every throw carries its own stack trace.
        return new IllegalStateException("You can't call this method on an empty group.");
    }

    //
    // Singleton access
    //

    private EmptyGroup() {
    }

}
