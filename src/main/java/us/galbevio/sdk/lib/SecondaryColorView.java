/*
 * Mirrors PrimaryColorView but takes its color data from the session's motion state, using the
 * same 1/255 scaling and NaN rules.
 */
package us.galbevio.sdk.lib;

final class SecondaryColorView implements SensorReadings {

    SecondaryColorView(final NanoFeedback owner) {
        this.owner = owner;
        // The owner must also be a SessionHolder, or this cast throws ClassCastException.
        colorData = ((SessionHolder) this.owner).session.getMotionState().getColorData();
    }

    @Override
    public final boolean isEnabled() {
        return colorData.hasCount() || colorData.hasIndex() || colorData.hasMode();
    }

    @Override
    public final int getCount() {
        return colorData.getCount();
    }

    @Override
    public final int getIndex() {
        return colorData.getIndex();
    }

    @Override
    public final int getMode() {
        return colorData.getMode();
    }

    @Override
    public final boolean isActive() {
        return colorData.isActive();
    }

    @Override
    public final int getPriority() {
        return colorData.getPriority();
    }

    @Override
    public final double getScale() {
        if (!isEnabled())
            return Double.NaN;
        return getCount() / 255.0;
    }

    @Override
    public final double getOffset() {
        if (!isEnabled())
            return Double.NaN;
        return getIndex() / 255.0;
    }

    @Override
    public final double getMinValue() {
        if (!isEnabled())
            return Double.NaN;
        return getMode() / 255.0;
    }

    @Override
    public final double getMaxValue() {
        if (!isEnabled())
            return Double.NaN;
        // Both isEnabled and isActive must hold, and failing either gives NaN. Because NaN never
        // equals itself, callers must test the result with Double.isNaN rather than ==.
        if (!isActive())
            return Double.NaN;
        return getPriority() / 255.0;
    }

    private ColorData colorData;
    private NanoFeedback owner;

}
