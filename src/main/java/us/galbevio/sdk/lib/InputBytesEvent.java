package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

import lombok.Generated;

public class InputBytesEvent extends BytesEvent {
    public static InputInfoEventFactory infoFactory() {
        return new InputInfoEventFactory();
    }

    public static InputFeedbackEventFactory feedbackFactory() {
        return new InputFeedbackEventFactory();
    }

    protected InputBytesEvent(final EntryType type, int bufferSize) {
        super(bufferSize);
        this.type = type;
    }

    public InetSocketAddress getSourceAddress() {
        return sourceAddress;
    }

    public final int getChecksum() {
        return MessageParser.decodeSubAddress(getBytes(), getPosition(), getLength());
    }

    @Generated public long getRxTimestamp() { return rxTimestamp; }
    @Generated public void setRxTimestamp(long rxTimestamp) { this.rxTimestamp = rxTimestamp; }
    @Generated public void setSourceAddress(InetSocketAddress source) { this.sourceAddress = source; }
    @Generated public EntryType getType() { return type; }

    @Override
    @Generated
    public String toString() {
        return "InputBytesEvent(super=" + super.toString() + ", rxTimestamp=" + this.rxTimestamp + ", source=" + this.getSourceAddress() + ", type=" + this.getType() + ")";
    }

    private long rxTimestamp = 0;
    private InetSocketAddress sourceAddress;
    private final EntryType type;
}
