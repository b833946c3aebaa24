/*
 * Turns the packets a group's modules send into group feedback events. Each packet is matched to
 * its module by source address and sub address; one that carries feedback is decoded into that
 * module's slot of the event being filled. Once every module has answered, the event is published
 * with the newest receive time as its sync time and the next one is started, so an event always
 * holds one answer from each module.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

import io.fair_acc.bench.DurationMeasure;
import io.fair_acc.bench.MeasurementRecorder;

public final class GroupFeedbackDecoder extends AbstractFilterStage<InputBytesEvent, GroupFeedbackEvent> {

    public GroupFeedbackDecoder(AddressMap addressMap) {
        this.addressMap = Preconditions2.checkNotNull(addressMap);
        this.received = new boolean[addressMap.size()];
    }

    @Override
    public void setRecorder(MeasurementRecorder recorder) {
        decodeTimer = recorder.newDuration("feedback-decode");
    }

    @Override
    public void handle(InputBytesEvent packet, long sequence, boolean endOfBatch) throws Exception {
        final int idx = addressMap.indexOf(packet.getSourceAddress(), packet.getChecksum());
        if (idx == -1)
            return;

        if (group == null)
            group = acquire();

        decodeTimer.start();
        NanoFeedback feedback = (NanoFeedback) group.getDevice(idx);
        boolean valid = feedback.parseMessage(packet.getRxTimestamp(), packet.getBytes(), packet.getPosition(), packet.getLength())
                && feedback.isFeedbackValid();
        decodeTimer.stop();
        if (!valid)
            return;

        received[idx] = true;
        syncTime = Math.max(syncTime, packet.getRxTimestamp());
        for (boolean answered : received) {
            if (!answered)
                return;
        }

        group.setSyncTime(syncTime);
        publish();
        group = acquire();
        Arrays.fill(received, false);
        syncTime = 0;
    }

    private final AddressMap addressMap;
    private final boolean[] received;
    private GroupFeedbackEvent group = null;
    private long syncTime = 0;
    private DurationMeasure decodeTimer = DurationMeasure.DISABLED;

}
