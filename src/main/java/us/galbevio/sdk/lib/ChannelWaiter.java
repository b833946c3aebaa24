/*
 * An empty final class; ChannelGroup shares one default instance of it.
 */
package us.galbevio.sdk.lib;

public final class ChannelWaiter {

    ChannelWaiter() {
    }

}
