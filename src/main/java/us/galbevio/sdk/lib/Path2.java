/*
 * Holds one optional nested field, a WaypointList, and moves it between protobuf wire bytes, JSON
 * and other Path2 instances. Bit 0 of bitField0 records whether the field is present.
 * getWaypoints, copyFrom, mergeFrom and decoding set that bit, and clear and clearQuick reset it.
 * writeTo, getSerializedSize, writeAsJson and equals look at waypoints only while the bit is set.
 * The list object is final and reused, so clearing empties it in place rather than replacing it.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Path2 extends MessageBase implements Cloneable {

    /**
     * Created once with the message and never reassigned; every copy, merge, clear and decode acts
     * on this same instance.
     */
    private final WaypointList waypoints = WaypointList.newInstance();

    private Path2() {
    }

    public static Path2 newInstance() {
        return new Path2();
    }

    private boolean hasWaypoints() {
        return (bitField0 & (1 << 0)) != 0;
    }

    /**
     * Marks the field present even if the caller adds nothing, so a later writeTo will emit the
     * field.
     */
    public final WaypointList getWaypoints() {
        bitField0 |= 1 << 0;
        return waypoints;
    }

    /**
     * When both sides are empty nothing is visible on either, so the list copy is skipped;
     * otherwise presence bits and list content come from the source, so equals holds afterwards.
     */
    public final Path2 copyFrom(Path2 from) {
        memoizedSize = from.memoizedSize;
        if ((bitField0 | from.bitField0) != 0) {
            bitField0 = from.bitField0;
            waypoints.copyFrom(from.waypoints);
        }
        return this;
    }

    public final Path2 mergeFrom(Path2 from) {
        // Merging an empty message leaves this one untouched, memoizedSize included.
        if (from.isEmpty()) return this;
        memoizedSize = -1;
        if (from.hasWaypoints()) {
            getWaypoints().mergeFrom(from.waypoints);
        }
        return this;
    }

    @Override
    public final Path2 clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        waypoints.clear();
        return this;
    }

    @Override
    public final Path2 clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        waypoints.clearQuick();
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Path2)) {
            return false;
        }
        final Path2 other = (Path2) o;
        // Presence bits must match exactly, and the lists are compared only when present, so a
        // stale list behind a cleared bit does not affect equality.
        return bitField0 == other.bitField0
                && (!hasWaypoints() || waypoints.equals(other.waypoints));
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & (1 << 0)) != 0) {
            // 0x0a is protobuf field 1 with wire type 2 (length-delimited), the same value decoded
            // as tag 10 in mergeFrom.
            output.writeRawByte((byte) 0x0a);
            output.writeMessageNoTag(waypoints);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int size = 0;
        if ((bitField0 & (1 << 0)) != 0) {
            // One tag byte plus the length-prefixed nested size, matching what writeTo emits.
            size += 1 + CodedOutput.computeMessageSizeNoTag(waypoints);
        }
        return size;
    }

    @Override
    public final void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & (1 << 0)) != 0) {
            output.writeMessage(PathFields.waypointsKey, waypoints);
        }
        output.endObject();
    }

    private Path2 copyInstance() {
        return newInstance().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    /**
     * Returns a copy that carries this message's content, not an empty instance.
     */
    @Override
    public final MessageBase copyMessage() {
        return copyInstance();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase from) {
        return mergeFrom((Path2) from);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        Path2 message = this;
        // Tag 0 ends the loop and returns. An unrecognized tag is skipped, and if skipField
        // reports it cannot continue, decoding stops with what has been read so far.
        for (int tag = input.readTag(); true; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                case 10: {
                    input.readMessage(message.waypoints);
                    message.bitField0 |= 1 << 0;
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase from) {
        return copyFrom((Path2) from);
    }

    /**
     * Never actually throws; it returns an independent copy built by newInstance().copyFrom.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyInstance();
    }

}
