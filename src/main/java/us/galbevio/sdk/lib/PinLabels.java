/*
 * The labels of the two pin banks.
 */
package us.galbevio.sdk.lib;

public final class PinLabels extends FieldMessage<PinLabels> {

    public static PinLabels newInstance() {
        return new PinLabels();
    }

    public PinConfig getFirstPins() {
        return getMessage(1);
    }

    public PinConfig getSecondPins() {
        return getMessage(2);
    }

    /**
     * Supplies the nested message for a field when getMessage needs one: a new PinConfig for field
     * 1 or 2, and null for any other field number.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return PinConfig.create();
            case 2:
                return PinConfig.create();
            default:
                return null;
        }
    }

}
