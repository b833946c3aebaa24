package us.galbevio.sdk.lib;

/**
 * Holds one returned array of each kind for reuse. take hands the held array out (and forgets it)
 * when it is at least minSize long, and otherwise returns null; put keeps the given array.
 */
final class ReusableBuffers {

    private char[] shortCharBuffer;
    private char[] longCharBuffer;
    private char[] altCharBuffer;
    private byte[] byteBuffer;

    char[] takeShortCharBuffer(int minSize) {
        char[] result = shortCharBuffer;
        if (result == null || result.length < minSize) return null;
        shortCharBuffer = null;
        return result;
    }

    void putShortCharBuffer(char[] buffer) {
        shortCharBuffer = buffer;
    }

    char[] takeLongCharBuffer(int minSize) {
        char[] result = longCharBuffer;
        if (result == null || result.length < minSize) return null;
        longCharBuffer = null;
        return result;
    }

    void putLongCharBuffer(char[] buffer) {
        longCharBuffer = buffer;
    }

    char[] takeAltCharBuffer(int minSize) {
        char[] result = altCharBuffer;
        if (result == null || result.length < minSize) return null;
        altCharBuffer = null;
        return result;
    }

    void putAltCharBuffer(char[] buffer) {
        altCharBuffer = buffer;
    }

    byte[] takeByteBuffer(int minSize) {
        byte[] result = byteBuffer;
        if (result == null || result.length < minSize) return null;
        byteBuffer = null;
        return result;
    }

    void putByteBuffer(byte[] buffer) {
        byteBuffer = buffer;
    }

}
