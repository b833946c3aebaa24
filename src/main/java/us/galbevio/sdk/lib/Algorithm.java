/*
 * Enumerates the authentication algorithm codes; the only constant, Default, has number 0, which
 * AuthRequest stores as a raw int.
 */
package us.galbevio.sdk.lib;

public enum Algorithm implements EnumLite {

    Default("Default"),
    ;

    @Override
    public final String getName() {
        return name;
    }

    private final String name;
    private final int number;

    private Algorithm(final String name) {
        this.name = name;
        // This constructor gives every constant the number 0.
        this.number = 0;
    }

    public static AlgorithmVerifier getVerifier() {
        return AlgorithmVerifier.INSTANCE;
    }

    public static Algorithm forNumber(final int value) {
        return AlgorithmVerifier.forNumber(value);
    }

}
