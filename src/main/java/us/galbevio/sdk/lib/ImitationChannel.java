/*
 * Stands in for a network transport. Each outgoing packet is decoded and handed to a handler chain
 * that emulates the addressed modules. Any reply is encoded and published as an incoming event, as
 * if it had come from the destination. Handler chains are kept per destination host address, so
 * their state persists across packets until clear is called.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;

import io.fair_acc.bench.MeasurementRecorder;

/**
 * Imitates modules by directly processing handshakes
 * and incoming commands.
 */
public final class ImitationChannel extends AbstractOutputStage<InputBytesEvent> implements EncodedBytesChannel {

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        peers.clear();
    }

    @Override
    public void handle(OutputBytesEvent event, long sequence, boolean endOfBatch) throws Exception {

        // Read sub addresses (a ping uses the maximum sub address)
        decoder.parseMessage(event.getBytes(), event.getPosition(), event.getLength(), writeBuffer.clear());
        // The request's second address is the target sub address; the ping value, the maximum, is
        // treated as sub address 0.
        int readSubAddress = writeBuffer.getSecondSubAddress();
        if (readSubAddress == 0b11111111111111) { // ping
            readSubAddress = 0;
        }

        // Parse incoming messages
        outgoing.clear();
        received.clear();
        // The same bytes are parsed twice: once for the sub-address header and once for the full
        // module message.
        decoder.readInto(event.getBytes(), event.getPosition(), event.getLength(), outgoing);

        // Emulate receiving it
        protocol.setRemoteSubAddress(writeBuffer.getSubAddress());
        protocol.setLocalSubAddress(writeBuffer.getSecondSubAddress());
        protocol.setRemoteAddress(event.getDestination());
        protocol.setRxTimestamp(MicrosClock.nowMicros());

        // Process commands
        BasicMessageSource protocol = this.protocol;
        ModuleMessage outgoing = this.outgoing;
        ModuleMessage received = this.received;
        InetSocketAddress source = protocol.getRemoteAddress();
        // Chains are keyed by host address only, so destinations that differ only by port share
        // one chain.
        SocketHandlerChain modules = peers.get(source.getAddress());
        if(modules == null) {
            modules = SocketHandlerChain.forAddress(source);
            peers.put(source.getAddress(), modules);
        }

        // Only send if required
        if(modules.handle(protocol, outgoing, received)) {
            // Send response
            readBuffer.clear()
                    .setSubAddress(readSubAddress)
                    .setSecondSubAddress(writeBuffer.getSubAddress());
            // The reply swaps addresses: the request's target sub address (0 for a ping) becomes
            // the sub address, and the request's sub address becomes the second address. The body
            // is whatever handle left in received.
            int txLen = encoder.encodeMessage(packetBuffer, 0, packetBuffer.length, readBuffer, this.received);
            InputBytesEvent entry = acquire();
            entry.putBytes(packetBuffer, txLen);
            // The source is the original destination, so the reply appears to come from the
            // module.
            entry.setSourceAddress(event.getDestination());
            entry.setRxTimestamp(MicrosClock.nowMicros());
            publish();
        }

    }

    @Override
    public void setRecorder(MeasurementRecorder recorder) {}

    private BasicMessageSource protocol = new BasicMessageSource();
    private HashMap<InetAddress, SocketHandlerChain> peers = new HashMap<>();
    private MessageParser decoder = new MessageParser();
    private MessageCodec encoder = new MessageCodec();
    private ModuleMessage outgoing = ModuleMessage.newInstance();
    private ModuleMessage received = ModuleMessage.newInstance();
    private byte[] packetBuffer = new byte[1500];
    private SubAddressMessage writeBuffer = new SubAddressMessage();
    private SubAddressMessage readBuffer = new SubAddressMessage();


}
