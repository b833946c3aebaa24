/*
 * Holds nine state values as single-column matrices and moves them between the struct and a
 * StateBlock. encode copies each present value into the block as a float, and decode reads all
 * nine back from a UserStateEvent into cell [0][0]. validate requires every field to be empty or
 * scalar.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.Preconditions2;
import us.galbevio.sdk.lib.StateBlock;
import us.galbevio.sdk.lib.UserStateEvent;
import us.galbevio.sdk.lib.StateStructBase;

/**
 * Array of Structs to help hold and convert data
 */
public class LocalStateStruct extends StateStructBase implements Serializable {

    // Struct Definitions
    public double[][] state1;
    /**
     * state1 through state9 are all handled the same way. Each is null after the no-argument
     * constructor and a numRows by 1 NaN matrix after the sized one.
     */
    public double[][] state2;
    public double[][] state3;
    public double[][] state4;
    public double[][] state5;
    public double[][] state6;
    public double[][] state7;
    public double[][] state8;
    public double[][] state9;

    /**
     * Per its message, this passes only when each of the nine fields is an empty [] or a single
     * scalar, checked through isValidVector(1, 1, field).
     */
    @Override
    protected final void validate() {
        Preconditions2.checkState(
                MatrixValidation.isValidVector(1, 1, state1) &&
                        MatrixValidation.isValidVector(1, 1, state2) &&
                        MatrixValidation.isValidVector(1, 1, state3) &&
                        MatrixValidation.isValidVector(1, 1, state4) &&
                        MatrixValidation.isValidVector(1, 1, state5) &&
                        MatrixValidation.isValidVector(1, 1, state6) &&
                        MatrixValidation.isValidVector(1, 1, state7) &&
                        MatrixValidation.isValidVector(1, 1, state8) &&
                        MatrixValidation.isValidVector(1, 1, state9)

                , "LocalStateStruct expected empty [] or scalar values");
    }
    /**
     * Values are narrowed from double to float. A value such as 0.1 is stored as the nearest float
     * and will not read back as exactly the same double.
     */
    @Override
    protected final void encode(StateBlock state) {

        // Only set values that are present
        if (MatrixValidation.hasRow(0, state1)) state.setState1((float) state1[0][0]);
        // Fields that are null or empty fail hasRow(0, ...), and the matching state setter is not
        // called.
        if (MatrixValidation.hasRow(0, state2)) state.setState2((float) state2[0][0]);
        if (MatrixValidation.hasRow(0, state3)) state.setState3((float) state3[0][0]);
        if (MatrixValidation.hasRow(0, state4)) state.setState4((float) state4[0][0]);
        if (MatrixValidation.hasRow(0, state5)) state.setState5((float) state5[0][0]);
        if (MatrixValidation.hasRow(0, state6)) state.setState6((float) state6[0][0]);
        if (MatrixValidation.hasRow(0, state7)) state.setState7((float) state7[0][0]);
        if (MatrixValidation.hasRow(0, state8)) state.setState8((float) state8[0][0]);
        if (MatrixValidation.hasRow(0, state9)) state.setState9((float) state9[0][0]);


    }

    @Override
    protected final void decode(UserStateEvent userState) {
        // The no-argument constructor sets numRows to -1, so an instance built that way fails here
        // before any field is touched.
        Preconditions2.checkArgument(numRows > 0, "Index is out of bounds");
        StateBlock state = userState.getUserState();
        // Float values widen exactly to double. Only row 0 is written, whatever numRows is.
        state1[0][0] = state.getState1();
        state2[0][0] = state.getState2();
        state3[0][0] = state.getState3();
        state4[0][0] = state.getState4();
        state5[0][0] = state.getState5();
        state6[0][0] = state.getState6();
        state7[0][0] = state.getState7();
        state8[0][0] = state.getState8();
        state9[0][0] = state.getState9();

    }

    /**
     * The required buckets to hold the data
     */
    private final int numRows;

    /**
     * Holding instance for the display
     */
    private static final LocalStateStructLocal builderHolder = new LocalStateStructLocal();

    /**
     * Leaves all nine fields null and marks the instance with numRows -1.
     */
    public LocalStateStruct() {
        numRows = -1;
    }

    /**
     * Example: numRows 1 makes each field a 1x1 matrix holding NaN; a negative count is rejected
     * before anything is allocated.
     */
    public LocalStateStruct(int numRows) {
        Preconditions2.checkArgument(numRows >= 0, "Struct can't have a negative row count");
        this.numRows = numRows;

        state1 = ArrayUtils.newNaNMatrix(numRows, 1);
        state2 = ArrayUtils.newNaNMatrix(numRows, 1);
        state3 = ArrayUtils.newNaNMatrix(numRows, 1);
        state4 = ArrayUtils.newNaNMatrix(numRows, 1);
        state5 = ArrayUtils.newNaNMatrix(numRows, 1);
        state6 = ArrayUtils.newNaNMatrix(numRows, 1);
        state7 = ArrayUtils.newNaNMatrix(numRows, 1);
        state8 = ArrayUtils.newNaNMatrix(numRows, 1);
        state9 = ArrayUtils.newNaNMatrix(numRows, 1);

    }

    @Override
    public String toString() {


        return builderHolder.get().clear()
                .appendMatrix("state1", state1)
                .appendMatrix("state2", state2)
                .appendMatrix("state3", state3)
                .appendMatrix("state4", state4)
                .appendMatrix("state5", state5)
                .appendMatrix("state6", state6)
                .appendMatrix("state7", state7)
                .appendMatrix("state8", state8)
                .appendMatrix("state9", state9)
                .build();
    }

    /**
     * Serial version for Java serialization.
     */
    private static final long serialVersionUID = 0L;

}
