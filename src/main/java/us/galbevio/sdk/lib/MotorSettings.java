/*
 * Read-only parameters of an actuator module: gains, motion limits and identity strings. The one
 * mutator is setPayloads.
 */
package us.galbevio.sdk.lib;

import java.util.List;

/**
 * Static parameters of the actuator module
 *
 */
public interface MotorSettings {

    double getKp();
    double getKi();
    double getKd();
    double getKf();
    double getMaxVelocity();
    double getMaxAcceleration();
    double getMaxEffort();
    double getMinPosition();
    double getMaxPosition();

    String getDeviceName();
    String getFamily();
    String getModel();
    String getSerial();
    String getHardwareRevision();
    String getFirmwareVersion();
    String getBootloaderVersion();

    String getLabel();
    String getNote();

    /**
     * Takes a list of raw byte-array payloads.
     */
    void setPayloads(List<byte[]> cache);

}
