/*
 * Field keys for seven thermal model fields, in the same style as ActuatorConfigFields: each is created
 * with its camelCase name and its snake_case spelling, as package-private constants built once
 * when the class loads.
 */
package us.galbevio.sdk.lib;

final class ThermalModelFields {

    static final FieldKey windingThermalResistance = FieldKey.of("windingThermalResistance", "winding_thermal_resistance");

    static final FieldKey housingThermalResistance = FieldKey.of("housingThermalResistance", "housing_thermal_resistance");

    static final FieldKey windingThermalTimeConst = FieldKey.of("windingThermalTimeConst", "winding_thermal_time_const");

    static final FieldKey housingThermalTimeConst = FieldKey.of("housingThermalTimeConst", "housing_thermal_time_const");

    static final FieldKey actuatorTemperatureValue = FieldKey.of("actuatorTemperatureValue", "actuator_temperature_value");

    static final FieldKey modelStartPercentage = FieldKey.of("modelStartPercentage", "model_start_percentage");

    static final FieldKey actuatorTemperatureSource = FieldKey.of("actuatorTemperatureSource", "actuator_temperature_source");

}
