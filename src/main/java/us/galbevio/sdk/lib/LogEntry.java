/*
 * Holds one log entry as filled in by LogReader.readEntry; the payload buffer is allocated once
 * and reused, so only the first length bytes belong to the latest entry.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;
import lombok.ToString;

import static us.galbevio.sdk.lib.Checks.checkArgument;

@ToString(exclude = "payload")
public final class LogEntry {

    int magic;
    @Getter
    long timestamp;
    @Getter
    long source;
    @Getter
    int length;
    @Getter
    final byte[] payload;

    public static LogEntry create() {
        return new LogEntry(1500);
    }

    private LogEntry(int maxPayloadSize) {
        checkArgument(maxPayloadSize >= 0, "max payload can't be negative");
        payload = new byte[1500];
    }

    public EntryType getType() {
        // fromMagic throws AssertionError for unknown tags, including the initial 0 of an entry
        // that was never filled; matchesType compares without throwing.
        return EntryType.fromMagic(magic);
    }

    public boolean matchesType(EntryType type) {
        return magic == type.getMagic();
    }

}
