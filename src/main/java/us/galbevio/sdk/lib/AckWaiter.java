/*
 * Waits for the modules of a group to acknowledge a command. A command that asks for an
 * acknowledgement carries a sequence id as its send time, which a module echoes in its answer.
 * expect registers the id and how many answers to wait for, handle counts each incoming packet that
 * echoes the id, awaitAck blocks until all have answered or the time runs out, and cancel drops
 * the expectation so later echoes count for nothing.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class AckWaiter implements ChannelHandler<InputBytesEvent> {

    public synchronized void expect(long sequenceId, int count) {
        expectedId = sequenceId;
        remaining = count;
        waiting = true;
    }

    /**
     * True when every module answered within the time; an interrupt ends the wait early with
     * false.
     */
    public synchronized boolean awaitAck(long time, TimeUnit units) {
        final long deadline = System.nanoTime() + units.toNanos(time);
        try {
            while (waiting && remaining > 0) {
                long left = deadline - System.nanoTime();
                if (left <= 0)
                    return false;
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return remaining <= 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public synchronized void cancel() {
        waiting = false;
    }

    @Override
    public void handle(InputBytesEvent packet, long sequence, boolean endOfBatch) {
        try {
            parser.readInto(packet.getBytes(), packet.getPosition(), packet.getLength(), answer.clear());
        } catch (IOException e) {
            return;
        }
        if (!answer.hasTimestamp())
            return;
        synchronized (this) {
            if (waiting && answer.getTimestamp() == expectedId && --remaining <= 0)
                notifyAll();
        }
    }

    private final MessageParser parser = new MessageParser();
    private final ModuleMessage answer = ModuleMessage.newInstance();
    private long expectedId;
    private int remaining;
    private boolean waiting = false;

}
