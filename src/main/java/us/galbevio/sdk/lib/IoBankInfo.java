package us.galbevio.sdk.lib;

/**
 * The eight pin values of one IO bank, as the IO feedback struct reads them: the pins of AxisValues.
 */
public interface IoBankInfo extends AxisValues {
}
