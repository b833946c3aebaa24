package us.galbevio.sdk.lib;

/**
 * Different thread priorities that are associated to the specific tasks that the threads will perform
 */
public enum ThreadPriority {

    /**
     * Used for threads that perform non-critical work in the background.
     */
    BACKGROUND_TASK(2),

    /**
     * Used for threads that process data as fast as possible.
     */
    FAST_PATH(Thread.MAX_PRIORITY - 1);

    /**
     * @return priority number
     */
    public int getPriority() {
        return priority;
    }

    public static void applyToCurrentThread(ThreadPriority priority) {
        Thread.currentThread().setPriority(priority.priority);
    }

    ThreadPriority(int priority) {
        this.priority = priority;
    }

    int priority;

}
