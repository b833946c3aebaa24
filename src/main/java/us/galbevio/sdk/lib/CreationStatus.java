/*
 * Enumerates creation status values, from Unknown at 0 through FailureLockedOut at 4, each with a
 * display name returned by getName() and a fixed number. Lookups by number go through
 * CreationStatusConverter.
 */
package us.galbevio.sdk.lib;

public enum CreationStatus implements EnumLite {

    Unknown("Unknown", 0),
    Success("Success", 1),
    OtherError("OtherError", 2),
    FailureNumerical("FailureNumerical", 3),
    FailureLockedOut("FailureLockedOut", 4),;

    public final String getName()
    {
        return this.name;
    }

    private final String name;
    private final int number;

    private CreationStatus(String name2, int number2)
    {
        this.name = name2;
        this.number = number2;
    }

    public static CreationStatusConverter valueMap()
    {
        return CreationStatusConverter.INSTANCE;
    }

    public static CreationStatus forNumber(int value)
    {
        return CreationStatusConverter.forNumber(value);
    }
}
