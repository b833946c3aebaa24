/*
 * Holds four optional strings about an asset and moves them between instances, a tagged binary
 * stream and a keyed object writer. Each string lives in a field object created once and reused,
 * and a bit in bitField0 records whether it is present. Merging, comparing and writing all go by
 * those bits, not by the field contents. Binary output writes one tag byte per present field,
 * computeSerializedSize counts the same bytes, and mergeFrom(CodedInput) reads them back by the
 * same tag values. The constructor is private, so instances come only from newInstance, copy or
 * clone.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class AssetInfo
        extends MessageBase
        implements Cloneable {

    private final LazyStringField assetId;
    private final LazyStringField owner;
    private final LazyStringField site;
    private final LazyStringField location;

    private AssetInfo() {
        assetId = LazyStringField.newInstance();
        owner = LazyStringField.newInstance();
        site = LazyStringField.newInstance();
        location = LazyStringField.newInstance();
    }

    public static AssetInfo newInstance() {
        return new AssetInfo();
    }

    // presence bits of the fields are kept in MessageBase.bitField0, the cached size in
    // MessageBase.memoizedSize
    private boolean hasAssetId() {
        return (bitField0 & 0x00000001) != 0;
    }

    private boolean hasOwner() {
        return (bitField0 & 0x00000002) != 0;
    }

    private boolean hasSite() {
        return (bitField0 & 0x00000004) != 0;
    }

    private boolean hasLocation() {
        return (bitField0 & 0x00000008) != 0;
    }

    /**
     * Replaces this message wholesale: other's bits and all four strings, present or not, are
     * copied, so fields absent in other wipe those here. The string copies are skipped only when
     * neither side has a bit set; for example bits 0x3 here and 0 in other still copy, leaving
     * bitField0 at 0.
     */
    public final AssetInfo copyFrom(AssetInfo other) {
        // Taking other's cached size holds because the contents end up matching other's.
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            assetId.copyFrom(other.assetId);
            owner.copyFrom(other.owner);
            site.copyFrom(other.site);
            location.copyFrom(other.location);
        }
        return this;
    }

    /**
     * Unlike copyFrom, only fields present in other are overwritten and their bits ORed in. Fields
     * other lacks keep their value and bit here, and an empty other returns without touching the
     * cached size.
     */
    public final AssetInfo mergeFrom(AssetInfo other) {
        if (other.isEmpty())
            return this;
        // Any change may alter the encoded length, so the cached size is set to -1 before the
        // fields are touched.
        memoizedSize = -1;
        if (other.hasAssetId()) {
            bitField0 |= 0x00000001;
            assetId.copyFrom(other.assetId);
        }
        if (other.hasOwner()) {
            bitField0 |= 0x00000002;
            owner.copyFrom(other.owner);
        }
        if (other.hasSite()) {
            bitField0 |= 0x00000004;
            site.copyFrom(other.site);
        }
        if (other.hasLocation()) {
            bitField0 |= 0x00000008;
            location.copyFrom(other.location);
        }
        return this;
    }

    @Override
    public final AssetInfo clear() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        assetId.clear();
        owner.clear();
        site.clear();
        location.clear();
        return this;
    }

    @Override
    public final AssetInfo clearQuick() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        assetId.clear();
        owner.clear();
        site.clear();
        location.clear();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AssetInfo)) {
            return false;
        }
        AssetInfo other = (AssetInfo) o;
        if (bitField0 != other.bitField0)
            return false;
        if (hasAssetId() && !assetId.equals(other.assetId)) {
            return false;
        }
        if (hasOwner() && !owner.equals(other.owner)) {
            return false;
        }
        if (hasSite() && !site.equals(other.site)) {
            return false;
        }
        if (hasLocation() && !location.equals(other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 10);
            output.writeStringNoTag(assetId);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 18);
            output.writeStringNoTag(owner);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 26);
            output.writeStringNoTag(site);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeRawByte((byte) 34);
            output.writeStringNoTag(location);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(assetId);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(owner);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(site);
        }
        if ((bitField0 & 0x00000008) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(location);
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer)
            throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            writer.writeString(AssetInfoKeys.idKey, assetId);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.writeString(AssetInfoKeys.ownerKey, owner);
        }
        if ((bitField0 & 0x00000004) != 0) {
            writer.writeString(AssetInfoKeys.siteKey, site);
        }
        if ((bitField0 & 0x00000008) != 0) {
            writer.writeString(AssetInfoKeys.locationKey, location);
        }
        writer.endObject();
    }

    private AssetInfo copy() {
        return new AssetInfo().copyFrom(this);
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
        return mergeFrom((AssetInfo) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input)
            throws IOException {
        AssetInfo message = this;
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
                // Trace for input tags 10, 18, then 0: case 10 reads assetId, sees 18 and falls
                // into case 18, which reads owner. The next tag, 0, fails the != 26 test, so
                // continue re-enters the switch and case 0 returns.
                case 10: {
                    input.readString(message.assetId);
                    message.bitField0 |= 0x00000001;
                    if ((tag = input.readTag()) != 18)
                        continue;
                }
                case 18: {
                    input.readString(message.owner);
                    message.bitField0 |= 0x00000002;
                    if ((tag = input.readTag()) != 26)
                        continue;
                }
                case 26: {
                    input.readString(message.site);
                    message.bitField0 |= 0x00000004;
                    if ((tag = input.readTag()) != 34)
                        continue;
                }
                case 34: {
                    input.readString(message.location);
                    message.bitField0 |= 0x00000008;
                    if ((tag = input.readTag()) != 0)
                        continue;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((AssetInfo) other);
    }

    @Override
    public final Object clone()
            throws CloneNotSupportedException {
        return copy();
    }

}
