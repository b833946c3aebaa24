/*
 * Builds an outgoing device command around one shared config held as session. Every view it hands
 * out writes into that same session, so settings applied through any of them add up until dispose
 * clears it, and the encoder turns the session into bytes. Setters return this so calls can be
 * chained.
 */
package us.galbevio.sdk.lib;

/**
 * Interface for sending commands to a Actuator
 *
 */
public final class NanoCommand extends SessionHolder implements MotorControlView {

    public NanoCommand() {
        super(ModuleMessage.newInstance());
    }

    @Override
    public PositionCommand getMotorSettings() {
        return positionCommand;
    }

    @Override
    public EffortCommand getFeedbackSettings() {
        return effortCommand;
    }

    @Override
    public ControlConfigSetter getControlSettings() {
        return configSetter;
    }

    @Override
    public MotionStopConfigurator getLimitSettings() {
        return feedbackState;
    }

    @Override
    public ModuleAccessorImpl getOutputSettings() {
        return statusState;
    }

    public NanoCommandFlags getFlags() {
        return flags;
    }

    public NanoCommand setFamily(String family) {
        // A null family is rejected before the identity is touched.
        Preconditions2.checkNotNull(family);
        session.getName().setFamily(family);
        return this;
    }

    public NanoCommand setName(String name) {
        Preconditions2.checkNotNull(name);
        session.getName().setName(name);
        return this;
    }

    public NanoCommand enableStream() {
        session.setStreamEnabled(true);
        return this;
    }

    public NanoCommand enableLogging() {
        session.getLogging().setStartLogging(true);
        return this;
    }

    public NanoCommand disableLogging() {
        // Sets a separate stop flag instead of clearing the start flag, so both flags can be set
        // until the session is cleared.
        session.getLogging().setStopLogging(true);
        return this;
    }

    public NanoCommand enableLowLatency() {
        session.getSettings().setLowLatency(true);
        return this;
    }

    public int decode(int offset, byte[] msg, int length) {
        return nanoCore.encodeWithSubAddress(msg, 0, length, offset, session);
    }

    @Override
    public void dispose() {
        // Clears the session contents. The views keep their references to the same session object.
        session.clear();
    }

    /**
     * Field initializers run after the superclass constructor, so session is already set when
     * these views are built.
     */
    private MessageEncoder nanoCore = new MessageEncoder();
    private PositionCommand positionCommand = new PositionCommand(session);
    private EffortCommand effortCommand = new EffortCommand(session);
    private MotionStopConfigurator feedbackState = new MotionStopConfigurator(session);
    private ModuleAccessorImpl statusState = new ModuleAccessorImpl(session);
    /**
     * These helpers take this and reach the session through the command, instead of holding the
     * session themselves.
     */
    private NanoCommandFlags flags = new NanoCommandFlags(this);
    private ControlConfigSetter configSetter = new ControlConfigSetter(this);
    private NanoCommandRef commandRef = new NanoCommandRef(this);

}
