/*
 * Thrown when a matrix is given or asked for a shape it can't have.
 */
package us.galbevio.sdk.lib;

public class ShapeException extends RuntimeException {

    public ShapeException(String message) {
        super(message);
    }

}
