/*
 * String helpers.
 */
package us.galbevio.sdk.lib;

public final class do_ {

    /**
     * @return true if the string is null or has no characters
     */
    public static boolean a(String string) {
        return string == null || string.isEmpty();
    }

    private do_() {
    }

}
