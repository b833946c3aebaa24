package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Defines how to handle incoming data
 *
 */
public interface PacketHandler {

    /**
     * Handles an incoming packet and fills in the response
     *
     * @return true if the response was modified
     */
    boolean handle(final RemoteEndpoint endpoint, final ModuleMessage data, final ModuleMessage answer) throws IOException;

}
