/*
 * Index-based lookup from code to AxisOrder; only 0 and 1 resolve, and every other code returns
 * null.
 */
package us.galbevio.sdk.lib;

enum AxisOrderConverter implements EnumLiteMap {

	INSTANCE;

	public static AxisOrder lookup(final int number) {
		return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
	}

	@Override
	public final EnumLite findValueByNumber(final int number) {
		return lookup(number);
	}

	/**
	 * The array length must equal the number of constants.
	 */
	private static final AxisOrder[] VALUES = new AxisOrder[2];
	static {
		VALUES[0] = AxisOrder.ABC;
		VALUES[1] = AxisOrder.CBA;
	}

}
