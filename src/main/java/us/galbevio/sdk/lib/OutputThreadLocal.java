/*
 * Gives each thread its own PropertyTable titled HebiLookup, created on first get.
 */
package us.galbevio.sdk.lib;

final class OutputThreadLocal extends ThreadLocal<PropertyTable> {
    @Override
    protected final PropertyTable initialValue() {
        return PropertyTable.create("HebiLookup", 29);
    }
}
