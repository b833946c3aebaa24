/*
 * Resolves AuthResult values by using the wire number as an array index, so each entry's index
 * must equal its constant's number.
 */
package us.galbevio.sdk.lib;

enum AuthResultVerifier

        implements EnumLiteMap {

    INSTANCE;

    @Override
    public final EnumLite findValueByNumber(final int value) {
        return forNumber(value);
    }

    public static AuthResult forNumber(final int value) {
        // Out-of-range input gives null instead of an exception; forNumber(4) yields
        // FailureLockedOut.
        if (value < 0 || value >= values.length) {
            return null;
        }

        return values[value];
    }

    private static final AuthResult[] values;

    static {
        values = new AuthResult[5];

        values[0] = AuthResult.Unknown;
        values[1] = AuthResult.Success;
        values[2] = AuthResult.OtherError;
        values[3] = AuthResult.FailureNumerical;
        values[4] = AuthResult.FailureLockedOut;
    }

}
