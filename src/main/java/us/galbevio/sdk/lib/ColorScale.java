/*
 * Holds a color-scale message with three float fields, an enum colormap number and a boolean flag,
 * each paired with a presence bit in the inherited bitField0. Every operation checks those bits
 * first: copy, merge, equality, binary writing, size computation and JSON output touch only fields
 * whose bit is set, and readFrom sets a bit along with each value it decodes. The inherited
 * memoizedSize is reset to -1 whenever merge or clear changes content and is copied as it is by
 * copyFrom, so a stored size stays tied to the content it measured.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ColorScale extends MessageBase implements Cloneable {

    private ColorScale() {

    }

    public static ColorScale newInstance() {
        return new ColorScale();
    }

    private boolean hasMin() {
        return (this.bitField0 & ColorScale.BIT_MIN) != 0;
    }

    private boolean hasMax() {
        return (this.bitField0 & ColorScale.BIT_MAX) != 0;
    }

    private boolean hasNominalThickness() {
        return (this.bitField0 & ColorScale.BIT_NOMINAL_THICKNESS) != 0;
    }

    private boolean hasType() {
        return (this.bitField0 & ColorScale.BIT_TYPE) != 0;
    }

    private boolean hasInvertColors() {
        return (this.bitField0 & ColorScale.BIT_INVERT_COLORS) != 0;
    }

    /**
     * Overwrites this message with other, including its presence bits and cached size. The guard
     * skips the field copies only when both messages are already empty; if only this one holds
     * data, bitField0 becomes 0, so the copied values are never read.
     */
    public final ColorScale copyFrom(ColorScale other) {
        super.memoizedSize = other.memoizedSize;

        if ((this.bitField0 | other.bitField0) != 0) {
            this.bitField0 = other.bitField0;

            this.min = other.min;
            this.max = other.max;
            this.nominalThickness = other.nominalThickness;
            this.type = other.type;
            this.invertColors = other.invertColors;
        }

        return this;

    }

    /**
     * Overlays only the fields present in other, so a field set here but absent there survives;
     * for example, merging {min=1} into {min=0, max=5} gives {min=1, max=5}.
     */
    public final ColorScale mergeFrom(ColorScale other) {
        // Nothing to merge from an empty message
        if (other.isEmpty()) return this;

        super.memoizedSize = -1;

        if (other.hasMin()) {
            this.bitField0 |= ColorScale.BIT_MIN;
            this.min = other.min;
        }
        if (other.hasMax()) {
            this.bitField0 |= ColorScale.BIT_MAX;
            this.max = other.max;
        }
        if (other.hasNominalThickness()) {
            this.bitField0 |= ColorScale.BIT_NOMINAL_THICKNESS;
            this.nominalThickness = other.nominalThickness;
        }
        if (other.hasType()) {
            this.bitField0 |= ColorScale.BIT_TYPE;
            this.type = other.type;
        }
        if (other.hasInvertColors()) {
            this.bitField0 |= ColorScale.BIT_INVERT_COLORS;
            this.invertColors = other.invertColors;
        }

        return this;
    }

    /**
     * Zeroes every stored value as well as the presence bits, unlike clearQuick.
     */
    @Override
    public final ColorScale clear() {
        if (this.isEmpty()) return this;

        super.memoizedSize = -1;
        this.bitField0 = 0;

        this.min = 0;
        this.max = 0;
        this.nominalThickness = 0;
        this.type = 0;
        this.invertColors = false;

        return this;
    }

    /**
     * Drops only the presence bits and leaves old values in the fields; they stay unseen because
     * every reader checks the bits, and readFrom and mergeFrom always set a value together with
     * its bit.
     */
    @Override
    public final ColorScale clearQuick() {
        if (this.isEmpty()) return this;
        super.memoizedSize = -1;
        this.bitField0 = 0;
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return this.bitField0 == 0;
    }

    /**
     * Equal messages must have identical presence bits, so each block below checks presence on
     * this side only, and unset fields, including stale values left by clearQuick, are never
     * compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        else if (!(o instanceof ColorScale))
            return false;

        ColorScale other = (ColorScale) o;

        if (this.bitField0 != other.bitField0)
            return false;

        // Each do/while(false) block lets break skip an absent field, while return false ends the
        // comparison on a mismatch.
        do {
            if (!this.hasMin()) break;
            if (!Floats.isEqual(this.min, other.min)) return false;
        } while (false);

        do {
            if (!this.hasMax()) break;
            if (!Floats.isEqual(this.max, other.max)) return false;
        } while (false);

        do {
            if (!this.hasNominalThickness()) break;
            if (!Floats.isEqual(this.nominalThickness, other.nominalThickness))
                return false;
        } while (false);

        do {
            if (!this.hasType()) break;
            if (this.type != other.type) return false;
        } while (false);

        do {
            if (!this.hasInvertColors()) break;
            if (this.invertColors != other.invertColors) return false;
        } while (false);

        return true;

    }

    /**
     * Casting each tag to a single raw byte works because every tag here is below 128, so its
     * varint form is one byte.
     */
    @Override
    public final void writeTo(CodedOutput stream) throws IOException {

        if ((this.bitField0 & ColorScale.BIT_MIN) != 0) {
            stream.writeRawByte((byte) ColorScale.MIN_TAG);
            stream.writeFloatNoTag(this.min);
        }

        if ((this.bitField0 & ColorScale.BIT_MAX) != 0) {
            stream.writeRawByte((byte) ColorScale.MAX_TAG);
            stream.writeFloatNoTag(this.max);
        }

        if ((this.bitField0 & ColorScale.BIT_NOMINAL_THICKNESS) != 0) {
            stream.writeRawByte((byte) ColorScale.NOMINAL_THICKNESS_TAG);
            stream.writeFloatNoTag(this.nominalThickness);
        }

        if ((this.bitField0 & ColorScale.BIT_TYPE) != 0) {
            stream.writeRawByte((byte) ColorScale.TYPE_TAG);
            stream.writeEnumNoTag(this.type);
        }

        if ((this.bitField0 & ColorScale.BIT_INVERT_COLORS) != 0) {
            stream.writeRawByte((byte) ColorScale.INVERT_COLORS_TAG);
            stream.writeBoolNoTag(this.invertColors);
        }

    }

    /**
     * Mirrors writeTo: one tag byte per field, plus four bytes per float, one per boolean and the
     * enum's varint length. With min, max and invertColors set, the result is 5 + 5 + 2 = 12.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;

        if ((this.bitField0 & ColorScale.BIT_MIN) != 0)
            size += 1 + 4;

        if ((this.bitField0 & ColorScale.BIT_MAX) != 0)
            size += 1 + 4;

        if ((this.bitField0 & ColorScale.BIT_NOMINAL_THICKNESS) != 0)
            size += 1 + 4;

        if ((this.bitField0 & ColorScale.BIT_TYPE) != 0)
            size += 1 + CodedOutput.computeEnumSizeNoTag(this.type);

        if ((this.bitField0 & ColorScale.BIT_INVERT_COLORS) != 0)
            size += 1 + 1;

        return size;
    }

    /**
     * The type is passed with the ColorMap lookup so the writer can resolve the stored number
     * against the enum constants.
     */
    @Override
    public final void writeTo(FieldWriter json) throws IOException {
        json.beginObject();

        if ((this.bitField0 & ColorScale.BIT_MIN) != 0)
            json.writeFloat(ColorScaleKeys.MIN, this.min);

        if ((this.bitField0 & ColorScale.BIT_MAX) != 0)
            json.writeFloat(ColorScaleKeys.MAX, this.max);

        if ((this.bitField0 & ColorScale.BIT_NOMINAL_THICKNESS) != 0)
            json.writeFloat(ColorScaleKeys.NOMINAL_THICKNESS, this.nominalThickness);

        if ((this.bitField0 & ColorScale.BIT_TYPE) != 0)
            json.writeEnum(ColorScaleKeys.TYPE, this.type, ColorMap.getInternalMap());

        if ((this.bitField0 & ColorScale.BIT_INVERT_COLORS) != 0)
            json.writeBool(ColorScaleKeys.INVERT_COLORS, this.invertColors);

        json.endObject();
    }

    /**
     * The generic entry points cast to ColorScale, so any other message type throws
     * ClassCastException.
     */
    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return this.copyFrom((ColorScale) other);
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return this.mergeFrom((ColorScale) other);
    }

    @Override
    public final MessageBase copyMessage() {
        return this.copyInstance();
    }

    /**
     * Builds the copy through copyInstance rather than Object.clone, so the declared
     * CloneNotSupportedException is never thrown here.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copyInstance();
    }

    private ColorScale copyInstance() {
        return new ColorScale().copyFrom(this);
    }

    /**
     * Decodes into the existing state without clearing it first, so fields missing from the input
     * keep their previous values and bits, and a repeated tag keeps the last value read.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput stream) throws IOException {

        // A tag of 0 marks the end of the input
        for (int n = stream.readTag(); n != 0; n = stream.readTag()) {
            switch (n) {

                case ColorScale.MIN_TAG:
                    this.min = stream.readFloat();
                    this.bitField0 |= ColorScale.BIT_MIN;
                    break;

                case ColorScale.MAX_TAG:
                    this.max = stream.readFloat();
                    this.bitField0 |= ColorScale.BIT_MAX;
                    break;

                case ColorScale.NOMINAL_THICKNESS_TAG:
                    this.nominalThickness = stream.readFloat();
                    this.bitField0 |= ColorScale.BIT_NOMINAL_THICKNESS;
                    break;

                case ColorScale.TYPE_TAG:
                    // The enum number is read into n itself; this is harmless because break goes
                    // to the loop update, which reads a fresh tag. Only 0 to 3 map to a ColorMap
                    // constant, so any other number leaves type and its bit untouched.
                    n = stream.readEnum();
                    // Unknown enum values are ignored
                    if (ColorMap.forNumber(n) != null) {
                        this.type = n;
                        this.bitField0 |= ColorScale.BIT_TYPE;
                    }
                    break;

                case ColorScale.INVERT_COLORS_TAG:
                    this.invertColors = stream.readBool();
                    this.bitField0 |= ColorScale.BIT_INVERT_COLORS;
                    break;

                default:
                    // Unknown tags are skipped. When skipField returns false, reading ends and the
                    // fields decoded so far are kept.
                    if (!stream.skipField(n)) return this;
                    break;
            }
        }

        return this;
    }

    private float min;

    private float max;

    private float nominalThickness;

    private int type;

    private boolean invertColors;

    // Wire tags: field number << 3 | wire type
    private static final int MIN_TAG = 21;
    /**
     * By the rule above, 21, 29 and 37 are fields 2, 3 and 4 with wire type 5 (four-byte float),
     * while 8 = 1 << 3 | 0 and 40 = 5 << 3 | 0 are varint-encoded enum and boolean.
     */
    private static final int NOMINAL_THICKNESS_TAG = 37;
    private static final int MAX_TAG = 29;
    private static final int TYPE_TAG = 8;
    private static final int INVERT_COLORS_TAG = 40;

    /**
     * Each bit must be a distinct power of two, and an empty message is exactly bitField0 == 0.
     */
    private static final int BIT_TYPE = 1 << 3;
    private static final int BIT_MIN = 1 << 0;
    private static final int BIT_MAX = 1 << 1;
    private static final int BIT_NOMINAL_THICKNESS = 1 << 2;
    private static final int BIT_INVERT_COLORS = 1 << 4;
}
