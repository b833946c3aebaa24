/*
 * Base event with a microsecond timestamp. stamp sets it from MicrosClock.nowMicros, and
 * AbstractOutputStage.publish calls stamp just before release.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public abstract class TimestampedEvent {

    public final void stamp() {
        timestamp = MicrosClock.nowMicros();
    }

    private long timestamp;

}
