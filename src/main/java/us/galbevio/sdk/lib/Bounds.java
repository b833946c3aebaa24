/*
 * Holds four int32 fields with a presence bit each and serializes them in the same tagged wire
 * format as the other messages here. writeTo and computeSize include only fields whose bit is set,
 * and mergeFrom sets the bit for each field it reads.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Bounds extends MessageBase {

    public Bounds() {
        clear();
    }

    public final Bounds clear() {
        hasBits = 0;
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;

        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds o = (Bounds) other;

        // Presence bits must match and values must be equal; clear zeroes all four, so unset
        // fields compare equal.
        return (((hasBits & 1) != (o.hasBits & 1) || left != o.left)) ? false :
                (((hasBits & 2) != (o.hasBits & 2) || top != o.top)) ? false :
                (((hasBits & 4) != (o.hasBits & 4) || right != o.right)) ? false :
                (((hasBits & 8) != (o.hasBits & 8) || bottom != o.bottom)) ? false : true;

    }

    @Override
    public final int hashCode() {
        int result = 0x20F;

        result += getClass().getName().hashCode();
        // Values are hashed whether or not their bit is set, which agrees with equals because
        // unset fields are zero.
        result = result * 0x1f + left;
        result = result * 0x1f + top;
        result = result * 0x1f + right;
        result = result * 0x1f + bottom;
        return result;
    }

    @Override
    public final void writeTo(CodedOutput out) throws IOException {

        // Left
        if ((hasBits & 0x1) != 0) {
            out.writeInt32(0xA, left);
        }

        // Top
        if ((hasBits & 0x2) != 0) {
            out.writeInt32(0xB, top);
        }

        // Right
        if ((hasBits & 0x4) != 0) {
            // Right and bottom are fields 20 and 21, whose tags need two bytes; computeInt32Size
            // counts that.
            out.writeInt32(0x14, right);
        }

        // Bottom
        if ((hasBits & 0x8) != 0) {
            out.writeInt32(0x15, bottom);
        }

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        // Left
        if ((hasBits & 0x1) != 0) {
            size += CodedOutput.computeInt32Size(0xA, left);
        }

        // Top
        if ((hasBits & 0x2) != 0) {
            size += CodedOutput.computeInt32Size(0xB, top);
        }

        // Right
        if ((hasBits & 0x4) != 0) {
            size += CodedOutput.computeInt32Size(0x14, right);
        }

        // Bottom
        if ((hasBits & 0x8) != 0) {
            size += CodedOutput.computeInt32Size(0x15, bottom);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput in) throws IOException {
        Bounds m = this;
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                case 0: {
                    return m;
                }

                // Left
                case 0x50: {
                    m.left = in.readInt32();
                    m.hasBits |= 0x1;
                    continue;
                }

                // Top
                case 0x58: {
                    m.top = in.readInt32();
                    m.hasBits |= 0x2;
                    continue;
                }

                // Right
                case 0xA0: {
                    m.right = in.readInt32();
                    m.hasBits |= 0x4;
                    continue;
                }

                // Bottom
                case 0xA8: {
                    m.bottom = in.readInt32();
                    m.hasBits |= 0x8;
                    continue;
                }

                default: {
                    // Unknown tags are skipped; a false return from skipField ends parsing with
                    // the fields read so far.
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

    private int left;

    private int top;

    private int right;

    private int bottom;

    // </editor-fold>

}
