/*
 * Decodes network settings from the numeric details section of a module's message. The MAC address
 * is built from one long field, and the IP address, subnet mask and gateway from integer fields.
 * Module ids are built from the min value, the max value and an extra values array.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;

final class NetworkInfoImpl implements NetworkConfig {

    NetworkInfoImpl(Module module) {
        this.module = module;
        networkInfo = module.message.getDetails();
    }

    @Override
    public final MacAddress getMac() {
        return MacAddressUtil.macFromLong(networkInfo.getTimestamp());
    }

    @Override
    public final InetAddress getIpAddress() {
        return IpAddressUtil.addressFromInt(networkInfo.getCount());
    }

    @Override
    public final InetAddress getSubnetMask() {
        return IpAddressUtil.addressFromInt(networkInfo.getIndex());
    }

    @Override
    public final InetAddress getGateway() {
        return IpAddressUtil.addressFromInt(networkInfo.getMode());
    }

    @Override
    public final ModuleId getStatus() {
        // An unset min value gives ModuleId.UNKNOWN rather than decoding the field's default.
        return networkInfo.hasMinValue() ? ModuleIdUtil.fromLong(networkInfo.getMinValue()) : ModuleId.UNKNOWN;
    }

    @Override
    public final void fillStatus(List<ModuleId> status) {
        // The list is always cleared first, so a missing max value leaves it empty instead of
        // holding stale ids.
        status.clear();
        if (!networkInfo.hasMaxValue())
            return;

        // The max value is added first, followed by each entry of values in order. A max value
        // plus a values array of length 2 gives three ids.
        status.add(ModuleIdUtil.fromLong(networkInfo.getMaxValue()));

        long values[] = networkInfo.values;
        // A null or empty array stops the method after the single max id has been added.
        if(values == null || values.length == 0)
            return;

        for (int i = 0; i < values.length; i++) {
            status.add(ModuleIdUtil.fromLong(values[i]));
        }
        
    }

    private NumericMessage networkInfo;
    private Module module;

}
