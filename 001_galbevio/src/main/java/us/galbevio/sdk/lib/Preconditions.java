/*
 * Throws IllegalStateException or IllegalArgumentException when a condition is false; the message
 * goes through String.valueOf, so null becomes "null". requireNonNull returns its argument or
 * throws a NullPointerException without a message.
 */
package us.galbevio.sdk.lib;

public final class Preconditions {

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
