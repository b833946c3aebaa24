/*
 * Wraps another throwable in an unchecked exception whose message is the cause's message, or its
 * simple class name when that is null or empty, with leading newlines removed and two newlines
 * prepended. Printing shows that message alone, and no stack frames are captured.
 */
package us.galbevio.sdk.lib;

import java.io.PrintWriter;
import java.io.Serializable;

public class WrappedException extends RuntimeException implements Serializable {

    protected final Throwable cause;

    protected WrappedException(Throwable exception) {
        super(buildMessage(exception));
        cause = exception;
    }

    private static String buildMessage(Throwable cause) {
        String causeMessage = cause.getMessage() == null || cause.getMessage().isEmpty() ? cause.getClass().getSimpleName() : cause.getMessage();
        while (causeMessage.startsWith("\n")) {
            causeMessage = causeMessage.substring(1);
        }

        return "\n\n" + causeMessage;
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        synchronized (s) {
            // Dropping the first character leaves one leading newline before the cause message,
            // and no stack frames are written.
            s.println(getMessage().substring(1));
        }
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

}
