/*
 * Holds six optional position values, five doubles and the int buildingFloor, as a message that
 * can be copied, merged, compared, and read or written in tagged binary form or as a keyed object.
 * Presence bits in bitField0 follow declaration order: latitude 1, longitude 2, altitude 4,
 * horizontalAccuracy 8, verticalAccuracy 16, buildingFloor 32. A value counts only while its bit
 * is set, which is why reset can leave old numbers behind without them showing in equals or either
 * writeTo. computeSerializedSize must match the binary writeTo byte for byte.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class GpsLocation extends MessageBase implements Cloneable {

    private GpsLocation() {
    }

    public static GpsLocation newInstance() {
        return new GpsLocation();
    }

    private boolean hasLatitude() {return (bitField0 & 1) != 0;}

    private boolean hasLongitude() {return (bitField0 & 2) != 0;}

    private boolean hasAltitude() {return (bitField0 & 4) != 0;}

    private boolean hasHorizontalAccuracy() {return (bitField0 & 8) != 0;}

    private boolean hasVerticalAccuracy() {return (bitField0 & 16) != 0;}

    private boolean hasBuildingFloor() {return (bitField0 & 32) != 0;}

    /**
     * These are plain primitives, so a stored 0 is told apart from an unset value only through the
     * presence bits.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private double horizontalAccuracy;
    private double verticalAccuracy;
    private int buildingFloor;

    /**
     * Copies the bits, the cached size and all six values. The copy is skipped only when both
     * sides are empty, since then there is nothing to take over or overwrite.
     */
    public final GpsLocation copyFrom(final GpsLocation m) {
        memoizedSize = m.memoizedSize;
        if ((bitField0 | m.bitField0) != 0) {
            bitField0 = m.bitField0;
            latitude = m.latitude;
            longitude = m.longitude;
            altitude = m.altitude;
            horizontalAccuracy = m.horizontalAccuracy;
            verticalAccuracy = m.verticalAccuracy;
            buildingFloor = m.buildingFloor;
        }
        return this;
    }

    /**
     * Takes over only the values m has set. For example, an m with bits 33 (latitude and
     * buildingFloor) leaves this message's longitude and other values unchanged and ORs 33 into
     * its bits.
     */
    public final GpsLocation mergeFrom(final GpsLocation m) {
        if (m.isEmpty())
            return this;
        memoizedSize = -1;
        if (m.hasLatitude()) {
            bitField0 |= 1;
            latitude = m.latitude;
        }
        if (m.hasLongitude()) {
            bitField0 |= 2;
            longitude = m.longitude;
        }
        if (m.hasAltitude()) {
            bitField0 |= 4;
            altitude = m.altitude;
        }
        if (m.hasHorizontalAccuracy()) {
            bitField0 |= 8;
            horizontalAccuracy = m.horizontalAccuracy;
        }
        if (m.hasVerticalAccuracy()) {
            bitField0 |= 16;
            verticalAccuracy = m.verticalAccuracy;
        }
        if (m.hasBuildingFloor()) {
            bitField0 |= 32;
            buildingFloor = m.buildingFloor;
        }
        return this;
    }

    @Override
    public final GpsLocation clear() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        latitude = 0d;
        longitude = 0d;
        altitude = 0d;
        horizontalAccuracy = 0d;
        verticalAccuracy = 0d;
        buildingFloor = 0;
        return this;
    }

    @Override
    public final GpsLocation clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GpsLocation)) {
            return false;
        }
        final GpsLocation m = (GpsLocation) o;
        // The bit masks must match exactly. Each set double then goes through Floats.isEqual
        // and the floor is compared with ==. Unset values are never compared, so numbers left
        // behind by reset do not matter.
        return bitField0 == m.bitField0 &&
                (!hasLatitude() || Floats.isEqual(latitude, m.latitude)) &&
                (!hasLongitude() || Floats.isEqual(longitude, m.longitude)) &&
                (!hasAltitude() || Floats.isEqual(altitude, m.altitude)) &&
                (!hasHorizontalAccuracy() || Floats.isEqual(horizontalAccuracy, m.horizontalAccuracy)) &&
                (!hasVerticalAccuracy() || Floats.isEqual(verticalAccuracy, m.verticalAccuracy)) &&
                (!hasBuildingFloor() || buildingFloor == m.buildingFloor);
    }

    @Override
    public final void writeTo(final CodedOutput out) throws IOException {
        if ((bitField0 & 1) != 0) {
            out.writeRawByte((byte) 9);
            out.writeDoubleNoTag(latitude);
        }
        if ((bitField0 & 2) != 0) {
            out.writeRawByte((byte) 17);
            out.writeDoubleNoTag(longitude);
        }
        if ((bitField0 & 4) != 0) {
            out.writeRawByte((byte) 25);
            out.writeDoubleNoTag(altitude);
        }
        if ((bitField0 & 8) != 0) {
            out.writeRawByte((byte) 33);
            out.writeDoubleNoTag(horizontalAccuracy);
        }
        if ((bitField0 & 16) != 0) {
            out.writeRawByte((byte) 41);
            out.writeDoubleNoTag(verticalAccuracy);
        }
        if ((bitField0 & 32) != 0) {
            out.writeRawByte((byte) 48);
            out.writeInt32NoTag(buildingFloor);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        // Each set double costs a constant 9: one tag byte plus eight payload bytes, the fixed
        // width of a double. Only the floor has a size that depends on its value. With just
        // latitude and longitude set, the result is 18.
        int cachedSize = 0;
        if ((bitField0 & 1) != 0) {
            cachedSize += 9;
        }
        if ((bitField0 & 2) != 0) {
            cachedSize += 9;
        }
        if ((bitField0 & 4) != 0) {
            cachedSize += 9;
        }
        if ((bitField0 & 8) != 0) {
            cachedSize += 9;
        }
        if ((bitField0 & 16) != 0) {
            cachedSize += 9;
        }
        if ((bitField0 & 32) != 0) {
            cachedSize += 1 + CodedOutput.computeInt32SizeNoTag(buildingFloor);
        }
        return cachedSize;
    }

    @Override
    public final void writeTo(final FieldWriter out) throws IOException {
        out.beginObject();
        if ((bitField0 & 1) != 0) {
            out.writeDouble(GpsLocationKeys.latitudeKey, latitude);
        }
        if ((bitField0 & 2) != 0) {
            out.writeDouble(GpsLocationKeys.longitudeKey, longitude);
        }
        if ((bitField0 & 4) != 0) {
            out.writeDouble(GpsLocationKeys.altitudeKey, altitude);
        }
        if ((bitField0 & 8) != 0) {
            out.writeDouble(GpsLocationKeys.horizontalAccuracyKey, horizontalAccuracy);
        }
        if ((bitField0 & 16) != 0) {
            out.writeDouble(GpsLocationKeys.verticalAccuracyKey, verticalAccuracy);
        }
        if ((bitField0 & 32) != 0) {
            out.writeInt32(GpsLocationKeys.buildingFloorKey, buildingFloor);
        }
        out.endObject();
    }

    private GpsLocation copy() {
        // Goes through copyFrom, so the copy keeps this message's bits and cached size.
        return new GpsLocation().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase m) {
        // Casts, so passing another message type throws ClassCastException.
        return mergeFrom((GpsLocation) m);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput in) throws IOException {
        GpsLocation m = this;
        int tag = in.readTag();
        while (true) {
            // fields usually arrive in tag order, so each case falls through to the next expected one
            switch (tag) {
                case 9: {
                    m.latitude = in.readDouble();
                    m.bitField0 |= 1;
                    if ((tag = in.readTag()) != 17)
                        break;
                }
                case 17: {
                    m.longitude = in.readDouble();
                    m.bitField0 |= 2;
                    if ((tag = in.readTag()) != 25)
                        break;
                }
                case 25: {
                    m.altitude = in.readDouble();
                    m.bitField0 |= 4;
                    if ((tag = in.readTag()) != 33)
                        break;
                }
                case 33: {
                    m.horizontalAccuracy = in.readDouble();
                    m.bitField0 |= 8;
                    if ((tag = in.readTag()) != 41)
                        break;
                }
                case 41: {
                    m.verticalAccuracy = in.readDouble();
                    m.bitField0 |= 16;
                    if ((tag = in.readTag()) != 48)
                        break;
                }
                case 48: {
                    m.buildingFloor = in.readInt32();
                    m.bitField0 |= 32;
                    if ((tag = in.readTag()) != 0)
                        break;
                }
                case 0:
                    return m;
                default:
                    // Unrecognised tags are skipped and not retained. When skipField returns
                    // false, reading stops with the fields read so far.
                    if (!in.skipField(tag))
                        return m;
                    tag = in.readTag();
                    break;
            }
        }
    }

    @Override
    public final MessageBase copyFrom(final MessageBase m) {
        return copyFrom((GpsLocation) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
