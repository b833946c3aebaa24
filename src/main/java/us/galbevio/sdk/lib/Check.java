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


    // MAT-file (level 5) helpers for MatWriter. A data element starts with an 8 byte tag, the data
    // type then the number of bytes, and its data is padded to an 8 byte boundary.

    /**
     * Fails if the writer's temporary stream was already closed (its matrix compressed), then
     * closes it, so every value written reaches the file before it is read back.
     */
    public static void checkOpen(LogOutputStream output) throws java.io.IOException {
        checkState(output.isOpen(), "already compressed");
        output.close();
    }

    /**
     * Writes the tag of a compressed (miCOMPRESSED, 15) element holding the given number of bytes.
     */
    public static void writeLength(java.io.DataOutput out, int length) throws java.io.IOException {
        out.writeInt(15);
        out.writeInt(length);
    }

    /**
     * @return the number of zero bytes that pad the given length to an 8 byte boundary
     */
    public static int padding(int length) {
        return (8 - length % 8) % 8;
    }

    /**
     * Puts the tag of an element of the given MAT data type and byte count.
     */
    public static void writeHeader(java.nio.ByteBuffer buffer, int type, int length) {
        buffer.putInt(type);
        buffer.putInt(length);
    }

    /**
     * Writes the bytes put into the buffer so far.
     */
    public static void writeBuffer(java.nio.ByteBuffer buffer, java.io.DataOutput out) throws java.io.IOException {
        out.write(buffer.array(), buffer.arrayOffset(), buffer.position());
    }

}
