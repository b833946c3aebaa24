/*
 * Formats modules as the table MATLAB shows for the lookup and for a group: family, name, serial
 * number, MAC address and IP address, one row a module, in the order given.
 */
package us.galbevio.sdk.lib;

import java.util.List;

public final class ModuleTable {

    /**
     * Builds one list per column and appends exactly one entry to each list per module, so row i
     * of every column describes the same module. A module with a null address gets an empty
     * IpAddress cell.
     */
    public static String formatTable(List<RemoteHost> modules) {
        final int n = modules.size();
        final List<String> families = Lists.newList(n), names = Lists.newList(n), serials = Lists.newList(n),
                macs = Lists.newList(n), ips = Lists.newList(n);
        for (RemoteHost module : modules) {
            families.add(module.getFamily());
            names.add(module.getName());
            serials.add(module.getSerialNumber());
            macs.add(String.valueOf(module.getMacAddress()));
            ips.add(module.getAddress() == null ? "" : module.getAddress().getAddress().getHostAddress());
        }
        return format(families, names, serials, macs, ips);
    }

    /**
     * Walks the device list by index from 0 to getSize minus 1. The serial number comes from each
     * module's info part; the MAC text and IP address come from its network part.
     */
    public static String formatTable(ExtendedDeviceList modules) {
        final int n = modules.getSize();
        final List<String> families = Lists.newList(n), names = Lists.newList(n), serials = Lists.newList(n),
                macs = Lists.newList(n), ips = Lists.newList(n);
        for (int i = 0; i < n; i++) {
            ControllerBridge module = modules.getDevice(i);
            families.add(module.getFamily());
            names.add(module.getName());
            serials.add(module.getInfo().getSerialNumber());
            macs.add(String.valueOf(module.getNetwork().getDetails()));
            ips.add(module.getNetwork().getAddress().getHostAddress());
        }
        return format(families, names, serials, macs, ips);
    }

    /**
     * The order of these addColumn calls sets the left-to-right order of the printed table. Both
     * callers fill all five lists to the same length, one entry per module.
     */
    private static String format(List<String> families, List<String> names, List<String> serials,
                                 List<String> macs, List<String> ips) {
        ColumnTable table = new ColumnTable();
        table.addColumn(new Column("Family", 0, families));
        table.addColumn(new Column("Name", 0, names));
        table.addColumn(new Column("SerialNumber", 0, serials));
        table.addColumn(new Column("MacAddress", 0, macs));
        table.addColumn(new Column("IpAddress", 0, ips));
        return table.toString();
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private ModuleTable() {
    }

}
