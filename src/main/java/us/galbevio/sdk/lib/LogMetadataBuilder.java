/*
 * Mutable builder whose fields ImmutableLogMetadata copies on build, so later setter calls do not
 * affect instances already built.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkArgument;

/**
 * Builder for log metadata
 */
public final class LogMetadataBuilder {

    AddressMap addressMap = AddressMap.getDefault();
    /**
     * -1 marks an unset start time; setStartTime rejects negatives, so only an untouched builder
     * keeps this value.
     */
    long startTime = -1;
    long absoluteTimeOffset;
    /**
     * A separate flag is needed because every long, including 0 and negatives, is a possible
     * offset.
     */
    boolean hasAbsoluteTimeOffset = false;

    LogMetadataBuilder() {
    }

    public LogMetadataBuilder setAddressMap(AddressMap map) {
        checkArgument(map.size() > 0, "AddressMap can't be empty");
        addressMap = map;
        return this;
    }

    public LogMetadataBuilder setStartTime(long time) {
        checkArgument(time >= 0, "time must be positive");
        this.startTime = time;
        return this;
    }

    /**
     * Sets the absolute time offset to the difference between end and start.
     */
    public LogMetadataBuilder setTimeRange(long start, long end) {
        // Example: start 1000 and end 1500 give an offset of 500; an end before the start yields a
        // negative offset, which is accepted.
        checkArgument(end >= 0 && start >= 0, "time must be positive");
        return setAbsoluteTimeOffset(end - start);
    }

    /**
     * Internal.
     */
    LogMetadataBuilder setAbsoluteTimeOffset(long offset) {
        absoluteTimeOffset = offset;
        hasAbsoluteTimeOffset = true;
        return this;
    }

    public ImmutableLogMetadata build() {
        return new ImmutableLogMetadata(this);
    }

}
