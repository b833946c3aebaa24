/*
 * Copies the list fields of robot feedback into 1xN row matrices kept in public fields. Each list
 * is checked for presence and is either converted into a new array or set to null, so a field
 * missing from a message never keeps a value from an earlier one. The four time lists are
 * converted from nanoseconds to seconds; the other lists are copied with their values unchanged.
 * Orientation arrives as one flat list of quaternion components and is split into four parallel
 * rows, one per component.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.Adapters;
import us.galbevio.sdk.lib.UInt64List;
import us.galbevio.sdk.lib.FeedbackBuffer;
import us.galbevio.sdk.lib.FloatList;
import us.galbevio.sdk.lib.MapsFeedbackHandler;
import us.galbevio.sdk.lib.RobotFeedbackMessage;
import us.galbevio.sdk.lib.TimeUtil;

public class MapsRobotFeedback extends MapsFeedbackHandler implements Serializable {

    public double time = Double.NaN;
    /**
     * Each matrix has one row with as many columns as its source list; an empty but present list
     * gives 1x0, which is distinct from null.
     */
    public double[][] pcRxTime;
    public double[][] pcTxTime;
    public double[][] hwRxTime;
    public double[][] hwTxTime;
    public double[][] sequence;
    public double[][] rxSequence;
    public double[][] position;
    public double[][] velocity;
    public double[][] powerDraw;
    public double[][] temperature;
    public double[][] voltage;
    public double[][] orientationW;
    public double[][] orientationX;
    public double[][] orientationY;
    public double[][] orientationZ;

    @Override
    protected final void onFeedback(long nanoTime, FeedbackBuffer feedback) {
        time = TimeUtil.toSeconds(nanoTime);

        RobotFeedbackMessage robotFeedback = feedback.getRobotFeedback();
        // The timestamp lists go through toRowMatrixSeconds so that they are stored in seconds.
        pcRxTime = toRowMatrixSeconds(robotFeedback.hasPcRxTime(), robotFeedback.getPcRxTime());
        pcTxTime = toRowMatrixSeconds(robotFeedback.hasPcTxTime(), robotFeedback.getPcTxTime());
        hwRxTime = toRowMatrixSeconds(robotFeedback.hasHwRxTime(), robotFeedback.getHwRxTime());
        hwTxTime = toRowMatrixSeconds(robotFeedback.hasHwTxTime(), robotFeedback.getHwTxTime());
        // Which toRowMatrix overload runs depends on whether the getter returns a FloatList or an
        // UInt64List; both copy element by element.
        sequence = toRowMatrix(robotFeedback.hasSequence(), robotFeedback.getSequence());
        rxSequence = toRowMatrix(robotFeedback.hasRxSequence(), robotFeedback.getRxSequence());
        position = toRowMatrix(robotFeedback.hasPosition(), robotFeedback.getPosition());
        velocity = toRowMatrix(robotFeedback.hasVelocity(), robotFeedback.getVelocity());
        powerDraw = toRowMatrix(robotFeedback.hasPowerDraw(), robotFeedback.getPowerDraw());
        temperature = toRowMatrix(robotFeedback.hasTemperature(), robotFeedback.getTemperature());
        voltage = toRowMatrix(robotFeedback.hasVoltage(), robotFeedback.getVoltage());

        // Orientation, stored as consecutive blocks of 4 quaternion values
        if (robotFeedback.hasOrientation()) {
            FloatList values = robotFeedback.getOrientation();
            int index = 0;
            int numBlocks;
            // numBlocks is assigned inside the check. With 12 values it is 3, and 3<<2 equals 12,
            // so the check passes. With 10 values it is 2, and 8 differs from 10, so checkArgument
            // rejects the list before any array is allocated.
            Adapters.checkArgument((numBlocks = values.length() / 4) << 2 == values.length(), "Quaternion elements must be divisible by 4");
            orientationW = new double[1][numBlocks];
            orientationX = new double[1][numBlocks];
            orientationY = new double[1][numBlocks];
            orientationZ = new double[1][numBlocks];
            // Blocks are read in W, X, Y, Z order, so element 4*i+1 ends up in orientationX[0][i].
            for (int i = 0; i < numBlocks; i++) {
                orientationW[0][i] = values.get(index++);
                orientationX[0][i] = values.get(index++);
                orientationY[0][i] = values.get(index++);
                orientationZ[0][i] = values.get(index++);
            }
        } else {
            // All four rows are nulled together, so they are either all present with the same
            // length or all absent.
            orientationW = null;
            orientationX = null;
            orientationY = null;
            orientationZ = null;
        }
    }

    @Override
    public String toString() {
        // sequence, rxSequence and powerDraw use the overload of appendMatrix that takes no unit.
        return toStringHelper.get().clear()
                .appendScalar("time", time, "s")
                .appendMatrix("pcRxTime", pcRxTime, "s")
                .appendMatrix("pcTxTime", pcTxTime, "s")
                .appendMatrix("hwRxTime", hwRxTime, "s")
                .appendMatrix("hwTxTime", hwTxTime, "s")
                .appendMatrix("sequence", sequence)
                .appendMatrix("rxSequence", rxSequence)
                .appendMatrix("position", position, "rad")
                .appendMatrix("velocity", velocity, "rad/s")
                .appendMatrix("powerDraw", powerDraw)
                .appendMatrix("temperature", temperature, "C")
                .appendMatrix("voltage", voltage, "V")
                .appendMatrix("orientationW", orientationW, "0-1")
                .appendMatrix("orientationX", orientationX, "0-1")
                .appendMatrix("orientationY", orientationY, "0-1")
                .appendMatrix("orientationZ", orientationZ, "0-1")
                .build();
    }

    private static final ThreadLocal<us.galbevio.sdk.lib.DisplayBuilder> toStringHelper = new MapsRobotFeedbackLocal();

    private final static long serialVersionUID = 1L;

    /**
     * Returns null when the field is absent; otherwise it builds a fresh array on every call
     * rather than reusing one.
     */
    private static double[][] toRowMatrix(final boolean fieldAvailable, final FloatList sourceData) {
        if (!fieldAvailable)
            return null;
        double[] result = new double[sourceData.length()];
        for (int i = 0; i < sourceData.length(); i++) {
            result[i] = sourceData.get(i);
        }
        return new double[][]{result};
    }

    /**
     * Does the same as the FloatList version, with each UInt64List element widened to double.
     */
    private static double[][] toRowMatrix(final boolean fieldAvailable, final UInt64List sourceData) {
        if (!fieldAvailable)
            return null;
        double[] result = new double[sourceData.size()];
        for (int i = 0; i < sourceData.size(); i++) {
            result[i] = sourceData.get(i);
        }
        return new double[][]{result};
    }

    /**
     * Each element is converted from nanoseconds to seconds as it is stored.
     */
    private static double[][] toRowMatrixSeconds(final boolean fieldAvailable, final UInt64List sourceData) {
        if (!fieldAvailable)
            return null;
        double[] result = new double[sourceData.size()];
        for (int i = 0; i < sourceData.size(); i++) {
            result[i] = TimeUtil.nanosToSeconds(sourceData.get(i));
        }
        return new double[][]{result};
    }

}
