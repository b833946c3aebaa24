package us.galbevio.sdk.lib;

public interface NanoFeedbackView {

    /**
     * @return Sender's timestamp
     */
    ModuleId getTimestamp();

    /**
     * @return Sender's device time
     */
    long getDeviceTime();

    /**
     * @return Receiver's local timestamp
     */
    long getRxTime();

    /**
     * @return Sequence number of the message
     */
    long getSequenceNumber();

    /**
     * @return How long it took to fulfill the request
     */
    long getLatency();

    /**
     * @return Clock offset
     */
    long getTimeOffset();

    LedFeedback getLedFeedback();

    DebugFeedback getDebugFeedback();

    ActuatorFeedback getActuatorFeedback();

    PidGainSets getIoBoardFeedback();

}
