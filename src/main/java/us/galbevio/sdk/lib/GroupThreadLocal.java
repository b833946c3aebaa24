/*
 * Gives each thread its own reusable display builder labelled HebiGroup, created on first use.
 */
package us.galbevio.sdk.lib;

/**
 * Thread-local display builder for the HebiGroup output
 */
final class GroupThreadLocal extends ThreadLocal<ClassDisplayBuilder> {

    @Override
    protected final ClassDisplayBuilder initialValue() {
        return ClassDisplayBuilder.forClass("HebiGroup", 10);
    }

}
