/*
 * Stands in for a group after it is closed. The label and count stay readable, reset and register
 * do nothing, and every timing, read, write and logging call throws IllegalStateException.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;

/**
 * Group that replaces a disposed group. Most calls throw an IllegalStateException.
 */
public final class DisposedGroup implements DataSink {

    /**
     * Holds no state, so one shared instance serves every closed handle, and the private
     * constructor prevents others.
     */
    public static final DataSink INSTANCE = new DisposedGroup();

    //
    // Informative methods
    //

    @Override
    public String getLabel() {
        return "Disposed";
    }

    @Override
    public int getCount() {
        // A zero count stays readable, so code that only sizes holders does not throw.
        return 0;
    }

    //
    // Sync
    //

    @Override
    public void setScale(double frequency) {
        throw disposedException();
    }

    @Override
    public double getScale() {
        throw disposedException();
    }

    @Override
    public boolean trySetTimestamp(long timeoutMS) {
        throw disposedException();
    }

    @Override
    public Object read(FeedbackSettings init) {
        throw disposedException();
    }

    @Override
    public void write(GroupArgumentParser parser) {
        throw disposedException();
    }

    //
    // Logging
    //

    @Override
    public String describe(DefaultLogFileSettings settings) {
        throw disposedException();
    }

    @Override
    public Object apply(DefaultLogSettings l) {
        throw disposedException();
    }

    //
    // State and cleanup
    //

    @Override
    public final void reset() {
        // Do nothing
    }

    /**
     * Like reset, this does nothing, so closing an already disposed handle again does not throw,
     * and anything registered here is dropped.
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
        return "    Group([])";
    }

    //
    // Helper
    //

    private static IllegalStateException disposedException() {
        // A new exception is built on each call, so every throw carries its own stack trace.
        return new IllegalStateException("This group has been disposed and cannot be used anymore.");
    }

    //
    // Singleton access
    //

    private DisposedGroup() {
    }

}
