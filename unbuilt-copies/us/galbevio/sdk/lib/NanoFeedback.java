package us.galbevio.sdk.lib;

public class NanoFeedback implements NanoFeedbackView {

    /**
     * @return Sender's timestamp
     */
    @Override
    public final ModuleId getTimestamp() {
        if (message.hasTimestamp())
            return MessageUtil.toModuleId(message.getTimestamp());
        else
            return ModuleId.EMPTY;
    }

    /**
     * @return Sender's device time
     */
    @Override
    public final long getDeviceTime() {
        return message
                .getHeader()
                .getDeviceTime();
    }

    /**
     * @return Receiver's local timestamp
     */
    @Override
    public final long getRxTime() {
        return rxTime;
    }

    /**
     * @return Sequence number of the message
     */
    @Override
    public final long getSequenceNumber() {
        return message
                .getHeader()
                .getSequenceNumber();
    }

    /**
     * @return How long it took to fulfill the request
     */
    @Override
    public final long getLatency() {
        return message.getDuration();
    }

    /**
     * @return Clock offset
     */
    @Override
    public final long getTimeOffset() {
        return message.getOffset();
    }

    @Override
    public final LedFeedback getLedFeedback() {
        return ledFeedback;
    }

    @Override
    public final DebugFeedback getDebugFeedback() {
        return debugFeedback;
    }

    @Override
    public final ActuatorFeedback getActuatorFeedback() {
        return actuatorFeedback;
    }

    @Override
    public final PidGainSets getIoBoardFeedback() {
        return ioBoardFeedback;
    }

    public NanoFeedback() {
        message = new RecordMessage();
        inputBuffer = CodedInput.newReader(StringDecoder.decoder);

        actuatorFeedback = new ActuatorFeedbackImpl(message);
        ioBoardFeedback = new FeedbackSet(message);
        ledFeedback = new LedFeedbackImpl(this);
        debugFeedback = new DebugFeedbackImpl(this);
    }

    /**
     * Updates the feedback set with new data.
     *
     * @param rxTimestamp receiver time stamp
     * @param buffer      byte buffer that holds data
     * @param length      length of data within byte buffer
     */
    public final void receive(final long rxTimestamp, final byte[] buffer, final int length) {
        inputBuffer.reset(buffer, 0, length);
        Check.decodeMessage(message.clear(), inputBuffer);
        rxTime = rxTimestamp;
    }

    /**
     * A feedback message is considered to be complete if it has a header with a sequence number and a device time.
     *
     * @return Whether this is a complete feedback message
     */
    public final boolean isComplete() {
        return message.hasHeader() &&
                message.getHeader().hasSequenceNumber() &&
                message.getHeader().hasDeviceTime();
    }

    @Override
    public String toString() {
        return "NanoFeedback(" +
                "rx_time=" + rxTime +
                ", msg=" + message +
                ", in=" + inputBuffer +
                ", actuatorFbk=" + actuatorFeedback +
                ", ioBoardFbk=" + ioBoardFeedback +
                ", ledFbk=" + ledFeedback +
                ", debugFbk=" + debugFeedback +
                ')';
    }

    private long rxTime = 0;
    final RecordMessage message;
    private CodedInput inputBuffer;

    private ActuatorFeedbackImpl actuatorFeedback;
    private FeedbackSet ioBoardFeedback;
    private LedFeedback ledFeedback;
    private DebugFeedback debugFeedback;

}
