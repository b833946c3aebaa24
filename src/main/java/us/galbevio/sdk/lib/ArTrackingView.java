/*
 * Reads the force message under the session's actuator settings and exposes its four values,
 * returning the first two as NaN when unset.
 */
package us.galbevio.sdk.lib;

final class ArTrackingView implements FourValues {

    private ForceMessage trackingState;

    ArTrackingView(ArFrameView owner) {
        this.owner = owner;
        // Goes through owner.session, not owner.state, to reach the actuator section; session is
        // set by SessionHolder's constructor before ArFrameView's field initializers run.
        this.trackingState = this.owner.session
                .getSettings()
                .getActuator()
                .getForce();
    }

    @Override
    public final double getFirst() {
        return trackingState.hasFirst()
                ? trackingState.getFirst()
                : Double.NaN;
    }

    @Override
    public final double getSecond() {
        return trackingState.hasSecond()
                ? trackingState.getSecond()
                : Double.NaN;
    }

    @Override
    public final double getThird() {
        return trackingState.getThird();
    }

    @Override
    public final double getFourth() {
        return trackingState.getFourth();
    }

    private ArFrameView owner;

}
