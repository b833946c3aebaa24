/*
 * Null check of the first part's trajectory bases: returns the reference, or throws a
 * NullPointerException with the message.
 */
package us.galbevio.sdk.lib;

final class de {

    static <T> T a(T reference, String message) {
        return Check.checkNotNull(reference, message);
    }

    private de() {
    }

}
