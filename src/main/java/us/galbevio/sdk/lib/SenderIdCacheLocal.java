/*
 * Per-thread LongKeyCache of SenderId, created with 100, used by SenderIdFactory.
 */
package us.galbevio.sdk.lib;

final class SenderIdCacheLocal extends ThreadLocal<LongKeyCache<LongId>> {

    @Override
    protected LongKeyCache<LongId> initialValue() {
        return new LongKeyCache<LongId>(100);
    }

}
