/*
 * Turns any cause into an unchecked exception whose message is the cause's message, or the cause's
 * simple class name when that message is empty. Its printed trace leaves out its own frames, and
 * the cause's full trace follows only outside MATLAB or in debug mode.
 */
package us.galbevio.sdk.lib;

import java.io.PrintWriter;
import java.io.Serializable;

/**
 * Exception with a compact message. The stack trace of the cause is only
 * printed when not running inside MATLAB or when in debug mode.
 *
 */
public class SimplifiedException extends RuntimeException implements Serializable {

    protected SimplifiedException(Throwable cause) {
        super(messageFor(cause));
        this.cause = cause;
    }

    private static String messageFor(Throwable e) {
        String s = StringUtil.isNullOrEmpty(e.getMessage()) ? e.getClass().getSimpleName() : e.getMessage();
        while (s.startsWith("\n")) {
            s = s.substring(1);
        }
        return "\n\n" + s;
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        synchronized (s) {
            // Drops one of the two leading newlines, so a single blank line precedes the text.
            s.println(this.getMessage().substring(1));
        }
        if (!MatlabPathResolver.getInstance().matlabAvailable || Debug.isDebug()) {
            cause.printStackTrace(s);
        }
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // No frames are captured for this exception itself.
        return this;
    }

    protected final Throwable cause;
}
