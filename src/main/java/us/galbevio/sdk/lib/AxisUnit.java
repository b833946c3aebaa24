/*
 * Units of length along an axis, with their size in meters.
 */
package us.galbevio.sdk.lib;

enum AxisUnit {

    INCHES(0.0254);

    private final double meters;

    AxisUnit(double meters) {
        this.meters = meters;
    }

    double toMeters(double value) {
        return value * meters;
    }

}
