/*
 * Base for ring-buffer events carrying one microsecond timestamp; ChannelTask.send stamps it with
 * Clock.monotonicMicros just before publishing, while setTimestamp stores any given value.
 */
package us.galbevio.sdk.lib;

public abstract class TimestampedEvent {

    public final void updateTimestamp() {
        this.timestamp = Clock.monotonicMicros();
    }

    public final long getTimestamp() {
        return timestamp;
    }


    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private long timestamp;

    @Override
    public String toString() {
        return "TimestampedEvent(" +
                "timestamp=" + timestamp +
                ")";
    }

}
