/*
 * Event factory of the channels: a() creates one pre-allocated event of a ring buffer.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings("rawtypes")
public interface fw extends EventSupplier {

    TimestampedEvent a();

    @Override
    default Object newInstance() {
        return a();
    }

}
