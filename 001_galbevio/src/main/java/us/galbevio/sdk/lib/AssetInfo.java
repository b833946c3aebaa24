package us.galbevio.sdk.lib;

import java.io.IOException;

public final class AssetInfo
        extends ddk
        implements Cloneable {

    private final dcr assetId;
    private final dcr owner;
    private final dcr site;
    private final dcr location;

    private AssetInfo() {
        assetId = dcr.a();
        owner = dcr.a();
        site = dcr.a();
        location = dcr.a();
    }

    public static AssetInfo newInstance() {
        return new AssetInfo();
    }

    // presence bits of the fields are kept in ddk.b, the cached size in ddk.a
    private boolean hasAssetId() {
        return (b & 0x00000001) != 0;
    }

    private boolean hasOwner() {
        return (b & 0x00000002) != 0;
    }

    private boolean hasSite() {
        return (b & 0x00000004) != 0;
    }

    private boolean hasLocation() {
        return (b & 0x00000008) != 0;
    }

    public final AssetInfo copyFrom(AssetInfo other) {
        a = other.a;
        if ((b | other.b) != 0) {
            b = other.b;
            assetId.a(other.assetId);
            owner.a(other.owner);
            site.a(other.site);
            location.a(other.location);
        }
        return this;
    }

    public final AssetInfo mergeFrom(AssetInfo other) {
        if (other.a())
            return this;
        a = -1;
        if (other.hasAssetId()) {
            b |= 0x00000001;
            assetId.a(other.assetId);
        }
        if (other.hasOwner()) {
            b |= 0x00000002;
            owner.a(other.owner);
        }
        if (other.hasSite()) {
            b |= 0x00000004;
            site.a(other.site);
        }
        if (other.hasLocation()) {
            b |= 0x00000008;
            location.a(other.location);
        }
        return this;
    }

    @Override
    public final AssetInfo b() {
        if (a())
            return this;
        a = -1;
        b = 0;
        assetId.a_11();
        owner.a_11();
        site.a_11();
        location.a_11();
        return this;
    }

    @Override
    public final AssetInfo c() {
        if (a())
            return this;
        a = -1;
        b = 0;
        assetId.a_11();
        owner.a_11();
        site.a_11();
        location.a_11();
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
        if (b != other.b)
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
    public final void a(ddl output)
            throws IOException {
        if ((b & 0x00000001) != 0) {
            output.a((byte) 10);
            output.a(assetId);
        }
        if ((b & 0x00000002) != 0) {
            output.a((byte) 18);
            output.a(owner);
        }
        if ((b & 0x00000004) != 0) {
            output.a((byte) 26);
            output.a(site);
        }
        if ((b & 0x00000008) != 0) {
            output.a((byte) 34);
            output.a(location);
        }
    }

    @Override
    protected final int c_2() {
        int size = 0;
        if ((b & 0x00000001) != 0) {
            size += 1 + ddl.a_3(assetId);
        }
        if ((b & 0x00000002) != 0) {
            size += 1 + ddl.a_3(owner);
        }
        if ((b & 0x00000004) != 0) {
            size += 1 + ddl.a_3(site);
        }
        if ((b & 0x00000008) != 0) {
            size += 1 + ddl.a_3(location);
        }
        return size;
    }

    @Override
    public final void a(ddf writer)
            throws IOException {
        writer.c();
        if ((b & 0x00000001) != 0) {
            writer.a(AssetInfoKeys.idKey, assetId);
        }
        if ((b & 0x00000002) != 0) {
            writer.a(AssetInfoKeys.ownerKey, owner);
        }
        if ((b & 0x00000004) != 0) {
            writer.a(AssetInfoKeys.siteKey, site);
        }
        if ((b & 0x00000008) != 0) {
            writer.a(AssetInfoKeys.locationKey, location);
        }
        writer.d();
    }

    private AssetInfo copy() {
        return new AssetInfo().copyFrom(this);
    }

    @Override
    public final boolean a() {
        return b == 0;
    }

    @Override
    public final ddk a_2() {
        return copy();
    }

    @Override
    public final ddk b(ddk other) {
        return mergeFrom((AssetInfo) other);
    }

    @Override
    public final ddk a(ddo input)
            throws IOException {
        AssetInfo message = this;
        int tag = input.d_2();
        // fields normally arrive in tag order, so each case falls through to the next one
        while (true) {
            switch (tag) {
                case 0: {
                    return message;
                }
                default: {
                    if (!input.a(tag)) {
                        return message;
                    }
                    tag = input.d_2();
                    break;
                }
                case 10: {
                    input.a(message.assetId);
                    message.b |= 0x00000001;
                    if ((tag = input.d_2()) != 18)
                        continue;
                }
                case 18: {
                    input.a(message.owner);
                    message.b |= 0x00000002;
                    if ((tag = input.d_2()) != 26)
                        continue;
                }
                case 26: {
                    input.a(message.site);
                    message.b |= 0x00000004;
                    if ((tag = input.d_2()) != 34)
                        continue;
                }
                case 34: {
                    input.a(message.location);
                    message.b |= 0x00000008;
                    if ((tag = input.d_2()) != 0)
                        continue;
                }
            }
        }
    }

    @Override
    public final ddk a_3(ddk other) {
        return copyFrom((AssetInfo) other);
    }

    @Override
    public final Object clone()
            throws CloneNotSupportedException {
        return copy();
    }

}
