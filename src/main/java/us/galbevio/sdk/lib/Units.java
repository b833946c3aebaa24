/*
 * Lists the unit codes with their wire numbers, and hands numeric lookup to UnitsVerifier, whose
 * table index must equal each constant's number.
 */
package us.galbevio.sdk.lib;

public enum Units implements EnumLite {

    Unspecified("Unspecified", 0),
    Meters("Meters", 1),
    Inches("Inches", 2),
    Millimeters("Millimeters", 3),
    ;

    @Override
    public final String getName() {
        return name;
    }

    private final String name;
    private final int number;

    private Units(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    public static UnitsVerifier getVerifier() {
        return UnitsVerifier.INSTANCE;
    }

    /**
     * Returns null for any number outside 0 to 3; e.g. forNumber(7) gives null.
     */
    public static Units forNumber(final int value) {
        return UnitsVerifier.forNumber(value);
    }

    public final int getNumber() {
        return number;
    }

}
