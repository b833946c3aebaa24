/*
 * Maps each scheduler kind to the class that implements it; create builds a new instance per call
 * with the given task and priority.
 */
package us.galbevio.sdk.lib;

enum SchedulerType {
    EXECUTOR_SERVICE,
    SLEEP,
    PARK,
    WAIT,
    NETWORK,
    YIELD,
    ;

    final Scheduler create(Runnable task, int prio) {
        switch (this) {
            case EXECUTOR_SERVICE:
                return new ExecutorServiceScheduler(task, prio);
            case SLEEP:
                return new SleepScheduler(task, prio);
            case PARK:
                return new ParkScheduler(task, prio);
            case WAIT:
                return new WaitScheduler(task, prio);
            case NETWORK:
                return new NetworkScheduler(task, prio);
            case YIELD:
                return new YieldScheduler(task, prio);
            // Unreachable while every constant has its own case; a new constant without one throws
            // here.
            default:
                throw new IllegalArgumentException("not implemented");
        }
    }
}
