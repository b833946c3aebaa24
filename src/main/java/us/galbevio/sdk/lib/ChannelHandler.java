/*
 * Adds no methods to Handler; it only narrows which handlers withHandler accepts.
 */
package us.galbevio.sdk.lib;

public interface ChannelHandler<T> extends Handler<T> {

    // marker for handlers that can be attached to an ExecutorChannel

}
