/*
 * Read-only header data from a log file: an address map, a start time and a time offset, each with
 * a has check beside its getter. Records are made only through LogRecordBuilder.
 */
package us.galbevio.sdk.lib;

public abstract class LogRecord {

    public static LogRecordBuilder builder() {
        return new LogRecordBuilder();
    }

    public abstract boolean hasAddressMap();

    public abstract MessageSource getAddressMap();

    public abstract boolean hasStartTime();

    public abstract long getStartTime();

    public abstract boolean hasTimeOffset();

    public abstract long getTimeOffset();

    // seal
    LogRecord() {
    }

}
