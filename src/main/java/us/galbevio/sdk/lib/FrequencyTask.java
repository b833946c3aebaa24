/*
 * Adapts a FixedDelayRunner to Runnable, so each run makes exactly one execute call.
 */
package us.galbevio.sdk.lib;

final class FrequencyTask implements Runnable {

    FrequencyTask(FixedDelayRunner runner) {
        this.runner = runner;
    }
    private FixedDelayRunner runner;

    @Override
    public final void run() {
        runner.execute();
    }

}
