/*
 * A serializable facade that forwards argument-driven requests to whichever DataChannel is bound:
 * EmptyGroup after construction, a real group through bind, and DisposedGroup after dispose. Each
 * request method loads a reusable options object from the arguments, calls the channel, then
 * resets the options in finally so a failed call leaves no stale values. Every instance field is
 * transient, so deserialization rebuilds the request objects and rebinds to EmptyGroup.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

// Wrapper around Group object
public class GroupWrapper implements Serializable {

    /**
     * Waits up to 2000 ms when no timeout is given. A channel that reports nothing due yields null
     * instead of a read.
     */
    protected final Object requestFeedback(ArgumentList cursor) {
        try {
            feedbackRequest.load(cursor);
            long timeout = feedbackRequest.hasTimeout() ? feedbackRequest.getTimeout() : 2000;
            return group.isDue(timeout)
                    ? group.readField(feedbackRequest)
                    : null;
        } finally {
            feedbackRequest.reset();
        }
    }

    protected final Object requestGains(ArgumentList cursor) {
        try {
            gainRequest.load(cursor);
            return group.readBlock(gainRequest);
        } finally {
            gainRequest.reset();
        }
    }

    /**
     * Reads without waiting, so it returns null if no feedback of the requested kind has arrived.
     */
    protected final Object requestFeedbackAsync(ArgumentList cursor) {
        try {
            feedbackRequest.load(cursor);
            return group.readField(feedbackRequest);
        } finally {
            feedbackRequest.reset();
        }
    }

    /**
     * Sends a local-state write through the channel; nothing is returned.
     */
    protected final void sendCommand(ArgumentList cursor) {
        try {
            commandRequest.load(cursor);
            group.write(commandRequest);
        } finally {
            commandRequest.reset();
        }
    }

    protected final Object getState() {
        return group.snapshot();
    }

    protected final Object requestLog(ArgumentList cursor) {
        try {
            logRequest.load(cursor);
            return group.formatLabel(logRequest);
        } finally {
            logRequest.reset();
        }
    }

    protected final Object requestState(ArgumentList cursor) {
        try {
            stateRequest.load(cursor);
            return group.readItem(stateRequest);
        } finally {
            stateRequest.reset();
        }
    }

    /**
     * Returns the channel's open state as a boxed boolean; an empty or disposed channel throws.
     */
    protected final Object getInfo() {
        return group.isOpen();
    }

    protected final int getSize() {
        return group.getCount();
    }

    protected final double getFrequency() {
        return group.getValue();
    }

    /**
     * Parses a frequency and passes it to the channel's setValue, which for a network group sets
     * the runner's rate.
     */
    protected final void setLifetime(ArgumentList cursor) {
        group.setValue(LookupApi.parseFrequency(cursor));
    }

    /**
     * Ignored for channels other than NetworkGroup.
     */
    protected final void setCommandLifetime(ArgumentList cursor) {
        double lifetime = LookupApi.parseLifetime(cursor);
        if (group instanceof NetworkGroup)
            ((NetworkGroup) group).setScale(lifetime);
    }

    /**
     * Returns 0 for channels other than NetworkGroup.
     */
    protected final double getCommandLifetime() {
        if (group instanceof NetworkGroup) {
            return ((NetworkGroup) group).getScale();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return group.toString();
    }

    /**
     * The finally block makes the wrapper disposed even if flush throws, so every later request
     * fails with the disposed message.
     */
    final protected void dispose() {
        try {
            group.flush();
        } finally {
            group = DisposedGroup.INSTANCE;
        }
    }

    //
    // Serializers
    //

    private static final long serialVersionUID = 124154105196516L;
    /**
     * Transient like the request objects; readObject rebinds it to EmptyGroup.
     */
    transient DataChannel group;
    private transient GroupCommand gainRequest;
    private transient FeedbackOptions feedbackRequest;
    private transient LocalStateOptions commandRequest;
    private transient MemoryViewOptions stateRequest;
    private transient LogFileOptions logRequest;

    public GroupWrapper() {
        initRequests();
    }

    /**
     * Calls no default read, since there is no non-transient instance state to restore.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        initRequests();
    }

    private void initRequests() {
        logRequest = new LogFileOptions();
        stateRequest = new MemoryViewOptions();
        commandRequest = new LocalStateOptions();
        bind(EmptyGroup.INSTANCE);
    }

    /**
     * The feedback and gain requests are sized to the channel's module count, so they are
     * recreated on every bind. The log, state and command requests do not depend on the count and
     * are kept.
     */
    final void bind(DataChannel group) {
        this.group = Check.checkNotNull(group);
        this.feedbackRequest = new FeedbackOptions(group.getCount());
        this.gainRequest = GroupCommand.create(group.getCount());
    }

}
