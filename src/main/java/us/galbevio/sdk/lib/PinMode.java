/*
 * Lists the pin modes with their wire numbers 0 to 4, and routes every number lookup through
 * PinModeConverter.
 */
package us.galbevio.sdk.lib;

public enum PinMode implements EnumLite<PinMode> {

    NOT_AVAILABLE("NOT_AVAILABLE", 0),
    DIGITAL_IN("DIGITAL_IN", 1),
    DIGITAL_OUT("DIGITAL_OUT", 2),
    ANALOG_IN("ANALOG_IN", 3),
    PWM_OUT("PWM_OUT", 4);

    private final String name;
    private final int number;

    PinMode(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static EnumLiteMap<PinMode> getConverter() {
        return PinModeConverter.INSTANCE;
    }

    /**
     * Returns null for numbers outside 0 to 4, which the PinStatus reader uses to drop unknown
     * modes.
     */
    public static PinMode forNumber(int number) {
        return PinModeConverter.forNumber(number);
    }

}
