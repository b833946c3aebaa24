/*
 * A message from the maps device: a reply header and, when it carries one, a feedback frame (the
 * body). A reply to a settings request comes over TCP, feedback frames come over UDP.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class FeedbackSample extends FieldMessage<FeedbackSample> {

    public static FeedbackSample newInstance() {
        return new FeedbackSample();
    }

    public static FeedbackSample parseFrom(byte[] bytes) throws IOException {
        return newInstance().mergeFrom(CodedInput.newInstance().wrap(bytes));
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 1 ? new FeedbackHeader() : field == 2 ? FeedbackBuffer.create() : null;
    }

    public FeedbackHeader getHeader() { return getMessage(1); }
    public FeedbackBuffer getBody() { return getMessage(2); }

    /**
     * True when the message carries a feedback frame.
     */
    public boolean isComplete() { return has(2); }

    public FeedbackSample decode(CodedInput input) throws IOException {
        return mergeFrom(input);
    }

    public boolean hasMapData() { return getHeader().hasMapData(); }
    public MapData getMapData() { return getHeader().getMapData(); }
    public boolean hasFrame() { return isComplete(); }
    public FeedbackFrame getFrame() { return getBody(); }

}
