/*
 * Holds a float, an int, a database address and two bool flags, and records which are set as bits
 * in bitField0 (0x01 floatValue, 0x02 intValue, 0x04 databaseAddress, 0x08 requestValue, 0x10
 * writeSuccess). Equality, size and both writeTo methods look only at set fields, so clearing the
 * bits is enough to empty it. mergeFrom(CodedInput) decodes protobuf-style tagged bytes,
 * writeTo(CodedOutput) encodes them, and writeTo(FieldWriter) writes the set fields under
 * SensorSampleKeys names. mergeFrom(SensorSample) overwrites wholesale, while mergeFromMessage
 * copies only the source's set fields.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SensorSample extends MessageBase implements Cloneable {

    // float float_value = 3;
    private float floatValue = Float.NaN;

    private boolean hasFloatValue() {
        return (bitField0 & 0x01) != 0;
    }

    // int_value = 2;
    private int intValue = 0;

    private boolean hasIntValue() {
        return (bitField0 & 0x02) != 0;
    }

    // database_address = 1;
    private int databaseAddress = 0;

    private boolean hasDatabaseAddress() {
        return (bitField0 & 0x04) != 0;
    }

    // bool request_value = 4;
    private boolean requestValue = false;

    private boolean hasRequestValue() {
        return (bitField0 & 0x08) != 0;
    }

    // bool write_success = 5;
    private boolean writeSuccess = false;

    private boolean hasWriteSuccess() {
        return (bitField0 & 0x10) != 0;
    }


    private SensorSample() {
    }

    public static SensorSample newInstance() {
        return new SensorSample();
    }

    /**
     * Acts as a full copy: when either side has bits set, all five values and the bit mask come
     * from m, so fields unset in m become unset here, and memoizedSize is copied because the
     * contents match.
     */
    public SensorSample mergeFrom(SensorSample m) {
        memoizedSize = m.memoizedSize;
        if ((m.bitField0 | bitField0) != 0) {
            this.bitField0 = m.bitField0;
            floatValue = m.floatValue;
            intValue = m.intValue;
            databaseAddress = m.databaseAddress;
            requestValue = m.requestValue;
            writeSuccess = m.writeSuccess;
        }
        return this;
    }

    /**
     * Copies only m's set fields. For example, if m has bits 0x02 and this has 0x05, the result
     * has 0x07, with m's intValue and this message's float and address.
     */
    public SensorSample mergeFromMessage(SensorSample m) {
        if(m.isEmpty())
            return this;
        memoizedSize = -1;
        if (m.hasFloatValue()) {
            bitField0 |= 0x01;
            floatValue = m.floatValue;
        }
        if (m.hasIntValue()) {
            bitField0 |= 0x02;
            intValue = m.intValue;
        }
        if (m.hasDatabaseAddress()) {
            bitField0 |= 0x04;
            databaseAddress = m.databaseAddress;
        }
        if (m.hasRequestValue()) {
            bitField0 |= 0x08;
            requestValue = m.requestValue;
        }
        if (m.hasWriteSuccess()) {
            bitField0 |= 0x10;
            writeSuccess = m.writeSuccess;
        }
        return this;
    }

    @Override
    public SensorSample clear() {
        if(isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        floatValue = Float.NaN;
        intValue = 0;
        databaseAddress = 0;
        requestValue = false;
        writeSuccess = false;
        return this;
    }

    @Override
    public SensorSample clearQuick() {
        // Clears only the bits and leaves every stored value in place; the stale values stay
        // invisible because every reader checks the bit first.
        if(isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SensorSample)) return false;
        final SensorSample other = (SensorSample) o;

        // Bit masks must match, so a field set to 0 never equals an unset field; values are
        // compared only where the bit is set.
        return bitField0 == other.bitField0
                && (!hasFloatValue() || Floats.isEqual(floatValue, other.floatValue))
                && (!hasIntValue() || intValue == other.intValue)
                && (!hasDatabaseAddress() || databaseAddress == other.databaseAddress)
                && (!hasRequestValue() || requestValue == other.requestValue)
                && (!hasWriteSuccess() || writeSuccess == other.writeSuccess);
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 0x01) != 0) {
            // The tag is field number << 3 | wire type: 29 is field 3 as fixed 32-bit, 16 and 8
            // are fields 2 and 1 as varints, and 32 and 40 are fields 4 and 5 as varints.
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(floatValue);
        }
        if ((bitField0 & 0x02) != 0) {
            output.writeRawByte((byte) 16);
            output.writeInt32NoTag(intValue);
        }
        if ((bitField0 & 0x04) != 0) {
            output.writeRawByte((byte) 8);
            // Uses the unsigned varint encoding, so a negative databaseAddress is written as its
            // unsigned 32-bit value.
            output.writeUInt32NoTag(databaseAddress);
        }
        if ((bitField0 & 0x08) != 0) {
            output.writeRawByte((byte) 32);
            output.writeBoolNoTag(requestValue);
        }
        if ((bitField0 & 0x10) != 0) {
            output.writeRawByte((byte) 40);
            output.writeBoolNoTag(writeSuccess);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x01) != 0) {
            // The float takes a fixed 4 bytes after its tag; with only floatValue and both flags
            // set the total is 5 + 2 + 2 = 9 bytes.
            size += 1 + 4;
        }
        if ((bitField0 & 0x02) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(intValue);
        }
        if ((bitField0 & 0x04) != 0) {
            size += 1 + CodedOutput.computeUInt32SizeNoTag(databaseAddress);
        }
        if ((bitField0 & 0x08) != 0) {
            size += 1 + 1;
        }
        if ((bitField0 & 0x10) != 0) {
            size += 1 + 1;
        }
        return size;
    }

    @Override
    public void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x01) != 0) {
            writer.writeFloat(SensorSampleKeys.floatValueKey, floatValue);
        }
        if ((bitField0 & 0x02) != 0) {
            writer.writeInt32(SensorSampleKeys.intValueKey, intValue);
        }
        if ((bitField0 & 0x04) != 0) {
            writer.writeUInt32(SensorSampleKeys.databaseAddressKey, databaseAddress);
        }
        if ((bitField0 & 0x08) != 0) {
            writer.writeBool(SensorSampleKeys.requestValueKey, requestValue);
        }
        if ((bitField0 & 0x10) != 0) {
            writer.writeBool(SensorSampleKeys.writeSuccessKey, writeSuccess);
        }
        writer.endObject();
    }

    private SensorSample copy() {
        return new SensorSample().mergeFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase mergeFrom(MessageBase m) {
        return mergeFromMessage((SensorSample) m);
    }

    @Override
    public MessageBase mergeFrom(CodedInput reader) throws IOException {
        SensorSample sample = this;
        // Parses into this sample, so fields absent from the input keep their old values and bits.
        int tag = reader.readTag();
        while (true) {
            // fields usually arrive in tag order, so each case falls through to the next expected tag
            switch(tag) {
                case 8:
                    sample.databaseAddress = reader.readUInt32();
                    sample.bitField0 |= 0x04;
                    tag = reader.readTag();
                    // A mismatch breaks back to the loop to dispatch the new tag. Bytes from
                    // writeTo arrive as 29, 16, 8, 32, 40: case 29 reads the float and breaks on
                    // 16, case 16 breaks on 8, and case 8 breaks on 32. Case 32 then falls into
                    // 40, and the trailing tag 0 falls into the return.
                    if (tag != 16)
                        break;
                case 16:
                    sample.intValue = reader.readInt32();
                    sample.bitField0 |= 0x02;
                    tag = reader.readTag();
                    if (tag != 29)
                        break;
                case 29:
                    sample.floatValue = reader.readFloat();
                    sample.bitField0 |= 0x01;
                    tag = reader.readTag();
                    if (tag != 32)
                        break;
                case 32:
                    sample.requestValue = reader.readBool();
                    sample.bitField0 |= 0x08;
                    tag = reader.readTag();
                    if (tag != 40)
                        break;
                case 40:
                    sample.writeSuccess = reader.readBool();
                    sample.bitField0 |= 0x10;
                    tag = reader.readTag();
                    if(tag != 0)
                        break;
                case 0:
                    return sample;
                default:
                    // An unknown tag is skipped; when skipField returns false, parsing ends with
                    // the fields read so far.
                    if(!reader.skipField(tag)) {
                        return sample;
                    }
                    tag = reader.readTag();
                    break;
            }
        }
    }

    @Override
    public MessageBase copyFrom(MessageBase m) {
        // Uses the overwriting mergeFrom(SensorSample), so fields unset in m become unset here;
        // any other MessageBase type throws ClassCastException.
        return mergeFrom((SensorSample) m);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
