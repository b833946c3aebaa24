/*
 * One feedback frame of the maps device: its local location and its location in the world frame,
 * the ultrasonic scan, result and gate settings, the system status, the feedback of the robot that
 * carries it and its runtime status. The structs and the log series read the same parts under
 * their own names (getPosition is getLocalLocation, getWorld is getWorldLocation, ...).
 */
package us.galbevio.sdk.lib;

public class FeedbackFrame extends FieldMessage<FeedbackFrame> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1: return new LocalLocation();
            case 2: return new WorldMessage();
            case 3: return new UtScanMessage();
            case 4: return new UtResultMessage();
            case 5: return new UtGatesMessage();
            case 6: return new SystemStatusMessage();
            case 7: return new RobotFeedbackMessage();
            case 8: return new RuntimeStatusMessage();
            default: return null;
        }
    }

    public final LocalLocation getLocalLocation() { return getMessage(1); }
    public final LocalLocation getPosition() { return getLocalLocation(); }
    public final WorldMessage getWorldLocation() { return getMessage(2); }
    public final WorldMessage getWorld() { return getWorldLocation(); }
    public final UtScanMessage getUtScan() { return getMessage(3); }
    public final UtScanMessage getAscan() { return getUtScan(); }
    public final UtResultMessage getUtResult() { return getMessage(4); }
    public final UtResultMessage getThickness() { return getUtResult(); }
    public final UtGatesMessage getUtGates() { return getMessage(5); }
    public final UtGatesMessage getScanState() { return getUtGates(); }
    public final boolean hasSystemStatus() { return has(6); }
    public final SystemStatusMessage getSystemStatus() { return getMessage(6); }
    public final RobotFeedbackMessage getRobotFeedback() { return getMessage(7); }
    public final boolean hasDeviceFeedback() { return has(7); }
    public final RobotFeedbackMessage getDeviceFeedback() { return getRobotFeedback(); }
    public final boolean hasRuntimeStatus() { return has(8); }
    public final RuntimeStatusMessage getRuntimeStatus() { return getMessage(8); }

}
