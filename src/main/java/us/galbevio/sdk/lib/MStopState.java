/*
 * Enumerates two states, where number 0 is triggered and 1 is not triggered; forNumber resolves
 * through MStopStateConverter and returns null for any other number.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
public enum MStopState implements EnumLite<MStopState> {
    MSTOP_STATE_TRIGGERED("MSTOP_STATE_TRIGGERED", 0),
    MSTOP_STATE_NOT_TRIGGERED("MSTOP_STATE_NOT_TRIGGERED", 1);

    private final String name;

    private final int number;

    MStopState(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static MStopStateConverter converter() {
        return MStopStateConverter.INSTANCE;
    }

    public static MStopState forNumber(final int number) {
        return converter().forNumber(number);
    }

}
