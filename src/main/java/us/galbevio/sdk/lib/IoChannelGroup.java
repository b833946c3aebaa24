/*
 * Fixed set of six AxisValues channels, from primary to senary.
 */
package us.galbevio.sdk.lib;

/**
 * Direct access to a module's I/O map
 *
 */
public interface IoChannelGroup {

    AxisValues getPrimaryChannel();

    AxisValues getSecondaryChannel();

    AxisValues getTertiaryChannel();

    AxisValues getQuaternaryChannel();

    AxisValues getQuinaryChannel();

    AxisValues getSenaryChannel();

}
