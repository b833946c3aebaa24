/*
 * Produces cached LongId values for endpoints and raw ids, with one cache per thread. endpointId
 * uses the EndpointCache key as the id, while idOf first sets the fixed mask bits.
 */
package us.galbevio.sdk.lib;

public final class DeviceIds {

    public static LongId endpointId(Endpoint ep) {
        long packed = EndpointCache.endpointKey(ep);
        return cachedId(true, packed);
    }

    public static LongId idOf(boolean hasId, long raw) {
        long packed = masked(raw);
        return cachedId(hasId, packed);
    }

    public static LongId cachedId(boolean hasId, long packed) {
        // Without an id the shared ZERO_ID is returned and nothing is cached.
        if (!hasId) return ZERO_ID;

        LongId id = idCache.get().get(packed);
        if (id == null) {
            id = LongId.of(packed);
            idCache.get().put(packed, id);
        }
        return id;
    }

    /**
     * Sets fixed upper bits on a raw id.
     *
     * @param raw id to mask
     * @return masked value
     */
    private static long masked(long raw) {
        // OR only adds bits: whatever raw holds, every bit of the mask is set in the result.
        final long mask = 0x7a000000000000L;
        return (raw | mask);
    }

    public static final LongId ZERO_ID = LongId.of(0L);
    private static final DeviceIdCacheLocal idCache = new DeviceIdCacheLocal();

}
