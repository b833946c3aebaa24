/*
 * Sleeps 1 ms at a time forever, so run never returns.
 */
package us.galbevio.sdk.lib;

final class WindowsTimerKeeper implements Runnable {

    @Override
    public final void run() {
        for (;;) {
            Check.sleep(1);
        }
    }

}
