/*
 * The command a module is sent: a header with the send time and the sender's mobile id, the
 * location block whose config holds the six PID gain groups (position, velocity, torque, current,
 * voltage, impedance) and six flags. It is the command side of RecordMessage and keeps that
 * message's field numbers: header 8, location 10, visible 12, enabled 13, flagged 21, locked 1011,
 * active 1013, hidden 1016. Only fields whose presence bit is set are written and compared.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Presence bits: 0x01 header, 0x02 location, 0x04 enabled, 0x08 visible, 0x10 locked, 0x20 active,
 * 0x40 hidden, 0x80 flagged. The bit order does not follow field order: visible (0x08, field 12)
 * is written before enabled (0x04, field 13).
 */
public final class CommandMessage extends MessageBase<CommandMessage> {

    private int presenceBits;

    private SequencedPayload header;

    /**
     * Creates the header lazily but leaves its presence bit alone, so reading an unset header
     * returns an empty message that writeTo will not write.
     */
    public final SequencedPayload getHeader() {
        if (header == null)
            header = new SequencedPayload();
        return header;
    }

    /**
     * Marks the header present even if the caller changes nothing. An empty header is then still
     * written as tag 66 and length 0, which is two bytes.
     */
    public final SequencedPayload getMutableHeader() {
        getHeader();
        presenceBits |= 0x00000001;
        return header;
    }

    private StatusReport location;

    public final StatusReport getLocation() {
        if (location == null)
            location = new StatusReport();
        return location;
    }

    public final StatusReport getMutableLocation() {
        getLocation();
        presenceBits |= 0x00000002;
        return location;
    }

    private boolean enabled;

    /**
     * Setting false still sets the bit, so setEnabled(false) writes field 13 with a 0 byte. That
     * is distinct from leaving the field unset.
     */
    public final CommandMessage setEnabled(final boolean value) {
        enabled = value;
        presenceBits |= 0x00000004;
        return this;
    }

    private boolean visible;

    public final CommandMessage setVisible(final boolean value) {
        visible = value;
        presenceBits |= 0x00000008;
        return this;
    }

    private boolean locked;

    public final CommandMessage setLocked(final boolean value) {
        locked = value;
        presenceBits |= 0x00000010;
        return this;
    }

    private boolean active;

    public final CommandMessage setActive(final boolean value) {
        active = value;
        presenceBits |= 0x00000020;
        return this;
    }

    private boolean hidden;

    public final CommandMessage setHidden(final boolean value) {
        hidden = value;
        presenceBits |= 0x00000040;
        return this;
    }

    private boolean flagged;

    public final CommandMessage setFlagged(final boolean value) {
        flagged = value;
        presenceBits |= 0x00000080;
        return this;
    }

    public CommandMessage() {
        clear();
    }

    @Override
    public final CommandMessage clear() {
        // Sub-messages are cleared in place rather than dropped, so the objects are reused.
        // Clearing their presence bits keeps them out of writeTo, equals and hashCode.
        presenceBits = 0;
        if (header != null)
            header.clear();
        if (location != null)
            location.clear();
        enabled = false;
        visible = false;
        locked = false;
        active = false;
        hidden = false;
        flagged = false;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CommandMessage))
            return false;
        CommandMessage other = (CommandMessage) o;
        // The bits must match first. Sub-messages are compared only when present, so differing
        // contents of absent sub-messages do not matter.
        return presenceBits == other.presenceBits
                && ((presenceBits & 0x00000001) == 0 || header.equals(other.header))
                && ((presenceBits & 0x00000002) == 0 || location.equals(other.location))
                && enabled == other.enabled && visible == other.visible && locked == other.locked
                && active == other.active && hidden == other.hidden && flagged == other.flagged;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 and mixes each field with 31. Booleans add 1231 or 1237, as
        // Boolean.hashCode does, and absent sub-messages add 0, which keeps hashCode consistent
        // with equals.
        int hash = 527 + getClass().getName().hashCode();
        hash = (31 * hash) + (((presenceBits & 0x00000001) == 0) ? 0 : header.hashCode());
        hash = (31 * hash) + (((presenceBits & 0x00000002) == 0) ? 0 : location.hashCode());
        hash = (31 * hash) + (enabled ? 1231 : 1237);
        hash = (31 * hash) + (visible ? 1231 : 1237);
        hash = (31 * hash) + (locked ? 1231 : 1237);
        hash = (31 * hash) + (active ? 1231 : 1237);
        hash = (31 * hash) + (hidden ? 1231 : 1237);
        hash = (31 * hash) + (flagged ? 1231 : 1237);
        return hash;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Fields are written in ascending field number (8, 10, 12, 13, 21, 1011, 1013, 1016), not
        // in bit order.
        if ((presenceBits & 0x00000001) != 0)
            output.writeMessage(8, header);
        if ((presenceBits & 0x00000002) != 0)
            output.writeMessage(10, location);
        if ((presenceBits & 0x00000008) != 0)
            output.writeBool(12, visible);
        if ((presenceBits & 0x00000004) != 0)
            output.writeBool(13, enabled);
        if ((presenceBits & 0x00000080) != 0)
            output.writeBool(21, flagged);
        // The tag for field 1011 is 8088, which needs two varint bytes, so this field takes three
        // bytes.
        if ((presenceBits & 0x00000010) != 0)
            output.writeBool(1011, locked);
        if ((presenceBits & 0x00000020) != 0)
            output.writeBool(1013, active);
        if ((presenceBits & 0x00000040) != 0)
            output.writeBool(1016, hidden);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must count exactly the fields writeTo writes, since writeMessageNoTag emits this size as
        // the length prefix of a nested message.
        int size = 0;
        if ((presenceBits & 0x00000001) != 0)
            size += CodedOutput.computeMessageSize(8, header);
        if ((presenceBits & 0x00000002) != 0)
            size += CodedOutput.computeMessageSize(10, location);
        if ((presenceBits & 0x00000008) != 0)
            size += CodedOutput.computeBoolSize(12);
        if ((presenceBits & 0x00000004) != 0)
            size += CodedOutput.computeBoolSize(13);
        if ((presenceBits & 0x00000080) != 0)
            size += CodedOutput.computeBoolSize(21);
        if ((presenceBits & 0x00000010) != 0)
            size += CodedOutput.computeBoolSize(1011);
        if ((presenceBits & 0x00000020) != 0)
            size += CodedOutput.computeBoolSize(1013);
        if ((presenceBits & 0x00000040) != 0)
            size += CodedOutput.computeBoolSize(1016);
        return size;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // Each case is field << 3 | wire type: 66 = 8 << 3 | 2, 96 = 12 << 3 | 0, 8088 = 1011
            // << 3 | 0.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 66:
                    // Reads into the existing header object through getMutableHeader, so the
                    // header's presence bit is set before its contents arrive.
                    input.readMessage(getMutableHeader());
                    break;
                case 82:
                    input.readMessage(getMutableLocation());
                    break;
                case 96:
                    setVisible(input.readBool());
                    break;
                case 104:
                    setEnabled(input.readBool());
                    break;
                case 168:
                    setFlagged(input.readBool());
                    break;
                case 8088:
                    setLocked(input.readBool());
                    break;
                case 8104:
                    setActive(input.readBool());
                    break;
                case 8128:
                    setHidden(input.readBool());
                    break;
                default:
                    // An unknown tag is skipped. If skipField returns false, parsing stops and
                    // returns this with whatever was read so far.
                    if (!input.skipField(tag))
                        return this;
                    break;
            }
        }
    }

}
