package us.galbevio.sdk.lib;

import lombok.Generated;

public final class InfoEvent extends TimestampedEvent {
    public static InfoEventFactory factory() {
        return new InfoEventFactory();
    }

    public InfoEvent() {
        info = new ControllerBridge();
    }

    public void setSource(Endpoint source) {
        this.source = source;
    }

    public LongId getInfoValue() {
        LongId id = info.getId();
        if (id == DeviceIds.ZERO_ID) // fall back to an id derived from the source
            id = DeviceIds.endpointId(source);
        return id;
    }

    @Generated public Endpoint getSource() { return source; }
    @Generated public ControllerBridge getInfoHolder() { return info; }

    @Override
    @Generated
    public String toString() {
        return "InfoEvent(super=" + super.toString() + ", source=" + this.source + ", info=" + this.info + ")";
    }

    private Endpoint source;
    private ControllerBridge info;
}
