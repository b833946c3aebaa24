/*
 * Gives each thread its own lazily created PropertyTable for group descriptions.
 */
package us.galbevio.sdk.lib;

final class ToStringHolder extends ThreadLocal<PropertyTable> {
    @Override
    protected PropertyTable initialValue() {
        return PropertyTable.create("HebiGroup", 17);
    }
}
