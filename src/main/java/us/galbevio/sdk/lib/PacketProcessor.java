/*
 * Stage that handles the events of one channel and publishes what it makes of them into its
 * output channel.
 */
package us.galbevio.sdk.lib;

public interface PacketProcessor<SOURCE, TARGET> extends MeasurableStage<SOURCE, TARGET> {
}
