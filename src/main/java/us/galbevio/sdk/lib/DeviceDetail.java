/*
 * Extends a device snapshot with its label, description, settings, identity, network, parameters,
 * flags and feedback views, plus an integer revision.
 */
package us.galbevio.sdk.lib;

/**
 * Full view of a module's state and settings
 *
 */
public interface DeviceDetail extends DeviceSnapshot {

    String getLabel();

    String getDescription();

    BuildInfo getSettings();

    DeviceIdentity getInfo();

    NetworkConfig getNetwork();

    MotionConfig getParams();

    TrajectoryLimits getCommand();

    ControlFlags getFlags();

    StatusFlags getBoard();

    MotorSnapshot getFeedback();

    int getRevision();

}
