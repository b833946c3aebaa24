/*
 * Gives each thread its own EvalState, created on that thread's first get.
 */
package us.galbevio.sdk.lib;

final class EvalStateThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return new EvalState();
    }

}
