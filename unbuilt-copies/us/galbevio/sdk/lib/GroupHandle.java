package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Top-level interface for dealing with a group of modules.
 * <p>
 * This class parses the user input and delegates all calls to the underlying group.
 */
public class GroupHandle implements Serializable {

    /**
     * Request feedback information from the group
     */
    protected final Object requestInfo(ArgumentList in) {
        try {
            feedbackSettings.parse(in);

            // Use the requested timeout or a default of 2 seconds
            final long timeoutMS = feedbackSettings.hasTimeout() ?
                    feedbackSettings.getTimeout() : 2000L;

            if(group.trySetTimestamp(timeoutMS))
                return group.read(feedbackSettings);
            return null;

        } finally {
            feedbackSettings.reset();
        }
    }

    /**
     * Send a position, velocity, etc. command to the modules
     *
     * @param in
     */
    protected final void sendCommand(ArgumentList in) {
        try {
            commandArgs.parse(in);
            group.write(commandArgs);
        } finally {
            commandArgs.reset();
        }
    }

    /**
     * Reads the requested output without waiting for new feedback
     *
     * @param in
     */
    protected final Object requestWithResponse(ArgumentList in) {
        try {
            feedbackSettings.parse(in);
            return group.read(feedbackSettings);
        } finally {
            feedbackSettings.reset();
        }
    }

    /**
     * will start logging and return file path where logs are written to
     */
    protected final Object startLogging(ArgumentList in) {
        try {
            logFileSettings.load(in);
            return group.describe(logFileSettings);
        } finally {
            logFileSettings.reset();
        }
    }

    protected final Object requestLog(ArgumentList m) {
        try {
            logSettings.load(m);
            return group.apply(logSettings);
        } finally {
            logSettings.reset();
        }
    }

    protected final int getModuleCount() {
        return group.getCount();
    }

    protected final void setFeedbackFrequency(ArgumentList in) {
        double frequency = GroupSettingsParser.parseFrequency(in);
        group.setScale(frequency);
    }

    protected final double getFeedbackFrequency() {
        return group.getScale();
    }

    protected final void setCommandLifetime(ArgumentList in) {
        double seconds = GroupSettingsParser.parseLifetime(in);
        if (group instanceof ActiveGroup) {
            ((ActiveGroup) group).setCommandLifetime(seconds);
        }
    }

    protected final double getCommandLifetime() {
        if (group instanceof ActiveGroup) {
            return ((ActiveGroup) group).getCommandLifetime();
        }
        return 0;
    }

    //
    // Class management
    //

    @Override
    public String toString() {
        return group.toString();
    }

    protected final void close() {
        try {
            group.reset();
        } finally { // Replace group reference so that later calls throw an exception
            group = DisposedGroup.INSTANCE;
        }
    }

    public GroupHandle() {
        initFields();
    }

    //
    // Serialization
    //

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        initFields();
    }

    /**
     * Generate default variables in all constructors
     */
    private void initFields() {
        logFileSettings = new DefaultLogFileSettings();
        logSettings = new DefaultLogSettings();
        init(EmptyGroup.INSTANCE);
    }

    /**
     * Create command/request holders used on a per-iteration basis
     */
    final void init(DataSink connection) {
        this.group = Check.checkNotNull(connection);
        feedbackSettings = new FeedbackSettings(connection.getCount());
        commandArgs = GroupArgumentParser.create(connection.getCount());
    }

    //
    // Class
    //
    transient DataSink group;

    //
    // Per-execution iteration objects
    //
    private transient FeedbackSettings feedbackSettings;
    private transient GroupArgumentParser commandArgs;

    private transient DefaultLogFileSettings logFileSettings;
    private transient DefaultLogSettings logSettings;

    private static final long serialVersionUID = 124154105196516L;

}
