package us.galbevio.sdk.lib;

/**
 * Base interface for access to the primary, secondary, and tertiary control
 * channels.
 *
 */
public interface ChannelSource {

    /**
     * @return the default channel
     */
    NanoCommandFlags getDefaultChannel();

    /**
     * @param id the channel identifier to get
     * @return the channel
     */
    NanoCommandFlags getChannel(int id);

    /**
     * @param address the address associated with the module
     * @return the primary control channel
     */
    NanoCommandFlags getPrimaryChannel(int address);

    /**
     * @param address the address associated with the module
     * @return the secondary control channel
     */
    NanoCommandFlags getSecondaryChannel(int address);

    /**
     * @param address the address associated with the module
     * @return the tertiary control channel
     */
    NanoCommandFlags getTertiaryChannel(int address);

}
