/*
 * Sends a layout to a SimulatedMobileIO on loopback and checks that it arrives unchanged. The
 * 1000-byte file repeats "<layout/>". Lookup is pointed at the device's port, and the test polls
 * up to 5 s for its name to appear, then up to 1 s for the layout. The finally block restores the
 * earlier lookup addresses and clears groups and modules so later tests see none of this.
 */
package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import us.galbevio.sdk.lib.SimulatedMobileIO;

/**
 * Sending a mobile layout to the simulated mobile IO device of stubs/.
 */
class HebiMobileIOTest {

    @Test
    void aLayoutSentArrivesWholeAtTheDevice(@TempDir Path dir) throws Exception {
        byte[] layout = new byte[1000];
        for (int i = 0; i < layout.length; i++)
            layout[i] = (byte) ("<layout/>".charAt(i % 9));
        Path file = Files.write(dir.resolve("layout.json"), layout);
        Object addresses = HebiLookup.getLookupAddresses();
        try (SimulatedMobileIO device = SimulatedMobileIO.start()) {
            HebiLookup.setLookupAddresses("127.0.0.1:" + SimulatedMobileIO.PORT);
            for (int i = 0; i < 50 && !new HebiLookup().toString().contains(SimulatedMobileIO.NAME); i++)
                Thread.sleep(100);
            HebiMobileIO.sendMobileLayout("", file.toString(), SimulatedMobileIO.FAMILY, SimulatedMobileIO.NAME);
            for (int i = 0; i < 50 && device.getLayout() == null; i++)
                Thread.sleep(20);
            assertArrayEquals(layout, device.getLayout());
        } finally {
            HebiLookup.clearGroups();
            HebiLookup.clearModuleList();
            HebiLookup.setLookupAddresses(addresses);
        }
    }

}
