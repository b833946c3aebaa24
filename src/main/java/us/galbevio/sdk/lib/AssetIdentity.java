/*
 * Holds four optional string fields (id, owner, site and location) as a message that can be
 * copied, merged, compared, and read or written in a tagged binary form or as a keyed object.
 * Presence is kept in bitField0, one bit per field in declaration order (1, 2, 4, 8). Every method
 * checks those bits rather than the list contents, so a field counts only while its bit is set.
 * readFrom fills fields from a CodedInput, writeTo emits them to a CodedOutput or FieldWriter, and
 * computeSerializedSize must agree byte for byte with the binary writeTo.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class AssetIdentity extends MessageBase implements Cloneable {

    private AssetIdentity() {
    }

    public static AssetIdentity newInstance() {
        return new AssetIdentity();
    }

    private boolean hasId() {return (bitField0 & 1) != 0;}

    private boolean hasOwner() {return (bitField0 & 2) != 0;}

    private boolean hasSite() {return (bitField0 & 4) != 0;}

    private boolean hasLocation() {return (bitField0 & 8) != 0;}

    /**
     * The lists are final and reused: copy, merge, clear and read change their contents in place
     * instead of replacing the objects.
     */
    private final LazyStringField id = LazyStringField.newInstance();
    private final LazyStringField owner = LazyStringField.newInstance();
    private final LazyStringField site = LazyStringField.newInstance();
    private final LazyStringField location = LazyStringField.newInstance();

    /**
     * Makes this an exact copy of m, including its presence bits and cached size. When both
     * messages are empty there is nothing to copy or overwrite, so the field copies are skipped.
     * Otherwise all four lists are copied whether or not their bits are set.
     */
    public final AssetIdentity copyFrom(final AssetIdentity m) {
        memoizedSize = m.memoizedSize;
        if ((bitField0 | m.bitField0) != 0) {
            bitField0 = m.bitField0;
            id.copyFrom(m.id);
            owner.copyFrom(m.owner);
            site.copyFrom(m.site);
            location.copyFrom(m.location);
        }
        return this;
    }

    /**
     * Overwrites only the fields that m has set, leaving this message's other fields and bits as
     * they were. For example, merging an m with only owner set into a message holding id and site
     * yields bits 1|2|4 = 7.
     */
    public final AssetIdentity mergeFrom(final AssetIdentity m) {
        if (m.isEmpty())
            return this;
        // The contents change, so the cached size is invalidated.
        memoizedSize = -1;
        if (m.hasId()) {
            bitField0 |= 1;
            id.copyFrom(m.id);
        }
        if (m.hasOwner()) {
            bitField0 |= 2;
            owner.copyFrom(m.owner);
        }
        if (m.hasSite()) {
            bitField0 |= 4;
            site.copyFrom(m.site);
        }
        if (m.hasLocation()) {
            bitField0 |= 8;
            location.copyFrom(m.location);
        }
        return this;
    }

    @Override
    public final AssetIdentity clear() {
        // An empty message is returned untouched, which also leaves its cached size as it was.
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        id.clear();
        owner.clear();
        site.clear();
        location.clear();
        return this;
    }

    /**
     * Has the same effect as clear here: the bits drop to zero and all four lists are cleared.
     */
    @Override
    public final AssetIdentity clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        id.clear();
        owner.clear();
        site.clear();
        location.clear();
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AssetIdentity)) {
            return false;
        }
        final AssetIdentity m = (AssetIdentity) o;
        // Equal bit masks come first, so two messages differ if one has a field set that the other
        // lacks. List contents are compared only for fields that both have set.
        return bitField0 == m.bitField0 &&
                (!hasId() || id.equals(m.id)) &&
                (!hasOwner() || owner.equals(m.owner)) &&
                (!hasSite() || site.equals(m.site)) &&
                (!hasLocation() || location.equals(m.location));
    }

    @Override
    public final void writeTo(final CodedOutput out) throws IOException {
        if ((bitField0 & 1) != 0) {
            out.writeRawByte((byte) 10);
            out.writeStringNoTag(id);
        }
        if ((bitField0 & 2) != 0) {
            out.writeRawByte((byte) 18);
            out.writeStringNoTag(owner);
        }
        if ((bitField0 & 4) != 0) {
            out.writeRawByte((byte) 26);
            out.writeStringNoTag(site);
        }
        if ((bitField0 & 8) != 0) {
            out.writeRawByte((byte) 34);
            out.writeStringNoTag(location);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        // The local shadows the inherited cachedSize and is only returned here. Each set field
        // costs one tag byte plus the untagged string size, matching what the binary writeTo
        // emits.
        int cachedSize = 0;
        if ((bitField0 & 1) != 0) {
            cachedSize += 1 + CodedOutput.computeStringSizeNoTag(id);
        }
        if ((bitField0 & 2) != 0) {
            cachedSize += 1 + CodedOutput.computeStringSizeNoTag(owner);
        }
        if ((bitField0 & 4) != 0) {
            cachedSize += 1 + CodedOutput.computeStringSizeNoTag(site);
        }
        if ((bitField0 & 8) != 0) {
            cachedSize += 1 + CodedOutput.computeStringSizeNoTag(location);
        }
        return cachedSize;
    }

    @Override
    public final void writeTo(final FieldWriter out) throws IOException {
        // An empty message still produces an object, with nothing between its begin and end.
        out.beginObject();
        if ((bitField0 & 1) != 0) {
            out.writeString(AssetIdentityKeys.idKey, id);
        }
        if ((bitField0 & 2) != 0) {
            out.writeString(AssetIdentityKeys.ownerKey, owner);
        }
        if ((bitField0 & 4) != 0) {
            out.writeString(AssetIdentityKeys.siteKey, site);
        }
        if ((bitField0 & 8) != 0) {
            out.writeString(AssetIdentityKeys.locationKey, location);
        }
        out.endObject();
    }

    private AssetIdentity copy() {
        // Built through copyFrom, so the copy also carries the cached size and presence bits.
        return new AssetIdentity().copyFrom(this);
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
        // The cast throws ClassCastException if m is a different message type; the same holds for
        // copyFrom below.
        return mergeFrom((AssetIdentity) m);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput in) throws IOException {
        AssetIdentity m = this;
        int tag = in.readTag();
        while (true) {
            // fields usually arrive in tag order, so each case falls through to the next expected one
            switch (tag) {
                case 10: {
                    in.readString(m.id);
                    m.bitField0 |= 1;
                    if ((tag = in.readTag()) != 18)
                        break;
                }
                case 18: {
                    in.readString(m.owner);
                    m.bitField0 |= 2;
                    if ((tag = in.readTag()) != 26)
                        break;
                }
                case 26: {
                    in.readString(m.site);
                    m.bitField0 |= 4;
                    if ((tag = in.readTag()) != 34)
                        break;
                }
                case 34: {
                    in.readString(m.location);
                    m.bitField0 |= 8;
                    if ((tag = in.readTag()) != 0)
                        break;
                }
                case 0:
                    return m;
                default:
                    // Unknown tags are skipped and dropped, not kept. A false result from
                    // skipField stops reading and returns what has been read so far.
                    if (!in.skipField(tag))
                        return m;
                    tag = in.readTag();
                    break;
            }
        }
    }

    @Override
    public final MessageBase copyFrom(final MessageBase m) {
        return copyFrom((AssetIdentity) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
