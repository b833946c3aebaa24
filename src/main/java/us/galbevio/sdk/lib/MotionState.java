/*
 * The position fix of a mobile device: latitude, longitude and altitude, heading, the horizontal and vertical accuracy, and the time of the fix in seconds (NaN when absent).
 */
package us.galbevio.sdk.lib;

public interface MotionState {

    double getLatitude();

    double getLongitude();

    double getAltitude();

    double getHeading();

    double getHorizontalAccuracy();

    double getVerticalAccuracy();

    double getTimestamp();

}
