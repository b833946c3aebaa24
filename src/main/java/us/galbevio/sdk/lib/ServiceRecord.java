/*
 * Holds a service provider message, a location message and an asset string, each with a presence
 * bit in bitField0. It moves them between instances, a tagged binary stream and a keyed object
 * writer. Merging combines the two nested messages recursively but replaces the string outright.
 * Bit order and tag order differ: asset uses bit 0x4 but tag 10, the smallest, so the binary
 * writer emits it last while the reader's fall-through chain expects it first. The constructor is
 * private, so instances come only from newInstance, copy or clone.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ServiceRecord
        extends MessageBase
        implements Cloneable {

    private ServiceRecord() {
    }

    public static ServiceRecord newInstance() {
        return new ServiceRecord();
    }

    // presence bits of the fields are kept in MessageBase.b, the cached size in MessageBase.a
    private boolean hasServiceProvider() {
        return (bitField0 & 0x00000001) != 0;
    }

    private boolean hasGpsLocation() {
        return (bitField0 & 0x00000002) != 0;
    }

    private boolean hasAsset() {
        return (bitField0 & 0x00000004) != 0;
    }

    /**
     * These are declared after the methods, but the instance initializer still assigns them before
     * any constructor body runs, so each instance owns its three field objects.
     */
    private final ServiceProvider serviceProvider;
    private final LocationData gpsLocation;
    private final LazyStringField asset;

    {
        serviceProvider = ServiceProvider.newInstance();
        gpsLocation = LocationData.newInstance();
        asset = LazyStringField.newInstance();
    }

    /**
     * Copies bits and all three fields wholesale, absent ones included, so other's empty fields
     * overwrite values here. The copy is skipped only when neither side has any bit set.
     */
    public final ServiceRecord copyFrom(ServiceRecord other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            serviceProvider.copyFrom(other.serviceProvider);
            gpsLocation.copyFrom(other.gpsLocation);
            asset.copyFrom(other.asset);
        }
        return this;
    }

    /**
     * A present nested message is merged into the existing one, combining their fields, while a
     * present asset string replaces the old one. Fields other lacks stay unchanged.
     */
    public final ServiceRecord mergeFrom(ServiceRecord other) {
        if (other.isEmpty())
            return this;
        memoizedSize = -1;
        if (other.hasServiceProvider()) {
            bitField0 |= 0x00000001;
            serviceProvider.mergeFrom(other.serviceProvider);
        }
        if (other.hasGpsLocation()) {
            bitField0 |= 0x00000002;
            gpsLocation.mergeFrom(other.gpsLocation);
        }
        if (other.hasAsset()) {
            bitField0 |= 0x00000004;
            asset.copyFrom(other.asset);
        }
        return this;
    }

    @Override
    public final ServiceRecord clear() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        serviceProvider.clear();
        gpsLocation.clear();
        asset.clear();
        return this;
    }

    @Override
    public final ServiceRecord clearQuick() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        serviceProvider.reset();
        gpsLocation.reset();
        asset.clear();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ServiceRecord)) {
            return false;
        }
        ServiceRecord other = (ServiceRecord) o;
        if (bitField0 != other.bitField0)
            return false;
        if (hasServiceProvider() && !serviceProvider.equals(other.serviceProvider)) {
            return false;
        }
        if (hasGpsLocation() && !gpsLocation.equals(other.gpsLocation)) {
            return false;
        }
        if (hasAsset() && !asset.equals(other.asset)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 18);
            output.a(serviceProvider);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 26);
            output.a(gpsLocation);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 10);
            output.writeStringNoTag(asset);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 1 + CodedOutput.a_4(serviceProvider);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.a_4(gpsLocation);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(asset);
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer)
            throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            writer.a(CommonFieldKeys.position, serviceProvider);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.a(CommonFieldKeys.orientation, gpsLocation);
        }
        if ((bitField0 & 0x00000004) != 0) {
            writer.writeString(CommonFieldKeys.name, asset);
        }
        writer.endObject();
    }

    private ServiceRecord copy() {
        return new ServiceRecord().copyFrom(this);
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
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((ServiceRecord) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input)
            throws IOException {
        ServiceRecord message = this;
        int tag = input.readTag();
        // fields normally arrive in tag order, so each case falls through to the next one
        while (true) {
            switch (tag) {
                case 0: {
                    return message;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    tag = input.readTag();
                    break;
                }
                // Trace for what writeTo emits, tags 18, 26, 10, then 0: case 18 reads the
                // provider, sees 26 and falls into case 26 for the location. The 10 that follows
                // fails the != 0 test, so continue dispatches it to case 10 for asset. The closing
                // 0 then fails != 18, and continue returns at case 0.
                case 10: {
                    input.readString(message.asset);
                    message.bitField0 |= 0x00000004;
                    if ((tag = input.readTag()) != 18)
                        continue;
                }
                case 18: {
                    input.a(message.serviceProvider);
                    message.bitField0 |= 0x00000001;
                    if ((tag = input.readTag()) != 26)
                        continue;
                }
                case 26: {
                    input.a(message.gpsLocation);
                    message.bitField0 |= 0x00000002;
                    if ((tag = input.readTag()) != 0)
                        continue;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((ServiceRecord) other);
    }

    @Override
    public final Object clone()
            throws CloneNotSupportedException {
        return copy();
    }

}
