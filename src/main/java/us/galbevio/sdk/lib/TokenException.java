/*
 * Unchecked failure of the token classes: a token built without marks, or text that cannot be
 * decoded.
 */
package us.galbevio.sdk.lib;

public class TokenException extends RuntimeException {

    public TokenException(final String message) {
        super(message);
    }

    public TokenException(final Throwable cause) {
        super(cause);
    }

}
