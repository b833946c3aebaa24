/*
 * Decodes bytes to a string by checking the owner's hash-keyed cache first and filling it on a
 * miss.
 */
package us.galbevio.sdk.lib;

final class CachingDecoder implements StringDecoder {

    @Override
    public final String decode(byte[] src, int length) {

        // See if string was already in the cache
        final long hash = ByteHashing.getInstance().hash(src, 0, length);
        String decoded = (String) owner.cache.get(hash);
        if (decoded != null) {
            return decoded;
        }

        // Decode the value
        TextDecoding.decodeInto(src, 0, length, owner.builder);
        // The builder belongs to the owner and is reused by every call, so the result is copied
        // out with toString before it is cached.
        decoded = owner.builder.toString();

        // Add to cache
        owner.cache.put(hash, decoded);

        return decoded;
    }

    CachingDecoder(ThreadLocalStringDecoder owner) {
        this.owner = owner;
    }

    private ThreadLocalStringDecoder owner;
}
