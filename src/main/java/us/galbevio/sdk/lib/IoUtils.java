/*
 * Static helpers that create the default channel and a buffer sink, read a whole Readable into a
 * String, and rethrow errors. readFully uses a char-array loop for Readers and a CharBuffer loop
 * for anything else. rethrowIfFatal and throwSneaky let callers pass exceptions on without
 * declaring or losing them.
 */
package us.galbevio.sdk.lib;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

/**
 * Hub for common SDK communication objects. Will provide default implementations for each one.
 */
public class IoUtils {

    /**
     * @return Default implementation of a byte channel.
     */
    public static EncodedBytesChannel newDefaultChannel() {
        return new UdpTransmitter(new UdpSocket(184));
    }

    /**
     * @param buffer send/receive location
     * @return BytesSink backed by the buffer
     */
    public static BytesSink newBufferChannel(ByteBuffer buffer) {
        return new UdpSocket(136, buffer);
    }

    /**
     * Reads all the characters from a {@link Readable} object into a string.
     *
     * @param r the object to read from
     * @return a string containing all the characters
     * @throws IOException if an I/O error occurs
     */
    public static String readFully(Readable r) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Readers take the char-array path; any other Readable goes through a CharBuffer.
        if (r instanceof Reader) {
            copyReader((Reader) r, sb);
        } else {
            copy(r, sb);
        }
        return sb.toString();
    }

    /**
     * Reads all of the characters from a {@link Readable} object into a {@link
     * Appendable} object, and returns the number of characters read.
     */
    @CanIgnoreReturnValue
    private static long copy(Readable from, Appendable to) throws IOException {
        if (from instanceof Reader) {
            return copyReader((Reader) from, (StringBuilder) to);
        }
        Check.checkNotNull(from);
        Check.checkNotNull(to);
        long total = 0;
        CharBuffer buf = CharBuffer.allocate(2048);
        // read returns -1 at end of input; a read that returns zero chars just loops again.
        while (from.read(buf) != -1) {
            // flip switches the buffer to reading the chars just filled, and clear readies it for
            // the next fill.
            buf.flip();
            to.append(buf);
            // Totals add up chunk by chunk of at most 2048 chars, e.g. chunks of 2048, 2048 and
            // 904 give 5000.
            total += buf.remaining();
            buf.clear();
        }
        return total;
    }

    /**
     * Copies all characters from {@code from} to {@code to}. Does not close or
     * flush either object.
     */
    @CanIgnoreReturnValue
    private static long copyReader(Reader from, StringBuilder to) throws IOException {
        Check.checkNotNull(from);
        Check.checkNotNull(to);
        char[] buf = new char[2048];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            // Only the r chars actually read are appended, so chars left in buf past r from
            // earlier reads never reach the output.
            to.append(buf, 0, r);
            total += r;
        }
        return total;
    }

    private IoUtils() {
        // not used
    }

    /**
     * Re-throw a fatal error so it isn't caught and lost.
     *
     * @param throwable a fatal error.
     * @throws Error            if a fatal error.
     * @throws RuntimeException if a fatal error.
     */
    public static void rethrowIfFatal(Throwable throwable) throws Error, RuntimeException {
        // A non-fatal throwable returns normally, so the caller goes on handling it.
        if (isFatal(throwable)) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            } else if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            } else {
                // Among the listed fatal types only InterruptedException reaches here; it is
                // wrapped because it is a checked exception.
                throw new RuntimeException(throwable);
            }
        }
    }

    /**
     * Returns true if, without any doubt, the error is fatal.
     */
    private static boolean isFatal(Throwable throwable) {
        // Any other throwable, including IOException and ordinary runtime exceptions, counts as
        // non-fatal.
        return throwable instanceof VirtualMachineError ||
                throwable instanceof ThreadDeath ||
                throwable instanceof InterruptedException ||
                throwable instanceof ClassCircularityError ||
                throwable instanceof ClassFormatError ||
                throwable instanceof IncompatibleClassChangeError ||
                throwable instanceof BootstrapMethodError ||
                throwable instanceof VerifyError;
    }

    public static <T> T throwSneaky(IOException ex) {
        // Generic erasure makes the cast unchecked, so the IOException is thrown as-is even though
        // no checked exception is declared.
        IoUtils.<RuntimeException>_sneaky(ex);
        // Never reached; the return type lets callers write return throwSneaky(e) in methods that
        // must return a value.
        return null;
    }

    private static <E extends Throwable> void _sneaky(Throwable t) throws E {
        throw (E) t;
    }

}
