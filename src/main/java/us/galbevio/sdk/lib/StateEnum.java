/*
 * Lists the capture states, each holding its name and wire number. Number-to-state lookup is
 * handed to CaptureStateLookup, whose array order must match the numbers given here.
 */
package us.galbevio.sdk.lib;

public enum StateEnum implements EnumLite<StateEnum> {
    INVALID_CONFIG("INVALID_CONFIG", 0),
    READY("READY", 1),
    CAPTURING("CAPTURING", 2),
    TRIGGERED("TRIGGERED", 3),
    FINISHED("FINISHED", 4);

    private final String name;
    private final int number;

    StateEnum(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public static EnumLiteMap<StateEnum> getLookup() {
        return CaptureStateLookup.INSTANCE;
    }

    public static StateEnum forNumber(int number) {
        return CaptureStateLookup.forNumber(number);
    }

    @Override
    public final String getName() {
        return name;
    }

}
