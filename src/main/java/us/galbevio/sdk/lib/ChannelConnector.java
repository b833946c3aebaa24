package us.galbevio.sdk.lib;

/**
 * Simple interface expected to be implemented for connecting Channels.
 *
 * @see Channel
 */
public interface ChannelConnector<T> extends TimestampCallback {

    /**
     * Connects an output channel to this
     *
     * @param outputChannel output channel of this which gets connected to
     * @return connected Output channel
     */
    Channel<T> connect(Channel<T> outputChannel);

}
