/*
 * Ring-buffer channel: events are pre-allocated by the supplier, producers claim a sequence,
 * fill the event and publish it, and the registered handlers receive each published event in
 * order on the channel's threads.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.ThreadFactory;

import com.lmax.disruptor.dsl.Disruptor;

public class EventChannel<T> extends Disruptor<T> {

    protected EventChannel(EventSupplier<T> type, int size, ThreadFactory threadFactory,
                           ProducerMode producerMode, WaitPolicy waitPolicy) {
        super(type, size, threadFactory, producerMode.type, waitPolicy);
    }

}
