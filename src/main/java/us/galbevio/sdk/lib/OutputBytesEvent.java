package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

import lombok.Generated;

public final class OutputBytesEvent extends BytesEvent {
    public static OutputBytesEventFactory factory() {
        return new OutputBytesEventFactory();
    }

    protected OutputBytesEvent() {
        super(1500);
    }

    @Generated public InetSocketAddress getDestination() { return destination; }
    @Generated public void setDestination(InetSocketAddress destination) { this.destination = destination; }

    @Override
    @Generated
    public String toString() {
        return "OutputBytesEvent(super=" + super.toString() + ", destination=" + this.getDestination() + ")";
    }

    private InetSocketAddress destination;
}
