/*
 * Gives each thread its own LookupOptions, created on the first get().
 */
package us.galbevio.sdk.lib;

final class LookupStateThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new CommandParsers();
    }
}
