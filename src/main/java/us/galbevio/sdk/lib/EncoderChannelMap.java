/*
 * Looks up EncoderChannel constants by wire number through a single shared instance. A sparse
 * array, indexed by number and filled in the static block, holds the constants.
 */
package us.galbevio.sdk.lib;

enum EncoderChannelMap implements EnumLiteMap {

    INSTANCE;

    /**
     * Length 14 makes room for the highest number, 13. Slots 4 through 9 are never assigned and
     * stay null.
     */
    private static final us.galbevio.sdk.lib.EncoderChannel[] valuesByNumber = new us.galbevio.sdk.lib.EncoderChannel[14];

    static {
        valuesByNumber[0] = us.galbevio.sdk.lib.EncoderChannel.INNER;
        valuesByNumber[1] = us.galbevio.sdk.lib.EncoderChannel.OUTER;
        valuesByNumber[2] = us.galbevio.sdk.lib.EncoderChannel.DEFLECTION;
        valuesByNumber[3] = us.galbevio.sdk.lib.EncoderChannel.HALLS;
        valuesByNumber[10] = us.galbevio.sdk.lib.EncoderChannel.MD_ENC_A1;
        valuesByNumber[11] = us.galbevio.sdk.lib.EncoderChannel.MD_ENC_A2;
        valuesByNumber[12] = us.galbevio.sdk.lib.EncoderChannel.MD_ENC_B1;
        valuesByNumber[13] = us.galbevio.sdk.lib.EncoderChannel.MD_ENC_B2;
    }

    public static us.galbevio.sdk.lib.EncoderChannel fromNumber(final int number) {
        // The range check guards against an out-of-bounds index, but a number inside the gap still
        // returns null. For example, fromNumber(7) passes the check and reads an empty slot,
        // giving null; fromNumber(14) fails the check, also giving null; fromNumber(10) gives
        // MD_ENC_A1.
        return (number < 0 || number >= valuesByNumber.length) ? null : valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return fromNumber(number);
    }

}
