package us.galbevio.sdk.lib;

/**
 * The precondition checks under the name its callers use; they live in Preconditions. verify
 * checks a state the code itself should have guaranteed, and throws IllegalStateException.
 */
public final class Preconditions2 extends Preconditions {

    public static void verify(boolean result, String errorMsg) {
        checkState(result, errorMsg);
    }

}
