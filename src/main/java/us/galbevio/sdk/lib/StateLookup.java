/*
 * Maps a state number back to its State constant through an array filled once in the static
 * initializer, where each index equals the constant's number.
 */
package us.galbevio.sdk.lib;

enum StateLookup implements EnumLiteMap {
    INSTANCE;
    private static final State[] states;

    static {
        states = new State[7];
        states[0] = State.STATE_0;
        states[1] = State.STATE_1;
        states[2] = State.STATE_2;
        states[3] = State.STATE_3;
        states[4] = State.STATE_4;
        states[5] = State.STATE_5;
        states[6] = State.STATE_ERROR;
    }

    public static State getByNumber(int number) {
        // Numbers outside 0 to 6, such as -1 or 7, return null instead of throwing.
        if (number < 0 || number >= states.length) return null;
        return states[number];
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return getByNumber(number);
    }

}
