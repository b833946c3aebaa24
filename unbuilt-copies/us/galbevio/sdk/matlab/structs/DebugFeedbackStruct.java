/*
 * Extends the full feedback struct with per-module debug data: a device-time matrix, ten debug
 * value matrices with optional unit labels, and five matrices of raw byte payloads. writeFeedback
 * first lets the base class fill its row, then reads each module's DebugFeedback into reusable
 * scratch lists and copies them into the same row. Missing values become NaN and missing payloads
 * become null. transform appends these matrices after the base ones, so the printed text lists the
 * full feedback first.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import us.galbevio.sdk.lib.DebugFeedback;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.DoubleList;
import us.galbevio.sdk.lib.FeedbackArray;
import us.galbevio.sdk.lib.NanoFeedbackView;

/**
 * Feedback struct that additionally holds debug values and buffers.
 *
 */
public class DebugFeedbackStruct extends FullFeedbackStruct implements Serializable {

    /**
     * Device time of each sample and module as returned by getDeviceTime, with no 1e-6 scaling,
     * unlike the base class's time matrices.
     */
    public final double[][] sequence;

    /**
     * Column i of row r holds value k-1 of module i's debug list for debugk, or NaN if that module
     * reported fewer values.
     */
    public final double[][] debug1;
    public final double[][] debug2;
    public final double[][] debug3;
    public final double[][] debug4;
    public final double[][] debug5;
    public final double[][] debug6;
    public final double[][] debug7;
    public final double[][] debug8;
    public final double[][] debug9;
    public final double[][] debug10;

    /**
     * Filled lazily by writeFeedback from the names DebugFeedback reports. These fields are not
     * transient, so they survive serialization; a field stays null if fewer names were given.
     */
    private String debug1Units = null;
    private String debug2Units = null;
    private String debug3Units = null;
    private String debug4Units = null;
    private String debug5Units = null;
    private String debug6Units = null;
    private String debug7Units = null;
    private String debug8Units = null;
    private String debug9Units = null;
    private String debug10Units = null;

    /**
     * Each cell holds the byte array that fillPayloads put in bufferList, or null when that
     * payload index was absent; inner arrays are not allocated by the constructor.
     */
    public final byte[][][] buffer1;
    public final byte[][][] buffer2;
    public final byte[][][] buffer3;
    public final byte[][][] buffer4;
    public final byte[][][] buffer5;


    /**
     * A per-thread builder separate from the base class pool, so toString here never shares text
     * with the base struct's printer.
     */
    private static final ThreadLocal<DisplayBuilder> printerPool = new DebugFeedbackStructFormatter();

    /**
     * Uses the same indexing as the base: the moduleIndex argument picks the row (sample), and the
     * loop variable i picks the column (module).
     */
    @Override
    protected final void writeFeedback(int moduleIndex, long timeUs, final FeedbackArray feedbackArray) {

        // Fills the base matrices for this row before the debug values are added.
        super.writeFeedback(moduleIndex, timeUs, feedbackArray);

        for (int i = 0; i < numModules; i++) {

            // Get feedback for individual module
            final NanoFeedbackView feedbackView = feedbackArray.getFeedback(i);
            // debugValues and bufferList are per-instance scratch lists that are refilled for
            // every module. Each module's values are copied out into the arrays before the next
            // iteration.
            final DebugFeedback debugFeedback = feedbackView.getDebugFeedback();
            debugFeedback.writeTo(debugValues);
            debugFeedback.fillPayloads(bufferList);

            // Build the units once
            if (debug1Units == null) {

                // Unit names are read only while debug1Units is still null. With an empty list or
                // more than 10 names, no case matches, debug1Units stays null, and the next module
                // or call tries again.
                debugFeedback.fillNames(debugUnitNames);
                if (!debugUnitNames.isEmpty()) {
                    // We rely on fall-through switch statement
                    switch (debugUnitNames.size()) {
                        // Entry picks the highest index present and falls downward. For example,
                        // size 3 enters at case 3, sets debug3Units, debug2Units and debug1Units,
                        // then breaks, leaving debug4Units..debug10Units null.
                        case 10:
                            debug10Units = debugUnitNames.get(9);
                        case 9:
                            debug9Units = debugUnitNames.get(8);
                        case 8:
                            debug8Units = debugUnitNames.get(7);
                        case 7:
                            debug7Units = debugUnitNames.get(6);
                        case 6:
                            debug6Units = debugUnitNames.get(5);
                        case 5:
                            debug5Units = debugUnitNames.get(4);
                        case 4:
                            debug4Units = debugUnitNames.get(3);
                        case 3:
                            debug3Units = debugUnitNames.get(2);
                        case 2:
                            debug2Units = debugUnitNames.get(1);
                        case 1:
                            debug1Units = debugUnitNames.get(0);
                            break;
                    }
                }

            }

            // Get Values
            sequence[moduleIndex][i] = feedbackView.getDeviceTime();

            // If numDoubles is 3, debug1..debug3 get values 0..2 and debug4..debug10 get NaN;
            // values past index 9 are dropped.
            final int numDoubles = debugValues.size();
            debug1[moduleIndex][i] = (numDoubles > 0) ? debugValues.get(0) : Double.NaN;
            debug2[moduleIndex][i] = (numDoubles > 1) ? debugValues.get(1) : Double.NaN;
            debug3[moduleIndex][i] = (numDoubles > 2) ? debugValues.get(2) : Double.NaN;
            debug4[moduleIndex][i] = (numDoubles > 3) ? debugValues.get(3) : Double.NaN;
            debug5[moduleIndex][i] = (numDoubles > 4) ? debugValues.get(4) : Double.NaN;
            debug6[moduleIndex][i] = (numDoubles > 5) ? debugValues.get(5) : Double.NaN;
            debug7[moduleIndex][i] = (numDoubles > 6) ? debugValues.get(6) : Double.NaN;
            debug8[moduleIndex][i] = (numDoubles > 7) ? debugValues.get(7) : Double.NaN;
            debug9[moduleIndex][i] = (numDoubles > 8) ? debugValues.get(8) : Double.NaN;
            debug10[moduleIndex][i] = (numDoubles > 9) ? debugValues.get(9) : Double.NaN;

            // Same rule for payloads: with 2 buffers, buffer1 and buffer2 are set,
            // buffer3..buffer5 are null, and any past the fifth are ignored.
            final int numBuffers = bufferList.size();
            buffer1[moduleIndex][i] = (numBuffers > 0) ? bufferList.get(0) : null;
            buffer2[moduleIndex][i] = (numBuffers > 1) ? bufferList.get(1) : null;
            buffer3[moduleIndex][i] = (numBuffers > 2) ? bufferList.get(2) : null;
            buffer4[moduleIndex][i] = (numBuffers > 3) ? bufferList.get(3) : null;
            buffer5[moduleIndex][i] = (numBuffers > 4) ? bufferList.get(4) : null;

        }

    }

    /**
     * All matrices are sized like the base ones, rows by samples and columns by modules, so
     * writeFeedback can index them with the same row and column.
     */
    public DebugFeedbackStruct(int numSamples, int numModules) {
        super(numSamples, numModules);

        sequence = new double[numSamples][numModules];
        debug1 = new double[numSamples][numModules];
        debug2 = new double[numSamples][numModules];
        debug3 = new double[numSamples][numModules];
        debug4 = new double[numSamples][numModules];
        debug5 = new double[numSamples][numModules];
        debug6 = new double[numSamples][numModules];
        debug7 = new double[numSamples][numModules];
        debug8 = new double[numSamples][numModules];
        debug9 = new double[numSamples][numModules];
        debug10 = new double[numSamples][numModules];

        buffer1 = new byte[numSamples][numModules][];
        buffer2 = new byte[numSamples][numModules][];
        buffer3 = new byte[numSamples][numModules][];
        buffer4 = new byte[numSamples][numModules][];
        buffer5 = new byte[numSamples][numModules][];
    }

    /**
     * Appends after the base fields. sequence gets no unit label, and each debug matrix carries
     * whatever label was captured, possibly null. The buffer contents are not passed to the
     * builder; each buffer appears only as a named line marked unknown.
     */
    @Override
    protected final DisplayBuilder transform(DisplayBuilder builder) {

        return super.transform(builder)

                .appendMatrix("sequence", sequence)

                .appendMatrix("debug1", debug1, debug1Units)
                .appendMatrix("debug2", debug2, debug2Units)
                .appendMatrix("debug3", debug3, debug3Units)
                .appendMatrix("debug4", debug4, debug4Units)
                .appendMatrix("debug5", debug5, debug5Units)
                .appendMatrix("debug6", debug6, debug6Units)
                .appendMatrix("debug7", debug7, debug7Units)
                .appendMatrix("debug8", debug8, debug8Units)
                .appendMatrix("debug9", debug9, debug9Units)
                .appendMatrix("debug10", debug10, debug10Units)

                .appendLine("buffer1", "unknown", null)
                .appendLine("buffer2", "unknown", null)
                .appendLine("buffer3", "unknown", null)
                .appendLine("buffer4", "unknown", null)
                .appendLine("buffer5", "unknown", null);

    }

    @Override
    public String toString() {
        // Gets this thread's reused builder and clears it before use, so earlier text from the
        // same thread is not carried into this output.
        return transform(printerPool.get().clear()).getText();
    }

    /**
     * Deserialization does not run this class's field initializers, so the transient scratch lists
     * would be null afterwards. They are rebuilt here so writeFeedback can run on a deserialized
     * instance.
     */
    private void readObject(final ObjectInputStream ignored) throws IOException, ClassNotFoundException {
        ignored.defaultReadObject();

        // Init transient fields
        debugValues = new DoubleList();
        debugUnitNames = new ArrayList<>();
        bufferList = new ArrayList<>();
    }

    private static final long serialVersionUID = 1L;

    /**
     * Scratch storage for one module at a time; marked transient because it is not part of the
     * recorded data.
     */
    private transient DoubleList debugValues = new DoubleList();
    private transient ArrayList<String> debugUnitNames = new ArrayList<>();
    private transient ArrayList<byte[]> bufferList = new ArrayList<>();

}
