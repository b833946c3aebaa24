/*
 * Creates a UnitConverter for a position, velocity, effort or time value.
 */
package us.galbevio.sdk.lib;

public interface UnitConverterFactory {

    UnitConverter toPositionUnits(double value);

    UnitConverter toVelocityUnits(double value);

    UnitConverter toEffortUnits(double value);

    UnitConverter toTimeUnits(double value);

}
