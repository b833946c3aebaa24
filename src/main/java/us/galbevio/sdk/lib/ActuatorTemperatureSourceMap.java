/*
 * Singleton lookup from wire number to ActuatorTemperatureSource, backed by an array indexed by
 * number and filled once in the static initializer.
 */
package us.galbevio.sdk.lib;

enum ActuatorTemperatureSourceMap implements EnumLiteMap {

    INSTANCE;

    private static final ActuatorTemperatureSource[] valuesByNumber = new ActuatorTemperatureSource[4];

    static {
        valuesByNumber[0] = ActuatorTemperatureSource.AMBIENT;
        valuesByNumber[1] = ActuatorTemperatureSource.USER;
        valuesByNumber[2] = ActuatorTemperatureSource.EXTERNAL_LMT87;
        valuesByNumber[3] = ActuatorTemperatureSource.EXTERNAL_PT1000;
    }

    public static ActuatorTemperatureSource forNumber(int number) {
        // Negative numbers and numbers past the array are rejected, so forNumber(4) or
        // forNumber(-1) returns null instead of throwing.
        if (number < 0 || number >= valuesByNumber.length)
            return null;
        return valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }
}
