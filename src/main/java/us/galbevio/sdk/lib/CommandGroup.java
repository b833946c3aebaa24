/*
 * Sends encoded commands to a fixed set of modules and routes their replies. The factory builds a
 * group from an address map and a transport. The constructor wires an output channel, drained by a
 * poller, into the transport. It also registers the transport with the feedback buffer, file
 * service, state decoder and ack waiter. sendCommands claims one output slot per module, encodes
 * each command into its slot and publishes the range. sendAndWait adds a shared sequence id and
 * blocks for acknowledgements; connect starts the session and close stops it.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.Measurable;
import io.fair_acc.bench.MeasurementRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.lmax.disruptor.InsufficientCapacityException;
import com.lmax.disruptor.RingBuffer;

import lombok.Getter;

public final class CommandGroup {

    /**
     * Command I/O
     */

    /**
     * Sends commands for all modules in the group and waits for the acknowledgements.
     *
     * @param commands      commands created for this group
     * @param lifetime      time until a command is discarded, or -1 for no limit
     * @param lifetimeUnits units of the lifetime
     * @param time          maximum time to wait
     * @param units         units of the wait time
     * @return result of waiting for the acknowledgements
     */
    public final boolean sendAndWait(ModuleGroup commands, long lifetime, TimeUnit lifetimeUnits, long time, TimeUnit units) {
        // Validation comes first, so a foreign or wrongly sized command set throws before any
        // command is stamped.
        ModuleGroup validated = validateCommands(commands);
        long sequenceId = clock.next();
        // Every command is stamped with the same sequence id; expect below registers that id
        // together with the module count.
        for (int i = 0; i < validated.getCount(); i++) {
            validated.getModuleAt(i).getDeviceConfig().setTimestamp(sequenceId);
        }

        try {
            // The expectation is registered before sending so that an acknowledgement arriving
            // right after the send still finds it.
            responseWaiter.expect(sequenceId, moduleGroup.size());
            sendCommands(commands, lifetime, lifetimeUnits);
            return responseWaiter.awaitAck(time, units);
        } finally {
            // Runs cancel whether the wait succeeded or timed out, and also when sendCommands
            // threw.
            responseWaiter.cancel();
        }
    }

    public final void sendCommands(ModuleGroup commands, long lifetime, TimeUnit lifetimeUnits) {
        // -1 means no limit, zero is allowed, and any other negative lifetime is rejected.
        Preconditions2.checkArgument(lifetime == -1 || lifetime >= 0, "lifetime can't be negative");

        // Validate
        commands = validateCommands(commands);
        final int count = commands.getCount();

        // Claim buffer space
        final RingBuffer<OutputBytesEvent> sequence = commandBuffer.getRingBuffer();
        final long hi;
        try {
            // claim returns the highest sequence of the claimed run. A full buffer becomes
            // IllegalStateException, and nothing is written in that case.
            hi = sequence.tryNext(count);
        } catch (InsufficientCapacityException e) {
            throw new IllegalStateException("Sending message failed due to full output buffer. Please make sure that you are connected to the network and that you are sending messages at a reasonable rate.");
        }
        // Example: count 3 and hi 10 give lo 8, so the commands fill slots 8, 9 and 10.
        final long lo = hi - (count - 1);
        // One timestamp is shared by every event of this send.
        final long timestampUs = MicrosClock.nowMicros();

        // Write data
        RuntimeException error = null; // save for later
        // Command i goes to module i of the address map, which is why validation insists that the
        // counts match.
        for (int i = 0; i < count; ++i) {
            NanoCommand command = commands.getModuleAt(i);

            // Update settings
            final ModuleMessage settings = command.getDeviceConfig();
            settings.setSessionId(sessionId);
            if (settings.hasCommand()) {
                // -1 passes through as no limit. Otherwise the lifetime is converted to
                // milliseconds and narrowed to int, so 2 seconds becomes 2000.
                final int millis = (lifetime == -1) ? -1 : (int) lifetimeUnits.toMillis(lifetime);
                command.getDeviceConfig().getCommand().setTimeout(millis);
            }

            // Write bytes to buffer
            Endpoint remote = moduleGroup.get(i);
            OutputBytesEvent event = commandBuffer.get(lo + i);
            try {
                final int length = command.decode(remote.getChannel(), event.getBytes(), event.getBytes().length);
                event.setLength(length);
            } catch (RuntimeException e) {
                // A failing encode leaves a zero-length event and the loop goes on to the next
                // command. If several commands fail, only the last exception is kept.
                event.setLength(0); // clear the event
                error = e;
            }

            // Write remainder
            event.setDestination(remote.getSocketAddress());
            // Destination and timestamp are set even for a failed slot, so the whole range lo..hi
            // is filled when it is published. A saved error is rethrown only after publishing.
            event.setTimestamp(timestampUs);
        }

        // Publish
        sequence.publish(lo, hi);

        // Done
        if (error != null) throw error; // make it known to caller
    }

    /**
     * Accepts only a ModuleGroup whose count equals the number of modules; anything else throws
     * IllegalArgumentException.
     */
    private ModuleGroup validateCommands(ModuleList commands) {
        if (!(commands instanceof ModuleGroup)) {
            throw new IllegalArgumentException("Commands must be created using group.newCommands()");
        }
        Preconditions2.checkArgument(commands.getCount() == moduleGroup.size(), "Length of group commands does not match");
        return (ModuleGroup) commands;
    }

    public final void clearCommands() {
        commandBatch.sendToTargets();
    }

    public final int getModuleCount() {
        return moduleGroup.size();
    }

    /**
     * Data Processing
     */

    public final CommandGroup addConfig(FeedbackHolder configSink) {
        // Hands the sink to the config channel after a null check and returns this so calls can be
        // chained.
        this.configSink.withHandler(Preconditions2.checkNotNull(configSink));
        return this;
    }

    public final CommandGroup withDataSink(InfoCache dataSink) {
        // Same pattern as addConfig, but for the data channel that feeds the ack tracker.
        this.dataSink.withHandler(Preconditions2.checkNotNull(dataSink));
        return this;
    }

    public final CommandGroup connect() {
        // Starts the session that owns the command, feedback, config and data channels.
        session.start();
        return this;
    }

    /**
     * Stops the session and closes the recorder if it is closeable.
     */
    public final void close() {
        session.stop();

        // The recorder is closed only when it implements AutoCloseable; other recorders are left
        // open.
        if (recorder instanceof AutoCloseable) {
            Concurrency.closeAll((AutoCloseable) recorder);
        }
    }

    /**
     * File Transfer
     */

    public final void transferFile(File destination, ImmutableLogMetadata expected) throws IOException {
        // Delegates to the file service, which also receives feedback events that MessageRouter
        // accepts for this group.
        fileService.open(destination, expected);
    }

    /**
     * @return true while a log file is being written
     */
    public final boolean isLogging() {
        return fileService.isWriting();
    }

    /**
     * @return file that was last written/received
     */
    public final File getFileLocation() {
        return fileService.getFile();
    }

    /**
     * Registers a listener with the file service.
     *
     * @param action listener to register
     */
    public final void addFileListener(UserStateEvent action) {
        fileService.write(action);
    }

    public static CommandGroup create(AddressMap group, TransportType transport) {
        // UDP groups get a new transport from TransportFactory; every other type creates its own
        // transport.
        return new CommandGroup(group, transport == TransportType.UDP ? TransportFactory.newTransport() : transport.createTransport());
    }

    /**
     * @param moduleGroup modules of the group
     * @param transport   transport used for I/O
     */
    private CommandGroup(AddressMap moduleGroup, EncodedBytesChannel transport) {
        // Validate
        Preconditions2.checkArgument(Preconditions2.checkNotNull(moduleGroup).size() > 0, "Group must contain at least one module");
        // A null or empty map is rejected before any channel is built.
        this.moduleGroup = Preconditions2.checkNotNull(moduleGroup);
        this.transport = transport;

        // Processors
        this.commandBatch = Poller.createAlternate();
        // One poller target per module, in map order.
        for (int i = 0; i < moduleGroup.size(); i++) {
            commandBatch.addTarget(moduleGroup.get(i));
        }
        moduleStates = new GroupFeedbackDecoder(moduleGroup);
        responseWaiter = new AckWaiter();
        ackTracker = GroupInfoCollector.create(moduleGroup);
        fileService = InputBytesLogWriter.create(moduleGroup);
        // groupId is already set here because field initializers run before the constructor body.
        // Each session name is therefore distinct, for example group0 and group1.
        session = ChannelGroup.create("group" + groupId);
        commandBuffer = session.outputBytes();
        feedbackBuffer = session.inputBytesFeedback();
        configSink = session.groupFeedback(moduleGroup.size());
        dataSink = session.groupInfo(moduleGroup.size());
        // Published output events are picked up by the poller and handed to the transport.
        commandBatch.setOutput(commandBuffer).withHandler(transport);

        // I/O
        transport.setOutput(feedbackBuffer)
                .withHandler(fileService)
                .withHandler(moduleStates)
                .withHandler(responseWaiter);

        // Config
        moduleStates.setOutput(configSink);
        // Config events feed the state decoder, and data events feed the ack tracker.
        ackTracker.setOutput(dataSink);

        // Feedback
        feedbackFilter = new MessageRouter(this, moduleGroup);

        // Metrics
        recorder = GroupRecorders.recorderForGroup(groupId);
        moduleStates.setRecorder(recorder);
        fileService.setRecorder(recorder);
        // The decoder and file service always get the recorder; the transport gets it only if it
        // is Measurable.
        if (transport instanceof Measurable) {
            ((Measurable) transport).setRecorder(recorder);
        }

    }

    @Getter
    final AddressMap moduleGroup;

    final InputBytesLogWriter fileService;

    private ChannelGroup session;
    private ExecutorChannel<OutputBytesEvent> commandBuffer;
    private ExecutorChannel<InputBytesEvent> feedbackBuffer;
    private ExecutorChannel<GroupFeedbackEvent> configSink;
    private ExecutorChannel<GroupInfoEvent> dataSink;

    private GroupFeedbackDecoder moduleStates;
    private AckWaiter responseWaiter;
    final GroupInfoCollector ackTracker;
    private Poller commandBatch;
    private EncodedBytesChannel transport;

    private MeasurementRecorder recorder;

    // filter incoming messages to make sure they belong to this command group
    final MessageRouter feedbackFilter;

    // session id written into every command sent by this group
    private static final Random random = new Random(System.currentTimeMillis());
    /**
     * Drawn once per group from a generator that all groups share, seeded from the clock when the
     * class loads. sendCommands stamps it into every command.
     */
    private final long sessionId = Math.abs(random.nextInt());
    /**
     * Counts up from 0 across all groups in the process, giving each group its own id for its
     * session name and recorder.
     */
    private int groupId = groupIdCounter.getAndIncrement();
    private static final AtomicInteger groupIdCounter = new AtomicInteger(0);

    private DescendingCounter clock = new DescendingCounter();
}
