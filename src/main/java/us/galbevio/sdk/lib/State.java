/*
 * Enumerates seven states, each paired with a name equal to its constant name and a number from 0
 * to 6, with STATE_ERROR as 6. Turning a number back into a constant is handed to StateLookup,
 * whose table is indexed by these numbers.
 */
package us.galbevio.sdk.lib;

public enum State implements EnumLite<State> {
    STATE_0("STATE_0",0),
    STATE_1("STATE_1",1),
    STATE_2("STATE_2",2),
    STATE_3("STATE_3",3),
    STATE_4("STATE_4",4),
    STATE_5("STATE_5",5),

    STATE_ERROR("STATE_ERROR", 6);

    private final String name;
    private final int number;

    State(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static StateLookup getLookup() {
        return StateLookup.INSTANCE;
    }

    public static State forNumber(int value) {
        return StateLookup.getByNumber(value);
    }

}
