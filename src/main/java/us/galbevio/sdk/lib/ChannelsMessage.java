/*
 * The channel selection of a command.
 */
package us.galbevio.sdk.lib;

public final class ChannelsMessage extends FieldMessage<ChannelsMessage> {

    public static ChannelsMessage newInstance() {
        return new ChannelsMessage();
    }

    /**
     * Field 1 holds the nested selection.
     */
    public ChannelSelection getChannelSelection() {
        return getMessage(1);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return ChannelSelection.newInstance();
            default:
                return null;
        }
    }

}
