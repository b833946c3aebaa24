/*
 * Values are read once at class initialization; setting the keys later has no effect.
 */
package us.galbevio.sdk.lib;

/**
 * Solver settings read from the given keys, with defaults.
 */
final class IkDefaults {

    public static final double FTOL = EnvConfig.getDouble("hebi.kinematics.ik.ftol", 1e-12);

    public static final double GTOL = EnvConfig.getDouble("hebi.kinematics.ik.gtol", 1e-6);

    public static final double DAMPENING = EnvConfig.getDouble("hebi.kinematics.ik.dampening", 1e-3);

}
