/*
 * Writes a framed message into a caller's byte array: a two-byte little-endian length, then a
 * SubAddressMessage header, then the payload. One CodedOutput and one header are reused and reset
 * per call, so an instance serves one call at a time.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class MessageCodec {

    public int encodeWithSubAddress(
            byte[] bytes,
            int offset,
            int length,
            int subAddress,
            MessageBase<?> message) {
        try {
            // The address goes into field 4 of the shared header, which is reset first so that no
            // earlier address carries over.
            wrapper.clearQuick().setSecondSubAddress(subAddress);
            return encodeMessage(bytes, offset, length, wrapper, message);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            writer.reset();
        }
    }

    public int encodeMessage(
            byte[] bytes,
            int offset,
            int length,
            SubAddressMessage wrapper,
            MessageBase<?> message) throws IOException {
        try {

            writer.wrap(bytes, offset, length);

            // Make sure that the message fits into the buffer
            int startPosition = writer.getPosition();
            int totalSize = wrapper.computeSerializedSize() + message.getSerializedSize();
            // Two extra bytes cover the length prefix; for example, a 40-byte header plus payload
            // needs 42 bytes of space left.
            if (writer.spaceLeft() < totalSize + 2) {
                throw new IllegalArgumentException("Message does not fit into buffer");
            }

            // Write length as little-endian to buffer
            writer.writeRawLittleEndian16(Short.reverseBytes((short) totalSize));

            // Write wrapper and message at this offset
            wrapper.writeTo(writer);
            message.writeTo(writer);
            // The result counts the prefix, header and payload, for example 42 for a 40-byte body.
            return writer.getPosition() - startPosition;

        } finally {
            writer.reset();
        }
    }

    public static int validateSubAddress(int subAddress) {
        if (subAddress < 0 || subAddress > 16383) {
            throw new IllegalArgumentException("SubAddress out of range: " + subAddress);
        }
        return subAddress;
    }

    static boolean hasValidField(boolean has, int address) {
        return has && address > 0 && address <= 16383;
    }

    /**
     * Matches varint lengths: 1 to 127 fits in seven bits and 128 to 16383 in fourteen, each plus
     * a one-byte tag, so 200 gives 3.
     */
    static int subAddressSize(int address) {
        if (address > 0 && address <= 127) {
            return 2; // tag + address (single byte)
        }
        if (address > 0 && address <= 16383) {
            return 3; // tag + address (two bytes)
        }
        return 0;
    }
    private SubAddressMessage wrapper = new SubAddressMessage();
    private CodedOutput writer = CodedOutput.newInstance();

}
