/*
 * Holds a request message with one optional boolean and eight optional nested messages, each
 * marked present by its own bit in bitField0: 0x1 for verifySettings, and 0x2 through 0x100 for the
 * nested ones. The nested messages are created once, owned by this instance and reused, so copy,
 * merge and clear all work on them in place rather than swapping objects. readFrom fills fields
 * from a tagged stream, and writeTo writes the present fields back in bit order.
 * computeSerializedSize must count exactly the bytes that writeTo emits, and writeJsonTo emits
 * present fields under the ConfigRequestFields keys.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ConfigRequest extends MessageBase implements Cloneable {

    private ConfigRequest() {
    }

    public static ConfigRequest create() {
        return new ConfigRequest();
    }

    // ================================================================================
    // Verify Settings
    // ================================================================================

    private boolean verifySettings;

    /**
     * verifySettings takes the lowest presence bit even though it has the highest field number,
     * 30, so bit order and tag order differ.
     */
    private boolean hasVerifySettings() {
        return (bitField0 & 0x1) != 0;
    }

    // ================================================================================
    // Getters
    // ================================================================================

    private final TimedSequence echo = TimedSequence.create();

    private boolean hasEcho() {
        return (bitField0 & 0x2) != 0;
    }

    /**
     * Each public getter sets the field's presence bit before it returns the shared nested
     * instance. Merely calling getEcho() to read it therefore marks echo present, and writeTo will
     * emit it even if it is left empty; the same holds for the other getters.
     */
    public final TimedSequence getEcho() {
        bitField0 |= 0x2;
        return echo;
    }

    private final DeviceDiscoveryConfig positionSource = DeviceDiscoveryConfig.create();

    private boolean hasPositionSource() {
        return (bitField0 & 0x4) != 0;
    }

    public final DeviceDiscoveryConfig getPositionSource() {
        bitField0 |= 0x4;
        return positionSource;
    }

    private final ScopeSettings utSource = ScopeSettings.create();

    private boolean hasUtSource() {
        return (bitField0 & 0x8) != 0;
    }

    public final ScopeSettings getUtSource() {
        bitField0 |= 0x8;
        return utSource;
    }

    private final GateSettings gates = GateSettings.create();

    private boolean hasGates() {
        return (bitField0 & 0x10) != 0;
    }

    public final GateSettings getGates() {
        bitField0 |= 0x10;
        return gates;
    }

    private final EncoderConfig encoder = EncoderConfig.create();

    private boolean hasEncoder() {
        return (bitField0 & 0x20) != 0;
    }

    public final EncoderConfig getEncoder() {
        bitField0 |= 0x20;
        return encoder;
    }

    private final AuthRequest map = AuthRequest.create();

    private boolean hasMap() {
        return (bitField0 & 0x40) != 0;
    }

    public final AuthRequest getMap() {
        bitField0 |= 0x40;
        return map;
    }

    private final MotionSettings worldFrame = MotionSettings.create();

    private boolean hasWorldFrame() {
        return (bitField0 & 0x80) != 0;
    }

    public final MotionSettings getWorldFrame() {
        bitField0 |= 0x80;
        return worldFrame;
    }

    /**
     * info has no public getter, so it is filled only through copyFrom, mergeFrom or readFrom,
     * each of which sets bit 0x100 directly.
     */
    private final RequestMessage info = RequestMessage.create();

    private boolean hasInfo() {
        return (bitField0 & 0x100) != 0;
    }

    /**
     * Overwrites this message with other's state: the bit field, the boolean, and each nested
     * message through its own copyFrom. This keeps the nested objects owned by this instance, so
     * they are never shared with other. When neither message has any field set, only the cached
     * size is copied.
     */
    public final ConfigRequest copyFrom(ConfigRequest other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        verifySettings = other.verifySettings;
        echo.copyFrom(other.echo);
        positionSource.copyFrom(other.positionSource);
        utSource.copyFrom(other.utSource);
        gates.copyFrom(other.gates);
        encoder.copyFrom(other.encoder);
        map.copyFrom(other.map);
        worldFrame.copyFrom(other.worldFrame);
        info.copyFrom(other.info);
        return this;
    }

    public final ConfigRequest mergeFrom(ConfigRequest other) {
        // An empty source changes nothing, and the cached size is kept.
        if (other.isEmpty()) return this;
        // The size is reset to -1 before any change, so that a size cached earlier is not reused.
        memoizedSize = -1;
        if (other.hasVerifySettings()) {
            bitField0 |= 0x1;
            verifySettings = other.verifySettings;
        }
        if (other.hasEcho()) {
            // Going through the getter sets bit 0x2 on this message before the merge, so a field
            // present in other ends up present here even if it was absent before.
            getEcho().mergeFrom(other.echo);
        }
        if (other.hasPositionSource()) {
            getPositionSource().mergeFrom(other.positionSource);
        }
        if (other.hasUtSource()) {
            getUtSource().mergeFrom(other.utSource);
        }
        if (other.hasGates()) {
            getGates().mergeFrom(other.gates);
        }
        if (other.hasEncoder()) {
            getEncoder().mergeFrom(other.encoder);
        }
        if (other.hasMap()) {
            getMap().mergeFrom(other.map);
        }
        if (other.hasWorldFrame()) {
            getWorldFrame().mergeFrom(other.worldFrame);
        }
        if (other.hasInfo()) {
            // With no getter for info, the bit is set by hand before the merge.
            bitField0 |= 0x100;
            info.mergeFrom(other.info);
        }
        return this;
    }

    @Override
    public final ConfigRequest clear() {
        // Nested messages are cleared in place rather than replaced, and GateSettings is cleared
        // through reset instead of clear.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        verifySettings = false;
        echo.clear();
        positionSource.clear();
        utSource.clear();
        gates.reset();
        encoder.clear();
        map.clear();
        worldFrame.clear();
        info.clear();
        return this;
    }

    @Override
    public final ConfigRequest clearQuick() {
        // Drops the presence bits and quick-clears the nested messages. verifySettings keeps its
        // old value, which stays hidden because every reader checks bit 0x1 first.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        echo.clearQuick();
        positionSource.clearQuick();
        utSource.clearQuick();
        gates.resetQuick();
        encoder.clearQuick();
        map.clearQuick();
        worldFrame.clearQuick();
        info.clearQuick();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfigRequest)) {
            return false;
        }
        ConfigRequest other = (ConfigRequest) o;
        // Presence bits must match exactly; values and nested messages are then compared only
        // where they are present.
        if (bitField0 != other.bitField0) return false;
        if (hasVerifySettings() && verifySettings != other.verifySettings) return false;
        if (hasEcho() && !echo.equals(other.echo)) return false;
        if (hasPositionSource() && !positionSource.equals(other.positionSource)) return false;
        if (hasUtSource() && !utSource.equals(other.utSource)) return false;
        if (hasGates() && !gates.equals(other.gates)) return false;
        if (hasEncoder() && !encoder.equals(other.encoder)) return false;
        if (hasMap() && !map.equals(other.map)) return false;
        if (hasWorldFrame() && !worldFrame.equals(other.worldFrame)) return false;
        if (hasInfo() && !info.equals(other.info)) return false;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // Fields are written in bit order rather than field-number order, so verifySettings, with
        // field number 30, comes first.
        if ((bitField0 & 0x1) != 0) {
            output.writeRawLittleEndian16((short) 0x1F0); // tag 240 (30 << 3 | WIRETYPE_VARINT) as varint bytes
            output.writeBoolNoTag(verifySettings);
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeRawByte((byte) 0xA); // 1 << 3 | WIRETYPE_LENGTH_DELIMITED
            output.writeMessageNoTag(echo);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeRawByte((byte) 0x12); // 2 << 3 | WIRETYPE_LENGTH_DELIMITED
            output.writeMessageNoTag(positionSource);
        }
        if ((bitField0 & 0x8) != 0) {
            output.writeRawByte((byte) 0x1A); // 3 << 3 | WIRETYPE_LENGTH_DELIMITED
            output.writeMessageNoTag(utSource);
        }
        if ((bitField0 & 0x10) != 0) {
            output.writeRawByte((byte) 0x22); // 4 << 3 | WIRETYPE_LENGTH_DELIMITED
            output.writeMessage(gates);
        }
        if ((bitField0 & 0x20) != 0) {
            output.writeRawByte((byte) 0x2A); // 5 << 3 | WIRETYPE_LENGTH_DELIMITED
            output.writeMessageNoTag(encoder);
        }
        if ((bitField0 & 0x40) != 0) {
            output.writeRawByte((byte) 0x32); // 6 << 3 | WIRETYPE_LENGTH_DELIMITED
            output.writeMessageNoTag(map);
        }
        if ((bitField0 & 0x80) != 0) {
            output.writeRawByte((byte) 0x3A); // 7 << 3 | WIRETYPE_LENGTH_DELIMITED
            output.writeMessageNoTag(worldFrame);
        }
        if ((bitField0 & 0x100) != 0) {
            output.writeRawLittleEndian16((short) 0x1A2); // tag 162 (20 << 3 | WIRETYPE_LENGTH_DELIMITED) as varint bytes
            output.writeMessageNoTag(info);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x1) != 0) {
            // Two bytes for the tag written by writeRawShort and one for the boolean, so a message
            // with only verifySettings set is 3 bytes long.
            size += 2;
            size += 1;
        }
        if ((bitField0 & 0x2) != 0) {
            // Each nested field costs one tag byte plus whatever computeMessageSize reports, which
            // must match what writeMessage writes.
            size += 1;
            size += CodedOutput.computeMessageSizeNoTag(echo);
        }
        if ((bitField0 & 0x4) != 0) {
            size += 1;
            size += CodedOutput.computeMessageSizeNoTag(positionSource);
        }
        if ((bitField0 & 0x8) != 0) {
            size += 1;
            size += CodedOutput.computeMessageSizeNoTag(utSource);
        }
        if ((bitField0 & 0x10) != 0) {
            size += 1;
            size += CodedOutput.computeMessageSize(gates);
        }
        if ((bitField0 & 0x20) != 0) {
            size += 1;
            size += CodedOutput.computeMessageSizeNoTag(encoder);
        }
        if ((bitField0 & 0x40) != 0) {
            size += 1;
            size += CodedOutput.computeMessageSizeNoTag(map);
        }
        if ((bitField0 & 0x80) != 0) {
            size += 1;
            size += CodedOutput.computeMessageSizeNoTag(worldFrame);
        }
        if ((bitField0 & 0x100) != 0) {
            // Field 20 needs a two-byte tag, matching the writeRawShort in writeTo.
            size += 2;
            size += CodedOutput.computeMessageSizeNoTag(info);
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x1) != 0) {
            writer.writeBool(ConfigRequestFields.verifySettings, verifySettings);
        }
        if ((bitField0 & 0x2) != 0) {
            writer.writeMessage(ConfigRequestFields.echo, echo);
        }
        if ((bitField0 & 0x4) != 0) {
            writer.writeMessage(ConfigRequestFields.positionSource, positionSource);
        }
        if ((bitField0 & 0x8) != 0) {
            writer.writeMessage(ConfigRequestFields.utSource, utSource);
        }
        if ((bitField0 & 0x10) != 0) {
            writer.writeMessage(ConfigRequestFields.gates, gates);
        }
        if ((bitField0 & 0x20) != 0) {
            writer.writeMessage(ConfigRequestFields.encoder, encoder);
        }
        if ((bitField0 & 0x40) != 0) {
            writer.writeMessage(ConfigRequestFields.map, map);
        }
        if ((bitField0 & 0x80) != 0) {
            writer.writeMessage(ConfigRequestFields.worldFrame, worldFrame);
        }
        if ((bitField0 & 0x100) != 0) {
            writer.writeMessage(ConfigRequestFields.info, info);
        }
        writer.endObject();
    }

    private ConfigRequest newCopy() {
        return ConfigRequest.create().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at bitField0, so a message whose getters were called is not empty even when
        // every nested message is.
        if (bitField0 != 0) return false;
        return true;
    }

    @Override
    public final MessageBase copyMessage() {
        // Returns a full copy of this message, not an empty instance.
        return newCopy();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // The cast means that passing any other message type throws ClassCastException.
        return mergeFrom((ConfigRequest) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        // Does not clear first, so fields absent from the input keep their current values and
        // bits.
        int tag = input.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    // Reached end of input
                    return this;
                // Cases run in field-number order, and each one predicts the next tag so it can
                // fall through. Input written by writeTo starts with tag 0xF0, so that case reads
                // the boolean, and because the next tag 0xA is not 0 it breaks. The loop then
                // jumps to 0xA and falls through echo, positionSource and the rest while each
                // expected tag appears, until it reaches tag 0 and returns from case 0.
                case 0xA: // 1 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(echo);
                    bitField0 |= 0x2;
                    if ((tag = input.readTag()) != 0x12) break;
                case 0x12: // 2 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(positionSource);
                    bitField0 |= 0x4;
                    if ((tag = input.readTag()) != 0x1A) break;
                case 0x1A: // 3 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(utSource);
                    bitField0 |= 0x8;
                    if ((tag = input.readTag()) != 0x22) break;
                case 0x22: // 4 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(gates);
                    bitField0 |= 0x10;
                    if ((tag = input.readTag()) != 0x2A) break;
                case 0x2A: // 5 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(encoder);
                    bitField0 |= 0x20;
                    if ((tag = input.readTag()) != 0x32) break;
                case 0x32: // 6 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(map);
                    bitField0 |= 0x40;
                    if ((tag = input.readTag()) != 0x3A) break;
                case 0x3A: // 7 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(worldFrame);
                    bitField0 |= 0x80;
                    if ((tag = input.readTag()) != 0xA2) break;
                case 0xA2: // 20 << 3 | WIRETYPE_LENGTH_DELIMITED
                    input.readMessage(info);
                    bitField0 |= 0x100;
                    if ((tag = input.readTag()) != 0xF0) break;
                case 0xF0: // 30 << 3 | WIRETYPE_VARINT
                    verifySettings = input.readBool();
                    bitField0 |= 0x1;
                    if ((tag = input.readTag()) != 0) break;
                    else return this;
                default:
                    // An unknown tag is skipped; if skipField returns false, parsing ends with
                    // what has been read so far.
                    if (!input.skipField(tag)) return this;
                    tag = input.readTag();
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return this.copyFrom((ConfigRequest) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Never throws here: it returns newCopy, a fully copied message with its own freshly
        // created nested instances.
        return newCopy();
    }

}
