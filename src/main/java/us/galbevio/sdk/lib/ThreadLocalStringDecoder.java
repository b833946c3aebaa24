/*
 * Each instance owns one cache and one builder, which its CachingDecoder uses for every decode
 * call.
 */
package us.galbevio.sdk.lib;

/**
 * 将 ValueList 的字节内容转换为 String，并按哈希缓存结果
 */
@SuppressWarnings("WeakerAccess")
public final class ThreadLocalStringDecoder {

    static {
        new DecoderThreadLocal();
    }

    /**
     * 将当前列表的内容转换为字符串
     *
     * @param list 要转换的列表
     * @return 转换后的字符串
     */
    public final String decode(ValueList list) {
        // An empty list returns "" at once, without hashing or touching the cache.
        switch (list.length()) {
            case 0:
                return "";
            default:
                return list.getString(decoder);
        }
    }

    public ThreadLocalStringDecoder() {
        this((byte) 0);
    }

    private ThreadLocalStringDecoder(byte unused) {
        cache = new LongObjectMap<>(229);
    }

    final LongObjectMap<String> cache;

    final StringBuilder builder = new StringBuilder(0);

    /**
     * Built during field initialization, before the constructor assigns cache; this works because
     * CachingDecoder only stores its owner and reads the cache later.
     */
    private final CachingDecoder decoder = new CachingDecoder(this);

}
