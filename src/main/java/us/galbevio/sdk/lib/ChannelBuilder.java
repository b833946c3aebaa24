/*
 * Holds the resource name and event supplier of a Channel that Channel.create starts.
 */
package us.galbevio.sdk.lib;

public final class ChannelBuilder<T> {

    ChannelBuilder(final String uri, final EventSupplier<T> type) {
        this.uri = uri;
        this.type = type;
    }

    private final String uri;
    private final EventSupplier<T> type;

}
