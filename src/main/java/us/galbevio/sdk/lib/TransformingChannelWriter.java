package us.galbevio.sdk.lib;

/**
 * converts from one type to another
 *
 */
public abstract class TransformingChannelWriter<SOURCE, TARGET extends TimestampedEvent>
        extends ChannelWriter<TARGET>
        implements PacketProcessor<SOURCE, TARGET> {

    /*
        convenience class for transformers that do not have their own metrics. Feel free
        to override when you want to pass them to your own processors.
     */

    @Override
    public void registerMetrics(MetricRegistry metricRegistry) {

    }
}
