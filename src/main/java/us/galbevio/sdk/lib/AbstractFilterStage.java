/*
 * Stage that consumes SOURCE events and republishes them as timestamped TARGET events.
 */
package us.galbevio.sdk.lib;

public abstract class AbstractFilterStage<SOURCE, TARGET extends TimestampedEvent>
        extends AbstractOutputStage<TARGET> implements MeasurableStage<SOURCE, TARGET> {

}
