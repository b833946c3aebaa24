/*
 * The error the message runtime raises when its input does not hold a well-formed message: the
 * bytes end inside a field, a varint runs past ten bytes, a length is negative or a tag carries an
 * unknown wire type.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class InvalidMessageException extends IOException {

    InvalidMessageException(String message) {
        super(message);
    }

    static InvalidMessageException truncated() {
        return new InvalidMessageException("The input ended in the middle of a field, or a length field points past its end");
    }

}
