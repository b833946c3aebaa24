/*
 * Enumerates capture states INVALID_CONFIG through FINISHED, each with a wire number equal to its
 * position, 0 through 4. forNumber maps a number back through CaptureStateTable and gives null
 * outside that range, for example 5.
 */
package us.galbevio.sdk.lib;

public enum CaptureState implements EnumLite<CaptureState> {
    INVALID_CONFIG("INVALID_CONFIG", 0),
    READY("READY", 1),
    CAPTURING("CAPTURING", 2),
    TRIGGERED("TRIGGERED", 3),
    FINISHED("FINISHED", 4);

    private final String name;
    private final int number;

    CaptureState(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public static CaptureStateTable getTypeHelper() {
        return CaptureStateTable.INSTANCE;
    }

    public static CaptureState forNumber(final int number) {
        return CaptureStateTable.forNumber(number);
    }
}
