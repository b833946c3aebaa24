/*
 * Resolves codes to DeflectionMode by indexing VALUES, which holds each constant at its own
 * number; codes below 0 or above 2 return null.
 */
package us.galbevio.sdk.lib;

enum DeflectionModeConverter implements EnumLiteMap {

	INSTANCE;

	public static DeflectionMode lookup(final int number) {
		return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
	}

	@Override
	public final EnumLite findValueByNumber(final int number) {
		return lookup(number);
	}

	private static final DeflectionMode[] VALUES = new DeflectionMode[3];
	static {
		VALUES[0] = DeflectionMode.NONE;
		VALUES[1] = DeflectionMode.CURRENT_ESTIMATE;
		VALUES[2] = DeflectionMode.DEFLECTION;
	}

}
