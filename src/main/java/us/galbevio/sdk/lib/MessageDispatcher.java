/*
 * Sits between RecordingParser's visitor callbacks and a RecordListener: header and end pass straight
 * through, and each record is decoded by payload type. Only MapsResponse records reach onMessage;
 * maps requests and view state are decoded into their own fields and kept, and the other types are
 * skipped without reading the payload.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Parses log records into reused message instances and forwards them to a listener.
 */
final class MessageDispatcher implements LogVisitor {

    @Override
    public final void onHeader(RecordingMetadata header) {
        listener.onHeader(header);
    }

    @Override
    public final void onRecord(Packet packet, CodedInput payload) throws IOException {

        // Count every received message
        messageCount++;

        // Read the payload object off the stream
        switch (packet.getPayloadType()) {

            // Ignored message types
            case UnspecifiedBinary:
            case DeviceFeedback:
            case DeviceInfo:
                break;

            // Map requests are parsed but not forwarded
            case MapsRequest:
                mapsRequestState.clear().mergeFrom(payload);
                break;

            // Map responses are forwarded to the listener
            case MapsResponse:
                // Each decode clears and refills one long-lived instance, so the listener sees the
                // same FeedbackSample object on every call and must copy what it needs before
                // onMessage returns.
                mapsResponseState.clear().mergeFrom(payload);
                listener.onMessage(packet, mapsResponseState);
                break;

            // Is currently not being processed
            case BinaryFile:
                break;

            // View state is parsed but not forwarded
            case ViewState:
                viewState.clear().mergeFrom(payload);
                break;

            default:
                break;

        }

    }

    @Override
    public final void onEnd() {
        listener.onEnd();
    }

    private RecordListener listener;

    private int messageCount = 0;
    private SettingsCommand mapsRequestState = SettingsCommand.newInstance();
    private FeedbackSample mapsResponseState = FeedbackSample.newInstance();
    private ViewSettings viewState = ViewSettings.newInstance();

    public MessageDispatcher(RecordListener listener) {
        this.listener = listener;
    }

}
