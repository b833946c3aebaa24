/*
 * Wraps a Group in a handle that decodes argument lists into reusable request objects, forwards
 * them to the group and resets them afterwards. The handle starts with EmptyGroup, gets a real
 * group through setGroup, and switches to DisposedGroup on close, so group is never null. All of
 * its state is transient and is rebuilt on construction and on deserialization, so the group
 * itself is never serialized.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

/**
 * Holds a group together with reusable request objects for it.
 */
public class GroupHandle implements Serializable {

    // Current group. Never null; replaced by the disposed group on close.
    transient Group group;

    // Reusable request objects
    private transient FileLogSettings logRequest;
    private transient ViewLogConfig stopLogRequest;
    private transient ModuleFeedbackConfig requestMsg;
    private transient LocalStateConfig setLocalStateMsg;
    private transient GroupCommand commandMsg;

    /**
     * Waits for new feedback before reading it, with a default timeout of 2000 ms when the request
     * gives none; a timeout of 0 only polls. requestMsg is reset in finally, so a failed decode or
     * wait leaves no settings behind for the next call.
     */
    protected final AbstractObject getFeedback(ArgumentList args) {
        try {
            // Load dirty settings
            ((ViewTimeoutBase) requestMsg).decode(args);
            long timeoutMs = requestMsg.hasTimeout() ? requestMsg.getTimeout() : 2000;
            if (group.waitForFeedback(timeoutMs))
                return group.request(requestMsg);
            return null;
        } finally {
            // Reset to clean state
            requestMsg.reset();
        }
    }

    /**
     * Same decode, use and reset cycle, on a command request that setGroup sized for the group's
     * module count.
     */
    protected final Object sendCommand(ArgumentList args) {
        try {
            commandMsg.decode(args);
            return group.sendCommand(commandMsg);
        } finally {
            // Reset to clean state
            commandMsg.reset();
        }
    }

    /**
     * Unlike getFeedback, this requests immediately without waiting, so it may return null when no
     * data has arrived yet.
     */
    protected final AbstractObject requestInfo(ArgumentList args) {
        try {
            // Load dirty settings
            ((ViewTimeoutBase) requestMsg).decode(args);
            return group.request(requestMsg);

        } finally {
            // Reset to clean state
            requestMsg.reset();
        }
    }

    protected final void setLocalState2(ArgumentList args) {
        try {
            ((LocalStateParserBase) setLocalStateMsg).decode(args);
            group.setLocalState(setLocalStateMsg);
        } finally {
            // Reset to clean state
            setLocalStateMsg.reset();
        }
    }

    protected final LocalStateStruct getLocalState2() {
        return group.getLocalState();
    }

    protected final Object isLogging2() {
        return group.isLogging();
    }

    protected final int getModuleCount() {
        return group.getModuleCount();
    }

    protected final double getFeedbackFrequency2() {
        return group.getFeedbackFrequency();
    }

    /**
     * The disposed group is installed in finally, so the handle becomes unusable even if closing
     * the group throws.
     */
    protected final void close() {
        try {
            group.close();
        } finally {
            group = DisposedGroup.INSTANCE;
        }
    }


    // ----------------------------- Serialization ------------------------------- //

    public GroupHandle() {
        initState();
    }

    /**
     * Transient fields are not restored by serialization, so they are rebuilt here, and the
     * deserialized handle holds EmptyGroup.
     */
    private void readObject(ObjectInputStream ois
    ) throws IOException, ClassNotFoundException {
        initState();
    }

    private void initState() {
        logRequest = new FileLogSettings();
        stopLogRequest = new ViewLogConfig();
        setLocalStateMsg = new LocalStateConfig();
        setGroup(EmptyGroup.INSTANCE);
    }

    /**
     * requestMsg and commandMsg depend on the module count, so both are recreated for every new
     * group. A null group fails the check before anything changes.
     */
    final void setGroup(Group group) {
        this.group = Checks.checkNotNull(group);
        requestMsg = new ModuleFeedbackConfig(group.getModuleCount());
        commandMsg = GroupCommand.create(group.getModuleCount());
    }

    /**
     * Only a NetworkGroup has a command lifetime; every other group reports 0.
     */
    protected final double getCommandLifetime2() {
        if (group instanceof NetworkGroup)
            return ((NetworkGroup) group).getCommandLifetime();
        return 0;
    }

    private static final long serialVersionUID = 124154105196516L;

    // ----------------------------- Common object handling ------------------------------- //

    @Override
    public String toString() {
        return group.toString();
    }

    /**
     * Loads the log settings and starts logging on the group, returning the group's result. The
     * settings are reset in finally.
     */
    protected final Object startLogging(ArgumentList args) {
        try {
            ((FileLogConfig) logRequest).load(args);
            return group.startLogging(logRequest);
        } finally {
            // Reset to clean state
            logRequest.reset();
        }
    }

    /**
     * Loads the view settings and finishes logging on the group. The settings are reset
     * afterwards, even if the group throws.
     */
    protected final Object stopLogging(ArgumentList args) {
        try {
            ((LogViewConfig) stopLogRequest).load(args);
            return group.finishLogging(stopLogRequest);
        } finally {
            // Reset to clean state
            stopLogRequest.reset();
        }

    }

    /**
     * The lifetime is parsed before the type check, so parsing runs for every group; only a
     * NetworkGroup stores the value.
     */
    protected final void setCommandLifetime2(ArgumentList args) {
        double tLifetime = GroupLookup.parseLifetime(args);
        if (group instanceof NetworkGroup)
            ((NetworkGroup) group).setCommandLifetime(tLifetime);
    }

    /**
     * Parses a frequency and sets it as the group's feedback frequency; EmptyGroup and
     * DisposedGroup throw here.
     */
    protected final void setFeedbackFrequency2(ArgumentList args) {
        group.setFeedbackFrequency(GroupLookup.parseFrequency(args));
    }


}
