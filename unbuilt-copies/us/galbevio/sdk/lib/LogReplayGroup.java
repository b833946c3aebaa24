/*
 * Replays a recorded log file as a read-only group. The constructor opens the file, requires an
 * address map and wires a pipeline: the reader feeds an input channel whose parser publishes group
 * feedback to a channel, and a sink subscribes with its filter; the channel group and a daemon
 * reader thread then start. trySetTimestamp pulls the next feedback into a FeedbackReceiver that
 * read copies into structs, and reset tears the pipeline down and closes registered closeables.
 * Commands, scale and log settings are ignored.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import us.galbevio.sdk.matlab.HebiGroup;

public final class LogReplayGroup implements DataSink {

    private LogReplayGroup(File logFile) throws IOException {
        this.logFile = logFile;
        this.logReader = new LogFileReader(logFile);
        Check.checkArgument(logReader.hasAddressMapping(), "Log must contain an address map");

        // Log Parser
        AddressMap addressMap = logReader.getAddressMapping();
        this.numModules = addressMap.getNumModules();
        LogParser logParser = new LogParser(addressMap);
        // A shared counter keeps each replay's channel group name distinct, giving replay-group0,
        // then replay-group1, and so on.
        int currentId = instanceCount.getAndIncrement();

        // Replay channels
        groupManager = ChannelGroup.create("replay-group" + currentId);
        commandGroup = groupManager.createInputChannel();
        feedbackGroup = groupManager.createGroupFeedbackChannel(numModules);
        logReader.attachChannel(commandGroup).attachParser(logParser);
        logParser.attachFeedback(feedbackGroup);

        // Retriever
        feedbackSink = feedbackGroup.getSubscriber().createFeedbackSink();
        feedbackGroup.getSubscriber().setFilters(feedbackSink.getFilter());
        feedbackReceiver = new FeedbackReceiver();

        // Run!
        groupManager.start();
        Thread thread = new Thread(logReader);
        // Daemon so a replay that is still reading does not keep the JVM alive.
        thread.setDaemon(true);
        thread.setName(logReader.getClass().getSimpleName());
        thread.start();
    }

    public static HebiGroup open(final File file) throws IOException {
        final LogReplayGroup group = new LogReplayGroup(Check.checkNotNull(file));
        // Registering with the shared state lists the replay among the open groups and attaches a
        // GroupRemover, so reset later takes it off that list.
        return MatlabLookup.getState().addGroup(group);
    }

    @Override
    public final void reset() {
        // Teardown stops the reader, detaches the sink's filter and shuts down the channels; the
        // finally block closes the registered closeables even if one of those steps throws.
        try {
            logReader.requestStop();
            feedbackGroup.getSubscriber().removeFilter(feedbackSink.getFilter());
            groupManager.shutdown();
        } finally {
            Concurrency.closeAll(closeables);
        }
    }

    @Override
    public final void write(GroupArgumentParser args) {
        // no-op
    }

    @Override
    public final boolean trySetTimestamp(long timeoutMs) {
        try {
            // Zero means no deadline yet; it is set at the first WAITING result, so a poll that
            // succeeds at once returns true without reading the clock.
            long deadline = 0;
            while (feedbackSink.poll(feedbackReceiver) == PollResult.WAITING) {
                if (deadline == 0) {
                    deadline = System.currentTimeMillis() + timeoutMs;
                }

                // The replay counts as finished when the reader is done, the command channel has
                // no lag and the feedback channel lags by at most one; with timeoutMs 50 and no
                // data, false comes back once 50 ms have passed since the first wait.
                final boolean eofReached = logReader.isFinished() && commandGroup.getLag() == 0;
                final boolean feedbackFinished = feedbackGroup.getLag() <= 1;
                if ((eofReached && feedbackFinished) || System.currentTimeMillis() > deadline) {
                    return false; // Done!
                }
                // Sleeps one millisecond between polls instead of spinning.
                Check.sleep(1);
            }
            return true;

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void register(Closeable closeable) {
        closeables.add(closeable);
    }

    @Override
    public final Object apply(DefaultLogSettings data) {
        return null;
    }

    @Override
    public final Object read(FeedbackSettings settings) {
        if (settings.getType() == MessageType.FEEDBACK) {
            // Returns null for other message types and before the first feedback has arrived.
            if (feedbackReceiver.hasFeedback()) {
                final FeedbackData feedback = settings.getFeedback();
                Check.checkState(feedbackReceiver.hasFeedback(), "No feedback has been received yet");
                FeedbackOperations.fillStruct(feedback, 0, feedbackReceiver.feedback);
                return feedback;
            }
        }
        return null;
    }

    @Override
    public final String describe(DefaultLogFileSettings obj) {
        return null;
    }

    @Override
    public final void setScale(double scale) {
    }

    @Override
    public final double getScale() {
        return 0;
    }

    @Override
    public final String getLabel() {
        return "Log Replay";
    }

    @Override
    public final int getCount() {
        return numModules;
    }

    @Override
    public final String toString() {
        return formatterLocal.get().clear()
                .appendTruncated("source", logFile.getPath())
                .appendNumber("numModules", numModules)
                .build();
    }

    private final List<Closeable> closeables = Lists.newArrayListWithCapacity(2);

    // Thread local items
    private final static ThreadLocal<ClassDisplayBuilder> formatterLocal = new GroupThreadLocal();

    // Log Replay
    private ChannelGroup groupManager;
    private Channel<CommandMessage> commandGroup;
    private Channel<FeedbackMessage> feedbackGroup;
    private Lists<FeedbackMessage> feedbackSink;
    private FeedbackReceiver feedbackReceiver;
    private LogFileReader logReader;
    private int numModules;
    private File logFile;

    private static final AtomicInteger instanceCount = new AtomicInteger(0);

}
