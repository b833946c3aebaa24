/*
 * Holds one arbitrary object and answers type checks and conversions for it, with the array checks
 * built on the scalar ones (isNumber, isBoolean, isString). Every string and array getter converts
 * on its first call and keeps the result in a cache field. setValue and clear reset all caches
 * together, so a cached conversion always belongs to the current value. Conversions that don't
 * apply throw IllegalStateException naming both types. When no conversion is needed, array results
 * are the wrapped array itself rather than a copy.
 */
package us.galbevio.sdk.lib;

/**
 * Wraps a value of dynamic type and simplifies performing common
 * MATLAB/Matrix checks and conversions. Conversions are done lazily and
 * cached.
 *
 * The following conversions are done:
 *
 * double Conversions:<br>
 * Number -> double <br>
 * logical -> double (1.0 for true, 0.0 for false) <br>
 * <br>
 * double[] Conversions:<br>
 * float[], byte[], short[], int[], long[], logical[] -> double[] (element-wise)
 * <br>
 * double, Number, logical -> double[] (wrapped element) <br>
 * <br>
 * double[][] Conversions:<br>
 * float[][], int[][], etc. -> double[][] <br>
 * <br>
 * boolean[] Conversions:<br>
 * logical, Number (if 0.0 or 1.0) -> boolean[1] <br>
 * numeric arrays -> boolean[] (element-wise, true if the integer part is
 * non-zero)
 * <br>
 * <br>
 * String Conversions:<br>
 * char -> String <br>
 * char[] -> String <br>
 * <br>
 * String[] Conversions:<br>
 * char[][] -> String[] (each char[] as one element) <br>
 * String, char, char[] -> String[1] <br>
 * cell array (Object[]) of strings -> String[] <br>
 * <br>
 * Disclaimer: numeric precision limits/loss is not accounted for and values
 * might be cut off
 *
 */
public final class DynamicValue {

    public final boolean isNull() {
        return null == value;
    }

    public final boolean isOfType(Class<?> type) {
        // With no value held, type == value compares the type to null, so only isOfType(null)
        // answers true. Otherwise subclasses and implemented interfaces also match, e.g.
        // Number.class for an Integer.
        return isNull() ? type == value : type.isAssignableFrom(value.getClass());
    }

    /**
     * Unchecked cast to the caller's target type; a mismatch shows up as ClassCastException at the
     * caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getValue() {
        return (T) value;
    }

    public final boolean isBoolean() {
        // Numbers qualify only when exactly 0.0 or 1.0: Integer 1 counts, while Integer 2 and 0.5
        // do not.
        return value instanceof Boolean || (isNumber() && (convertToDouble() == 0.0 || convertToDouble() == 1.0));
    }

    public final boolean asBoolean() {
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        // Any nonzero number reads as true, so asBoolean accepts values such as 2 or 0.5 that
        // isBoolean rejects.
        if (isNumber()) {
            return convertToDouble() != 0.0;
        }
        throw illegalConversion(Boolean.TYPE);
    }

    /**
     * minGridSize is compared for equality, not as a lower bound: int[]{0,1,1} passes with 3 but
     * not with 2, and {0,2} fails because 2 is neither 0 nor 1.
     */
    public final boolean isBooleanArray(int minGridSize) {
        // A boolean[] passes at any length, while a scalar Boolean or 0/1 number passes only when
        // the requested size is 1.
        if (value instanceof boolean[] || (minGridSize == 1 && isBoolean())) {
            return true;
        }

        if (isNumericArrayOfSize(minGridSize)) {
            double[] array = getDoubleArray();
            for (int i = 0; i < array.length; i++) {
                if (array[i] != 0.0 && array[i] != 1.0) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    public final boolean[] getBooleanArray() {
        if (null == booleanArrayValue) {
            if (value instanceof boolean[]) {
                booleanArrayValue = (boolean[]) value;
                return booleanArrayValue;
            } else if (isBoolean()) {
                booleanArrayValue = new boolean[]{asBoolean()};
                return booleanArrayValue;
            } else if (isNumericArray()) {
                double[] array = getDoubleArray();
                boolean[] result = new boolean[array.length];
                for (int i = 0; i < array.length; i++) {
                    // The cast truncates toward zero before testing, so 0.5 gives false while 1.7
                    // and -1.2 give true. isBooleanArray is stricter and only accepts exact 0 and
                    // 1.
                    result[i] = ((int) array[i]) != 0;
                }
                booleanArrayValue = result;
                return booleanArrayValue;

            }

            throw illegalConversion(boolean[].class);
        }

        return booleanArrayValue;
    }

    public final boolean isString() {
        return value instanceof String
                || value instanceof Character
                || value instanceof char[];
    }

    public final String getString() {
        // Computed once per value; a failing conversion throws and leaves the cache empty, so the
        // next call tries again.
        if (null == stringValue) {
            if (value instanceof String) {
                stringValue = (String) value;
            } else if (value instanceof Character) {
                stringValue = ((Character) value).toString();
            } else if (value instanceof char[]) {
                stringValue = String.valueOf((char[]) value);
            } else {
                throw illegalConversion(String.class);
            }
        }
        return stringValue;
    }

    public final boolean isStringArray() {
        return isString()
                || value instanceof String[]
                || value instanceof char[][]
                || isStringCell();
    }

    /**
     * MATLAB hands a cell array over as Object[]; a cell array of strings counts as a string array.
     */
    private boolean isStringCell() {
        if (!(value instanceof Object[])) return false;
        for (Object cell : (Object[]) value)
            if (!(cell instanceof String || cell instanceof Character || cell instanceof char[])) return false;
        return true;
    }

    /**
     * A scalar string counts only for size 1. A String[] or char[][] must have exactly minGridSize
     * elements, and checking it fills the string-array cache.
     */
    public final boolean isStringArrayOfSize(int minGridSize) {
        return (isString() && minGridSize == 1)
                || (isStringArray() && getStringArray().length == minGridSize);
    }

    public final String[] getStringArray() {
        if (null == stringArrayValue) {
            stringArrayValue = convertToStringArray();
        }
        return stringArrayValue;
    }

    private String[] convertToStringArray() {
        // A String[] is returned as is, so later changes to that array show through the cache.
        if (value instanceof String[]) {
            return (String[]) value;
        } else if (value instanceof char[][]) {
            char[][] array = (char[][]) value;
            String[] result = new String[array.length];
            for (int i = 0; i < array.length; i++) {
                // Each row becomes one element; a null row is rejected by checkNotNull instead of
                // being turned into a string.
                result[i] = String.valueOf(Checks.checkNotNull(array[i]));
            }
            return result;
        } else if (isString()) {
            return new String[]{getString()};
        } else if (isStringCell()) {
            Object[] cells = (Object[]) value;
            String[] result = new String[cells.length];
            for (int i = 0; i < cells.length; i++)
                result[i] = cells[i] instanceof char[] ? String.valueOf((char[]) cells[i]) : cells[i].toString();
            return result;
        }

        throw illegalConversion(String[].class);
    }

    public final boolean isNumber() {
        return value instanceof Number || value instanceof Boolean;
    }

    public final double getDouble() {
        return convertToDouble();
    }

    /**
     * Boolean maps to 1.0 or 0.0, and any Number goes through doubleValue.
     */
    private double convertToDouble() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1.0 : 0.0;
        }
        throw illegalConversion(Double.TYPE);
    }

    /**
     * Scalars count as numeric arrays so callers can treat them as length-one arrays.
     */
    public final boolean isNumericArray() {
        return isNumber()
                || value instanceof double[]
                || value instanceof float[]
                || value instanceof byte[]
                || value instanceof short[]
                || value instanceof int[]
                || value instanceof long[]
                || value instanceof boolean[];
    }

    /**
     * Exact length match, as in the boolean check; a scalar counts only for size 1, and array
     * checks fill the double-array cache.
     */
    public final boolean isNumericArrayOfSize(int minGridSize) {
        return (isNumber() && minGridSize == 1)
                || (isNumericArray() && getDoubleArray().length == minGridSize);
    }

    /**
     * Cached after the first conversion; a double[] input is returned itself, so writes to the
     * result change the wrapped value.
     */
    public final double[] getDoubleArray() {
        if (null == doubleArrayValue) {
            doubleArrayValue = convertToDoubleArray();
        }
        return doubleArrayValue;
    }

    private double[] convertToDoubleArray() {
        // Scalars take this path first and become a new one-element array, e.g. Integer 3 gives
        // {3.0}.
        if (isNumber()) { // Convert single value before we return
            return new double[]{
                convertToDouble()
            };
        } else if (value instanceof double[]) {
            return (double[]) value;
        } else if (value instanceof float[]) {
            return toDoubleArray((float[]) value);
        } else if (value instanceof byte[]) {
            return toDoubleArray((byte[]) value);
        } else if (value instanceof short[]) {
            return toDoubleArray((short[]) value);
        } else if (value instanceof int[]) {
            return toDoubleArray((int[]) value);
        } else if (value instanceof long[]) {
            return toDoubleArray((long[]) value);
        } else if (value instanceof boolean[]) {
            return toDoubleArray((boolean[]) value);
        }

        throw illegalConversion(double[].class);
    }

    private static double[] toDoubleArray(float[] value) {
        double[] result = new double[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = value[i];
        }
        return result;
    }

    private static double[] toDoubleArray(byte[] value) {
        double[] result = new double[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = value[i];
        }
        return result;
    }

    private static double[] toDoubleArray(short[] value) {
        double[] result = new double[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = value[i];
        }
        return result;
    }

    private static double[] toDoubleArray(int[] value) {
        double[] result = new double[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = value[i];
        }
        return result;
    }

    private static double[] toDoubleArray(long[] value) {
        double[] result = new double[value.length];
        for (int i = 0; i < value.length; i++) {
            // long values beyond 2^53 round to the nearest double, e.g. 2^53 + 1 becomes 2^53.
            result[i] = value[i];
        }
        return result;
    }

    private static double[] toDoubleArray(boolean[] value) {
        double[] result = new double[value.length];
        for (int i = 0; i < value.length; i++) {
            // true maps to 1.0 and false to 0.0, matching the scalar Boolean rule.
            result[i] = value[i] ? 1.0 : 0.0;
        }
        return result;
    }

    /**
     * Scalars and one-dimensional arrays are not matrices; there is no scalar-to-matrix wrapping.
     */
    public final boolean isNumericMatrix() {
        return value instanceof double[][]
                || value instanceof float[][]
                || value instanceof byte[][]
                || value instanceof short[][]
                || value instanceof int[][]
                || value instanceof long[][]
                || value instanceof boolean[][];
    }

    /**
     * Both dimensions must match exactly, but only the first row's width is compared; the check
     * also fills the matrix cache.
     */
    public final boolean isNumericMatrixOfSize(int minDim1, int minDim2) {
        return isNumericMatrix()
                && getDoubleMatrix().length == minDim1
                && getDoubleMatrix()[0].length == minDim2;
    }

    public final double[][] getDoubleMatrix() {
        if (null == doubleMatrixValue) {
            doubleMatrixValue = convertToDoubleMatrix();
        }
        return doubleMatrixValue;
    }

    private double[][] convertToDoubleMatrix() {
        // A double[][] is returned as is, so it shares its rows with the wrapped value.
        if (value instanceof double[][]) {
            return (double[][]) value;
        } else if (value instanceof float[][]) {
            return toDoubleMatrix((float[][]) value);
        } else if (value instanceof byte[][]) {
            return toDoubleMatrix((byte[][]) value);
        } else if (value instanceof short[][]) {
            return toDoubleMatrix((short[][]) value);
        } else if (value instanceof int[][]) {
            return toDoubleMatrix((int[][]) value);
        } else if (value instanceof long[][]) {
            return toDoubleMatrix((long[][]) value);
        } else if (value instanceof boolean[][]) {
            return toDoubleMatrix((boolean[][]) value);
        }

        throw illegalConversion(double[][].class);
    }

    /**
     * Treats the input as rectangular: every row is read up to the first row's width. A shorter
     * later row throws ArrayIndexOutOfBoundsException, and an empty outer array throws at
     * value[0].
     */
    private static double[][] toDoubleMatrix(float[][] value) {
        int dim1 = value.length;
        int dim2 = value[0].length;

        double[][] result = new double[dim1][dim2];
        for (int i = 0; i < dim1; i++) {
            for (int j = 0; j < dim2; j++) {
                result[i][j] = value[i][j];
            }
        }

        return result;
    }

    private static double[][] toDoubleMatrix(byte[][] value) {
        int dim1 = value.length;
        int dim2 = value[0].length;

        double[][] result = new double[dim1][dim2];
        for (int i = 0; i < dim1; i++) {
            for (int j = 0; j < dim2; j++) {
                result[i][j] = value[i][j];
            }
        }

        return result;
    }

    private static double[][] toDoubleMatrix(short[][] value) {
        int dim1 = value.length;
        int dim2 = value[0].length;

        double[][] result = new double[dim1][dim2];
        for (int i = 0; i < dim1; i++) {
            for (int j = 0; j < dim2; j++) {
                result[i][j] = value[i][j];
            }
        }

        return result;
    }

    private static double[][] toDoubleMatrix(int[][] value) {
        int dim1 = value.length;
        int dim2 = value[0].length;

        double[][] result = new double[dim1][dim2];
        for (int i = 0; i < dim1; i++) {
            for (int j = 0; j < dim2; j++) {
                result[i][j] = value[i][j];
            }
        }

        return result;
    }

    private static double[][] toDoubleMatrix(long[][] value) {
        int dim1 = value.length;
        int dim2 = value[0].length;

        double[][] result = new double[dim1][dim2];
        for (int i = 0; i < dim1; i++) {
            for (int j = 0; j < dim2; j++) {
                result[i][j] = value[i][j];
            }
        }

        return result;
    }

    private static double[][] toDoubleMatrix(boolean[][] value) {
        int dim1 = value.length;
        int dim2 = value[0].length;

        double[][] result = new double[dim1][dim2];
        for (int i = 0; i < dim1; i++) {
            for (int j = 0; j < dim2; j++) {
                result[i][j] = value[i][j] ? 1.0 : 0.0;
            }
        }

        return result;
    }

    /**
     * Starts with no value, so isNull is true until setValue is called.
     */
    public static DynamicValue create() {
        return new DynamicValue();
    }

    /**
     * Clearing first drops every conversion cached for the previous value; returning this lets the
     * call chain straight into a getter.
     */
    public final DynamicValue setValue(Object value) {
        clear();
        this.value = value;
        return this;
    }

    /**
     * Every cache field must be reset here, or a getter would return a conversion of an earlier
     * value.
     */
    public final void clear() {
        value = null;

        // Reset conversions
        stringValue = null;
        stringArrayValue = null;
        doubleArrayValue = null;
        doubleMatrixValue = null;
        booleanArrayValue = null;
    }

    private DynamicValue() {
    }

    // Source value
    private Object value;

    // Cached values
    private String stringValue = null;
    private String[] stringArrayValue = null;

    private double[] doubleArrayValue = null;
    private double[][] doubleMatrixValue = null;

    private boolean[] booleanArrayValue = null;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private IllegalStateException illegalConversion(Class newType) {
        return new IllegalStateException("Illegal conversion from "
                + (null == value ? "null" : value.getClass().getSimpleName())
                + " to " + newType.getSimpleName());
    }

    // The same reads under the names that other readers call them by

    public final boolean isInstanceOf(Class<?> type) { return isOfType(type); }

    public final boolean isNumeric() { return isNumber(); }

    public final boolean isScalar() { return isNumber(); }

    public final double asDouble() { return getDouble(); }

    public final String asString() { return getString(); }

    public final String[] asStringArray() { return getStringArray(); }

    public final boolean isStringVectorOfSize(int size) { return isStringArrayOfSize(size); }

    public final boolean isVector(int size) { return isNumericArrayOfSize(size); }

    public final boolean isNumericVectorOfSize(int size) { return isNumericArrayOfSize(size); }

    public final double[] getVector() { return getDoubleArray(); }

    public final double[] asVector() { return getDoubleArray(); }

    public final double[] asDoubleArray() { return getDoubleArray(); }

    public final boolean isMatrixOfSize(int rows, int cols) { return isNumericMatrixOfSize(rows, cols); }

    public final double[][] asDoubleMatrix() { return getDoubleMatrix(); }

    public final boolean isBooleanLike() { return isBoolean(); }

    public final boolean isBooleanVector(int size) { return isBooleanArray(size); }

    public final boolean[] asBooleanArray() { return getBooleanArray(); }

    public final boolean isName() { return isString(); }

    public final String getText() { return getString(); }
}
