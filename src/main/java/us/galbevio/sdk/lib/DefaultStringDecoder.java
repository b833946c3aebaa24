/*
 * Decodes a byte range to a string and memoizes the result in a per-thread cache, keyed by an
 * FNVHash of those bytes.
 */
package us.galbevio.sdk.lib;

final class DefaultStringDecoder implements StringDecoder2 {

    @Override
    public final String decode(byte[] targetArray, int targetOffset, int targetSize) {
        Check.checkNotNull(targetArray);
        String cachedValue, newValue;
        long hValue = FNVHash.getInstance().hash(targetArray, targetOffset, targetSize);
        // On a miss, the string from the fallback decoder is stored under that hash, so later
        // calls on this thread with the same bytes return the stored string.
        if ((cachedValue = StringDecoder.cache.get().get(hValue)) == null) {
            newValue = StringDecoders.STRING_DECODER.decode(targetArray, targetOffset, targetSize);
            StringDecoder.cache.get().put(hValue, newValue);
            return newValue;
        }
        return cachedValue;
    }
}
