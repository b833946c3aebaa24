/*
 * Answers incoming device requests by running them through a list of handlers that fill in a
 * shared response. The base constructor registers a mode-change handler and then a
 * bootloader-status handler. Subclasses append more handlers, and all of them run in list order.
 * Afterwards handle flushes the source when the reset flag is set. If any step produced a
 * response, it also stamps the sender id and both delays.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChainedHandler implements PacketHandler {

    public ChainedHandler(ImitationDatabase source) {
        this.source = Adapters.requireNonNull(source, "source");
        this.readHandler = register(new ModeChangeHandler(source));
        this.writeHandler = register(new BootloaderStatusHandler(source));
    }

    @Override
    public boolean handle(RemoteEndpoint from, ModuleMessage request, ModuleMessage response) throws IOException {
        boolean hasResponse = false;

        // Default ping behavior
        if (request.hasTimestamp()) {
            hasResponse = true;
            response.setTimestamp(request.getTimestamp());
        }

        // Handle
        for (PacketHandler handler : handlers) {
            // |= calls every handler even after one has responded, so all of them see the request.
            hasResponse |= handler.handle(from, request, response);
        }

        // Default flush behavior
        if (request.getFlags().isReset()) {
            // Flushing happens after the handlers, whether or not a response is sent.
            source.save();
        }

        // Calculate delay
        if (hasResponse) {
            // Both delays are offsets from startTime, taken when the chain was built. With start
            // 1000, a request timestamp of 1250 and now 1400, rxDelay is 250 and txDelay is 400.
            final long start = startTime;
            response.setSenderId(source.getCommitted().getSenderId())
                    .setRxDelay(from.getTimestamp() - start)
                    .setTxDelay(MicrosClock.nowMicros() - start);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns the handler with the type it was passed, so the constructor can keep it in a typed
     * field.
     */
    private <Handler extends PacketHandler> Handler register(Handler handler) {
        handlers.add(handler);
        return handler;
    }

    final List<PacketHandler> handlers = new ArrayList<>();
    private long startTime = MicrosClock.nowMicros();

    private ImitationDatabase source;

    private ModeChangeHandler readHandler;
    private BootloaderStatusHandler writeHandler;

}
