/*
 * Gives each thread its own PropertyTable buffer for the HebiLookup type, created on the first get().
 */
package us.galbevio.sdk.lib;

final class LookupTextThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return PropertyTable.create("HebiLookup", 29);
    }
}
