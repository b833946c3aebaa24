/*
 * The LED color of feedback or of a command.
 */
package us.galbevio.sdk.lib;

public final class LedState extends FieldMessage<LedState> {

    public static LedState newInstance() {
        return new LedState();
    }

    /**
     * Field number 1 holds the color, returned as the ColorData message.
     */
    public ColorData getColorData() {
        return getMessage(1);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // This creates a ColorData for field 1, the only nested field, and returns null for any
        // other field number.
        switch (field) {
            case 1:
                return ColorData.newInstance();
            default:
                return null;
        }
    }

}
