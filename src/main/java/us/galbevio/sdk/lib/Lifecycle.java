/*
 * Something that runs between start and stop. Attached to a channel as a handler, it is started
 * when the channel starts and stopped when the channel halts.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.LifecycleAware;

public interface Lifecycle extends LifecycleAware {

    void start();

    void stop();

    @Override
    default void onStart() {
        start();
    }

    @Override
    default void onShutdown() {
        stop();
    }

}
