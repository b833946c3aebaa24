/*
 * Gives each thread its own ThreadLocalStringDecoder, created on that thread's first get.
 */
package us.galbevio.sdk.lib;

final class DecoderThreadLocal extends ThreadLocal<ThreadLocalStringDecoder> {
    @Override
    protected final ThreadLocalStringDecoder initialValue() {
        return new ThreadLocalStringDecoder();
    }
}
