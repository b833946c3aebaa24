/*
 * Holds static helpers that push feedback into structs and push commands or feedback into sink
 * callbacks, plus an instance LinearOperator that computes a pseudo-inverse through a singular
 * value decomposition. computeInverse and multiply both write into one shared work matrix, which
 * copyResult then copies out. A result must therefore be copied before the next operation
 * overwrites it.
 */
package us.galbevio.sdk.lib;

public final class FeedbackOperations implements LinearOperator {


    public static void addFeedback(FeedbackStruct struct, int timestamp, FeedbackArray feedback) {
        struct.addGroupFeedback(timestamp, feedback);
    }

    public static int countModules(FeedbackStruct struct) {
        return struct.getNumModules();
    }

    /**
     * Calls onGroup once with the command count, then onModule for each index from 0 to count-1 in
     * order.
     */
    public static void writeModules(ModuleSink sink, CommandArray commands) {
        sink.onGroup(commands.getCount());
        for (int i = 0; i < commands.getCount(); i++) {
            sink.onModule(i, commands.getCommandSet(i));
        }
    }

    public static void writeMessage(MessageSink sink, ExtendedFeedbackArray feedback) {
        sink.onMessage(feedback);
    }
    
    /**
     * Every sample receives the array's single timestamp, and each module's actuator state is cast
     * to MotionConfig.
     */
    public static void writeGroup(TimedSink sink, ExtendedFeedbackArray feedback) {
        for (int i = 0; i < feedback.getCount(); i++) {
            sink.onSample(i, feedback.getTimestamp(), (MotionConfig) feedback.getFeedback(i).getActuatorState());
        }
    }

    public static void writeModulesTimed(TimedSink sink, CommandArray commands) {
        sink.onGroup(commands.getCount());
        for (int i = 0; i < commands.getCount(); i++) {
            sink.onModule(i, (NanoCommand) (Object) commands.getCommandSet(i));
        }
    }

    private SvdDecomposition<DenseMatrix> svd;
    /**
     * Starts as 1x1; computeInverse reshapes it to the transposed size of its input.
     */
    private DenseMatrix workMatrix = new DenseMatrix(1, 1);
    private double relTolerance = Defaults.RELATIVE_TOLERANCE;

    public FeedbackOperations() {
        svd = new SvdDecomposition<>(true, true, true);
    }

    public FeedbackOperations(byte b) {
        this();
    }

    // LinearOperator Implementation
    @Override
    public final boolean isReady() {
        return svd.isValid();
    }

    @Override
    public final boolean hasFixedSize() {
        return false;
    }

    @Override
    public final void copyResult(MatrixBase result) {
        DenseMatrix dst = (DenseMatrix) result;
        DenseMatrix src = workMatrix;
        dst.copyFrom(src);
    }

    @Override
    public final void multiply(MatrixBase lhs, MatrixBase rhs) {
        final DenseMatrix lhs_ = (DenseMatrix) lhs;
        final DenseMatrix rhs_ = (DenseMatrix) rhs;
        final DenseMatrix output = workMatrix;
        MatrixOps.multiply(output, lhs_, rhs_);
    }

    @Override
    public final boolean computeInverse(MatrixBase source) {
        DenseMatrix input = (DenseMatrix) source;
        DenseMatrix output = workMatrix;

        // The pseudo-inverse of an m-by-n matrix is n-by-m, e.g. a 3x2 input gives a 2x3 result.
        output.reshape(input.numCols, input.numRows, false);

        // If the decomposition fails, false is returned without computing a result.
        if (!svd.decompose(input))
            return false;

        DenseMatrix U = svd.getU();
        DenseMatrix V = svd.getV();
        double s[] = svd.getSingularValues();

        // only a subset will be used if 'm' or 'n' is smaller
        int m = Math.min(input.numRows, input.numCols);

        // compute tolerance
        double maxSingularValue = 0;
        for (int i = 0; i < m; i++) {
            if (s[i] > maxSingularValue)
                maxSingularValue = s[i];
        }
        // Tolerance is relTolerance times the larger dimension times the largest singular value,
        // e.g. a 3x2 input whose largest singular value is 5 gives tol = relTolerance * 3 * 5.
        final double tol = relTolerance * Math.max(input.numCols, input.numRows) * maxSingularValue;

        // invert the singular values above the tolerance unless all of them are zero
        if (maxSingularValue != 0)
            for (int i = 0; i < m; i++) {
                // Values below tol are set to zero rather than inverted, so tiny singular values
                // don't blow up the result; when the largest value is 0 this loop is skipped and s
                // is left unchanged.
                if (s[i] < tol)
                    s[i] = 0;
                else
                    s[i] = 1.0 / s[i];
            }

        // Inv(A) = V * W^-1 * U^T
        // multiply(V,W^-1) is the same as scaling each row of V
        // therefore just multiply all columns in V by the singular values
        for (int row = 0; row < V.numRows; row++) {
            // Scaling column col of V by s[col] is the same as multiplying V by the diagonal
            // matrix of inverted values.
            int index = row * V.numCols;
            for (int col = 0; col < V.numCols; col++) {
                V.data[index++] *= s[col];
            }
        }
        // The result is the scaled V times U transposed, written into workMatrix for copyResult.
        MatrixOps.multiplyTransB(V, U, workMatrix);

        return true;
    }

}
