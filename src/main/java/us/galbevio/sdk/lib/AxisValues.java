/*
 * The eight pin readings of one IO bank; a pin without a value reads as NaN.
 */
package us.galbevio.sdk.lib;

public interface AxisValues {

    double getPin1();

    double getPin2();

    double getPin3();

    double getPin4();

    double getPin5();

    double getPin6();

    double getPin7();

    double getPin8();


    // The log writers read the pins under these names.
    default double getValue1() {
        return getPin1();
    }

    default double getValue2() {
        return getPin2();
    }

    default double getValue3() {
        return getPin3();
    }

    default double getValue4() {
        return getPin4();
    }

    default double getValue5() {
        return getPin5();
    }

    default double getValue6() {
        return getPin6();
    }

    default double getValue7() {
        return getPin7();
    }

    default double getValue8() {
        return getPin8();
    }

}
