/*
 * Groups one GainSetter per control mode: position, velocity, torque, current, voltage and
 * impedance.
 */
package us.galbevio.sdk.lib;

public interface GainSets {

    GainSetter getPositionGains();

    GainSetter getVelocityGains();

    GainSetter getTorqueGains();

    GainSetter getCurrentGains();

    GainSetter getVoltageGains();

    GainSetter getImpedanceGains();

}
