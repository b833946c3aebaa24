package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

/**
 * The precondition checks of Preconditions, plus small helpers its callers use beside them.
 */
public final class Check extends Preconditions {

    /**
     * Sleeps for the given milliseconds; an interrupt surfaces as a RuntimeException.
     */
    public static void sleep(long millis) {
        Concurrency.sleepFor(millis, TimeUnit.MILLISECONDS);
    }

    public static boolean anyFalse(boolean[] values) {
        for (boolean value : values) {
            if (!value) return true;
        }
        return false;
    }

}
