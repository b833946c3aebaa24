/*
 * Reads and writes a three-field message in a tagged binary encoding: a byte array, an enum kind
 * and a string label. mergeFrom stores each field it meets and sets that field's bit in
 * presenceBits. clear resets values and bits. equals, writeTo and computeSerializedSize decide
 * each field by its bit, and the last two must stay in step so that the size matches the output.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.Arrays;

public final class PayloadMessage extends MessageBase {

    // Bitfield of which fields are set
    private int presenceBits;

    private byte[] payload;

    private int kind;

    private String label;

    public PayloadMessage() {
        clear();
    }

    public PayloadMessage clear() {
        presenceBits = 0;
        // Non-null defaults let label.equals and label.hashCode run without null checks after a
        // clear.
        payload = WireFormatUtil.EMPTY_BYTES;
        kind = 0;
        label = "";


        memoizedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof PayloadMessage)) { return false; }
        PayloadMessage other = (PayloadMessage) o;
        // Both presence and value must match per field. payload is compared by content, so two
        // distinct arrays holding the same bytes are equal.
        return (((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) && (Arrays.equals(payload, other.payload))) &&
         (((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)) && (kind == other.kind)) &&
         (((presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)) && (label.equals(other.label)));
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Values are hashed without presence bits, which keeps equal messages hashing alike.
        hashCode = 31 * hashCode + getClass().getName().hashCode();
        hashCode = 31 * hashCode + Arrays.hashCode(payload);
        hashCode = 31 * hashCode + kind ;
        hashCode = 31 * hashCode + label.hashCode();
        return hashCode;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        
        if ((presenceBits & 0x00000001) != 0) { output.writeBytes(1, payload); }
        
        if ((presenceBits & 0x00000002) != 0) { output.writeEnum(10, kind); }
        
        if ((presenceBits & 0x00000004) != 0) { output.writeString(11, label); }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts with the inherited size so that the total includes what super.writeTo adds.
        int size = super.computeSerializedSize();
        
        if ((presenceBits & 0x00000001) != 0) { size += CodedOutput.computeBytesSize(1, payload); }
        
        if ((presenceBits & 0x00000002) != 0) { size += CodedOutput.computeEnumSize(10, kind); }
        
        if ((presenceBits & 0x00000004) != 0) { size += CodedOutput.computeStringSize(11, label); }

        return size;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Tag 10 is field 1 length-delimited (1 << 3 | 2), 80 is field 10 varint, and 90 is
            // field 11 length-delimited.
            switch (tag) {
                case 0:
                    return this;

                case 10: {
                    payload = input.readBytes();
                    presenceBits |= 0x00000001;
                    break;
                }

                case 80: {
                    // Unknown enum values are ignored
                    final int value = input.readEnum();
                    // kind accepts 0..2. A 3 is read but leaves kind and bit 0x2 unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            kind = value;
                            presenceBits |= 0x00000002;
                            break;
                    }
                     break;
                }

                case 90: {
                    label = input.readString();
                    presenceBits |= 0x00000004;
                    break;
                }

                default:

                    // Unknown tags are skipped, and a false result from skipField ends parsing
                    // early.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
