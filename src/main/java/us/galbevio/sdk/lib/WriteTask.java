/*
 * Consumer run by DiskWriter's executor. It appends each event's byte range to the owner's output
 * under the owner's spin lock, records how long the event was queued, and flushes at the end of
 * each batch.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

// Handler when writing to disk
    final class WriteTask implements Handler<Object> {

        WriteTask(final DiskWriter writer) {
            this.owner = writer;
        }

        @Override
        public void handle(final Object data, final long seqId, final boolean endOfBatch) throws Exception {
            final BytesEvent event = (BytesEvent) data;
            try {
                try {
                    SpinLocks.lock(owner.lock);
                    // The return happens inside the try, so the finally still releases the lock.
                    if (!owner.writing)
                        return;
                    owner.output.write(event.getBytes(), event.getPosition(), event.getLength());
                    owner.queueTime.recordTime(TimeUnit.MICROSECONDS, MicrosClock.nowMicros() - event.getTimestamp());

                    // flush only at the end of a batch
                    if (endOfBatch) {
                        owner.output.flush();
                    }
                } finally {
                    SpinLocks.unlock(owner.lock);
                }
            } catch (IOException ioEx) {
                // The inner finally has already released the lock, so onError can take it to close
                // the file.
                owner.onError(ioEx);
            }
        }

        private DiskWriter owner;

    }
