/*
 * Busy-wait hint for spin loops.
 */
package us.galbevio.glue;

public final class Thread9 {

    public static void onSpinWait() {
        Thread.onSpinWait();
    }

    private Thread9() {
    }

}
