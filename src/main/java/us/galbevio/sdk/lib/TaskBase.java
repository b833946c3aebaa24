/*
 * Drives one processing cycle on a host in a fixed order: reset, set time, tick with the same
 * timestamp, then finish.
 */
package us.galbevio.sdk.lib;

public abstract class TaskBase<T> implements Runnable, ChannelHandler<T> {

    public static void process(TaskHost host, long timestamp) {
        host.reset();
        host.setTime(timestamp);
        host.tick(timestamp);
        host.finish();
    }

}
