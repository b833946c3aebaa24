/*
 * Constant field keys for thermal model fields, each created once as a static final when the class
 * initializes, from a camelCase name together with its snake_case counterpart, such as
 * windingThermalResistance and winding_thermal_resistance; the class is package-private, so the
 * keys are visible only within us.galbevio.sdk.lib.
 */
package us.galbevio.sdk.lib;

final class ThermalModelKeys {

	static final FieldKey windingThermalResistanceKey = FieldKey.of("windingThermalResistance", "winding_thermal_resistance");

	static final FieldKey housingThermalResistanceKey = FieldKey.of("housingThermalResistance", "housing_thermal_resistance");

	static final FieldKey windingThermalTimeConstKey = FieldKey.of("windingThermalTimeConst", "winding_thermal_time_const");

	static final FieldKey housingThermalTimeConstKey = FieldKey.of("housingThermalTimeConst", "housing_thermal_time_const");

	static final FieldKey actuatorTemperatureValueKey = FieldKey.of("actuatorTemperatureValue", "actuator_temperature_value");

	static final FieldKey modelStartPercentageKey = FieldKey.of("modelStartPercentage", "model_start_percentage");

	static final FieldKey actuatorTemperatureSourceKey = FieldKey.of("actuatorTemperatureSource", "actuator_temperature_source");

}
