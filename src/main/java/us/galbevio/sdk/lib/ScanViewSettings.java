/*
 * Holds one view settings message: seven scalar fields, seven nested messages, a string and two
 * repeated lists, with presence tracked per field in the inherited bitField0 bits 0x1 through
 * 0x10000, in declaration order. mergeFrom(CodedInput) fills it from protobuf wire data and sets
 * the bits. writeTo(CodedOutput) and computeSerializedSize emit and measure only fields whose bit
 * is set, and writeTo(FieldWriter) does the same using the FieldNames keys. The copy, clear
 * and merge methods keep the bits and memoizedSize in step with the values, and equals compares the
 * bits before any value. Instances come only from create().
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ScanViewSettings extends MessageBase implements Cloneable {

	// private data
	private float gridSizeX;
	private float gridSizeY;
	private float smartMinThreshold;
	private int maximumValuesPerCell;
	private int viewMode;
	private boolean invertX2d;
	private boolean invertY2d;
	/**
	 * Nested messages and lists are allocated once and changed in place by clear, copyFrom and the
	 * merges. Whether they count as set depends on their bit, not on whether they hold data.
	 */
	private final ColorMapSettings colorMap = ColorMapSettings.create();
	private final AcceptanceThresholds outlierRejection = AcceptanceThresholds.create();
	private final GateConfig gates = GateConfig.newInstance();
	private final Point2D offset2dLocation = Point2D.create();
	private final Point2D offset2dValue = Point2D.create();
	private final Position offset3dPosition = Position.newInstance();
	private final Orientation offset3dOrientation = Orientation.newInstance();
	private final LazyStringField name = LazyStringField.newInstance();
	private final IntList ignoredIndices = IntList.newInstance();
	private final RepeatedMessageField<CellIndex> selectedAscans = RepeatedMessageField.newInstance(CellIndexFactory.INSTANCE);

	// Force use of static constructors
	private ScanViewSettings() {
	}

	public static ScanViewSettings create() {
		return new ScanViewSettings();
	}

	// has fields
	private boolean hasGridSizeX() {
		// Each has-method tests one presence bit. A value whose bit is clear is ignored by equals
		// and by both writers, even if the field still holds old data.
		return (this.bitField0 & 0x1) != 0;
	}

	private boolean hasGridSizeY() {
		return (this.bitField0 & 0x2) != 0;
	}

	private boolean hasSmartMinThreshold() {
		return (this.bitField0 & 0x4) != 0;
	}

	private boolean hasMaximumValuesPerCell() {
		return (this.bitField0 & 0x8) != 0;
	}

	private boolean hasViewMode() {
		return (this.bitField0 & 0x10) != 0;
	}

	private boolean hasInvertX2d() {
		return (this.bitField0 & 0x20) != 0;
	}

	private boolean hasInvertY2d() {
		return (this.bitField0 & 0x40) != 0;
	}

	private boolean hasColorMap() {
		return (this.bitField0 & 0x80) != 0;
	}

	private boolean hasOutlierRejection() {
		return (this.bitField0 & 0x100) != 0;
	}

	private boolean hasGates() {
		return (this.bitField0 & 0x200) != 0;
	}

	private boolean hasOffset2dLocation() {
		return (this.bitField0 & 0x400) != 0;
	}

	private boolean hasOffset2dValue() {
		return (this.bitField0 & 0x800) != 0;
	}

	private boolean hasOffset3dPosition() {
		return (this.bitField0 & 0x1000) != 0;
	}

	private boolean hasOffset3dOrientation() {
		return (this.bitField0 & 0x2000) != 0;
	}

	private boolean hasName() {
		return (this.bitField0 & 0x4000) != 0;
	}

	private boolean hasIgnoredIndices() {
		return (this.bitField0 & 0x8000) != 0;
	}

	private boolean hasSelectedAscans() {
		return (this.bitField0 & 0x10000) != 0;
	}

	// mutations

	private ScanViewSettings copyFrom(ScanViewSettings other) {
		// memoizedSize is taken over with the values, so a size already computed for other stays
		// valid for this copy.
		this.memoizedSize = other.memoizedSize;
		// When neither side has a bit set there is nothing to overwrite. Otherwise every field is
		// copied, including ones unset in other, so stale values here are replaced too.
		if ((other.bitField0 | this.bitField0) != 0) {
			this.bitField0 = other.bitField0;
			this.gridSizeX = other.gridSizeX;
			this.gridSizeY = other.gridSizeY;
			this.smartMinThreshold = other.smartMinThreshold;
			this.maximumValuesPerCell = other.maximumValuesPerCell;
			this.viewMode = other.viewMode;
			this.invertX2d = other.invertX2d;
			this.invertY2d = other.invertY2d;
			this.colorMap.copyFrom(other.colorMap);
			this.outlierRejection.copyFrom(other.outlierRejection);
			this.gates.copyFrom(other.gates);
			this.offset2dLocation.copyFrom(other.offset2dLocation);
			this.offset2dValue.copyFrom(other.offset2dValue);
			this.offset3dPosition.copyFrom(other.offset3dPosition);
			this.offset3dOrientation.copyFrom(other.offset3dOrientation);
			this.name.copyFrom(other.name);
			this.ignoredIndices.copyFrom(other.ignoredIndices);
			this.selectedAscans.copyFrom(other.selectedAscans);
		}
		return this;
	}

	@Override
	public ScanViewSettings clear() {
		// An empty message is returned unchanged, and the nested clears are skipped.
		if (this.isEmpty()) return this;
		// -1 marks the cached serialized size as stale.
		this.memoizedSize = -1;
		this.bitField0 = 0;
		this.gridSizeX = 0f;
		this.gridSizeY = 0f;
		this.smartMinThreshold = 0f;
		this.maximumValuesPerCell = 0;
		this.viewMode = 0;
		this.invertX2d = false;
		this.invertY2d = false;
		this.colorMap.clear();
		this.outlierRejection.clear();
		this.gates.clear();
		this.offset2dLocation.clear();
		this.offset2dValue.clear();
		this.offset3dPosition.clear();
		this.offset3dOrientation.clear();
		this.name.clear();
		this.ignoredIndices.clear();
		this.selectedAscans.clear();
		return this;
	}

	// query data

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ScanViewSettings)) return false;
		ScanViewSettings other = (ScanViewSettings) obj;
		// Different presence bits make the messages unequal at once. After this check, a field set
		// here is also set in other, so only set fields need comparing.
		if (this.bitField0 != other.bitField0) return false;
		if (this.hasGridSizeX() && !Floats.isEqual(this.gridSizeX, other.gridSizeX)) return false;
		if (this.hasGridSizeY() && !Floats.isEqual(this.gridSizeY, other.gridSizeY)) return false;
		if (this.hasSmartMinThreshold() && !Floats.isEqual(this.smartMinThreshold, other.smartMinThreshold)) return false;
		if (this.hasMaximumValuesPerCell() && !(this.maximumValuesPerCell == other.maximumValuesPerCell)) return false;
		if (this.hasViewMode() && !(this.viewMode == other.viewMode)) return false;
		if (this.hasInvertX2d() && !(this.invertX2d == other.invertX2d)) return false;
		if (this.hasInvertY2d() && !(this.invertY2d == other.invertY2d)) return false;
		if (this.hasColorMap() && !this.colorMap.equals(other.colorMap)) return false;
		if (this.hasOutlierRejection() && !this.outlierRejection.equals(other.outlierRejection)) return false;
		if (this.hasGates() && !this.gates.equals(other.gates)) return false;
		if (this.hasOffset2dLocation() && !this.offset2dLocation.equals(other.offset2dLocation)) return false;
		if (this.hasOffset2dValue() && !this.offset2dValue.equals(other.offset2dValue)) return false;
		if (this.hasOffset3dPosition() && !this.offset3dPosition.equals(other.offset3dPosition)) return false;
		if (this.hasOffset3dOrientation() && !this.offset3dOrientation.equals(other.offset3dOrientation)) return false;
		if (this.hasName() && !this.name.equals(other.name)) return false;
		if (this.hasIgnoredIndices() && !this.ignoredIndices.equals(other.ignoredIndices)) return false;
		return !(this.hasSelectedAscans() && !this.selectedAscans.equals(other.selectedAscans));


	}

	// serialization

	@Override
	public void writeTo(CodedOutput out) throws IOException {
		// Each tag is written pre-encoded and must equal the tag mergeFrom switches on. 0x1d is
		// 29, the fixed32 tag that case 29 reads, and it is followed by four float bytes.
		if ((this.bitField0 & 0x1) != 0) {
			out.writeRawByte((byte) 0x1d);
			out.writeFloatNoTag(this.gridSizeX);
		}
		if ((this.bitField0 & 0x2) != 0) {
			out.writeRawByte((byte) 0x25);
			out.writeFloatNoTag(this.gridSizeY);
		}
		if ((this.bitField0 & 0x4) != 0) {
			out.writeRawByte((byte) 0x7d);
			out.writeFloatNoTag(this.smartMinThreshold);
		}
		if ((this.bitField0 & 0x8) != 0) {
			// This tag needs two varint bytes, written as one little-endian short. 392 is 0x0188,
			// giving bytes 0x88 0x01, the varint for 136 that mergeFrom expects.
			out.writeRawLittleEndian16((short) 392);
			out.writeUInt32NoTag(this.maximumValuesPerCell);
		}
		if ((this.bitField0 & 0x10) != 0) {
			out.writeRawByte((byte) 0x28);
			out.writeEnumNoTag(this.viewMode);
		}
		if ((this.bitField0 & 0x20) != 0) {
			out.writeRawByte((byte) 0x58);
			out.writeBoolNoTag(this.invertX2d);
		}
		if ((this.bitField0 & 0x40) != 0) {
			out.writeRawByte((byte) 0x60);
			out.writeBoolNoTag(this.invertY2d);
		}
		if ((this.bitField0 & 0x80) != 0) {
			out.writeRawByte((byte) 0x12);
			out.writeMessageNoTag(this.colorMap);
		}
		if ((this.bitField0 & 0x100) != 0) {
			out.writeRawByte((byte) 0x32);
			out.writeMessageNoTag(this.outlierRejection);
		}
		if ((this.bitField0 & 0x200) != 0) {
			out.writeRawByte((byte) 0x3a);
			out.writeMessageNoTag(this.gates);
		}
		if ((this.bitField0 & 0x400) != 0) {
			out.writeRawByte((byte) 0x4a);
			out.writeMessageNoTag(this.offset2dLocation);
		}
		if ((this.bitField0 & 0x800) != 0) {
			out.writeRawByte((byte) 0x52);
			out.writeMessageNoTag(this.offset2dValue);
		}
		if ((this.bitField0 & 0x1000) != 0) {
			out.writeRawByte((byte) 0x6a);
			out.writeMessageNoTag(this.offset3dPosition);
		}
		if ((this.bitField0 & 0x2000) != 0) {
			out.writeRawByte((byte) 0x72);
			out.writeMessageNoTag(this.offset3dOrientation);
		}
		if ((this.bitField0 & 0x4000) != 0) {
			out.writeRawByte((byte) 0xa);
			out.writeStringNoTag(this.name);
		}
		if ((this.bitField0 & 0x8000) != 0) {
			// Elements are written unpacked, each with its own tag 0x40 (64). Only the first
			// length() entries of the array are written.
			final int[] tmp = this.ignoredIndices.array();
			for (int i = 0; i < this.ignoredIndices.length(); i++) {
				out.writeRawByte((byte) 0x40);
				out.writeUInt32NoTag(tmp[i]);
			}
		}
		if ((this.bitField0 & 0x10000) != 0) {
			for (int i = 0; i < this.selectedAscans.length(); i++) {
				// 386 gives bytes 0x82 0x01, the varint for tag 130, and it is repeated before
				// every element.
				out.writeRawLittleEndian16((short) 386);
				out.writeMessageNoTag(this.selectedAscans.get(i));
			}
		}
	}

	@Override
	protected int computeSerializedSize() {
		// Sizes must match writeTo byte for byte. A float costs one tag byte plus four, a bool one
		// tag byte plus one, and fields 0x8 and 0x10000 use two-byte tags.
		int size = 0;
		if ((this.bitField0 & 0x1) != 0) size += 5;
		if ((this.bitField0 & 0x2) != 0) size += 5;
		if ((this.bitField0 & 0x4) != 0) size += 5;
		if ((this.bitField0 & 0x8) != 0) size += 2 + CodedOutput.computeUInt32SizeNoTag(this.maximumValuesPerCell);
		if ((this.bitField0 & 0x10) != 0) size += 1 + CodedOutput.computeEnumSizeNoTag(this.viewMode);
		if ((this.bitField0 & 0x20) != 0) size += 2;
		if ((this.bitField0 & 0x40) != 0) size += 2;
		if ((this.bitField0 & 0x80) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(this.colorMap);
		if ((this.bitField0 & 0x100) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(this.outlierRejection);
		if ((this.bitField0 & 0x200) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(this.gates);
		if ((this.bitField0 & 0x400) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset2dLocation);
		if ((this.bitField0 & 0x800) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset2dValue);
		if ((this.bitField0 & 0x1000) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset3dPosition);
		if ((this.bitField0 & 0x2000) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset3dOrientation);
		if ((this.bitField0 & 0x4000) != 0) size += 1 + CodedOutput.computeStringSizeNoTag(this.name);
		// One tag byte per element, as in writeTo. For example, three indices add 3 tag bytes on
		// top of the varint sizes of the values.
		if ((this.bitField0 & 0x8000) != 0) size += (1 * this.ignoredIndices.length()) + CodedOutput.computeRepeatedUInt32SizeNoTag(this.ignoredIndices);
		if ((this.bitField0 & 0x10000) != 0) size += (2 * this.selectedAscans.length()) + CodedOutput.computeRepeatedMessageSizeNoTag(this.selectedAscans);
		return size;
	}

	@Override
	public ScanViewSettings mergeFrom(CodedInput in) throws IOException {
		// The switch relies on fall-through. Each case reads its value and then the next tag, and
		// falls into the following case when that tag is the next one in the chain; otherwise
		// break sends the tag back to the switch. Scalars are overwritten, nested messages are
		// read into the existing objects, and repeated fields are appended.
		int tag = in.readTag();
		while (true) {
			switch (tag) {
				default:
					// Unknown tags are skipped. When skipField reports false, reading stops and
					// the message built so far is returned.
					if (!in.skipField(tag)) {
						return this;
					}
					tag = in.readTag();
					break;
				// Tag 0 means the end of the input.
				case 0x0:
					return this;
				case 29:
					this.gridSizeX = in.readFloat();
					this.bitField0 |= 0x1;
					tag = in.readTag();
					// For example, input tags 29, 37 and 125 run three cases in a single pass
					// through the switch.
					if (tag != 37) break;
				case 37:
					this.gridSizeY = in.readFloat();
					this.bitField0 |= 0x2;
					tag = in.readTag();
					if (tag != 125) break;
				case 125:
					this.smartMinThreshold = in.readFloat();
					this.bitField0 |= 0x4;
					tag = in.readTag();
					if (tag != 136) break;
				case 136:
					this.maximumValuesPerCell = in.readUInt32();
					this.bitField0 |= 0x8;
					tag = in.readTag();
					if (tag != 40) break;
				case 40:
					// Numbers that ViewMode does not know, such as 9, are dropped without setting
					// the bit, so the previous value and presence stay as they were.
					final int number0 = in.readEnum();
					if (ViewMode.forNumber(number0) != null) {
						this.viewMode = number0;
						this.bitField0 |= 0x10;
					}
					tag = in.readTag();
					if (tag != 88) break;
				case 88:
					this.invertX2d = in.readBool();
					this.bitField0 |= 0x20;
					tag = in.readTag();
					if (tag != 96) break;
				case 96:
					this.invertY2d = in.readBool();
					this.bitField0 |= 0x40;
					tag = in.readTag();
					if (tag != 18) break;
				case 18:
					in.readMessage(this.colorMap);
					this.bitField0 |= 0x80;
					tag = in.readTag();
					if (tag != 50) break;
				case 50:
					in.readMessage(this.outlierRejection);
					this.bitField0 |= 0x100;
					tag = in.readTag();
					if (tag != 58) break;
				case 58:
					in.readMessage(this.gates);
					this.bitField0 |= 0x200;
					tag = in.readTag();
					if (tag != 74) break;
				case 74:
					in.readMessage(this.offset2dLocation);
					this.bitField0 |= 0x400;
					tag = in.readTag();
					if (tag != 82) break;
				case 82:
					in.readMessage(this.offset2dValue);
					this.bitField0 |= 0x800;
					tag = in.readTag();
					if (tag != 106) break;
				case 106:
					in.readMessage(this.offset3dPosition);
					this.bitField0 |= 0x1000;
					tag = in.readTag();
					if (tag != 114) break;
				case 114:
					in.readMessage(this.offset3dOrientation);
					this.bitField0 |= 0x2000;
					tag = in.readTag();
					if (tag != 10) break;
				case 10:
					in.readString(this.name);
					this.bitField0 |= 0x4000;
					tag = in.readTag();
					if (tag != 64) break;
				case 64:
					// Reads consecutive unpacked elements and returns the first tag after them, so
					// no extra readTag is needed here.
					tag = in.readRepeatedInt32(this.ignoredIndices, tag);
					this.bitField0 |= 0x8000;
					if (tag != 66) break;
				case 66:
					// Tag 66 is the length-delimited form of the same field: a packed run of
					// values appended to the same list.
					in.readPackedInt32(this.ignoredIndices);
					this.bitField0 |= 0x8000;
					tag = in.readTag();
					if (tag != 130) break;
				case 130:
					// If the following tag is 136, the switch ends either way, and the loop
					// dispatches that tag again from the top.
					tag = in.readRepeatedMessage(this.selectedAscans, tag);
					this.bitField0 |= 0x10000;
					if (tag != 136) break;
			}
		}
	}

	@Override
	public void writeTo(FieldWriter out) throws IOException {
		// Writes the present fields as one object, in the same order as the binary writer. The
		// enum is passed with its value map so the writer can look up the number.
		out.beginObject();
		if ((this.bitField0 & 0x1) != 0) out.writeFloat(FieldNames.gridSizeXKey, this.gridSizeX);
		if ((this.bitField0 & 0x2) != 0) out.writeFloat(FieldNames.gridSizeYKey, this.gridSizeY);
		if ((this.bitField0 & 0x4) != 0) out.writeFloat(FieldNames.smartMinThresholdKey, this.smartMinThreshold);
		if ((this.bitField0 & 0x8) != 0) out.writeUInt32(FieldNames.maximumValuesPerCellKey, this.maximumValuesPerCell);
		if ((this.bitField0 & 0x10) != 0) out.writeEnum(FieldNames.viewModeKey, this.viewMode, ViewMode.getDescriptor());
		if ((this.bitField0 & 0x20) != 0) out.writeBool(FieldNames.invertX2dKey, this.invertX2d);
		if ((this.bitField0 & 0x40) != 0) out.writeBool(FieldNames.invertY2dKey, this.invertY2d);
		if ((this.bitField0 & 0x80) != 0) out.writeMessage(FieldNames.colorMapKey, this.colorMap);
		if ((this.bitField0 & 0x100) != 0) out.writeMessage(FieldNames.outlierRejectionKey, this.outlierRejection);
		if ((this.bitField0 & 0x200) != 0) out.writeMessage(FieldNames.gatesKey, this.gates);
		if ((this.bitField0 & 0x400) != 0) out.writeMessage(FieldNames.offset2dLocationKey, this.offset2dLocation);
		if ((this.bitField0 & 0x800) != 0) out.writeMessage(FieldNames.offset2dValueKey, this.offset2dValue);
		if ((this.bitField0 & 0x1000) != 0) out.writeMessage(FieldNames.offset3dPositionKey, this.offset3dPosition);
		if ((this.bitField0 & 0x2000) != 0) out.writeMessage(FieldNames.offset3dOrientationKey, this.offset3dOrientation);
		if ((this.bitField0 & 0x4000) != 0) out.writeString(FieldNames.nameKey, this.name);
		if ((this.bitField0 & 0x8000) != 0) out.writeRepeatedInt32(FieldNames.ignoredIndicesKey, this.ignoredIndices);
		if ((this.bitField0 & 0x10000) != 0) out.writeRepeatedMessage(FieldNames.selectedAscansKey, this.selectedAscans);
		out.endObject();
	}

	// util

	private ScanViewSettings duplicate() {
		// A fresh instance filled by copyFrom. Its nested objects are its own, because each
		// instance allocates its final fields.
		return create().copyFrom(this);
	}

	@Override
	public boolean isEmpty() {
		// Emptiness depends only on the presence bits, not on field contents.
		return this.bitField0 == 0;
	}

	@Override
	public MessageBase copyMessage() {
		return duplicate();
	}

	@Override
	public MessageBase mergeFrom(MessageBase other) {
		// Throws ClassCastException when other is not a ScanViewSettings.
		ScanViewSettings source = (ScanViewSettings) other;
		if (!source.isEmpty()) {
			// Scalars and name are overwritten, nested messages are merged recursively, and lists
			// are appended; for example, indices [1, 2] merged with [3] give [1, 2, 3]. The size
			// cache is reset because the content changes.
			this.memoizedSize = -1;
			if (source.hasGridSizeX()) {
				this.bitField0 |= 0x1;
				this.gridSizeX = source.gridSizeX;
			}
			if (source.hasGridSizeY()) {
				this.bitField0 |= 0x2;
				this.gridSizeY = source.gridSizeY;
			}
			if (source.hasSmartMinThreshold()) {
				this.bitField0 |= 0x4;
				this.smartMinThreshold = source.smartMinThreshold;
			}
			if (source.hasMaximumValuesPerCell()) {
				this.bitField0 |= 0x8;
				this.maximumValuesPerCell = source.maximumValuesPerCell;
			}
			if (source.hasViewMode()) {
				this.bitField0 |= 0x10;
				this.viewMode = source.viewMode;
			}
			if (source.hasInvertX2d()) {
				this.bitField0 |= 0x20;
				this.invertX2d = source.invertX2d;
			}
			if (source.hasInvertY2d()) {
				this.bitField0 |= 0x40;
				this.invertY2d = source.invertY2d;
			}
			if (source.hasColorMap()) {
				this.bitField0 |= 0x80;
				this.colorMap.mergeFrom(source.colorMap);
			}
			if (source.hasOutlierRejection()) {
				this.bitField0 |= 0x100;
				this.outlierRejection.mergeFrom(source.outlierRejection);
			}
			if (source.hasGates()) {
				this.bitField0 |= 0x200;
				this.gates.mergeFrom(source.gates);
			}
			if (source.hasOffset2dLocation()) {
				this.bitField0 |= 0x400;
				this.offset2dLocation.mergeFrom(source.offset2dLocation);
			}
			if (source.hasOffset2dValue()) {
				this.bitField0 |= 0x800;
				this.offset2dValue.mergeFrom(source.offset2dValue);
			}
			if (source.hasOffset3dPosition()) {
				this.bitField0 |= 0x1000;
				this.offset3dPosition.mergeFrom(source.offset3dPosition);
			}
			if (source.hasOffset3dOrientation()) {
				this.bitField0 |= 0x2000;
				this.offset3dOrientation.mergeFrom(source.offset3dOrientation);
			}
			if (source.hasName()) {
				this.bitField0 |= 0x4000;
				this.name.copyFrom(source.name);
			}
			if (source.hasIgnoredIndices()) {
				this.bitField0 |= 0x8000;
				this.ignoredIndices.addAll(source.ignoredIndices);
			}
			if (source.hasSelectedAscans()) {
				this.bitField0 |= 0x10000;
				this.selectedAscans.addAll(source.selectedAscans);
			}
		}
		return this;
	}

	@Override
	public MessageBase clearQuick() {
		// Unlike clear, the scalar fields keep their old values. They are hidden because every
		// presence bit is zeroed, and the nested objects are reset through their own clearQuick.
		if (this.isEmpty()) return this;
		this.memoizedSize = -1;
		this.bitField0 = 0;
		this.colorMap.clearQuick();
		this.outlierRejection.clearQuick();
		this.gates.clearQuick();
		this.offset2dLocation.clearQuick();
		this.offset2dValue.clearQuick();
		this.offset3dPosition.clearQuick();
		this.offset3dOrientation.clearQuick();
		this.name.clear();
		this.ignoredIndices.clear();
		this.selectedAscans.clear();
		return this;
	}

	@Override
	public MessageBase copyFrom(MessageBase other) {
		// Other message types fail the cast with ClassCastException.
		return copyFrom((ScanViewSettings) other);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Always returns a new copy; CloneNotSupportedException is never thrown here.
		return duplicate();
	}


}
