/*
 * The status flags of a module.
 */
package us.galbevio.sdk.lib;

public final class ModuleState extends FieldMessage<ModuleState> {

    public static ModuleState newInstance() {
        return new ModuleState();
    }

    public FlagSource getFlags() {
        return getMessage(1);
    }

    /**
     * Field 1 is this message's only nested part. newMessage creates a FlagSource for it and
     * returns null for any other number.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return FlagSource.newInstance();
            default:
                return null;
        }
    }

}
