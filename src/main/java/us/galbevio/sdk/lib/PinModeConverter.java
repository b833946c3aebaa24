/*
 * Maps wire numbers to PinMode constants through one array indexed by number, offered as a single
 * shared map.
 */
package us.galbevio.sdk.lib;

enum PinModeConverter implements EnumLiteMap {

    INSTANCE;

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    private static final PinMode[] modes;

    static {
        // Each slot index must equal the number its constant passes to the PinMode constructor, or
        // lookups return the wrong mode.
        modes = new PinMode[5];
        modes[0] = PinMode.NOT_AVAILABLE;
        modes[1] = PinMode.DIGITAL_IN;
        modes[2] = PinMode.DIGITAL_OUT;
        modes[3] = PinMode.ANALOG_IN;
        modes[4] = PinMode.PWM_OUT;
    }

    public static PinMode forNumber(int number) {
        if (number < 0 || number >= modes.length)
            return null;
        return modes[number];
    }

}
