/*
 * Lists encoder kinds numbered 0 to 2 with display names. forNumber converts a parsed int back
 * through EncoderTypeMap, returning null for numbers outside that range.
 */
package us.galbevio.sdk.lib;

public enum MapsEncoderType implements EnumLite {
    None("None", 0),
    IoBoardQuadrature("IoBoardQuadrature", 1),
    Zetec("Zetec", 2);

    private final String name;
    private final int number;

    MapsEncoderType(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

    public static EncoderTypeMap getConverter() {
        return EncoderTypeMap.INSTANCE;
    }

    public static MapsEncoderType forNumber(final int number) {
        return EncoderTypeMap.lookup(number);
    }
}
