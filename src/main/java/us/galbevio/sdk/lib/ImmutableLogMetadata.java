/*
 * Snapshot of a builder's fields, with value equality generated over all fields. Presence is
 * derived from the values themselves, except for the offset, which keeps its own flag.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode
final class ImmutableLogMetadata extends LogMetadata {

    @Override
    public boolean hasAddressMap() {
        return addressMap.size() > 0;
    }

    @Override
    public boolean hasStartTime() {
        // -1 is the builder's unset marker, which setStartTime cannot produce.
        return startTime != -1;
    }

    @Override
    public boolean hasAbsoluteTimeOffset() {
        return hasAbsoluteTimeOffset;
    }

    @Getter
    private AddressMap addressMap;
    @Getter
    private long startTime;
    @Getter
    private long absoluteTimeOffset;
    private boolean hasAbsoluteTimeOffset;

    ImmutableLogMetadata(LogMetadataBuilder b) {
        addressMap = b.addressMap;
        startTime = b.startTime;
        absoluteTimeOffset = b.absoluteTimeOffset;
        hasAbsoluteTimeOffset = b.hasAbsoluteTimeOffset;
    }

    @Override
    public String toString() {
        // Prints raw fields, so an unset start time shows as -1.
        return "{addressMap: " + addressMap + ", startTime: " + startTime
                + ", absoluteTimeOffset: " + absoluteTimeOffset + ", hasAbsoluteTimeOffset: " + hasAbsoluteTimeOffset + '}';
    }

}
