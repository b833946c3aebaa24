/*
 * Gives each thread its own PropertyTable formatter, created lazily on the first get.
 */
package us.galbevio.sdk.lib;

final class FormatterThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return PropertyTable.create("HebiGroup", 17);
    }
}
