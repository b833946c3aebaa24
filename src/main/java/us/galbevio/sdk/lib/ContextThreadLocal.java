/*
 * Supplies each thread with its own ParserSet, created on that thread's first get.
 */
package us.galbevio.sdk.lib;

final class ContextThreadLocal extends ThreadLocal<ParserSet> {

    @Override
    protected final ParserSet initialValue() {
        return new ParserSet();
    }

}
