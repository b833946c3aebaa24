/*
 * Error handler for DiskWriter's executor. General errors and failures are only printed, while a
 * task error also stops the current recording.
 */
package us.galbevio.sdk.lib;

// Prints disk errors and stops writing when a task fails
    final class WriteErrorHandler implements EventErrorHandler {

        WriteErrorHandler(final DiskWriter writer) {
            this.owner = writer;
        }

        @Override
        public void onError(final Throwable ex) {
            ex.printStackTrace();
        }

        @Override
        public void onFailure(final Throwable fail) {
            fail.printStackTrace();
        }

        @Override
        public void onTaskError(final Throwable ex, final long seqId, final Object data) {
            ((Throwable)ex).printStackTrace();
            // Closes the output and clears writing, so later events are skipped.
            owner.onError((Throwable)ex);
        }

        private DiskWriter owner;

    }
