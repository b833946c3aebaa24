/*
 * Keeps one reusable array in each of four slots. A take hands out the cached array and empties
 * its slot, so no two callers hold the same one. A put overwrites whatever is cached. Every method
 * synchronizes on the instance.
 */
package us.galbevio.sdk.lib;

public final class BufferCache {
    public BufferCache()
    {

        shortCharBuffer = null;
        longCharBuffer = null;
        altCharBuffer = null;
        byteBuffer = null;
    }

    // the requested size is not consulted; a cached buffer of at least 60 chars is handed out
    public final synchronized char[] takeShortCharBuffer(int minSize)
    {
        char[] tmp = shortCharBuffer;
        if (tmp == null || tmp.length < 60) {
            return null;
        }
        shortCharBuffer = null;
        return tmp;
    }

    public final synchronized void putShortCharBuffer(char[] value)
    {
        shortCharBuffer = value;
    }

    /**
     * Hands out the cached array only when it holds at least minSize chars; a 100-char buffer
     * asked for 200 yields null and stays cached.
     */
    public final synchronized char[] takeLongCharBuffer(int minSize)
    {
        char[] tmp = longCharBuffer;
        if (tmp == null || tmp.length < minSize) {
            return null;
        }
        longCharBuffer = null;
        return tmp;
    }

    public final synchronized void putLongCharBuffer(char[] value)
    {
        longCharBuffer = value;
    }

    public final synchronized char[] takeAltCharBuffer(int minSize)
    {
        char[] tmp = altCharBuffer;
        if (tmp == null || tmp.length < minSize) {
            return null;
        }
        altCharBuffer = null;
        return tmp;
    }

    public final synchronized void putAltCharBuffer(char[] value)
    {
        altCharBuffer = value;
    }

    // the requested size is not consulted; a cached buffer of at least 4000 bytes is handed out
    public final synchronized byte[] takeByteBuffer(int minSize)
    {
        byte[] tmp = byteBuffer;
        if (tmp == null || tmp.length < 4000) {
            return null;
        }
        byteBuffer = null;
        return tmp;
    }

    /**
     * Replaces the cached byte array unconditionally; passing null empties the slot, and an array
     * shorter than 4000 bytes is kept but never handed out by takeByteBuffer.
     */
    public final synchronized void putByteBuffer(byte[] value)
    {
        byteBuffer = value;
    }

    private volatile char[] shortCharBuffer;
    private volatile char[] longCharBuffer;
    private volatile char[] altCharBuffer;
    private volatile byte[] byteBuffer;
}
