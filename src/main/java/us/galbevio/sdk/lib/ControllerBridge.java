/*
 * The SDK's record of one module's info: a ModuleImpl that takes its message from a decoder or
 * another record instead of from the wire, keeps the time the message arrived, and answers the
 * lookup and the group by name, family, sender id, gains, position limits and motion stop.
 * setDecoder, update and copyFrom all copy the whole message, so a record never mixes two
 * messages.
 */
package us.galbevio.sdk.lib;

public final class ControllerBridge extends ModuleImpl {

    public void setDecoder(ModuleImpl decoder) {
        session.copyFrom(decoder.session);
        rxTime = decoder.getRxCount();
    }

    public void update(ControllerBridge other) {
        copyFrom(other);
    }

    public void copyFrom(ControllerBridge other) {
        session.copyFrom(other.session);
        rxTime = other.rxTime;
    }

    /**
     * The time, in microseconds, the message arrived.
     */
    @Override
    public long getRxCount() {
        return rxTime;
    }

    public String getName() {
        return getCachedString(session.getName().getName());
    }

    public String getFamily() {
        return getCachedString(session.getName().getFamily());
    }

    public TrajectoryLimits getPositionLimits() {
        return getCommand();
    }

    public MotionConfig getMotionStop() {
        return getParams();
    }

    public MotionConfig getGains() {
        return getParams();
    }

    @Override
    public String toString() {
        return getName() + " | " + getFamily() + " [" + getId() + "]";
    }

    private long rxTime;


    @Override
    public void copyFrom(NanoFeedback decoder) {
        session.copyFrom(decoder.session);
        rxTime = decoder.getRxCount();
    }

}
