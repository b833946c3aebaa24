/*
 * Throws IllegalStateException or IllegalArgumentException when a condition is false; the message
 * goes through String.valueOf, so null becomes "null". requireNonNull returns its argument or
 * throws a NullPointerException without a message. The overloads with format arguments go
 * through String.format; check is checkArgument and checkNotNull is requireNonNull with a message.
 */
package us.galbevio.sdk.lib;

public class Preconditions {

    public static void checkState(boolean result) {
        if (!result) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean result, String format, Object... args) {
        if (!result) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    public static void checkArgument(boolean result) {
        if (!result) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean result, String format, Object... args) {
        if (!result) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static void check(boolean result) {
        checkArgument(result);
    }

    public static void check(boolean result, String format, Object... args) {
        checkArgument(result, format, args);
    }

    public static <T> T checkNotNull(T obj) {
        return requireNonNull(obj);
    }

    public static <T> T checkNotNull(T obj, String format, Object... args) {
        if (obj == null) {
            throw new NullPointerException(String.format(format, args));
        }
        return obj;
    }

    public static void checkState(boolean result, String errorMsg) {
        if (!result) {
            throw new IllegalStateException(String.valueOf(errorMsg));
        }
    }

    public static void checkArgument(boolean result, String errorMsg) {
        if (!result) {
            throw new IllegalArgumentException(String.valueOf(errorMsg));
        }
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

}
