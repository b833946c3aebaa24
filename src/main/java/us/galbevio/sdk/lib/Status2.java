/*
 * Lists the three status values with their wire numbers. It resolves numbers to constants through
 * StatusVerifier, which getVerifier also returns as the lookup object.
 */
package us.galbevio.sdk.lib;

public enum Status2 implements EnumLite {
    Unknown("Unknown", 0),   // 0;
    Success("Success", 1),   // 1;
    OtherError("OtherError", 2);   // 2;

    private final String name;
    private final int number;

    Status2(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static StatusVerifier getVerifier() {
        return StatusVerifier.INSTANCE;
    }

    public static Status2 forNumber(int value) {
        return StatusVerifier.forNumber(value);
    }

}
