/*
 * Orders devices by serial number and breaks ties by model, both using String natural ordering.
 */
package us.galbevio.sdk.lib;

import java.util.Comparator;

final class DeviceComparator implements Comparator<NetworkDevice> {

    @Override
    public final int compare(NetworkDevice a, NetworkDevice b) {
        int result;
        if ((result = a.getSerialNumber().compareTo(b.getSerialNumber())) != 0) {
            return result;
        }
        return a.getModel().compareTo(b.getModel());
    }

}
