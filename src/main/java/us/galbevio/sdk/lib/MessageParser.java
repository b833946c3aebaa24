/*
 * Reads messages laid out as a two-byte big-endian length followed by tagged fields, reusing one
 * input per parser. readInto applies the length as a read limit and merges a ModuleMessage from
 * the bytes inside it. parseMessage and decodeSubAddress read only the leading subaddress fields.
 * The input is reset after every call, and the static decoder gets one parser per thread through a
 * thread-local.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Generic class for parsing subaddressed messages. It provides a re-usable way
 * to read data without unnecessary memory allocations
 *
 */
public final class MessageParser {

    // Reusable parser
    private final CodedInput input = CodedInput.newInstance();
    private SubAddressMessage cachedMessage = null;


    /**
     * Reads the first subaddress from a length prefixed subaddress message.
     *
     * @return unsigned subaddress (0-16383), or 0 if it could not be decoded
     */
    @Deprecated
    public static int decodeSubAddress(byte[] buffer, int offset, int length) {
        // Uses the calling thread's own parser, so concurrent callers never share its input or
        // cached message.
        return instances.get().decodeSubAddressCached(buffer, offset, length);
    }

    /**
     * Reads a length prefixed data message and fills the config object with
     * the contents.
     *
     * @param buffer
     * @param offset
     * @param length
     * @param config
     * @throws IOException
     */
    public final void readInto(byte[] buffer, int offset, int length, ModuleMessage config)
            throws IOException {
        try {
            // Read length prefixed data
            CodedInput input = this.input.wrap(buffer, offset, length);
            // remaining is the limit returned by pushLimit, and it goes back to popLimit once the
            // config is merged.
            final int remaining = readLengthPrefixed(input);
            config.mergeFrom(input);
            input.popLimit(remaining);
        } finally {
            input.reset();
        }
    }

    private int decodeSubAddressCached(byte[] buffer, int offset, int length) {
        // Prepare cached decoder
        if (cachedMessage == null) {
            cachedMessage = new SubAddressMessage();
        }

        // Decode data
        try {
            // Clearing first means a length of 2 or less, which parseMessage skips, yields 0
            // instead of an earlier result; any parse failure also maps to 0.
            parseMessage(buffer, offset, length, cachedMessage.clear());
            return cachedMessage.getSubAddress();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Parses a SubAddressMessage including a length field as its prefix; it
     * will be parsed by inspecting the first two bytes
     *
     * @param buffer
     * @param offset
     * @param length
     * @param result
     * @throws IOException
     */
    public final void parseMessage(byte[] buffer, int offset, int length,
            SubAddressMessage result) throws IOException {

        // Verify size for the subaddress
        if (length <= 2) {
            input.reset();
            return;
        }

        // Parse the actual message
        try {
            // Read length prefixed data
            input.wrap(buffer, offset, length);
            readLengthPrefixed(input);
            result.mergeFrom(input);

        } finally {
            input.reset();
        }
    }

    private static int readLengthPrefixed(CodedInput input) throws IOException {
        int msgLength = input.readRawLittleEndian16();
        // Swapping the bytes reads the prefix high byte first, and the mask keeps it unsigned:
        // bytes 0x01 0x02 give 258, and 0xFF 0xFF give 65535 rather than -1.
        msgLength = Short.reverseBytes((short) msgLength) & 0xFFFF; // Big Endian
        msgLength = input.pushLimit(msgLength);
        return msgLength;
    }

    private static final MessageParserThreadLocal instances = new MessageParserThreadLocal();

    static {
        byte[] emptyBuffer = new byte[0];
    }

}
