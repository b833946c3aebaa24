/*
 * Holds one optional boolean, field 1, whose presence is kept in bit 0x1 of presenceBits apart
 * from its value. writeTo and computeSerializedSize emit the field only when that bit is set, then
 * defer to MessageBase. mergeFrom sets the value and the bit together as it decodes, so a flag
 * read from the wire counts as present even when it is false.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Message holding a single optional boolean flag.
 */
public final class SensorFlags extends MessageBase {

    public SensorFlags() {
        clear();
    }

    public final SensorFlags clear() {
        presenceBits = 0;
        enabled = false;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SensorFlags)) {
            return false;
        }
        SensorFlags other = (SensorFlags) o;
        // Two instances match only if both have or both lack the presence bit and they hold the
        // same value.
        return ((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) &&
                (enabled == other.enabled);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // 1231 and 1237 are the Boolean.hashCode constants; presence is not mixed in, which still
        // agrees with equals.
        result = 31 * result + (enabled ? 1231 : 1237);
        return result;
    }

    @Override
    public final void writeTo(CodedOutput output) throws
                                            IOException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeBool(1, enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeBoolSize(1);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input)
            throws IOException {
        SensorFlags target = this;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return target;
                // Tag 8 is field 1 with wire type 0 (varint), the protobuf encoding of a bool.
                case 8:
                    target.enabled = input.readBool();
                    target.presenceBits |= 0x00000001;
                    break;
                default: {
                    // Unknown tags are skipped; a false return ends parsing and returns what was
                    // read so far.
                    if (!input.skipField(tag)) {
                        return target;
                    }
                    break;
                }
            }
        }
    }

    private boolean enabled;
    private int presenceBits;
}
