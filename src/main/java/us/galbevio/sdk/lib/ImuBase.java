/*
 * Gives the gain-writer setters one shared path: each setter asks getSnapshot for the current
 * GainsMessage and stores the value into the matching mutable field through
 * PositionUtil.setNumericValue. getSnapshot is called again on every set, so each write lands in
 * whatever message it returns at that moment.
 */
package us.galbevio.sdk.lib;

abstract class ImuBase implements ExtendedGainWriter {

    private ImuBase() {
        // 内部实现，不允许外部扩展
    }

    abstract GainsMessage getSnapshot();

    @Override
    public final void setKp(double p) {
        PositionUtil.setNumericValue(getSnapshot().getMutableKp(), p);
    }

    @Override
    public final void setKi(double i) {
        PositionUtil.setNumericValue(getSnapshot().getMutableKi(), i);
    }

    @Override
    public final void setKd(double d) {
        PositionUtil.setNumericValue(getSnapshot().getMutableKd(), d);
    }

    @Override
    public final void setKf(double f) {
        PositionUtil.setNumericValue(getSnapshot().getMutableKf(), f);
    }

    @Override
    public final void setDeadband(double deadband) {
        PositionUtil.setNumericValue(getSnapshot().getMutableDeadband(), deadband);
    }

    @Override
    public final void setMaxVelocity(double maxVelocity) {
        PositionUtil.setNumericValue(getSnapshot().getMutableMaxVelocity(), maxVelocity);
    }

    @Override
    public final void setMaxAcceleration(double maxAcceleration) {
        PositionUtil.setNumericValue(getSnapshot().getMutableMaxAcceleration(), maxAcceleration);
    }

    @Override
    public final void setMaxEffort(double maxEffort) {
        PositionUtil.setNumericValue(getSnapshot().getMutableMaxEffort(), maxEffort);
    }

    /**
     * The byte parameter is ignored; it only gives a second constructor signature that forwards to
     * the private one.
     */
    ImuBase(byte unused) {
        this();
    }
}
