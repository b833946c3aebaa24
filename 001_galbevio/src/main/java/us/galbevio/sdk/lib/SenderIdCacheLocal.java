/*
 * Per-thread LongKeyCache of SenderId, created with 100, used by SenderIdFactory.
 */
package us.galbevio.sdk.lib;

final class SenderIdCacheLocal extends ThreadLocal<LongKeyCache<SenderId>> {

    @Override
    protected LongKeyCache<SenderId> initialValue() {
        return new LongKeyCache<SenderId>(100);
    }

}
