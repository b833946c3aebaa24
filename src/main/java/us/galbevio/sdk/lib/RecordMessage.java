/*
 * Holds a record of optional numbers, booleans and nested messages, tracks which of them are set
 * in a single int bitmask, and converts it to and from a tagged wire format through CodedOutput
 * and CodedInput. Setters and mutable getters set a field's bit (setHeader(null) clears it), and
 * clear() zeroes the mask and every value while emptying existing nested messages in place.
 * writeTo and computeSerializedSize test the same bits in the same field-number order, so they
 * must be changed together. mergeFrom reads tags back into the fields and sets the matching bits,
 * and equals and hashCode combine the mask with the field values.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * writeTo calls the MessageBase version after this class's fields, and computeSerializedSize
 * starts from the MessageBase size, so base-class output follows these fields and counts toward
 * the total.
 */
public final class RecordMessage extends MessageBase {

    /**
     * One bit per field marks it as set, and the bits do not follow field-number order: 0x00000020
     * is enabled (field 13) while 0x00000040 is settings (field 11), and 0x00000100 is config
     * (field 1010). Look a mask up in writeTo rather than counting positions.
     */
    private int presenceBits;
    private long timestamp;

    /**
     * Returns 0 both when the field was never set and after clear(); hasTimestamp tells that apart
     * from an explicit 0.
     */
    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets bit 0x00000001 even when value is 0, so an explicit zero is still written as field 1;
     * returns this for chaining.
     */
    public final RecordMessage setTimestamp(final long value) {
        this.timestamp = value;
        this.presenceBits |= 0x00000001;
        return this;
    }

    public final boolean hasTimestamp() {
        return (presenceBits & 0x00000001) != 0;
    }

    /**
     * Only setDuration sets bit 0x00000002, which decides whether it is written as field 3; there
     * is no has-method for it.
     */
    private long duration;

    public final long getDuration() {
        return duration;
    }

    public final RecordMessage setDuration(final long value) {
        this.duration = value;
        this.presenceBits |= 0x00000002;
        return this;
    }

    /**
     * Written as field 5 only when setOffset or mergeFrom has set bit 0x00000004.
     */
    private long offset;

    public final long getOffset() {
        return offset;
    }

    public final RecordMessage setOffset(final long value) {
        this.offset = value;
        this.presenceBits |= 0x00000004;
        return this;
    }

    private SequencedPayload header;

    /**
     * Creates an empty SequencedPayload on first read but leaves bit 0x00000008 alone, so reading
     * alone never causes field 8 to be written; edits through this reference reach the output only
     * once getMutableHeader, setHeader or mergeFrom sets the bit.
     */
    public final SequencedPayload getHeader() {
        if (header == null)
            header = new SequencedPayload();
        return header;
    }

    /**
     * Use when editing the header in place: it reuses getHeader's lazy creation, then sets the bit
     * so writeTo, equals and hashCode include it.
     */
    public final SequencedPayload getMutableHeader() {
        getHeader();
        presenceBits |= 0x00000008;
        return header;
    }

    /**
     * A null value clears the bit instead of setting it, so the bit-guarded code in equals,
     * hashCode and writeTo skips the header; a later getHeader creates a fresh empty one.
     */
    public final RecordMessage setHeader(final SequencedPayload value) {
        header = value;
        if ((header == null))
            presenceBits &= ~0x00000008;
        else
            presenceBits |= 0x00000008;
        return this;
    }

    public final boolean hasHeader() {
        return (presenceBits & 0x00000008) != 0;
    }

    private StatusReport location;

    /**
     * Lazy creation without touching bit 0x00000010; only getMutableLocation or mergeFrom (tag 82,
     * field 10) mark location present, as there is no setter.
     */
    public final StatusReport getLocation() {
        if (location == null)
            location = new StatusReport();
        return location;
    }

    public final StatusReport getMutableLocation() {
        getLocation();
        presenceBits |= 0x00000010;
        return location;
    }

    public final boolean hasLocation() {
        return (presenceBits & 0x00000010) != 0;
    }

    private boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    // The boolean setters store the given value.
    public final RecordMessage setEnabled(final boolean value) {
        this.enabled = value;
        // Bit 0x00000020 belongs to enabled, yet enabled is written as field 13 after visible,
        // which is field 12 with bit 0x00000080.
        this.presenceBits |= 0x00000020;
        return this;
    }

    public final boolean hasEnabled() {
        return (presenceBits & 0x00000020) != 0;
    }

    private ControlCommand settings;

    /**
     * Same lazy pattern as getHeader; bit 0x00000040 and field 11 are set only by
     * getMutableSettings or mergeFrom.
     */
    public final ControlCommand getSettings() {
        if (settings == null)
            settings = new ControlCommand();
        return settings;
    }

    public final ControlCommand getMutableSettings() {
        getSettings();
        presenceBits |= 0x00000040;
        return settings;
    }

    private boolean visible;

    public final boolean isVisible() {
        return visible;
    }

    /**
     * Sets bit 0x00000080, written as field 12 ahead of enabled.
     */
    public final RecordMessage setVisible(final boolean value) {
        this.visible = value;
        this.presenceBits |= 0x00000080;
        return this;
    }

    public final boolean hasVisible() {
        return (presenceBits & 0x00000080) != 0;
    }

    private boolean locked;

    public final boolean isLocked() {
        return locked;
    }

    /**
     * Bit 0x00000200 maps to field 1011, so locked is written near the end, after itemCount (field
     * 102).
     */
    public final RecordMessage setLocked(final boolean value) {
        this.locked = value;
        this.presenceBits |= 0x00000200;
        return this;
    }

    public final boolean hasLocked() {
        return (presenceBits & 0x00000200) != 0;
    }

    private boolean active;

    public final boolean isActive() {
        return active;
    }

    /**
     * Bit 0x00000800 maps to field 1013.
     */
    public final RecordMessage setActive(final boolean value) {
        this.active = value;
        this.presenceBits |= 0x00000800;
        return this;
    }

    public final boolean hasActive() {
        return (presenceBits & 0x00000800) != 0;
    }

    private boolean hidden;

    public final boolean isHidden() {
        return hidden;
    }

    /**
     * Bit 0x00002000 maps to field 1016, the last field writeTo emits.
     */
    public final RecordMessage setHidden(final boolean value) {
        this.hidden = value;
        this.presenceBits |= 0x00002000;
        return this;
    }

    public final boolean hasHidden() {
        return (presenceBits & 0x00002000) != 0;
    }

    private boolean flagged;

    public final boolean isFlagged() {
        return flagged;
    }

    /**
     * Bit 0x00008000 maps to field 21.
     */
    public final RecordMessage setFlagged(final boolean value) {
        this.flagged = value;
        this.presenceBits |= 0x00008000;
        return this;
    }

    public final boolean hasFlagged() {
        return (presenceBits & 0x00008000) != 0;
    }

    /**
     * Has no accessor here; it is filled only by mergeFrom from field 32 (tag 256) and reset by
     * clear().
     */
    private boolean pinned;

    private SensorConfig meta;

    /**
     * Unlike getHeader, this plain getter also sets bit 0x00010000, so merely reading meta makes
     * it present: it is then written as field 31 even if empty and takes part in equals and
     * hashCode.
     */
    public final SensorConfig getMeta() {
        if (meta == null)
            meta = new SensorConfig();
        presenceBits |= 0x00010000;
        return meta;
    }

    private boolean ready;

    /**
     * Takes no argument and always stores true; ready goes back to false only through clear() or
     * mergeFrom reading false from field 80.
     */
    public final RecordMessage setReady() {
        this.ready = true;
        this.presenceBits |= 0x00080000;
        return this;
    }

    private JointState summary;

    /**
     * Lazy creation without setting bit 0x00100000; getMutableSummary or mergeFrom (tag 722) marks
     * field 90 present.
     */
    public final JointState getSummary() {
        if (summary == null)
            summary = new JointState();
        return summary;
    }

    public final JointState getMutableSummary() {
        getSummary();
        presenceBits |= 0x00100000;
        return summary;
    }

    /**
     * Set only by mergeFrom from field 101 (tag 808) and reset by clear().
     */
    private boolean verified;

    private CompositeMessage extras;

    /**
     * Lazy creation without setting bit 0x00004000; getMutableExtras or mergeFrom (tag 162, field
     * 20) marks it present.
     */
    public final CompositeMessage getExtras() {
        if (extras == null)
            extras = new CompositeMessage();
        return extras;
    }

    public final CompositeMessage getMutableExtras() {
        getExtras();
        presenceBits |= 0x00004000;
        return extras;
    }

    /**
     * Read from field 102 as int32 (tag 816 = 102 << 3); no setter exists, and hashCode adds the
     * raw value.
     */
    private int itemCount;

    /**
     * Running clear() here zeroes the mask and every scalar and sets memoizedSize to -1; no nested
     * message exists yet, so none is created.
     */
    public RecordMessage() {
        clear();
    }

    /**
     * Nested messages that already exist are cleared in place rather than set to null, so
     * references handed out earlier by the getters stay valid and are reused by the next
     * mergeFrom. Returns this for chaining.
     */
    public final RecordMessage clear() {
        presenceBits = 0;
        timestamp = 0L;
        duration = 0L;
        offset = 0L;
        if (header != null)
            header.clear();
        if (location != null)
            location.clear();
        enabled = false;
        if (settings != null)
            settings.clear();
        visible = false;
        locked = false;
        active = false;
        hidden = false;
        flagged = false;
        if (meta != null)
            meta.clear();
        pinned = false;
        if (stats != null)
            stats.clear();
        ready = false;
        if (summary != null)
            summary.clear();
        if (tags != null)
            tags.clear();
        verified = false;
        if (extras != null)
            extras.clear();
        itemCount = 0;
        if (config != null)
            config.clear();
        if (bounds != null)
            bounds.clear();
        if (details != null)
            details.clear();
        // Set to -1 after every field has been reset, the same value the constructor leaves
        // through this call.
        memoizedSize = -1;
        return this;
    }

    /**
     * For each field the presence bits must match; scalar values are compared even when both are
     * unset (clear() makes them 0 or false), while nested messages are compared only when their
     * bit is set. Example: two new instances are equal, but setting timestamp to 0 on one makes
     * them differ, because bit 0x00000001 then differs although both values are 0.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecordMessage)) {
            return false;
        }
        RecordMessage other = (RecordMessage) o;
        return true
        && (((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001))
        && (timestamp == other.timestamp))
        && (((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002))
        && (duration == other.duration))
        && (((presenceBits & 0x00000004) == (other.presenceBits & 0x00000004))
        && (offset == other.offset))
        && (((presenceBits & 0x00000008) == (other.presenceBits & 0x00000008))
        && (((presenceBits & 0x00000008) == 0) || (header.equals(other.header))))
        && (((presenceBits & 0x00000010) == (other.presenceBits & 0x00000010))
        && (((presenceBits & 0x00000010) == 0) || (location.equals(other.location))))
        && (((presenceBits & 0x00000020) == (other.presenceBits & 0x00000020))
        && (enabled == other.enabled))
        && (((presenceBits & 0x00000040) == (other.presenceBits & 0x00000040))
        && (((presenceBits & 0x00000040) == 0) || (settings.equals(other.settings))))
        && (((presenceBits & 0x00000080) == (other.presenceBits & 0x00000080))
        && (visible == other.visible))
        && (((presenceBits & 0x00000100) == (other.presenceBits & 0x00000100))
        && (((presenceBits & 0x00000100) == 0) || (config.equals(other.config))))
        && (((presenceBits & 0x00000200) == (other.presenceBits & 0x00000200))
        && (locked == other.locked))
        && (((presenceBits & 0x00000400) == (other.presenceBits & 0x00000400))
        && (((presenceBits & 0x00000400) == 0) || (bounds.equals(other.bounds))))
        && (((presenceBits & 0x00000800) == (other.presenceBits & 0x00000800))
        && (active == other.active))
        && (((presenceBits & 0x00001000) == (other.presenceBits & 0x00001000))
        && (((presenceBits & 0x00001000) == 0) || (details.equals(other.details))))
        && (((presenceBits & 0x00002000) == (other.presenceBits & 0x00002000))
        && (hidden == other.hidden))
        && (((presenceBits & 0x00004000) == (other.presenceBits & 0x00004000))
        && (((presenceBits & 0x00004000) == 0) || (extras.equals(other.extras))))
        && (((presenceBits & 0x00008000) == (other.presenceBits & 0x00008000))
        && (flagged == other.flagged))
        && (((presenceBits & 0x00010000) == (other.presenceBits & 0x00010000))
        && (((presenceBits & 0x00010000) == 0) || (meta.equals(other.meta))))
        && (((presenceBits & 0x00020000) == (other.presenceBits & 0x00020000))
        && (pinned == other.pinned))
        && (((presenceBits & 0x00040000) == (other.presenceBits & 0x00040000))
        && (((presenceBits & 0x00040000) == 0) || (stats.equals(other.stats))))
        && (((presenceBits & 0x00080000) == (other.presenceBits & 0x00080000))
        && (ready == other.ready))
        && (((presenceBits & 0x00100000) == (other.presenceBits & 0x00100000))
        && (((presenceBits & 0x00100000) == 0) || (summary.equals(other.summary))))
        && (((presenceBits & 0x00200000) == (other.presenceBits & 0x00200000))
        && (((presenceBits & 0x00200000) == 0) || (tags.equals(other.tags))))
        && (((presenceBits & 0x00400000) == (other.presenceBits & 0x00400000))
        && (verified == other.verified))
        && (((presenceBits & 0x00800000) == (other.presenceBits & 0x00800000))
        && (itemCount == other.itemCount)) && true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the class name, then folds in each field with the usual multiplier 31; nested
        // messages add 0 while their bit is clear, whereas scalars always add their value whether
        // set or not.
        int hash = 527 + getClass().getName().hashCode();
        // Folds the 64-bit value into 32 bits the way Long.hashCode does: for timestamp
        // 0x0000000100000005, timestamp >>> 32 is 1, the XOR is 0x0000000100000004, and the int
        // cast keeps 4.
        hash = (31 * hash) + ((int) (timestamp ^ (timestamp >>> 32)));
        hash = (31 * hash) + ((int) (duration ^ (duration >>> 32)));
        hash = (31 * hash) + ((int) (offset ^ (offset >>> 32)));
        hash = (31 * hash) + (((presenceBits & 0x00000008) == 0) ? 0 : header.hashCode());
        hash = (31 * hash) + (((presenceBits & 0x00000010) == 0) ? 0 : location.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        hash = (31 * hash) + (enabled ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00000040) == 0) ? 0 : settings.hashCode());
        hash = (31 * hash) + (visible ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00000100) == 0) ? 0 : config.hashCode());
        hash = (31 * hash) + (locked ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00000400) == 0) ? 0 : bounds.hashCode());
        hash = (31 * hash) + (active ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00001000) == 0) ? 0 : details.hashCode());
        hash = (31 * hash) + (hidden ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00004000) == 0) ? 0 : extras.hashCode());
        hash = (31 * hash) + (flagged ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00010000) == 0) ? 0 : meta.hashCode());
        hash = (31 * hash) + (pinned ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00040000) == 0) ? 0 : stats.hashCode());
        hash = (31 * hash) + (ready ? 1231 : 1237);
        hash = (31 * hash) + (((presenceBits & 0x00100000) == 0) ? 0 : summary.hashCode());
        hash = (31 * hash) + (((presenceBits & 0x00200000) == 0) ? 0 : tags.hashCode());
        hash = (31 * hash) + (verified ? 1231 : 1237);
        // itemCount is already an int, so it is added without folding.
        hash = (31 * hash) + itemCount;
        return hash;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeInt64(1, timestamp);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeInt64(3, duration);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeInt64(5, offset);
        }
        if ((presenceBits & 0x00000008) != 0) {
            output.writeMessage(8, header);
        }
        if ((presenceBits & 0x00000010) != 0) {
            output.writeMessage(10, location);
        }
        if ((presenceBits & 0x00000040) != 0) {
            output.writeMessage(11, settings);
        }
        if ((presenceBits & 0x00000080) != 0) {
            // visible (field 12) goes before enabled (field 13) even though enabled has the lower
            // bit, keeping the output in field-number order.
            output.writeBool(12, visible);
        }
        if ((presenceBits & 0x00000020) != 0) {
            output.writeBool(13, enabled);
        }
        if ((presenceBits & 0x00004000) != 0) {
            output.writeMessage(20, extras);
        }
        if ((presenceBits & 0x00008000) != 0) {
            output.writeBool(21, flagged);
        }
        if ((presenceBits & 0x00010000) != 0) {
            output.writeMessage(31, meta);
        }
        if ((presenceBits & 0x00020000) != 0) {
            output.writeBool(32, pinned);
        }
        if ((presenceBits & 0x00040000) != 0) {
            output.writeMessage(50, stats);
        }
        if ((presenceBits & 0x00080000) != 0) {
            output.writeBool(80, ready);
        }
        if ((presenceBits & 0x00100000) != 0) {
            output.writeMessage(90, summary);
        }
        if ((presenceBits & 0x00200000) != 0) {
            output.writeMessage(100, tags);
        }
        if ((presenceBits & 0x00400000) != 0) {
            output.writeBool(101, verified);
        }
        if ((presenceBits & 0x00800000) != 0) {
            output.writeInt32(102, itemCount);
        }
        // The 1010-range fields come after field 102 although their bits (0x00000100 to
        // 0x00002000) are lower than most.
        if ((presenceBits & 0x00000100) != 0) {
            output.writeMessage(1010, config);
        }
        if ((presenceBits & 0x00000200) != 0) {
            output.writeBool(1011, locked);
        }
        if ((presenceBits & 0x00000400) != 0) {
            output.writeMessage(1012, bounds);
        }
        if ((presenceBits & 0x00000800) != 0) {
            output.writeBool(1013, active);
        }
        if ((presenceBits & 0x00001000) != 0) {
            output.writeMessage(1015, details);
        }
        if ((presenceBits & 0x00002000) != 0) {
            output.writeBool(1016, hidden);
        }
        // Base-class content is written last, matching computeSerializedSize, which starts from
        // the base size.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeInt64Size(1, timestamp);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeInt64Size(3, duration);
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutput.computeInt64Size(5, this.offset);
        }
        if ((presenceBits & 0x00000008) != 0) {
            size += CodedOutput.computeMessageSize(8, header);
        }
        if ((presenceBits & 0x00000010) != 0) {
            size += CodedOutput.computeMessageSize(10, location);
        }
        if ((presenceBits & 0x00000040) != 0) {
            size += CodedOutput.computeMessageSize(11, settings);
        }
        if ((presenceBits & 0x00000080) != 0) {
            // computeBoolSize takes only the field number because a bool's encoded size does not
            // depend on its value.
            size += CodedOutput.computeBoolSize(12);
        }
        if ((presenceBits & 0x00000020) != 0) {
            size += CodedOutput.computeBoolSize(13);
        }
        if ((presenceBits & 0x00004000) != 0) {
            size += CodedOutput.computeMessageSize(20, extras);
        }
        if ((presenceBits & 0x00008000) != 0) {
            size += CodedOutput.computeBoolSize(21);
        }
        if ((presenceBits & 0x00010000) != 0) {
            size += CodedOutput.computeMessageSize(31, meta);
        }
        if ((presenceBits & 0x00020000) != 0) {
            size += CodedOutput.computeBoolSize(32);
        }
        if ((presenceBits & 0x00040000) != 0) {
            size += CodedOutput.computeMessageSize(50, stats);
        }
        if ((presenceBits & 0x00080000) != 0) {
            size += CodedOutput.computeBoolSize(80);
        }
        if ((presenceBits & 0x00100000) != 0) {
            size += CodedOutput.computeMessageSize(90, summary);
        }
        if ((presenceBits & 0x00200000) != 0) {
            size += CodedOutput.computeMessageSize(100, tags);
        }
        if ((presenceBits & 0x00400000) != 0) {
            size += CodedOutput.computeBoolSize(101);
        }
        if ((presenceBits & 0x00800000) != 0) {
            size += CodedOutput.computeInt32Size(102, itemCount);
        }
        if ((presenceBits & 0x00000100) != 0) {
            size += CodedOutput.computeMessageSize(1010, config);
        }
        if ((presenceBits & 0x00000200) != 0) {
            size += CodedOutput.computeBoolSize(1011);
        }
        if ((presenceBits & 0x00000400) != 0) {
            size += CodedOutput.computeMessageSize(1012, bounds);
        }
        if ((presenceBits & 0x00000800) != 0) {
            size += CodedOutput.computeBoolSize(1013);
        }
        if ((presenceBits & 0x00001000) != 0) {
            size += CodedOutput.computeMessageSize(1015, details);
        }
        if ((presenceBits & 0x00002000) != 0) {
            size += CodedOutput.computeBoolSize(1016);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        final CodedInput _in = input;
        final RecordMessage _m = this;
        while (true) {
            final int tag = _in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    _m.timestamp = _in.readInt64();
                    _m.presenceBits |= 0x00000001;
                    break;
                }
                case 24: {
                    _m.duration = _in.readInt64();
                    _m.presenceBits |= 0x00000002;
                    break;
                }
                case 40: {
                    _m.offset = _in.readInt64();
                    _m.presenceBits |= 0x00000004;
                    break;
                }
                // An existing header is reused and read into; a new SequencedPayload is made only
                // when none exists yet.
                case 66: {
                    if ((_m.header == null))
                        _m.header = new SequencedPayload();
                    _in.readMessage(_m.header);
                    _m.presenceBits |= 0x00000008;
                    break;
                }
                case 82: {
                    if ((_m.location == null))
                        _m.location = new StatusReport();
                    _in.readMessage(_m.location);
                    _m.presenceBits |= 0x00000010;
                    break;
                }
                // 90 = (11 << 3) | 2, the settings message; not to be confused with field 90,
                // summary, whose tag is 722.
                case 90: {
                    if ((_m.settings == null))
                        _m.settings = new ControlCommand();
                    _in.readMessage(_m.settings);
                    _m.presenceBits |= 0x00000040;
                    break;
                }
                case 96: {
                    _m.visible = _in.readBool();
                    _m.presenceBits |= 0x00000080;
                    break;
                }
                case 104: {
                    _m.enabled = _in.readBool();
                    _m.presenceBits |= 0x00000020;
                    break;
                }
                case 162: {
                    if ((_m.extras == null))
                        _m.extras = new CompositeMessage();
                    _in.readMessage(_m.extras);
                    _m.presenceBits |= 0x00004000;
                    break;
                }
                case 168: {
                    _m.flagged = _in.readBool();
                    _m.presenceBits |= 0x00008000;
                    break;
                }
                case 250: {
                    if ((_m.meta == null))
                        _m.meta = new SensorConfig();
                    _in.readMessage(_m.meta);
                    _m.presenceBits |= 0x00010000;
                    break;
                }
                // 256 = 32 << 3 with wire type 0, the pinned bool of field 32.
                case 256: {
                    _m.pinned = _in.readBool();
                    _m.presenceBits |= 0x00020000;
                    break;
                }
                case 402: {
                    if ((_m.stats == null))
                        _m.stats = new OptionalFieldsMessage();
                    _in.readMessage(_m.stats);
                    _m.presenceBits |= 0x00040000;
                    break;
                }
                case 640: {
                    _m.ready = _in.readBool();
                    _m.presenceBits |= 0x00080000;
                    break;
                }
                case 722: {
                    if ((_m.summary == null))
                        _m.summary = new JointState();
                    _in.readMessage(_m.summary);
                    _m.presenceBits |= 0x00100000;
                    break;
                }
                case 802: {
                    if ((_m.tags == null))
                        _m.tags = new LabeledFlag();
                    _in.readMessage(_m.tags);
                    _m.presenceBits |= 0x00200000;
                    break;
                }
                case 808: {
                    _m.verified = _in.readBool();
                    _m.presenceBits |= 0x00400000;
                    break;
                }
                case 816: {
                    _m.itemCount = _in.readInt32();
                    _m.presenceBits |= 0x00800000;
                    break;
                }
                // 8082 = (1010 << 3) | 2; config has field 1010 but bit 0x00000100.
                case 8082: {
                    if (_m.config == null) _m.config = new EnumTextMessage();
                    _in.readMessage(_m.config);
                    _m.presenceBits |= 0x00000100;
                    break;
                }
                case 8088: {
                    _m.locked = _in.readBool();
                    _m.presenceBits |= 0x00000200;
                    break;
                }
                // 8098 = (1012 << 3) | 2, the bounds message under bit 0x00000400.
                case 8098: {
                    if (_m.bounds == null) _m.bounds = new TextMessage();
                    _in.readMessage(_m.bounds);
                    _m.presenceBits |= 0x00000400;
                    break;
                }
                case 8104: {
                    _m.active = _in.readBool();
                    _m.presenceBits |= 0x00000800;
                    break;
                }
                case 8122: {
                    if (_m.details == null) _m.details = new NumericMessage();
                    _in.readMessage(_m.details);
                    _m.presenceBits |= 0x00001000;
                    break;
                }
                case 8128: {
                    _m.hidden = _in.readBool();
                    _m.presenceBits |= 0x00002000;
                    break;
                }
                // Unknown tags go to skipField; when it returns false, parsing stops early and
                // returns this with whatever was read so far.
                default: {
                    if (!_in.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Created lazily and cleared in place by clear(); getStats is its only accessor.
     */
    private OptionalFieldsMessage stats;

    /**
     * Like getMeta, reading sets bit 0x00040000, so the returned OptionalFieldsMessage is written
     * as field 50 even if left empty.
     */
    public final OptionalFieldsMessage getStats() {
        if (stats == null)
            stats = new OptionalFieldsMessage();
        presenceBits |= 0x00040000;
        return stats;
    }

    /**
     * No accessor here; filled only by mergeFrom from field 100 (tag 802) and cleared in place by
     * clear().
     */
    private LabeledFlag tags;

    private NumericMessage details;

    /**
     * Lazy creation without setting bit 0x00001000; only getMutableDetails or mergeFrom (tag 8122
     * = (1015 << 3) | 2) mark field 1015 present.
     */
    public final NumericMessage getDetails() {
        if (details == null)
            details = new NumericMessage();
        return details;
    }

    public final NumericMessage getMutableDetails() {
        getDetails();
        presenceBits |= 0x00001000;
        return details;
    }

    private EnumTextMessage config;

    /**
     * Lazy creation without setting bit 0x00000100; getMutableConfig or mergeFrom marks field 1010
     * present.
     */
    public final EnumTextMessage getConfig() {
        if (config == null)
            config = new EnumTextMessage();
        return config;
    }

    public final EnumTextMessage getMutableConfig() {
        getConfig();
        presenceBits |= 0x00000100;
        return config;
    }

    private TextMessage bounds;

    /**
     * Lazy creation without setting bit 0x00000400; getMutableBounds or mergeFrom (tag 8098) marks
     * field 1012 present.
     */
    public final TextMessage getBounds() {
        if (bounds == null)
            bounds = new TextMessage();
        return bounds;
    }

    /**
     * Sets bit 0x00000400 after getBounds has made sure the TextMessage exists, so edits made
     * through the returned reference are written as field 1012.
     */
    public final TextMessage getMutableBounds() {
        getBounds();
        presenceBits |= 0x00000400;
        return bounds;
    }

}
