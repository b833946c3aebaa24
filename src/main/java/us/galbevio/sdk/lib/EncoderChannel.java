/*
 * Lists encoder channels, each with a wire number and its name. The numbers jump from 3 to 10, so
 * the lookup table in EncoderChannelMap leaves gaps that resolve to null.
 */
package us.galbevio.sdk.lib;

public enum EncoderChannel implements EnumLite<us.galbevio.sdk.lib.EncoderChannel> {
    INNER(0, "INNER"),
    OUTER(1, "OUTER"),
    DEFLECTION(2, "DEFLECTION"),
    HALLS(3, "HALLS"),
    MD_ENC_A1(10, "MD_ENC_A1"),
    MD_ENC_A2(11, "MD_ENC_A2"),
    MD_ENC_B1(12, "MD_ENC_B1"),
    MD_ENC_B2(13, "MD_ENC_B2"),
    ;

    private final int number;
    private final String name;

    EncoderChannel(final int number, final String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumLiteMap<us.galbevio.sdk.lib.EncoderChannel> internalValueMap() {
        // A raw cast, because EncoderChannelMap implements the raw EnumLiteMap interface.
        return (EnumLiteMap) EncoderChannelMap.INSTANCE;
    }

    public static us.galbevio.sdk.lib.EncoderChannel forNumber(final int number) {
        // Unknown numbers give null, including the unused 4..9; e.g. forNumber(12) gives
        // MD_ENC_B1.
        return EncoderChannelMap.fromNumber(number);
    }

}
