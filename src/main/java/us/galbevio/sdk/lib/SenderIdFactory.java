/*
 * Hands out SenderId values. Shared ids are cached per thread by key, so one key yields one
 * instance on that thread. Non-shared requests all get the single ZERO id.
 */
package us.galbevio.sdk.lib;

public final class SenderIdFactory {

    public static LongId forAddress(Endpoint address) {
        // Addresses always use the shared path.
        return lookup(true, EndpointCache.endpointKey(address));
    }

    public static LongId forKey(boolean shared, long key) {
        // tag the key with 0x7a in bits 48-55
        key = 0x7a000000000000L | key;
        return lookup(shared, key);
    }

    public static LongId lookup(boolean shared, long key) {
        if (shared) {
            LongId sender;
            if ((sender = cache.get().get(key)) == null) {
                sender = LongId.of(key);
                cache.get().put(key, sender);
            }
            return sender;
        } else {
            // The key is ignored here, so every non-shared sender compares equal by reference.
            return ZERO;
        }
    }

    private static final ThreadLocal<LongKeyCache<LongId>> cache = new SenderIdCacheLocal();

    public static final LongId ZERO = LongId.of(0L); // for non-shared sender

}
