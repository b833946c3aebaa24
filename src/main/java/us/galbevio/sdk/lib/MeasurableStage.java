/*
 * Bundles handler, output wiring and an empty default Measurable implementation into one stage
 * type.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.Measurable;

public interface MeasurableStage<SOURCE, TARGET> extends Measurable.EmptyDefault, OutputConnector<TARGET>, ChannelHandler<SOURCE> {

    // stage that consumes SOURCE events and publishes TARGET events

}
