/*
 * Presents a module's details through sub-system views that are each built once, when the object
 * is constructed, and returned unchanged by their getters. Most views take this object, read from
 * its inherited session and pass strings through the inherited getCachedString. Two of them take
 * the session directly. Revision, label and description are read from the session afresh on each
 * call.
 */
package us.galbevio.sdk.lib;

public class ModuleImpl extends NanoFeedback implements DeviceDetail {

    public ModuleImpl() {
    }

    public ModuleImpl(ModuleMessage config) {
        super(config);
    }

    /**
     * Getter names and field names differ throughout: getSettings returns nameInfo, getCommand
     * returns sensorInfo, getParams returns processInfo and getFeedback returns stateInfo, so
     * trace by field.
     */
    @Override
    public final BuildInfo getSettings() {
        return nameInfo;
    }

    @Override
    public final DeviceIdentity getInfo() {
        return firmwareInfo;
    }

    @Override
    public final NetworkConfig getNetwork() {
        return networkInfo;
    }

    @Override
    public final TrajectoryLimits getCommand() {
        return sensorInfo;
    }

    @Override
    public final ControlFlags getFlags() {
        return flagInfo;
    }

    @Override
    public final StatusFlags getBoard() {
        return statusInfo;
    }

    @Override
    public final MotionConfig getParams() {
        return processInfo;
    }

    @Override
    public final MotorSnapshot getFeedback() {
        return stateInfo;
    }

    @Override
    public final int getRevision() {
        return session.getRevision();
    }

    /**
     * Walks from the session through settings and name info to the label on each call, so a
     * changed session value shows up on the next read.
     */
    @Override
    public final String getLabel() {
        return getCachedString(session.getSettings().getNameInfo().getLabel());
    }

    @Override
    public final String getDescription() {
        return getCachedString(session.getSettings().getNameInfo().getDescription());
    }

    // Sub-Systems
    private ArFrameView stateInfo = new ArFrameView(session);
    private NameInfoImpl nameInfo = new NameInfoImpl(this);
    private FirmwareInfoImpl firmwareInfo = new FirmwareInfoImpl(this);
    private NetworkInfoImpl networkInfo = new NetworkInfoImpl(this);
    private SensorInfoImpl sensorInfo = new SensorInfoImpl(this);
    private FlagInfoImpl flagInfo = new FlagInfoImpl(this);
    private StatusInfoImpl statusInfo = new StatusInfoImpl(this);
    private MotionStopReader processInfo = new MotionStopReader(session);

}
