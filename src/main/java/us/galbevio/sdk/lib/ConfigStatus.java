/*
 * Holds a config status protobuf message: a success flag, six nested messages and a list of error
 * strings, each tracked by its own bit in the inherited bitField0. Those presence bits drive every
 * operation: writeTo, getSerializedSize, writeAsJson and equals look only at fields whose bit is
 * set, and mergeFrom(CodedInput) sets bits as tags are parsed. The nested messages are final
 * instances created once and reused, so copyFrom, mergeFrom, clear and reset change them in place
 * rather than replacing them. JSON names come from ConfigStatusKeys.
 */
package us.galbevio.sdk.lib;

/**
 * The constructor is private, so instances come only from newInstance or copy; callers are
 * expected to reuse one object and refill it through clear, copyFrom or mergeFrom.
 */
public final class ConfigStatus extends MessageBase implements Cloneable {

	private ConfigStatus() {
	}

	public static ConfigStatus newInstance() {
		return new ConfigStatus();
	}

	// - configSuccess: bool - 
	
	private boolean configSuccess;
	
	/**
	 * Bit 0x01 marks configSuccess as present; its value counts only while this bit is set, and
	 * reset leaves a stale value behind that equals and writeTo then ignore.
	 */
	private boolean hasConfigSuccess() {
		return (bitField0 & 0x00000001) != 0;
	}

	// - thermalModel: ThermalModel - 
	
	private final ThermalModel thermalModel = ThermalModel.newInstance();
	
	private boolean hasThermalModel() {
		return (bitField0 & 0x00000002) != 0;
	}

	/**
	 * Returns the live nested instance; edits made through it do not set bit 0x02, so writeTo,
	 * equals and writeAsJson skip them unless that bit gets set by copyFrom, mergeFrom or parsing.
	 */
	public final ThermalModel getThermalModel() { return thermalModel; }
	
	// - controller: Controller - 
	
	private final Controller controller = Controller.newInstance();
	
	private boolean hasController() {
		return (bitField0 & 0x00000004) != 0;
	}

	public final Controller getController() { return controller; }
	
	// - encoders: Encoders - 
	
	private final Encoders encoders = Encoders.newInstance();
	
	private boolean hasEncoders() {
		return (bitField0 & 0x00000008) != 0;
	}

	public final Encoders getEncoders() { return encoders; }
	
	// - motor: Motor - 
	
	private final Motor motor = Motor.newInstance();
	
	private boolean hasMotor() {
		return (bitField0 & 0x00000010) != 0;
	}

	public final Motor getMotor() { return motor; }
	
	// - board: Board - 
	
	private final Board board = Board.newInstance();
	
	private boolean hasBoard() {
		return (bitField0 & 0x00000020) != 0;
	}

	public final Board getBoard() { return board; }
	
	// - boardCalibration: BoardCalibration - 
	
	private final BoardCalibration boardCalibration = BoardCalibration.newInstance();
	
	private boolean hasBoardCalibration() {
		return (bitField0 & 0x00000040) != 0;
	}

	public final BoardCalibration getBoardCalibration() { return boardCalibration; }
	
	// - configErrors: StringList - 
	
	private final LazyStringList configErrors = LazyStringList.newInstance();
	
	private boolean hasConfigErrors() {
		return (bitField0 & 0x00000080) != 0;
	}

	/**
	 * Copies every field whenever either side has a bit set, so a target with stale bits is
	 * overwritten even by an empty source; nested messages are copied into the existing instances,
	 * keeping references from the getters valid.
	 */
	public final ConfigStatus copyFrom(final ConfigStatus other) {
		memoizedSize = other.memoizedSize;
		// Testing both sides matters: checking only other would leave this object's bits set when
		// other is empty.
		if ((this.bitField0 | other.bitField0) != 0) {
			this.bitField0 = other.bitField0;
			this.configSuccess = other.configSuccess;
			this.thermalModel.copyFrom(other.thermalModel);
			this.controller.copyFrom(other.controller);
			this.encoders.copyFrom(other.encoders);
			this.motor.copyFrom(other.motor);
			this.board.copyFrom(other.board);
			this.boardCalibration.copyFrom(other.boardCalibration);
			this.configErrors.copyFrom(other.configErrors);
		}
		return this;
	}

	/**
	 * Unlike copyFrom, fields whose bit is clear in other keep their current values; the scalar is
	 * overwritten, nested messages merge recursively and errors are appended, so merging two
	 * errors into a message holding one leaves three.
	 */
	public final ConfigStatus mergeFrom(final ConfigStatus other) {
		if (other.isEmpty()) return this;
		memoizedSize = -1;
		if (other.hasConfigSuccess()) {
			bitField0 |= 0x00000001;
			configSuccess = other.configSuccess;
		}
		if (other.hasThermalModel()) {
			bitField0 |= 0x00000002;
			thermalModel.mergeFrom(other.thermalModel);
		}
		if (other.hasController()) {
			bitField0 |= 0x00000004;
			controller.mergeFrom(other.controller);
		}
		if (other.hasEncoders()) {
			bitField0 |= 0x00000008;
			encoders.mergeFrom(other.encoders);
		}
		if (other.hasMotor()) {
			bitField0 |= 0x00000010;
			motor.mergeFrom(other.motor);
		}
		if (other.hasBoard()) {
			bitField0 |= 0x00000020;
			board.mergeFrom(other.board);
		}
		if (other.hasBoardCalibration()) {
			bitField0 |= 0x00000040;
			boardCalibration.mergeFrom(other.boardCalibration);
		}
		if (other.hasConfigErrors()) {
			bitField0 |= 0x00000080;
			configErrors.addAll(other.configErrors);
		}
		return this;
	}

	/**
	 * Besides clearing the bits, clear sets configSuccess to false and clears nested messages,
	 * whereas reset below keeps configSuccess's old value and calls reset on them; both empty the
	 * error list.
	 */
	@Override
	public final ConfigStatus clear() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		configSuccess = false;
		thermalModel.clear();
		controller.clear();
		encoders.clear();
		motor.clear();
		board.clear();
		boardCalibration.clear();
		configErrors.clear();
		return this;
	}

	@Override
	public final ConfigStatus clearQuick() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		thermalModel.reset();
		controller.reset();
		encoders.reset();
		motor.reset();
		board.reset();
		boardCalibration.reset();
		configErrors.clear();
		return this;
	}

	/**
	 * bitField0 must match exactly before any value is compared, and a field whose bit is clear is
	 * skipped, so two messages that differ only in stale unset values are equal.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ConfigStatus)) return false;
		ConfigStatus other = (ConfigStatus) o;
		return (bitField0 == other.bitField0)
			&& (!(hasConfigSuccess()) || configSuccess == other.configSuccess)
			&& (!(hasThermalModel()) || thermalModel.equals(other.thermalModel))
			&& (!(hasController()) || controller.equals(other.controller))
			&& (!(hasEncoders()) || encoders.equals(other.encoders))
			&& (!(hasMotor()) || motor.equals(other.motor))
			&& (!(hasBoard()) || board.equals(other.board))
			&& (!(hasBoardCalibration()) || boardCalibration.equals(other.boardCalibration))
			&& (!(hasConfigErrors()) || configErrors.equals(other.configErrors));
	}

	/**
	 * Fields go out in a fixed order with the success flag first; each tag is one byte in protobuf
	 * encoding, e.g. 112 is field 14 as a varint (14 << 3 | 0) and 10 is field 1 length-delimited
	 * (1 << 3 | 2).
	 */
	@Override
	public final void writeTo(final CodedOutput output) throws java.io.IOException {
		if ((bitField0 & 0x00000001) != 0) {
			output.writeRawByte((byte) 112);
			output.writeBoolNoTag(configSuccess);
		}

		if ((bitField0 & 0x00000002) != 0) {
			output.writeRawByte((byte) 10);
			output.writeMessage(thermalModel);
		}

		if ((bitField0 & 0x00000004) != 0) {
			output.writeRawByte((byte) 18);
			output.writeMessage(controller);
		}

		if ((bitField0 & 0x00000008) != 0) {
			output.writeRawByte((byte) 26);
			output.writeMessage(encoders);
		}

		if ((bitField0 & 0x00000010) != 0) {
			output.writeRawByte((byte) 34);
			output.writeMessage(motor);
		}

		if ((bitField0 & 0x00000020) != 0) {
			output.writeRawByte((byte) 42);
			output.writeMessage(board);
		}

		if ((bitField0 & 0x00000040) != 0) {
			output.writeRawByte((byte) 50);
			output.writeMessage(boardCalibration);
		}

		if ((bitField0 & 0x00000080) != 0) {
			// A repeated string is written as one tag plus one string per element, so an empty
			// list with its bit set writes nothing.
			for (int i = 0; i < configErrors.length(); i++) {
				output.writeRawByte((byte) 122);
				output.writeStringNoTag(configErrors.get(i));
			}
		}

	}

	/**
	 * Must match writeTo byte for byte. The bool costs 2, one tag byte and one varint byte; each
	 * nested message adds one tag byte to its length-prefixed size; the error list adds one tag
	 * byte per string, so three errors add 3 plus the library's count for their payloads.
	 */
	@Override
	protected final int getSerializedSize() {
		int size = 0;

		if ((bitField0 & 0x00000001) != 0) {
			size += 2;
		}

		if ((bitField0 & 0x00000002) != 0) {
			size += 1 + CodedOutput.computeMessageSizeNoTag(thermalModel);
		}

		if ((bitField0 & 0x00000004) != 0) {
			size += 1 + CodedOutput.computeMessageSizeNoTag(controller);
		}

		if ((bitField0 & 0x00000008) != 0) {
			size += 1 + CodedOutput.computeMessageSizeNoTag(encoders);
		}

		if ((bitField0 & 0x00000010) != 0) {
			size += 1 + CodedOutput.computeMessageSizeNoTag(motor);
		}

		if ((bitField0 & 0x00000020) != 0) {
			size += 1 + CodedOutput.computeMessageSizeNoTag(board);
		}

		if ((bitField0 & 0x00000040) != 0) {
			size += 1 + CodedOutput.computeMessageSizeNoTag(boardCalibration);
		}

		if ((bitField0 & 0x00000080) != 0) {
			size += 1 * configErrors.length() + CodedOutput.computeRepeatedStringSizeNoTag(configErrors);
		}

		return size;
	}

	/**
	 * Emits a JSON object holding only fields whose bit is set; an empty message yields an object
	 * with no members.
	 */
	@Override
	public final void writeTo(final FieldWriter output) throws java.io.IOException {
		output.beginObject();
		if ((bitField0 & 0x00000001) != 0) {
			output.writeBool(ConfigStatusKeys.configSuccessKey, configSuccess);
		}

		if ((bitField0 & 0x00000002) != 0) {
			output.writeField(ConfigStatusKeys.thermalModelKey, thermalModel);
		}

		if ((bitField0 & 0x00000004) != 0) {
			output.writeField(ConfigStatusKeys.controllerKey, controller);
		}

		if ((bitField0 & 0x00000008) != 0) {
			output.writeField(ConfigStatusKeys.encodersKey, encoders);
		}

		if ((bitField0 & 0x00000010) != 0) {
			output.writeField(ConfigStatusKeys.motorKey, motor);
		}

		if ((bitField0 & 0x00000020) != 0) {
			output.writeField(ConfigStatusKeys.boardKey, board);
		}

		if ((bitField0 & 0x00000040) != 0) {
			output.writeField(ConfigStatusKeys.boardCalibrationKey, boardCalibration);
		}

		if ((bitField0 & 0x00000080) != 0) {
			output.writeMessage(ConfigStatusKeys.configErrorsKey, configErrors);
		}

		output.endObject();
	}

	/**
	 * Backs both toBuilder and clone, filling a fresh instance through copyFrom.
	 */
	private ConfigStatus copy() {
		return new ConfigStatus().copyFrom(this);
	}

	/**
	 * Emptiness is judged by presence bits alone, not by field values.
	 */
	@Override
	public final boolean isEmpty() {
		return bitField0 == 0;
	}

	@Override
	public final MessageBase copyMessage() {
		return copy();
	}

	/**
	 * Casting throws ClassCastException if other is not a ConfigStatus.
	 */
	@Override
	public final MessageBase mergeFrom(final MessageBase other) {
		return mergeFrom((ConfigStatus) other);
	}

	/**
	 * Reads tags until tag 0 or a failed skip. When the next tag differs from the expected one,
	 * break returns to the switch with that tag already read, so fields in any order are still
	 * accepted; only unknown tags go to skipField.
	 */
	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws java.io.IOException {
		int tag = input.readTag();
		while (true) {
			// each field case falls through when the next tag is the next expected field
			switch (tag) {
			case 0:
			return this;
			case 10: {
				input.readMessage(thermalModel);
				bitField0 |= 0x00000002;
				if ((tag = input.readTag()) != 18) break;
			}
			case 18: {
				input.readMessage(controller);
				bitField0 |= 0x00000004;
				if ((tag = input.readTag()) != 26) break;
			}
			case 26: {
				input.readMessage(encoders);
				bitField0 |= 0x00000008;
				if ((tag = input.readTag()) != 34) break;
			}
			case 34: {
				input.readMessage(motor);
				bitField0 |= 0x00000010;
				if ((tag = input.readTag()) != 42) break;
			}
			case 42: {
				input.readMessage(board);
				bitField0 |= 0x00000020;
				if ((tag = input.readTag()) != 50) break;
			}
			case 50: {
				input.readMessage(boardCalibration);
				bitField0 |= 0x00000040;
				// This fast path expects the success flag after boardCalibration, while writeTo
				// emits it first, so bytes from writeTo reach case 112 through the switch instead.
				if ((tag = input.readTag()) != 112) break;
			}
			case 112: {
				configSuccess = input.readBool();
				bitField0 |= 0x00000001;
				if ((tag = input.readTag()) != 122) break;
			}
			case 122: {
				// readStringList takes the current tag and its return value becomes the next tag
				// to dispatch; 0 means input ended, so the method returns at once.
				tag = input.readRepeatedString(configErrors, tag);
				bitField0 |= 0x00000080;
				if (tag != 0) break;
				return this;
			}
			default: {
				// A false result from skipField ends parsing and returns whatever has been read so
				// far.
				if (!input.skipField(tag)) return this;
				tag = input.readTag();
				break;
			}
			}
		}
	}

	@Override
	public final MessageBase copyFrom(final MessageBase other) {
		return copyFrom((ConfigStatus) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		// Never throws despite the declared exception, since copy builds the duplicate directly.
		return copy();
	}

}
