/*
 * Argument and null checks used by the XML schemas and the robot config reader. A failed check
 * throws IllegalArgumentException or NullPointerException whose message is the template filled
 * with the arguments by String.format.
 */
package us.galbevio.sdk.lib;

public final class Adapters {

    public static void checkArgument(boolean expression, String message, Object... args) {
        if (!expression)
            throw new IllegalArgumentException(args.length == 0 ? message : String.format(message, args));
    }

    public static <T> T checkNotNull(T reference, String message, Object... args) {
        if (reference == null)
            throw new NullPointerException(args.length == 0 ? message : String.format(message, args));
        return reference;
    }

    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    private Adapters() {
    }

}
