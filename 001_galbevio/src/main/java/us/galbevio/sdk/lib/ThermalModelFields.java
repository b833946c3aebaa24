/*
 * Field keys for seven thermal model fields, in the same style as ConfigFields2: each is created
 * with its camelCase name and its snake_case spelling, as package-private constants built once
 * when the class loads.
 */
package us.galbevio.sdk.lib;

final class ThermalModelFields {

    static final FieldKey windingThermalResistance = FieldKey.create("windingThermalResistance", "winding_thermal_resistance");

    static final FieldKey housingThermalResistance = FieldKey.create("housingThermalResistance", "housing_thermal_resistance");

    static final FieldKey windingThermalTimeConst = FieldKey.create("windingThermalTimeConst", "winding_thermal_time_const");

    static final FieldKey housingThermalTimeConst = FieldKey.create("housingThermalTimeConst", "housing_thermal_time_const");

    static final FieldKey actuatorTemperatureValue = FieldKey.create("actuatorTemperatureValue", "actuator_temperature_value");

    static final FieldKey modelStartPercentage = FieldKey.create("modelStartPercentage", "model_start_percentage");

    static final FieldKey actuatorTemperatureSource = FieldKey.create("actuatorTemperatureSource", "actuator_temperature_source");

}
