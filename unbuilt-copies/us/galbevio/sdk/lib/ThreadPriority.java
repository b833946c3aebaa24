/*
 * Named thread priorities, 2 for background tasks and 9 for the fast path, applied to the calling
 * thread on request.
 */
package us.galbevio.sdk.lib;

public enum ThreadPriority {

    BACKGROUND_TASK(2),
    FAST_PATH(9);

    ThreadPriority(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }

    int priority;

    public static void applyCurrentPriority(final ThreadPriority input) {
        Thread.currentThread().setPriority(input.priority);
    }
}
