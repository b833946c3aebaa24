/*
 * Gives each thread its own TimeVectorHolder, created on that thread's first get().
 */
package us.galbevio.sdk.lib;

final class TrajectoryThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new TimeVectorHolder();
    }
}
