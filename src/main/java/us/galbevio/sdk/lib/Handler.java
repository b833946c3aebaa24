/*
 * Receives the events published into a channel, one at a time and in order.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.EventHandler;

public interface Handler<T> extends EventHandler<T> {

    void handle(T event, long sequence, boolean endOfBatch) throws Exception;

    @Override
    default void onEvent(T event, long sequence, boolean endOfBatch) throws Exception {
        handle(event, sequence, endOfBatch);
    }

}
