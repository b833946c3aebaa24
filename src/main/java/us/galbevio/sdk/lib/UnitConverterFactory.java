/*
 * Creates a UnitConverter for a position, velocity, effort or time value.
 */
package us.galbevio.sdk.lib;

public interface UnitConverterFactory {

    UnitConverterFactory toPositionUnits(double value);

    UnitConverterFactory toVelocityUnits(double value);

    UnitConverterFactory toEffortUnits(double value);

    UnitConverterFactory toTimeUnits(double value);

}
