/*
 * The limits of a motor as a module reports them.
 */
package us.galbevio.sdk.lib;

public interface LimitsSnapshot {

    double getCount();

    double getMinX();

    double getMinY();

    double getMinZ();

    double getMaxX();

    double getMaxY();

    double getMaxZ();

}
