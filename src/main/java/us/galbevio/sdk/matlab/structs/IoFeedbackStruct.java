/*
 * Collects per-module feedback into [timestep][module] matrices that are allocated once in the
 * constructor and then filled one row at a time. readTimestep stores the local time for a row,
 * then handles each module index in turn. For each module it reads a DeviceSnapshot from the
 * device list, records four timing values converted by TimeUtil.toSeconds, and copies pins 1 to 8
 * of six AxisValues channels from the device's IoChannelGroup into the a through f matrices.
 * describeFields and toString render the same matrices through a DisplayBuilder, with the timing
 * matrices labelled in seconds.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.AxisValues;
import us.galbevio.sdk.lib.IoChannelGroup;
import us.galbevio.sdk.lib.DeviceList;
import us.galbevio.sdk.lib.DeviceSnapshot;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.UserStateEvent;
import us.galbevio.sdk.lib.BaseFeedbackStruct;

/**
 * Array of Structs to help hold and convert data
 */
public class IoFeedbackStruct extends BaseFeedbackStruct {

    /**
     * Both sizes go to the superclass first, then every matrix is allocated with numTimesteps
     * rows. time gets one column because a row shares a single timestamp, while the others get one
     * column per module. Example: numTimesteps 2 and numModules 3 give a 2x1 time matrix and a 2x3
     * matrix for each of the other 52. Java zero-fills new double arrays, so cells not yet read
     * hold 0.0 rather than NaN.
     */
    public IoFeedbackStruct(int numTimesteps, int numModules) {
         super(numTimesteps, numModules);

        // Initialize Struct
        // Note: Arrays are [timestep][module]
        time = new double[numTimesteps][1];
        // The four timing matrices are sized like the pin matrices, with one cell per module per
        // timestep.
        pcRxTime = new double[numTimesteps][numModules];
        pcTxTime = new double[numTimesteps][numModules];
        hwRxTime = new double[numTimesteps][numModules];
        hwTxTime = new double[numTimesteps][numModules];
        // a1 to f8 share the [numTimesteps][numModules] shape. readTimestep writes only row
        // timestep of each, so rows it never visits keep their zeros.
        a1 = new double[numTimesteps][numModules];
        a2 = new double[numTimesteps][numModules];
        a3 = new double[numTimesteps][numModules];
        a4 = new double[numTimesteps][numModules];
        a5 = new double[numTimesteps][numModules];
        a6 = new double[numTimesteps][numModules];
        a7 = new double[numTimesteps][numModules];
        a8 = new double[numTimesteps][numModules];
        b1 = new double[numTimesteps][numModules];
        b2 = new double[numTimesteps][numModules];
        b3 = new double[numTimesteps][numModules];
        b4 = new double[numTimesteps][numModules];
        b5 = new double[numTimesteps][numModules];
        b6 = new double[numTimesteps][numModules];
        b7 = new double[numTimesteps][numModules];
        b8 = new double[numTimesteps][numModules];
        c1 = new double[numTimesteps][numModules];
        c2 = new double[numTimesteps][numModules];
        c3 = new double[numTimesteps][numModules];
        c4 = new double[numTimesteps][numModules];
        c5 = new double[numTimesteps][numModules];
        c6 = new double[numTimesteps][numModules];
        c7 = new double[numTimesteps][numModules];
        c8 = new double[numTimesteps][numModules];
        d1 = new double[numTimesteps][numModules];
        d2 = new double[numTimesteps][numModules];
        d3 = new double[numTimesteps][numModules];
        d4 = new double[numTimesteps][numModules];
        d5 = new double[numTimesteps][numModules];
        d6 = new double[numTimesteps][numModules];
        d7 = new double[numTimesteps][numModules];
        d8 = new double[numTimesteps][numModules];
        e1 = new double[numTimesteps][numModules];
        e2 = new double[numTimesteps][numModules];
        e3 = new double[numTimesteps][numModules];
        e4 = new double[numTimesteps][numModules];
        e5 = new double[numTimesteps][numModules];
        e6 = new double[numTimesteps][numModules];
        e7 = new double[numTimesteps][numModules];
        e8 = new double[numTimesteps][numModules];
        f1 = new double[numTimesteps][numModules];
        f2 = new double[numTimesteps][numModules];
        f3 = new double[numTimesteps][numModules];
        f4 = new double[numTimesteps][numModules];
        f5 = new double[numTimesteps][numModules];
        f6 = new double[numTimesteps][numModules];
        f7 = new double[numTimesteps][numModules];
        f8 = new double[numTimesteps][numModules];
    }

    // General Timing Data
    public final double[][] time;
    /**
     * Like time, the timing fields are final: the references are fixed at construction and only
     * their contents change.
     */
    public final double[][] pcRxTime;
    public final double[][] pcTxTime;
    public final double[][] hwRxTime;
    public final double[][] hwTxTime;

    // Struct Definitions
    public final double[][] a1;
    /**
     * Fields a1 through f8 are final references whose cells readTimestep overwrites, so a caller
     * holding one of these arrays sees later updates.
     */
    public final double[][] a2;
    public final double[][] a3;
    public final double[][] a4;
    public final double[][] a5;
    public final double[][] a6;
    public final double[][] a7;
    public final double[][] a8;
    public final double[][] b1;
    public final double[][] b2;
    public final double[][] b3;
    public final double[][] b4;
    public final double[][] b5;
    public final double[][] b6;
    public final double[][] b7;
    public final double[][] b8;
    public final double[][] c1;
    public final double[][] c2;
    public final double[][] c3;
    public final double[][] c4;
    public final double[][] c5;
    public final double[][] c6;
    public final double[][] c7;
    public final double[][] c8;
    public final double[][] d1;
    public final double[][] d2;
    public final double[][] d3;
    public final double[][] d4;
    public final double[][] d5;
    public final double[][] d6;
    public final double[][] d7;
    public final double[][] d8;
    public final double[][] e1;
    public final double[][] e2;
    public final double[][] e3;
    public final double[][] e4;
    public final double[][] e5;
    public final double[][] e6;
    public final double[][] e7;
    public final double[][] e8;
    public final double[][] f1;
    public final double[][] f2;
    public final double[][] f3;
    public final double[][] f4;
    public final double[][] f5;
    public final double[][] f6;
    public final double[][] f7;
    public final double[][] f8;

    /**
     * Fills row timestep of every matrix. timestep must lie in 0 to numTimesteps - 1, or the first
     * array write fails. The device list must hold at least numModules devices, since getDevice(i)
     * is called for each i below the inherited numModules.
     */
    @Override
    protected final void fillSample(int timestep, long localTime, DeviceList primaryDeviceList, UserStateEvent localState) {

        // Timing Data
        time[timestep][0] = TimeUtil.toSeconds(localTime);

        // Get all the modules
        for (int i = 0; i < numModules; i++) {
            // Module index i in the device list is also column i of every matrix, so the device
            // order fixes the column order.
            DeviceSnapshot device = primaryDeviceList.getDevice(i);

            // The four counters from the snapshot go through the same TimeUtil.toSeconds
            // conversion as the local time before being stored in the timing matrices.
            pcRxTime[timestep][i] = TimeUtil.toSeconds(device.getRxCount());
            pcTxTime[timestep][i] = TimeUtil.toSeconds(device.getTxCount());
            hwRxTime[timestep][i] = TimeUtil.toSeconds(device.getErrorCount());
            hwTxTime[timestep][i] = TimeUtil.toSeconds(device.getDropCount());

            // Struct definitions
            IoChannelGroup feedback = device.getCommandState();
            // The command-state IoChannelGroup exposes six AxisValues channels. The primary channel
            // feeds a1 to a8, with pin N going to the field whose digit is N.
            AxisValues feedbackA = feedback.getPrimaryChannel();
            a1[timestep][i] = feedbackA.getPin1();
            a2[timestep][i] = feedbackA.getPin2();
            a3[timestep][i] = feedbackA.getPin3();
            a4[timestep][i] = feedbackA.getPin4();
            a5[timestep][i] = feedbackA.getPin5();
            a6[timestep][i] = feedbackA.getPin6();
            a7[timestep][i] = feedbackA.getPin7();
            a8[timestep][i] = feedbackA.getPin8();
            // The secondary channel feeds b1 to b8.
            AxisValues feedbackB = feedback.getSecondaryChannel();
            b1[timestep][i] = feedbackB.getPin1();
            b2[timestep][i] = feedbackB.getPin2();
            b3[timestep][i] = feedbackB.getPin3();
            b4[timestep][i] = feedbackB.getPin4();
            b5[timestep][i] = feedbackB.getPin5();
            b6[timestep][i] = feedbackB.getPin6();
            b7[timestep][i] = feedbackB.getPin7();
            b8[timestep][i] = feedbackB.getPin8();
            // The tertiary channel feeds c1 to c8.
            AxisValues feedbackC = feedback.getTertiaryChannel();
            c1[timestep][i] = feedbackC.getPin1();
            c2[timestep][i] = feedbackC.getPin2();
            c3[timestep][i] = feedbackC.getPin3();
            c4[timestep][i] = feedbackC.getPin4();
            c5[timestep][i] = feedbackC.getPin5();
            c6[timestep][i] = feedbackC.getPin6();
            c7[timestep][i] = feedbackC.getPin7();
            c8[timestep][i] = feedbackC.getPin8();
            // The quaternary channel feeds d1 to d8.
            AxisValues feedbackD = feedback.getQuaternaryChannel();
            d1[timestep][i] = feedbackD.getPin1();
            d2[timestep][i] = feedbackD.getPin2();
            d3[timestep][i] = feedbackD.getPin3();
            d4[timestep][i] = feedbackD.getPin4();
            d5[timestep][i] = feedbackD.getPin5();
            d6[timestep][i] = feedbackD.getPin6();
            d7[timestep][i] = feedbackD.getPin7();
            d8[timestep][i] = feedbackD.getPin8();
            // The quinary channel feeds e1 to e8.
            AxisValues feedbackE = feedback.getQuinaryChannel();
            e1[timestep][i] = feedbackE.getPin1();
            e2[timestep][i] = feedbackE.getPin2();
            e3[timestep][i] = feedbackE.getPin3();
            e4[timestep][i] = feedbackE.getPin4();
            e5[timestep][i] = feedbackE.getPin5();
            e6[timestep][i] = feedbackE.getPin6();
            e7[timestep][i] = feedbackE.getPin7();
            e8[timestep][i] = feedbackE.getPin8();
            // The senary channel feeds f1 to f8, the last of the six.
            AxisValues feedbackF = feedback.getSenaryChannel();
            f1[timestep][i] = feedbackF.getPin1();
            f2[timestep][i] = feedbackF.getPin2();
            f3[timestep][i] = feedbackF.getPin3();
            f4[timestep][i] = feedbackF.getPin4();
            f5[timestep][i] = feedbackF.getPin5();
            f6[timestep][i] = feedbackF.getPin6();
            f7[timestep][i] = feedbackF.getPin7();
            f8[timestep][i] = feedbackF.getPin8();
        }
    }

    /**
     * A static holder shared by all instances; toString clears its DisplayBuilder before handing
     * it to describeFields.
     */
    private static final IoFeedbackStructLocal builderHolder = new IoFeedbackStructLocal();

    /**
     * Appends every matrix to the given builder and returns that builder for chaining. The five
     * timing matrices come first with unit "s", then the pin matrices in a1 to f8 order with no
     * unit. It neither clears nor builds, so the caller decides what the builder already holds and
     * when build() is called.
     */
    @Override
    protected final DisplayBuilder describeFields(DisplayBuilder builder) {

        return builder
                .appendMatrix("time", time, "s")
                .appendMatrix("pcRxTime", pcRxTime, "s")
                .appendMatrix("pcTxTime", pcTxTime, "s")
                .appendMatrix("hwRxTime", hwRxTime, "s")
                .appendMatrix("hwTxTime", hwTxTime, "s")
                .appendMatrix("a1", a1)
                .appendMatrix("a2", a2)
                .appendMatrix("a3", a3)
                .appendMatrix("a4", a4)
                .appendMatrix("a5", a5)
                .appendMatrix("a6", a6)
                .appendMatrix("a7", a7)
                .appendMatrix("a8", a8)
                .appendMatrix("b1", b1)
                .appendMatrix("b2", b2)
                .appendMatrix("b3", b3)
                .appendMatrix("b4", b4)
                .appendMatrix("b5", b5)
                .appendMatrix("b6", b6)
                .appendMatrix("b7", b7)
                .appendMatrix("b8", b8)
                .appendMatrix("c1", c1)
                .appendMatrix("c2", c2)
                .appendMatrix("c3", c3)
                .appendMatrix("c4", c4)
                .appendMatrix("c5", c5)
                .appendMatrix("c6", c6)
                .appendMatrix("c7", c7)
                .appendMatrix("c8", c8)
                .appendMatrix("d1", d1)
                .appendMatrix("d2", d2)
                .appendMatrix("d3", d3)
                .appendMatrix("d4", d4)
                .appendMatrix("d5", d5)
                .appendMatrix("d6", d6)
                .appendMatrix("d7", d7)
                .appendMatrix("d8", d8)
                .appendMatrix("e1", e1)
                .appendMatrix("e2", e2)
                .appendMatrix("e3", e3)
                .appendMatrix("e4", e4)
                .appendMatrix("e5", e5)
                .appendMatrix("e6", e6)
                .appendMatrix("e7", e7)
                .appendMatrix("e8", e8)
                .appendMatrix("f1", f1)
                .appendMatrix("f2", f2)
                .appendMatrix("f3", f3)
                .appendMatrix("f4", f4)
                .appendMatrix("f5", f5)
                .appendMatrix("f6", f6)
                .appendMatrix("f7", f7)
                .appendMatrix("f8", f8);
    }


    /**
     * Combines the shared holder with describeFields: clear, append all fields, then build the
     * returned string.
     */
    @Override
    public String toString() {
        return describeFields(builderHolder.get().clear()).build();
    }

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;

}
