package us.galbevio.sdk.lib;

enum ControllerStateLookup implements EnumLiteMap { // lookup for efficient type conversion between int and enum

    INSTANCE; // a single, reusable instance

    private static final ActuatorState[] states = new ActuatorState[7]; // lookup table indexed by state number

    static {
        states[0] = ActuatorState.STATE_0;
        states[1] = ActuatorState.STATE_1;
        states[2] = ActuatorState.STATE_2;
        states[3] = ActuatorState.STATE_3;
        states[4] = ActuatorState.STATE_4;
        states[5] = ActuatorState.STATE_5;
        states[6] = ActuatorState.STATE_ERROR;
    }

    public static ActuatorState stateAt(int number) { // returns null when the number is out of range
        if (number >= 0 && number < states.length) {
            return states[number];
        }
        return null;
    }

    @Override
    public EnumLite forNumber(int i) {
        return stateAt(i);
    }
}
