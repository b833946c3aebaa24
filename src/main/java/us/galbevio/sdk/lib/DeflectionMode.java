/*
 * Enumerates deflection modes with codes 0 to 2; forNumber maps a code back through
 * DeflectionModeConverter and yields null when it is out of range.
 */
package us.galbevio.sdk.lib;

public enum DeflectionMode implements EnumLite<DeflectionMode> {

	NONE("NONE", 0), CURRENT_ESTIMATE("CURRENT_ESTIMATE", 1), DEFLECTION("DEFLECTION", 2);

	private final String name;
	private final int number;

	DeflectionMode(final String name, final int number) {
		this.name = name;
		this.number = number;
	}

	@Override
	public final String getName() { return name; }

	public static EnumLiteMap<DeflectionMode> converter() {
		return DeflectionModeConverter.INSTANCE;
	}

	public static DeflectionMode forNumber(final int number) {
		return DeflectionModeConverter.lookup(number);
	}

	/**
	 * Replaces null with the caller's default, e.g. (5, NONE) returns NONE while (1, NONE) returns
	 * CURRENT_ESTIMATE.
	 */
	public static DeflectionMode forNumberOrDefault(final int number, final DeflectionMode defaultValue) {
		final DeflectionMode value = forNumber(number);
		return value == null ? defaultValue : value;
	}

}
