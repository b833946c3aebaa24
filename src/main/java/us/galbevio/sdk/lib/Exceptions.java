/*
 * Rethrows throwables as unchecked, formats a cause chain as numbered lines, and throws formatted
 * IllegalArgumentExceptions.
 */
package us.galbevio.sdk.lib;

/**
 * Utility to rethrow exceptions
 */
public final class Exceptions {

    /**
     * This never returns normally. The return type lets callers write "throw
     * Exceptions.propagate(e)" so the compiler treats the branch as ended. Runtime exceptions and
     * Errors are rethrown as they are; anything else is wrapped in a RuntimeException.
     */
    public static RuntimeException propagate(final Throwable throwable) {
        Preconditions2.checkNotNull(throwable);
        if (throwable instanceof RuntimeException)
            throw (RuntimeException) throwable;
        if (throwable instanceof Error)
            throw (Error) throwable;
        throw new RuntimeException(throwable);
    }

    /**
     * A wrapper "load failed" around a cause "file missing" gives "[0] load failed\n[1] file
     * missing\n". Levels with null or empty messages are skipped but still counted. Null input
     * gives "".
     */
    public static String formatCauseChain(final Throwable throwable) {
        StringBuilder builder = new StringBuilder(32);
        Throwable current = throwable;
        int i = 0;
        while (current != null) {
            if (!StringUtil.isNullOrEmpty(current.getLocalizedMessage())) {
                builder.append('[').append(i).append(']').append(' ')
                        .append(current.getLocalizedMessage()).append('\n');
            }
            current = current.getCause();
            i++;
        }
        return builder.toString();
    }

    /**
     * Throws rather than returns, so the declared return type only serves the "throw
     * illegalArgument(...)" call form.
     */
    public static IllegalArgumentException illegalArgument(final String format, Object... formatArgs) {
        throw new IllegalArgumentException(String.format(format, formatArgs));
    }

}
