/*
 * Decodes per-module feedback, from live events or logged entries, into a group snapshot that is
 * ready once every module in the address map has sent an update. Each message is decoded into a
 * scratch accumulator, which is then swapped with that module's slot, so no objects are allocated
 * per packet. Callers feed packets through decodeEvent or decodeEntry. After one of them returns
 * true, they call copyGroupFeedback or copyGroupInfo to copy out the completed group. initialize
 * may replace the default timing and latency metrics.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Reads incoming feedback and creates grouped feedback messages (i.e., ensures all modules have delivered feedback)
 */
public class FeedbackReader implements Configurable {

    public FeedbackReader(MessageSource addressMap) {
        this.addressMap = addressMap;
        // One slot per module; slot i matches the address map's index for that module.
        int groupSize = addressMap.size();
        this.currentFeedback = new InfoAccumulator();
        this.groupFeedback = new InfoAccumulator[groupSize];
        for (int i = 0; i < groupSize; i++) {
            groupFeedback[i] = new InfoAccumulator();
        }
        this.groupSequence = new long[groupSize];
        this.groupDropCount = new long[groupSize];
        this.groupValid = new boolean[groupSize];
    }

    public final void disableDecoding() {
        decodingEnabled = false;
    }

    public final boolean decodeEvent(InputBytesEvent event) {
        return decodeFeedback(
                event.getSource(), event.getSubAddress(), event.getRxTimestamp(),
                event.getData(), event.getPosition(), event.getLength()
        );
    }

    public final boolean decodeEntry(MessageHeader entry) {
        Request info = Hashing.fromKey(entry.getSource());
        return decodeFeedback(
                info.getSocketAddress(), info.getSubAddress(), entry.getTimestamp(),
                entry.getPayload(), 0, entry.getLength()
        );
    }

    private boolean decodeFeedback(InetSocketAddress address,
                                   int subAddress,
                                   long timestamp,
                                   byte[] data,
                                   int position,
                                   int length) {

        // -1 means the sender is not in the address map, so packets from other modules are
        // ignored.
        int moduleIndex = addressMap.indexOfAddress(address, subAddress);
        if(moduleIndex == -1) {
            return false;
        }

        decodeTimer.start();
        // On a failed decode the scratch accumulator is not swapped and no group state changes.
        if (!currentFeedback.decode(timestamp, data, position, length)) {
            decodeTimer.stop();
            return false;
        }
        decodeTimer.stop();

        // Round trip is receive time minus transmit time, recorded in microseconds; e.g. 1000 and
        // 1250 record 250.
        rttMetric.record(TimeUnit.MICROSECONDS, currentFeedback.getReceiveTime() - currentFeedback.getTransmitTime());

        // Subclasses decide readiness; here a decoded message without feedback does not count
        // toward the group.
        if (!isFeedbackReady()) {
            return false;
        }

        // Swap rather than copy: the new data takes the module's slot, and the old slot becomes
        // the next scratch buffer.
        InfoAccumulator updatePtr = groupFeedback[moduleIndex];
        groupFeedback[moduleIndex] = currentFeedback;
        currentFeedback = updatePtr;

        // A complete group was already handed out, so start collecting a new one
        if (isGroupComplete()) {
            // The update that arrives after a complete group clears every flag, so only its own
            // module is marked afterwards, e.g. [true,true,true] becomes [true,false,false] for
            // module 0.
            Arrays.fill(groupValid, false);
        }
        // The sequence counts accepted updates per module, starting at 0.
        groupFeedback[moduleIndex].setSequenceNumber(groupSequence[moduleIndex]);
        groupSequence[moduleIndex]++;
        if (groupValid[moduleIndex]) {
            // A second update from the same module before the group completes replaces the first
            // and is counted as dropped.
            groupDropCount[moduleIndex]++;
        }
        groupValid[moduleIndex] = true;

        // True only for the update that fills the last missing slot; the next update resets the
        // group first.
        return isGroupComplete();
    }

    protected boolean isFeedbackReady() {
        return currentFeedback.hasFeedback();
    }

    public final void copyGroupFeedback(FeedbackMessage result) {

        // Only the copy methods check this flag; decoding still runs when it is off.
        Check.checkArgument(decodingEnabled, "can't copy feedback when decoding is disabled");
        Check.checkArgument(result.size() == groupSequence.length);
        Check.checkState(isGroupComplete(), "No group feedback available");

        long groupTime = 0;
        for (int i = 0; i < groupSequence.length; i++) {
            FeedbackItem feedback = (FeedbackItem) result.get(i);
            feedback.copyFrom(groupFeedback[i]);
            // Sync time is the latest module timestamp, e.g. items stamped 5, 9 and 7 give 9.
            groupTime = Math.max(groupTime, feedback.getTimestamp());
        }
        result.setSyncTime(groupTime);

    }

    public final void copyGroupInfo(InfoMessage result) {

        Check.checkArgument(decodingEnabled, "can't copy info when decoding is disabled");
        Check.checkArgument(result.size() == groupSequence.length);
        Check.checkState(isGroupComplete(), "No group info available");

        long groupTime = 0;
        for (int i = 0; i < groupSequence.length; i++) {
            InfoSink comp = (InfoSink) result.get(i);
            comp.copyFrom(groupFeedback[i]);
            groupTime = Math.max(groupTime, comp.getTimestamp());
        }
        result.setSyncTime(groupTime);

    }

    /**
     * True once every module has a valid update, and it stays true until the next accepted update
     * resets the flags, so copying again returns the same group.
     */
    private boolean isGroupComplete() {
        return !Check.anyFalse(groupValid);
    }

    @Override
    public final void initialize(MetricRegistry registry) {
        decodeTimer = registry.sectionTimer("FeedbackSynchronizer-decode");
        rttMetric = registry.latencyRecorder("Network-rtt");
    }

    /**
     * Default metrics are used until initialize supplies ones from the registry.
     */
    private SectionTimer decodeTimer = SectionTimer.DEFAULT;
    private LatencyRecorder rttMetric = LatencyRecorder.DEFAULT;

    private final MessageSource addressMap;
    private InfoAccumulator currentFeedback;
    private final InfoAccumulator[] groupFeedback;
    private final long[] groupSequence;
    private final long[] groupDropCount;
    private final boolean[] groupValid;
    private boolean decodingEnabled = true;

}
