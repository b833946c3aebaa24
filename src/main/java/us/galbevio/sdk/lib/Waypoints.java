/*
 * Holds one nested WaypointList as field 1, and bit 0x1 of bitField0 records whether that field is
 * present. getWaypointsBuilder and readFrom set the bit, and clear and clearQuick reset it.
 * equals, writeTo, computeSerializedSize and writeFieldsTo use the bit to decide whether the list
 * counts at all. The list object is created with the message and reused, so copy, merge, clear and
 * read all change it in place. copyFrom copies memoizedSize along with the data, and merge or clear
 * resets it to -1.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Waypoints extends MessageBase implements Cloneable {

	/**
	 * Final and never null, so an absent field is shown only by a cleared bit 0x1, not by a
	 * missing object.
	 */
	private final WaypointList waypoints = WaypointList.newInstance();

	private Waypoints() {}

	public static Waypoints newInstance() {
		return new Waypoints();
	}

	//
	// WaypointList waypoints = 1;
	//

	private boolean hasWaypoints() {
		return (bitField0 & 0x00000001) != 0;
	}

	/**
	 * Sets the presence bit before returning the live list, so from then on writeTo emits the
	 * field even if the caller never adds anything.
	 */
	public final WaypointList getWaypointsBuilder() {
		bitField0 |= 0x00000001;
		return waypoints;
	}

	public final Waypoints copyFrom(final Waypoints from) {
		memoizedSize = from.memoizedSize;
		// The copy is skipped only when both sides are empty. If only this side has data, copying
		// the zero bits and the empty nested list resets it.
		if ((bitField0 | from.bitField0) != 0) {
			bitField0 = from.bitField0;
			waypoints.copyFrom(from.waypoints);
		}
		return this;
	}

	public final Waypoints mergeFrom(final Waypoints from) {
		// Merging an empty source changes nothing, so memoizedSize is kept as is.
		if (from.isEmpty()) return this;
		memoizedSize = -1;
		if (from.hasWaypoints()) {
			getWaypointsBuilder().mergeFrom(from.waypoints);
		}
		return this;
	}

	@Override
	public final Waypoints clear() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		waypoints.clear();
		return this;
	}

	@Override
	public final Waypoints clearQuick() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		waypoints.clearQuick();
		return this;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof Waypoints)) return false;
		Waypoints other = (Waypoints) o;
		if (bitField0 != other.bitField0) return false;
		// Bits were already found equal, so the list is compared only when both sides mark it
		// present; an absent list's leftover contents never affect equality.
		if (hasWaypoints() && !waypoints.equals(other.waypoints)) return false;
		return true;
	}

	@Override
	public final void writeTo(final CodedOutput output) throws IOException {
		if ((bitField0 & 0x00000001) != 0) {
			output.writeRawByte((byte) 0xa); // field:1 wiretype:2 = 10
			output.writeMessageNoTag(waypoints);
		}
	}

	@Override
	protected final int computeSerializedSize() {
		int size = 0;
		if ((bitField0 & 0x00000001) != 0) {
			// One tag byte, then the nested message's length prefix and body. Field 1 with wire
			// type 2 gives tag 10, which fits in a single varint byte.
			size += (1 + CodedOutput.computeMessageSizeNoTag(waypoints));
		}
		return size;
	}

	@Override
	public final void writeTo(final FieldWriter writer) throws IOException {
		writer.beginObject();
		if (hasWaypoints()) writer.writeMessage(WaypointsFields.waypointsField, waypoints);
		writer.endObject();
	}

	@Override
	public final boolean isEmpty() {
		return bitField0 == 0;
	}

	@Override
	public final MessageBase copyMessage() {
		return copy();
	}

	private Waypoints copy() {
		Waypoints copy = new Waypoints();
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final MessageBase mergeFrom(final MessageBase m) {
		return mergeFrom((Waypoints) m);
	}

	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws IOException {
		// Reads tags until a zero tag returns. Any tag other than 0x0a goes to skipField, so
		// unknown fields are passed over rather than kept, and a false result from skipField also
		// ends parsing.
		int tag = input.readTag();
		while (true) {
			switch (tag) {
				case 0x00000000: {
					return this;
				}
				default: {
					if (!input.skipField(tag)) {
						return this;
					}
					tag = input.readTag();
					break;
				}
				case 0x0000000a: { // 1 length-delimited
					// The tag is read into the existing list object, and the bit is set only after
					// readMessage returns, so an exception leaves the presence bit unchanged.
					input.readMessage(waypoints);
					this.bitField0 |= 0x00000001;
					tag = input.readTag();
					break;
				}
			}
		}
	}

	@Override
	public final MessageBase copyFrom(final MessageBase m) {
		return copyFrom((Waypoints) m);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
