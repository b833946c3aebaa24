/*
 * Runs a request through every registered handler in order, each filling the same response. It
 * then saves the database if the command asks for it and stamps the response with address and
 * timing. The settings and device-state handlers are added first, and subclasses append more
 * through the package-visible list. The chain counts as handled if an ack was echoed or any
 * handler answered.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HandlerChain implements MessageHandler {

    public HandlerChain(ImitationDatabase database) {
        this.database = Preconditions.checkNotNull(database);
        addHandler(new SettingsSyncHandler(database));
        addHandler(new DeviceStateHandler(database));
    }

    private <Handler extends MessageHandler> Handler addHandler(Handler handler) {
        handlers.add(handler);
        return handler;
    }

    private ImitationDatabase database;
    final List<MessageHandler> handlers = new ArrayList<>();

    /**
     * Taken once when the chain is built, so the response times below are offsets from chain
     * creation.
     */
    private long startTime = MicrosClock.nowMicros();

    @Override
    public boolean handle(MessageInfo info, ModuleMessage request, ModuleMessage response) throws IOException {
        boolean handled = false;

        // Ack request
        if (request.hasTimestamp()) {
            handled = true;
            response.setTimestamp(request.getTimestamp());
        }

        // Chain handlers
        for (MessageHandler handler : handlers) {
            // Uses |= rather than short-circuit, so every handler still runs after one has
            // answered.
            handled |= handler.handle(info, request, response);
        }

        //  Save any updates made in above chain
        if (request.getFlags().isReset()) {
            // Runs after all handlers, so the saved snapshot includes their updates.
            database.save();
        }

        // Send response
        if (handled) {
            // For example, with startTime 1000 and rx timestamp 1250, rxTime becomes 250.
            long procTimeUS = startTime;
            response.setSenderId(database.getCommitted().getSenderId())
                    .setRxDelay(info.getRxTimestamp() - procTimeUS)
                    .setTxDelay(MicrosClock.nowMicros() - procTimeUS);
        }

        return handled;

    }


}
