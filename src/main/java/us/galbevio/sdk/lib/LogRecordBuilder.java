/*
 * Collects header values for a LogRecord. It starts with an empty address map, start time -1 and
 * no time offset. Setters check their input and return the builder for chaining, and build passes
 * the builder itself to DefaultLogRecord.
 */
package us.galbevio.sdk.lib;

public final class LogRecordBuilder {

    LogRecordBuilder() {
        addressMap = MessageSource.empty();
        // -1 lies outside the range setStartTime accepts, so it can only come from this default.
        startTime = -1;
        hasTimeOffset = false;
    }

    public LogRecordBuilder setAddressMap(MessageSource addressMap) {
        Check.checkArgument(addressMap.size() > 0, "AddressMap can't be empty");
        this.addressMap = addressMap;
        return this;
    }

    public LogRecordBuilder setStartTime(long startTime) {
        Check.checkArgument(startTime >= 0, "time must be positive");
        this.startTime = startTime;
        return this;
    }

    public LogRecordBuilder setTimeRange(long startTime, long endTime) {
        Check.checkArgument(endTime >= 0 && startTime >= 0, "time must be positive");
        // For example, start 1000 and end 1500 give an offset of 500. An end before the start
        // gives a negative offset, which is kept.
        return setTimeOffset(endTime - startTime);
    }

    /**
     * No check here, so the reader can store any offset read from the file, including a negative
     * one.
     */
    final LogRecordBuilder setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
        this.hasTimeOffset = true;
        return this;
    }

    public LogRecord build() {
        return new DefaultLogRecord(this);
    }

    MessageSource addressMap;
    long startTime;
    long timeOffset;
    boolean hasTimeOffset;

}
