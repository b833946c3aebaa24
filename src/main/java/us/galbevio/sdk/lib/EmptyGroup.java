/*
 * Shared singleton Group that every new or deserialized GroupHandle holds until a real group is
 * set. It reports zero modules and the name "Empty". Operations that need modules throw
 * IllegalStateException, and close, addCloseable and setCommandLifetime are silent no-ops.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

/**
 * Stands in for handles that have no group assigned.
 */
public final class EmptyGroup implements Group {

    public static final EmptyGroup INSTANCE = new EmptyGroup();

    private EmptyGroup() {
    }

    @Override
    public String getName() {
        return "Empty";
    }

    /**
     * Zero modules means GroupHandle.setGroup creates its feedback and command request objects for
     * no modules.
     */
    @Override
    public int getModuleCount() {
        return 0;
    }

    @Override
    public void setFeedbackFrequency(double freq) {
        throw emptyException();
    }

    @Override
    public double getFeedbackFrequency() {
        throw emptyException();
    }

    @Override
    public boolean waitForFeedback(long timeoutMs) {
        throw emptyException();
    }

    @Override
    public AbstractObject request(ModuleFeedbackConfig request) {
        throw emptyException();
    }

    @Override
    public Object sendCommand(GroupCommand request) {
        throw emptyException();
    }

    @Override
    public String startLogging(FileLogSettings request) {
        throw emptyException();
    }

    @Override
    public boolean isLogging() {
        throw emptyException();
    }

    @Override
    public Object finishLogging(ViewLogConfig request) {
        throw emptyException();
    }

    @Override
    public void setLocalState(LocalStateConfig request) {
        throw emptyException();
    }

    @Override
    public LocalStateStruct getLocalState() {
        throw emptyException();
    }

    @Override
    public void close() {
    }

    @Override
    public void addCloseable(Closeable closeable) {
        // no op
    }

    @Override
    public void setCommandLifetime(double seconds) {
        // no op
    }

    /**
     * Uses NetworkGroup's per-thread printer, so the output has the same layout as a network
     * group's, with frequency and module count both shown as 0.
     */
    @Override
    public String toString() {
        return NetworkGroup.printerHolder.get().reset()
                .appendScalar("feedbackFrequency", 0.0, "Hz")
                .appendScalar("numModules", 0.0)
                .build();
    }

    /**
     * A new exception is built on each call, so its stack trace points at the caller.
     */
    private static IllegalStateException emptyException() {
        return new IllegalStateException("You can't call this method on an empty group.");
    }

}
