/*
 * Enumerates authentication outcome codes 0 through 4 with their names, and hands numeric lookup
 * to AuthResultVerifier.
 */
package us.galbevio.sdk.lib;

public enum AuthResult implements EnumLite {

    Unknown("Unknown", 0),
    Success("Success", 1),
    OtherError("OtherError", 2),
    FailureNumerical("FailureNumerical", 3),
    FailureLockedOut("FailureLockedOut", 4),
    ;

    @Override
    public final String getName() {
        return name;
    }

    private final String name;
    private final int number;

    private AuthResult(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    public static AuthResultVerifier getVerifier() {
        return AuthResultVerifier.INSTANCE;
    }

    /**
     * Yields null for numbers outside 0 to 4; e.g. 5 gives null.
     */
    public static AuthResult forNumber(final int value) {
        return AuthResultVerifier.forNumber(value);
    }

}
