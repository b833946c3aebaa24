/*
 * Exposes one IoBankInfo per controller: position, velocity, torque, current, voltage and
 * impedance.
 */
package us.galbevio.sdk.lib;

public interface PidGainSets {

    IoBankInfo getPositionPid();

    IoBankInfo getVelocityPid();

    IoBankInfo getTorquePid();

    IoBankInfo getCurrentPid();

    IoBankInfo getVoltagePid();

    IoBankInfo getImpedancePid();

}
