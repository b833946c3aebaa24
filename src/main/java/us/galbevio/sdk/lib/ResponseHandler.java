/*
 * Feeds each incoming Packet into a single Module sequencer and publishes an InfoPacket copied
 * from it with the packet's address. flush() is called on the sequencer only after send(), once
 * the copy has been made.
 */
package us.galbevio.sdk.lib;

public final class ResponseHandler
        extends
        ChannelTask<InfoPacket>
        implements
        ChannelConnector<Packet, InfoPacket> {

    private Module sequencer = new Module();

    @Override
    public final void handle(Object event, long sequence, boolean endOfBatch) throws Exception {
        Packet message = (Packet)event;

        // combine message according to rules of sequencer
        sequencer.receive(message.getTimestamp(), message.getBytes(), message.getLength());

        // generate output
        InfoPacket output = poll();
        long start = Clock.monotonicMicros();
        ((SimpleInfo)output.getInfo()).copyFrom(sequencer);
        output.setAddress(message.getAddress());
        long end = Clock.monotonicMicros();
        send();
        sequencer.flush();
    }

}
