/*
 * What a handler needs about an incoming message: the sender's address and the receive time.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

public interface MessageInfo {

    InetSocketAddress getRemoteAddress();

    long getRxTimestamp();

}
