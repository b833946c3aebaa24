/*
 * Parses per-module settings for a group of modules by overriding the read hooks of
 * ModuleSettings. Most hooks accept either one value, which is broadcast to every module, or a
 * per-module vector or matrix, and they write into arrays preallocated to the group size. The hook
 * returns that array, or the value's own array when names or families are given per module.
 * Buffers are reused across calls. reset clears only the names, the families and the updated flag,
 * so numeric, boolean, color and limit buffers keep their contents until they are overwritten. The
 * updated flag records that positions or any of the debug2 to debug9 values were parsed since the
 * last reset.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

import us.galbevio.sdk.matlab.structs.CommandStruct;
import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.IoCommandStruct;

public final class GroupArgumentParser extends ModuleSettings {

    /**
     * Number of modules; it is the first dimension of every buffer below.
     */
    private final int size;

    private final int[][] colors;
    private final String[] cellNames;
    private final String[] stringValues;
    private final boolean[] latchFlags;
    private final boolean[] enableFlags;
    private final boolean[] stopFlags;
    private final double[] minValues;
    private final double[] maxValues;
    /**
     * One [min, max] row per module, each checked by TransformReader.checkLimit.
     */
    private final double[][] limits;

    // Set whenever one of the marked per-module values below has been parsed
    private boolean updated = false;
    private final double[] positions;
    private final double[] velocities;
    private final double[] efforts;
    private final double[] torques;
    private final double[] gains2;
    private final double[] offsets;
    private final double[] temperatures;
    private final double[] currents;
    private final double[] voltages;

    /**
     * Creates a new parser
     *
     * @param expectedSize number of modules to expect when reading
     */
    public static GroupArgumentParser create(int expectedSize) {
        return new GroupArgumentParser(expectedSize);
    }

    /**
     * A value of another type yields null here, whereas the override variant throws.
     */
    @Override
    protected final CommandStruct readCommand(DynamicValue dynamicValue) {
        if (dynamicValue.isInstanceOf(CommandStruct.class))
            return ((CommandStruct) dynamicValue.getValue());
        return null;
    }

    @Override
    protected final CommandStruct readCommandOverride(DynamicValue dynamicValue) {
        // The duplicate check runs before the type check, so a second command fails with the "set
        // twice" message whatever its type.
        Check.checkArgument(!hasCommand(), "Command can't be set twice");
        if (dynamicValue.isInstanceOf(CommandStruct.class))
            return ((CommandStruct) dynamicValue.getValue());
        throw unsupportedArgument(getArgumentIndex(), "CommandStruct");
    }

    @Override
    protected final IoCommandStruct readIoCommand(DynamicValue dynamicValue) {
        if (dynamicValue.isInstanceOf(IoCommandStruct.class))
            return ((IoCommandStruct) dynamicValue.getValue());
        return null;
    }

    @Override
    protected final IoCommandStruct readIoCommandOverride(DynamicValue dynamicValue) {
        Check.checkArgument(!hasIoCommand(), "IoCommand can't be set twice");
        if (dynamicValue.isInstanceOf(IoCommandStruct.class))
            return ((IoCommandStruct) dynamicValue.getValue());
        throw unsupportedArgument(getArgumentIndex(), "IoCommandStruct");
    }

    @Override
    protected final GainStruct readGains(DynamicValue dynamicValue) {
        if (dynamicValue.isInstanceOf(GainStruct.class))
            return ((GainStruct) dynamicValue.getValue());
        throw unsupportedArgument(getArgumentIndex(), "GainStruct");
    }

    /**
     * A null value returns null instead of the color buffer. Numeric channels are scaled by 255
     * and truncated by the int cast: [1 0.5 0] gives (255, 127, 0) for every module, because
     * 0.5*255 = 127.5 becomes 127.
     */
    @Override
    protected final int[][] readLed(DynamicValue value) {
        if (value.isNull())
            return null;

        if (value.isNumericVectorOfSize(3)) {
            final double[] color = value.asDoubleArray();
            for (int i = 0; i < size; i++) {
                colors[i][0] = (int) (color[0] * 255);
                colors[i][1] = (int) (color[1] * 255);
                colors[i][2] = (int) (color[2] * 255);
            }
        } else if (value.isMatrixOfSize(size, 3)) {
            final double[][] color = value.asDoubleMatrix();
            for (int i = 0; i < size; i++) {
                colors[i][0] = (int) (color[i][0] * 255);
                colors[i][1] = (int) (color[i][1] * 255);
                colors[i][2] = (int) (color[i][2] * 255);
            }
        } else if (value.isString()) {
            // One color name is parsed again into every module's row.
            for (int i = 0; i < size; i++)
                ColorParser.parseColor(value.asString(), colors[i]);
        } else if (value.isStringVectorOfSize(size)) {
            String[] colorNames = value.asStringArray();
            for (int i = 0; i < size; i++)
                ColorParser.parseColor(colorNames[i], colors[i]);
        } else
            throw unsupportedArgument(getArgumentIndex(), "1x3 vector, " + size + "x3 matrix, color name, array of names, or empty []");

        return colors;
    }

    /**
     * A single string is accepted only when the group has one module, whereas readFamily
     * broadcasts a single string to any size. With a per-module vector the value's own array is
     * returned and cellNames is left untouched.
     */
    @Override
    protected final String[] readName(DynamicValue value) {
        if (size == 1 && value.isString()) {
            Arrays.fill(cellNames, value.asString());
        } else if (value.isStringVectorOfSize(size)) {
            return value.asStringArray();
        } else
            throw unsupportedArgument(getArgumentIndex(), "{1x" + size + " cell} strings");
        return cellNames;
    }

    @Override
    protected final String[] readFamily(DynamicValue value) {
        if (value.isString()) {
            Arrays.fill(stringValues, value.asString());
        } else if (value.isStringVectorOfSize(size)) {
            return value.asStringArray();
        } else
            throw unsupportedArgument(getArgumentIndex(), "string or {1x" + size + " cell} strings");
        return stringValues;
    }

    @Override
    protected final boolean[] readPersist(DynamicValue value) {
        // Persist flags go to enableFlags, boot to latchFlags and debug1 to stopFlags. Spring
        // constants go to minValues and encoder positions to maxValues.
        return parseBools(value, enableFlags);
    }

    @Override
    protected final boolean[] readBoot(DynamicValue value) {
        return parseBools(value, latchFlags);
    }

    @Override
    protected final boolean[] readDebug1(DynamicValue value) {
        return parseBools(value, stopFlags);
    }

    @Override
    protected final double[] readSpringConstant(DynamicValue value) {
        return parseDoubles(value, minValues);
    }

    @Override
    protected final double[] readEncoderPosition(DynamicValue value) {
        return parseDoubles(value, maxValues);
    }

    /**
     * A [min max] pair such as [0 1] is copied into every module's row, while [1 0] is rejected by
     * checkLimit because min exceeds max. With a matrix, an invalid row throws after the earlier
     * rows have already been written.
     */
    @Override
    protected final double[][] readPositionLimit(DynamicValue value) {
        if (value.isNumericVectorOfSize(2)) {
            final double[] limit = TransformReader.checkLimit(value.asDoubleArray(), getArgumentIndex());
            for (int i = 0; i < limits.length; i++) {
                limits[i][0] = limit[0];
                limits[i][1] = limit[1];
            }
            return limits;

        } else if (value.isMatrixOfSize(size, 2)) {
            final double[][] vals = value.asDoubleMatrix();
            for (int i = 0; i < size; i++) {
                double[] limit = TransformReader.checkLimit(vals[i], getArgumentIndex());
                limits[i][0] = limit[0];
                limits[i][1] = limit[1];
            }
            return limits;

        } else
            throw unsupportedArgument(getArgumentIndex(), "[min max] limit vector or [" + size + "x2] limit matrix");
    }

    public final boolean isUpdated() {
        return updated;
    }

    @Override
    protected final double[] parsePositions(DynamicValue value) {
        return parseAndMark(value, positions);
    }

    @Override
    protected final double[] readDebug2(DynamicValue value) {
        return parseAndMark(value, velocities);
    }

    @Override
    protected final double[] readDebug3(DynamicValue value) {
        return parseAndMark(value, efforts);
    }

    @Override
    protected final double[] readDebug4(DynamicValue value) {
        return parseAndMark(value, torques);
    }

    @Override
    protected final double[] readDebug5(DynamicValue value) {
        return parseAndMark(value, gains2);
    }

    @Override
    protected final double[] readDebug6(DynamicValue value) {
        return parseAndMark(value, offsets);
    }

    @Override
    protected final double[] readDebug7(DynamicValue value) {
        return parseAndMark(value, temperatures);
    }

    @Override
    protected final double[] readDebug8(DynamicValue value) {
        return parseAndMark(value, currents);
    }

    @Override
    protected final double[] readDebug9(DynamicValue value) {
        return parseAndMark(value, voltages);
    }

    /**
     * The flag is set only after parseDoubles returns, so a rejected value leaves updated
     * unchanged.
     */
    private double[] parseAndMark(DynamicValue value, double[] buffer) {
        buffer = parseDoubles(value, buffer);
        updated = true;
        return buffer;
    }

    @Override
    public final void readFrom(ArgumentList args) {
        // An empty list is rejected here before the base class starts reading arguments.
        Check.checkArgument(args.size() > 0, "Expected at least one argument");
        super.readFrom(args);
    }

    @Override
    public final void reset() {
        // Only names, families and the flag are cleared. The other buffers are overwritten on
        // their next parse.
        super.reset();
        Arrays.fill(cellNames, null);
        Arrays.fill(stringValues, null);
        updated = false;
    }

    /*
     * Private Reader Helpers
     */
    private boolean[] parseBools(DynamicValue value, boolean[] buffer) {
        // The scalar test comes first, so a single logical fills every module. Otherwise the value
        // must be a logical vector of exactly buffer.length, which is then copied element by
        // element.
        if (value.isBooleanLike()) {
            Arrays.fill(buffer, value.asBoolean());
        } else if (value.isBooleanVector(buffer.length)) {
            System.arraycopy(value.asBooleanArray(), 0, buffer, 0, buffer.length);
        } else
            throw unsupportedArgument(getArgumentIndex(), "logical or [1x" + size + " logical vector]");
        return buffer;
    }

    /**
     * With 3 modules, 2.0 gives {2, 2, 2}, [1 2 3] is copied as is, and [1 2] is rejected with the
     * expected-shape message.
     */
    private double[] parseDoubles(DynamicValue value, double[] buffer) {
        if (value.isNumeric()) {
            Arrays.fill(buffer, value.asDouble());
        } else if (value.isNumericVectorOfSize(buffer.length)) {
            System.arraycopy(value.asDoubleArray(), 0, buffer, 0, buffer.length);
        } else
            throw unsupportedArgument(getArgumentIndex(), "number or [1x" + size + " vector]");
        return buffer;
    }

    /**
     * Every buffer is sized to expectedSize. A value of 0 gives empty arrays, and a negative value
     * makes Java throw NegativeArraySizeException.
     */
    private GroupArgumentParser(int expectedSize) {
        this.size = expectedSize;
        colors = new int[size][3];
        cellNames = new String[size];
        stringValues = new String[size];
        latchFlags = new boolean[size];
        enableFlags = new boolean[size];
        stopFlags = new boolean[size];
        minValues = new double[size];
        maxValues = new double[size];
        limits = new double[size][2];
        positions = new double[size];
        velocities = new double[size];
        efforts = new double[size];
        torques = new double[size];
        gains2 = new double[size];
        offsets = new double[size];
        temperatures = new double[size];
        currents = new double[size];
        voltages = new double[size];
    }

}
