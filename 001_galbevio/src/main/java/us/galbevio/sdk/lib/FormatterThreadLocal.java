/*
 * Gives each thread its own HebiNames formatter, created lazily on the first get.
 */
package us.galbevio.sdk.lib;

final class FormatterThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return HebiNames.forType("HebiGroup", 17);
    }
}
