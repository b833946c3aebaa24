/*
 * Event factory of the channels: newEvent() creates one pre-allocated event of a ring buffer.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings("rawtypes")
public interface TimestampedEventFactory extends EventSupplier {

    TimestampedEvent newEvent();

    @Override
    default Object newInstance() {
        return newEvent();
    }

}
