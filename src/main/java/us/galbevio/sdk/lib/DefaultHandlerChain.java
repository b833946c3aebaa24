/*
 * Handler chain for an imitation device at a given address. It creates an in-memory database and
 * adds feedback, command and info handlers after the two the base constructor registers.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

public final class DefaultHandlerChain extends HandlerChain {

    public static DefaultHandlerChain create(InetSocketAddress address) {
        DefaultHandlerChain system = new DefaultHandlerChain(ImitationDatabase.create(address));
        return system;

    }

    private DefaultHandlerChain(ImitationDatabase settings) {
        super(settings);
        MessageHandler[] handler = {
                new FeedbackHandler(),
                new CommandHandler(),
                new InfoHandler()
        };
        // Appended after the base handlers, so these run after settings and device-state handling
        // on every request.
        handlers.addAll(Arrays.asList(handler));
    }

    @Override
    public final boolean handle(MessageInfo info, ModuleMessage request, ModuleMessage response) throws IOException {
        return super.handle(info, request, response);
    }

}
