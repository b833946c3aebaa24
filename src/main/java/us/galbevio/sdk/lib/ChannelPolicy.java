/*
 * Default wait policy of a channel: handler threads block on a lock until an event is published.
 * Each channel gets its own instance.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.AlertException;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.TimeoutException;

public final class ChannelPolicy implements WaitPolicy {

    @Override
    public long waitFor(long sequence, Sequence cursor, Sequence dependentSequence, SequenceBarrier barrier)
            throws AlertException, InterruptedException, TimeoutException {
        return blocking.waitFor(sequence, cursor, dependentSequence, barrier);
    }

    @Override
    public void signalAllWhenBlocking() {
        blocking.signalAllWhenBlocking();
    }

    private final BlockingWaitStrategy blocking = new BlockingWaitStrategy();

}
