/*
 * Solver tolerances and damping, read once from JVM system properties at class initialization and
 * falling back to fixed defaults.
 */
package us.galbevio.sdk.lib;

final class IkDefaults {

	public static final double functionTolerance = readDoubleProperty("hebi.kinematics.ik.ftol", 1e-12);

	public static final double gradientTolerance = readDoubleProperty("hebi.kinematics.ik.gtol", 1e-5);

	public static final double dampening = readDoubleProperty("hebi.kinematics.ik.dampening", 0.001);

	private static double readDoubleProperty(String key, double defaultValue) {
		String value = System.getProperty(key);
		if (value == null)
			return defaultValue;

		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			System.err.println(String.format("\"%s\" is not a valid input for property \"%s\". Using default value (%f).", value, key, defaultValue));
			return defaultValue;
		}
	}

}
