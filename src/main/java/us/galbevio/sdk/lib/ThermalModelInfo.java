package us.galbevio.sdk.lib;

/**
 * The thermal model parameters of an actuator, as SimpleThermalModelInfo holds and copies them.
 */
public interface ThermalModelInfo {

    double getActuatorTemperatureValue();

    double getHousingThermalResistance();

    double getHousingThermalTimeConstant();

    double getModelStartPercentage();

    TemperatureSource getTemperatureSource();

    double getWindingThermalResistance();

    double getWindingThermalTimeConstant();

}
