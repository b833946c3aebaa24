/*
 * Wraps a StreamProblem as an exception whose message, when a location is known, names where the
 * problem occurred.
 */
package us.galbevio.sdk.lib;

import javax.xml.stream.Location;

import org.codehaus.stax2.validation.XMLValidationException;
import org.codehaus.stax2.validation.XMLValidationProblem;

public final class LocatedStreamException extends XMLValidationException {

    private LocatedStreamException(final XMLValidationProblem problem, final String message) {
        super(problem, message);
    }

    private LocatedStreamException(final XMLValidationProblem problem, final String message, final Location location) {
        super(problem, message, location);
    }

    /**
     * Passes the problem's location to the superclass only when there is one, so a problem without
     * a location yields an exception without one.
     */
    public static LocatedStreamException create(final XMLValidationProblem problem) {
        final Location location = problem.getLocation();
        if (location == null) {
            return new LocatedStreamException(problem, problem.getMessage());
        } else {
            return new LocatedStreamException(problem, problem.getMessage(), location);
        }
    }

    @Override
    public final String getMessage() {
        final Location l = getLocation();
        final String at = l == null ? null : l.toString();
        // A missing location, or one whose text is null, falls back to the superclass message.
        // Otherwise the problem's message is followed by a line break, " at " and the location
        // text.
        if (at == null) {
            return super.getMessage();
        }
        final String message = getValidationProblem().getMessage();
        // The extra 20 characters are only a capacity hint for the builder.
        return new StringBuilder(message.length() + at.length() + 20)
                .append(message)
                .append('\n')
                .append(" at ")
                .append(at)
                .toString();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getMessage();
    }
}
