/*
 * Gives each thread its own reusable display builder labelled HebiLookup, created on first use.
 */
package us.galbevio.sdk.lib;

/**
 * Thread-local display builder for the HebiLookup output
 */
final class LookupInfoThreadLocal extends ThreadLocal<ClassDisplayBuilder> {

    @Override
    protected final ClassDisplayBuilder initialValue() {
        return ClassDisplayBuilder.forClass("HebiLookup", 29);
    }

}
