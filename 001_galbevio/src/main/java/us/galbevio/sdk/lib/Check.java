package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

/**
 * The precondition checks of Preconditions, plus small helpers its callers use beside them.
 */
public final class Check extends Preconditions {

    /**
     * Sleeps for the given milliseconds; an interrupt surfaces as a RuntimeException.
     */
    public static void sleep(long millis) {
        Concurrency.sleepFor(millis, TimeUnit.MILLISECONDS);
    }

    public static boolean anyFalse(boolean[] values) {
        for (boolean value : values) {
            if (!value) return true;
        }
        return false;
    }


    /**
     * Sets the transform to a pure translation and returns it.
     */
    public static ImuParams translate(double x, double y, double z, ImuParams out) {
        return out.set(1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1);
    }

    /**
     * Sets the transform to a pure rotation about x and returns it.
     */
    public static ImuParams rotateX(double radians, ImuParams out) {
        double c = Math.cos(radians), s = Math.sin(radians);
        return out.set(1, 0, 0, 0, 0, c, -s, 0, 0, s, c, 0, 0, 0, 0, 1);
    }

    /**
     * Sets the transform to a pure rotation about y and returns it.
     */
    public static ImuParams rotateY(double radians, ImuParams out) {
        double c = Math.cos(radians), s = Math.sin(radians);
        return out.set(c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1);
    }

    /**
     * Sets the transform to a pure rotation about z and returns it.
     */
    public static ImuParams rotateZ(double radians, ImuParams out) {
        double c = Math.cos(radians), s = Math.sin(radians);
        return out.set(c, -s, 0, 0, s, c, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1);
    }

    /**
     * Writes the message into the output at its position and returns the number of bytes written;
     * a message that doesn't fit throws BufferOverflowException.
     */
    public static int serialize(MessageBase message, CodedOutput output) {
        int start = output.getPosition();
        try {
            message.writeTo(output);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return output.getPosition() - start;
    }

}
