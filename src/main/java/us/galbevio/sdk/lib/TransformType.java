/*
 * Defines the three transform kinds, each paired with its wire number. Lookup from a number goes
 * through TransformTypeVerifier, whose table is indexed by these numbers.
 */
package us.galbevio.sdk.lib;

public enum TransformType implements EnumLite {

	/**
	 * <code>Identity = 0;</code>
	 */
	Identity(0),
	/**
	 * <code>GravityAlignedRotation = 1;</code>
	 */
	GravityAlignedRotation(1),
	/**
	 * <code>CustomTransform = 2;</code>
	 */
	CustomTransform(2);

	/**
	 * This is the value Waypoint stores and writes to the wire, so changing a constant's number
	 * changes the encoded data.
	 */
	private final int number;

	TransformType(int number) {
		this.number = number;
	}

	@Override
	public final String getName() {
		return name();
	}

	public final int getNumber() {
		return number;
	}

	public static TransformTypeVerifier getVerifier() {
		return TransformTypeVerifier.INSTANCE;
	}

	/**
	 * Returns null for any number outside 0 to 2, and callers such as Waypoint.readFrom rely on
	 * that to drop unknown values.
	 */
	public static TransformType forNumber(int value) {
		return TransformTypeVerifier.forNumber(value);
	}

}
