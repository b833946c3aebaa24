/*
 * Motor calibration values and temperature source.
 */
package us.galbevio.sdk.lib;

/**
 * Every field is a scalar, so this class has no newMessage override. Fields 1 to 5 and 7 are
 * floats, and field 6 is an enum.
 */
public final class MotorSettingsMessage extends FieldMessage<MotorSettingsMessage> {

    public static MotorSettingsMessage newInstance() {
        return new MotorSettingsMessage();
    }

    public float getScale() {
        return getFloat(1);
    }

    public float getOffset() {
        return getFloat(2);
    }

    public float getGain() {
        return getFloat(3);
    }

    public float getMinValue() {
        return getFloat(4);
    }

    public float getMaxValue() {
        return getFloat(5);
    }

    public boolean hasTemperatureSource() {
        return has(6);
    }

    /**
     * The first declared ActuatorTemperatureSource constant is passed to getEnum as the fallback;
     * hasTemperatureSource tells whether field 6 is present.
     */
    public ActuatorTemperatureSource getTemperatureSource() {
        return getEnum(6, ActuatorTemperatureSource.values(), ActuatorTemperatureSource.values()[0]);
    }

    public float getNoiseFloor() {
        return getFloat(7);
    }

}
