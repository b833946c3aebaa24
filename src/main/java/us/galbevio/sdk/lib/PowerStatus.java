/*
 * Holds a message with a float power draw and a serial number kept in a LazyStringField, with presence
 * tracked by two bits in the inherited bitField0. Binary and JSON writing, size computation,
 * equality and copying check those bits, while readFrom and mergeFrom set them as values arrive.
 * The list is allocated once in the constructor and held in a final field, so copies, merges and
 * clears change its contents through the list's own methods instead of replacing it.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PowerStatus extends MessageBase implements Cloneable {

    /**
     * Every instance owns its list from construction, which is why the field can be final and is
     * never null.
     */
    private PowerStatus() {
        this.serialNumber = LazyStringField.newInstance();
    }

    public static PowerStatus newInstance() {
        return new PowerStatus();
    }

    private boolean hasPowerDraw() {
        return (this.bitField0 & PowerStatus.BIT_POWER_DRAW) != 0;
    }

    private boolean hasSerialNumber() {
        return (this.bitField0 & PowerStatus.BIT_SERIAL_NUMBER) != 0;
    }

    /**
     * This typed overload is private; callers reach it through copyFrom(MessageBase), which casts
     * and delegates. The guard skips work only when both sides are empty.
     */
    private PowerStatus copyFrom(PowerStatus other) {
        super.memoizedSize = other.memoizedSize;

        if ((this.bitField0 | other.bitField0) != 0) {
            this.bitField0 = other.bitField0;

            this.powerDraw = other.powerDraw;
            this.serialNumber.copyFrom(other.serialNumber);
        }

        return this;

    }

    /**
     * The bit sets must match first, so only fields present on this side are compared, and the
     * list is compared with its own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        else if (!(o instanceof PowerStatus))
            return false;

        PowerStatus other = (PowerStatus) o;

        if (this.bitField0 != other.bitField0)
            return false;

        do {
            if (!this.hasPowerDraw()) break;
            if (!Floats.isEqual(this.powerDraw, other.powerDraw)) return false;
        } while (false);

        do {
            if (!this.hasSerialNumber()) break;
            if (!this.serialNumber.equals(other.serialNumber))
                return false;
        } while (false);

        return true;

    }

    @Override
    public final void writeTo(CodedOutput stream) throws IOException {

        if ((this.bitField0 & PowerStatus.BIT_POWER_DRAW) != 0) {
            stream.writeRawByte((byte) PowerStatus.POWER_DRAW_TAG);
            stream.writeFloatNoTag(this.powerDraw);
        }

        if ((this.bitField0 & PowerStatus.BIT_SERIAL_NUMBER) != 0) {
            stream.writeRawByte((byte) PowerStatus.SERIAL_NUMBER_TAG);
            stream.writeStringNoTag(this.serialNumber);
        }

    }

    /**
     * Matches writeTo: a present power draw costs 1 + 4 = 5 bytes, and the serial number costs one
     * tag byte plus whatever computeValueSize reports for the list.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;

        if ((this.bitField0 & PowerStatus.BIT_POWER_DRAW) != 0)
            size += 1 + 4;

        if ((this.bitField0 & PowerStatus.BIT_SERIAL_NUMBER) != 0)
            size += 1 + CodedOutput.computeStringSizeNoTag(this.serialNumber);

        return size;
    }

    @Override
    public final void writeTo(FieldWriter json) throws IOException {
        json.beginObject();

        if ((this.bitField0 & PowerStatus.BIT_POWER_DRAW) != 0)
            json.writeFloat(PowerStatusKeys.POWER_DRAW, this.powerDraw);

        if ((this.bitField0 & PowerStatus.BIT_SERIAL_NUMBER) != 0)
            json.writeString(PowerStatusKeys.SERIAL_NUMBER, this.serialNumber);

        json.endObject();
    }

    private PowerStatus copyInstance() {
        return new PowerStatus().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return this.bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return this.copyInstance();
    }

    /**
     * Casts first, so a different message type throws ClassCastException. An empty source leaves
     * this message and its cached size untouched. A present serial number is taken through the
     * list's copyFrom, the same call that copyFrom uses.
     */
    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        PowerStatus source = (PowerStatus) other;
        if (!source.isEmpty()) {
            super.memoizedSize = -1;
            if (source.hasPowerDraw()) {
                this.bitField0 |= PowerStatus.BIT_POWER_DRAW;
                this.powerDraw = source.powerDraw;
            }
            if (source.hasSerialNumber()) {
                this.bitField0 |= PowerStatus.BIT_SERIAL_NUMBER;
                this.serialNumber.copyFrom(source.serialNumber);
            }
        }
        return this;
    }

    /**
     * Decodes on top of the current state without clearing it. The serial number is read into the
     * existing list, and when skipField returns false on an unknown tag, reading stops with the
     * fields read so far.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput stream) throws IOException {

        // A tag of 0 marks the end of the input
        for (int n = stream.readTag(); n != 0; n = stream.readTag()) {
            switch (n) {

                case PowerStatus.POWER_DRAW_TAG:
                    this.powerDraw = stream.readFloat();
                    this.bitField0 |= PowerStatus.BIT_POWER_DRAW;
                    break;

                case PowerStatus.SERIAL_NUMBER_TAG:
                    stream.readString(this.serialNumber);
                    this.bitField0 |= PowerStatus.BIT_SERIAL_NUMBER;
                    break;

                default:
                    if (!stream.skipField(n)) return this;
                    break;
            }
        }

        return this;
    }

    /**
     * Drops the presence bits and empties the list but leaves the power-draw value in place; it
     * stays unseen because readers check its bit first.
     */
    @Override
    public final MessageBase clearQuick() {
        if (this.isEmpty()) return this;

        super.memoizedSize = -1;
        this.bitField0 = 0;

        this.serialNumber.clear();

        return this;
    }

    /**
     * Also zeroes the power draw, so no stale value remains behind the cleared bit.
     */
    @Override
    public final MessageBase clear() {
        if (this.isEmpty()) return this;

        super.memoizedSize = -1;
        this.bitField0 = 0;

        this.powerDraw = 0;
        this.serialNumber.clear();

        return this;
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return this.copyFrom((PowerStatus) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copyInstance();
    }

    private float powerDraw;

    private final LazyStringField serialNumber;

    // Wire tags: field number << 3 | wire type
    private static final int POWER_DRAW_TAG = 21;
    /**
     * 21 = 2 << 3 | 5 marks field 2 as a four-byte float, and 10 = 1 << 3 | 2 marks field 1 as
     * length-delimited, which is why writeTo hands the list to writeValue.
     */
    private static final int SERIAL_NUMBER_TAG = 10;

    private static final int BIT_POWER_DRAW = 1 << 0;
    private static final int BIT_SERIAL_NUMBER = 1 << 1;
}
