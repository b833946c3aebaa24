/*
 * Maps numeric codes to TemperatureSource by array index, so VALUES must hold each constant at its
 * own number; any code outside the array, such as -1 or 4, gives null.
 */
package us.galbevio.sdk.lib;

enum TemperatureSourceConverter implements EnumLiteMap {

	INSTANCE;

	public static TemperatureSource lookup(final int number) {
		return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
	}

	@Override
	public final EnumLite findValueByNumber(final int number) {
		return lookup(number);
	}

	private static final TemperatureSource[] VALUES = new TemperatureSource[4];
	static {
		VALUES[0] = TemperatureSource.AMBIENT;
		VALUES[1] = TemperatureSource.USER;
		VALUES[2] = TemperatureSource.EXTERNAL_LMT87;
		VALUES[3] = TemperatureSource.EXTERNAL_PT1000;
	}

}
