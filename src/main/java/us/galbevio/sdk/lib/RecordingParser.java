/*
 * Parses a recording given by its memory address and capacity. It checks the fixed marker, hands
 * the metadata to the visitor, then feeds the visitor every record until the input ends.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Parses log recordings
 *
 */
public final class RecordingParser {

    public static <T extends LogVisitor> T read(final MappedFile file, final T visitor) throws IOException {

        final CodedInput input = CodedInput.newInstance();
        input.wrap(file.getBuffer());

        final int fileMagic = input.readFixed32();
        Preconditions.checkArgument(1229079880 == fileMagic, "Unexpected file magic");

        final RecordingMetadata header = RecordingMetadata.create();
        input.readMessage(header);
        visitor.onHeader(header);

        final Packet packet = Packet.create();
        while (!input.isAtEnd()) {
            // One Packet is cleared and refilled for every record, so its contents are valid only
            // during onRecord.
            input.readMessage(packet.clear());
            // The limit confines the visitor to this record's payload. Any unread bytes are
            // skipped, and popLimit then restores the outer limit.
            final int nextRecordOffset = input.pushLimit(input.readRawVarint32());
            visitor.onRecord(packet, input);
            final int byteRemaining = input.getBytesUntilLimit();
            if (byteRemaining > 0) {
                // Skip whatever the visitor did not read
                input.skipRawBytes(byteRemaining);
            }
            input.popLimit(nextRecordOffset);
        }

        visitor.onEnd();

        return visitor;
    }

}
