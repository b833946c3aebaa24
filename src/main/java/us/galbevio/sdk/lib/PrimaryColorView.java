/*
 * Exposes the color data held in the session's diagnostic state as sensor readings. The
 * constructor fetches the color data object once, and every getter reads from it. The integer
 * getters return the raw values unchanged. The four double getters divide them by 255 and return
 * NaN unless at least one of the three set flags is on.
 */
package us.galbevio.sdk.lib;

final class PrimaryColorView implements SensorReadings {

    PrimaryColorView(final NanoFeedback owner) {
        this.owner = owner;
        // The owner must also be a SessionHolder, or this cast throws ClassCastException.
        colorData = ((SessionHolder) this.owner).session.getDiagnosticState().getColorData();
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
        // Example: a count of 51 gives 51 / 255.0 = 0.2, and 255 gives exactly 1.0.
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
        if (!isActive())
            return Double.NaN;
        return getPriority() / 255.0;
    }

    private ColorData colorData;
    private NanoFeedback owner;

}
