/*
 * Builds six sub-system groups from one session at construction and returns the same instances
 * from its getters for its whole lifetime. Each group receives this accessor and the session.
 * Because this is passed out before the constructor finishes, a group that called a getter during
 * its own construction would find the groups built after it still null.
 */
package us.galbevio.sdk.lib;

public final class ModuleAccessorImpl implements ExtendedSubsystemSet {

    /**
     * Package-private, so instances can be created only within us.galbevio.sdk.lib.
     */
    ModuleAccessorImpl(ModuleMessage session) {
        powerStage = new StatusGroup(this, session);
        sensorStage = new ConfigGroup(this, session);
        controlStage = new FeedbackGroup(this, session);
        outputStage = new OutputGroup(this, session);
        safetyStage = new SettingsGroup(this, session);
        diagnosticStage = new DiagnosticsGroup(this, session);
    }

    @Override
    public final StatusGroup getPowerStage() {
        return powerStage;
    }

    @Override
    public final ConfigGroup getSensorStage() {
        return sensorStage;
    }

    @Override
    public final FeedbackGroup getControlStage() {
        return controlStage;
    }

    @Override
    public final OutputGroup getOutputStage() {
        return outputStage;
    }

    @Override
    public final SettingsGroup getSafetyStage() {
        return safetyStage;
    }

    @Override
    public final DiagnosticsGroup getDiagnosticStage() {
        return diagnosticStage;
    }

    /**
     * Field and getter names differ from the group types they hold; for example, powerStage holds
     * a StatusGroup and controlStage holds a FeedbackGroup.
     */
    private final StatusGroup powerStage;
    private final ConfigGroup sensorStage;
    private final FeedbackGroup controlStage;
    private final OutputGroup outputStage;
    private final SettingsGroup safetyStage;
    private final DiagnosticsGroup diagnosticStage;

}
