/*
 * Holds two optional subaddresses, each with a presence flag, and converts them to and from tagged
 * varint bytes, with tag 16 before the first and 32 before the second. writeTo and
 * computeSerializedSize apply the same skip rule, so the size always matches the bytes written.
 * mergeFrom reads only these leading fields and stops before anything else, leaving the remaining
 * bytes for another reader.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Message carrying up to two subaddresses.
 */
public final class SubAddressMessage extends MessageBase<SubAddressMessage> {

    public int getSubAddress() {
        return c;
    }

    public SubAddressMessage setSubAddress(int value) {
        // The range is checked before the flag is set, so an out-of-range value leaves both fields
        // unchanged.
        c = SubAddresses.validateSubAddress(value);
        a = true;
        return this;
    }

    public int getSecondSubAddress() {
        return d;
    }

    public SubAddressMessage setSecondSubAddress(int value) {
        d = SubAddresses.validateSubAddress(value);
        b = true;
        return this;
    }

    public SubAddressMessage clear() {
        a = false;
        c = 0;
        b = false;
        d = 0;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SubAddressMessage that = (SubAddressMessage) o;

        if (a != that.a) {
            return false;
        }
        if (c != that.c) {
            return false;
        }
        return b == that.b
                && d == that.d;

    }

    /**
     * a records whether c was set and b whether d was; equals compares both flags and both values.
     */
    private boolean a;
    private int c;
    private boolean b;
    private int d;

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Unset or zero values are not written, so a cleared message, or one holding 0, serializes
        // to no bytes.
        if (SubAddresses.shouldEncodeSubAddress(a, c)) {
            output.writeRawByte((byte) 16);
            output.writeRawVarint32(c);
        }
        if (SubAddresses.shouldEncodeSubAddress(b, d)) {
            output.writeRawByte((byte) 32);
            output.writeRawVarint32(d);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (SubAddresses.shouldEncodeSubAddress(a, c)) {
            size += SubAddresses.sizeOfSubAddress(c);
        }
        if (SubAddresses.shouldEncodeSubAddress(b, d)) {
            size += SubAddresses.sizeOfSubAddress(d);
        }
        return size;
    }

    @Override
    public SubAddressMessage mergeFrom(CodedInput input)
            throws IOException {
        // Position before the current tag, so that unhandled data is left unread
        int position = input.getPosition();
        while (!input.isAtEnd()) {
            switch (input.readTag()) {
                case 16: {
                    if (!a) {
                        // Values outside 0..16383 make setSubAddress throw
                        // IllegalArgumentException, ending the merge.
                        setSubAddress(input.readInt32());
                        break;
                    }
                    input.rewindToPosition(position);
                    return this;
                }
                case 32: {
                    if (!b) {
                        setSecondSubAddress(input.readInt32());
                        break;
                    }
                    input.rewindToPosition(position);
                    return this;
                }
                default: {
                    input.rewindToPosition(position);
                    return this;
                }
            }
            position = input.getPosition();
        }
        input.rewindToPosition(position);
        return this;
    }

    @Override
    public SubAddressMessage copyMessage() {
        // Cloning and copying are unsupported and always throw.
        return unsupportedClone();
    }

    @Override
    public SubAddressMessage clearQuick() {
        return clear();
    }

    @Override
    public SubAddressMessage copyFrom(SubAddressMessage other) {
        throw new UnsupportedOperationException("copyFrom");
    }

    private static SubAddressMessage unsupportedClone() {
        throw new UnsupportedOperationException("clone");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return unsupportedClone();
    }

}
