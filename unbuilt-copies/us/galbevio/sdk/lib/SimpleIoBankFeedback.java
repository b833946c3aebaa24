/*
 * Holds eight double readings, pin1 to pin8, exposed one-to-one through the IoBankInfo getters.
 * Every pin starts at NaN through reset; copyFrom overwrites all eight from any IoBankInfo, and
 * equals and hashCode compare the pins with Double.compare and doubleToLongBits semantics.
 */
package us.galbevio.sdk.lib;

public final class SimpleIoBankFeedback implements IoBankInfo {
    private double pin1;
    private double pin2;
    private double pin3;
    private double pin4;
    private double pin5;
    private double pin6;
    private double pin7;
    private double pin8;

    public SimpleIoBankFeedback() {
        reset();
    }

    @Override
    public final double getPin1() {
        return pin1;
    }

    @Override
    public final double getPin2() {
        return pin2;
    }

    @Override
    public final double getPin3() {
        return pin3;
    }

    @Override
    public final double getPin4() {
        return pin4;
    }

    @Override
    public final double getPin5() {
        return pin5;
    }

    @Override
    public final double getPin6() {
        return pin6;
    }

    @Override
    public final double getPin7() {
        return pin7;
    }

    @Override
    public final double getPin8() {
        return pin8;
    }

    /**
     * The source must be non-null; pins are read in order 1 to 8 and stored as given, including
     * NaN or infinite values.
     */
    public final void copyFrom(IoBankInfo source) {
        this.pin1 = source.getPin1();
        this.pin2 = source.getPin2();
        this.pin3 = source.getPin3();
        this.pin4 = source.getPin4();
        this.pin5 = source.getPin5();
        this.pin6 = source.getPin6();
        this.pin7 = source.getPin7();
        this.pin8 = source.getPin8();
    }

    /**
     * NaN is the reset value for every pin; because equals uses Double.compare, a reset bank still
     * equals another reset bank. Package-private, so outside code reaches this state only with a
     * new instance.
     */
    final void reset() {
        pin1 = Double.NaN;
        pin2 = Double.NaN;
        pin3 = Double.NaN;
        pin4 = Double.NaN;
        pin5 = Double.NaN;
        pin6 = Double.NaN;
        pin7 = Double.NaN;
        pin8 = Double.NaN;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleIoBankFeedback)) return false;
        final SimpleIoBankFeedback other = (SimpleIoBankFeedback) o;
        if (!(other instanceof SimpleIoBankFeedback)) return false;
        // Stops at the first pin that differs; Double.compare makes NaN match NaN but 0.0 not
        // match -0.0, so a pin holding -0.0 and one holding 0.0 make banks unequal.
        if (Double.compare(this.pin1, other.pin1) != 0) return false;
        if (Double.compare(this.pin2, other.pin2) != 0) return false;
        if (Double.compare(this.pin3, other.pin3) != 0) return false;
        if (Double.compare(this.pin4, other.pin4) != 0) return false;
        if (Double.compare(this.pin5, other.pin5) != 0) return false;
        if (Double.compare(this.pin6, other.pin6) != 0) return false;
        if (Double.compare(this.pin7, other.pin7) != 0) return false;
        //noinspection RedundantIfStatement
        if (Double.compare(this.pin8, other.pin8) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each pin becomes its IEEE bit pattern, folded to an int as high word XOR low word; 1.0
        // has bits 0x3FF0000000000000, giving 0x3FF00000 ^ 0 = 1072693248, added as result * 59 +
        // that value.
        final long $pin1 = Double.doubleToLongBits(this.pin1);
        result = result * PRIME + (int) ($pin1 >>> 32 ^ $pin1);
        final long $pin2 = Double.doubleToLongBits(this.pin2);
        result = result * PRIME + (int) ($pin2 >>> 32 ^ $pin2);
        final long $pin3 = Double.doubleToLongBits(this.pin3);
        result = result * PRIME + (int) ($pin3 >>> 32 ^ $pin3);
        final long $pin4 = Double.doubleToLongBits(this.pin4);
        result = result * PRIME + (int) ($pin4 >>> 32 ^ $pin4);
        final long $pin5 = Double.doubleToLongBits(this.pin5);
        result = result * PRIME + (int) ($pin5 >>> 32 ^ $pin5);
        final long $pin6 = Double.doubleToLongBits(this.pin6);
        result = result * PRIME + (int) ($pin6 >>> 32 ^ $pin6);
        final long $pin7 = Double.doubleToLongBits(this.pin7);
        result = result * PRIME + (int) ($pin7 >>> 32 ^ $pin7);
        final long $pin8 = Double.doubleToLongBits(this.pin8);
        result = result * PRIME + (int) ($pin8 >>> 32 ^ $pin8);
        return result;
    }

    @Override
    public final String toString() {
        // Doubles print through string concatenation, so a reset pin shows as NaN.
        return "SimpleIoBankFeedback(pin1=" + this.pin1 + ", pin2=" + this.pin2 + ", pin3=" + this.pin3 + ", pin4=" + this.pin4 + ", pin5=" + this.pin5 + ", pin6=" + this.pin6 + ", pin7=" + this.pin7 + ", pin8=" + this.pin8 + ")";
    }
}
