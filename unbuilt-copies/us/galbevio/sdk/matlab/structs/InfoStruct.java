/*
 * Collects one group message of per-module metadata into arrays that are easy to hand to MATLAB: a
 * group timestamp, a receive time per module, and one character-array cell per module for each
 * text attribute. The constructor sizes every array from the timestamp and module counts.
 * onMessage is the MessageSink callback; it overwrites slot i of each array with values that
 * ValueFormatter.toCharArrays converts from module i's feedback. The module count fixed at
 * construction must equal the size of every incoming message. toString renders all fields through
 * a per-thread DisplayBuilder.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.ExtendedFeedback;
import us.galbevio.sdk.lib.ExtendedFeedbackArray;
import us.galbevio.sdk.lib.FirmwareInfo;
import us.galbevio.sdk.lib.MessageSink;
import us.galbevio.sdk.lib.ModuleInfo;
import us.galbevio.sdk.lib.NetworkConfig;
import us.galbevio.sdk.lib.ValueFormatter;

import static us.galbevio.sdk.lib.Check.checkArgument;
import static us.galbevio.sdk.lib.ArrayUtils.newNaNMatrix;

public class InfoStruct extends MessageSink implements Serializable {

    /**
     * numTimestamps rows of one column each. onMessage writes only row 0, which holds the group
     * timestamp in seconds.
     */
    public final double[][] time;
    /**
     * One more row than there are modules. onMessage fills rows 0 to numModules-1 with each
     * module's PC receive time in seconds.
     */
    public final double[][] pcRxTime;

    public final int numModules;
    /**
     * Each text array has numModules+1 outer slots that start as null. Slot i is replaced with a
     * fresh char[][] for module i on every message.
     */
    public final char[][][] family;
    public final char[][][] name;
    public final char[][][] macAddress;
    public final char[][][] ipAddress;
    public final char[][][] netmask;
    public final char[][][] gateway;
    public final char[][][] serialNumber;
    public final char[][][] mechanicalType;
    public final char[][][] mechanicalRevision;
    public final char[][][] electricalType;
    public final char[][][] electricalRevision;
    public final char[][][] firmwareType;
    public final char[][][] firmwareRevision;
    public final char[][][] firmwareMode;

    @Override
    protected final void onMessage(ExtendedFeedbackArray extendedGroupFeedback) {

        // Assert setup is equal
        checkArgument(numTimestamps > 0, "Timestamp is out of bounds");
        // The size check runs before any write, so a message from a group of a different size
        // throws and leaves every array untouched.
        checkArgument(extendedGroupFeedback.size() == numModules, "Messages must contain info from all modules");

        // Timestamp of group messages (us -> s)
        time[0][0] = extendedGroupFeedback.getTimestampUs() * 1e-6d;

        // Meta information about module
        for (int i = 0; i < numModules; i++) {
            ExtendedFeedback feedback = extendedGroupFeedback.getFeedback(i);
            NetworkConfig network = feedback.getNetwork();
            FirmwareInfo firmware = feedback.getFirmware();
            ModuleInfo module = feedback.getDeviceInfo();

            pcRxTime[i][0] = feedback.getPcRxTimeUs() * 1e-6d;

            // Each field receives exactly what the getter on its line returns, whatever the field
            // is called. For example, family holds getSerialNumber and name holds getModel.
            family[i] = ValueFormatter.toCharArrays(feedback.getSerialNumber());
            name[i] = ValueFormatter.toCharArrays(feedback.getModel());
            macAddress[i] = ValueFormatter.toCharArrays(network.getMac());
            ipAddress[i] = ValueFormatter.toCharArrays(network.getIpAddress());
            netmask[i] = ValueFormatter.toCharArrays(network.getSubnetMask());
            gateway[i] = ValueFormatter.toCharArrays(network.getGateway());

            // These five are filled from the ModuleInfo getters on their lines.
            serialNumber[i] = ValueFormatter.toCharArrays(module.getPartNumber());
            mechanicalType[i] = ValueFormatter.toCharArrays(module.getSerial());
            mechanicalRevision[i] = ValueFormatter.toCharArrays(module.getHardwareVersion());
            electricalType[i] = ValueFormatter.toCharArrays(module.getFamily());
            electricalRevision[i] = ValueFormatter.toCharArrays(module.getName());

            // These three are filled from the FirmwareInfo getters on their lines.
            firmwareType[i] = ValueFormatter.toCharArrays(firmware.getVersion());
            firmwareRevision[i] = ValueFormatter.toCharArrays(firmware.getBuildDate());
            firmwareMode[i] = ValueFormatter.toCharArrays(firmware.getType());

        }
    }

    /**
     * Creates a struct for the given number of timestamps and modules.
     *
     * @param numTimestamps number of timesteps
     * @param numModules    number of modules
     */
    public InfoStruct(int numTimestamps, int numModules) {
        // Zero timestamps are allowed here, but at least one module is required.
        checkArgument(numTimestamps >= 0 && numModules > 0, "info matrix can't be smaller than 0x1");
        this.numTimestamps = numTimestamps;
        // This must be assigned before the createNameArray calls below, because that helper reads
        // numModules.
        this.numModules = numModules;

        // --- timing
        time = new double[numTimestamps][1];
        pcRxTime = newNaNMatrix(numModules + 1, 1);

        // --- per module information
        family = createNameArray();
        name = createNameArray();
        macAddress = createNameArray();
        ipAddress = createNameArray();
        netmask = createNameArray();
        gateway = createNameArray();
        serialNumber = createNameArray();
        mechanicalType = createNameArray();
        mechanicalRevision = createNameArray();
        electricalType = createNameArray();
        electricalRevision = createNameArray();
        firmwareType = createNameArray();
        firmwareRevision = createNameArray();
        firmwareMode = createNameArray();

    }

    /**
     * Builds numModules+1 empty outer slots. Reading an entry before onMessage fills it yields
     * null.
     */
    private char[][][] createNameArray() {
        return new char[numModules + 1][][];
    }

    @Override
    public String toString() {
        // clear() resets the thread's reused builder, so text from an earlier call on the same
        // thread does not carry over.
        return toStringHelper.get().clear()
                .appendMatrix("time", time, "s")
                .appendMatrix("pcRxTime", pcRxTime, "s")
                .appendScalar("numModules", numModules)
                .appendCharCells("family", family)
                .appendCharCells("name", name)
                .appendCharCells("macAddress", macAddress)
                .appendCharCells("ipAddress", ipAddress)
                .appendCharCells("netmask", netmask)
                .appendCharCells("gateway", gateway)
                .appendCharCells("serialNumber", serialNumber)
                .appendCharCells("mechanicalType", mechanicalType)
                .appendCharCells("mechanicalRevision", mechanicalRevision)
                .appendCharCells("electricalType", electricalType)
                .appendCharCells("electricalRevision", electricalRevision)
                .appendCharCells("firmwareType", firmwareType)
                .appendCharCells("firmwareRevision", firmwareRevision)
                .appendCharCells("firmwareMode", firmwareMode)
                .getText();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Only the default field restore runs; no size checks are repeated on the restored arrays.
        stream.defaultReadObject();
    }

    private static final long serialVersionUID = 1L;
    private final int numTimestamps;
    /**
     * Each thread gets its own DisplayBuilder from this ThreadLocal, so concurrent toString calls
     * do not share a buffer.
     */
    private static final ThreadLocal<DisplayBuilder> toStringHelper = new InfoStructFormatter();
}
