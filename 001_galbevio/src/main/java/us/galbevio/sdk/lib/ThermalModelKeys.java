/*
 * Constant field keys for thermal model fields, each created once as a static final when the class
 * initializes, from a camelCase name together with its snake_case counterpart, such as
 * windingThermalResistance and winding_thermal_resistance; the class is package-private, so the
 * keys are visible only within us.galbevio.sdk.lib.
 */
package us.galbevio.sdk.lib;

final class ThermalModelKeys {

	static final FieldKey windingThermalResistanceKey = FieldKey.create("windingThermalResistance", "winding_thermal_resistance");

	static final FieldKey housingThermalResistanceKey = FieldKey.create("housingThermalResistance", "housing_thermal_resistance");

	static final FieldKey windingThermalTimeConstKey = FieldKey.create("windingThermalTimeConst", "winding_thermal_time_const");

	static final FieldKey housingThermalTimeConstKey = FieldKey.create("housingThermalTimeConst", "housing_thermal_time_const");

	static final FieldKey actuatorTemperatureValueKey = FieldKey.create("actuatorTemperatureValue", "actuator_temperature_value");

	static final FieldKey modelStartPercentageKey = FieldKey.create("modelStartPercentage", "model_start_percentage");

	static final FieldKey actuatorTemperatureSourceKey = FieldKey.create("actuatorTemperatureSource", "actuator_temperature_source");

}
