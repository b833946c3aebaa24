/*
 * Singleton EnumLiteMap from a wire number to an MStopState by array index.
 */
package us.galbevio.sdk.lib;

enum MStopStateMap implements EnumLiteMap {INSTANCE;
        public static MStopState forNumber(int value) {
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return MStopStateMap.forNumber(number);
    }

    private static final MStopState[] values = new MStopState[2];

    static {
        // Order matters: 0 is triggered and 1 is not triggered. Numbers outside 0 to 1 give null.
        values[0] = MStopState.MSTOP_STATE_TRIGGERED;
        values[1] = MStopState.MSTOP_STATE_NOT_TRIGGERED;
    }

}
