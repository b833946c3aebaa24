/*
 * Holds the options stored in a log file header: a start time, an end time given as an offset from
 * the start, and an address map. Unset values are tracked by a sentinel and a flag, which
 * LogWriter checks before writing each header record and which reset restores before LogReader
 * fills the filter.
 */
package us.galbevio.sdk.lib;

/**
 * Holds the filter options stored in a log file header
 */
public final class LogFilter {

    /**
     * -1 means unset; setStartTime only accepts values from zero up, so only reset stores -1.
     */
    private long startTime;
    private long endTime;
    private AddressMap addressMap;

    private boolean endTimeSet;

    public static LogFilter create() {
        return new LogFilter();
    }

    private LogFilter() {
        reset();
    }

    public final boolean hasAddresses() {
        return addressMap.size() > 0;
    }

    public final boolean hasStartTime() {
        return startTime != -1;
    }

    public final LogFilter setStartTime(long startTime) {
        Check.checkArgument(startTime >= 0, "time must be positive");
        this.startTime = startTime;
        return this;
    }

    public final boolean isEndTimeSet() {
        return endTimeSet;
    }


    public final LogFilter setTimeRange(long startTime, long endTime) {
        Check.checkArgument(endTime >= 0 && startTime >= 0, "time must be positive");
        // Only the difference is stored as the end time, for example 1000 and 4000 give 3000; the
        // start time field is not changed.
        return setEndTime(endTime - startTime);
    }

    // Time should be a relative offset value to the start time
    final LogFilter setEndTime(long endTime) {
        this.endTime = endTime;
        this.endTimeSet = true;
        return this;
    }

    public final LogFilter setAddressMap(AddressMap addressMap) {
        Check.checkArgument(addressMap.size() > 0, "AddressMap can't be empty");
        this.addressMap = addressMap;
        return this;
    }

    public final LogFilter reset() {
        this.addressMap = AddressMap.getDefault();
        startTime = -1;
        // The end time value itself is left as it was; only the flag marks it as unset.
        endTimeSet = false;
        return this;
    }

    public final AddressMap getAddressMap() {
        return addressMap;
    }

    public final long getStartTime() {
        return startTime;
    }

    // Time should be a relative offset value to the start time
    public final long getEndTime() {
        return endTime;
    }

}
