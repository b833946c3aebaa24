/*
 * Holds the latest parsed device feedback in one shared config held as session, and exposes it
 * through views built over that session. parseMessage clears the session, decodes a message into
 * it and records the receive time. Parsing resets the sequence to -1, so any sequence number must
 * be set again after each parse. Identity, counters and validity are read straight from the
 * session.
 */
package us.galbevio.sdk.lib;

public class NanoFeedback extends SessionHolder implements DeviceSnapshot {

    protected NanoFeedback(ModuleMessage config) {
        super(config);
    }

    @Override
    public LongId getId() {
        // A device id in the message takes precedence. Otherwise the id is built from the network
        // source key and value.
        if (session.hasSenderId()) {
            return DeviceIds.cachedId(true, session.getSenderId());
        } else {
            NetworkSource as = session.getNetwork();
            return DeviceIds.idOf(as.hasMacAddress(), as.getMacAddress());
        }
    }

    @Override
    public long getSerialNumber() {
        return session.getSenderId();
    }

    @Override
    public long getUptime() {
        return rxSequence;
    }

    @Override
    public long getRxCount() {
        return rxTime;
    }

    @Override
    public long getTxCount() {
        return session.getTimestamp();
    }

    @Override
    public long getErrorCount() {
        return session.getRxDelay();
    }

    @Override
    public long getDropCount() {
        return session.getTxDelay();
    }

    @Override
    public SensorReadings getPrimarySensors() {
        return ledFbk;
    }

    @Override
    public SensorReadings getSecondarySensors() {
        return ledCommand;
    }

    @Override
    public MotorSettings getMotorConfig() {
        return debugFbk;
    }

    @Override
    public ControlGains getControlConfig() {
        return actuatorFbk;
    }

    @Override
    public LimitSettings getLimitConfig() {
        return motorDriverFbk;
    }

    @Override
    public SafetyStatusSource getStatus() {
        return actuatorStateFbk;
    }

    @Override
    public IoChannelGroup getCommandState() {
        return ioBoardFbk;
    }

    @Override
    public MotionState getMotionState() {
        return gpsFbk;
    }

    @Override
    public TrackingPose getDiagnosticState() {
        return mobileFbk;
    }

    /**
     * Parse an incoming message into the current feedback.
     *
     * @param rxTime         receive time at which the packet was received
     * @param msg            byte array containing the message
     * @param offset         index inside of array at which valid data begins
     * @param length         length of valid data bytes inside of array (starting at offset)
     * @return true if the message could be parsed, otherwise false
     */
    public boolean parseMessage(long rxTime, byte[] msg, int offset, int length) {
        try {
            // The session is cleared first, so no field from an earlier message carries over into
            // this one.
            decoder.readInto(msg, offset, length, session.clear());
            this.rxTime = rxTime;
            // Each successful parse discards any earlier sequence number.
            rxSequence = -1;
            return true;
        } catch (Exception e) {
            // Failures are logged through a once-only logger and reported as false. The earlier
            // message's data is not restored, because the session was already cleared.
            repeatErrorTracker.printOnce("Failed to parse at least one incoming message", e);
        }
        return false;
    }

    /**
     * Overwritten with -1 by the next successful parse or by dispose.
     */
    public void setRxSequence(long sequenceCount) {
        this.rxSequence = sequenceCount;
    }

    /**
     *
     * @return true if the feedback is valid, otherwise false
     */
    public boolean isFeedbackValid() {
        // Valid only when the answer carries both a transmit count (the echoed send time) and a
        // serial number (the sender id).
        return session.hasTimestamp() && session.hasSenderId();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Resets both fields to the values they are declared with.
        rxTime = 0L;
        rxSequence = -1;
    }

    public NanoFeedback() {
        // The public no-argument form creates its own fresh config.
        super(ModuleMessage.newInstance());
    }

    private long rxTime = 0;
    private long rxSequence = -1;
    private final OnceLogger repeatErrorTracker = new OnceLogger();
    private MessageParser decoder = new MessageParser();

    /**
     * Device specific interfaces
     */
    private PositionFeedback actuatorFbk = new PositionFeedback(session);
    /**
     * The views are created in field initializers, which run after the superclass constructor has
     * set session.
     */
    private VelocityFeedback motorDriverFbk = new VelocityFeedback(session);
    private StateFeedback actuatorStateFbk = new StateFeedback(session);
    private ImuState ioBoardFbk = new ImuState(session);
    private ArPoseSnapshot gpsFbk = new ArPoseSnapshot(session);
    private ArCameraView mobileFbk = new ArCameraView(session);
    /**
     * These views take this instead of the session and read through the feedback object.
     */
    private PrimaryColorView ledFbk = new PrimaryColorView(this);
    private SecondaryColorView ledCommand = new SecondaryColorView(this);
    private MotionStatusView debugFbk = new MotionStatusView(this);

    /**
     * The message decodes each text field once, on first read, and keeps the string.
     */
    final String getCachedString(String value) {
        return value;
    }

    @Override
    public String toString() {
        // Builds the description from the receive fields and each view's own string form.
        return "NanoFeedback(repeatErrorTracker=" + repeatErrorTracker + ", rx_time=" + rxTime
                + ", rx_sequence=" + rxSequence + ", decoder=" + decoder + ", actuatorFbk=" + actuatorFbk
                + ", motorDriverFbk=" + motorDriverFbk + ", actuatorStateFbk=" + actuatorStateFbk
                + ", ioBoardFbk=" + ioBoardFbk + ", gpsFbk=" + gpsFbk + ", mobileFbk=" + mobileFbk
                + ", ledFbk=" + ledFbk + ", ledCommand=" + ledCommand + ", debugFbk=" + debugFbk
                + ")";
    }


    /**
     * The time the message arrived and the send time the module echoed, both in microseconds.
     */
    public long getRxTime() {
        return rxTime;
    }

    public long getTxTime() {
        return session.getTimestamp();
    }

    /**
     * Copies the whole message, its receive time and sequence from another feedback.
     */
    public void copyFrom(NanoFeedback other) {
        session.copyFrom(other.session);
        rxTime = other.rxTime;
        rxSequence = other.rxSequence;
    }

}
