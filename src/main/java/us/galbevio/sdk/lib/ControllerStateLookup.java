package us.galbevio.sdk.lib;

enum ControllerStateLookup implements EnumLiteMap { // lookup for efficient type conversion between int and enum

    INSTANCE; // a single, reusable instance

    private static final State[] states = new State[7]; // lookup table indexed by state number

    static {
        states[0] = State.STATE_0;
        states[1] = State.STATE_1;
        states[2] = State.STATE_2;
        states[3] = State.STATE_3;
        states[4] = State.STATE_4;
        states[5] = State.STATE_5;
        states[6] = State.STATE_ERROR;
    }

    public static State stateAt(int number) { // returns null when the number is out of range
        if (number >= 0 && number < states.length) {
            return states[number];
        }
        return null;
    }

    @Override
    public EnumLite findValueByNumber(int i) {
        return stateAt(i);
    }
}
