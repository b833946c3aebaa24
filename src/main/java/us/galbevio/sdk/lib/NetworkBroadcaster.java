/*
 * Wires a poller, a transport and a message collector to channels from one channel group, and fans
 * transport traffic out to registered command groups. Input-byte events reach every group's
 * feedbackFilter and info events reach every group's ackTracker. flush either asks the poller to
 * send to its targets or sends the collected module entries. The listener list is shared with both
 * handlers and guarded by the busy spin lock.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.Measurable;
import io.fair_acc.bench.MeasurementRecorder;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public abstract class NetworkBroadcaster implements Measurable {

    protected NetworkBroadcaster(TransportType transportType, Poller poller) {
        this.inputSource = Checks.checkNotNull(transportType);
        this.output = Checks.checkNotNull(poller);

        // Channel setup
        this.sink = transportType.createTransport();
        // Field initializers have already created the channels from context, so they can be bound
        // here. The poller gets the output-bytes channel, the transport gets the input-bytes
        // channel with the collector as handler, and the collector gets the info channel.
        poller.setOutput(stateChannel).withHandler(sink);
        sink.setOutput(dataChannel).withHandler(collector);
        collector.setOutput(eventChannel);
        dataChannel.withHandler(new OutputListener(this));
        eventChannel.withHandler(new InputListener(this));
    }

    public final void start() {
        context.start();
    }

    public final void stop() {
        context.stop();
    }

    public final void flush() {
        // counter advances only when decimation is above 1. With decimation 3, calls where counter
        // is 0, 3 or 6 go to sendToTargets, and the others send the buffer.
        if (decimation > 1 && counter++ % decimation != 0) {
            // The buffer is rebuilt on each such call, gathering every listener's module entries
            // under the lock before sending.
            buffer.clear();
            try {
                SpinLocks.lock(busy);
                for (CommandGroup listener : listeners) {
                    for (int i = 0; i < listener.moduleGroup.size(); i++) {
                        buffer.add(listener.moduleGroup.get(i));
                    }
                }
            } finally {
                SpinLocks.unlock(busy);
            }
            output.send(buffer);
        } else {
            output.sendToTargets();
        }
    }

    public final void setAddresses(List<InetAddress> addresses) {
        // Null addresses are dropped before mapping, so the poller receives only non-null
        // endpoints.
        applyTargets(addresses.stream()
                .filter(NonNullAddressFilter.instance)
                .map(AddressToTarget.instance)
                .collect(Collectors.<Endpoint>toList()));
    }

    public final void setSocketAddresses(List<InetSocketAddress> addresses) {
        applyTargets(addresses.stream()
                .filter(NonNullSocketFilter.instance)
                .map(SocketToTarget.instance)
                .collect(Collectors.<Endpoint>toList()));
    }

    private void applyTargets(final List<Endpoint> targets) {
        output.setTargets(targets);
    }

    public final List<Endpoint> getStatus() {
        return output.getTargets();
    }

    @Override
    public void setRecorder(MeasurementRecorder recorder) {
        sink.setRecorder(recorder);
        collector.setRecorder(recorder);
    }

    /**
     * Returns its argument. The same group can be added twice and would then receive each event
     * twice.
     */
    public final CommandGroup addListener(CommandGroup listener) {
        try {
            SpinLocks.lock(busy);
            this.listeners.add(listener);
        } finally {
            SpinLocks.unlock(busy);
        }
        return listener;
    }

    public final boolean removeListener(CommandGroup listener) {
        try {
            SpinLocks.lock(busy);
            return this.listeners.remove(listener);
        } finally {
            SpinLocks.unlock(busy);
        }
    }

    private ChannelGroup context = ChannelGroup.create("lookup");
    private final UniqueList buffer = new UniqueList<>((byte) 0);
    private ExecutorChannel<OutputBytesEvent> stateChannel = context.outputBytes();
    private ExecutorChannel<InputBytesEvent> dataChannel = context.inputBytesInfo();
    protected final ExecutorChannel<InfoEvent> eventChannel = context.info();
    final protected TransportType inputSource;
    private final EncodedBytesChannel sink;
    private final Poller output;
    private final MeasuredMessageHandler collector = new MeasuredMessageHandler();
    final List<CommandGroup> listeners = new ArrayList<>(8);
    final AtomicBoolean busy = SpinLocks.createLock();
    private int decimation = 1;
    private int counter = 0;


    /**
     * Sends one round to the targets and returns once every answer has been handled, for a
     * broadcaster that is used for that one round only.
     */
    public final void finish() {
        flush();
        context.drain();
    }

}
