/*
 * Creates and tracks a set of ExecutorChannels that share a name prefix and a reject-policy
 * provider, then starts and halts them together. Each factory method builds one channel with a
 * fixed capacity and threading mode, registers it in creation order and returns it. Calling a
 * factory twice makes a second channel with the same name. start and stop each run once, guarded
 * by two atomic flags: start only once, and stop only after start and only once.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.collect.Lists;

/**
 * Convenience for creating a coherent group of channels that can be treated as
 * one. Removes naming boilerplate and ensures proper lifecycle control.
 */
public final class ChannelGroup {

    /**
     * The two incoming byte channels get the largest buffers, 4096 slots each, and single-threaded
     * mode.
     */
    public final ExecutorChannel<InputBytesEvent> inputBytesFeedback() {
        return register(ExecutorChannel.builder(prefix + "input-bytes-fbk", InputBytesEvent.feedbackFactory())
                .setCapacity(4096)
                .singleThreaded()
                .setRejectHandler(policy.newPolicy())
                .build());
    }

    public final ExecutorChannel<InputBytesEvent> inputBytesInfo() {
        return register(ExecutorChannel.builder(prefix + "input-bytes-info", InputBytesEvent.infoFactory())
                .setCapacity(4096)
                .singleThreaded()
                .setRejectHandler(policy.newPolicy())
                .build());
    }

    /**
     * The only channel here built in multi-threaded mode.
     */
    public final ExecutorChannel<OutputBytesEvent> outputBytes() {
        return register(ExecutorChannel.builder(prefix + "output-bytes", OutputBytesEvent.factory())
                .setCapacity(1024)
                .multiThreaded()
                .setRejectHandler(policy.newPolicy())
                .build());
    }

    public final ExecutorChannel<InfoEvent> info() {
        return register(ExecutorChannel.builder(prefix + "info", InfoEvent.factory())
                .setCapacity(512)
                .singleThreaded()
                .setRejectHandler(policy.newPolicy())
                .build());
    }

    /**
     * groupBits is passed only to the event factory and the name carries no group id, so repeated
     * calls give more channels all named prefix + "group-info".
     */
    public final ExecutorChannel<GroupInfoEvent> groupInfo(final int groupBits) {
        return register(ExecutorChannel.builder(prefix + "group-info", GroupInfoEvent.factory(groupBits))
                .setCapacity(128)
                .singleThreaded()
                .setRejectHandler(policy.newPolicy())
                .build());
    }

    public final ExecutorChannel<GroupFeedbackEvent> groupFeedback(final int groupBits) {
        return register(ExecutorChannel.builder(prefix + "group-feedback", GroupFeedbackEvent.factory(groupBits))
                .setCapacity(1024)
                .singleThreaded()
                .setRejectHandler(policy.newPolicy())
                .build());
    }

    /**
     * A hyphen is appended, so create("arm") produces channels named like "arm-info".
     */
    public static ChannelGroup create(final String prefix) {
        return new ChannelGroup(prefix + "-");
    }

    private ChannelGroup(final String prefix) {
        this.prefix = prefix;
    }

    /**
     * Null channels are rejected before they are added, so start and stop never meet a null entry.
     */
    private <T> ExecutorChannel<T> register(final ExecutorChannel<T> channel) {
        channels.add(Preconditions2.checkNotNull(channel));
        return channel;
    }

    public final void start() {
        // compareAndSet makes the check and the flag change one atomic step, so two concurrent
        // start calls cannot both pass.
        Preconditions2.checkArgument(started.compareAndSet(false, true), "Channels can not be started more than once.");
        // Channels start in registration order. A channel registered after start is not started by
        // it.
        for (int i = 0, size = channels.size(); i < size; i++) {
            channels.get(i).start();
        }
    }

    public final void stop() {
        // Both checks run before any channel is touched, so a rejected stop halts nothing.
        Preconditions2.checkArgument(started.get(), "Channels have not been started yet.");
        Preconditions2.checkArgument(shutdown.compareAndSet(false, true), "Channels have already been shutdown.");
        for (int i = 0, size = channels.size(); i < size; i++) {
            channels.get(i).halt();
        }
    }

    private final String prefix;
    private final ArrayList<ExecutorChannel> channels = Lists.newArrayListWithCapacity(5);
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final AtomicBoolean shutdown = new AtomicBoolean(false);
    /**
     * The default provider gives every channel its own new ChannelPolicy instead of a shared one.
     */
    private PolicyProvider policy = DefaultPolicyProvider.INSTANCE;


    /**
     * Waits until each channel, in registration order, has handled everything published to it,
     * and halts it; what an earlier channel hands on has reached the later ones by then. The lag
     * is awaited first, because shutdown alone skips handlers whose threads have not begun to run.
     */
    public final void drain() {
        for (int i = 0, size = channels.size(); i < size; i++) {
            while (channels.get(i).getLag() > 0) {
                Thread.yield();
            }
            channels.get(i).shutdown();
        }
    }

}
