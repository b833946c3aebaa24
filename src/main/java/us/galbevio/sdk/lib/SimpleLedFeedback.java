/*
 * Holds one LED reading as red, green and blue integers plus an on flag, with all zero and off as
 * the reset state; copyFrom overwrites all four from any LedFeedback and equals compares them
 * field by field.
 */
package us.galbevio.sdk.lib;

public final class SimpleLedFeedback implements LedFeedback {
    private int blue;
    private int green;
    private int red;
    private boolean enabled;

    public SimpleLedFeedback() {
        reset();
    }

    @Override
    public final int getBlue() {
        return blue;
    }

    @Override
    public final int getGreen() {
        return green;
    }

    @Override
    public final int getRed() {
        return red;
    }

    @Override
    public final boolean isOn() {
        return enabled;
    }

    /**
     * The source must be non-null; each channel is copied as given, with no range check.
     */
    public final void copyFrom(LedFeedback source) {
        this.blue = source.getBlue();
        this.green = source.getGreen();
        this.red = source.getRed();
        this.enabled = source.isOn();
    }

    /**
     * Package-private, so only same-package code can return an instance to all zero and off.
     */
    final void reset() {
        blue = 0;
        green = 0;
        red = 0;
        enabled = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleLedFeedback)) return false;
        final SimpleLedFeedback other = (SimpleLedFeedback) o;
        if (!(other instanceof SimpleLedFeedback)) return false;
        if (this.blue != other.blue) return false;
        if (this.green != other.green) return false;
        if (this.red != other.red) return false;
        //noinspection RedundantIfStatement
        if (this.enabled != other.enabled) return false;
        return true;
    }

    /**
     * Booleans add 79 for true and 97 for false; a reset LED hashes as ((1*59+0)*59+0)*59+0 =
     * 205379, then 205379*59+97 = 12117458.
     */
    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.blue;
        result = result * PRIME + this.green;
        result = result * PRIME + this.red;
        result = result * PRIME + (this.enabled ? 79 : 97);
        return result;
    }

    @Override
    public final String toString() {
        return "SimpleLedFeedback(blue=" + this.blue + ", green=" + this.green + ", red=" + this.red + ", enabled=" + this.enabled + ")";
    }
}
