/*
 * Maps wire numbers to Algorithm constants through a one-element array, so only 0 resolves.
 */
package us.galbevio.sdk.lib;

enum AlgorithmVerifier

        implements EnumLiteMap {

    INSTANCE;

    @Override
    public final EnumLite findValueByNumber(final int value) {
        return forNumber(value);
    }

    public static Algorithm forNumber(final int value) {
        // Any other value, e.g. 1 or -1, yields null, and AuthRequest.readFrom then drops the
        // field.
        if (value < 0 || value >= values.length) {
            return null;
        }

        return values[value];
    }

    private static final Algorithm[] values;

    static {
        values = new Algorithm[1];

        values[0] = Algorithm.Default;
    }

}
