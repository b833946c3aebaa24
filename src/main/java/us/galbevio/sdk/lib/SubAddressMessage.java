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
        return subAddress;
    }

    public SubAddressMessage setSubAddress(int value) {
        // The range is checked before the flag is set, so an out-of-range value leaves both fields
        // unchanged.
        subAddress = SubAddresses.validateSubAddress(value);
        hasSubAddress = true;
        return this;
    }

    public int getSecondSubAddress() {
        return secondSubAddress;
    }

    public SubAddressMessage setSecondSubAddress(int value) {
        secondSubAddress = SubAddresses.validateSubAddress(value);
        hasSecondSubAddress = true;
        return this;
    }

    public SubAddressMessage clear() {
        hasSubAddress = false;
        subAddress = 0;
        hasSecondSubAddress = false;
        secondSubAddress = 0;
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

        if (hasSubAddress != that.hasSubAddress) {
            return false;
        }
        if (subAddress != that.subAddress) {
            return false;
        }
        return hasSecondSubAddress == that.hasSecondSubAddress
                && secondSubAddress == that.secondSubAddress;

    }

    /**
     * hasSubAddress records whether subAddress was set and hasSecondSubAddress whether
     * secondSubAddress was; equals compares both flags and both values.
     */
    private boolean hasSubAddress;
    private int subAddress;
    private boolean hasSecondSubAddress;
    private int secondSubAddress;

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Unset or zero values are not written, so a cleared message, or one holding 0, serializes
        // to no bytes.
        if (SubAddresses.shouldEncodeSubAddress(hasSubAddress, subAddress)) {
            output.writeRawByte((byte) 16);
            output.writeRawVarint32(subAddress);
        }
        if (SubAddresses.shouldEncodeSubAddress(hasSecondSubAddress, secondSubAddress)) {
            output.writeRawByte((byte) 32);
            output.writeRawVarint32(secondSubAddress);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (SubAddresses.shouldEncodeSubAddress(hasSubAddress, subAddress)) {
            size += SubAddresses.sizeOfSubAddress(subAddress);
        }
        if (SubAddresses.shouldEncodeSubAddress(hasSecondSubAddress, secondSubAddress)) {
            size += SubAddresses.sizeOfSubAddress(secondSubAddress);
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
                    if (!hasSubAddress) {
                        // Values outside 0..16383 make setSubAddress throw
                        // IllegalArgumentException, ending the merge.
                        setSubAddress(input.readInt32());
                        break;
                    }
                    input.rewindToPosition(position);
                    return this;
                }
                case 32: {
                    if (!hasSecondSubAddress) {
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
