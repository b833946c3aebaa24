/*
 * Base type for periodic event handlers. Its helper restarts a TimerControl using one value for
 * both period and delay.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.EventHandler;

public abstract class TimedTask<T> implements Runnable, EventHandler<T> {


    /**
     * The timer is reset before the new values are applied and started last, so no old settings
     * are carried over. With 50, both delay and period are 50.
     */
    public static void configureTimer(TimerControl timer, long millis) {
        timer.reset();
        timer.setPeriod(millis);
        timer.setDelay(millis);
        timer.start();
    }

}
