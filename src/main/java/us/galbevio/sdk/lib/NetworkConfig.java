/*
 * Network parameters of a module or app: addresses, the DHCP or static mode, a MAC-based detail
 * and a device id. The one mutator is setDevices.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;

/**
 * Network parameters for a module or an app
 *
 */
public interface NetworkConfig {

    MacAddress getDetails();

    InetAddress getAddress();

    AddressMode getMode();

    InetAddress getGateway();

    InetAddress getNetmask();

    InetAddress getDns();

    LongId getDeviceInfo();

    /**
     * @param parentList list of connected devices
     */
    void setDevices(List<LongId> parentList);

}
