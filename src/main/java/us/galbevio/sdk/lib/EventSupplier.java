/*
 * Creates the events that fill a channel's ring buffer when the channel is built.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.EventFactory;

public interface EventSupplier<T> extends EventFactory<T> {
}
