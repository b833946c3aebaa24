/*
 * Static holder for the replaceable default decoder and the per-thread decode cache.
 */
package us.galbevio.sdk.lib;

public final class StringDecoder {

    public static StringDecoder2 decoder = new DefaultStringDecoder();

    static final ThreadLocal<HashCache<String>> cache = new StringCacheLocal();

}
