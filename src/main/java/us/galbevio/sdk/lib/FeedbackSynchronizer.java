/*
 * Collects one decoded feedback packet per device and reports when every device in the address map
 * has sent one since the last complete round. Packets come live from InputBytesEvent or replayed
 * from LogEntry, and both paths meet in decodeFrom. decodeFrom parses into a spare candidate and
 * then swaps it into that device's slot instead of copying. Callers must wait for decode to return
 * true before calling copyFeedback or copyInfo, which check that all slots are filled and fold the
 * per-device values into one group event.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.DurationMeasure;
import io.fair_acc.bench.Measurable;
import io.fair_acc.bench.MeasurementRecorder;
import io.fair_acc.bench.TimeMeasure;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Synchronizes the inputs from all modules
 */
public class FeedbackSynchronizer implements Measurable {

    /**
     * All per-device arrays follow the address map's order, so index i always names the same
     * device.
     */
    public FeedbackSynchronizer(AddressMap addressMap) {
        this.addressMap = addressMap;

        int numDevices = addressMap.size();
        candidate = new ModuleImpl();
        decoders = new ModuleImpl[numDevices];
        for (int i = 0; i < numDevices; i++) {
            decoders[i] = new ModuleImpl();
        }

        counts = new long[numDevices];
        collisions = new long[numDevices];
        filled = new boolean[numDevices];
    }

    /**
     * Disables copying of the decoded feedback and info
     */
    public void disable() {
        enabled = false;
    }

    public boolean decode(InputBytesEvent input) {
        return decodeFrom(input.getSourceAddress(), input.getChecksum(), input.getRxTimestamp(), input.getBytes(), input.getPosition(), input.getLength());
    }

    public boolean decode(final LogEntry entry) {
        final Endpoint endpoint = EndpointCache.endpointFromKey(entry.getSource());
        // The logged source key is turned back into an address and a channel. The channel is
        // passed where live input passes its checksum, and the payload starts at offset 0.
        return decodeFrom(endpoint.getSocketAddress(), endpoint.getChannel(), entry.getTimestamp(), entry.getPayload(), 0, entry.getLength());
    }

    private boolean decodeFrom(InetSocketAddress feedbackDestAddress, int source, long timestamp, byte[] bytes, int off, int len) {

        final int idx = addressMap.indexOf(feedbackDestAddress, source);
        if (idx == -1) return false; // ignore unknown sources

        decodeTimer.start();
        // A packet that fails to parse leaves every slot and flag untouched, because only the
        // candidate was written.
        if (!candidate.parseMessage(timestamp, bytes, off, len)) {
            decodeTimer.stop();
            return false;
        }
        decodeTimer.stop();
        rttTimer.recordTime(TimeUnit.MICROSECONDS, candidate.getRxTime() - candidate.getTxTime());


        // isReady rejects candidates without valid feedback; overriding it changes which packets
        // may enter a slot.
        if (!isReady()) {
            return false;
        }

        // swap buffers
        ModuleImpl tmp = decoders[idx];
        decoders[idx] = candidate;
        candidate = tmp;

        // The round is cleared lazily on the next accepted packet, so the group stays copyable
        // until then. With two devices: A gives [T,F] and false, then B gives [T,T] and true. A
        // second A then clears the flags, sets [T,F] and returns false.
        if (isAllFilled()) {
            // start filling again
            Arrays.fill(filled, false);
        }

        // Each device's sequence starts at 0 and counts accepted packets only.
        decoders[idx].setRxSequence(counts[idx]);
        counts[idx]++;
        if (filled[idx]) {
            // didn't receive all messages in time before overwriting values
            collisions[idx]++;
        }
        filled[idx] = true;
        return isAllFilled();
    }

    protected boolean isReady() {
        return candidate.isFeedbackValid();
    }

    public void copyFeedback(GroupFeedbackEvent feedback) {
        Preconditions2.check(enabled,
                "can't copy feedback when decoding is disabled");
        Preconditions2.check(feedback.getSize() == counts.length);
        Preconditions2.checkState(isAllFilled(), "No group feedback available");
        // The sync time is the latest rx time among the devices; for example, rx times 100 and 130
        // give 130.
        long timestamp = 0;
        for (int i = 0; i < counts.length; i++) {
            NanoFeedback fb = (NanoFeedback) feedback.getDevice(i);
            fb.copyFrom(decoders[i]);
            timestamp = Math.max(timestamp, fb.getRxTime());
        }
        feedback.setSyncTime(timestamp);
    }

    public void copyInfo(GroupInfoEvent feedback) {
        Preconditions2.check(enabled,
                "can't copy info when decoding is disabled");
        Preconditions2.check(feedback.getSize() == counts.length);
        Preconditions2.checkState(isAllFilled(), "No group info available");
        long timestamp = 0;
        for (int i = 0; i < counts.length; i++) {
            ControllerBridge fb = feedback.getDevice(i);
            fb.copyFrom(decoders[i]);
            timestamp = Math.max(timestamp, fb.getRxTime());
        }
        feedback.setSyncTime(timestamp);
    }

    private boolean isAllFilled() {
        return !BooleanArrays.containsFalse(filled);
    }

    @Override
    public void setRecorder(MeasurementRecorder recorder) {
        decodeTimer = recorder.newDuration("FeedbackSynchronizer-decode");
        rttTimer = recorder.newTime("Network-rtt");
    }

    private DurationMeasure decodeTimer = DurationMeasure.DISABLED;
    private TimeMeasure rttTimer = TimeMeasure.DISABLED;

    private boolean enabled = true;

    private final AddressMap addressMap;

    private ModuleImpl candidate;
    private final ModuleImpl[] decoders;

    private final boolean[] filled;
    private final long[] counts;
    private final long[] collisions;

}
