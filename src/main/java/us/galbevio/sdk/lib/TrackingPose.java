/*
 * Read-only view of a tracked pose, made of a tracking state, a timestamp, a position, a
 * four-component rotation and a confidence value.
 */
package us.galbevio.sdk.lib;

public interface TrackingPose {

    TrackingState getTrackingState();

    double getTimestamp();

    double getPosX();
    double getPosY();
    double getPosZ();

    double getRotX();
    double getRotY();
    double getRotZ();
    double getRotW();

    double getConfidence();

}
