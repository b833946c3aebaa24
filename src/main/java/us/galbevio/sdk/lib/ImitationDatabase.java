/*
 * Builds the in-memory state of an imitation device from a socket address. Packed address (as its
 * sender id), name and family, firmware version and serial number, and network details are written
 * straight into the committed message, which release then marks for encoding again. It has no
 * backing file, so later updates only merge into memory and save
 * returns without doing anything.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImitationDatabase extends FileBackedDatabase<ModuleMessage> {

    /**
     * @param address
     * @return database that uses the ip address as the default id
     */
    public static ImitationDatabase create(InetSocketAddress address) {

        // A null path means the base constructor loads nothing and never writes.
        ImitationDatabase db = new ImitationDatabase(null); // no backing file
        ModuleMessage snapshot = db.committed;

        // Addresses
        snapshot.setSenderId(SocketAddressCodec.encode(address));

        // Imitation 'device' identification
        snapshot.getName()
                .setFamily("Imitation")
                .setName("Imitation_" + address.getAddress().getHostAddress());
        String version = System.getProperty("app.version");
        String rev = System.getProperty("app.revision");
        // With version 2.1: no revision gives 2.1-SNAPSHOT, revision 0 gives 2.1, and revision 7
        // gives 2.1-7. With no version property the result is SNAPSHOT.
        version = version != null ?
                version + ((rev == null) ? "-SNAPSHOT" : ("0".equals(rev) ? "" : "-" + rev)) :
                "SNAPSHOT";
        // Serial numbers count up from IM-1 across every database created in this JVM. The atomic
        // counter keeps them distinct across threads.
        snapshot.getFirmware()
                .setHardwareId("ImitationDevice")
                .setVersion(version)
                .setBuild(version)
                .setType(ProtocolFirmwareType.APPLICATION)
                .setSerialNumber("IM-" + deviceCount.getAndIncrement());

        // Network info
        int addr = IpAddresses.toInt(address.getAddress());
        snapshot.getNetwork()
                .setMacAddress(MacAddress.fromLong(new Random().nextInt()).getAddress()) // random mac
                .setIpAddress(addr)
                .setNetmask(IpAddresses.packOctets(255, 255, 255, 0))
                .setStaticIp(true);

        // Commits the direct edits made to state above.
        db.release();
        return db;
    }

    private static AtomicInteger deviceCount = new AtomicInteger(1);

    private ImitationDatabase(Path file) {
        super(ModuleMessage.factory(), file);
    }

    public ModuleMessage getDeviceInfo() {
        return committed;
    }

}
