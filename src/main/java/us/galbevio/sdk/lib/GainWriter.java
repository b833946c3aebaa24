/*
 * Setters for gains and motion limits that are common to all drive types.
 */
package us.galbevio.sdk.lib;

/**
 * common interface for all drive types
 *
 */
public interface GainWriter {

    void setKp(double kp);
    
    void setKi(double ki);
    
    void setKd(double kd);

    void setKf(double kf);

    void setDeadband(double deadband);
    
    void setMaxVelocity(double max);
    
    void setMaxAcceleration(double max);
    
    void setMaxEffort(double max);
    
}
