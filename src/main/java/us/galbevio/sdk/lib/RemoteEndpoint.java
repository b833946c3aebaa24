package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

/**
 * Source of received data with its {@link #getSocketAddress() socket
 * address} and a {@link #getTimestamp() time stamp}.
 *
 */
public interface RemoteEndpoint {

	/**
	 * Query the {@link InetSocketAddress} that sent the data
	 *
	 * @return Socket address
	 */
	InetSocketAddress getSocketAddress();

	/**
     * @return Time stamp of the received data
	 */
	long getTimestamp();

}
