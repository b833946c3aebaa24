/*
 * Wraps a throwable so the user sees its message, or its class name when the message is empty. No
 * stack trace is ever captured, and the cause's trace is printed only when JMI is unavailable or
 * hebi.debug is true.
 */
package us.galbevio.sdk.lib;

import java.io.PrintWriter;
import java.io.Serializable;

/**
 * Used for wrapping exceptions when necessary. This hides long
 * internal stack traces and makes it easier for the user to see
 * the actual cause of an exception
 */
public class WrappedRuntimeException extends RuntimeException implements Serializable {

    protected WrappedRuntimeException(final Throwable e) {
        super(buildMessage(e));
        this.cause = e;
    }

    private static String buildMessage(Throwable e) {
        // Leading newlines are stripped so the fixed "\n\n" prefix always gives exactly two, and
        // printStackTrace drops one of them, leaving a single blank line.
        String msg = StringUtil.isNullOrEmpty(e.getMessage()) ? e.getClass().getSimpleName() : e.getMessage();
        while (msg.startsWith("\n"))
            msg = msg.substring(1);
        return "\n\n" + msg;
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        synchronized (s) {
            s.println(getMessage().substring(1)); // remove first \n
        }
        if (
                !FileResolver.getInstance().isJmiAvailable()
                        || Boolean.valueOf(System.getProperty("hebi.debug", System.getenv("hebi.debug")))) {
            cause.printStackTrace(s);
        }
    }

    @SuppressWarnings("sync-override")
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    protected final Throwable cause;
}
