/*
 * Groups an actuator's power, sensor, control, output, safety and diagnostic stages.
 */
package us.galbevio.sdk.lib;

/**
 * Top level container for an actuator's modules.
 */
public interface SubsystemSet {

    StatusGroup getPowerStage();

    ConfigGroup getSensorStage();

    FeedbackGroup getControlStage();

    OutputGroup getOutputStage();

    SettingsGroup getSafetyStage();

    DiagnosticsGroup getDiagnosticStage();

}
