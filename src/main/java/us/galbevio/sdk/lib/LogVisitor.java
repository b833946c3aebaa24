/*
 * Callbacks driven by RecordingParser: the header once, each record with a payload-limited input, then
 * the end.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Parses log recordings
 *
 */
public interface LogVisitor {

    void onHeader(final RecordingMetadata header);

    void onRecord(final Packet packet, final CodedInput input) throws IOException;

    void onEnd();

}
