package us.galbevio.sdk.lib;

/**
 * Low level view of a module's internal variables
 *
 */
public interface DeviceSnapshot {

    /**
     * @return a unique identifier for a module
     */
    LongId getId();

    /**
     * @return the current serial number
     */
    long getSerialNumber();

    /**
     * @return the device uptime
     */
    long getUptime();

    /**
     * @return number of received commands
     */
    long getRxCount();

    /**
     * @return number of sent data packets
     */
    long getTxCount();

    /**
     * @return number of rejected commands
     */
    long getErrorCount();

    /**
     * @return number of dropped packets
     */
    long getDropCount();

    /**
     * @return primary sensor readings
     */
    SensorReadings getPrimarySensors();

    /**
     * @return auxiliary sensor readings
     */
    SensorReadings getSecondarySensors();

    /**
     * @return motor parameters
     */
    MotorSettings getMotorConfig();

    /**
     * @return motion controller settings
     */
    ControlGains getControlConfig();

    /**
     * @return safety limit settings
     */
    LimitSettings getLimitConfig();

    /**
     * @return safety status readings
     */
    SafetyStatusSource getStatus();

    /**
     * @return I/O mapping interface
     */
    IoChannelGroup getCommandState();

    /**
     * @return live status of actuator movement
     */
    MotionState getMotionState();

    /**
     * @return internal state of actuator controller
     */
    TrackingPose getDiagnosticState();

}
