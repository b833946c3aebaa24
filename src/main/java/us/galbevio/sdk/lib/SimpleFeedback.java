/*
 * Holds one mutable feedback snapshot made of six scalar fields and four owned sub-feedback
 * objects. copyFrom overwrites it in place from any NanoFeedbackView, so one instance can be
 * refilled again and again. The getters hand out the owned sub-objects themselves, so what a
 * caller holds changes on the next copyFrom.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class SimpleFeedback implements NanoFeedbackView {

    /**
     * Field initializers run before this body, so the four sub-objects already exist when reset
     * and clear are called on them.
     */
    public SimpleFeedback() {
        hardwareReceiveTime = 0L;
        hardwareTransmitTime = 0L;
        receiveTime = 0L;
        senderId = ModuleId.EMPTY;
        sequenceNumber = 0L;
        transmitTime = 0L;
        actuator.reset();
        debug.clear();
        ioBoard.reset();
        led.reset();
    }

    /**
     * Scalars are assigned directly, while each sub-object copies into its existing instance
     * instead of being replaced, so objects returned earlier by the getters see the new values; a
     * null argument throws on the first getter call.
     */
    public void copyFrom(NanoFeedbackView other) {
        hardwareReceiveTime = other.getHardwareReceiveTime();
        hardwareTransmitTime = other.getHardwareTransmitTime();
        receiveTime = other.getReceiveTime();
        senderId = other.getSenderId();
        sequenceNumber = other.getSequenceNumber();
        transmitTime = other.getTransmitTime();
        actuator.copyFrom(other.getActuatorFeedback());
        debug.copyFrom(other.getDebugFeedback());
        ioBoard.copyFrom(other.getIoBoardFeedback());
        led.copyFrom(other.getLedFeedback());
    }

    @Override
    public ActuatorFeedback getActuatorFeedback() {
        return actuator;
    }

    @Override
    public DebugFeedback getDebugFeedback() {
        return debug;
    }

    @Override
    public IoBoardFeedback getIoBoardFeedback() {
        return ioBoard;
    }

    @Override
    public LedFeedback getLedFeedback() {
        return led;
    }

    @Getter
    private long hardwareReceiveTime;

    @Getter
    private long hardwareTransmitTime;

    @Getter
    private long receiveTime;

    @Getter
    private ModuleId senderId;

    @Getter
    private long sequenceNumber;

    @Getter
    private long transmitTime;

    private SimpleActuatorFeedback actuator = new SimpleActuatorFeedback();

    private SimpleDebugFeedback debug = new SimpleDebugFeedback();

    private SimpleIoBoardFeedback ioBoard = new SimpleIoBoardFeedback();

    private SimpleLedFeedback led = new SimpleLedFeedback();

}
