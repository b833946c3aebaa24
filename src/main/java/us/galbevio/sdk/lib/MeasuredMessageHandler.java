/*
 * Decodes each raw input message with one reused decoder and publishes the result as an info
 * event, timing both steps. The decode timer and publish timer start as DISABLED until setRecorder
 * swaps in live ones. Per message, the order is fixed: decode, acquire an event, attach the
 * decoder and source endpoint, publish, then dispose the decoder so it is ready for the next
 * message.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.DurationMeasure;
import io.fair_acc.bench.Measurable;
import io.fair_acc.bench.MeasurementRecorder;

/**
 * Decodes incoming info messages and publishes them as info events
 */
public final class MeasuredMessageHandler extends AbstractOutputStage<InfoEvent> implements Measurable, MeasurableStage<InputBytesEvent, InfoEvent> {

    // Decoder
    private ModuleImpl decoder = new ModuleImpl();

    // Timing
    private DurationMeasure decodeTimer = DurationMeasure.DISABLED;
    /**
     * Both timers are replaced together in setRecorder; until then, start and stop calls go to
     * DISABLED.
     */
    private DurationMeasure publishTimer = DurationMeasure.DISABLED;

    @Override
    public final void setRecorder(final MeasurementRecorder measurementRecorder) {
        // Decode time is a regular duration, while publish time is registered as a debug duration.
        decodeTimer = measurementRecorder.newDuration("info-decode");
        publishTimer = measurementRecorder.newDebugDuration("info-publish");
    }

    @Override
    public final void handle(final InputBytesEvent input, final long sequence, final boolean isExchangeQoS) throws Exception {
        final InputBytesEvent rawInput = input;

        // Decode info message
        decodeTimer.start();
        boolean success = decoder.parseMessage(
                rawInput.getRxTimestamp(),
                rawInput.getBytes(),
                0,
                rawInput.getLength());
        // A message that fails to decode publishes no event.
        decodeTimer.stop();
        if (!success) {
            decoder.dispose();
            return;
        }

        // Publish the decoded info
        publishTimer.start();
        final InfoEvent infoEvent = acquire();
        final ControllerBridge bridge = infoEvent.getInfoHolder();
        // Every published event receives the same decoder instance, which is reused for each
        // message.
        bridge.setDecoder(decoder);
        // The source endpoint is looked up from the message's source address together with its
        // checksum.
        infoEvent.setSource(EndpointCache.endpointOf(
                rawInput.getSourceAddress(),
                rawInput.getChecksum()));
        publish();
        publishTimer.stop();

        // Make decoder ready for next message
        decoder.dispose();

    }

}
