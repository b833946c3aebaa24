/*
 * Holds ten pose readings behind the TrackingPose interface: nine doubles and a TrackingState.
 * Each getter returns exactly one private field. copyFrom writes each field from the same getter
 * that later returns it, so after a copy every getter matches the source. The constructor calls
 * reset, leaving all doubles NaN and the state NotAvailable until the first copyFrom. Lombok
 * builds toString, equals and hashCode from the fields.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
final public class SimpleMobileFeedback implements TrackingPose {

    public SimpleMobileFeedback() {
        reset();
    }

    @Override
    public final double getConfidence() {
        return altitude;
    }

    @Override
    public final double getPosZ() {
        return arOrientationW;
    }

    @Override
    public final double getTimestamp() {
        return arOrientationX;
    }

    @Override
    public final double getPosX() {
        return arOrientationY;
    }

    @Override
    public final double getPosY() {
        return arOrientationZ;
    }

    @Override
    public final double getRotX() {
        return arPositionX;
    }

    @Override
    public final double getRotY() {
        return arPositionY;
    }

    @Override
    public final double getRotZ() {
        return arPositionZ;
    }

    @Override
    public final TrackingState getTrackingState() {
        return arQuality;
    }

    @Override
    public final double getRotW() {
        return batteryLevel;
    }

    /**
     * Every field is overwritten, so whatever the source returns arrives here, NaN included. A
     * null source throws on the first call, before anything changes.
     */
    public final void copyFrom(TrackingPose source) {
        altitude = source.getConfidence();
        arOrientationW = source.getPosZ();
        arOrientationX = source.getTimestamp();
        arOrientationY = source.getPosX();
        arOrientationZ = source.getPosY();
        arPositionX = source.getRotX();
        arPositionY = source.getRotY();
        arPositionZ = source.getRotZ();
        arQuality = source.getTrackingState();
        batteryLevel = source.getRotW();
    }

    final void reset() {
        altitude = Double.NaN;
        arOrientationW = Double.NaN;
        arOrientationX = Double.NaN;
        arOrientationY = Double.NaN;
        arOrientationZ = Double.NaN;
        arPositionX = Double.NaN;
        arPositionY = Double.NaN;
        arPositionZ = Double.NaN;
        // The state is an enum, so it marks missing data with NotAvailable rather than NaN. It
        // stays non-null unless a source hands back null.
        arQuality = TrackingState.NotAvailable;
        batteryLevel = Double.NaN;
    }

    private double altitude;
    private double arOrientationW;
    private double arOrientationX;
    private double arOrientationY;
    private double arOrientationZ;
    private double arPositionX;
    private double arPositionY;
    private double arPositionZ;
    private TrackingState arQuality;
    private double batteryLevel;

}
