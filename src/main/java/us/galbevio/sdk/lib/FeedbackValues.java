/*
 * Read-only view of one SensorGroup's eight channels: getters A to H read channels 1 to 8. Each
 * getter passes the channel's presence flag and value to CompactValueUtil.readCompactValue, which
 * decides the double returned. Nothing is copied at construction, so every read goes back to the
 * group held here.
 */
package us.galbevio.sdk.lib;

final class FeedbackValues implements IoBankInfo {

    public FeedbackValues(SensorGroup source) {
        this.source = source;
    }

    /**
     * Channel 1 is the channel CommandTargetSetter.setKp writes, so A to H line up with Kp, Ki,
     * Kd, Kf, integral limit, output limit, min output and max output.
     */
    @Override
    public final double getValueA() {
        return CompactValueUtil.readCompactValue(source.hasChannel1(), source.getChannel1());
    }

    @Override
    public final double getValueB() {
        return CompactValueUtil.readCompactValue(source.hasChannel2(), source.getChannel2());
    }

    @Override
    public final double getValueC() {
        return CompactValueUtil.readCompactValue(source.hasChannel3(), source.getChannel3());
    }

    @Override
    public final double getValueD() {
        return CompactValueUtil.readCompactValue(source.hasChannel4(), source.getChannel4());
    }

    @Override
    public final double getValueE() {
        return CompactValueUtil.readCompactValue(source.hasChannel5(), source.getChannel5());
    }

    @Override
    public final double getValueF() {
        return CompactValueUtil.readCompactValue(source.hasChannel6(), source.getChannel6());
    }

    @Override
    public final double getValueG() {
        return CompactValueUtil.readCompactValue(source.hasChannel7(), source.getChannel7());
    }

    @Override
    public final double getValueH() {
        return CompactValueUtil.readCompactValue(source.hasChannel8(), source.getChannel8());
    }

    private final SensorGroup source;
}
