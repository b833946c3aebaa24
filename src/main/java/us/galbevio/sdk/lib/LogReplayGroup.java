/*
 * Replays a recorded log as a group that is not live, reading entries on demand instead of from
 * the network. waitForFeedback walks the entries in file order, decoding user state and info as they
 * pass and stopping once a complete feedback set is ready. request then fills structs from the
 * last decoded feedback or info. Both handlers are sized from the address map in the log metadata,
 * and open registers the group with the group manager. Closing releases the reader and any
 * closeables that callers added.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.List;

import us.galbevio.sdk.matlab.HebiGroup;
import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;
import us.galbevio.sdk.matlab.structs.LocalStateStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

public final class LogReplayGroup implements Group {

    /**
     * Extra resources registered through addCloseable, closed after the reader.
     */
    private final List<Closeable> closeables = Lists.newList(2);

    public static HebiGroup open(File file) throws IOException {
        // The file is opened and its metadata read before the group is registered with the
        // manager.
        LogReplayGroup logGroup = new LogReplayGroup(Preconditions2.checkNotNull(file));
        GroupManager groupManager = GroupLookup.getGroupManager();
        return groupManager.registerGroup(logGroup);
    }

    private LogReplayGroup(File file) throws IOException {
        this.file = file;
        reader = LogReader.open(file);
        try {
            // The address map fixes the module count and sizes the state of both handlers for all
            // later reads.
            AddressMap addresses = reader.readMetadata().getAddressMap();
            numModules = addresses.size();
            feedbackHandler = new FeedbackLogHandler(addresses);
            infoHandler = new InfoLogHandler(addresses);
        } catch (IOException | RuntimeException e) {
            Concurrency.closeAll(reader);
            throw e;
        }
    }

    @Override
    public void close() {
        Concurrency.closeAll(reader);
        Concurrency.closeAll(closeables);
    }

    @Override
    public void addCloseable(Closeable closeable) {
        closeables.add(closeable);
    }

    @Override
    public void setFeedbackFrequency(double frequencyHz) {
    }

    @Override
    public void setCommandLifetime(double seconds) {
    }

    @Override
    public double getFeedbackFrequency() {
        return 0;
    }

    @Override
    public String startLogging(FileLogSettings request) {
        return null;
    }

    @Override
    public Object finishLogging(ViewLogConfig request) {
        return null;
    }

    @Override
    public void setLocalState(LocalStateConfig request) {
        // nothing to do here
    }

    @Override
    public LocalStateStruct getLocalState() {
        return StructUtils.createLocalState(userState);
    }

    @Override
    public Object sendCommand(GroupCommand command) {
        // Nothing is sent: a command that waits for acknowledgements reads as not acknowledged,
        // every other command returns null.
        if (command.isRequestAck()) return false;
        return null;
    }

    @Override
    public boolean isLogging() {
        return false;
    }

    @Override
    public String getName() {
        return "Log Replay";
    }

    @Override
    public int getModuleCount() {
        return numModules;
    }

    @Override
    public boolean waitForFeedback(long unusedTimeoutMs) {
        try {

            while (reader.seekNextHeader()) {

                // A single LogEntry is reused for every record, so its data must be decoded before
                // the next readEntry overwrites it.
                reader.readEntry(feedback);
                switch (feedback.getType()) {

                    case UserState:
                        if (userState == null) userState = new UserStateEvent();
                        // User state persists across calls and is attached to every later feedback
                        // struct.
                        userState.decode(feedback);
                        break;

                    case Feedback:
                        // Returns true only once a complete set has been copied, leaving later
                        // entries unread for the next call.
                        if (feedbackHandler.readFeedback(feedback)) {
                            return true;
                        }
                        break;

                    case Info:
                        infoHandler.readInfo(feedback);
                        break;
                }
            }

        } catch (EOFException ignored) {
            // Reached the end of the log
        } catch (Exception e) {
            // Other read failures reach the caller as unchecked exceptions.
            throw new RuntimeException(e);
        }
        return false;
    }

    @Override
    public AbstractObject request(ModuleFeedbackConfig feedbackConfig) {

        // Feedback types
        if ((feedbackConfig.getType() == RequestType.FEEDBACK) && feedbackHandler.hasReceived()) {
            GroupFeedbackEvent state = feedbackHandler.getFeedbackState();
            // The secondary and tertiary blocks are filled from the same feedback state before the
            // main struct is returned.
            if (feedbackConfig.hasSecondaryBlock()) {
                StructUtils.applyState(feedbackConfig.getSecondaryBlock(), 0, state, userState);
            }
            if (feedbackConfig.hasTertiaryBlock()) {
                StructUtils.applyState(feedbackConfig.getTertiaryBlock(), 0, state, userState);
            }
            return StructUtils.applyState(feedbackConfig.getFeedback(), 0, state, userState);
        }

        // Other types
        if ((feedbackConfig.getType() == RequestType.GAINS) && infoHandler.hasReceived()) {
            // A fresh 1 by numModules struct is built on each request from the last info that was
            // read.
            return StructUtils.applyGains(new GainStruct(1, numModules), infoHandler.getInfoState());
        } else if ((feedbackConfig.getType() == RequestType.INFO) && infoHandler.hasReceived()) {
            return StructUtils.applyInfo(new InfoStruct(1, numModules), infoHandler.getInfoState());
        } else if ((feedbackConfig.getType() == RequestType.SAFETY_PARAMS) && infoHandler.hasReceived()) {
            return StructUtils.applySafetyParams(new SafetyParamsStruct(1, numModules), infoHandler.getInfoState());
        }

        // Not received yet or unsupported type
        return null;
    }

    @Override
    public String toString() {
        // Uses the per-thread table, cleared by reset, so concurrent calls do not mix their
        // output.
        return ((PropertyTable) builderHolder.get())
                .reset()
                .appendTruncated("source", file.getPath())
                .appendScalar("numModules", (double) numModules)
                .build();
    }

    private int numModules;
    private File file;
    private LogReader reader;
    private final LogEntry feedback = LogEntry.create();
    private final FeedbackLogHandler feedbackHandler;
    private final InfoLogHandler infoHandler;
    /**
     * Created up front so that getLocalState and getStruct have a value before any user state
     * entry is read.
     */
    private UserStateEvent userState = new UserStateEvent();
    private static final StringBuilderHolder builderHolder = new StringBuilderHolder();

}
