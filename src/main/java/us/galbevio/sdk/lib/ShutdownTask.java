/*
 * Closes the given group builder when run, so that shutdown can happen on another thread.
 */
package us.galbevio.sdk.lib;

final class ShutdownTask implements Runnable {

    ShutdownTask(GroupBuilder resources) {
        this.session = resources;
    }

    @Override
    public void run() {
        session.stop();
    }

    private GroupBuilder session;
}
