/*
 * Shared singleton Group that GroupHandle.close puts in place of a closed group. It reports zero
 * modules and the name "Disposed". Every operation that needs modules throws
 * IllegalStateException, while close, addCloseable and setCommandLifetime quietly do nothing.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

/**
 * Stands in for groups which have been disposed.
 */
public final class DisposedGroup implements Group {

    public static final DisposedGroup INSTANCE = new DisposedGroup();

    private DisposedGroup() {
    }

    @Override
    public String getName() {
        return "Disposed";
    }

    @Override
    public int getModuleCount() {
        return 0;
    }

    @Override
    public void setFeedbackFrequency(double freq) {
        throw disposedException();
    }

    @Override
    public double getFeedbackFrequency() {
        throw disposedException();
    }

    @Override
    public boolean waitForFeedback(long timeoutMs) {
        throw disposedException();
    }

    @Override
    public AbstractObject request(ModuleFeedbackConfig request) {
        throw disposedException();
    }

    @Override
    public Object sendCommand(GroupCommand request) {
        throw disposedException();
    }

    @Override
    public String startLogging(FileLogSettings request) {
        throw disposedException();
    }

    @Override
    public boolean isLogging() {
        throw disposedException();
    }

    @Override
    public Object finishLogging(ViewLogConfig request) {
        throw disposedException();
    }

    @Override
    public void setLocalState(LocalStateConfig request) {
        throw disposedException();
    }

    @Override
    public LocalStateStruct getLocalState() {
        throw disposedException();
    }

    /**
     * Left empty so that closing a handle that is already disposed succeeds instead of failing.
     */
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
     * Fixed text, built without the per-thread printer that EmptyGroup and NetworkGroup use.
     */
    @Override
    public String toString() {
        return "    Group([])";
    }

    /**
     * A new exception is built on each call, so its stack trace points at the method that was
     * actually called.
     */
    private static IllegalStateException disposedException() {
        return new IllegalStateException("This group has been disposed and cannot be used anymore.");
    }

}
