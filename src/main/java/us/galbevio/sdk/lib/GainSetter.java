/*
 * Takes the eight tuning values of one controller's gain set; the setters return void, so calls
 * cannot be chained.
 */
package us.galbevio.sdk.lib;

public interface GainSetter {

    void setKp(final double kp);

    void setKi(final double ki);

    void setKd(final double kd);

    void setKf(final double kf);

    void setIntegralLimit(final double integralLimit);

    void setOutputLimit(final double outputLimit);

    void setMinOutput(final double minOutput);

    void setMaxOutput(final double maxOutput);

}
