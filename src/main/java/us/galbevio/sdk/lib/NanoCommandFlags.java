/*
 * Edits the channel selection in the owning command's session, reaching the session through the
 * command on each call. Each method returns this so channel settings can be chained.
 */
package us.galbevio.sdk.lib;

final class NanoCommandFlags implements ChannelSource {

    private NanoCommand commandRef;

    NanoCommandFlags(NanoCommand commandRef) {
        this.commandRef = commandRef;
    }

    @Override
    public NanoCommandFlags getChannel(int val) {
        commandRef.session.getChannels().getChannelSelection().setChannel(val);
        return this;
    }

    @Override
    public NanoCommandFlags getDefaultChannel() {
        // Clears the explicit channel instead of writing a value, which leaves the selection at
        // its default.
        commandRef.session.getChannels().getChannelSelection().clearChannel();
        return this;
    }

    @Override
    public NanoCommandFlags getPrimaryChannel(int val) {
        commandRef.session.getChannels().getChannelSelection().setPrimaryChannel(val);
        return this;
    }

    @Override
    public NanoCommandFlags getSecondaryChannel(int val) {
        commandRef.session.getChannels().getChannelSelection().setSecondaryChannel(val);
        return this;
    }

    @Override
    public NanoCommandFlags getTertiaryChannel(int val) {
        commandRef.session.getChannels().getChannelSelection().setTertiaryChannel(val);
        return this;
    }

}
