/*
 * Prints each distinct message-and-cause line to stderr only the first time it appears. The key is
 * built in a reused builder and stays in the map for the life of the instance.
 */
package us.galbevio.sdk.lib;

import java.util.HashMap;

/**
 * Utility to reduce spam when exceptions are caught
 */
public final class OnceLogger {

    public final void printOnce(final String message, final Throwable t) {
        // When a cause exists, its message is used, so different wrappers around causes with the
        // same message collapse into one entry; a null message appears as "null".
        final String cause = t.getCause() == null ? t.getMessage() : t.getCause().getMessage();
        builder.setLength(0);
        builder
                .append(message)
                .append(" (")
                .append(cause)
                .append(")");
        final String key = builder.toString();

        if (!reportedMessages.containsKey(key)) {
            reportedMessages.put(key, true);
            System.err.println(key);
        }
    }

    private final StringBuilder builder = new StringBuilder();
    private final HashMap<String, Boolean> reportedMessages = new HashMap<>();

}
