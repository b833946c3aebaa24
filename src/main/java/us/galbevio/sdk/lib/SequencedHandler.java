/*
 * Feeds every incoming Packet into a single NanoFeedback sequencer and, after each one, publishes
 * a FeedbackPacket holding a copy of the sequencer state and the packet's address, whether or not
 * the data is complete. start() only raises the calling thread's priority, and stop() does
 * nothing.
 */
package us.galbevio.sdk.lib;

public final class SequencedHandler
        extends
        ChannelTask<FeedbackEvent>
        implements
        Lifecycle,
        ChannelConnector<Packet, FeedbackEvent> {

    @Override
    public final void start() {
        ThreadPriority.applyToCurrentThread(ThreadPriority.FAST_PATH);
    }

    @Override
    public final void stop() {
    }

    private NanoFeedback sequencer = new NanoFeedback();

    @Override
    public final void handle(Object event, long sequence, boolean endOfBatch) throws Exception {
        Packet message = (Packet)event;

        // combine message according to rules of sequencer
        sequencer.receive(message.getTimestamp(), message.getBytes(), message.getLength());

        // generate output
        FeedbackEvent output = poll();
        ((SimpleFeedback)output.getFeedback()).copyFrom(sequencer);
        output.setAddress(message.getAddress());
        send();
    }

}
