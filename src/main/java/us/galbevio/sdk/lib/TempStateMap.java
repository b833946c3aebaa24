/*
 * Singleton EnumLiteMap for TempState that looks numbers up in an array indexed by the wire
 * number. It must stay in step with TempState.forNumber; outside 0 to 3 it returns null.
 */
package us.galbevio.sdk.lib;

enum TempStateMap implements EnumLiteMap {INSTANCE;
        public static TempState forNumber(int value) {
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return TempStateMap.forNumber(number);
    }

    private static final TempState[] values = new TempState[4];

    static {
        values[0] = TempState.TEMP_STATE_NORMAL;
        values[1] = TempState.TEMP_STATE_CRITICAL;
        values[2] = TempState.TEMP_STATE_EXCEED_MAX_MOTOR;
        values[3] = TempState.TEMP_STATE_EXCEED_MAX_BOARD;
    }

}
