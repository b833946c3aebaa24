/*
 * Tests the lookup: its addresses and frequency, the initial settings for new groups, and the
 * printed table of modules found. It makes groups by names, family, MACs and serial numbers, and
 * connected groups from any module of the chain. It also checks that groups and modules can be
 * forgotten, that '+' is matched literally, and that Android is detected. awaitModules is shared
 * with the other test classes, which need both modules listed before they make groups.
 */
package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import us.galbevio.sdk.lib.OperatingSystemDetector;
import us.galbevio.sdk.lib.SimulatedModules;
import us.galbevio.sdk.matlab.structs.InfoStruct;

/**
 * The lookup and the groups it makes, against the two simulated modules of stubs/ (family Arm:
 * Base, then Elbow chained after it).
 */
class HebiLookupTest {

    static SimulatedModules modules;

    @BeforeAll
    static void startModules() throws Exception {
        modules = SimulatedModules.start();
        // The address is set before waiting, so the lookup rounds query the loopback modules.
        HebiLookup.setLookupAddresses("127.0.0.1");
        awaitModules();
    }

    @AfterAll
    static void stopModules() {
        HebiLookup.clearGroups();
        modules.close();
    }

    /** The lookup lists a module once an answer of it came in; groups need both listed. */
    static void awaitModules() throws InterruptedException {
        // This polls up to 50 times, 100 ms apart, so at most 5 s. It stops once both names appear
        // in the printed table, and on timeout it returns without failing, leaving later
        // assertions to fail.
        for (int i = 0; i < 50 && !(new HebiLookup().toString().contains("Elbow") && new HebiLookup().toString().contains("Base")); i++)
            Thread.sleep(100);
    }

    static String[] names(HebiGroup group) {
        // Names are char arrays indexed by module, then 0, in the group's module order.
        char[][][] name = ((InfoStruct) group.getInfo()).name;
        String[] names = new String[group.getNumModules()];
        for (int i = 0; i < names.length; i++)
            names[i] = new String(name[i][0]);
        return names;
    }

    @Test
    void configuresTheLookupAndNewGroups() {
        assertArrayEquals(new String[]{"127.0.0.1"}, (String[]) HebiLookup.getLookupAddresses());
        HebiLookup.setLookupFrequency(10.0);
        assertEquals(10, HebiLookup.getLookupFrequency(), 1e-9);
        // Initial settings apply only to groups made after they are set.
        HebiLookup.setInitialGroupFeedbackFrequency(25.0).setInitialGroupCommandLifetime(0.5);
        HebiGroup group = HebiLookup.newGroupFromFamily("Arm");
        assertEquals(25, group.getFeedbackFrequency(), 1e-9);
        assertEquals(0.5, group.getCommandLifetime(), 1e-9);
        // This puts back the initial values that the other tests' groups start with.
        HebiLookup.setInitialGroupFeedbackFrequency(0.0).setInitialGroupCommandLifetime(Double.POSITIVE_INFINITY);
        group.delete();
    }

    @Test
    void showsTheModulesFound() {
        String shown = new HebiLookup().toString();
        // The table's columns are family, name, serial, MAC and address, padded to fixed widths.
        assertTrue(shown.contains("Arm     Base   SIM-0001      02:00:00:00:00:01  127.0.0.1"), shown);
        assertTrue(shown.contains("Arm     Elbow  SIM-0002      02:00:00:00:00:02  127.0.0.1"), shown);
    }

    @Test
    void makesGroupsFromNamesFamilyMacsAndSerialNumbers() {
        // Groups made by names or MACs keep the order asked for; a family group lists Base, then
        // Elbow.
        assertArrayEquals(new String[]{"Elbow", "Base"}, names(HebiLookup.newGroupFromNames("Arm", new Object[]{"Elbow", "Base"})));
        assertArrayEquals(new String[]{"Base", "Elbow"}, names(HebiLookup.newGroupFromFamily("Arm")));
        assertArrayEquals(new String[]{"Elbow", "Base"}, names(HebiLookup.newGroupFromMacs(new Object[]{"02:00:00:00:00:02", "02:00:00:00:00:01"})));
        assertArrayEquals(new String[]{"Elbow"}, names(HebiLookup.newGroupFromSerialNumbers(new Object[]{"SIM-0002"})));
    }

    @Test
    void makesConnectedGroupsFromAnyModuleOfTheChain() {
        // Any module of the chain, by name, MAC or serial, gives the whole chain starting at Base.
        assertArrayEquals(new String[]{"Base", "Elbow"}, names(HebiLookup.newConnectedGroupFromName("Arm", "Elbow")));
        assertArrayEquals(new String[]{"Base", "Elbow"}, names(HebiLookup.newConnectedGroupFromMac("02:00:00:00:00:01")));
        assertArrayEquals(new String[]{"Base", "Elbow"}, names(HebiLookup.newConnectedGroupFromSerialNumber("SIM-0002")));
    }

    @Test
    void forgetsGroupsAndModules() throws InterruptedException {
        HebiGroup group = HebiLookup.newGroupFromFamily("Arm");
        HebiLookup.clearGroups();
        // Groups made before clearGroups raise errors when used afterwards.
        assertThrows(HebiGroup$Error.class, group::getInfo);
        HebiLookup.clearModuleList();
        assertTrue(!new HebiLookup().toString().contains("Base"));
        // After clearModuleList, the next lookup round lists the modules again.
        awaitModules();
        assertTrue(new HebiLookup().toString().contains("Base"));
    }

    @Test
    void aNameNoModuleHasRaisesError() {
        assertThrows(HebiLookup$Error.class, () -> HebiLookup.newGroupFromNames("Arm", "Nobody"));
    }

    @Test
    void aPlusInAFamilyIsMatchedLiterally() {
        // Matched as a regex, "Ar+m" would match "Arm". Matched literally, neither "Arm+" nor
        // "Ar+m" matches, so both calls must fail.
        assertThrows(HebiLookup$Error.class, () -> HebiLookup.newGroupFromFamily("Arm+"));
        assertThrows(HebiLookup$Error.class, () -> HebiLookup.newGroupFromNames("Ar+m", "Base"));
    }

    /** detectOs takes javafx.platform over os.name, which says Linux on Android. */
    @Test
    void androidIsDetectedThoughItsOsNameIsLinux() throws Exception {
        // The property is saved so the finally block can restore or clear it.
        String platform = System.getProperty("javafx.platform");
        System.setProperty("javafx.platform", "android");
        URL classes = OperatingSystemDetector.class.getProtectionDomain().getCodeSource().getLocation();
        // A fresh class loader, with the platform loader as parent, loads OperatingSystemDetector
        // anew, so it sees the property set here rather than the copy already loaded in this JVM.
        try (URLClassLoader fresh = new URLClassLoader(new URL[]{classes}, ClassLoader.getPlatformClassLoader())) {
            Object os = fresh.loadClass(OperatingSystemDetector.class.getName()).getMethod("detectOs").invoke(null);
            assertEquals("Android", os.toString());
        } finally {
            if (platform == null) System.clearProperty("javafx.platform");
            else System.setProperty("javafx.platform", platform);
        }
    }

}
