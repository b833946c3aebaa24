/*
 * Enumerates temperature sources with their wire numbers 0 to 3; lookups by number are handed to
 * ActuatorTemperatureSourceMap.
 */
package us.galbevio.sdk.lib;

public enum ActuatorTemperatureSource implements EnumLite<ActuatorTemperatureSource> {

    AMBIENT("AMBIENT", 0),

    USER("USER", 1),

    EXTERNAL_LMT87("EXTERNAL_LMT87", 2),

    EXTERNAL_PT1000("EXTERNAL_PT1000", 3);

    private final int number;
    private final String name;

    ActuatorTemperatureSource(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static ActuatorTemperatureSourceMap getValueMap() {
        return ActuatorTemperatureSourceMap.INSTANCE;
    }

    /**
     * Returns null for any number outside 0..3, and there is no forNumberOrDefault here, so
     * callers must handle null.
     */
    public static ActuatorTemperatureSource forNumber(int number) {
        return ActuatorTemperatureSourceMap.forNumber(number);
    }

}
