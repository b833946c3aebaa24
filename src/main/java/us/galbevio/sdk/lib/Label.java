/*
 * Holds two optional strings, name as field 1 and unit as field 2, each with a presence bit.
 * Setters reject null and clear sets both back to empty strings. writeTo and computeSize handle
 * only fields whose bit is set, and mergeFrom sets the bit for each tag it reads.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Label extends MessageBase {

    // <editor-fold defaultstate="collapsed" desc="Field Shorthands">
    public final String getName() {
        return name;
    }

    public final Label setName(String name) {
        // Rejecting null keeps name non-null, which equals and hashCode rely on when they call
        // name.equals and name.hashCode.
        if (name == null) {
            throw new NullPointerException();
        }

        this.name = name;
        hasBits |= 0x1;
        return this;
    }

    public final String getUnit() {
        return unit;
    }

    public final Label setUnit(String unit) {
        if (unit == null) {
            throw new NullPointerException();
        }

        this.unit = unit;
        hasBits |= 0x2;
        return this;
    }

    // </editor-fold>


    public Label() {
        clear();
    }

    public final Label clear() {
        hasBits = 0;
        // Both default to empty strings, not null, so equals and hashCode can dereference them
        // while unset.
        name = "";
        unit = "";

        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Label)) {
            return false;
        }
        Label o = (Label) other;

        // Strings are compared even when unset, which works because clear makes them empty.
        return (((hasBits & 1) != (o.hasBits & 1) || !name.equals(o.name))) ? false :
                (((hasBits & 2) != (o.hasBits & 2) || !unit.equals(o.unit))) ? false : true;

    }

    @Override
    public final int hashCode() {
        int result = 0x20F;

        result += getClass().getName().hashCode();
        // Strings are hashed whatever their bit, which agrees with equals because unset strings
        // are empty.
        result = result * 0x1f + name.hashCode();
        result = result * 0x1f + unit.hashCode();
        return result;
    }

    @Override
    public final void writeTo(CodedOutput out) throws IOException {

        // Name
        if ((hasBits & 0x1) != 0) {
            out.writeString(1, name);
        }

        // Unit
        if ((hasBits & 0x2) != 0) {
            out.writeString(2, unit);
        }

        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        // Name
        if ((hasBits & 0x1) != 0) {
            size += CodedOutput.computeStringSize(1, name);
        }

        // Unit
        if ((hasBits & 0x2) != 0) {
            size += CodedOutput.computeStringSize(2, unit);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput in) throws IOException {
        Label m = this;
        while (true) {
            final int tag = in.readTag();
            switch (tag) {
                case 0: {
                    return m;
                }

                // Name
                case 0xA: {
                    // Tag 0xA is field 1, length-delimited; a later occurrence overwrites the
                    // earlier string rather than appending to it.
                    m.name = in.readString();
                    m.hasBits |= 0x1;
                    continue;
                }

                // Unit
                case 0x12: {
                    m.unit = in.readString();
                    m.hasBits |= 0x2;
                    continue;
                }

                default: {
                    // Unknown tags are skipped; a false return from skipField ends parsing with
                    // the strings read so far.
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

    private String name;

    private String unit;

    // </editor-fold>

}
