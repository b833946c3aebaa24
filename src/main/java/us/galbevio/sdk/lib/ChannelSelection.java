/*
 * The channel a command selects and the three channel values beside it.
 */
package us.galbevio.sdk.lib;

public final class ChannelSelection extends FieldMessage<ChannelSelection> {

    public static ChannelSelection newInstance() {
        return new ChannelSelection();
    }

    /**
     * Channel is field 1; the primary, secondary and tertiary channels are fields 2, 3 and 4, and
     * each setter returns this message for chaining.
     */
    public ChannelSelection setChannel(int value) {
        return setInt(1, value);
    }

    /**
     * Only field 1 is cleared; the other three channel values stay set.
     */
    public ChannelSelection clearChannel() {
        return clearField(1);
    }

    public ChannelSelection setPrimaryChannel(int value) {
        return setInt(2, value);
    }

    public ChannelSelection setSecondaryChannel(int value) {
        return setInt(3, value);
    }

    public ChannelSelection setTertiaryChannel(int value) {
        return setInt(4, value);
    }

}
