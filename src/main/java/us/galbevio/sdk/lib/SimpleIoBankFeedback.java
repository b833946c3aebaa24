/*
 * Stores eight double pin readings behind the AxisValues getters. The constructor calls reset, so
 * every pin starts as NaN. copyFrom later overwrites all eight pins from any AxisValues source,
 * which lets one instance be refilled in place instead of reallocated. Lombok derives toString,
 * equals and hashCode from the pin fields.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
final public class SimpleIoBankFeedback implements IoBankInfo {

    public SimpleIoBankFeedback() {
        // Without this call the fields would default to 0.0, which could not be told apart from a
        // real zero reading.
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
     * Will copy all values.
     */
    public final void copyFrom(AxisValues source) {
        // All eight pins are replaced, with NaN too if the source reports it. A null source throws
        // NullPointerException on the first getter call, before any field changes.
        pin1 = source.getPin1();
        pin2 = source.getPin2();
        pin3 = source.getPin3();
        pin4 = source.getPin4();
        pin5 = source.getPin5();
        pin6 = source.getPin6();
        pin7 = source.getPin7();
        pin8 = source.getPin8();
    }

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

    private double pin1;
    private double pin2;
    private double pin3;
    private double pin4;
    private double pin5;
    private double pin6;
    private double pin7;
    private double pin8;

}
