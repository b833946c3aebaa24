/*
 * Holds the status of eight IO pins, each a mode kept as a PinMode number plus a text label, and
 * moves it between memory, a tagged binary form and a keyed form. Presence of every field is one
 * bit of bitField0: bits 0 to 7 for the modes pin1 to pin8, and bits 8 to 15 for pin1Label to
 * pin8Label. Setters, both mergeFrom methods and copyFrom set bits, and clear and clearQuick reset
 * them. equals, both writeTo methods and getSerializedSize read only fields whose bit is set.
 * Copies are made by running copyFrom on a fresh instance.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Status of eight IO pins: a mode and a label for each pin.
 */
public final class PinStatus extends MessageBase<PinStatus> implements Cloneable
{

    // <editor-fold defaultstate="collapsed" desc="properties and constructor">
    private int pin1, pin2, pin3, pin4, pin5, pin6, pin7, pin8;

    /**
     * Label holders are final and reused: setters, reads, merges and copies write into them, and
     * the clear methods call clear on them instead of replacing the objects.
     */
    private final LazyStringField pin1Label = LazyStringField.newInstance(),
            pin2Label = LazyStringField.newInstance(),
            pin3Label = LazyStringField.newInstance(),
            pin4Label = LazyStringField.newInstance(),
            pin5Label = LazyStringField.newInstance(),
            pin6Label = LazyStringField.newInstance(),
            pin7Label = LazyStringField.newInstance(),
            pin8Label = LazyStringField.newInstance();

    /**
     * Private, so instances come only from create or from copy.
     */
    private PinStatus()
    {
    }

    /**
     * Returns a message with all sixteen presence bits zero, so isEmpty is true.
     */
    public static PinStatus create()
    {
        return new PinStatus();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="has getters">
    private boolean hasPin1()
    {
        // Mode bits are 1 << (n - 1) for pinN, so pin1 is 0x01 and pin8 is 0x80. The label bits
        // further down are 1 << (n + 7), so pin1Label is 0x100 and pin8Label is 0x8000.
        return (bitField0 & 0x00000001) != 0;
    }

    private boolean hasPin2()
    {
        return (bitField0 & 0x00000002) != 0;
    }

    private boolean hasPin3()
    {
        return (bitField0 & 0x00000004) != 0;
    }

    private boolean hasPin4()
    {
        return (bitField0 & 0x00000008) != 0;
    }

    private boolean hasPin5()
    {
        return (bitField0 & 0x00000010) != 0;
    }

    private boolean hasPin6()
    {
        return (bitField0 & 0x00000020) != 0;
    }

    private boolean hasPin7()
    {
        return (bitField0 & 0x00000040) != 0;
    }

    private boolean hasPin8()
    {
        return (bitField0 & 0x00000080) != 0;
    }

    private boolean hasPin1Label()
    {
        return (bitField0 & 0x00000100) != 0;
    }

    /**
     * Sets the presence bit before storing the text, so the label is written and compared even
     * when the text is empty. Returns this for chaining.
     */
    public final PinStatus setPin1Label(CharSequence pin1Label)
    {
        bitField0 |= 0x00000100;
        this.pin1Label.set(pin1Label);
        return this;
    }

    private boolean hasPin2Label()
    {
        return (bitField0 & 0x00000200) != 0;
    }

    public final PinStatus setPin2Label(CharSequence pin2Label)
    {
        bitField0 |= 0x00000200;
        this.pin2Label.set(pin2Label);
        return this;
    }

    private boolean hasPin3Label()
    {
        return (bitField0 & 0x00000400) != 0;
    }

    public final PinStatus setPin3Label(CharSequence pin3Label)
    {
        bitField0 |= 0x00000400;
        this.pin3Label.set(pin3Label);
        return this;
    }

    private boolean hasPin4Label()
    {
        return (bitField0 & 0x00000800) != 0;
    }

    public final PinStatus setPin4Label(CharSequence pin4Label)
    {
        bitField0 |= 0x00000800;
        this.pin4Label.set(pin4Label);
        return this;
    }

    private boolean hasPin5Label()
    {
        return (bitField0 & 0x00001000) != 0;
    }

    public final PinStatus setPin5Label(CharSequence pin5Label)
    {
        bitField0 |= 0x00001000;
        this.pin5Label.set(pin5Label);
        return this;
    }

    private boolean hasPin6Label()
    {
        return (bitField0 & 0x00002000) != 0;
    }

    public final PinStatus setPin6Label(CharSequence pin6Label)
    {
        bitField0 |= 0x00002000;
        this.pin6Label.set(pin6Label);
        return this;
    }

    private boolean hasPin7Label()
    {
        return (bitField0 & 0x00004000) != 0;
    }

    public final PinStatus setPin7Label(CharSequence pin7Label)
    {
        bitField0 |= 0x00004000;
        this.pin7Label.set(pin7Label);
        return this;
    }

    private boolean hasPin8Label()
    {
        return (bitField0 & 0x00008000) != 0;
    }

    public final PinStatus setPin8Label(CharSequence pin8Label)
    {
        bitField0 |= 0x00008000;
        this.pin8Label.set(pin8Label);
        return this;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clear/copy/merge">
    @Override
    public final PinStatus copyFrom(PinStatus other)
    {
        // The memoized size is copied along with the fields because both messages end up with the
        // same contents. When both bit masks are zero, both messages are empty and the fields are
        // left alone.
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            // Every value is copied whether or not its bit is set, so stale values behind cleared
            // bits come across too. They stay hidden because equals, the writers and the size
            // computation check the bit first.
            bitField0 = other.bitField0;
            pin1 = other.pin1;
            pin2 = other.pin2;
            pin3 = other.pin3;
            pin4 = other.pin4;
            pin5 = other.pin5;
            pin6 = other.pin6;
            pin7 = other.pin7;
            pin8 = other.pin8;
            pin1Label.copyFrom(other.pin1Label);
            pin2Label.copyFrom(other.pin2Label);
            pin3Label.copyFrom(other.pin3Label);
            pin4Label.copyFrom(other.pin4Label);
            pin5Label.copyFrom(other.pin5Label);
            pin6Label.copyFrom(other.pin6Label);
            pin7Label.copyFrom(other.pin7Label);
            pin8Label.copyFrom(other.pin8Label);
        }
        return this;
    }

    /**
     * Overlays only the fields present in other: each set bit in other sets the same bit here and
     * replaces the value, while fields absent from other keep their current value and bit. For
     * example, this with pin1 and pin2Label, merged with an other holding pin2, ends with bits
     * 0x01, 0x02 and 0x200.
     */
    @Override
    public final PinStatus mergeFrom(PinStatus other)
    {
        // An empty other changes nothing, so the early return also leaves memoizedSize untouched.
        if (other.isEmpty())
            return this;
        // Set to -1, as in clear and clearQuick, because the contents change and the stored size
        // no longer matches them.
        memoizedSize = -1;

        if (other.hasPin1()) {
            bitField0 |= 0x00000001;
            this.pin1 = other.pin1;
        }

        if (other.hasPin2()) {
            bitField0 |= 0x00000002;
            this.pin2 = other.pin2;
        }

        if (other.hasPin3()) {
            bitField0 |= 0x00000004;
            this.pin3 = other.pin3;
        }

        if (other.hasPin4()) {
            bitField0 |= 0x00000008;
            this.pin4 = other.pin4;
        }

        if (other.hasPin5()) {
            bitField0 |= 0x00000010;
            this.pin5 = other.pin5;
        }

        if (other.hasPin6()) {
            bitField0 |= 0x00000020;
            this.pin6 = other.pin6;
        }

        if (other.hasPin7()) {
            bitField0 |= 0x00000040;
            this.pin7 = other.pin7;
        }

        if (other.hasPin8()) {
            bitField0 |= 0x00000080;
            this.pin8 = other.pin8;
        }

        // Labels are copied into this instance's own final holders rather than taking over other's
        // objects.
        if (other.hasPin1Label()) {
            bitField0 |= 0x00000100;
            this.pin1Label.copyFrom(other.pin1Label);
        }

        if (other.hasPin2Label()) {
            bitField0 |= 0x00000200;
            this.pin2Label.copyFrom(other.pin2Label);
        }

        if (other.hasPin3Label()) {
            bitField0 |= 0x00000400;
            this.pin3Label.copyFrom(other.pin3Label);
        }

        if (other.hasPin4Label()) {
            bitField0 |= 0x00000800;
            this.pin4Label.copyFrom(other.pin4Label);
        }

        if (other.hasPin5Label()) {
            bitField0 |= 0x00001000;
            this.pin5Label.copyFrom(other.pin5Label);
        }

        if (other.hasPin6Label()) {
            bitField0 |= 0x00002000;
            this.pin6Label.copyFrom(other.pin6Label);
        }

        if (other.hasPin7Label()) {
            bitField0 |= 0x00004000;
            this.pin7Label.copyFrom(other.pin7Label);
        }

        if (other.hasPin8Label()) {
            bitField0 |= 0x00008000;
            this.pin8Label.copyFrom(other.pin8Label);
        }

        return this;
    }

    @Override
    public final PinStatus clear()
    {
        // An empty message skips the reset, so stale mode values and label contents behind zero
        // bits stay in place but are ignored wherever bits are checked.
        if (isEmpty())
            return this; // already cleared
        memoizedSize = -1;
        bitField0 = 0;
        // Mode values are zeroed here, unlike in clearQuick, so each holds 0, the number of
        // NOT_AVAILABLE.
        pin1 = 0;
        pin2 = 0;
        pin3 = 0;
        pin4 = 0;
        pin5 = 0;
        pin6 = 0;
        pin7 = 0;
        pin8 = 0;
        pin1Label.clear();
        pin2Label.clear();
        pin3Label.clear();
        pin4Label.clear();
        pin5Label.clear();
        pin6Label.clear();
        pin7Label.clear();
        pin8Label.clear();
        return this;
    }

    @Override
    public final PinStatus clearQuick()
    {
        if (isEmpty())
            return this; // already cleared
        // Only the bits and labels are reset, and the pin mode ints keep their old values. This
        // does no harm because equals, the writers and the size computation look at a value only
        // when its bit is set, and mergeFrom and the reader always store a value when they set its
        // bit.
        memoizedSize = -1;
        bitField0 = 0;
        pin1Label.clear();
        pin2Label.clear();
        pin3Label.clear();
        pin4Label.clear();
        pin5Label.clear();
        pin6Label.clear();
        pin7Label.clear();
        pin8Label.clear();
        return this;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="equals">
    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
            return true;
        // The instanceof test also rejects null.
        if (!(other instanceof PinStatus))
            return false;
        PinStatus that = (PinStatus) other;

        // Equal bit masks mean both sides have the same fields present, so each value is compared
        // only when this side has its bit. Values behind zero bits, such as mode ints left over by
        // clearQuick, never change the result.
        return this.bitField0 == that.bitField0
                && (!this.hasPin1() || this.pin1 == that.pin1)
                && (!this.hasPin2() || this.pin2 == that.pin2)
                && (!this.hasPin3() || this.pin3 == that.pin3)
                && (!this.hasPin4() || this.pin4 == that.pin4)
                && (!this.hasPin5() || this.pin5 == that.pin5)
                && (!this.hasPin6() || this.pin6 == that.pin6)
                && (!this.hasPin7() || this.pin7 == that.pin7)
                && (!this.hasPin8() || this.pin8 == that.pin8)
                && (!this.hasPin1Label() || this.pin1Label.equals(that.pin1Label))
                && (!this.hasPin2Label() || this.pin2Label.equals(that.pin2Label))
                && (!this.hasPin3Label() || this.pin3Label.equals(that.pin3Label))
                && (!this.hasPin4Label() || this.pin4Label.equals(that.pin4Label))
                && (!this.hasPin5Label() || this.pin5Label.equals(that.pin5Label))
                && (!this.hasPin6Label() || this.pin6Label.equals(that.pin6Label))
                && (!this.hasPin7Label() || this.pin7Label.equals(that.pin7Label))
                && (!this.hasPin8Label() || this.pin8Label.equals(that.pin8Label));
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="write fields">
    @Override
    public final void writeTo(CodedOutput output) throws IOException
    {
        // Each present field goes out as a tag followed by its value, in field-number order. A tag
        // is the field number shifted left three bits, ORed with the wire type, so pin1 (field 1,
        // varint type 0) gives 0x08 and pin8 gives 0x40.
        if ((bitField0 & 0x00000001) != 0) {
            int tag = 0x08;
            output.writeRawByte((byte) (tag));
            // Mode numbers are written as int32 varints, so values 0 to 4 take one byte each. The
            // reader takes them back with readEnum.
            int value = pin1;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000002) != 0) {
            int tag = 0x10;
            output.writeRawByte((byte) (tag));
            int value = pin2;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000004) != 0) {
            int tag = 0x18;
            output.writeRawByte((byte) (tag));
            int value = pin3;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000008) != 0) {
            int tag = 0x20;
            output.writeRawByte((byte) (tag));
            int value = pin4;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000010) != 0) {
            int tag = 0x28;
            output.writeRawByte((byte) (tag));
            int value = pin5;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000020) != 0) {
            int tag = 0x30;
            output.writeRawByte((byte) (tag));
            int value = pin6;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000040) != 0) {
            int tag = 0x38;
            output.writeRawByte((byte) (tag));
            int value = pin7;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000080) != 0) {
            int tag = 0x40;
            output.writeRawByte((byte) (tag));
            int value = pin8;
            output.writeInt32NoTag(value);
        }
        if ((bitField0 & 0x00000100) != 0) {
            // Labels use wire type 2 (length-delimited), so pin1Label as field 9 gives (9 << 3) |
            // 2 = 0x4A, and pin7Label as field 15 gives 0x7A, the last tag that fits in one byte.
            int tag = 0x4A;
            output.writeRawByte((byte) (tag));
            output.writeStringNoTag(pin1Label);
        }
        if ((bitField0 & 0x00000200) != 0) {
            int tag = 0x52;
            output.writeRawByte((byte) (tag));
            output.writeStringNoTag(pin2Label);
        }
        if ((bitField0 & 0x00000400) != 0) {
            int tag = 0x5A;
            output.writeRawByte((byte) (tag));
            output.writeStringNoTag(pin3Label);
        }
        if ((bitField0 & 0x00000800) != 0) {
            int tag = 0x62;
            output.writeRawByte((byte) (tag));
            output.writeStringNoTag(pin4Label);
        }
        if ((bitField0 & 0x00001000) != 0) {
            int tag = 0x6A;
            output.writeRawByte((byte) (tag));
            output.writeStringNoTag(pin5Label);
        }
        if ((bitField0 & 0x00002000) != 0) {
            int tag = 0x72;
            output.writeRawByte((byte) (tag));
            output.writeStringNoTag(pin6Label);
        }
        if ((bitField0 & 0x00004000) != 0) {
            int tag = 0x7A;
            output.writeRawByte((byte) (tag));
            output.writeStringNoTag(pin7Label);
        }
        if ((bitField0 & 0x00008000) != 0) {
            // Field 16 gives tag (16 << 3) | 2 = 130, which needs two varint bytes, 0x82 then
            // 0x01. Writing 0x0182 little-endian emits exactly that order, matching case 130 in
            // the reader and the 2 in getSerializedSize.
            int tag = 0x0182;
            output.writeRawLittleEndian16((short) tag);
            output.writeStringNoTag(pin8Label);
        }
    }

    /**
     * Must stay in step with writeTo(CodedOutput) field by field, or the computed size and the
     * bytes written disagree. Each present field adds its tag bytes plus the value size that
     * CodedOutput computes. For example, a message holding only pin1 = 2 totals 1 tag byte + 1
     * value byte = 2.
     */
    @Override
    protected final int getSerializedSize()
    {
        int totalSize = 0;
        if ((bitField0 & 0x00000001) != 0) {
            final int value = pin1;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000002) != 0) {
            final int value = pin2;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000004) != 0) {
            final int value = pin3;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000008) != 0) {
            final int value = pin4;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000010) != 0) {
            final int value = pin5;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000020) != 0) {
            final int value = pin6;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000040) != 0) {
            final int value = pin7;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000080) != 0) {
            final int value = pin8;
            totalSize += 1 + CodedOutput.computeInt32SizeNoTag(value);
        }
        if ((bitField0 & 0x00000100) != 0) {
            final LazyStringField value = pin1Label;
            totalSize += 1 + CodedOutput.computeStringSizeNoTag(value);
        }
        if ((bitField0 & 0x00000200) != 0) {
            final LazyStringField value = pin2Label;
            totalSize += 1 + CodedOutput.computeStringSizeNoTag(value);
        }
        if ((bitField0 & 0x00000400) != 0) {
            final LazyStringField value = pin3Label;
            totalSize += 1 + CodedOutput.computeStringSizeNoTag(value);
        }
        if ((bitField0 & 0x00000800) != 0) {
            final LazyStringField value = pin4Label;
            totalSize += 1 + CodedOutput.computeStringSizeNoTag(value);
        }
        if ((bitField0 & 0x00001000) != 0) {
            final LazyStringField value = pin5Label;
            totalSize += 1 + CodedOutput.computeStringSizeNoTag(value);
        }
        if ((bitField0 & 0x00002000) != 0) {
            final LazyStringField value = pin6Label;
            totalSize += 1 + CodedOutput.computeStringSizeNoTag(value);
        }
        if ((bitField0 & 0x00004000) != 0) {
            final LazyStringField value = pin7Label;
            totalSize += 1 + CodedOutput.computeStringSizeNoTag(value);
        }
        if ((bitField0 & 0x00008000) != 0) {
            final LazyStringField value = pin8Label;
            // Adds 2 because pin8Label's tag takes two bytes, the 0x0182 written in writeTo.
            totalSize += 2 + CodedOutput.computeStringSizeNoTag(value);
        }
        return totalSize;
    }

    /**
     * Writes the same present fields as one keyed object, naming each by its PinKeys key. Modes
     * are passed as raw numbers together with PinMode's converter, so the writer has the
     * number-to-PinMode lookup.
     */
    @Override
    public final void writeTo(FieldWriter writer) throws IOException
    {
        writer.beginObject();

            // Absent modes are skipped entirely, so a mode holding 0 appears only when its bit is
            // set.
            if ((bitField0 & 0x00000001) != 0)
                writer.writeEnum(PinKeys.pin1Key, pin1, PinMode.getConverter());

            if ((bitField0 & 0x00000002) != 0)
                writer.writeEnum(PinKeys.pin2Key, pin2, PinMode.getConverter());

            if ((bitField0 & 0x00000004) != 0)
                writer.writeEnum(PinKeys.pin3Key, pin3, PinMode.getConverter());

            if ((bitField0 & 0x00000008) != 0)
                writer.writeEnum(PinKeys.pin4Key, pin4, PinMode.getConverter());

            if ((bitField0 & 0x00000010) != 0)
                writer.writeEnum(PinKeys.pin5Key, pin5, PinMode.getConverter());

            if ((bitField0 & 0x00000020) != 0)
                writer.writeEnum(PinKeys.pin6Key, pin6, PinMode.getConverter());

            if ((bitField0 & 0x00000040) != 0)
                writer.writeEnum(PinKeys.pin7Key, pin7, PinMode.getConverter());

            if ((bitField0 & 0x00000080) != 0)
                writer.writeEnum(PinKeys.pin8Key, pin8, PinMode.getConverter());

            if ((bitField0 & 0x00000100) != 0)
                writer.writeString(PinKeys.pin1LabelKey, pin1Label);

            if ((bitField0 & 0x00000200) != 0)
                writer.writeString(PinKeys.pin2LabelKey, pin2Label);

            if ((bitField0 & 0x00000400) != 0)
                writer.writeString(PinKeys.pin3LabelKey, pin3Label);

            if ((bitField0 & 0x00000800) != 0)
                writer.writeString(PinKeys.pin4LabelKey, pin4Label);

            if ((bitField0 & 0x00001000) != 0)
                writer.writeString(PinKeys.pin5LabelKey, pin5Label);

            if ((bitField0 & 0x00002000) != 0)
                writer.writeString(PinKeys.pin6LabelKey, pin6Label);

            if ((bitField0 & 0x00004000) != 0)
                writer.writeString(PinKeys.pin7LabelKey, pin7Label);

            if ((bitField0 & 0x00008000) != 0)
                writer.writeString(PinKeys.pin8LabelKey, pin8Label);

        writer.endObject();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="read fields">
    @Override
    public final PinStatus mergeFrom(CodedInput input) throws IOException
    {
        // pin values that are no known PinMode are skipped
        int tag = input.readTag();
        // Reads one tag at a time until tag 0 or a field that skipField refuses. Known fields
        // store their value and set their bit, so fields missing from the input keep their current
        // values; this merges into the message rather than replacing it.
        while (true) {
            switch (tag) {
                // A zero tag stops reading and returns the fields read so far.
                case 0:
                    return this;
                case 8: {
                    // readEnum takes the varint that writeInt32NoTag produced in writeTo.
                    final int value = input.readEnum();
                    // The value is already consumed from the input either way. For example, 7
                    // leaves pin1 and its bit unchanged, while 3 stores the number of ANALOG_IN.
                    if (PinMode.forNumber(value) != null) {
                        pin1 = value;
                        bitField0 |= 0x00000001;
                    }
                    tag = input.readTag();
                    break;
                }
                case 16: {
                    final int value = input.readEnum();
                    if (PinMode.forNumber(value) != null) {
                        pin2 = value;
                        bitField0 |= 0x00000002;
                    }
                    tag = input.readTag();
                    break;
                }
                case 24: {
                    final int value = input.readEnum();
                    if (PinMode.forNumber(value) != null) {
                        pin3 = value;
                        bitField0 |= 0x00000004;
                    }
                    tag = input.readTag();
                    break;
                }
                case 32: {
                    final int value = input.readEnum();
                    if (PinMode.forNumber(value) != null) {
                        pin4 = value;
                        bitField0 |= 0x00000008;
                    }
                    tag = input.readTag();
                    break;
                }
                case 40: {
                    final int value = input.readEnum();
                    if (PinMode.forNumber(value) != null) {
                        pin5 = value;
                        bitField0 |= 0x00000010;
                    }
                    tag = input.readTag();
                    break;
                }
                case 48: {
                    final int value = input.readEnum();
                    if (PinMode.forNumber(value) != null) {
                        pin6 = value;
                        bitField0 |= 0x00000020;
                    }
                    tag = input.readTag();
                    break;
                }
                case 56: {
                    final int value = input.readEnum();
                    if (PinMode.forNumber(value) != null) {
                        pin7 = value;
                        bitField0 |= 0x00000040;
                    }
                    tag = input.readTag();
                    break;
                }
                case 64: {
                    final int value = input.readEnum();
                    if (PinMode.forNumber(value) != null) {
                        pin8 = value;
                        bitField0 |= 0x00000080;
                    }
                    tag = input.readTag();
                    break;
                }
                // Reads the text into the existing pin1Label holder and then sets its bit.
                case 74: {
                    input.readString(pin1Label);
                    bitField0 |= 0x00000100;
                    tag = input.readTag();
                    break;
                }
                case 82: {
                    input.readString(pin2Label);
                    bitField0 |= 0x00000200;
                    tag = input.readTag();
                    break;
                }
                case 90: {
                    input.readString(pin3Label);
                    bitField0 |= 0x00000400;
                    tag = input.readTag();
                    break;
                }
                case 98: {
                    input.readString(pin4Label);
                    bitField0 |= 0x00000800;
                    tag = input.readTag();
                    break;
                }
                case 106: {
                    input.readString(pin5Label);
                    bitField0 |= 0x00001000;
                    tag = input.readTag();
                    break;
                }
                case 114: {
                    input.readString(pin6Label);
                    bitField0 |= 0x00002000;
                    tag = input.readTag();
                    break;
                }
                case 122: {
                    input.readString(pin7Label);
                    bitField0 |= 0x00004000;
                    tag = input.readTag();
                    break;
                }
                // 130 is the two-byte pin8Label tag, compared here as the single number readTag
                // assembles from the varint.
                case 130: {
                    input.readString(pin8Label);
                    bitField0 |= 0x00008000;
                    tag = input.readTag();
                    break;
                }
                // Unknown tags go to skipField and are dropped, so they do not survive a read
                // followed by a write. If skipField returns false, reading stops with the fields
                // read so far.
                default: {
                    if (!input.skipField(tag))
                        return this;
                    tag = input.readTag();
                    break;
                }
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="basic getters and setters">
    // isEmpty
    @Override
    public final boolean isEmpty()
    {
        // Empty exactly when no presence bit is set, whatever stale values remain in the fields.
        return bitField0 == 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clone and factory methods">
    private PinStatus copy()
    {
        // A fresh instance has no bits set, so copyFrom fills it whenever this has any field. The
        // new object is built directly rather than through Object.clone.
        return new PinStatus().copyFrom(this);
    }

    /**
     * Returns the same copy as clone, but without the checked exception in its signature.
     */
    @Override
    public final PinStatus copyMessage()
    {
        return copy();
    }

    /**
     * The declared exception is never thrown here, since the copy is built through copyFrom rather
     * than Object.clone.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
    // </editor-fold>

}
