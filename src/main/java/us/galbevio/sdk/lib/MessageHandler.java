/*
 * One step of a handler chain: it may fill the response from the request, and returns true when it
 * answered.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public interface MessageHandler{

    boolean handle(MessageInfo info, ModuleMessage request, ModuleMessage response) throws IOException;

}
