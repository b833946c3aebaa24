/*
 * Gives each thread its own property table, created on first use.
 */
package us.galbevio.sdk.lib;

final class StringBuilderHolder extends ThreadLocal {

    @Override
    protected Object initialValue() {
        return PropertyTable.create("HebiGroup", 10);
    }

}
