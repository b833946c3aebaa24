/*
 * ForkJoin task that splits a range into blocks of stepLength and calls the consumer once per
 * block. The root task (step -1) forks every block but the last and runs the last block itself. It
 * then joins the forks in creation order through their next links.
 */
package us.galbevio.sdk.lib;

import java.util.Objects;
import java.util.concurrent.ForkJoinTask;

/**
 * Asynchronous task that call the range consumer with a batch of the range
 */
public class RangeTask extends ForkJoinTask<Void> {

    private RangeTask(final int step, final int start, final int end, final int stepLength, final RangeConsumer consumer) {
        this.step = step;
        this.min = start;
        this.max = end;
        this.stepLength = stepLength;
        this.consumer = consumer;
    }

    public RangeTask(final int start, final int end, final int stepLength, final RangeConsumer consumer) {
        this(-1, start, end, stepLength, consumer);
    }

    @Override
    protected boolean exec() {
        // Example: min 0, max 10, stepLength 4 gives 2 steps. One fork takes [0,4), and the root
        // takes [4,10), which includes the remainder.
        int numSteps = (max - min) / stepLength;
        if (step == -1) {
            RangeTask first = null;
            RangeTask last = null;

            // create all forks
            int i;
            for (i = 0; i < numSteps - 1; i++) {
                RangeTask task = new RangeTask(i, min, max, stepLength, consumer);
                if (first == null) {
                    first = last = task;
                } else {
                    Objects.requireNonNull(last).next = task;
                    last = task;
                }
                task.fork();
            }

            // execute last block on our thread
            int start = min + i * stepLength;
            // When the range is shorter than stepLength, no task is forked and this single call
            // covers the whole range.
            consumer.accept(start, max);

            // wait for all threads to finish
            while (first != null) {
                // The forks are linked in creation order, so joining walks the list from head to
                // tail without a separate collection.
                first.join();
                first = first.next;
            }
        } else {
            int start = min + step * stepLength;
            int end = start + stepLength;
            consumer.accept(start, end);
        }
        return true;
    }

    @Override
    public Void getRawResult() {
        return null;
    }

    @Override
    protected void setRawResult(Void ignore) {
    }

    final int min;
    final int max;
    final int stepLength;
    final int step;
    final RangeConsumer consumer;
    RangeTask next;
}
