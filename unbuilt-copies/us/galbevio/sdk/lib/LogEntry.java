/*
 * Reusable holder for one log entry, filled in place by LogReader.readEntry. The fields are
 * package-private so the reader can write them, and only the first length bytes of payload belong
 * to the current entry.
 */
package us.galbevio.sdk.lib;

/**
 * Holds a single entry of a log file
 */
public final class LogEntry {

    long timestamp;
    long source;
    int length;
    final byte[] payload;

    public static LogEntry create() {
        return new LogEntry(1024);
    }

    private LogEntry(int maxPayloadLength) {
        Check.checkArgument(maxPayloadLength >= 0, "max payload can't be negative");
        // The payload buffer is always 1024 bytes; LogReader rejects entries longer than that.
        payload = new byte[1024];
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getSource() {
        return source;
    }

    public final int getLength() {
        return length;
    }

    public final byte[] getPayload() {
        return payload;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LogEntry(");
        sb.append("timestamp=").append(timestamp);
        sb.append(", source=").append(source);
        sb.append(", length=").append(length);
        sb.append(")");
        return sb.toString();
    }

}
