/*
 * Holds an actuator configuration message: a boolean, six nested configuration messages and a
 * repeated list of error messages. Presence of each field is tracked by one bit of bitField0_,
 * from 0x01 to 0x80. copyFrom, mergeFrom, clear, equals, computeSerializedSize, writeTo and
 * writeFields all read or set those bits, and only act on fields whose bit is set. Nested messages
 * are created once with the instance and reused, so clearing and merging change them in place
 * rather than replacing them. Binary parsing in mergeFrom(CodedInput) sets a bit as each field is
 * read, and writeTo emits the same one-byte tags that parsing accepts.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ActuatorConfig extends MessageBase implements Cloneable {

    private ActuatorConfig() {
    }

    /**
     * The only way to construct one; every nested field starts as its own new instance and all
     * presence bits start clear.
     */
    public static ActuatorConfig newInstance() {
        return new ActuatorConfig();
    }

    private boolean hasConfigSuccess() {
        return (bitField0_ & 0x01) != 0;
    }

    private boolean configSuccess;

    private boolean hasThermalModel() {
        return (bitField0_ & 0x02) != 0;
    }

    /**
     * Owned by this message for its whole life and never reassigned; the getter hands out this
     * same object. Changing it directly does not set bit 0x02, so writeTo, equals and writeFields
     * ignore it until a merge or parse sets that bit.
     */
    private final ThermalModelConfig thermalModel
            = ThermalModelConfig.newInstance();

    public final ThermalModelConfig getThermalModel() {
        return thermalModel;
    }

    private boolean hasController() {
        return (bitField0_ & 0x04) != 0;
    }

    private final ControllerConfig controller
            = ControllerConfig.newInstance();

    public final ControllerConfig getController() {
        return controller;
    }

    private boolean hasEncoders() {
        return (bitField0_ & 0x08) != 0;
    }

    private final EncoderConfig encoders
            = EncoderConfig.newInstance();

    public final EncoderConfig getEncoders() {
        return encoders;
    }

    private boolean hasMotor() {
        return (bitField0_ & 0x10) != 0;
    }

    private final MotorConfig motor
            = MotorConfig.newInstance();

    public final MotorConfig getMotor() {
        return motor;
    }

    private boolean hasBoard() {
        return (bitField0_ & 0x20) != 0;
    }

    private final BoardConfig board
            = BoardConfig.newInstance();

    public final BoardConfig getBoard() {
        return board;
    }

    private boolean hasBoardCalibration() {
        return (bitField0_ & 0x40) != 0;
    }

    private final BoardCalibration boardCalibration
            = BoardCalibration.newInstance();

    public final BoardCalibration getBoardCalibration() {
        return boardCalibration;
    }

    private boolean hasConfigErrors() {
        return (bitField0_ & 0x80) != 0;
    }

    /**
     * Repeated field: mergeFrom appends the other list's items after the existing ones, while
     * copyFrom replaces the contents.
     */
    private final MessageList configErrors
            = MessageList.create();

    @Override
    public final boolean isEmpty() {
        // Only the presence bits count, so a message whose nested objects hold data while its bits
        // are zero is still reported empty.
        return bitField0_ == 0;
    }

    @Override
    public final MessageBase copy() {
        return ActuatorConfig.newInstance().copyFrom(this);
    }


    /**
     * cachedSize is copied even on the early return, which happens only when neither message has
     * any bit set. Otherwise every field is copied, set or not, so unset fields also end up
     * matching the source.
     */
    public final ActuatorConfig copyFrom(ActuatorConfig other) {
        cachedSize = other.cachedSize;
        if ((bitField0_ | other.bitField0_) == 0)
            return this;
        bitField0_ = other.bitField0_;
        configSuccess = other.configSuccess;
        thermalModel.copyFrom(other.thermalModel);
        controller.copyFrom(other.controller);
        encoders.copyFrom(other.encoders);
        motor.copyFrom(other.motor);
        board.copyFrom(other.board);
        boardCalibration.copyFrom(other.boardCalibration);
        configErrors.copyFrom(other.configErrors);
        return this;
    }

    /**
     * Set fields in other overwrite the boolean or merge into the nested messages here, and fields
     * unset in other are left alone. For example, if this has bits 0x03 and other has 0x84, the
     * result has 0x87: configSuccess is unchanged, controller is merged and other's errors are
     * appended.
     */
    public final ActuatorConfig mergeFrom(ActuatorConfig other) {
        if (other.isEmpty()) return this;
        cachedSize = -1;
        if (other.hasConfigSuccess()) {
            bitField0_ |= 0x01;
            configSuccess = other.configSuccess;
        }
        if (other.hasThermalModel()) {
            bitField0_ |= 0x02;
            thermalModel.mergeFrom(other.thermalModel);
        }
        if (other.hasController()) {
            bitField0_ |= 0x04;
            controller.mergeFrom(other.controller);
        }
        if (other.hasEncoders()) {
            bitField0_ |= 0x08;
            encoders.mergeFrom(other.encoders);
        }
        if (other.hasMotor()) {
            bitField0_ |= 0x10;
            motor.mergeFrom(other.motor);
        }
        if (other.hasBoard()) {
            bitField0_ |= 0x20;
            board.mergeFrom(other.board);
        }
        if (other.hasBoardCalibration()) {
            bitField0_ |= 0x40;
            boardCalibration.mergeFrom(other.boardCalibration);
        }
        if (other.hasConfigErrors()) {
            bitField0_ |= 0x80;
            configErrors.addAll(other.configErrors);
        }
        return this;
    }

    @Override
    public final ActuatorConfig clear() {
        if (isEmpty()) return this;
        cachedSize = -1;
        bitField0_ = 0;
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

    /**
     * Unlike clear, this leaves configSuccess holding its old value and calls clearQuick on the
     * nested messages; the boolean stops counting only because bit 0x01 is cleared.
     */
    @Override
    public final ActuatorConfig clearQuick() {
        if (isEmpty()) return this;
        cachedSize = -1;
        bitField0_ = 0;
        thermalModel.clearQuick();
        controller.clearQuick();
        encoders.clearQuick();
        motor.clearQuick();
        board.clearQuick();
        boardCalibration.clearQuick();
        configErrors.clear();
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ActuatorConfig)) return false;
        final ActuatorConfig other = (ActuatorConfig) o;
        // Comparing bitField0_ first ensures both sides set the same fields, so each remaining
        // check only needs to look at fields this side has set.
        return bitField0_ == other.bitField0_
                && (!hasConfigSuccess() || configSuccess == other.configSuccess)
                && (!hasThermalModel() || thermalModel.equals(other.thermalModel))
                && (!hasController() || controller.equals(other.controller))
                && (!hasEncoders() || encoders.equals(other.encoders))
                && (!hasMotor() || motor.equals(other.motor))
                && (!hasBoard() || board.equals(other.board))
                && (!hasBoardCalibration() || boardCalibration.equals(other.boardCalibration))
                && (!hasConfigErrors() || configErrors.equals(other.configErrors));
    }

    @Override
    protected final int computeSerializedSize() {
        // Each field costs one tag byte because every field number used here is below 16. Nested
        // messages add their length prefix and body through computeMessageSizeNoTag. The repeated
        // list adds one tag byte per element, so three errors add 3 plus their encoded sizes.
        int size = 0;
        // one tag byte plus one byte for the boolean value
        if ((bitField0_ & 0x01) != 0) size += 2;
        if ((bitField0_ & 0x02) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(thermalModel);
        if ((bitField0_ & 0x04) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(controller);
        if ((bitField0_ & 0x08) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(encoders);
        if ((bitField0_ & 0x10) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(motor);
        if ((bitField0_ & 0x20) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(board);
        if ((bitField0_ & 0x40) != 0) size += 1 + CodedOutput.computeMessageSizeNoTag(boardCalibration);
        if ((bitField0_ & 0x80) != 0) size += 1 * configErrors.length() + CodedOutput.computeRepeatedMessageSizeNoTag(configErrors);
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0_ & 0x01) != 0) {
            // In protobuf tag encoding, 0x70 is field 14 with the varint wire type (14 << 3 | 0);
            // it is written before the nested fields even though its field number is higher.
            output.writeRawByte((byte) 0x70);
            output.writeBool(configSuccess);
        }
        if ((bitField0_ & 0x02) != 0) {
            // Tags 0x0A through 0x32 are fields 1 to 6 with the length-delimited wire type; for
            // example, 0x12 is 2 << 3 | 2.
            output.writeRawByte((byte) 0x0A);
            output.writeMessageNoTag(thermalModel);
        }
        if ((bitField0_ & 0x04) != 0) {
            output.writeRawByte((byte) 0x12);
            output.writeMessageNoTag(controller);
        }
        if ((bitField0_ & 0x08) != 0) {
            output.writeRawByte((byte) 0x1A);
            output.writeMessageNoTag(encoders);
        }
        if ((bitField0_ & 0x10) != 0) {
            output.writeRawByte((byte) 0x22);
            output.writeMessageNoTag(motor);
        }
        if ((bitField0_ & 0x20) != 0) {
            output.writeRawByte((byte) 0x2A);
            output.writeMessageNoTag(board);
        }
        if ((bitField0_ & 0x40) != 0) {
            output.writeRawByte((byte) 0x32);
            output.writeMessageNoTag(boardCalibration);
        }
        if ((bitField0_ & 0x80) != 0)
            for (int i = 0; i < configErrors.length(); ++i) {
                output.writeRawByte((byte) 0x7A);
                output.writeMessageNoTag(configErrors.get(i));
            }
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        // Reads tags until readTag yields 0, then returns this. Bits are only ever added here,
        // never cleared, so parsing into a message that already has content combines the two
        // rather than replacing it.
        for (int tag = input.readTag(); ; ) {
            // fields usually arrive in order, so each case falls through when the next expected tag follows
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unknown tags are skipped; when skipField returns false, parsing stops and
                    // the message read so far is returned.
                    if (!input.skipField(tag)) return this;
                    tag = input.readTag();
                    break;
                case 0x70:
                    configSuccess = input.readBool();
                    bitField0_ |= 0x01;
                    if ((tag = input.readTag()) != 0x0A) break;
                case 0x0A:
                    input.readMessage(thermalModel);
                    bitField0_ |= 0x02;
                    if ((tag = input.readTag()) != 0x12) break;
                case 0x12:
                    input.readMessage(controller);
                    bitField0_ |= 0x04;
                    if ((tag = input.readTag()) != 0x1A) break;
                case 0x1A:
                    input.readMessage(encoders);
                    bitField0_ |= 0x08;
                    if ((tag = input.readTag()) != 0x22) break;
                case 0x22:
                    input.readMessage(motor);
                    bitField0_ |= 0x10;
                    if ((tag = input.readTag()) != 0x2A) break;
                case 0x2A:
                    input.readMessage(board);
                    bitField0_ |= 0x20;
                    if ((tag = input.readTag()) != 0x32) break;
                case 0x32:
                    input.readMessage(boardCalibration);
                    bitField0_ |= 0x40;
                    if ((tag = input.readTag()) != 0x7A) break;
                case 0x7A:
                    // The return value of readRepeatedMessage becomes the next tag to dispatch,
                    // and a 0 there ends parsing at once.
                    tag = input.readRepeatedMessage(configErrors, tag);
                    bitField0_ |= 0x80;
                    if (tag == 0) return this;
                    break;
            }
        }
    }

    @Override
    public final void writeFields(FieldWriter writer) throws IOException {
        // Emits the set fields as one object, keyed by the ActuatorConfigFields entries and in the same
        // order as writeTo.
        writer.beginObject();
        if ((bitField0_ & 0x01) != 0) writer.writeBool(ActuatorConfigFields.configSuccess, configSuccess);
        if ((bitField0_ & 0x02) != 0) writer.writeMessage(ActuatorConfigFields.thermalModel, thermalModel);
        if ((bitField0_ & 0x04) != 0) writer.writeMessage(ActuatorConfigFields.controller, controller);
        if ((bitField0_ & 0x08) != 0) writer.writeMessage(ActuatorConfigFields.encoders, encoders);
        if ((bitField0_ & 0x10) != 0) writer.writeMessage(ActuatorConfigFields.motor, motor);
        if ((bitField0_ & 0x20) != 0) writer.writeMessage(ActuatorConfigFields.board, board);
        if ((bitField0_ & 0x40) != 0) writer.writeMessage(ActuatorConfigFields.boardCalibration, boardCalibration);
        if ((bitField0_ & 0x80) != 0) writer.writeRepeatedMessage(ActuatorConfigFields.configErrors, configErrors);
        writer.endObject();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // Casts, so passing a message of another type throws ClassCastException.
        return mergeFrom((ActuatorConfig) other);
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((ActuatorConfig) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
