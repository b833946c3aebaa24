package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * - General vector3 proto.
 */
public final class Vector3 extends MessageBase {
    private float coordX;

    /**
     * <code>optional float coordX = 2;</code>
     */
    public float getCoordX() {
        return coordX;
    }

    /**
     * Sets coordX to NaN and marks it as present.
     */
    public Vector3 clearCoordX() {
        coordX = Float.NaN;
        presenceBits |= 0x00000001;
        return this;
    }

    // coordX
    public boolean hasCoordX() {
        return (presenceBits & 0x00000001) != 0;
    }
    private float coordY;

    /**
     * <code>optional float coordY = 3;</code>
     */
    public float getCoordY() {
        return coordY;
    }

    /**
     * Sets coordY to NaN and marks it as present.
     */
    public Vector3 clearCoordY() {
        coordY = Float.NaN;
        presenceBits |= 0x00000002;
        return this;
    }

    // coordY
    public boolean hasCoordY() {
        return (presenceBits & 0x00000002) != 0;
    }
    private float coordZ;

    /**
     * <code>optional float coordZ = 4;</code>
     */
    public float getCoordZ() {
        return coordZ;
    }

    /**
     * Sets coordZ to NaN and marks it as present.
     */
    public Vector3 clearCoordZ() {
        coordZ = Float.NaN;
        presenceBits |= 0x00000004;
        return this;
    }

    // coordZ
    public boolean hasCoordZ() {
        return (presenceBits & 0x00000004) != 0;
    }

    /**
     * Constructs a new empty Vector3 instance.
     */
    public Vector3() {
        clear();
    }

    /**
     * Clears all the data in this instance.
     */
    public Vector3 clear() {
        presenceBits = 0;
        coordX = 0.0f;
        coordY = 0.0f;
        coordZ = 0.0f;
        cachedSize = -1;
        return this;
    }

    /**
     * Checks if two Vector3 instances are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Vector3)) {
            return false;
        }
        Vector3 xo = (Vector3) o;
        return (((presenceBits & 0x00000001) == (xo.presenceBits & 0x00000001)) &&
                (Float.floatToIntBits(coordX) == Float.floatToIntBits(xo.coordX)))
            && (((presenceBits & 0x00000002) == (xo.presenceBits & 0x00000002)) &&
            (Float.floatToIntBits(coordY) == Float.floatToIntBits(xo.coordY)))
            && (((presenceBits & 0x00000004) == (xo.presenceBits & 0x00000004)) &&
            (Float.floatToIntBits(coordZ) == Float.floatToIntBits(xo.coordZ)));
    }

    /**
     * Computes the hash code of this instance.
     */
    @Override
    public int hashCode() {
        int h = 527 + getClass().getName().hashCode();
        // primitive
        h = (h * 31) + Float.floatToIntBits(coordX);
        // primitive
        h = (h * 31) + Float.floatToIntBits(coordY);
        // primitive
        h = (h * 31) + Float.floatToIntBits(coordZ);
        return h;
    }

    /**
     * Writes this instance to the output.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeFloat(2, coordX);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeFloat(3, coordY);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeFloat(4, coordZ);
        }
        super.writeTo(output);
    }

    /**
     * Computes the number of bytes required to encode this instance.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeFloatSize(2);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeFloatSize(3);
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutput.computeFloatSize(4);
        }
        return size;
    }

    /**
     * Reads the fields from the input into this instance.
     */
    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Nothing to parse
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 21: {
                    coordX = Float.intBitsToFloat(input.readRawLittleEndian32());
                    presenceBits |= 0x00000001;
                    break;
                }
                case 29: {
                    coordY = Float.intBitsToFloat(input.readRawLittleEndian32());
                    presenceBits |= 0x00000002;
                    break;
                }
                case 37: {
                    coordZ = Float.intBitsToFloat(input.readRawLittleEndian32());
                    presenceBits |= 0x00000004;
                    break;
                }
            }
        }
    }

    private int presenceBits;
}
