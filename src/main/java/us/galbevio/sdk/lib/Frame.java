/*
 * Holds one message of a protobuf-style wire format and converts it to and from bytes. writeTo
 * emits each present field in field-number order, computeSize predicts that byte count, and
 * mergeFrom reads tags from a CodedInput and merges them into this instance. A bit in hasBits
 * records whether each singular field is present, and every method checks those bits, so a change
 * must go through a setter or getMutable accessor to be serialized, compared or hashed.
 * Sub-messages are created lazily and reused across clear calls. The repeated values array is
 * replaced or grown, never edited in place.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Frame extends MessageBase {

    // <editor-fold defaultstate="collapsed" desc="Field Shorthands">
    public final int getType() {
        return type;
    }

    public final Frame setType(int type) {
        this.type = type;
        // Bit 0x1 marks type as present; writeTo, computeSize and equals all check it.
        hasBits |= 0x1;
        return this;
    }

    public final boolean hasType() {
        return (hasBits & 0x1) != 0;
    }

    public final int getCount() {
        return count;
    }

    public final Frame setCount(int count) {
        this.count = count;
        // Bit positions do not follow field numbers: count has bit 0x2 but is written as field 9.
        hasBits |= 0x2;
        return this;
    }

    public final boolean hasCount() {
        return (hasBits & 0x2) != 0;
    }

    public final OptionalFloatMessage getHeader() {
        // getHeader creates the sub-message on first use but leaves bit 0x4 unset, so changes made
        // only through it are not written; getMutableHeader sets the bit.
        if (header == null) {
            header = new OptionalFloatMessage();
        }
        return header;
    }

    public final OptionalFloatMessage getMutableHeader() {
        OptionalFloatMessage value = getHeader();
        hasBits |= 0x4;
        return value;
    }

    public final OptionalFloatMessage getBody() {
        if (body == null) {
            body = new OptionalFloatMessage();
        }
        return body;
    }

    public final OptionalFloatMessage getMutableBody() {
        OptionalFloatMessage value = getBody();
        hasBits |= 0x8;
        return value;
    }

    public final OptionalFloatMessage getFooter() {
        if (footer == null) {
            footer = new OptionalFloatMessage();
        }
        return footer;
    }

    public final OptionalFloatMessage getMutableFooter() {
        OptionalFloatMessage value = getFooter();
        hasBits |= 0x10;
        return value;
    }

    /**
     * Setting bit 0x20 is what makes writeTo and computeSize include scale as field 6.
     */
    public final Frame setScale(float scale) {
        this.scale = scale;
        hasBits |= 0x20;
        return this;
    }

    public final TimedValue getDetail() {
        // Like getHeader, this creates a TimedValue lazily without marking it present, so
        // hasDetail stays false until getMutableDetail or parsing sets 0x40.
        if (detail == null) {
            detail = new TimedValue();
        }
        return detail;
    }

    public final TimedValue getMutableDetail() {
        TimedValue value = getDetail();
        hasBits |= 0x40;
        return value;
    }

    public final boolean hasDetail() {
        return (hasBits & 0x40) != 0;
    }

    public final TimedValue getExtra() {
        if (extra == null) {
            extra = new TimedValue();
        }
        return extra;
    }

    public final TimedValue getMutableExtra() {
        TimedValue value = getExtra();
        hasBits |= 0x80;
        return value;
    }

    public final boolean hasExtra() {
        return (hasBits & 0x80) != 0;
    }

    // </editor-fold>


    public Frame() {
        // Running clear gives a new instance the same defaults a reused instance gets.
        clear();
    }

    public final Frame clear() {
        hasBits = 0;
        type = 0;
        values = WireFormatUtil.EMPTY_INT_ARRAY;
        count = 0;
        // Existing sub-messages are reset in place instead of dropped, so later getHeader calls
        // and parsing reuse the same objects; header, body and footer use reset() while detail and
        // extra use clear().
        if (header != null) {
            header.clear();
        }
            if (body != null) {
            body.clear();
        }
            if (footer != null) {
            footer.clear();
        }
        scale = 0;
        if (detail != null) {
            detail.clear();
        }
            if (extra != null) {
            extra.clear();
        }

        // Set to -1 on every clear so a size computed for the earlier contents is not reused.
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Frame)) {
            return false;
        }
        Frame o = (Frame) other;

        // Fields are checked in declaration order and the first mismatch returns false; presence
        // bits must match on both sides. Sub-messages are compared only when present, but type,
        // count and scale are compared even when unset, which holds because clear zeroes them.
        // Scale goes through floatToIntBits, so NaN equals NaN while 0.0 and -0.0 differ.
        return (((hasBits & 1) != (o.hasBits & 1) || type != o.type)) ? false :

                (!ArrayUtil.arraysEqual(this.values, o.values)) ? false :

                (((hasBits & 2) != (o.hasBits & 2) || count != o.count)) ? false :
                (((hasBits & 4) != (o.hasBits & 4) || ((hasBits & 0x4) != 0 && !header.equals(o.header)))) ? false :
                (((hasBits & 8) != (o.hasBits & 8) || ((hasBits & 0x8) != 0 && !body.equals(o.body)))) ? false :
                (((hasBits & 16) != (o.hasBits & 16) || ((hasBits & 0x10) != 0 && !footer.equals(o.footer)))) ? false :
                (((hasBits & 32) != (o.hasBits & 32) || Float.floatToIntBits(scale) != Float.floatToIntBits(o.scale))) ? false :
                (((hasBits & 64) != (o.hasBits & 64) || ((hasBits & 0x40) != 0 && !detail.equals(o.detail)))) ? false :
                (((hasBits & 128) != (o.hasBits & 128) || ((hasBits & 0x80) != 0 && !extra.equals(o.extra)))) ? false : true;

    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed plus the class-name hash, then folds each field in with
        // multiplier 31. Absent sub-messages add 0, while scalars add their stored value whatever
        // their bit, which agrees with equals for cleared instances.
        int result = 0x20F;

        result += getClass().getName().hashCode();
        result = result * 0x1f + type;
        result = result * 0x1f + ArrayUtil.arrayHashCode(values);
        result = result * 0x1f + count;
        result = result * 0x1f + ((hasBits & 0x4) == 0 ? 0 : header.hashCode());
        result = result * 0x1f + ((hasBits & 0x8) == 0 ? 0 : body.hashCode());
        result = result * 0x1f + ((hasBits & 0x10) == 0 ? 0 : footer.hashCode());
        result = result * 0x1f + Float.floatToIntBits(scale);
        result = result * 0x1f + ((hasBits & 0x40) == 0 ? 0 : detail.hashCode());
        result = result * 0x1f + ((hasBits & 0x80) == 0 ? 0 : extra.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutput out) throws IOException {

        // Type
        if ((hasBits & 0x1) != 0) {
            out.writeInt32(0x1, type);
        }

        // Values
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                out.writeInt32(0x2, values[i]);
            }
        }

        // Header
        if ((hasBits & 0x4) != 0) {
            out.writeMessage(0x3, header);
        }

        // Body
        if ((hasBits & 0x8) != 0) {
            out.writeMessage(0x4, body);
        }

        // Footer
        if ((hasBits & 0x10) != 0) {
            out.writeMessage(0x5, footer);
        }

        // Scale
        if ((hasBits & 0x20) != 0) {
            out.writeFloat(0x6, scale);
        }

        // Detail
        if ((hasBits & 0x40) != 0) {
            out.writeMessage(0x7, detail);
        }

        // Extra
        if ((hasBits & 0x80) != 0) {
            out.writeMessage(0x8, extra);
        }

        // Count
        if ((hasBits & 0x2) != 0) {
            // Count goes last because fields are emitted in field-number order and count is field
            // 9.
            out.writeInt32(0x9, count);
        }

        // After this message's fields, the base class writes its own part; computeSize accounts
        // for it through super.computeSerializedSize().
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        // Type
        if ((hasBits & 0x1) != 0) {
            size += CodedOutput.computeInt32Size(0x1, type);
        }

        // Values
        if (values != null) {
            if (values.length > 0) {
                // Sums the varint length of each element, then adds one tag byte per element
                // because tag 0x10 fits in a single byte; for values {1, 4} that is 2 data bytes
                // plus 2 tag bytes, 4 in all.
                int dataSize = 0;
                for (int i = 0; i < values.length; i++) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(values[i]);
                }
                size += dataSize;
                size += 1 * values.length;
            }
        }

        // Header
        if ((hasBits & 0x4) != 0) {
            size += CodedOutput.computeMessageSize(0x3, header);
        }

        // Body
        if ((hasBits & 0x8) != 0) {
            size += CodedOutput.computeMessageSize(0x4, body);
        }

        // Footer
        if ((hasBits & 0x10) != 0) {
            size += CodedOutput.computeMessageSize(0x5, footer);
        }

        // Scale
        if ((hasBits & 0x20) != 0) {
            // A float always takes four bytes plus its tag, so only the field number is needed.
            size += CodedOutput.computeFloatSize(0x6);
        }

        // Detail
        if ((hasBits & 0x40) != 0) {
            size += CodedOutput.computeMessageSize(0x7, detail);
        }

        // Extra
        if ((hasBits & 0x80) != 0) {
            size += CodedOutput.computeMessageSize(0x8, extra);
        }

        // Count
        if ((hasBits & 0x2) != 0) {
            size += CodedOutput.computeInt32Size(0x9, count);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput in) throws IOException {
        Frame m = this;
        while (true) {
            // Each tag is (field << 3) | wireType; a tag of 0 ends the message and returns it.
            final int tag = in.readTag();
            switch (tag) {
                case 0: {
                    return m;
                }

                // Type
                case 0x8: {
                    final int value = in.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            m.type = value;
                            m.hasBits |= 0x1;
                            continue;
                        default:
                            continue;
                    }
                }


                // Values, unpacked
                case 0x10: {
                    // Field 2 arriving one element per tag. The array is sized by
                    // WireFormatUtil.getRepeatedFieldArrayLength, and for each element after the
                    // first the repeated tag is consumed before the value is read.
                    final int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(in, 0x10);
                    int arraySize = 0;

                    final int valuesField[] = new int[arrayLength];
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            in.readTag();
                        }

                        // Read next field
                        final int value = in.readInt32();
                        // Out-of-range values are skipped, so arraySize can end below arrayLength
                        // and the tail of valuesField stays unused.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                valuesField[arraySize++] = value;
                                continue;
                            default:
                                continue;

                        }
                    }

                    if (arraySize != 0) {
                        int i = m.values == null ? 0 : m.values.length;
                        // The new array is adopted directly only when nothing was stored before
                        // and no element was dropped; otherwise an array of old length plus
                        // arraySize is built. Example: values {1} and incoming 2, 7, 3 give
                        // valuesField {2, 3, 0}, arraySize 2 and the result {1, 2, 3}.
                        if (i == 0 && arraySize == valuesField.length) {
                            m.values = valuesField;
                        } else {

                            final int dst[] = new int[i + arraySize];
                            if (i != 0) {
                                System.arraycopy(m.values, 0, dst, 0, i);
                            }
                            System.arraycopy(valuesField, 0, dst, i, arraySize);
                            m.values = dst;
                        }
                    }
                    continue;
                }

                // Values, packed
                case 0x12: {
                    // Tag 0x12 is field 2 in packed form: a length prefix followed by back-to-back
                    // varints. pushLimit confines reads to those bytes until popLimit restores the
                    // outer limit.
                    final int byteLimit = in.pushLimit(in.readRawVarint32());

                    // Count Elements
                    final int backupPos = in.getPosition();
                    int arraySize = 0;
                    while (in.getBytesUntilLimit() > 0) {
                        final int value = in.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                arraySize += 1;
                                continue;
                            default:
                                continue;
                        }
                    }

                    // Fill list
                    if (arraySize != 0) {
                        in.rewindToPosition(backupPos);

                        final int i = (m.values == null ? 0 : m.values.length);
                        final int dst[] = new int[i + arraySize];
                        if (i != 0) {
                            System.arraycopy(m.values, 0, dst, 0, i);
                        }

                        // Write to list
                        int index = i;
                        // The second pass applies the same 0-to-4 filter as the count, so index
                        // ends exactly at dst.length; for an old length of 1 and packed 1, 9, 4,
                        // the result has length 3 and 9 is dropped.
                        while (in.getBytesUntilLimit() > 0) {
                            final int value = in.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    dst[index++] = value;
                                    continue;
                                default:
                                    continue;
                            }

                        }
                        m.values = dst;
                    }

                    in.popLimit(byteLimit);
                    continue;
                }

                // Header
                case 0x1A: {
                    // Repeated occurrences of field 3 merge into the existing header rather than
                    // replacing it, because the same instance is passed to readMessage.
                    if (m.header == null) {
                        m.header = new OptionalFloatMessage();
                    }
                    in.readMessage(m.header);
                    m.hasBits |= 0x4;
                    continue;
                }

                // Body
                case 0x22: {
                    if (m.body == null) {
                        m.body = new OptionalFloatMessage();
                    }
                    in.readMessage(m.body);
                    m.hasBits |= 0x8;
                    continue;
                }

                // Footer
                case 0x2A: {
                    if (m.footer == null) {
                        m.footer = new OptionalFloatMessage();
                    }
                    in.readMessage(m.footer);
                    m.hasBits |= 0x10;
                    continue;
                }

                // Scale
                case 0x35: {
                    // Tag 0x35 is field 6 with the fixed 32-bit wire type; the four little-endian
                    // bytes are reinterpreted as the float's bit pattern.
                    m.scale = Float.intBitsToFloat(in.readRawLittleEndian32());
                    m.hasBits |= 0x20;
                    continue;
                }

                // Detail
                case 0x3A: {
                    if (m.detail == null) {
                        m.detail = new TimedValue();
                    }
                    in.readMessage(m.detail);
                    m.hasBits |= 0x40;
                    continue;
                }

                // Extra
                case 0x42: {
                    if (m.extra == null) {
                        m.extra = new TimedValue();
                    }
                    in.readMessage(m.extra);
                    m.hasBits |= 0x80;
                    continue;
                }

                // Count
                case 0x48: {
                    // Tag 0x48 is field 9; only 0 to 2 are kept, a narrower range than type and
                    // values accept.
                    final int value = in.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            m.count = value;
                            m.hasBits |= 0x2;
                            continue;
                        default:
                            continue;
                    }
                }

                default: {
                    // Unrecognised tags are skipped; if FieldSkipper.skipField returns false,
                    // parsing stops and the message read so far is returned.
                    if (!in.skipField(tag)) {
                        return m;
                    }
                    continue;
                }
            }

        }
    }

    // <editor-fold defaultstate="collapsed" desc="Fields">
    private int hasBits;

    /**
     * Parsing stores only 0 to 4 here, while setType stores any int.
     */
    private int type;

    /**
     * To writeTo, computeSize and mergeFrom, null and an empty array both mean no elements.
     */
    private int values[];

    /**
     * Parsing keeps only 0 to 2, while setCount accepts any int.
     */
    private int count;

    private OptionalFloatMessage header;

    private OptionalFloatMessage body;

    private OptionalFloatMessage footer;

    private float scale;

    private TimedValue detail;

    private TimedValue extra;

    // </editor-fold>

}
