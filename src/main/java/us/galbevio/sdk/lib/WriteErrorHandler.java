/*
 * Error handler for DiskWriter's executor. Start and shutdown errors are only printed, while a
 * task error also stops the current recording.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.ExceptionHandler;

// Prints disk errors and stops writing when a task fails
    final class WriteErrorHandler implements ExceptionHandler<Object> {

        WriteErrorHandler(final DiskWriter writer) {
            this.owner = writer;
        }

        @Override
        public void handleOnStartException(final Throwable ex) {
            ex.printStackTrace();
        }

        @Override
        public void handleOnShutdownException(final Throwable fail) {
            fail.printStackTrace();
        }

        @Override
        public void handleEventException(final Throwable ex, final long seqId, final Object data) {
            ex.printStackTrace();
            // Closes the output and clears writing, so later events are skipped.
            owner.onError(ex);
        }

        private DiskWriter owner;

    }
