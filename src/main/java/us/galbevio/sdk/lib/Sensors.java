/*
 * Holds six optional EnumOptionsMessage sub-messages as fields 1 to 6, each with a presence bit.
 * writeTo and computeSize emit a sub-message only when its bit is set. mergeFrom reads
 * length-delimited fields into lazily created instances and sets the bits. equals and hashCode
 * likewise look only at present sub-messages, and clear resets existing instances in place so they
 * are reused.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Sensors extends MessageBase {

    // <editor-fold defaultstate="collapsed" desc="Field Shorthands">
    public final EnumOptionsMessage getPrimary() {
        // These getters create a sub-message on first use but never set its presence bit. A
        // sub-message filled only through them is therefore not written, sized, compared or
        // hashed; mergeFrom is what sets the bits.
        if (primary == null) {
            primary = new EnumOptionsMessage();
        }
        return primary;
    }

    public final EnumOptionsMessage getSecondary() {
        if (secondary == null) {
            secondary = new EnumOptionsMessage();
        }
        return secondary;
    }

    public final EnumOptionsMessage getTertiary() {
        if (tertiary == null) {
            tertiary = new EnumOptionsMessage();
        }
        return tertiary;
    }

    public final EnumOptionsMessage getQuaternary() {
        if (quaternary == null) {
            quaternary = new EnumOptionsMessage();
        }
        return quaternary;
    }

    public final EnumOptionsMessage getQuinary() {
        if (quinary == null) {
            quinary = new EnumOptionsMessage();
        }
        return quinary;
    }

    public final EnumOptionsMessage getSenary() {
        if (senary == null) {
            senary = new EnumOptionsMessage();
        }
        return senary;
    }

    // </editor-fold>


    public Sensors() {
        clear();
    }

    public final Sensors clear() {
        hasBits = 0;
        // Instances are reset rather than set to null so getters and mergeFrom reuse them; the
        // presence bits were already cleared above, so reset sub-messages count as absent.
        if (primary != null) {
            primary.clear();
        }
            if (secondary != null) {
            secondary.clear();
        }
            if (tertiary != null) {
            tertiary.clear();
        }
            if (quaternary != null) {
            quaternary.clear();
        }
            if (quinary != null) {
            quinary.clear();
        }
            if (senary != null) {
            senary.clear();
        }

        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Sensors)) {
            return false;
        }
        Sensors o = (Sensors) other;

        // A sub-message is compared only when present on both sides; if the bits differ the result
        // is false without touching the objects, which may still be null.
        return (((hasBits & 1) != (o.hasBits & 1) || ((hasBits & 0x1) != 0 && !primary.equals(o.primary)))) ? false :
                (((hasBits & 2) != (o.hasBits & 2) || ((hasBits & 0x2) != 0 && !secondary.equals(o.secondary)))) ? false :
                (((hasBits & 4) != (o.hasBits & 4) || ((hasBits & 0x4) != 0 && !tertiary.equals(o.tertiary)))) ? false :
                (((hasBits & 8) != (o.hasBits & 8) || ((hasBits & 0x8) != 0 && !quaternary.equals(o.quaternary)))) ? false :
                (((hasBits & 16) != (o.hasBits & 16) || ((hasBits & 0x10) != 0 && !quinary.equals(o.quinary)))) ? false :
                (((hasBits & 32) != (o.hasBits & 32) || ((hasBits & 0x20) != 0 && !senary.equals(o.senary)))) ? false : true;

    }

    @Override
    public final int hashCode() {
        int result = 0x20F;

        result += getClass().getName().hashCode();
        // Absent sub-messages add 0, so one created by a getter but never marked present leaves
        // the hash unchanged.
        result = result * 0x1f + ((hasBits & 0x1) == 0 ? 0 : primary.hashCode());
        result = result * 0x1f + ((hasBits & 0x2) == 0 ? 0 : secondary.hashCode());
        result = result * 0x1f + ((hasBits & 0x4) == 0 ? 0 : tertiary.hashCode());
        result = result * 0x1f + ((hasBits & 0x8) == 0 ? 0 : quaternary.hashCode());
        result = result * 0x1f + ((hasBits & 0x10) == 0 ? 0 : quinary.hashCode());
        result = result * 0x1f + ((hasBits & 0x20) == 0 ? 0 : senary.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutput out) throws IOException {

        // Primary
        if ((hasBits & 0x1) != 0) {
            // Field numbers 1 to 6 each give a one-byte length-delimited tag, (n << 3) | 2, from
            // 0xA to 0x32.
            out.writeMessage(1, primary);
        }

        // Secondary
        if ((hasBits & 0x2) != 0) {
            out.writeMessage(2, secondary);
        }

        // Tertiary
        if ((hasBits & 0x4) != 0) {
            out.writeMessage(3, tertiary);
        }

        // Quaternary
        if ((hasBits & 0x8) != 0) {
            out.writeMessage(4, quaternary);
        }

        // Quinary
        if ((hasBits & 0x10) != 0) {
            out.writeMessage(5, quinary);
        }

        // Senary
        if ((hasBits & 0x20) != 0) {
            out.writeMessage(6, senary);
        }

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        // Primary
        if ((hasBits & 0x1) != 0) {
            // This must match writeTo field for field; each term covers the tag, the length prefix
            // and the sub-message's own size.
            size += CodedOutput.computeMessageSize(1, primary);
        }

        // Secondary
        if ((hasBits & 0x2) != 0) {
            size += CodedOutput.computeMessageSize(2, secondary);
        }

        // Tertiary
        if ((hasBits & 0x4) != 0) {
            size += CodedOutput.computeMessageSize(3, tertiary);
        }

        // Quaternary
        if ((hasBits & 0x8) != 0) {
            size += CodedOutput.computeMessageSize(4, quaternary);
        }

        // Quinary
        if ((hasBits & 0x10) != 0) {
            size += CodedOutput.computeMessageSize(5, quinary);
        }

        // Senary
        if ((hasBits & 0x20) != 0) {
            size += CodedOutput.computeMessageSize(6, senary);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput in) throws IOException {
        Sensors m = this;
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                case 0: {
                    return m;
                }

                // Primary
                case 0xA: {
                    if (m.primary == null) {
                        m.primary = new EnumOptionsMessage();
                    }
                    // readMessage merges into the existing instance, so a repeated field 1
                    // combines with what an earlier occurrence set.
                    in.readMessage(m.primary);
                    m.hasBits |= 0x1;
                    continue;
                }

                // Secondary
                case 0x12: {
                    if (m.secondary == null) {
                        m.secondary = new EnumOptionsMessage();
                    }
                    in.readMessage(m.secondary);
                    m.hasBits |= 0x2;
                    continue;
                }

                // Tertiary
                case 0x1A: {
                    if (m.tertiary == null) {
                        m.tertiary = new EnumOptionsMessage();
                    }
                    in.readMessage(m.tertiary);
                    m.hasBits |= 0x4;
                    continue;
                }

                // Quaternary
                case 0x22: {
                    if (m.quaternary == null) {
                        m.quaternary = new EnumOptionsMessage();
                    }
                    in.readMessage(m.quaternary);
                    m.hasBits |= 0x8;
                    continue;
                }

                // Quinary
                case 0x2A: {
                    if (m.quinary == null) {
                        m.quinary = new EnumOptionsMessage();
                    }
                    in.readMessage(m.quinary);
                    m.hasBits |= 0x10;
                    continue;
                }

                // Senary
                case 0x32: {
                    if (m.senary == null) {
                        m.senary = new EnumOptionsMessage();
                    }
                    in.readMessage(m.senary);
                    m.hasBits |= 0x20;
                    continue;
                }

                default: {
                    // Unknown tags are skipped; when skipField returns false, parsing ends and
                    // returns what was read so far.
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

    private EnumOptionsMessage primary;

    private EnumOptionsMessage secondary;

    private EnumOptionsMessage tertiary;

    private EnumOptionsMessage quaternary;

    private EnumOptionsMessage quinary;

    private EnumOptionsMessage senary;

    // </editor-fold>

}
