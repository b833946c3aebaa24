/*
 * Force (first group) and torque (second group) values.
 */
package us.galbevio.sdk.lib;

public final class ProfileSettings extends FieldMessage<ProfileSettings> {

    public static ProfileSettings newInstance() {
        return new ProfileSettings();
    }

    public ValueTriple getFirstGroup() {
        return getMessage(1);
    }

    public ValueTriple getSecondGroup() {
        return getMessage(2);
    }

    /**
     * Creates a new ValueTriple for field 1 (first group) or field 2 (second group) when
     * getMessage needs one; other field numbers get null.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return ValueTriple.newInstance();
            case 2:
                return ValueTriple.newInstance();
            default:
                return null;
        }
    }

}
