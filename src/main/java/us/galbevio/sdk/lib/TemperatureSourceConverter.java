/*
 * Maps numeric codes to ActuatorTemperatureSource by array index, so VALUES must hold each constant at its
 * own number; any code outside the array, such as -1 or 4, gives null.
 */
package us.galbevio.sdk.lib;

enum TemperatureSourceConverter implements EnumLiteMap {

	INSTANCE;

	public static ActuatorTemperatureSource lookup(final int number) {
		return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
	}

	@Override
	public final EnumLite findValueByNumber(final int number) {
		return lookup(number);
	}

	private static final ActuatorTemperatureSource[] VALUES = new ActuatorTemperatureSource[4];
	static {
		VALUES[0] = ActuatorTemperatureSource.AMBIENT;
		VALUES[1] = ActuatorTemperatureSource.USER;
		VALUES[2] = ActuatorTemperatureSource.EXTERNAL_LMT87;
		VALUES[3] = ActuatorTemperatureSource.EXTERNAL_PT1000;
	}

}
