/*
 * ForkJoin task that splits a range into equal blocks and processes each block with its own
 * workspace element. The root task (step -1) sizes the workspace to one element per block and
 * forks a task for every block but the last. It runs the last block itself, then joins the forks
 * through their next links.
 */
package us.galbevio.sdk.lib;

import java.util.Objects;
import java.util.concurrent.ForkJoinTask;

/**
 * Asynchronous task that call the range consumer with a batch of the range
 */
public class BlockTask<T> extends ForkJoinTask<Void> {

    private BlockTask(final int step, final int start, final int end, final int blockSize,
                      final Workspace<T> workspace, final BlockConsumer<T> consumer) {
        this.step = step;
        this.min = start;
        this.max = end;
        this.stepLength = blockSize;
        this.consumer = consumer;
        this.workspace = workspace;
    }

    public BlockTask(final int start, final int end, final int stepLength, final Workspace<T> workspace, final BlockConsumer<T> consumer) {
        this(-1, start, end, stepLength, workspace, consumer);
    }

    @Override
    protected boolean exec() {
        // Example: min 0, max 10, stepLength 3 gives 3 steps. The forks get [0,3) and [3,6) with
        // elements 0 and 1, and the root takes [6,10) with element 2, so the division remainder
        // lands in the last block.
        int numSteps = (max - min) / stepLength;
        if (step == -1) {
            workspace.setSize(numSteps);
            BlockTask<T> first = null;
            BlockTask<T> last = null;

            // create all forks
            int i;
            for (i = 0; i < numSteps - 1; i++) {
                BlockTask<T> task = new BlockTask<>(i, min, max, stepLength, workspace, consumer);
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
            // This needs at least one full step. If max - min is below stepLength, numSteps is 0
            // and index -1 throws. A stepLength of 0 already throws ArithmeticException above.
            consumer.accept(workspace.items[numSteps - 1], start, max);

            // wait for all threads to finish
            while (first != null) {
                first.join();
                first = first.next;
            }
        } else {
            int start = min + step * stepLength;
            int end = start + stepLength;
            consumer.accept(workspace.items[step], start, end);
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
    final BlockConsumer<T> consumer;
    final Workspace<T> workspace;
    BlockTask<T> next;
}
