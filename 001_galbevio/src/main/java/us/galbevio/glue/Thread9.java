package us.galbevio.glue;

/**
 * Thread methods that came with Java 9.
 */
public final class Thread9 {

    public static void onSpinWait() {
        Thread.onSpinWait();
    }

}
