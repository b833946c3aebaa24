/*
 * Stores six thermal-model numbers and a temperature-source enum behind ThermalModelInfo. clear,
 * called from the constructor, marks each number unset with NaN and sets the source to
 * TemperatureSource.Unknown. copyFrom replaces all seven values from another implementation in one
 * pass. The Lombok-generated equals treats NaN fields as equal, so two cleared instances compare
 * equal.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class SimpleThermalModelInfo implements ThermalModelInfo {

    public SimpleThermalModelInfo() {
        clear();
    }

    @Override
    public final double getActuatorTemperatureValue() {
        return actuatorTemperatureValue;
    }

    @Override
    public final double getHousingThermalResistance() {
        return housingThermalResistance;
    }

    @Override
    public final double getHousingThermalTimeConstant() {
        return housingThermalTimeConstant;
    }

    @Override
    public final double getModelStartPercentage() {
        return modelStartPercentage;
    }

    @Override
    public final TemperatureSource getTemperatureSource() {
        return temperatureSource;
    }

    @Override
    public final double getWindingThermalResistance() {
        return windingThermalResistance;
    }

    @Override
    public final double getWindingThermalTimeConstant() {
        return windingThermalTimeConstant;
    }

    /**
     * Copies the enum reference and each double unchanged, with no range check on
     * modelStartPercentage or any other value. A null other throws before any field is written.
     */
    public final void copyFrom(ThermalModelInfo other) {
        actuatorTemperatureValue = other.getActuatorTemperatureValue();
        housingThermalResistance = other.getHousingThermalResistance();
        housingThermalTimeConstant = other.getHousingThermalTimeConstant();
        modelStartPercentage = other.getModelStartPercentage();
        temperatureSource = other.getTemperatureSource();
        windingThermalResistance = other.getWindingThermalResistance();
        windingThermalTimeConstant = other.getWindingThermalTimeConstant();
    }

    /**
     * Using Unknown instead of null means getTemperatureSource does not return null after clear.
     * copyFrom can still store a null if the source reports one.
     */
    final void clear() {
        actuatorTemperatureValue = Double.NaN;
        housingThermalResistance = Double.NaN;
        housingThermalTimeConstant = Double.NaN;
        modelStartPercentage = Double.NaN;
        temperatureSource = TemperatureSource.Unknown;
        windingThermalResistance = Double.NaN;
        windingThermalTimeConstant = Double.NaN;
    }

    private double actuatorTemperatureValue;
    private double housingThermalResistance;
    private double housingThermalTimeConstant;
    private double modelStartPercentage;
    private TemperatureSource temperatureSource;
    private double windingThermalResistance;
    private double windingThermalTimeConstant;
}
