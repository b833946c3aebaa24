/*
 * Detects control-mode changes in incoming settings and forwards them to the host, and reports the
 * host's current mode when settings are requested.
 */
package us.galbevio.sdk.lib;

public final class ModeChangeHandler implements PacketHandler {

    public ModeChangeHandler(ImitationDatabase connection) {
        this.parent = connection;
        // A live reference into the host's settings, so answers always show the host's current
        // mode, including changes applied after construction.
        this.expectedMode = connection.getCommitted().getMutableSettings().getMutableControlMode();
    }

    private final SensorSource currentMode = SensorSource.newInstance();
    private final SensorSource expectedMode;
    private final ImitationDatabase parent;

    @Override
    public boolean handle(final RemoteEndpoint endpoint, final ModuleMessage m, final ModuleMessage answer) {
        boolean modified = false;

        // Check for mode change
        if (m.hasSettings()) {
            if (m.getSettings().hasControlMode()) {
                // Copy-then-merge tests whether the incoming mode would alter anything; only then
                // is a ModeUpdater posted, so resending the same mode triggers no update.
                currentMode.copyFrom(expectedMode);
                currentMode.mergeFrom(m.getSettings().getControlMode());
                if (!expectedMode.equals(currentMode))
                    parent.update(new ModeUpdater(m));
            }
        }

        // Answer
        if (m.isSettingsRequested()) {
            modified = true;
            answer.getMutableSettings().setControlMode(expectedMode);
        }

        return modified;
    }

}
