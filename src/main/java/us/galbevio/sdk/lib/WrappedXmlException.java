/*
 * Wraps a checked XMLStreamException in an unchecked exception and makes the wrapper present
 * itself as the wrapped one. Message, stack trace, printing and toString all forward to the cause.
 * Instances come only from wrap.
 */
package us.galbevio.sdk.lib;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.xml.stream.XMLStreamException;

public final class WrappedXmlException extends RuntimeException {

    public static WrappedXmlException wrap(XMLStreamException ex) {
        return new WrappedXmlException(ex);
    }

    private WrappedXmlException(XMLStreamException ex) {
        super(ex);
    }

    @Override
    public final StackTraceElement[] getStackTrace() {
        // The only constructor passes the wrapped exception to super, so getCause returns it. If
        // null were passed to wrap, every forwarding method would throw NullPointerException.
        return getCause().getStackTrace();
    }

    @Override
    public final String getMessage() {
        return getCause().getMessage();
    }

    @Override
    public final String getLocalizedMessage() {
        return getCause().getLocalizedMessage();
    }

    @Override
    public final void printStackTrace() {
        // Printing forwards too, so the output shows the cause's trace and never a line for this
        // wrapper itself.
        getCause().printStackTrace();
    }

    @Override
    public final void printStackTrace(PrintStream s) {
        getCause().printStackTrace(s);
    }

    @Override
    public final void printStackTrace(PrintWriter s) {
        getCause().printStackTrace(s);
    }

    @Override
    public final String toString() {
        return getCause().toString();
    }

}
