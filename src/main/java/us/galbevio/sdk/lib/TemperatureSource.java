/*
 * Maps the protocol's ActuatorTemperatureSource to temperature sources with display names, where
 * the external sensor kinds are named by their part label alone.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum TemperatureSource {

    Unknown("", null),
    Ambient("Ambient", ActuatorTemperatureSource.AMBIENT),
    LMT87("LMT87", ActuatorTemperatureSource.EXTERNAL_LMT87),
    PT1000("PT1000", ActuatorTemperatureSource.EXTERNAL_PT1000),
    User("User", ActuatorTemperatureSource.USER),

    ;

    /**
     * For example, EXTERNAL_PT1000 gives PT1000, shown as "PT1000", while a missing field gives
     * Unknown with an empty display string.
     */
    public static TemperatureSource fromProtocol(boolean hasValue, ActuatorTemperatureSource protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case AMBIENT:
                return Ambient;
            case EXTERNAL_LMT87:
                return LMT87;
            case EXTERNAL_PT1000:
                return PT1000;
            case USER:
                return User;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final ActuatorTemperatureSource protocolValue;

}
