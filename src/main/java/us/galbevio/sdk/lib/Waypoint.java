/*
 * Holds one waypoint with six optional fields: two int32 delays, a TransformType kept as its
 * number, an update flag, and nested Orientation and Position messages. Each field owns one bit of
 * bitField0, assigned in declaration order (0x1 through 0x20), not by field number. Every method
 * tests these bits, not the stored values. writeTo and readFrom map each bit to a one-byte tag,
 * and setters and builders set the bit. clearQuick resets only the bits and leaves the stale
 * scalar values unseen.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Waypoint extends MessageBase implements Cloneable {

	private Waypoint() {
	}

	public static Waypoint newInstance() {
		return new Waypoint();
	}

	//
	// int32 measurement_delay_ms = 5;
	//

	private int measurementDelayMs = 0;

	private boolean hasMeasurementDelayMs() {
		return (bitField0 & 0x00000001) != 0;
	}

	public final Waypoint setMeasurementDelayMs(final int value) {
		bitField0 |= 0x00000001;
		measurementDelayMs = value;
		return this;
	}

	//
	// int32 network_delay_ms = 6;
	//

	private int networkDelayMs = 0;

	private boolean hasNetworkDelayMs() {
		return (bitField0 & 0x00000002) != 0;
	}

	public final Waypoint setNetworkDelayMs(final int value) {
		bitField0 |= 0x00000002;
		networkDelayMs = value;
		return this;
	}

	//
	// TransformType type = 1;
	//

	private int type = 0;

	private boolean hasType() {
		return (bitField0 & 0x00000004) != 0;
	}

	/**
	 * A null value throws at getNumber before the field changes, because the bit is set first but
	 * the value is never stored.
	 */
	public final Waypoint setType(final TransformType value) {
		bitField0 |= 0x00000004;
		type = value.getNumber();
		return this;
	}

	//
	// bool update_orientation = 2;
	//

	private boolean updateOrientation;

	private boolean hasUpdateOrientation() {
		return (bitField0 & 0x00000008) != 0;
	}

	public final Waypoint setUpdateOrientation(final boolean value) {
		bitField0 |= 0x00000008;
		updateOrientation = value;
		return this;
	}

	//
	// Orientation orientation = 3;
	//

	private final Orientation orientation = Orientation.newInstance();

	private boolean hasOrientation() {
		return (bitField0 & 0x00000010) != 0;
	}

	/**
	 * Marks the field present and returns the live nested object, so later edits made through it
	 * go straight into this message.
	 */
	public final Orientation getOrientationBuilder() {
		bitField0 |= 0x00000010;
		return orientation;
	}

	//
	// Position position = 4;
	//

	private final Position position = Position.newInstance();

	private boolean hasPosition() {
		return (bitField0 & 0x00000020) != 0;
	}

	public final Position getPositionBuilder() {
		bitField0 |= 0x00000020;
		return position;
	}

	public final Waypoint copyFrom(final Waypoint from) {
		memoizedSize = from.memoizedSize;
		// Copies every stored value, including ones whose bits are off, so the nested objects and
		// scalars match the source exactly. This is skipped only when both messages are empty.
		if ((bitField0 | from.bitField0) != 0) {
			bitField0 = from.bitField0;
			measurementDelayMs = from.measurementDelayMs;
			networkDelayMs = from.networkDelayMs;
			type = from.type;
			updateOrientation = from.updateOrientation;
			orientation.copyFrom(from.orientation);
			position.copyFrom(from.position);
		}
		return this;
	}

	public final Waypoint mergeFrom(final Waypoint from) {
		if (from.isEmpty()) return this;
		memoizedSize = -1;
		// Only the fields present in the source are merged. Scalars are overwritten, while
		// orientation and position are merged field by field into the existing nested objects.
		if (from.hasMeasurementDelayMs()) setMeasurementDelayMs(from.measurementDelayMs);
		if (from.hasNetworkDelayMs()) setNetworkDelayMs(from.networkDelayMs);
		// This relies on from.type always holding a number that forNumber maps (0 to 2). That
		// holds because type is set only through setType or the checked enum case in readFrom; a
		// null from forNumber would throw in setType.
		if (from.hasType()) setType(TransformType.forNumber(from.type));
		if (from.hasUpdateOrientation()) setUpdateOrientation(from.updateOrientation);
		if (from.hasOrientation()) {
			getOrientationBuilder().mergeFrom(from.orientation);
		}
		if (from.hasPosition()) {
			getPositionBuilder().mergeFrom(from.position);
		}
		return this;
	}

	@Override
	public final Waypoint clear() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		measurementDelayMs = 0;
		networkDelayMs = 0;
		type = 0;
		updateOrientation = false;
		orientation.clear();
		position.clear();
		return this;
	}

	@Override
	public final Waypoint clearQuick() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		// Unlike clear, this leaves the four scalar values in place. They stay invisible because
		// every reader checks the bit first, and the next setter or read overwrites them.
		orientation.clearQuick();
		position.clearQuick();
		return this;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof Waypoint)) return false;
		Waypoint other = (Waypoint) o;
		// Equal bits are required first, so a present field never matches an absent one. After
		// that, only values marked present are compared.
		if (bitField0 != other.bitField0) return false;
		if (hasMeasurementDelayMs() && measurementDelayMs != other.measurementDelayMs) return false;
		if (hasNetworkDelayMs() && networkDelayMs != other.networkDelayMs) return false;
		if (hasType() && type != other.type) return false;
		if (hasUpdateOrientation() && updateOrientation != other.updateOrientation) return false;
		if (hasOrientation() && !orientation.equals(other.orientation)) return false;
		if (hasPosition() && !position.equals(other.position)) return false;
		return true;
	}

	@Override
	public final void writeTo(final CodedOutput output) throws IOException {
		// Fields are written in declaration order, 5, 6, 1, 2, 3, 4, rather than by field number.
		// readFrom accepts any order because it dispatches each tag in a loop.
		if ((bitField0 & 0x00000001) != 0) {
			output.writeRawByte((byte) 0x28); // field:5 wiretype:0 = 40
			output.writeInt32NoTag(measurementDelayMs);
		}
		if ((bitField0 & 0x00000002) != 0) {
			output.writeRawByte((byte) 0x30); // field:6 wiretype:0 = 48
			output.writeInt32NoTag(networkDelayMs);
		}
		if ((bitField0 & 0x00000004) != 0) {
			output.writeRawByte((byte) 0x08); // field:1 wiretype:0 = 8
			output.writeEnumNoTag(type);
		}
		if ((bitField0 & 0x00000008) != 0) {
			output.writeRawByte((byte) 0x10); // field:2 wiretype:0 = 16
			output.writeBoolNoTag(updateOrientation);
		}
		if ((bitField0 & 0x00000010) != 0) {
			output.writeRawByte((byte) 0x1a); // field:3 wiretype:2 = 26
			output.writeMessageNoTag(orientation);
		}
		if ((bitField0 & 0x00000020) != 0) {
			output.writeRawByte((byte) 0x22); // field:4 wiretype:2 = 34
			output.writeMessageNoTag(position);
		}
	}

	@Override
	protected final int computeSerializedSize() {
		int size = 0;
		if ((bitField0 & 0x00000001) != 0) {
			// One tag byte plus the varint length. For example, measurementDelayMs = 300 needs two
			// varint bytes, giving 3. Under the protobuf int32 encoding a negative delay takes ten
			// bytes, giving 11.
			size += (1 + CodedOutput.computeInt32SizeNoTag(measurementDelayMs));
		}
		if ((bitField0 & 0x00000002) != 0) {
			size += (1 + CodedOutput.computeInt32SizeNoTag(networkDelayMs));
		}
		if ((bitField0 & 0x00000004) != 0) {
			size += (1 + CodedOutput.computeInt32SizeNoTag(type));
		}
		if ((bitField0 & 0x00000008) != 0) {
			// A bool always encodes as one varint byte after its one-byte tag.
			size += (1 + 1);
		}
		if ((bitField0 & 0x00000010) != 0) {
			size += (1 + CodedOutput.computeMessageSizeNoTag(orientation));
		}
		if ((bitField0 & 0x00000020) != 0) {
			size += (1 + CodedOutput.computeMessageSizeNoTag(position));
		}
		return size;
	}

	@Override
	public final void writeTo(final FieldWriter writer) throws IOException {
		writer.beginObject();
		if (hasMeasurementDelayMs()) writer.writeInt32(WaypointFields.measurementDelayMsField, measurementDelayMs);
		if (hasNetworkDelayMs()) writer.writeInt32(WaypointFields.networkDelayMsField, networkDelayMs);
		// The enum is written through TransformType's verifier so the writer can turn the stored
		// number back into a constant.
		if (hasType()) writer.writeEnum(WaypointFields.typeField, type, TransformType.getVerifier());
		if (hasUpdateOrientation()) writer.writeBool(WaypointFields.updateOrientationField, updateOrientation);
		if (hasOrientation()) writer.writeMessage(WaypointFields.orientationField, orientation);
		if (hasPosition()) writer.writeMessage(WaypointFields.positionField, position);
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

	private Waypoint copy() {
		Waypoint copy = new Waypoint();
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final MessageBase mergeFrom(final MessageBase m) {
		return mergeFrom((Waypoint) m);
	}

	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws IOException {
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
				case 0x00000028: { // 5 int32
					measurementDelayMs = input.readInt32();
					this.bitField0 |= 0x00000001;
					tag = input.readTag();
					break;
				}
				case 0x00000030: { // 6 int32
					networkDelayMs = input.readInt32();
					this.bitField0 |= 0x00000002;
					tag = input.readTag();
					break;
				}
				// The number is kept only if forNumber recognises it. For example, 7 is outside
				// the three-entry table, so it returns null, type keeps its previous value, and
				// bit 0x4 is left untouched.
				case 0x00000008: { // 1 forEnum
					final int value = input.readInt32();
					TransformType theValue = TransformType.forNumber(value);
					if (theValue != null) {
						type = value;
						this.bitField0 |= 0x00000004;
					}
					tag = input.readTag();
					break;
				}
				case 0x00000010: { // 2 bool
					// If a scalar tag repeats in the input, the last value read wins, because each
					// case simply overwrites the field.
					updateOrientation = input.readBool();
					this.bitField0 |= 0x00000008;
					tag = input.readTag();
					break;
				}
				case 0x0000001a: { // 3 length-delimited
					// Nested messages are read into the existing objects, and the presence bit is
					// set only after a read succeeds.
					input.readMessage(orientation);
					this.bitField0 |= 0x00000010;
					tag = input.readTag();
					break;
				}
				case 0x00000022: { // 4 length-delimited
					input.readMessage(position);
					this.bitField0 |= 0x00000020;
					tag = input.readTag();
					break;
				}
			}
		}
	}

	@Override
	public final MessageBase copyFrom(final MessageBase m) {
		return copyFrom((Waypoint) m);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
