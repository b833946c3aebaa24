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

}
