/*
 * Holds optional color map settings (a color map type, a min and max, a nominal thickness and an
 * invert flag) as protobuf-style fields, with presence tracked in bitField0 bits 0x01 to 0x10.
 * Values are read from and written to the binary wire format and written as structured text by
 * writeText. Merges and clears set memoizedSize to -1. An unset field's value is never serialized or
 * compared, so clearQuick can leave stale values behind.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Color map settings
 */
public final class ColorMapSettings extends MessageBase<ColorMapSettings> implements Cloneable {
    private ColorMapSettings() {
    }

    /**
     * The constructor is private, so instances come only from here, from copy and from clone.
     */
    public static ColorMapSettings create() {
        return new ColorMapSettings();
    }

    /**
     * <code>optional float min = 2;</code>
     */
    private boolean hasMin() {
        return (bitField0 & 0x00000001) != 0;
    }

    /**
     * <code>optional float max = 3;</code>
     */
    private boolean hasMax() {
        return (bitField0 & 0x00000002) != 0;
    }

    /**
     * <code>optional float nominal_thickness = 4;</code>
     */
    private boolean hasNominalThickness() {
        return (bitField0 & 0x00000004) != 0;
    }

    /**
     * <code>optional .ColorMap type = 1;</code>
     */
    private boolean hasType() {
        return (bitField0 & 0x00000008) != 0;
    }

    /**
     * <code>optional bool invert_colors = 5;</code>
     */
    private boolean hasInvertColors() {
        return (bitField0 & 0x00000010) != 0;
    }

    @Override
    public ColorMapSettings copyFrom(ColorMapSettings other) {
        // When both sides are empty, the value fields are left alone. Otherwise every value is
        // copied, unset ones included, and the bits become exactly equal to other's.
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            min = other.min;
            max = other.max;
            nominalThickness = other.nominalThickness;
            type = other.type;
            invertColors = other.invertColors;
        }
        return this;
    }

    @Override
    public ColorMapSettings mergeFrom(ColorMapSettings other) {
        // Unlike copyFrom, only the fields set in other overwrite, and bits already set here stay
        // set; merging {max} into {min} leaves both min and max set.
        if (other.isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        if (other.hasMin()) {
            min = other.min;
            bitField0 |= 0x00000001;
        }
        if (other.hasMax()) {
            max = other.max;
            bitField0 |= 0x00000002;
        }
        if (other.hasNominalThickness()) {
            nominalThickness = other.nominalThickness;
            bitField0 |= 0x00000004;
        }
        if (other.hasType()) {
            type = other.type;
            bitField0 |= 0x00000008;
        }
        if (other.hasInvertColors()) {
            invertColors = other.invertColors;
            bitField0 |= 0x00000010;
        }
        return this;
    }

    @Override
    public ColorMapSettings clear() {
        if (isEmpty()) {
            return this;
        }

        memoizedSize = -1;
        bitField0 = 0;
        min = 0F;
        max = 0F;
        nominalThickness = 0F;
        type = 0;
        invertColors = false;
        return this;
    }

    @Override
    public ColorMapSettings clearQuick() {
        if (isEmpty()) {
            return this;
        }

        // Only the presence bits are cleared; the old values stay but are ignored until a field is
        // set again.
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ColorMapSettings)) {
            return false;
        }
        final ColorMapSettings other = (ColorMapSettings) o;
        // Presence bits must match exactly, and then only set fields are compared, so stale values
        // left by clearQuick don't affect equality.
        return bitField0 == other.bitField0
                && (!hasMin() || Floats.isEqual(min, other.min))
                && (!hasMax() || Floats.isEqual(max, other.max))
                && (!hasNominalThickness() || Floats.isEqual(nominalThickness, other.nominalThickness))
                && (!hasType() || type == other.type)
                && (!hasInvertColors() || invertColors == other.invertColors);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;

        // float min = 2;
        if ((bitField0 & 0x00000001) != 0) {
            // Each float costs one tag byte plus four fixed bytes; the bool below costs a tag byte
            // plus one value byte.
            size += 5;
        }
        // float max = 3;
        if ((bitField0 & 0x00000002) != 0) {
            size += 5;
        }
        // float nominal_thickness = 4;
        if ((bitField0 & 0x00000004) != 0) {
            size += 5;
        }
        // .ColorMap type = 1;
        if ((bitField0 & 0x00000008) != 0) {
            // The enum value is a varint, so its length varies, and one byte is added for the tag.
            size += 1 + CodedOutput.computeEnumSizeNoTag(type);
        }
        // bool invert_colors = 5;
        if ((bitField0 & 0x00000010) != 0) {
            size += 2;
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutput out) throws IOException {
        // float min = 2;
        if ((bitField0 & 0x00000001) != 0) {
            // Tags are field << 3 | wire type: 21 is field 2 fixed32, 29 is field 3, 37 is field
            // 4, 8 is field 1 varint and 40 is field 5 varint. Fields go out in the order min,
            // max, thickness, type, invert rather than by number, and mergeFrom accepts them in
            // any order.
            out.writeRawByte((byte) 21);
            out.writeFloatNoTag(min);
        }
        // float max = 3;
        if ((bitField0 & 0x00000002) != 0) {
            out.writeRawByte((byte) 29);
            out.writeFloatNoTag(max);
        }
        // float nominal_thickness = 4;
        if ((bitField0 & 0x00000004) != 0) {
            out.writeRawByte((byte) 37);
            out.writeFloatNoTag(nominalThickness);
        }
        // .ColorMap type = 1;
        if ((bitField0 & 0x00000008) != 0) {
            out.writeRawByte((byte) 8);
            out.writeEnumNoTag(type);
        }
        // bool invert_colors = 5;
        if ((bitField0 & 0x00000010) != 0) {
            out.writeRawByte((byte) 40);
            out.writeBoolNoTag(invertColors);
        }
    }

    @Override
    public void writeTo(final FieldWriter out) throws IOException {
        // Only set fields are emitted, with names from ColorMapFields and the type written through
        // the ColorMap converter.
        out.beginObject();

        if ((bitField0 & 0x00000001) != 0) {
            out.writeFloat(ColorMapFields.minKey, min);
        }
        if ((bitField0 & 0x00000002) != 0) {
            out.writeFloat(ColorMapFields.maxKey, max);
        }
        if ((bitField0 & 0x00000004) != 0) {
            out.writeFloat(ColorMapFields.nominalThicknessKey, nominalThickness);
        }
        if ((bitField0 & 0x00000008) != 0) {
            out.writeEnum(ColorMapFields.typeKey, type, ColorMap.getInternalMap());
        }
        if ((bitField0 & 0x00000010) != 0) {
            out.writeBool(ColorMapFields.invertColorsKey, invertColors);
        }

        out.endObject();
    }

    private ColorMapSettings duplicate() {
        // copyFrom brings over memoizedSize as well as the values and bits.
        return new ColorMapSettings().copyFrom(this);
    }

    @Override
    public ColorMapSettings copyMessage() {
        return duplicate();
    }

    @Override
    public ColorMapSettings mergeFrom(CodedInput in) throws IOException {
        ColorMapSettings msg = this;
        int tag = in.readTag();
        while (true) {
            switch (tag) {
                // A tag of 0 stops parsing and returns the message as it is.
                case 0:
                    return msg;

                case 21:
                    msg.min = in.readFloat();
                    msg.bitField0 |= 0x00000001;
                    break;
                case 29:
                    msg.max = in.readFloat();
                    msg.bitField0 |= 0x00000002;
                    break;
                case 37:
                    msg.nominalThickness = in.readFloat();
                    msg.bitField0 |= 0x00000004;
                    break;
                case 8: {
                    final int value = in.readEnum();
                    // A number ColorMap doesn't know, such as 7, is read and dropped, which leaves
                    // type unset rather than holding an invalid value.
                    if (ColorMap.forNumber(value) != null) {
                        msg.type = value;
                        msg.bitField0 |= 0x00000008;
                    }
                    break;
                }
                case 40: {
                    msg.invertColors = in.readBool();
                    msg.bitField0 |= 0x00000010;
                    break;
                }

                // Unknown tags go to skipField; while it returns true, the field is skipped and
                // the loop reads the next tag.
                default:
                    // parsing complete, parent can continue
                    if (!in.skipField(tag)) {
                        return msg;
                    }
            }
            tag = in.readTag();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a copy made through copyFrom, not a field-by-field Object.clone.
        return duplicate();
    }

    /**
     * <code>optional float min = 2;</code>
     */
    private float min;

    /**
     * <code>optional float max = 3;</code>
     */
    private float max;

    /**
     * <code>optional float nominal_thickness = 4;</code>
     */
    private float nominalThickness;

    /**
     * <code>optional .ColorMap type = 1;</code>
     */
    private int type;

    /**
     * <code>optional bool invert_colors = 5;</code>
     */
    private boolean invertColors;

}
