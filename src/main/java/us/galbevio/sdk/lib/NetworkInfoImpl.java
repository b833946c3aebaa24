/*
 * Turns the session's network group into Java values. The MAC address and device ids go through
 * cache helpers that receive both the presence flag and the raw value. The IP address, gateway and
 * DNS go through IpAddresses.fromInt, and the static flag becomes an AddressMode. The group is
 * fetched once, when the parent builds this view.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;

final class NetworkInfoImpl implements NetworkConfig {

    NetworkInfoImpl(ModuleImpl parent) {
        this.parent = parent;
        this.group = parent.session.getNetwork();
    }

    @Override
    public final MacAddress getDetails() {
        return MacAddresses.macOf(group.hasMacAddress(), group.getMacAddress());
    }

    /**
     * Unlike the MAC and device id getters, this has no presence check; the raw int goes to
     * fromInt whether or not it was set.
     */
    @Override
    public final InetAddress getAddress() {
        return IpAddresses.fromInt(group.getIpAddress());
    }

    @Override
    public final AddressMode getMode() {
        if (!group.hasStaticIp())
            return AddressMode.Unknown;
        // When the flag is present, true gives Static and false gives DHCP.
        return group.getStaticIp() ? AddressMode.Static : AddressMode.DHCP;
    }

    @Override
    public final InetAddress getGateway() {
        return IpAddresses.fromInt(group.getGateway());
    }

    @Override
    public final InetAddress getNetmask() {
        return IpAddresses.fromInt(group.getNetmask());
    }

    @Override
    public final InetAddress getDns() {
        return IpAddresses.fromInt(group.getDns());
    }

    @Override
    public final LongId getDeviceInfo() {
        return DeviceIds.cachedId(group.hasDeviceId(), group.getDeviceId());
    }

    private NetworkSource group;
    private ModuleImpl parent;

    /**
     * Fills the caller's list in place, so one list can be reused across calls. The first id is
     * stored apart from the others and is added before them, giving the order first id, then the
     * others by index.
     */
    @Override
    public final void setDevices(List<LongId> cachedList) {

        // Reset
        cachedList.clear();

        if (!group.hasFirstDeviceId())
            return;

        cachedList.add(DeviceIds.cachedId(true, group.getFirstDeviceId()));

        UInt64List devices = group.getOtherDeviceIds();
        for (int i = 0; i < devices.size(); i++) {
            cachedList.add(DeviceIds.cachedId(true, devices.get(i)));
        }

    }

}
