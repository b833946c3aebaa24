/*
 * Holds a network configuration snapshot: three InetAddress fields, a MacAddress, one ModuleId and
 * an ordered list of further ModuleIds. reset puts each single field back to a shared default from
 * IpAddressUtil, MacAddressUtil or ModuleId.DEFAULT and empties the list. copyFrom takes the
 * single fields from a source's getters and lets the source refill the list through fillStatus,
 * which is also how callers read the list out.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class SimpleNetworkInfo implements NetworkConfig {
    private InetAddress address;
    private InetAddress gateway;
    private MacAddress macAddress;
    private ModuleId proximalId;
    private InetAddress subnetMask;
    /**
     * The list object is kept for the life of the instance and only cleared or refilled; 10 is an
     * initial capacity, not a limit.
     */
    private List<ModuleId> distalIds = new ArrayList<>(10);

    public SimpleNetworkInfo() {
        reset();
    }

    @Override
    public final InetAddress getIpAddress() {
        return address;
    }

    @Override
    public final InetAddress getGateway() {
        return gateway;
    }

    @Override
    public final MacAddress getMac() {
        return macAddress;
    }

    @Override
    public final ModuleId getStatus() {
        return proximalId;
    }

    @Override
    public final InetAddress getSubnetMask() {
        return subnetMask;
    }

    /**
     * Replaces the caller's list contents with this instance's ids in the same order, so the
     * caller gets its own list rather than a view; list must be non-null and mutable, and its
     * earlier contents are lost.
     */
    @Override
    public final void fillStatus(List<ModuleId> list) {
        int size = this.distalIds.size();
        list.clear();
        for (int i = 0; i < size; i++) {
            list.add(this.distalIds.get(i));
        }
    }

    public final void copyFrom(NetworkConfig source) {
        this.address = source.getIpAddress();
        this.gateway = source.getGateway();
        this.macAddress = source.getMac();
        this.proximalId = source.getStatus();
        this.subnetMask = source.getSubnetMask();
        // For a SimpleNetworkInfo source, fillStatus clears this list and appends the source's ids
        // in order, so the two lists become equal.
        source.fillStatus(this.distalIds);
    }

    final void reset() {
        address = IpAddressUtil.anyAddress;
        gateway = IpAddressUtil.anyAddress;
        macAddress = MacAddressUtil.zeroAddress;
        proximalId = ModuleId.DEFAULT;
        subnetMask = IpAddressUtil.anyAddress;
        distalIds.clear();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleNetworkInfo)) return false;
        final SimpleNetworkInfo other = (SimpleNetworkInfo) o;
        if (!(other instanceof SimpleNetworkInfo)) return false;
        final Object this$address = this.address;
        final Object other$address = other.address;
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$gateway = this.gateway;
        final Object other$gateway = other.gateway;
        if (this$gateway == null ? other$gateway != null : !this$gateway.equals(other$gateway)) return false;
        final Object this$macAddress = this.macAddress;
        final Object other$macAddress = other.macAddress;
        if (this$macAddress == null ? other$macAddress != null : !this$macAddress.equals(other$macAddress))
            return false;
        final Object this$proximalId = this.proximalId;
        final Object other$proximalId = other.proximalId;
        if (this$proximalId == null ? other$proximalId != null : !this$proximalId.equals(other$proximalId))
            return false;
        final Object this$subnetMask = this.subnetMask;
        final Object other$subnetMask = other.subnetMask;
        if (this$subnetMask == null ? other$subnetMask != null : !this$subnetMask.equals(other$subnetMask))
            return false;
        // List.equals is order-sensitive, so the same ids in a different order make two instances
        // unequal; distalIds is never reassigned here, which is why it needs no null guard.
        if (!this.distalIds.equals(other.distalIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $address = this.address;
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $gateway = this.gateway;
        result = result * PRIME + ($gateway == null ? 43 : $gateway.hashCode());
        final Object $macAddress = this.macAddress;
        result = result * PRIME + ($macAddress == null ? 43 : $macAddress.hashCode());
        final Object $proximalId = this.proximalId;
        result = result * PRIME + ($proximalId == null ? 43 : $proximalId.hashCode());
        final Object $subnetMask = this.subnetMask;
        result = result * PRIME + ($subnetMask == null ? 43 : $subnetMask.hashCode());
        // Uses the list's content hash, matching the list comparison in equals.
        result = result * PRIME + this.distalIds.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SimpleNetworkInfo(address=" + this.address + ", gateway=" + this.gateway + ", macAddress=" + this.macAddress + ", proximalId=" + this.proximalId + ", subnetMask=" + this.subnetMask + ", distalIds=" + this.distalIds + ")";
    }
}
