/*
 * Wraps two optional submessages, a SensorTuning as field 1 (bit 0x1) and a SensorFlags as field 2
 * (bit 0x2), each written length-delimited. Child objects are created lazily and kept across
 * clear, which empties them and drops the bits. So a bit, not a null check, decides whether a
 * child belongs to the message.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Sensor configuration message holding optional tuning settings and flags.
 */
public final class SensorConfig extends MessageBase {

    /**
     * Calling this marks settings as present even if the caller changes nothing, so writeTo then
     * emits field 1 even when the child is empty; the same instance is returned each time.
     */
    public final SensorTuning getSettings() {
        if (settings == null) {
            settings = new SensorTuning();
        }
        presenceBits |= 0x00000001;
        return settings;
    }

    public SensorConfig() {
        clear();
    }

    /**
     * Children are cleared in place rather than discarded, so a reference obtained from
     * getSettings stays usable but its contents are reset.
     */
    public final SensorConfig clear() {
        presenceBits = 0;
        if (settings != null) {
            settings.clear();
        }
        if (flags != null) {
            flags.clear();
        }
        cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SensorConfig)) {
            return false;
        }
        SensorConfig other = (SensorConfig) o;
        // A child's equals runs only when its bit is set, and a set bit always comes with a
        // non-null child: getSettings and mergeFrom create the child before setting the bit, and
        // clear never nulls it.
        return ((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) &&
                (((presenceBits & 0x00000001) == 0) || (settings.equals(other.settings))) &&
                ((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)) &&
                (((presenceBits & 0x00000002) == 0) || (flags.equals(other.flags)));
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // Absent children contribute 0, matching equals, which ignores them.
        result = 31 * result + ((presenceBits & 0x00000001) == 0 ? 0 : settings.hashCode());
        result = 31 * result + ((presenceBits & 0x00000002) == 0 ? 0 : flags.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutput output) throws
                                            IOException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeMessage(1, settings);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeMessage(2, flags);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeMessageSize(1, settings);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeMessageSize(2, flags);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input)
            throws IOException {
        SensorConfig target = this;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return target;
                // Tag 10 is field 1, length-delimited. readMessage merges into any existing child,
                // so repeated occurrences combine their fields rather than replace the child.
                case 10:
                    if (target.settings == null) {
                        target.settings = new SensorTuning();
                    }
                    input.readMessage(target.settings);
                    target.presenceBits |= 0x00000001;
                    break;
                // Tag 18 is field 2, length-delimited. In this class, bit 0x2 is set only here.
                case 18:
                    if (target.flags == null) {
                        target.flags = new SensorFlags();
                    }
                    input.readMessage(target.flags);
                    target.presenceBits |= 0x00000002;
                    break;
                default: {
                    if (!input.skipField(tag)) {
                        return target;
                    }
                    break;
                }
            }
        }
    }

    private SensorTuning settings;
    private SensorFlags flags;
    private int presenceBits;
}
