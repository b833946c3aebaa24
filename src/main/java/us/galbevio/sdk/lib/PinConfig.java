/*
 * Holds eight pin numbers and eight text labels, and uses one bit of bitField0 per field to record
 * whether it is set: bits 0 to 7 for pin1 to pin8, and bits 8 to 15 for pin1Label to pin8Label.
 * Every method works through that mask. The label setters set a bit, clear and clearLabels zero
 * the mask, copyFrom copies it and mergeFrom ORs in the other side's bits. equals compares the
 * mask first, and writeTo, getSerializedSize, writeFields and readFrom touch only fields whose bit
 * is set. Pin values are PinType numbers, and readFrom drops any number PinType does not define.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PinConfig extends MessageBase<PinConfig> implements Cloneable {

    /**
     * The constructor is private, so instances come from this factory or from copy(), which clone
     * and copyAsBase both use.
     */
    public static PinConfig create() {
        return new PinConfig();
    }

    private PinConfig() {
    }

    // <editor-fold defaultstate="collapsed" desc="Fields">

    private boolean hasPin1() {
        // Bit 0 marks pin1 as set, and the has-methods for pin2 to pin8 use bits 1 to 7 in order.
        // writeTo, getSerializedSize, writeFields, mergeFrom and readFrom repeat these masks
        // inline, so a bit moved here must move everywhere.
        return (this.bitField0 & (1 << 0)) != 0;
    }

    /**
     * Each of pin1 to pin8 holds a PinType number, which counts only while its bit is set; clear
     * resets it to 0.
     */
    private int pin1;

    private boolean hasPin2() {
        return (this.bitField0 & (1 << 1)) != 0;
    }

    private int pin2;

    private boolean hasPin3() {
        return (this.bitField0 & (1 << 2)) != 0;
    }

    private int pin3;

    private boolean hasPin4() {
        return (this.bitField0 & (1 << 3)) != 0;
    }

    private int pin4;

    private boolean hasPin5() {
        return (this.bitField0 & (1 << 4)) != 0;
    }

    private int pin5;

    private boolean hasPin6() {
        return (this.bitField0 & (1 << 5)) != 0;
    }

    private int pin6;

    private boolean hasPin7() {
        return (this.bitField0 & (1 << 6)) != 0;
    }

    private int pin7;

    private boolean hasPin8() {
        return (this.bitField0 & (1 << 7)) != 0;
    }

    private int pin8;

    /**
     * Each label lives in a final LazyStringField that is never replaced. The setters, copyFrom,
     * mergeFrom and readFrom change its contents in place, and clear empties it.
     */
    private final LazyStringField pin1Label = LazyStringField.newInstance();

    private boolean hasPin1Label() {
        return (this.bitField0 & (1 << 8)) != 0;
    }

    /**
     * Sets bit 8 and then stores the text, so from now on the label is written and compared.
     * Returning this allows chaining: create().setPin1Label("a").setPin2Label("b") sets bits 8 and
     * 9, giving mask 0x300.
     */
    public PinConfig setPin1Label(CharSequence value) {
        this.bitField0 |= (1 << 8);
        pin1Label.set(value);
        return this;
    }

    private final LazyStringField pin2Label = LazyStringField.newInstance();

    private boolean hasPin2Label() {
        return (this.bitField0 & (1 << 9)) != 0;
    }

    public PinConfig setPin2Label(CharSequence value) {
        this.bitField0 |= (1 << 9);
        pin2Label.set(value);
        return this;
    }

    private final LazyStringField pin3Label = LazyStringField.newInstance();

    private boolean hasPin3Label() {
        return (this.bitField0 & (1 << 10)) != 0;
    }

    public PinConfig setPin3Label(CharSequence value) {
        this.bitField0 |= (1 << 10);
        pin3Label.set(value);
        return this;
    }

    private final LazyStringField pin4Label = LazyStringField.newInstance();

    private boolean hasPin4Label() {
        return (this.bitField0 & (1 << 11)) != 0;
    }

    public PinConfig setPin4Label(CharSequence value) {
        this.bitField0 |= (1 << 11);
        pin4Label.set(value);
        return this;
    }

    private final LazyStringField pin5Label = LazyStringField.newInstance();

    private boolean hasPin5Label() {
        return (this.bitField0 & (1 << 12)) != 0;
    }

    public PinConfig setPin5Label(CharSequence value) {
        this.bitField0 |= (1 << 12);
        pin5Label.set(value);
        return this;
    }

    private final LazyStringField pin6Label = LazyStringField.newInstance();

    private boolean hasPin6Label() {
        return (this.bitField0 & (1 << 13)) != 0;
    }

    public PinConfig setPin6Label(CharSequence value) {
        this.bitField0 |= (1 << 13);
        pin6Label.set(value);
        return this;
    }

    private final LazyStringField pin7Label = LazyStringField.newInstance();

    private boolean hasPin7Label() {
        return (this.bitField0 & (1 << 14)) != 0;
    }

    public PinConfig setPin7Label(CharSequence value) {
        this.bitField0 |= (1 << 14);
        pin7Label.set(value);
        return this;
    }

    private final LazyStringField pin8Label = LazyStringField.newInstance();

    private boolean hasPin8Label() {
        return (this.bitField0 & (1 << 15)) != 0;
    }

    public PinConfig setPin8Label(CharSequence value) {
        this.bitField0 |= (1 << 15);
        pin8Label.set(value);
        return this;
    }

    // </editor-fold>

    @Override
    public PinConfig copyFrom(PinConfig other) {
        // The cached size is copied along with the fields, so the copy keeps whatever size value
        // the source held.
        memoizedSize = other.memoizedSize;
        // When both masks are zero, neither side holds data and nothing is copied. Otherwise every
        // field is copied whatever its bit, which also overwrites stale values left in this
        // object.
        if (0 != (this.bitField0 | other.bitField0)) {
            this.bitField0 = other.bitField0;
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

    @Override
    public PinConfig mergeFrom(PinConfig other) {
        // An empty source leaves this object and its cached size untouched. Otherwise only fields
        // set in other overwrite ours, and fields set only here survive. For example, if this has
        // pin1 = 1 and pin2 = 2 and other has only pin2 = 4, the result keeps pin1 = 1, takes pin2
        // = 4, and the mask stays 0b11.
        if (other.isEmpty()) return this;
        this.memoizedSize = -1; // unknown after this the operation

        if (other.hasPin1()) {
            this.bitField0 |= (1 << 0);
            pin1 = other.pin1;
        }
        if (other.hasPin2()) {
            this.bitField0 |= (1 << 1);
            pin2 = other.pin2;
        }
        if (other.hasPin3()) {
            this.bitField0 |= (1 << 2);
            pin3 = other.pin3;
        }
        if (other.hasPin4()) {
            this.bitField0 |= (1 << 3);
            pin4 = other.pin4;
        }
        if (other.hasPin5()) {
            this.bitField0 |= (1 << 4);
            pin5 = other.pin5;
        }
        if (other.hasPin6()) {
            this.bitField0 |= (1 << 5);
            pin6 = other.pin6;
        }
        if (other.hasPin7()) {
            this.bitField0 |= (1 << 6);
            pin7 = other.pin7;
        }
        if (other.hasPin8()) {
            this.bitField0 |= (1 << 7);
            pin8 = other.pin8;
        }
        // Label bits continue from 8 after the eight pin bits. Each set label replaces ours
        // through copyValue rather than being joined to it.
        if (other.hasPin1Label()) {
            this.bitField0 |= (1 << 8);
            pin1Label.copyFrom(other.pin1Label);
        }
        if (other.hasPin2Label()) {
            this.bitField0 |= (1 << 9);
            pin2Label.copyFrom(other.pin2Label);
        }
        if (other.hasPin3Label()) {
            this.bitField0 |= (1 << 10);
            pin3Label.copyFrom(other.pin3Label);
        }
        if (other.hasPin4Label()) {
            this.bitField0 |= (1 << 11);
            pin4Label.copyFrom(other.pin4Label);
        }
        if (other.hasPin5Label()) {
            this.bitField0 |= (1 << 12);
            pin5Label.copyFrom(other.pin5Label);
        }
        if (other.hasPin6Label()) {
            this.bitField0 |= (1 << 13);
            pin6Label.copyFrom(other.pin6Label);
        }
        if (other.hasPin7Label()) {
            this.bitField0 |= (1 << 14);
            pin7Label.copyFrom(other.pin7Label);
        }
        if (other.hasPin8Label()) {
            this.bitField0 |= (1 << 15);
            pin8Label.copyFrom(other.pin8Label);
        }

        return this;
    }

    @Override
    public PinConfig clear() {
        // Returns early when no bit is set, leaving memoizedSize as it is. Otherwise it also
        // zeroes every pin and empties every label, because copyFrom copies values even when their
        // bits are unset.
        if (isEmpty()) return this;
        this.memoizedSize = -1;
        this.bitField0 = 0;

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
    public PinConfig clearQuick() {
        // Zeroes the whole mask, pin bits included, so afterwards isEmpty is true and no pin is
        // written or compared. Only the label values are emptied; the pin numbers stay in their
        // fields.
        if (isEmpty()) return this;
        this.memoizedSize = -1;
        this.bitField0 = 0;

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

    // <editor-fold defaultstate="collapsed" desc="Equals">

    @Override
    public boolean equals(final Object obj) {
        if (obj == this)
            return true;

        if ((!(obj instanceof PinConfig)))
            return false;

        final PinConfig other = (PinConfig) obj;
        // Two messages are equal only if their masks match exactly. After that, each field is
        // compared only when it is set, so leftovers in unset fields never matter. For example,
        // two objects with mask 0 are equal even if one still holds pin1 = 3.
        return (this.bitField0 == other.bitField0)
                && (!this.hasPin1() || (this.pin1 == other.pin1))
                && (!this.hasPin2() || (this.pin2 == other.pin2))
                && (!this.hasPin3() || (this.pin3 == other.pin3))
                && (!this.hasPin4() || (this.pin4 == other.pin4))
                && (!this.hasPin5() || (this.pin5 == other.pin5))
                && (!this.hasPin6() || (this.pin6 == other.pin6))
                && (!this.hasPin7() || (this.pin7 == other.pin7))
                && (!this.hasPin8() || (this.pin8 == other.pin8))
                && (!this.hasPin1Label() || (this.pin1Label.equals(other.pin1Label)))
                && (!this.hasPin2Label() || (this.pin2Label.equals(other.pin2Label)))
                && (!this.hasPin3Label() || (this.pin3Label.equals(other.pin3Label)))
                && (!this.hasPin4Label() || (this.pin4Label.equals(other.pin4Label)))
                && (!this.hasPin5Label() || (this.pin5Label.equals(other.pin5Label)))
                && (!this.hasPin6Label() || (this.pin6Label.equals(other.pin6Label)))
                && (!this.hasPin7Label() || (this.pin7Label.equals(other.pin7Label)))
                && (!this.hasPin8Label() || (this.pin8Label.equals(other.pin8Label)));
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Serialization">

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        // Each set field is written as a tag followed by its value, where tag = field number << 3
        // | wire type. Pins use wire type 0 (varint), so pin1 gets 1 << 3 = 8 and pin8 gets 64.
        // Labels use wire type 2, so pin1Label gets 9 << 3 | 2 = 74. Fields go out in field-number
        // order, which is the order readFrom's fall-through chain reads fastest.
        if ((this.bitField0 & (1 << 0)) != 0) {
            output.writeRawByte((byte) 8);
            output.writeRawVarint32(pin1);
        }
        if ((this.bitField0 & (1 << 1)) != 0) {
            output.writeRawByte((byte) 16);
            output.writeRawVarint32(pin2);
        }
        if ((this.bitField0 & (1 << 2)) != 0) {
            output.writeRawByte((byte) 24);
            output.writeRawVarint32(pin3);
        }
        if ((this.bitField0 & (1 << 3)) != 0) {
            output.writeRawByte((byte) 32);
            output.writeRawVarint32(pin4);
        }
        if ((this.bitField0 & (1 << 4)) != 0) {
            output.writeRawByte((byte) 40);
            output.writeRawVarint32(pin5);
        }
        if ((this.bitField0 & (1 << 5)) != 0) {
            output.writeRawByte((byte) 48);
            output.writeRawVarint32(pin6);
        }
        if ((this.bitField0 & (1 << 6)) != 0) {
            output.writeRawByte((byte) 56);
            output.writeRawVarint32(pin7);
        }
        if ((this.bitField0 & (1 << 7)) != 0) {
            output.writeRawByte((byte) 64);
            output.writeRawVarint32(pin8);
        }
        if ((this.bitField0 & (1 << 8)) != 0) {
            output.writeRawByte((byte) 74);
            output.writeStringNoTag(pin1Label);
        }
        if ((this.bitField0 & (1 << 9)) != 0) {
            output.writeRawByte((byte) 82);
            output.writeStringNoTag(pin2Label);
        }
        if ((this.bitField0 & (1 << 10)) != 0) {
            output.writeRawByte((byte) 90);
            output.writeStringNoTag(pin3Label);
        }
        if ((this.bitField0 & (1 << 11)) != 0) {
            output.writeRawByte((byte) 98);
            output.writeStringNoTag(pin4Label);
        }
        if ((this.bitField0 & (1 << 12)) != 0) {
            output.writeRawByte((byte) 106);
            output.writeStringNoTag(pin5Label);
        }
        if ((this.bitField0 & (1 << 13)) != 0) {
            output.writeRawByte((byte) 114);
            output.writeStringNoTag(pin6Label);
        }
        if ((this.bitField0 & (1 << 14)) != 0) {
            output.writeRawByte((byte) 122);
            output.writeStringNoTag(pin7Label);
        }
        // Field 16's tag, 16 << 3 | 2 = 130, is above 127, so its varint form takes two bytes and
        // is written as one short. getSerializedSize counts 2 for it, and readFrom matches it as
        // tag 130.
        if ((this.bitField0 & (1 << 15)) != 0) {
            // two-byte tag for field 16
            output.writeRawLittleEndian16((short) 386);
            output.writeStringNoTag(pin8Label);
        }
    }

    @Override
    protected int getSerializedSize() {
        // Sums exactly the fields writeTo emits, one tag byte plus the value size each, so the two
        // methods must change together or the size will not match the bytes. For example, with
        // only pin1 = 3 and pin2 = 4 set the total is (1 + 1) + (1 + 1) = 4.
        int serialized = 0;
        {
            if ((this.bitField0 & (1 << 0)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin1);
            }
            if ((this.bitField0 & (1 << 1)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin2);
            }
            if ((this.bitField0 & (1 << 2)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin3);
            }
            if ((this.bitField0 & (1 << 3)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin4);
            }
            if ((this.bitField0 & (1 << 4)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin5);
            }
            if ((this.bitField0 & (1 << 5)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin6);
            }
            if ((this.bitField0 & (1 << 6)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin7);
            }
            if ((this.bitField0 & (1 << 7)) != 0) {
                serialized += 1 + CodedOutput.computeRawVarint32Size(pin8);
            }
            if ((this.bitField0 & (1 << 8)) != 0) {
                serialized += 1 + CodedOutput.computeStringSizeNoTag(pin1Label);
            }
            if ((this.bitField0 & (1 << 9)) != 0) {
                serialized += 1 + CodedOutput.computeStringSizeNoTag(pin2Label);
            }
            if ((this.bitField0 & (1 << 10)) != 0) {
                serialized += 1 + CodedOutput.computeStringSizeNoTag(pin3Label);
            }
            if ((this.bitField0 & (1 << 11)) != 0) {
                serialized += 1 + CodedOutput.computeStringSizeNoTag(pin4Label);
            }
            if ((this.bitField0 & (1 << 12)) != 0) {
                serialized += 1 + CodedOutput.computeStringSizeNoTag(pin5Label);
            }
            if ((this.bitField0 & (1 << 13)) != 0) {
                serialized += 1 + CodedOutput.computeStringSizeNoTag(pin6Label);
            }
            if ((this.bitField0 & (1 << 14)) != 0) {
                serialized += 1 + CodedOutput.computeStringSizeNoTag(pin7Label);
            }
            // Counts 2 instead of 1 because field 16's tag needs two bytes, matching writeRawShort
            // in writeTo.
            if ((this.bitField0 & (1 << 15)) != 0) {
                serialized += 2 + CodedOutput.computeStringSizeNoTag(pin8Label);
            }
        }
        return serialized;
    }

    // </editor-fold>

    @Override
    public void writeTo(FieldWriter output) throws IOException {
        // Emits the set fields as one named object, bracketed by beginObject and endObject,
        // instead of tagged bytes. Each pin number goes to writeEnum together with PinType's
        // converter so it can be mapped to a PinType, and labels go out under their PinFieldKeys
        // names.
        output.beginObject();
        if ((this.bitField0 & (1 << 0)) != 0) {
            output.writeEnum(PinFieldKeys.PIN1, pin1, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 1)) != 0) {
            output.writeEnum(PinFieldKeys.PIN2, pin2, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 2)) != 0) {
            output.writeEnum(PinFieldKeys.PIN3, pin3, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 3)) != 0) {
            output.writeEnum(PinFieldKeys.PIN4, pin4, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 4)) != 0) {
            output.writeEnum(PinFieldKeys.PIN5, pin5, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 5)) != 0) {
            output.writeEnum(PinFieldKeys.PIN6, pin6, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 6)) != 0) {
            output.writeEnum(PinFieldKeys.PIN7, pin7, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 7)) != 0) {
            output.writeEnum(PinFieldKeys.PIN8, pin8, PinType.getConverter());
        }
        if ((this.bitField0 & (1 << 8)) != 0) {
            output.writeString(PinFieldKeys.PIN1_LABEL, pin1Label);
        }
        if ((this.bitField0 & (1 << 9)) != 0) {
            output.writeString(PinFieldKeys.PIN2_LABEL, pin2Label);
        }
        if ((this.bitField0 & (1 << 10)) != 0) {
            output.writeString(PinFieldKeys.PIN3_LABEL, pin3Label);
        }
        if ((this.bitField0 & (1 << 11)) != 0) {
            output.writeString(PinFieldKeys.PIN4_LABEL, pin4Label);
        }
        if ((this.bitField0 & (1 << 12)) != 0) {
            output.writeString(PinFieldKeys.PIN5_LABEL, pin5Label);
        }
        if ((this.bitField0 & (1 << 13)) != 0) {
            output.writeString(PinFieldKeys.PIN6_LABEL, pin6Label);
        }
        if ((this.bitField0 & (1 << 14)) != 0) {
            output.writeString(PinFieldKeys.PIN7_LABEL, pin7Label);
        }
        if ((this.bitField0 & (1 << 15)) != 0) {
            output.writeString(PinFieldKeys.PIN8_LABEL, pin8Label);
        }
        output.endObject();
    }

    /**
     * Builds a fresh instance with its own LazyStringField fields and copies this one into it.
     */
    private PinConfig copy() {
        return new PinConfig().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        // Empty means no presence bit is set, whatever values the fields still hold.
        return this.bitField0 == 0;
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    /**
     * Reads into this object without clearing it first, so fields absent from the input keep their
     * current values and bits. Tag 0 ends the read. Any tag without a case is passed to skipField
     * and the loop goes on, returning early when skipField gives false.
     */
    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag = input.readTag();
        PinConfig message = this;
        while (true) {
            // After reading its field, each case reads the next tag. If that tag is the next field
            // in number order, the case falls straight into it without a new switch. Otherwise
            // break returns to the loop top with that tag already read, and the switch dispatches
            // it there.
            switch (tag) {
                case 0:
                    return message;
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    tag = input.readTag();
                    continue;
                }
                case 8: {
                    int value = input.readRawVarint32();
                    // A number PinType does not define, such as 7, makes forNumber return null.
                    // The varint is consumed but neither stored nor marked set, so an earlier pin1
                    // stays as it was.
                    if (PinType.forNumber(value) != null) {
                        message.pin1 = value;
                        message.bitField0 |= (1 << 0);
                    }
                    if ((tag = input.readTag()) != 16) {
                        break;
                    }
                }
                case 16: {
                    int value = input.readRawVarint32();
                    if (PinType.forNumber(value) != null) {
                        message.pin2 = value;
                        message.bitField0 |= (1 << 1);
                    }
                    if ((tag = input.readTag()) != 24) {
                        break;
                    }
                }
                case 24: {
                    int value = input.readRawVarint32();
                    if (PinType.forNumber(value) != null) {
                        message.pin3 = value;
                        message.bitField0 |= (1 << 2);
                    }
                    if ((tag = input.readTag()) != 32) {
                        break;
                    }
                }
                case 32: {
                    int value = input.readRawVarint32();
                    if (PinType.forNumber(value) != null) {
                        message.pin4 = value;
                        message.bitField0 |= (1 << 3);
                    }
                    if ((tag = input.readTag()) != 40) {
                        break;
                    }
                }
                case 40: {
                    int value = input.readRawVarint32();
                    if (PinType.forNumber(value) != null) {
                        message.pin5 = value;
                        message.bitField0 |= (1 << 4);
                    }
                    if ((tag = input.readTag()) != 48) {
                        break;
                    }
                }
                case 48: {
                    int value = input.readRawVarint32();
                    if (PinType.forNumber(value) != null) {
                        message.pin6 = value;
                        message.bitField0 |= (1 << 5);
                    }
                    if ((tag = input.readTag()) != 56) {
                        break;
                    }
                }
                case 56: {
                    int value = input.readRawVarint32();
                    if (PinType.forNumber(value) != null) {
                        message.pin7 = value;
                        message.bitField0 |= (1 << 6);
                    }
                    if ((tag = input.readTag()) != 64) {
                        break;
                    }
                }
                case 64: {
                    int value = input.readRawVarint32();
                    if (PinType.forNumber(value) != null) {
                        message.pin8 = value;
                        message.bitField0 |= (1 << 7);
                    }
                    if ((tag = input.readTag()) != 74) {
                        break;
                    }
                }
                // A label is read into the existing LazyStringField and marked set with no check, unlike
                // the pins.
                case 74: {
                    input.readString(message.pin1Label);
                    message.bitField0 |= (1 << 8);
                    if ((tag = input.readTag()) != 82) {
                        break;
                    }
                }
                case 82: {
                    input.readString(message.pin2Label);
                    message.bitField0 |= (1 << 9);
                    if ((tag = input.readTag()) != 90) {
                        break;
                    }
                }
                case 90: {
                    input.readString(message.pin3Label);
                    message.bitField0 |= (1 << 10);
                    if ((tag = input.readTag()) != 98) {
                        break;
                    }
                }
                case 98: {
                    input.readString(message.pin4Label);
                    message.bitField0 |= (1 << 11);
                    if ((tag = input.readTag()) != 106) {
                        break;
                    }
                }
                case 106: {
                    input.readString(message.pin5Label);
                    message.bitField0 |= (1 << 12);
                    if ((tag = input.readTag()) != 114) {
                        break;
                    }
                }
                case 114: {
                    input.readString(message.pin6Label);
                    message.bitField0 |= (1 << 13);
                    if ((tag = input.readTag()) != 122) {
                        break;
                    }
                }
                case 122: {
                    input.readString(message.pin7Label);
                    message.bitField0 |= (1 << 14);
                    if ((tag = input.readTag()) != 130) {
                        break;
                    }
                }
                case 130: {
                    input.readString(message.pin8Label);
                    message.bitField0 |= (1 << 15);
                    // After the last field, a following tag of 0 ends the read at once. Any other
                    // tag drops out of the switch and is dispatched on the next pass of the loop.
                    if ((tag = input.readTag()) == 0) {
                        return message;
                    }
                }
            }
        }
    }

    /**
     * Returns copy() instead of calling Object.clone, so the clone gets its own LazyStringField
     * instances and nothing here throws CloneNotSupportedException.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
