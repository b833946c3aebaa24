/*
 * Publishes one encoded request per target into its output channel: the lookup's poller asks
 * every target address for its modules' info and feedback, a group's poller asks each of its
 * modules for feedback. Each request carries the target's sub address.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

import com.lmax.disruptor.RingBuffer;

public final class Poller extends AbstractOutputStage<OutputBytesEvent> {

    /**
     * @return a poller whose requests ask for everything a module reports
     */
    public static Poller createDefault() {
        return new Poller(new ArRecorder().enableAllFeatures());
    }

    /**
     * @return a poller whose requests ask for feedback
     */
    public static Poller createAlternate() {
        return new Poller(new ArRecorder().enableTracking());
    }

    private Poller(ArRecorder request) {
        this.request = request;
    }

    public synchronized void setTargets(List<Endpoint> targets) {
        this.targets = new ArrayList<>(targets);
    }

    public synchronized List<Endpoint> getTargets() {
        return new ArrayList<>(targets);
    }

    public synchronized void addTarget(Endpoint target) {
        List<Endpoint> list = new ArrayList<>(targets);
        if (!list.contains(target)) list.add(target);
        targets = list;
    }

    public void sendToTargets() {
        send(targets);
    }

    /**
     * Claims one slot per target, encodes the request into each with the target's sub address and
     * publishes them together.
     */
    public synchronized void send(List<Endpoint> destinations) {
        final int size = destinations.size();
        if (size == 0) return;
        final long timestamp = MicrosClock.nowMicros();
        final RingBuffer<OutputBytesEvent> buffer = getOutput().getRingBuffer();
        final long hi = buffer.next(size);
        final long lo = hi - (size - 1);
        request.setTimestamp(timestamp);
        for (int i = 0; i < size; i++) {
            Endpoint target = destinations.get(i);
            OutputBytesEvent event = buffer.get(lo + i);
            try {
                byte[] bytes = event.getBytes();
                event.setLength(request.writeFrame(timestamp, target.getChannel(), bytes, bytes.length));
            } catch (RuntimeException e) {
                event.setLength(0);
            }
            event.setDestination(target.getSocketAddress());
            event.setTimestamp(timestamp);
        }
        buffer.publish(lo, hi);
    }

    private final ArRecorder request;
    private volatile List<Endpoint> targets = new ArrayList<>();

}
