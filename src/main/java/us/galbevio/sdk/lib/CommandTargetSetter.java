/*
 * Maps the eight gain setters onto channels 1 to 8 of whatever SensorGroup a subclass returns,
 * encoding each value with CompactValueUtil.setCompactValue. getTarget is called again on every
 * set, so no group is cached here. The channel order matches FeedbackValues, whose getters A to H
 * read channels 1 to 8.
 */
package us.galbevio.sdk.lib;

abstract class CommandTargetSetter implements GainSetter {

    /**
     * Must return the group to write into; the subclasses in this package resolve it through their
     * message's mutable accessors on each call.
     */
    abstract SensorGroup getTarget();

    @Override
    public final void setKp(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel1(), value);
    }

    @Override
    public final void setKi(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel2(), value);
    }

    @Override
    public final void setKd(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel3(), value);
    }

    @Override
    public final void setKf(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel4(), value);
    }

    @Override
    public final void setIntegralLimit(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel5(), value);
    }

    @Override
    public final void setOutputLimit(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel6(), value);
    }

    @Override
    public final void setMinOutput(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel7(), value);
    }

    @Override
    public final void setMaxOutput(double value) {
        CompactValueUtil.setCompactValue(getTarget().getMutableChannel8(), value);
    }

}
