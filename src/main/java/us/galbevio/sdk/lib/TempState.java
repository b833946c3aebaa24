/*
 * Temperature states 0 to 3 as an EnumLite, each constant storing its own name string and wire
 * number. forNumber maps a number back to a constant with a switch. internalGetValueMap exposes
 * TempStateMap, which does the same lookup through an array.
 */
package us.galbevio.sdk.lib;

public enum TempState
        implements EnumLite<TempState> {
    /**
     * <code>TEMP_STATE_NORMAL = 0;</code>
     */
    TEMP_STATE_NORMAL("TEMP_STATE_NORMAL", 0),
    /**
     * <code>TEMP_STATE_CRITICAL = 1;</code>
     */
    TEMP_STATE_CRITICAL("TEMP_STATE_CRITICAL", 1),
    /**
     * <code>TEMP_STATE_EXCEED_MAX_MOTOR = 2;</code>
     */
    TEMP_STATE_EXCEED_MAX_MOTOR("TEMP_STATE_EXCEED_MAX_MOTOR", 2),
    /**
     * <code>TEMP_STATE_EXCEED_MAX_BOARD = 3;</code>
     */
    TEMP_STATE_EXCEED_MAX_BOARD("TEMP_STATE_EXCEED_MAX_BOARD", 3),
    ;


    @Override
    public final String getName() {
        // Returns the string passed to the constructor, which for every constant matches its
        // declared name.
        return name;
    }

    public static TempState forNumber(int value) {
        // Numbers other than 0 to 3, including negatives, return null instead of throwing.
        switch (value) {
            case 0:
                return TEMP_STATE_NORMAL;
            case 1:
                return TEMP_STATE_CRITICAL;
            case 2:
                return TEMP_STATE_EXCEED_MAX_MOTOR;
            case 3:
                return TEMP_STATE_EXCEED_MAX_BOARD;
            default:
                return null;
        }
    }

    public static EnumLiteMap<TempState>
    internalGetValueMap() {
        return TempStateMap.INSTANCE;
    }


    private final String name;
    private final int value;

    private TempState(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
