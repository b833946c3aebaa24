/*
 * Holds raw integer and flag readings behind the SensorReadings interface and derives four scaled
 * doubles from them. The raw getters return their fields directly. getScale, getOffset,
 * getMinValue and getMaxValue divide by 255 and fall back to NaN when enabled is false, and
 * getMaxValue also needs isActive. reset clears everything to zero and false, so a fresh instance
 * reports NaN from all four scaled getters.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
final public class SimpleLedFeedback implements SensorReadings {

    public SimpleLedFeedback() {
        reset();
    }

    @Override
    public final int getPriority() {
        return alpha;
    }

    @Override
    public final boolean isActive() {
        return hasAlpha;
    }

    @Override
    public final int getMode() {
        return blue;
    }

    @Override
    public final int getIndex() {
        return green;
    }

    @Override
    public final int getCount() {
        return red;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    public final void copyFrom(SensorReadings source) {
        alpha = source.getPriority();
        hasAlpha = source.isActive();
        blue = source.getMode();
        green = source.getIndex();
        red = source.getCount();
        enabled = source.isEnabled();
    }

    final void reset() {
        alpha = 0;
        hasAlpha = false;
        blue = 0;
        green = 0;
        red = 0;
        enabled = false;
    }

    // Channel values (0-255) are normalized to 0-1; NaN while the LED is not enabled
    @Override
    public final double getScale() {
        // The 255d literal forces floating-point division. A count of 51 gives 0.2, whereas
        // integer division would give 0 for anything below 255.
        if (isEnabled()) return getCount() / 255d;
        return Double.NaN;
    }

    @Override
    public final double getOffset() {
        if (isEnabled()) return getIndex() / 255d;
        return Double.NaN;
    }

    @Override
    public final double getMinValue() {
        if (isEnabled()) return getMode() / 255d;
        return Double.NaN;
    }

    @Override
    public final double getMaxValue() {
        // With enabled true but isActive false this still returns NaN, even when priority holds a
        // nonzero value.
        if (isEnabled() && isActive()) return getPriority() / 255d;
        return Double.NaN;
    }

    private int alpha;
    private boolean hasAlpha;
    private int blue;
    private int green;
    private int red;
    private boolean enabled;

}
