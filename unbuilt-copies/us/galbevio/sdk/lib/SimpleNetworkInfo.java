/*
 * Holds network settings and a list of distal module ids behind NetworkInfo. resetAll, run from
 * the constructor, sets the addresses and the id to the util classes' default constants and
 * empties the list. copyFrom takes every value from another NetworkInfo. It shares the address and
 * id objects by reference, but refills this instance's own list.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class SimpleNetworkInfo implements NetworkInfo {

    public SimpleNetworkInfo() {
        resetAll();
    }

    @Override
    public final InetAddress getAddress() {
        return address;
    }

    @Override
    public final AddressMode getAddressMode() {
        return addressMode;
    }

    @Override
    public final InetAddress getGateway() {
        return gateway;
    }

    @Override
    public final MacAddress getMacAddress() {
        return macAddress;
    }

    @Override
    public final ModuleId getProximalId() {
        return proximalId;
    }

    @Override
    public final InetAddress getSubnetMask() {
        return subnetMask;
    }

    /**
     * Replaces dst's contents: dst is cleared, then each id is appended in this list's order, so
     * dst ends up holding exactly size elements.
     */
    @Override
    public final void copyDistalIdsTo(List<ModuleId> dst) {
        final int size = this.distalIds.size();
        dst.clear();
        for (int i = 0; i < size; i++) {
            dst.add(this.distalIds.get(i));
        }
    }

    public final void copyFrom(NetworkInfo other) {
        address = other.getAddress();
        addressMode = other.getAddressMode();
        gateway = other.getGateway();
        macAddress = other.getMacAddress();
        proximalId = other.getProximalId();
        subnetMask = other.getSubnetMask();
        other.copyDistalIdsTo(distalIds);
    }

    final void resetAll() {
        address = InetAddressUtil.DEFAULT_ADDRESS;
        addressMode = AddressMode.Unknown;
        gateway = InetAddressUtil.DEFAULT_ADDRESS;
        macAddress = MacAddressUtil.DEFAULT_ADDRESS;
        proximalId = ModuleIdUtil.DEFAULT_ID;
        subnetMask = InetAddressUtil.DEFAULT_ADDRESS;
        distalIds.clear();
    }

    private InetAddress address;
    private AddressMode addressMode;
    private InetAddress gateway;
    private MacAddress macAddress;
    private ModuleId proximalId;
    private InetAddress subnetMask;
    /**
     * Capacity 10 is only the starting size, since ArrayList grows past it. The list object is
     * never replaced, so copyFrom and resetAll change it in place.
     */
    private List<ModuleId> distalIds = new ArrayList<ModuleId>(10);
}
