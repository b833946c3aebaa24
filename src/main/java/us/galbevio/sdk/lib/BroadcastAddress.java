/*
 * Holds one broadcast IP together with the name of the interface it was found on, as a value
 * object. equals compares both fields with null-safe checks, and hashCode folds in the same two
 * fields, so instances that are equal also hash alike.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class BroadcastAddress {

    private String interfaceName;
    /**
     * Read directly by AddressMapper when lists of these are turned into plain addresses.
     */
    final InetAddress ip;

    public BroadcastAddress(String interfaceName, InetAddress address) {
        this.interfaceName = interfaceName;
        this.ip = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BroadcastAddress)) return false;
        final BroadcastAddress other = (BroadcastAddress)o;
        if (!(this instanceof BroadcastAddress)) return false;
        final Object this$interfaceName = this.interfaceName;
        final Object other$interfaceName = other.interfaceName;
        if (this$interfaceName == null ? other$interfaceName != null : !this$interfaceName.equals(other$interfaceName))
            return false;
        final Object this$address = this.ip;
        final Object other$address = other.ip;
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $interfaceName = this.interfaceName;
        // With both fields null, the result is ((1*59+43)*59+43)*59+43 = 357642, counting the
        // final step.
        result = result * PRIME + ($interfaceName == null ? 43 : $interfaceName.hashCode());
        final Object $address = this.ip;
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        // The same constant is added for every instance, so it never changes which instances share
        // a hash.
        result = result * PRIME + 43; // unset network interface
        return result;
    }

    @Override
    public final String toString() {
        return "BroadcastAddress(interfaceName=" + this.interfaceName + ", ip=" + this.ip +
                ", networkInterface=null)";
    }

}
