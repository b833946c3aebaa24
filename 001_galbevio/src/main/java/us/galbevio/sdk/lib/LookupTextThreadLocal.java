/*
 * Gives each thread its own HebiNames buffer for the HebiLookup type, created on the first get().
 */
package us.galbevio.sdk.lib;

final class LookupTextThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return HebiNames.forType("HebiLookup", 29);
    }
}
