package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;

public interface NetworkConfig {

    /**
     * @return Configured mac
     */
    MacAddress getMac();

    /**
     * @return Assigned IP address
     */
    InetAddress getIpAddress();

    /**
     * @return Configured subnet mask
     */
    InetAddress getSubnetMask();

    /**
     * @return Configured gateway
     */
    InetAddress getGateway();

    ModuleId getStatus();

    void fillStatus(final List<ModuleId> destination);

}
