/*
 * Assembles one FeedbackMessage per round from packets sent by the fixed set of addresses in the
 * AddressMap. Each complete packet is copied into the slot for its sender. Once every slot is
 * filled, the message is stamped with the latest receive time and sent. Per-address counters keep
 * totals and repeats across rounds.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class LogParser
        extends
        TypedChannelTask<Packet, FeedbackMessage>
        implements
        Lifecycle {

    @Override
    public final void start() {
        ThreadPriority.applyToCurrentThread(ThreadPriority.FAST_PATH);
    }

    @Override
    public final void stop() {
    }

    public LogParser(AddressMap config) {
        this.config = config;
        this.received = new boolean[config.size()];
        this.repeats  = new long[config.size()];
        this.counts  = new long[config.size()];
        this.values  = new long[config.size()];
    }

    private NanoFeedback sequencer = new NanoFeedback();
    private AddressMap config;

    private long[] counts;
    private long[] repeats;
    private long[] values;

    private boolean[] received;
    private FeedbackMessage output;

    @Override
    public final void handle(Object event, long sequence, boolean endOfBatch) throws Exception {
        Packet message = (Packet)event;

        // combine message according to rules of sequencer
        sequencer.receive(message.getTimestamp(), message.getBytes(), message.getLength());

        // Check for completeness
        if (!sequencer.isComplete()) return;

        // ensure its one of the modules
        int index = config.indexOf(message.getAddress());
        // A packet from an address outside the map is dropped, after it has already been fed to
        // the sequencer.
        if (index == AddressMap.NOT_FOUND) return;

        // init output
        if (output == null) {
            output = poll();
        }

        // combine
        SimpleFeedback data = (SimpleFeedback)output.get(index);
        data.copyFrom(sequencer);

        // Stats.
        if (received[index]) repeats[index]++;
        counts[index]++;
        received[index] = true;
        values[index] = data.getRxTime();

        // complete?
        for (int i = 0; i < received.length; i++) {
            if (!received[i]) return;
        }

        // determine last device
        long lastTime = 0;
        // lastTime starts at 0, so receive times of 0 or below leave the timestamp at 0.
        for (int i = 0; i < received.length; i++) {
            if (values[i] > lastTime) lastTime = values[i];
        }

        // notify
        output.setTimestamp(lastTime);
        send();
        // Dropping the reference makes the next complete packet take a fresh entry from poll(),
        // and clearing received starts a new round; counts and repeats keep accumulating.
        output = null;
        Arrays.fill(received, false);
    }

}
