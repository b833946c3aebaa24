/*
 * Resolves a wire number from 0 to 4 to its StateEnum through an array indexed by number, shared
 * by the static forNumber and the INSTANCE map.
 */
package us.galbevio.sdk.lib;

enum CaptureStateLookup implements EnumLiteMap {
    INSTANCE;

    public static StateEnum forNumber(int number) {
        // Anything outside 0..4, such as 5 or -1, yields null.
        return number >= 0 && number < statesByNumber.length ? statesByNumber[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    private static final StateEnum[] statesByNumber;

    static {
        statesByNumber = new StateEnum[5];
        statesByNumber[0] = StateEnum.INVALID_CONFIG;
        statesByNumber[1] = StateEnum.READY;
        statesByNumber[2] = StateEnum.CAPTURING;
        statesByNumber[3] = StateEnum.TRIGGERED;
        statesByNumber[4] = StateEnum.FINISHED;
    }
}
