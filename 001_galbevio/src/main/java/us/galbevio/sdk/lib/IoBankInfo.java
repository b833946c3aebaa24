package us.galbevio.sdk.lib;

/**
 * The eight pin values of one IO bank, as the IO feedback struct reads them.
 */
public interface IoBankInfo {

    double getPin1();

    double getPin2();

    double getPin3();

    double getPin4();

    double getPin5();

    double getPin6();

    double getPin7();

    double getPin8();

}
