/*
 * Writes a two-byte big-endian length, then subaddress fields, then a message body into a caller's
 * buffer, reusing one output and one SubAddressMessage per encoder. The length counts both field
 * groups but not the prefix, matching what MessageParser reads back.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Generic class for encoding a MessageBase. It provides a re-usable way to
 * encode messages without unnecessary allocations.
 *
 */
public final class MessageEncoder {

    /**
     * Encodes a message by adding two bytes as a length prefix, followed by a
     * subaddress message that carries the given subaddress.
     * <p>
     * Throws an IllegalArgumentException if the prefix and messages do not fit
     * into the buffer
     * <p>
     *
     * @param buffer             target buffer
     * @param offset             start idx
     * @param length             max length
     */
    public final int encodeWithSubAddress(byte[] buffer, int offset, int length, int subAddress, ModuleMessage config) {
        try {
            // Clearing drops any subaddress left from a previous call. Only the second subaddress
            // is set, and values outside 0..16383 throw IllegalArgumentException.
            message.clear().setSecondSubAddress(subAddress);
            return encode(buffer, offset, length, message, config);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            output.reset();
        }
    }

    public final int encode(byte[] buffer, int offset, int length, SubAddressMessage addressMessage, MessageBase<?> msg)
            throws IOException {
        try {
            output.wrap(buffer, offset, length);
            int start = output.getPosition();
            int size = addressMessage.computeSerializedSize() + msg.getSerializedSize();
            // The prefix needs two more bytes: a subaddress of 5 (2 bytes) plus a 10-byte body
            // gives size 12 and needs 14 free bytes.
            if (output.spaceLeft() < size + 2) {
                throw new IllegalArgumentException("Message does not fit into buffer");
            }
            output.writeRawLittleEndian16(Short.reverseBytes((short) size)); // Big Endian
            addressMessage.writeTo(output);
            msg.writeTo(output);
            // The returned count includes the two prefix bytes.
            return output.getPosition() - start;
        } finally {
            output.reset();
        }
    }

    private SubAddressMessage message = new SubAddressMessage();
    private CodedOutput output = CodedOutput.newInstance();
}
