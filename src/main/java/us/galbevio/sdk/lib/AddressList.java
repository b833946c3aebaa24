/*
 * Holds a message with an optional unsigned count and a repeated list of 8-byte entries, and
 * records their presence in bitField0 bits 0x1 and 0x2. Only present fields are compared or
 * serialized. The writer packs the list under one length-delimited tag, and the reader accepts
 * both the packed form and one entry per tag. mergeFrom, clear and reset set memoizedSize to -1, and
 * copyFrom takes it from the source. Instances come from newInstance, which AddressListFactory
 * calls.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

@SuppressWarnings({"UnusedReturnValue", "WeakerAccess", "unchecked", "UnnecessaryInterfaceModifier", "SameParameterValue"})
public final class AddressList extends MessageBase implements Cloneable {

    private AddressList() {
    }

    public static AddressList newInstance() {
        return new AddressList();
    }

    private boolean hasAddressCount() {
        return (bitField0 & 0x00000001) != 0;
    }

    // The value counts only while bit 0x1 is set.
    private int addressCount;

    private boolean hasAddresses() {
        return (bitField0 & 0x00000002) != 0;
    }

    // Final and owned by this message: copy, merge and clear change its contents, never the
    // reference.
    private final UInt64List addresses = UInt64List.empty();

    // Private; callers reach it through copyFrom(MessageBase) or copy(). The body is skipped when
    // both messages are empty.
    private AddressList copyFrom(final AddressList other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            addressCount = other.addressCount;
            addresses.copyFrom(other.addresses);
        }
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddressList)) return false;
        final AddressList other = (AddressList) o;
        return (bitField0 == other.bitField0)
                && (!hasAddressCount() || (addressCount == other.addressCount))
                && (!hasAddresses() || (addresses.equals(other.addresses)));
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 0x08);
            output.writeUInt32NoTag(addressCount);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 0x12);
            output.write(addresses);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 1 + CodedOutput.computeUInt32SizeNoTag(addressCount);
        }
        if ((bitField0 & 0x00000002) != 0) {
            // Packed payload of 8 bytes per entry plus its length prefix
            final int size2 = 8 * addresses.size();
            size += 1 + size2 + CodedOutput.computeUInt32SizeNoTag(size2);
        }
        return size;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            writer.writeUInt32(AddressListFields.ADDRESS_COUNT, addressCount);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.write(AddressListFields.ADDRESSES, addresses);
        }
        writer.endObject();
    }

    //@formatter:off
    private final AddressList copy() { return new AddressList().copyFrom(this); }

    // Returns a copy of this message's contents, not a blank message.
    @Override public final MessageBase newMessage() { return copy(); }
    @Override public final boolean isEmpty() { return bitField0 == 0; }
    @Override public final Object clone() throws CloneNotSupportedException { return copy(); }
    //@formatter:on

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        final AddressList source = (AddressList) other;
        AddressList self = this;
        if (source.isEmpty()) return self;
        self.memoizedSize = -1;
        if ((source.bitField0 & 0x00000001) != 0) {
            final int c = source.addressCount;
            self.bitField0 |= 0x00000001;
            self.addressCount = c;
        }
        if (source.hasAddresses()) {
            self.bitField0 |= 0x00000002;
            self.addresses.mergeFrom(source.addresses);
        }
        return self;
    }

    @Override
    public final MessageBase clear() {
        AddressList self = this;
        if (self.isEmpty()) return self;
        self.memoizedSize = -1;
        self.bitField0 = 0;
        self.addressCount = 0;
        self.addresses.clear();
        return self;
    }

    @Override
    public final MessageBase clearQuick() {
        AddressList self = this;
        if (self.isEmpty()) return self;
        self.memoizedSize = -1;
        self.bitField0 = 0;
        self.addresses.clear();
        return self;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        AddressList message = this;
        int tag = input.readTag();
        while (true) {
            switch (tag) {
                case 0x00000008:
                    message.addressCount = input.readUInt32();
                    message.bitField0 |= 0x00000001;

                    // Falls through when the next tag is the packed addresses field
                    tag = input.readTag();
                    if (tag != 0x00000012) continue;
                case 0x00000012:
                    input.read(message.addresses);
                    message.bitField0 |= 0x00000002;
                    tag = input.readTag();
                    continue;
                // Tag 0x11 is field 2 with wire type 1, a single fixed 64-bit value, so this form
                // and the packed 0x12 form fill the same list.
                case 0x00000011:
                    // Unpacked entries; returns the next tag
                    tag = input.read(message.addresses, tag);
                    message.bitField0 |= 0x00000002;
                    continue;
                case 0:
                    return message;
                default:
                    // An unknown tag is skipped; when skipping fails, parsing stops and returns
                    // the message as read so far.
                    if (!input.skipField(tag)) return message;
                    tag = input.readTag();
            }
        }
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((AddressList) other);
    }
}
