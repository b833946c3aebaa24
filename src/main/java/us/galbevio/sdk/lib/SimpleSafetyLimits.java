/*
 * Holds a max and min position as doubles, both NaN after reset; copyFrom overwrites both from any
 * Range without checking that min is below max.
 */
package us.galbevio.sdk.lib;

public final class SimpleSafetyLimits implements Range {
    private double maxPosition;
    private double minPosition;

    public SimpleSafetyLimits() {
        reset();
    }

    @Override
    public final double getMax() {
        return maxPosition;
    }

    @Override
    public final double getMin() {
        return minPosition;
    }

    /**
     * The source must be non-null; max is read before min.
     */
    public final void copyFrom(Range source) {
        this.maxPosition = source.getMax();
        this.minPosition = source.getMin();
    }

    final void reset() {
        maxPosition = Double.NaN;
        minPosition = Double.NaN;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleSafetyLimits)) return false;
        final SimpleSafetyLimits other = (SimpleSafetyLimits) o;
        if (!(other instanceof SimpleSafetyLimits)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so two reset
        // instances are equal, unlike with ==.
        if (Double.compare(this.maxPosition, other.maxPosition) != 0) return false;
        //noinspection RedundantIfStatement
        if (Double.compare(this.minPosition, other.minPosition) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // doubleToLongBits maps every NaN to one bit pattern, keeping the hash consistent with
        // equals for reset instances.
        final long $maxPosition = Double.doubleToLongBits(this.maxPosition);
        result = result * PRIME + (int) ($maxPosition >>> 32 ^ $maxPosition);
        final long $minPosition = Double.doubleToLongBits(this.minPosition);
        result = result * PRIME + (int) ($minPosition >>> 32 ^ $minPosition);
        return result;
    }

    @Override
    public final String toString() {
        return "SimpleSafetyLimits(maxPosition=" + this.maxPosition + ", minPosition=" + this.minPosition + ")";
    }
}
